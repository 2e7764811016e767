/*
 * Extends BaseView with callbacks for browsing history: the history itself as HistoryModel and the
 * clear result as CodeModel.
 */
package gjmm.global.mami.model2.me.view;

import gjmm.global.comodule.app.BaseView;
import gjmm.global.mami.model2.me.model.CodeModel;
import gjmm.global.mami.model2.me.model.HistoryModel;

/**
 * <p>Description:浏览记录</p>
 */
public interface HistoryView extends BaseView {
    void browsingHistory(HistoryModel model);
    void clearSuccess(CodeModel model);
}
