/*
 * Callbacks a screen implements, on top of BaseView, to receive one ClassifyBookModel result and
 * two separate ClassifyModel results.
 */
package gjmm.global.mami.model2.shop.view;

import gjmm.global.comodule.app.BaseView;
import gjmm.global.mami.model2.shop.model.ClassifyBookModel;
import gjmm.global.mami.model2.shop.model.ClassifyModel;

public interface ClassifyBookView extends BaseView {
    void getSuccess(ClassifyBookModel classifyModel);

    void classify(ClassifyModel classifyModel);
    void classify2(ClassifyModel classifyModel);
}
