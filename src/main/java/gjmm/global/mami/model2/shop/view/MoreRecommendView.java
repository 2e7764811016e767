/*
 * Single callback, added to BaseView, that hands a MoreRecommendModel to the implementing screen.
 */
package gjmm.global.mami.model2.shop.view;

import gjmm.global.comodule.app.BaseView;
import gjmm.global.mami.model2.shop.model.MoreRecommendModel;

public interface MoreRecommendView extends BaseView {
    void getMoreRecommend(MoreRecommendModel moreRecommendModel);
}
