/*
 * Callback a view implements to receive a parsed CourseCommentModel response, in addition to
 * BaseView.
 */
package gjmm.global.mami.model2.Course.Interface;

import gjmm.global.comodule.app.BaseView;
import gjmm.global.mami.model2.Course.Model.CourseCommentModel;

public interface CourseCommentInterface extends BaseView {
    void getCourseCommentSuccess(CourseCommentModel model);
}
