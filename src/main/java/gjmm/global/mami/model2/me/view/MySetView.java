/*
 * Extends BaseView with callbacks that deliver settings as MySetModel and update results as
 * CodeModel.
 */
package gjmm.global.mami.model2.me.view;

import gjmm.global.comodule.app.BaseView;
import gjmm.global.mami.model2.me.model.CodeModel;
import gjmm.global.mami.model2.me.model.MySetModel;

public interface MySetView extends BaseView {
    void getData(MySetModel model);
    void updateSuccess(CodeModel codeModel);
}
