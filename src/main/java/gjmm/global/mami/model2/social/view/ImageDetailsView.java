package gjmm.global.mami.model2.social.view;

import gjmm.global.comodule.app.BaseView;
import gjmm.global.mami.app.BaseModel;
import gjmm.global.mami.model2.social.model.ImageDetailsModel;

public interface ImageDetailsView extends BaseView {
    void getImageDetailsSuccess(ImageDetailsModel model);

    void likeSuccess(BaseModel model);

    void collectSuccess(BaseModel model);

    void commentSuccess(BaseModel model);

    void deleteSuccess(BaseModel model);
}
