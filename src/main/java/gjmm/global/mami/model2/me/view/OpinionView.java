/*
 * Extends BaseView with one callback that delivers the feedback result as a CodeModel.
 */
package gjmm.global.mami.model2.me.view;

import gjmm.global.comodule.app.BaseView;
import gjmm.global.mami.model2.me.model.CodeModel;

/**
 * <p>Description:反馈意见</p>
 */
public interface OpinionView extends BaseView {
    void opinion(CodeModel model);
}
