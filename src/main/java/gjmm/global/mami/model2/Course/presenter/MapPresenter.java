/*
 * Sends course-map requests through the inherited service and hands each parsed response to one of
 * three view listeners. Each constructor sets exactly one listener, so an instance serves either
 * the map list and task edits, the node type info or the barrier info. Calling a method meant for
 * another listener throws NullPointerException on success. Every method wraps its Observable in an
 * HttpTool and casts the success payload to the model that listener expects.
 */
package gjmm.global.mami.model2.Course.presenter;

import android.content.Context;

import gjmm.global.comodule.http.HttpTool;
import gjmm.global.mami.app.BaseModel;
import gjmm.global.mami.app.BasePresenter;
import gjmm.global.mami.model2.Course.Interface.MapBarrierInterface;
import gjmm.global.mami.model2.Course.Interface.MapInterface;
import gjmm.global.mami.model2.Course.Interface.NodeInterface;
import gjmm.global.mami.model2.Course.Model.CourseTaskModel2;
import gjmm.global.mami.model2.Course.Model.MapBarrierModel;
import gjmm.global.mami.model2.Course.Model.MapModel;
import gjmm.global.mami.model2.Course.Model.NodeModel;

import rx.Observable;

public class MapPresenter extends BasePresenter {

    private MapInterface mapInterface;
    private NodeInterface nodeInterface;
    private MapBarrierInterface mapBarrierInterface;

    /**
     * Use this constructor for map lists and for map task add, update, delete and cancel, all of
     * which call mapInterface.
     */
    public MapPresenter(Context context, MapInterface mapInterface) {
        super(context);
        this.mapInterface = mapInterface;

    }
    public MapPresenter(Context context, NodeInterface nodeInterface) {
        super(context);
        this.nodeInterface = nodeInterface;

    }
    public MapPresenter(Context context, MapBarrierInterface mapBarrierInterface) {
        super(context);
        this.mapBarrierInterface = mapBarrierInterface;
    }

    /**
     * Takes no arguments; the map list arrives at getMapListSuccess as a MapModel.
     */
    public void getMapList() {
        Observable observable = service.MapList();
        new HttpTool(observable).handleResponse(new HttpTool.ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                mapInterface.getMapListSuccess((MapModel) data);
            }

            @Override
            public void onFail(String s) {

            }
        });
    }

    /**
     * Delivers a CourseTaskModel2 through mapTaskSuccess; failures are only printed to standard
     * output.
     */
    public void getMapTaskList(String map_id, String unionid) {
        Observable observable = service.MapTaskList(map_id, unionid);
        new HttpTool(observable).handleResponse(new HttpTool.ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                mapInterface.mapTaskSuccess((CourseTaskModel2) data);
            }

            @Override
            public void onFail(String s) {
                System.out.println("fail msg="+s);
            }
        });
    }

    /**
     * deleteMapTask, cancelMapTask, mapTaskAdd and updateCourseTask all report a BaseModel through
     * mapEditSuccess, so the callback alone does not tell the view which edit finished.
     */
    public void deleteMapTask(String map_id, String unionid, String task_id) {
        Observable observable = service.MapTaskDel(map_id, unionid, task_id);
        new HttpTool(observable).handleResponse(new HttpTool.ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                mapInterface.mapEditSuccess((BaseModel) data);
            }

            @Override
            public void onFail(String s) {

            }
        });
    }

    /**
     * The first argument is named course_map_id here but map_id in deleteMapTask; in both methods
     * it goes first to the service.
     */
    public void cancelMapTask(String course_map_id, String unionid, String task_id) {
        Observable observable = service.MapTaskCancel(course_map_id, unionid, task_id);
        new HttpTool(observable).handleResponse(new HttpTool.ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                mapInterface.mapEditSuccess((BaseModel) data);
            }

            @Override
            public void onFail(String s) {

            }
        });
    }

    /**
     * Needs the NodeInterface constructor; type goes to the service after unionid and token, and
     * the NodeModel result reaches getNodeInfoSuccess.
     */
    public void getMapNodeTypeInfo(String unionid, String token, String type) {
        Observable observable = service.MapNodeTypeInfo( unionid,token,type);
        new HttpTool(observable).handleResponse(new HttpTool.ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                nodeInterface.getNodeInfoSuccess((NodeModel) data);

            }

            @Override
            public void onFail(String s) {

            }
        });


    }


    /**
     * Needs the MapBarrierInterface constructor; map_id and barrier_id are both sent, and the
     * MapBarrierModel result reaches getMapBarrierSuccess.
     */
    public void getMapBarrierInfo(String unionid, String token, String map_id, String barrier_id) {
        Observable observable = service.MapBarrierInfo(unionid, token, map_id, barrier_id);
        new HttpTool(observable).handleResponse(new HttpTool.ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                mapBarrierInterface.getMapBarrierSuccess((MapBarrierModel) data);
            }

            @Override
            public void onFail(String s) {

            }
        });

    }

    /**
     * position_x and position_y are strings passed through untouched, so any number formatting
     * falls to the caller; time_s and time_e are likewise unparsed.
     */
    public void mapTaskAdd(String unionid,String signature,String course_map_id,String title,String content,String position_x,String position_y,String time_s,String time_e) {
        Observable observable = service.MapTaskAdd( unionid, signature, course_map_id, title, content, position_x, position_y, time_s, time_e);
        new HttpTool(observable).handleResponse(new HttpTool.ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                mapInterface.mapEditSuccess((BaseModel) data);
            }

            @Override
            public void onFail(String s) {

            }
        });

    }

    /**
     * Shares its name with CoursePresenter.updateCourseTask but calls MapTaskUpdate, also sends
     * position_x and position_y, and reports through mapEditSuccess.
     */
    public void updateCourseTask(String unionid,String signature,String course_id,String data_id,String title,String content,String position_x,String position_y,String time_s,String time_e ) {
        Observable observable = service.MapTaskUpdate(unionid,signature,course_id,data_id,title,content,position_x,position_y,time_s,time_e);
        new HttpTool(observable).handleResponse(new HttpTool.ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                mapInterface.mapEditSuccess((BaseModel) data);
            }

            @Override
            public void onFail(String s) {

            }
        });
    }

}
