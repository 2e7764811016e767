/*
 * Callback a view implements to receive the result of an enterprise application submission.
 */
package gjmm.global.mami.model2.enterprise.interfaces;

import gjmm.global.comodule.app.BaseView;
import gjmm.global.mami.app.BaseModel;

public interface EnterpriseInterface extends BaseView {
    void commitApplySuccess(BaseModel model);
}
