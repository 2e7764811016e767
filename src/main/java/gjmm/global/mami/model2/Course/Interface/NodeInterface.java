/*
 * View callback that receives one NodeModel response on success, alongside BaseView.
 */
package gjmm.global.mami.model2.Course.Interface;

import gjmm.global.comodule.app.BaseView;
import gjmm.global.mami.model2.Course.Model.NodeModel;

public interface NodeInterface extends BaseView {

    void getNodeInfoSuccess(NodeModel nodeModel);
}
