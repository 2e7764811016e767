package gjmm.global.mami.model2.social.view;

import gjmm.global.comodule.app.BaseView;
import gjmm.global.mami.model2.social.model.FindTypeModel;

public interface FindTypeView extends BaseView {
    void getType(FindTypeModel model);
}
