/*
 * Callback through which the presenter hands staff grouped by position to its view.
 */
package gjmm.global.mami.model2.enterprise.interfaces;

import gjmm.global.comodule.app.BaseView;
import gjmm.global.mami.model2.enterprise.model.StaffPositionModel;

public interface StaffPositionInterface extends BaseView {
    void staffPositionListSuccess(StaffPositionModel model);
}
