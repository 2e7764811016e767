/*
 * Callbacks that a note-release screen implements to receive results: the release outcome, a hint
 * model, a token, recommended topics, searched topics and a newly created topic.
 */
package gjmm.global.mami.model2.release.view;

import gjmm.global.comodule.app.BaseView;
import gjmm.global.mami.app.BaseModel;
import gjmm.global.mami.model2.release.model.AddTopicModel;
import gjmm.global.mami.model2.release.model.RecommendTopicModel;
import gjmm.global.mami.model2.release.model.ReleaseNoteModel;
import gjmm.global.mami.model2.release.model.TokenModel;

public interface ReleaseNoteView extends BaseView {

    void releaseSuccess(BaseModel baseModel);

    void getHint(ReleaseNoteModel releaseNoteModel);

    void getToken(TokenModel tokenModel);

    void getRecommendTopics(RecommendTopicModel recommendTopicModel);

    /**
     * Receives the search_name string along with the matching topic results.
     */
    void searchTopics(RecommendTopicModel recommendTopicModel, String search_name);

    /**
     * Receives the topic JSON string and an int type along with the created-topic result.
     */
    void createTopic(AddTopicModel addTopicModel, String topicJson, int type);
}
