/*
 * Backs a profile-editing screen: it loads the current profile header and sends one field change
 * per request, covering avatar, background image, nickname, bio, gender, education, marital flag,
 * job and birthday. Each method builds an Observable from the inherited service with the token and
 * the new value and hands it to HttpTool, whose success listener casts the result. The two image
 * uploads are multipart requests, so their token is converted to a request body first, while the
 * other edits send it as a plain String. The profile load reports through getData, and the image
 * and text edits report through editSuccess with a CodeModel.
 */
package gjmm.global.mami.model2.me.presenter;

import android.content.Context;

import gjmm.global.comodule.http.HttpTool;
import gjmm.global.mami.app.BasePresenter;
import gjmm.global.mami.model2.me.model.CodeModel;
import gjmm.global.mami.model2.me.model.MyIndexTopModel;
import gjmm.global.mami.model2.me.view.EditPersonalView;

import okhttp3.MultipartBody;

import rx.Observable;

public class EditPersonalPresenter extends BasePresenter<EditPersonalView>{


    /**
     * Assigned from the constructor's mView; the success listeners read it.
     */
    private EditPersonalView view;
    public EditPersonalPresenter(Context context,EditPersonalView mView) {
        super(context);
        view=mView;
    }

    public void getMyIndexTop(String token,String userId){
        Observable<MyIndexTopModel> observable=service.getMyIndexTop(token,userId);
        new HttpTool<>(observable).handleResponse(new HttpTool.ResponseListener() {
            @Override
            public void onSuccess(Object model) {
                // The profile comes back as a MyIndexTopModel, the only result in this class that
                // is not a CodeModel.
                view.getData((MyIndexTopModel)model);
            }

            @Override
            public void onFail(String error) {
            }
        });
    }

    public void uploadHead(String token,MultipartBody.Part image){
        // The token is wrapped by HttpTool.toRequestBody so that it travels as a part next to the
        // image part instead of as a plain String.
        Observable<CodeModel> observable=service.updateHead(HttpTool.toRequestBody(token),image);
        new HttpTool<>(observable).handleResponse(new HttpTool.ResponseListener() {
            @Override
            public void onSuccess(Object model) {
                view.editSuccess((CodeModel) model);
            }

            @Override
            public void onFail(String error) {

            }
        });
    }

    public void uploadBg(String token,MultipartBody.Part image){
        // Same multipart shape as uploadHead but sent through service.updateBg; both report
        // through editSuccess, so the view cannot tell an avatar change from a background change
        // by the callback alone.
        Observable<CodeModel> observable=service.updateBg(HttpTool.toRequestBody(token),image);
        new HttpTool<>(observable).handleResponse(new HttpTool.ResponseListener() {
            @Override
            public void onSuccess(Object model) {
                view.editSuccess((CodeModel) model);
            }

            @Override
            public void onFail(String error) {

            }
        });
    }

    public void editUserNickname(String token,String name){
        Observable<CodeModel> observable=service.updateName(token,name);
        new HttpTool<>(observable).handleResponse(new HttpTool.ResponseListener() {
            @Override
            public void onSuccess(Object model) {
                view.editSuccess((CodeModel) model);
            }

            @Override
            public void onFail(String error) {

            }
        });
    }

    public void updateBio(String token,String bio){
        Observable<CodeModel> observable=service.updateBio(token,bio);
        new HttpTool<>(observable).handleResponse(new HttpTool.ResponseListener() {
            @Override
            public void onSuccess(Object model) {
                view.editSuccess((CodeModel) model);
            }

            @Override
            public void onFail(String error) {

            }
        });
    }

    public void editSex(String token,int gender){
        // gender here, and education and is_married below, are ints passed to the service
        // unchanged, with no range check made in this class.
        Observable<CodeModel> observable=service.updateSex(token,gender);
        new HttpTool<>(observable).handleResponse(new HttpTool.ResponseListener() {
            @Override
            public void onSuccess(Object model) {
                view.editSuccess((CodeModel) model);
            }

            @Override
            public void onFail(String error) {

            }
        });
    }

    public void editEdu(String token,int education){
        Observable<CodeModel> observable=service.updateEdu(token,education);
        new HttpTool<>(observable).handleResponse(new HttpTool.ResponseListener() {
            @Override
            public void onSuccess(Object model) {
                view.editSuccess((CodeModel) model);
            }

            @Override
            public void onFail(String error) {
            }
        });
    }

    public void editMatch(String token,int is_married){
        // The is_married value is sent through the service's updateMatch call.
        Observable<CodeModel> observable=service.updateMatch(token,is_married);
        new HttpTool<>(observable).handleResponse(new HttpTool.ResponseListener() {
            @Override
            public void onSuccess(Object model) {
                view.editSuccess((CodeModel) model);
            }

            @Override
            public void onFail(String error) {
            }
        });
    }

    public void editJob(String token,String job){
        Observable<CodeModel> observable=service.updateJob(token,job);
        new HttpTool<>(observable).handleResponse(new HttpTool.ResponseListener() {
            @Override
            public void onSuccess(Object model) {
                view.editSuccess((CodeModel) model);
            }

            @Override
            public void onFail(String error) {
            }
        });
    }

    public void editBirthday(String token,String birthday){
        // birthday is passed as the caller's String without any format check here.
        Observable<CodeModel> observable=service.updateBirthday(token,birthday);
        new HttpTool<>(observable).handleResponse(new HttpTool.ResponseListener() {
            @Override
            public void onSuccess(Object model) {

            }

            @Override
            public void onFail(String error) {

            }
        });
    }

}
