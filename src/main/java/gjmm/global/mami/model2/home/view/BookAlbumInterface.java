/*
 * View callback that receives a loaded BookAlbumModel through getWorkPlaceList.
 */
package gjmm.global.mami.model2.home.view;

import gjmm.global.comodule.app.BaseView;
import gjmm.global.mami.model2.home.model.BookAlbumModel;

public interface BookAlbumInterface extends BaseView {
    void getWorkPlaceList(BookAlbumModel bookAlbumModel);
}
