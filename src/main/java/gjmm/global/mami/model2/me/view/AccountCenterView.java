/*
 * Extends BaseView with a single callback that hands the implementer an AccountCenterModel.
 */
package gjmm.global.mami.model2.me.view;

import gjmm.global.comodule.app.BaseView;
import gjmm.global.mami.model2.me.model.AccountCenterModel;

/**
 * <p>Description:账户中心</p>
 */
public interface AccountCenterView extends BaseView {
    void accountCenter(AccountCenterModel centerModel);
}
