package gjmm.global.mami.model2.social.view;

import gjmm.global.comodule.app.BaseView;
import gjmm.global.mami.app.BaseModel;
import gjmm.global.mami.model2.social.model.ImageDetailsModel;

public interface VideoDetailsView extends BaseView {
    void getVideoDetailsSuccess(ImageDetailsModel model);

    void commentSuccess(BaseModel model);

    void collectSuccess(BaseModel model);

    void likeVideoSuccess(BaseModel model);

    void deleteSuccess(BaseModel model);
}
