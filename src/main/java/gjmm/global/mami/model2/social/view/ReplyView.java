package gjmm.global.mami.model2.social.view;

import gjmm.global.comodule.app.BaseView;
import gjmm.global.mami.app.BaseModel;
import gjmm.global.mami.model2.social.model.MoreReplyModel;

public interface ReplyView extends BaseView {
    void replySuccess(BaseModel model);

    void deleteSuccess(BaseModel model, int position, int childPosition);

    void moreReplyData(MoreReplyModel model);
}
