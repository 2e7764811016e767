/*
 * Declares BaseView callbacks that each receive one loaded model: topic header, list, an added
 * topic with its Topic, attention result, share data, collections, chosen books and searches.
 */
package gjmm.global.mami.kotlin.topic

import gjmm.global.comodule.app.BaseView
import gjmm.global.mami.model2.me.model.CodeModel

interface TopicView:BaseView {

    fun getTop(model: TopicDetailsModel)

    fun getList(model: TopicDetailsListModel)

    fun addSuccess(model: AddTopicBean,topic: Topic)

    fun attention(model: CodeModel)

    fun topicShare(model: TopicShareModel)

    fun topicCollectList(model: TopicCollectModel)

    fun checkBook(model: CheckBookModel)


    fun searchTopicBook(model: SearchTopicModel)

    fun search(model: TopicModel)
}
