/*
 * Handles phone login: requesting a verification code, logging in with that code plus device
 * details, and logging out. Each method builds an Observable from the inherited service and hands
 * it to HttpTool, whose success listener casts the result and calls the view. getVersionName
 * supplies the app version that login sends along with the device model and OS release.
 */
package gjmm.global.mami.model2.me.presenter;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import gjmm.global.comodule.http.HttpTool;
import gjmm.global.mami.app.BasePresenter;
import gjmm.global.mami.model2.me.model.CodeModel;
import gjmm.global.mami.model2.me.model.LoginModel2;
import gjmm.global.mami.model2.me.view.LoginView;

import rx.Observable;

public class LoginPresenter extends BasePresenter<LoginView> {
    private final LoginView view;
    private final Context context;

    public LoginPresenter(Context context, LoginView view) {
        super(context);
        this.context = context;
        this.view = view;
    }

    public String getVersionName(Context context) {
        try {
            // The numeric flag is passed to getPackageInfo as-is; only versionName is read from
            // the result.
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 16384);
            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package yields an empty string, so login still sends a version field
            // instead of failing.
            return "";
        }
    }

    //获取验证码
    public void getCode(String phone,String type) {
        Observable<CodeModel> codeModelObservable = service.getCode(phone, type);
        new HttpTool<>(codeModelObservable).handleResponse(new HttpTool.ResponseListener() {
            @Override
            public void onSuccess(Object model) {
                view.getCode((CodeModel) model);
            }

            @Override
            public void onFail(String error) {
            }
        });
    }

    //登录
    public void login(String phone,String code,String cid,String channel) {
        // Sends the fixed platform string "android", the device model, the app version from
        // getVersionName and the OS release together with the caller's phone, code, cid and
        // channel.
        Observable<LoginModel2> codeModelObservable = service.login(phone,code,"android", Build.MODEL,getVersionName(context),Build.VERSION.RELEASE, cid,channel);

        new HttpTool<>(codeModelObservable).handleResponse(new HttpTool.ResponseListener() {
            @Override
            public void onSuccess(Object model) {
                view.login((LoginModel2) model);
            }

            @Override
            public void onFail(String error) {

            }
        });
    }

    //退出登录
    public void loginOut(String token){
        Observable<CodeModel> observable=service.loginOut(token);
        new HttpTool<>(observable).handleResponse(new HttpTool.ResponseListener() {
            @Override
            public void onSuccess(Object model) {
                // Logout reuses view.getCode, so the view gets the same callback for a logout as
                // for a code request.
                view.getCode((CodeModel) model);
            }

            @Override
            public void onFail(String error) {

            }
        });
    }

}
