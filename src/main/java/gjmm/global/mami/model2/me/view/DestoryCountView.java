/*
 * Extends BaseView with account-cancellation callbacks; two of them take the same LogOutModel
 * type, so only their names tell them apart.
 */
package gjmm.global.mami.model2.me.view;

import gjmm.global.comodule.app.BaseView;
import gjmm.global.mami.model2.me.model.CauseModel;
import gjmm.global.mami.model2.me.model.LogOutModel;

public interface DestoryCountView extends BaseView {
    void getCause(CauseModel causeModel);

    void getSuccess(LogOutModel model);
    void sendSuccess(LogOutModel model);
}
