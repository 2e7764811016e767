/*
 * Extends BaseView with callbacks for phone binding: one reports binding status as IsBindTelModel,
 * the other a CodeModel result.
 */
package gjmm.global.mami.model2.me.view;

import gjmm.global.comodule.app.BaseView;
import gjmm.global.mami.model2.me.model.CodeModel;
import gjmm.global.mami.model2.me.model.IsBindTelModel;

/**
 * <p>Description:绑定手机号</p>
 */
public interface BindTelView extends BaseView {
    void isBindTel(IsBindTelModel model);
    void success(CodeModel model);
}
