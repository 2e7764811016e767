/*
 * Callbacks for a book detail screen: the goods detail, plus two cart replies that share the
 * AddCartModel type.
 */
package gjmm.global.mami.model2.book.view;

import gjmm.global.comodule.app.BaseView;
import gjmm.global.mami.model2.book.model.AddCartModel;
import gjmm.global.mami.model2.book.model.GoodsModel;

public interface BookDetailsView extends BaseView {
    void getBookDetailSuccess(GoodsModel model);

    void getCartNumSuccess(AddCartModel model);

    void addCartSuccess(AddCartModel model);
}
