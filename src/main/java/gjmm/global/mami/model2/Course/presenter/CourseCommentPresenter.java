/*
 * Fetches the comment list for one course through the inherited service and hands the parsed
 * result to the view interface given at construction. The view is called only when the request
 * succeeds, because the failure callback takes no action.
 */
package gjmm.global.mami.model2.Course.presenter;

import android.content.Context;

import gjmm.global.comodule.http.HttpTool;
import gjmm.global.mami.app.BasePresenter;
import gjmm.global.mami.model2.Course.Interface.CourseCommentInterface;
import gjmm.global.mami.model2.Course.Model.CourseCommentModel;

import rx.Observable;

public class CourseCommentPresenter extends BasePresenter {

    private CourseCommentInterface commentInterface;

    public CourseCommentPresenter(Context context, CourseCommentInterface commentInterface) {
        super(context);
        this.commentInterface = commentInterface;
    }

    public void getCourseCommentList(String unionid,String course_id,String token) {
        Observable observable = service.GetCourseCommentList(unionid, course_id, token);
        new HttpTool(observable).handleResponse(new HttpTool.ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                // The response for this request must be a CourseCommentModel, or the cast throws
                // ClassCastException inside the success callback.
                commentInterface.getCourseCommentSuccess((CourseCommentModel) data);
            }

            @Override
            public void onFail(String s) {

            }
        });

    }
}
