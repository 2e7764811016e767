/*
 * Callbacks that a bonus popup screen implements. One receives the outcome of claiming a bonus as
 * a CodeModel, and the other receives the popup's list data.
 */
package gjmm.global.mami.model2.book.view;

import gjmm.global.comodule.app.BaseView;
import gjmm.global.mami.model2.book.model.BonusPopupModel;
import gjmm.global.mami.model2.me.model.CodeModel;

public interface BonusPopupView extends BaseView {

    void getBonusSuccess(CodeModel model);

    void getListSuccess(BonusPopupModel model);
}
