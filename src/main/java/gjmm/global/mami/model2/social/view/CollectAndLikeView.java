package gjmm.global.mami.model2.social.view;

import gjmm.global.comodule.app.BaseView;
import gjmm.global.mami.model2.social.model.DiscoverModel;

public interface CollectAndLikeView extends BaseView {
    void getSuccess(DiscoverModel model);
}
