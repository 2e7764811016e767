/*
 * Single callback through which a BaseView screen receives a LogisticsModel result.
 */
package gjmm.global.mami.model2.shopping.view;

import gjmm.global.comodule.app.BaseView;
import gjmm.global.mami.model2.shopping.model.LogisticsModel;

public interface LogisticsView extends BaseView {
    void getSuccess(LogisticsModel logisticsModel);
}
