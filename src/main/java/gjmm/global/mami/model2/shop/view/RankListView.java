/*
 * Single callback, added to BaseView, that hands a RankListModel to the implementing screen.
 */
package gjmm.global.mami.model2.shop.view;

import gjmm.global.comodule.app.BaseView;
import gjmm.global.mami.model2.shop.model.RankListModel;

public interface RankListView extends BaseView {
    void rankList(RankListModel rankListModel);
}
