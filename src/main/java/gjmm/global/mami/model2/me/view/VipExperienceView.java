/*
 * Extends BaseView with one callback that delivers a VipExperienceModel.
 */
package gjmm.global.mami.model2.me.view;

import gjmm.global.comodule.app.BaseView;
import gjmm.global.mami.model2.me.model.VipExperienceModel;

public interface VipExperienceView extends BaseView {
    void getExperienceSuccess(VipExperienceModel vipExperienceModel);
}
