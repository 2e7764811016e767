/*
 * Extends BaseView with callbacks for preference settings: fetched data as ReadTypeData and the
 * set result as CodeModel.
 */
package gjmm.global.mami.model2.me.view;

import gjmm.global.comodule.app.BaseView;
import gjmm.global.mami.model2.me.model.CodeModel;
import gjmm.global.mami.model2.me.model.ReadTypeData;

/**
 * <p>Description:偏好设置</p>
 */
public interface ReadTypeView extends BaseView {
    void getSuccess(ReadTypeData model);
    void setSuccess(CodeModel codeModel);
}
