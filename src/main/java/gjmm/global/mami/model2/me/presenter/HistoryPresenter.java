/*
 * Serves two screens from one presenter: a browsing-history list that can be paged, filtered by
 * status and cleared, and a learning record for one book entry. Each request Observable comes from
 * the inherited service and goes to HttpTool, whose success listener casts the result and calls
 * the matching view. Which view is set depends on the constructor used, so callers must call only
 * the methods that match it.
 */
package gjmm.global.mami.model2.me.presenter;

import android.content.Context;

import gjmm.global.comodule.http.HttpTool;
import gjmm.global.mami.app.BasePresenter;
import gjmm.global.mami.model2.me.model.CodeModel;
import gjmm.global.mami.model2.me.model.HistoryModel;
import gjmm.global.mami.model2.me.model.LearnRecordModel;
import gjmm.global.mami.model2.me.view.HistoryView;
import gjmm.global.mami.model2.me.view.RecordInterface;

import rx.Observable;

public class HistoryPresenter extends BasePresenter {

    /**
     * Set only by the HistoryView constructor; browsingHistory and historyClear call it, so after
     * the other constructor it stays null and their success callbacks would throw
     * NullPointerException.
     */
    private HistoryView view;
    /**
     * Set only by the RecordInterface constructor and used only by LearningRecord.
     */
    private RecordInterface recordView;

    public HistoryPresenter(Context context, HistoryView view) {
        super(context);
        this.view=view;
    }
    public HistoryPresenter(Context context, RecordInterface view) {
        super(context);
        this.recordView = view;
    }

    public void browsingHistory(String token,int pageNo){
        Observable<HistoryModel> browsingHistoryObservable=service.browsingHistory(token,pageNo);
        new HttpTool<>(browsingHistoryObservable).handleResponse(new HttpTool.ResponseListener() {
            @Override
            public void onSuccess(Object model) {
                view.browsingHistory((HistoryModel) model);
            }

            @Override
            public void onFail(String error) {

            }
        });
    }

    /**
     * Same as the two-argument form plus a status value forwarded to the service; both overloads
     * report to browsingHistory.
     */
    public void browsingHistory(String token, int pageNo, int status){
        Observable<HistoryModel> browsingHistoryObservable=service.browsingHistory(token,pageNo,status);
        new HttpTool<>(browsingHistoryObservable).handleResponse(new HttpTool.ResponseListener() {
            @Override
            public void onSuccess(Object model) {
                view.browsingHistory((HistoryModel) model);
            }

            @Override
            public void onFail(String error) {

            }
        });
    }

    public void historyClear(String token){
        Observable<CodeModel> clearObservable=service.historyClear(token);
        new HttpTool<>(clearObservable).handleResponse(new HttpTool.ResponseListener() {
            @Override
            public void onSuccess(Object model) {
                view.clearSuccess((CodeModel) model);
            }

            @Override
            public void onFail(String error) {

            }
        });
    }

    public void LearningRecord(String token, String bookInfoId){
        Observable<LearnRecordModel> clearObservable=service.LearningRecord(token,bookInfoId);
        new HttpTool<>(clearObservable).handleResponse(new HttpTool.ResponseListener() {
            @Override
            public void onSuccess(Object model) {
                recordView.getLearnRecord((LearnRecordModel) model);
            }

            @Override
            public void onFail(String error) {

            }
        });
    }



}
