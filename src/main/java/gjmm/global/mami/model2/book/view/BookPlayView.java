/*
 * A single callback that delivers a BookPlayModel to a play screen.
 */
package gjmm.global.mami.model2.book.view;

import gjmm.global.comodule.app.BaseView;
import gjmm.global.mami.model2.book.model.BookPlayModel;

public interface BookPlayView extends BaseView {

    void getBookDataSuccess(BookPlayModel model);
}
