/*
 * A single callback that reports the reply to a posted play time.
 */
package gjmm.global.mami.model2.book.view;

import gjmm.global.comodule.app.BaseView;
import gjmm.global.mami.app.BaseModel;

public interface PlayTimeView extends BaseView {
    void postTimeSuccess(BaseModel model);
}
