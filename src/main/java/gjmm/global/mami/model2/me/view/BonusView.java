/*
 * Extends BaseView with one callback that hands the implementer a BonusModel.
 */
package gjmm.global.mami.model2.me.view;

import gjmm.global.comodule.app.BaseView;
import gjmm.global.mami.model2.me.model.BonusModel;

/**
 * <p>Description:红包</p>
 */
public interface BonusView extends BaseView {
    void getBonusSuccess(BonusModel model);
}
