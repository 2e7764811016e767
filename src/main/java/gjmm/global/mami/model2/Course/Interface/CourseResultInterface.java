/*
 * Single success hook taking the generic BaseModel response, for a view that also implements
 * BaseView.
 */
package gjmm.global.mami.model2.Course.Interface;

import gjmm.global.comodule.app.BaseView;
import gjmm.global.mami.app.BaseModel;

public interface CourseResultInterface extends BaseView {
    void courseEditSuccess(BaseModel model);
}
