/*
 * View callback contract through which an advert result or a failure reaches a screen.
 */
package gjmm.global.mami.model2.home.view;

import gjmm.global.comodule.app.BaseView;
import gjmm.global.mami.model2.home.model.AdvertModel;

public interface AdvertView extends BaseView {
    void getAdvert(AdvertModel advertModel);
    void onFail();
}
