/*
 * Sends course, course-map, category and staff statistics requests through the inherited service
 * and routes each parsed response to one of five view listeners. Each public method builds an
 * Observable, wraps it in an HttpTool and casts the success payload to the model type its listener
 * expects. Each constructor fills only the listener fields it receives and leaves the rest null,
 * so a screen may call only the methods whose listener it passed in. No listener hears about
 * failures; only getCourseTaskList logs the message.
 */
package gjmm.global.mami.model2.Course.presenter;

import android.content.Context;

import gjmm.global.comodule.http.HttpTool;
import gjmm.global.mami.app.BaseModel;
import gjmm.global.mami.app.BasePresenter;
import gjmm.global.mami.model2.Course.Interface.CourseInterface;
import gjmm.global.mami.model2.Course.Interface.CourseResultInterface;
import gjmm.global.mami.model2.Course.Interface.CourseStatisticsInterface;
import gjmm.global.mami.model2.Course.Model.CourseModel;
import gjmm.global.mami.model2.Course.Model.CourseModel2;
import gjmm.global.mami.model2.Course.Model.CourseStatisticsModel;
import gjmm.global.mami.model2.Course.Model.CourseTaskModel;
import gjmm.global.mami.model2.enterprise.interfaces.StaffStatisticInterface;
import gjmm.global.mami.model2.enterprise.model.StaffStatisticInfo;
import gjmm.global.mami.model2.enterprise.model.StaffStatisticModel;
import gjmm.global.mami.model2.social.model.AllTypeModel;
import gjmm.global.mami.model2.social.view.AllTypeView;

import rx.Observable;

public class CoursePresenter extends BasePresenter {

    /**
     * At most two of these five listeners are non-null on any instance, because each constructor
     * sets either one of them or the course and result pair.
     */
    private CourseStatisticsInterface statisticsInterface;
    private CourseInterface courseInterface;
    private CourseResultInterface courseResultInterface;
    private StaffStatisticInterface staffStatisticInterface;
    private AllTypeView typeInterface;

    public CoursePresenter(Context context, CourseInterface courseInterface) {
        super(context);
        this.courseInterface = courseInterface;
    }

    public CoursePresenter(Context context, AllTypeView typeInterface) {
        super(context);
        this.typeInterface = typeInterface;
    }

    public CoursePresenter(Context context, CourseResultInterface courseResultInterface) {
        super(context);
        this.courseResultInterface = courseResultInterface;
    }


    /**
     * Use this constructor for a screen that both lists course tasks and edits them, since the
     * list methods report to courseInterface and the edit methods to courseResultInterface.
     */
    public CoursePresenter(Context context, CourseInterface courseInterface,
                           CourseResultInterface courseResultInterface) {
        super(context);
        this.courseInterface = courseInterface;
        this.courseResultInterface = courseResultInterface;
    }

    public CoursePresenter(Context context, StaffStatisticInterface staffStatisticInterface) {
        super(context);
        this.staffStatisticInterface = staffStatisticInterface;
    }

    public CoursePresenter(Context context, CourseStatisticsInterface statisticsInterface) {
        super(context);
        this.statisticsInterface = statisticsInterface;
    }

    /**
     * Calls courseListSuccess with a CourseModel, and getMapCourseData reports through the same
     * callback, so a view issuing both cannot tell which request a result answers.
     */
    public void getCourseCenterData(String unionid,String signature) {

        Observable observable = service.CourseCheck(unionid, signature);
        new HttpTool(observable).handleResponse(new HttpTool.ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                courseInterface.courseListSuccess((CourseModel) data);
            }

            @Override
            public void onFail(String s) {

            }
        });
    }


    /**
     * Same request as the two-argument overload with type and row_num added, but it reports a
     * CourseModel2 through courseTypeListSuccess instead of courseListSuccess.
     */
    public void getCourseCenterData(String unionid,String signature,String type,int row_num) {

        Observable observable = service.CourseCheck(unionid, signature, type, row_num);
        new HttpTool(observable).handleResponse(new HttpTool.ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                courseInterface.courseTypeListSuccess((CourseModel2) data);
            }

            @Override
            public void onFail(String s) {

            }
        });
    }

    /**
     * Needs the AllTypeView constructor; with any other constructor typeInterface is null and the
     * success callback throws NullPointerException.
     */
    public void getCourseAllType() {

        Observable observable = service.CourseAllType();
        new HttpTool(observable).handleResponse(new HttpTool.ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                typeInterface.getAllTypeSuccess((AllTypeModel) data);
            }

            @Override
            public void onFail(String s) {

            }
        });
    }


    /**
     * Sends map_id instead of the listing's extra arguments and delivers a CourseModel through
     * courseListSuccess, the same callback as the two-argument getCourseCenterData.
     */
    public void getMapCourseData(String unionid,String signature,String map_id) {

        Observable observable = service.MapCourseCheck(unionid, signature, map_id);
        new HttpTool(observable).handleResponse(new HttpTool.ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                courseInterface.courseListSuccess((CourseModel) data);
            }

            @Override
            public void onFail(String s) {

            }
        });
    }

    /**
     * Arguments reach the service in the order course_map_id then unionid, the reverse of most
     * methods here, and swapping them at a call site still compiles because both are strings.
     */
    public void getCourseTaskList(String course_map_id, String unionid) {
        Observable observable = service.CourseTaskList(course_map_id, unionid);
        new HttpTool(observable).handleResponse(new HttpTool.ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                courseInterface.courseTaskSuccess((CourseTaskModel) data);
            }

            @Override
            public void onFail(String s) {
                // The only failure handler in this class that does anything: it prints the message
                // to standard output and leaves the view untouched.
                System.out.println("fail msg="+s);
            }
        });
    }

    /**
     * Delete, cancel, update and add all report a plain BaseModel through courseEditSuccess, so
     * the view learns that an edit succeeded but not which one. They need the
     * CourseResultInterface or combined constructor.
     */
    public void deleteCourseTask(String unionid, String task_id, String signature) {
        Observable observable = service.CourseDel(unionid, task_id, signature);
        new HttpTool(observable).handleResponse(new HttpTool.ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                courseResultInterface.courseEditSuccess((BaseModel) data);

            }

            @Override
            public void onFail(String s) {

            }
        });
    }

    /**
     * Same shape as deleteCourseTask with only the service call changed; the callback carries no
     * task_id, so the view must keep track of which task it cancelled.
     */
    public void cancelCourseTask(String unionid,String task_id,String signature) {
        Observable observable = service.CourseCancel(unionid, task_id, signature);
        new HttpTool(observable).handleResponse(new HttpTool.ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                courseResultInterface.courseEditSuccess((BaseModel) data);

            }

            @Override
            public void onFail(String s) {

            }
        });
    }


    /**
     * start_time and end_time pass through unchanged as strings, so their format is whatever the
     * service accepts; nothing here parses or checks them.
     */
    public void updateCourseTask(String unionid,String task_id,String signature,String title,String content,String start_time,String end_time) {
        Observable observable = service.CourseUpdate(unionid, task_id, signature, title, content, start_time, end_time);
        new HttpTool(observable).handleResponse(new HttpTool.ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                courseResultInterface.courseEditSuccess((BaseModel) data);
            }

            @Override
            public void onFail(String s) {

            }
        });
    }

    /**
     * Takes no task id, unlike the other edit methods, and forwards time_s and time_e unparsed.
     */
    public void courseAdd(String unionid,String signature,String title, String content, String time_s, String time_e) {
        Observable observable = service.CourseAdd(unionid, signature, title, content, time_s, time_e);
        new HttpTool(observable).handleResponse(new HttpTool.ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                courseResultInterface.courseEditSuccess((BaseModel) data);
            }

            @Override
            public void onFail(String s) {

            }
        });

    }

    /**
     * Reports a CourseTaskModel through courseTaskSuccess, the callback shared with
     * getCourseTaskList, mapStatistics, staffCourseList and mapCourseList, so a view that fires
     * several of these must track which one is outstanding.
     */
    public void courseStatistics(String unionid,String course_id) {
        Observable observable = service.CourseStatistics(unionid, course_id);
        new HttpTool(observable).handleResponse(new HttpTool.ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                courseInterface.courseTaskSuccess((CourseTaskModel) data);
            }

            @Override
            public void onFail(String s) {

            }
        });

    }

    /**
     * Needs the StaffStatisticInterface constructor; the result goes to staffStatisticSuccess as a
     * StaffStatisticModel.
     */
    public void staffStatistics(String unionid, String signature) {
        Observable observable = service.StaffStatistics(unionid, signature);
        new HttpTool(observable).handleResponse(new HttpTool.ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                staffStatisticInterface.staffStatisticSuccess((StaffStatisticModel) data);
            }

            @Override
            public void onFail(String s) {

            }
        });
    }


    /**
     * Sends staff_unionid alongside unionid and signature; the detail result goes to
     * staffStatisticInfoSuccess on the same listener as staffStatistics.
     */
    public void staffStatisticsInfo(String unionid, String signature, String staff_unionid) {
        Observable observable = service.StaffStatisticsInfo(unionid, signature, staff_unionid);
        new HttpTool(observable).handleResponse(new HttpTool.ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                staffStatisticInterface.staffStatisticInfoSuccess((StaffStatisticInfo) data);

            }

            @Override
            public void onFail(String s) {

            }
        });
    }


    /**
     * Unlike most requests here, this sends no signature, only unionid and map_id.
     */
    public void mapStatistics(String unionid, String map_id) {
        Observable observable = service.MapStatistics(unionid, map_id);
        new HttpTool(observable).handleResponse(new HttpTool.ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                courseInterface.courseTaskSuccess((CourseTaskModel) data);
            }

            @Override
            public void onFail(String s) {

            }
        });
    }


    /**
     * staffCourseList and mapCourseList take identical arguments, use the same callback and differ
     * only in the service method they call.
     */
    public void staffCourseList(String unionid, String signature, String course_id) {
        Observable observable = service.StaffCourseList(unionid, signature, course_id);
        new HttpTool(observable).handleResponse(new HttpTool.ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                courseInterface.courseTaskSuccess((CourseTaskModel) data);
            }

            @Override
            public void onFail(String s) {

            }
        });
    }

    /**
     * Expects the response to be a CourseTaskModel; any other type makes the cast throw
     * ClassCastException.
     */
    public void mapCourseList(String unionid, String signature, String course_id) {
        Observable observable = service.MapCourseList(unionid, signature, course_id);
        new HttpTool(observable).handleResponse(new HttpTool.ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                courseInterface.courseTaskSuccess((CourseTaskModel) data);
            }

            @Override
            public void onFail(String s) {

            }
        });
    }

    /**
     * courseStatisticsInfo and CourseData both report a CourseStatisticsModel to
     * courseStatisticsSuccess, which requires the CourseStatisticsInterface constructor.
     */
    public void courseStatisticsInfo(String unionid, String signature, String  course_id) {
        Observable observable = service.CourseStatisticsInfo(unionid, signature, course_id);
        new HttpTool(observable).handleResponse(new HttpTool.ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                statisticsInterface.courseStatisticsSuccess((CourseStatisticsModel) data);
            }

            @Override
            public void onFail(String s) {

            }
        });
    }

    /**
     * Takes no course_id, unlike courseStatisticsInfo, yet delivers the same model type to the
     * same callback.
     */
    public void CourseData(String unionid, String signature) {
        Observable observable = service.CourseData(unionid, signature);
        new HttpTool(observable).handleResponse(new HttpTool.ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                statisticsInterface.courseStatisticsSuccess((CourseStatisticsModel) data);
            }

            @Override
            public void onFail(String s) {

            }
        });
    }
}
