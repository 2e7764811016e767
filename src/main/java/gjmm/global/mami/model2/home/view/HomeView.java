/*
 * View callback that receives two separate results, the HomeModel and the EditRecommendModel, each
 * through its own method.
 */
package gjmm.global.mami.model2.home.view;

import gjmm.global.comodule.app.BaseView;
import gjmm.global.mami.model2.home.model.EditRecommendModel;
import gjmm.global.mami.model2.home.model.HomeModel;

public interface HomeView extends BaseView {
    void homeData(HomeModel homeModel);
    void EditRecommendData(EditRecommendModel editRecommendModel);

}
