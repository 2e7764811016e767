/*
 * View callback that reports either a loaded PrivacyModel or a failure that carries no details.
 */
package gjmm.global.mami.model2.home.view;

import gjmm.global.comodule.app.BaseView;
import gjmm.global.mami.model2.home.model.PrivacyModel;

public interface PrivacyView extends BaseView {
    void getPrivacyOK(PrivacyModel privacyModel);

    void getPrivacyFailed();
}
