/*
 * Fetches share data for a dynamic post or for a book. Both requests return a ShareDynamicBean and
 * report to the same getShareDynamicBean callback, so the view cannot tell which request answered.
 */
package gjmm.global.mami.model2.social.presenter;

import android.content.Context;

import gjmm.global.comodule.http.HttpTool;
import gjmm.global.mami.app.BasePresenter;
import gjmm.global.mami.model2.social.model.ShareDynamicBean;
import gjmm.global.mami.model2.social.view.ShareView;

import rx.Observable;

public class SharePresenter extends BasePresenter<ShareView> {

    /**
     * Set once by the constructor.
     */
    private ShareView view;

    public SharePresenter(Context context, ShareView view) {
        super(context);
        this.view = view;
    }

    public void getDynamicShare(int dynamicId) {
        // No token is sent for a dynamic share.
        Observable<ShareDynamicBean> observable = service.getDynamicShare(dynamicId);
        new HttpTool<>(observable).handleResponse(new HttpTool.ResponseListener<ShareDynamicBean>() {
            @Override
            public void onSuccess(ShareDynamicBean shareDynamicBean) {
                view.getShareDynamicBean(shareDynamicBean);
            }

            // A failure gives the view no callback.
            @Override
            public void onFail(String str) {
            }
        });
    }

    public void getBookShare(String token,int bookId){
        // The book share needs a caller-supplied token as well as the book id.
        Observable<ShareDynamicBean> observable = service.getBookShare(token,bookId);
        new HttpTool<>(observable).handleResponse(new HttpTool.ResponseListener<ShareDynamicBean>() {
            @Override
            public void onSuccess(ShareDynamicBean shareDynamicBean) {
                view.getShareDynamicBean(shareDynamicBean);
            }

            @Override
            public void onFail(String str) {
            }
        });
    }


}
