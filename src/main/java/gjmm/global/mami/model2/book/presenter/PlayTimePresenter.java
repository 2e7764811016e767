/*
 * Reports listening time to the server, either for a book through postPlayTime or for a
 * training-camp unit through TrainAddTime, and relays the BaseModel result. The view is optional:
 * the one-argument constructor leaves it null, and both success handlers check for null first.
 * This lets the presenter report time with no screen attached. Failures are ignored in both calls.
 */
package gjmm.global.mami.model2.book.presenter;

import android.content.Context;

import gjmm.global.comodule.http.HttpTool;
import gjmm.global.mami.app.BaseModel;
import gjmm.global.mami.app.BasePresenter;
import gjmm.global.mami.model2.book.view.PlayTimeView;

import rx.Observable;

public class PlayTimePresenter extends BasePresenter<PlayTimeView> {
    private PlayTimeView view;

    /**
     * Leaves view null, so results of both reporting calls are discarded instead of delivered.
     */
    public PlayTimePresenter(Context mContext) {
        super(mContext);
    }

    public PlayTimePresenter(Context mContext, PlayTimeView view) {
        super(mContext);
        this.view = view;
    }


    public void postPlayTime(int book_id, String time) {
        // Sends only book_id and time with no token, unlike TrainAddTime, which takes a token from
        // the caller.
        Observable<BaseModel> observable = service.postPlayTime(book_id, time);
        new HttpTool<>(observable).handleResponse(new HttpTool.ResponseListener<BaseModel>() {
            @Override
            public void onSuccess(BaseModel model) {
                if (view != null) {
                    view.postTimeSuccess(model);
                }
            }

            @Override
            public void onFail(String errorMsg) {

            }
        });
    }
    /**
     * 训练营免费课程添加播放记录
     *
     * @param train_id 训练营id
     * @param time     播放时长
     */
    public void TrainAddTime(String token, String train_id, String time, String unit_id) {
        // token, train_id, time and unit_id are passed straight through, in the order the service
        // expects.
        Observable<BaseModel> observable = service.trainAddTime(token, train_id, time, unit_id);
        new HttpTool<>(observable).handleResponse(new HttpTool.ResponseListener<BaseModel>() {
            @Override
            public void onSuccess(BaseModel baseModel) {
                if (view != null) {
                    view.postTimeSuccess(baseModel);
                }

            }

            @Override
            public void onFail(String errorMsg) {

            }
        });

    }


}
