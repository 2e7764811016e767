/*
 * Extends BaseView with callbacks for follow and unfollow results.
 */
package gjmm.global.mami.model2.me.view;

import gjmm.global.comodule.app.BaseView;
import gjmm.global.mami.app.BaseModel;
import gjmm.global.mami.model2.me.model.AttentionModel;

/**
 * <p>Description:关注、取关接口</p>
 */
public interface AttentionView extends BaseView {
    /**
     * Takes only the generic BaseModel, so no action-specific fields reach it.
     */
    void attentionSuccess(BaseModel baseModel);
    void getSuccess(AttentionModel attentionModel);
}
