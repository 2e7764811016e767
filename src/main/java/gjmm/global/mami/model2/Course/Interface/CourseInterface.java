/*
 * View callback contract with three success hooks: a course list as CourseModel, a task list as
 * CourseTaskModel, and a paged type list as CourseModel2.
 */
package gjmm.global.mami.model2.Course.Interface;

import gjmm.global.comodule.app.BaseView;
import gjmm.global.mami.model2.Course.Model.CourseModel;
import gjmm.global.mami.model2.Course.Model.CourseModel2;
import gjmm.global.mami.model2.Course.Model.CourseTaskModel;

public interface CourseInterface extends BaseView {
    void courseListSuccess(CourseModel model);

    void courseTaskSuccess(CourseTaskModel model);

    void courseTypeListSuccess(CourseModel2 model);
}
