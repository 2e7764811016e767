/*
 * View callback with two independent results, version update information and a notification count,
 * each delivered by its own method.
 */
package gjmm.global.mami.model2.home.view;

import gjmm.global.comodule.app.BaseView;
import gjmm.global.mami.model2.home.model.NotiCountModel;
import gjmm.global.mami.model2.home.model.VersionUpdateModel;

public interface VersionView extends BaseView {
    void updateVersion(VersionUpdateModel versionUpdateModel);
    void getNotiCountSucc(NotiCountModel notiCountModel);
}
