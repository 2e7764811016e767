/*
 * Callback contract a view implements to receive a music result model and a music library result
 * model, on top of BaseView.
 */
package gjmm.global.mami.model2.release.view;

import gjmm.global.comodule.app.BaseView;
import gjmm.global.mami.model2.release.model.MusicLibsModel;
import gjmm.global.mami.model2.release.model.MusicModel;

public interface MusicView extends BaseView {

    void getMusic(MusicModel musicModel);

    void getMusicLibs(MusicLibsModel musicLibsModel);
}
