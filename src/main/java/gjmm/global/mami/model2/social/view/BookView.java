package gjmm.global.mami.model2.social.view;

import gjmm.global.comodule.app.BaseView;
import gjmm.global.mami.model2.social.model.BookListDetailsModel;
import gjmm.global.mami.model2.social.model.BooksModel;
import gjmm.global.mami.model2.social.model.ChartsDetailsModel;
import gjmm.global.mami.model2.social.model.ChartsIndexModel;

public interface BookView extends BaseView {
    void chartsIndex(ChartsIndexModel model);

    void chartsDetails(ChartsDetailsModel model);

    void bookListDetails(BookListDetailsModel model);

    void booksIndex(BooksModel model);
}
