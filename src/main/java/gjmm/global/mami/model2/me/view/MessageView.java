/*
 * Extends BaseView with callbacks for personal messages: the message home as MessageModel and
 * received comments as ReceiveCommentModel.
 */
package gjmm.global.mami.model2.me.view;

import gjmm.global.comodule.app.BaseView;
import gjmm.global.mami.model2.me.model.MessageModel;
import gjmm.global.mami.model2.me.model.ReceiveCommentModel;

/**
 * <p>Description:个人消息</p>
 */
public interface MessageView extends BaseView {
    void msgHome(MessageModel messageModel);
    void receiveComment(ReceiveCommentModel model);
}
