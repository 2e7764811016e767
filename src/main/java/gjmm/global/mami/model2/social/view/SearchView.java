package gjmm.global.mami.model2.social.view;

import gjmm.global.comodule.app.BaseView;
import gjmm.global.mami.model2.home.model.GoodsSearchResultModel;
import gjmm.global.mami.model2.home.model.SearchHintModel;
import gjmm.global.mami.model2.social.model.BookSearchResultModel;
import gjmm.global.mami.model2.social.model.HotSearchModel;

public interface SearchView extends BaseView {
    void getData(HotSearchModel model);

    void searchSuccess(BookSearchResultModel model);

    void searchGoodsSuccess(GoodsSearchResultModel model);

    void searchHint(SearchHintModel model);
}
