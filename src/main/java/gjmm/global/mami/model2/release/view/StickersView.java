/*
 * Callback that a view implements to receive the stickers model holding tags.
 */
package gjmm.global.mami.model2.release.view;

import gjmm.global.comodule.app.BaseView;
import gjmm.global.mami.model2.release.model.StickersModel;

public interface StickersView extends BaseView {

    void getTags(StickersModel stickersModel);
}
