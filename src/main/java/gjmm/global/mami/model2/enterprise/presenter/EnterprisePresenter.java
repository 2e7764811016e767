/*
 * Sends enterprise staff and position requests through the inherited service and reports each
 * result to a view listener. Each method wraps the service's Observable in an HttpTool and
 * receives the model through a ResponseListener. Each constructor fills only one of the three
 * listener fields, so callers must build the presenter with the listener that the methods they
 * call use. Write operations (apply, add, update and delete of staff or positions) report to
 * EnterpriseInterface, staff queries report to StaffManageInterface, and the position list reports
 * to StaffPositionInterface. Every onFail body is empty, so a failed request reaches no listener.
 */
package gjmm.global.mami.model2.enterprise.presenter;

import android.content.Context;

import gjmm.global.comodule.http.HttpTool;
import gjmm.global.mami.app.BaseModel;
import gjmm.global.mami.app.BasePresenter;
import gjmm.global.mami.model2.enterprise.interfaces.EnterpriseInterface;
import gjmm.global.mami.model2.enterprise.interfaces.StaffManageInterface;
import gjmm.global.mami.model2.enterprise.interfaces.StaffPositionInterface;
import gjmm.global.mami.model2.enterprise.model.StaffModel;
import gjmm.global.mami.model2.enterprise.model.StaffPositionModel;

import rx.Observable;

public class EnterprisePresenter extends BasePresenter {

    /**
     * Listener for every write operation; set only by the first constructor and left null by the
     * other two.
     */
    private EnterpriseInterface enterprise;
    /**
     * Receives the results of staffList, getVacantPersonal and getStaffCheck; set only by the
     * second constructor.
     */
    private StaffManageInterface staff_interface;
    /**
     * Receives only the result of staffPositionList; set only by the third constructor.
     */
    private StaffPositionInterface position_interface;

    public EnterprisePresenter(Context context, EnterpriseInterface enterprise) {
        super(context);
        this.enterprise = enterprise;
    }

    public EnterprisePresenter(Context context, StaffManageInterface staff_interface) {
        super(context);
        this.staff_interface = staff_interface;
    }

    public EnterprisePresenter(Context context, StaffPositionInterface position_interface) {
        super(context);
        this.position_interface = position_interface;
    }


    /**
     * Submits an application with the given details; the response goes to commitApplySuccess.
     */
    public void commitApply(String companyId , String realName , String position , String phone , String description , int id) {
        Observable<BaseModel> observable = service.commitApply(companyId, realName, position, phone, description, id);
        HttpTool<BaseModel> tool = new HttpTool(observable);
        tool.handleResponse(new HttpTool.ResponseListener<BaseModel>() {
            @Override
            public void onSuccess(BaseModel data) {
                // This is the only method that checks the result for null before calling the
                // listener; a null result ends the call silently.
                if(data != null){
                    enterprise.commitApplySuccess(data);
                }
            }

            @Override
            public void onFail(String message) {

            }
        });
    }

    /**
     * Fetches the company's staff filtered by keywords and passes the model on without a null
     * check.
     */
    public void staffList(String companyId, String keywords){
        Observable<StaffModel> observable = service.staffList(companyId, keywords);
        HttpTool<StaffModel> tool = new HttpTool(observable);
        tool.handleResponse(new HttpTool.ResponseListener<StaffModel>() {
            @Override
            public void onSuccess(StaffModel data) {
                staff_interface.staffListSuccess(data);

            }

            @Override
            public void onFail(String message) {

            }
        });
    }

    /**
     * Fetches the company's positions filtered by keywords for the position screen.
     */
    public void staffPositionList(String companyId, String keywords){
        Observable<StaffPositionModel> observable = service.staffPositionList(companyId, keywords);
        HttpTool<StaffPositionModel> tool = new HttpTool(observable);
        tool.handleResponse(new HttpTool.ResponseListener<StaffPositionModel>() {
            @Override
            public void onSuccess(StaffPositionModel data) {
                position_interface.staffPositionListSuccess(data);
            }

            @Override
            public void onFail(String message) {

            }
        });
    }

    /**
     * Updates one staff record. The outcome comes back through commitApplySuccess, the same
     * callback used for applications, so the listener cannot tell the operations apart by callback
     * alone.
     */
    public void staffInfoUpdate(String companyId, String positionId , String staffId , String avator , String realName , String phone , String carNumber , String age){
        Observable<BaseModel> observable = service.staffUpdate(companyId, positionId, staffId, avator, realName, phone, carNumber, age);
        HttpTool<BaseModel> tool = new HttpTool(observable);
        tool.handleResponse(new HttpTool.ResponseListener<BaseModel>() {
            @Override
            public void onSuccess(BaseModel data) {
                enterprise.commitApplySuccess(data);
            }

            @Override
            public void onFail(String message) {

            }
        });
    }

    /**
     * Removes a staff member, with the position passed along, and reports through
     * commitApplySuccess.
     */
    public void staffDelete(String companyId, String staffId , String position){
        Observable<BaseModel> observable = service.staffDelete(companyId, staffId, position);
        HttpTool<BaseModel> tool = new HttpTool(observable);
        tool.handleResponse(new HttpTool.ResponseListener<BaseModel>() {
            @Override
            public void onSuccess(BaseModel data) {
                enterprise.commitApplySuccess(data);

            }

            @Override
            public void onFail(String message) {

            }
        });
    }

    /**
     * Variant of staff deletion that sends only company and staff ids; the result goes to the same
     * enterprise callback.
     */
    public void positionStaffDelete(String companyId, String staffId){
        Observable<BaseModel> observable = service.positionStaffDelete(companyId, staffId);
        HttpTool<BaseModel> tool = new HttpTool(observable);
        tool.handleResponse(new HttpTool.ResponseListener<BaseModel>() {
            @Override
            public void onSuccess(BaseModel data) {
                enterprise.commitApplySuccess(data);

            }

            @Override
            public void onFail(String message) {

            }
        });
    }

    /**
     * Creates a staff member under the given position; note the argument order differs from
     * staffInfoUpdate (avator comes last here).
     */
    public void addStaff(String companyId, String positionId, String realName, String phone, String carNumber, String age, String avator){
        Observable<BaseModel> observable = service.addStaff(companyId, positionId, realName, phone, carNumber, age, avator);
        HttpTool<BaseModel> tool = new HttpTool(observable);
        tool.handleResponse(new HttpTool.ResponseListener<BaseModel>() {
            @Override
            public void onSuccess(BaseModel data) {
                enterprise.commitApplySuccess(data);

            }

            @Override
            public void onFail(String message) {

            }
        });
    }

    /**
     * Deletes a position by id and reports through the shared commitApplySuccess callback.
     */
    public void positionDelete(String companyId, String positionId){
        Observable<BaseModel> observable = service.positionDelete(companyId, positionId);
        HttpTool<BaseModel> tool = new HttpTool(observable);
        tool.handleResponse(new HttpTool.ResponseListener<BaseModel>() {
            @Override
            public void onSuccess(BaseModel data) {
                enterprise.commitApplySuccess(data);

            }

            @Override
            public void onFail(String message) {

            }
        });
    }

    /**
     * Updates a position's name, description and salary; the result uses the same enterprise
     * callback as every other write.
     */
    public void positionUpdate(String companyId, String positionId, String name, String description, String anual_salary ){
        Observable<BaseModel> observable = service.positionUpdate(companyId, positionId, name, description, anual_salary);
        HttpTool<BaseModel> tool = new HttpTool(observable);
        tool.handleResponse(new HttpTool.ResponseListener<BaseModel>() {
            @Override
            public void onSuccess(BaseModel data) {
                enterprise.commitApplySuccess(data);

            }

            @Override
            public void onFail(String message) {

            }
        });
    }

    /**
     * Queries vacant personnel, but delivers them through staffListSuccess, the same handler as
     * the full staff list, so one screen can show either result.
     */
    public void getVacantPersonal(String companyId, String keywords){
        Observable<StaffModel> observable = service.getVacantPersonnel(companyId, keywords);
        HttpTool<StaffModel> tool = new HttpTool(observable);
        tool.handleResponse(new HttpTool.ResponseListener<StaffModel>() {
            @Override
            public void onSuccess(StaffModel data) {
                staff_interface.staffListSuccess(data);
            }

            @Override
            public void onFail(String message) {

            }
        });
    }

    /**
     * Checks a single staff member; the answer is a StaffModel and also arrives through
     * staffListSuccess.
     */
    public void getStaffCheck(String companyId, String staffId){
        Observable<StaffModel> observable = service.StaffCheck(companyId, staffId);
        HttpTool<StaffModel> tool = new HttpTool(observable);
        tool.handleResponse(new HttpTool.ResponseListener<StaffModel>() {
            @Override
            public void onSuccess(StaffModel data) {
                staff_interface.staffListSuccess(data);
            }

            @Override
            public void onFail(String message) {

            }
        });
    }

    /**
     * Adds a position with description and post name; the result goes to commitApplySuccess like
     * the other writes.
     */
    public void positionAdd(String companyId, String positionId, String descritpion, String postName){
        Observable<BaseModel> observable = service.positionAdd(companyId, positionId, descritpion, postName);
        HttpTool<BaseModel> tool = new HttpTool(observable);
        tool.handleResponse(new HttpTool.ResponseListener<BaseModel>() {
            @Override
            public void onSuccess(BaseModel data) {
                enterprise.commitApplySuccess(data);
            }

            @Override
            public void onFail(String message) {

            }
        });

    }
}
