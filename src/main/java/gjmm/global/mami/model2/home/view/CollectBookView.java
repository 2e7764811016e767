/*
 * View callback with separate entry points for a successful collect and a successful cancel, each
 * passing the CollectModel.
 */
package gjmm.global.mami.model2.home.view;

import gjmm.global.comodule.app.BaseView;
import gjmm.global.mami.model2.home.model.CollectModel;

public interface CollectBookView extends BaseView {
    void collectSuccess(CollectModel collectModel);
    void cancelCollectSuccess(CollectModel collectModel);

}
