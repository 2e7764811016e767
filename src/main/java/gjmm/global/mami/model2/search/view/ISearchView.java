/*
 * Callbacks for the search screen. The bar, the list and their mark results arrive here, and
 * clickBar receives the tab id from SearchBarHolder clicks.
 */
package gjmm.global.mami.model2.search.view;

import gjmm.global.comodule.app.BaseView;
import gjmm.global.mami.model2.search.model.MarkModel;
import gjmm.global.mami.model2.search.model.SearchBarModel;
import gjmm.global.mami.model2.search.model.SearchListModel;

public interface ISearchView extends BaseView {

    void getBarSuccess(SearchBarModel model);

    void getBarMarkSuccess(MarkModel model);

    void getListSuccess(SearchListModel model);

    void getListMarkSuccess(MarkModel model);

    /**
     * Receives a ClassifyBean id, not a list position.
     */
    void clickBar(int id);

}
