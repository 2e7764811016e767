package gjmm.global.mami.model2.social.view;

import gjmm.global.comodule.app.BaseView;
import gjmm.global.mami.model2.social.model.AllTypeItemModel;

public interface AllTypeItemView extends BaseView {
    void getAllTypeItemSuccess(AllTypeItemModel model);
}
