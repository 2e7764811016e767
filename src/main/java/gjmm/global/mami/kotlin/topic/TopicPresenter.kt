/*
 * Sends the topic-related requests and passes each decoded response to the matching TopicView
 * callback. Every method follows the same steps: it gets an Observable from the inherited service,
 * wraps it in HttpTool and hands the typed model to view in onSuccess. All onFail bodies are
 * empty, so the view hears nothing of a failure. attentionTopic also posts "success" on the
 * LiveDataBus channel "CollectTopic" after it notifies the view. The only state kept is the view;
 * the token, ids, type and page come from the caller on each call.
 */
package gjmm.global.mami.kotlin.topic

import android.content.Context
import gjmm.global.comodule.http.HttpTool
import gjmm.global.mami.app.BasePresenter
import gjmm.global.mami.model2.Course.liveDataBus.LiveDataBus
import gjmm.global.mami.model2.me.model.CodeModel
import rx.Observable

/**
 * BasePresenter receives only the context; the view is kept here and used directly by every
 * callback.
 */
class TopicPresenter constructor(context: Context, val view: TopicView) :BasePresenter<TopicView>(context) {
    /**
     * The search text is sent as given, with no token, unlike most calls here.
     */
    fun search(search: String){
        val observable=service.searchTopic(search)
        HttpTool(observable).handleResponse(object :HttpTool.ResponseListener<TopicModel>{
            override fun onSuccess(t: TopicModel) {
                view.search(t)
            }

            override fun onFail(msg: String?) {

            }

        })
    }
    /**
     * Only the name is sent, but the whole topic is passed back in addSuccess so the view knows
     * which one was added.
     */
    fun addTopic(topic:Topic){
        val observable=service.addTopic(topic.topic_name)
        HttpTool(observable).handleResponse(object : HttpTool.ResponseListener<AddTopicBean>{
            override fun onSuccess(t: AddTopicBean) {
                view.addSuccess(t,topic)
            }

            override fun onFail(msg: String?) {

            }

        })
    }

    /**
     * The response goes to getTop.
     */
    fun topicDetailsTop(token:String,topic_id:Int){
        val observable=service.topicDetailsTop(token,topic_id)
        HttpTool(observable).handleResponse(object :HttpTool.ResponseListener<TopicDetailsModel>{
            override fun onSuccess(t: TopicDetailsModel) {
                view.getTop(t)
            }

            override fun onFail(msg: String?) {

            }

        })
    }

    /**
     * Every page goes to the same getList; the caller decides whether to replace or append, going
     * by its own page value.
     */
    fun topicDetailsList(token:String,topic_id:Int,type:Int,page:Int){
        val observable=service.topicDetailsList(token,topic_id,type,page)
        HttpTool(observable).handleResponse(object :HttpTool.ResponseListener<TopicDetailsListModel>{
            override fun onSuccess(t: TopicDetailsListModel) {
                view.getList(t)
            }

            override fun onFail(msg: String?) {

            }

        })
    }

    /**
     * The response goes to attention, and a notice is then broadcast to other screens.
     */
    fun attentionTopic(token:String,topic_id:Int){
        val observable=service.attentionTopic(token,topic_id)
        HttpTool(observable).handleResponse(object :HttpTool.ResponseListener<CodeModel>{
            override fun onSuccess(t: CodeModel) {
                view.attention(t)
                // This is set after view.attention and without checking t's code, so observers of
                // "CollectTopic" get "success" for any decoded response.
                LiveDataBus.get().with("CollectTopic").value = "success"
            }

            override fun onFail(msg: String?) {

            }

        })
    }

    /**
     * type is passed through unchanged; the result goes to checkBook.
     */
    fun checkBook(token:String,type:Int){
        val observable=service.checkBook(token,type)
        HttpTool(observable).handleResponse(object :HttpTool.ResponseListener<CheckBookModel>{
            override fun onSuccess(t: CheckBookModel) {
                view.checkBook(t)
            }

            override fun onFail(msg: String?) {

            }

        })
    }

    /**
     * Unlike search, this one sends the token with the search text.
     */
    fun searchTopicBook(token:String,search:String){
        val observable=service.searchTopicBook(token,search)
        HttpTool(observable).handleResponse(object :HttpTool.ResponseListener<SearchTopicModel>{
            override fun onSuccess(t: SearchTopicModel) {
                view.searchTopicBook(t)
            }

            override fun onFail(msg: String?) {

            }

        })
    }

    /**
     * The response goes to topicShare.
     */
    fun topicShare(token:String,topic_id:Int){
        val observable=service.topicShare(token,topic_id)
        HttpTool(observable).handleResponse(object :HttpTool.ResponseListener<TopicShareModel>{
            override fun onSuccess(t: TopicShareModel) {
                view.topicShare(t)
            }

            override fun onFail(msg: String?) {

            }

        })
    }

    /**
     * The list is fetched by token alone, with no topic id or page.
     */
    fun topicCollectList(token: String){
        val observable=service.topicCollectList(token)
        HttpTool(observable).handleResponse(object :HttpTool.ResponseListener<TopicCollectModel>{
            override fun onSuccess(t: TopicCollectModel) {
                view.topicCollectList(t)
            }

            override fun onFail(msg: String?) {

            }

        })
    }
}
