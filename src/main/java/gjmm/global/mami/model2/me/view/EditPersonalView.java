/*
 * Extends BaseView with callbacks for editing personal info: current data arrives as
 * MyIndexTopModel, the edit result as CodeModel.
 */
package gjmm.global.mami.model2.me.view;

import gjmm.global.comodule.app.BaseView;
import gjmm.global.mami.model2.me.model.CodeModel;
import gjmm.global.mami.model2.me.model.MyIndexTopModel;

/**
 * <p>Description:编辑个人信息</p>
 */
public interface EditPersonalView extends BaseView {
    void getData(MyIndexTopModel model);
    void editSuccess(CodeModel model);
}
