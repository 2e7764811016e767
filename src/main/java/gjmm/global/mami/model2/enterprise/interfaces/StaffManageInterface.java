/*
 * Callback through which the presenter hands a loaded staff list to its view.
 */
package gjmm.global.mami.model2.enterprise.interfaces;

import gjmm.global.comodule.app.BaseView;
import gjmm.global.mami.model2.enterprise.model.StaffModel;

public interface StaffManageInterface extends BaseView {
    void staffListSuccess(StaffModel model);
}
