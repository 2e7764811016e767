/*
 * Sends post, video and hint requests through the inherited service and hands the parsed replies
 * to ReleaseNoteView. releaseNote and releaseVideoNote both report through releaseSuccess with a
 * BaseModel. releaseNoteHint feeds getHint, and getVideoUploadToken feeds getToken. Every call
 * wraps its observable in HttpTool and acts only in onSuccess, since each onFail body is empty.
 */
package gjmm.global.mami.model2.release.presenter;

import android.content.Context;
import android.util.Log;

import gjmm.global.comodule.http.HttpTool;
import gjmm.global.mami.app.BaseModel;
import gjmm.global.mami.app.BasePresenter;
import gjmm.global.mami.model2.release.model.ReleaseNoteModel;
import gjmm.global.mami.model2.release.model.TokenModel;
import gjmm.global.mami.model2.release.view.ReleaseNoteView;

import rx.Observable;

public class ReleaseNotePresenter extends BasePresenter<ReleaseNoteView> {
    /**
     * A package-private field set in the constructor, through which every view callback goes.
     */
    ReleaseNoteView view;

    public ReleaseNotePresenter(Context context, ReleaseNoteView view) {
        super(context);
        this.view = view;
    }


    /**
     * Forwards all eighteen arguments in the same order to service.releaseImg; paths, radios and
     * tags each arrive as a single String rather than a list, so any list must already be encoded
     * by the caller.
     */
    public void releaseNote(String title, String content, String topic, String topic_id, String country, String province, String city, String street, String address, String location, String paths, double lng, double lat, String radios, String tags, String audio_id, String config_id, int is_ads) {
        Observable<BaseModel> observable = service.releaseImg(title, content, topic, topic_id, country, province, city, street, address, location, paths, lng, lat, radios, tags, audio_id, config_id, is_ads);
        new HttpTool<BaseModel>(observable).handleResponse(new HttpTool.ResponseListener<BaseModel>() {

            @Override
            public void onSuccess(BaseModel response) {
                // Uses the same view callback as releaseVideoNote, so the view gets a BaseModel
                // either way and cannot tell which kind of post finished.
                view.releaseSuccess(response);
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    public void createTopic(String title, int flag) {/*type  发布标签  topic  添加话题*/
    }

    public void getSearchTopic(String search) {
    }

    public void getRecommendTopics() {
    }

    public void releaseNoteHint() {

        // service.releaseHint takes no arguments, and the reply nests the hint text two levels
        // deep in ReleaseNoteModel.data.data.
        Observable<ReleaseNoteModel> observable = service.releaseHint();

        new HttpTool<ReleaseNoteModel>(observable).handleResponse(new HttpTool.ResponseListener<ReleaseNoteModel>() {

            @Override
            public void onSuccess(ReleaseNoteModel response) {
                view.getHint(response);
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }


    /**
     * Takes eighteen arguments and passes them in order to service.releaseVideoNote; lng and lat
     * are doubles, while longitude, latitude, latitudeNum and longitudeNum are strings.
     */
    public void releaseVideoNote(String videoTitle, String videoIntro, String topicName, String topicId, String videoCover, long time,
                                 String longitude, String latitude, String latitudeNum, String longitudeNum, String address,
                                 double lng, double lat, String location, String radios, String tags,
                                 String pathList, int is_ads) {

        // Logs the topic id at error level under the tag TAG before the request is built.
        Log.e("TAG", "releaseVideoNote: " + topicId);

        Observable<BaseModel> observable = service.releaseVideoNote(videoTitle, videoIntro, topicName, topicId, videoCover, time,
                longitude, latitude, latitudeNum, longitudeNum, address,
                lng, lat, location, radios, tags,
                pathList, is_ads);

        new HttpTool<BaseModel>(observable).handleResponse(new HttpTool.ResponseListener<BaseModel>() {

            @Override
            public void onSuccess(BaseModel response) {
                view.releaseSuccess(response);
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    public void getVideoUploadToken() {

        // The TokenModel reply carries upToken as a string and is passed whole to the view's
        // getToken.
        Observable<TokenModel> observable = service.getVideoUploadToken();

        new HttpTool<TokenModel>(observable).handleResponse(new HttpTool.ResponseListener<TokenModel>() {

            @Override
            public void onSuccess(TokenModel response) {
                view.getToken(response);
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }


}
