package gjmm.global.mami.model2.social.view;

import gjmm.global.comodule.app.BaseView;
import gjmm.global.mami.app.BaseModel;

public interface LikeView extends BaseView {
    void likeSuccess(BaseModel model);
}
