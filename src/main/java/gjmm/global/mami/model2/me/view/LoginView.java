/*
 * Extends BaseView with login callbacks: the login result as LoginModel2, and the image-code and
 * code results each as CodeModel.
 */
package gjmm.global.mami.model2.me.view;

import gjmm.global.comodule.app.BaseView;
import gjmm.global.mami.model2.me.model.CodeModel;
import gjmm.global.mami.model2.me.model.LoginModel2;

/**
 * <p>Description:登录</p>
 */
public interface LoginView extends BaseView {
    void login(LoginModel2 loginModel);
    void getImgCode(CodeModel model);

    void getCode(CodeModel codeModel);
}
