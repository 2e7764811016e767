package gjmm.global.mami.model2.social.view;

import gjmm.global.comodule.app.BaseView;
import gjmm.global.mami.model2.social.model.AllTypeModel;

public interface AllTypeView extends BaseView {
    void getAllTypeSuccess(AllTypeModel model);
}
