package gjmm.global.mami.model2.social.view;

import gjmm.global.comodule.app.BaseView;
import gjmm.global.mami.model2.social.model.ShareDynamicBean;

public interface ShareView extends BaseView {
    void getShareDynamicBean(ShareDynamicBean bean);
}
