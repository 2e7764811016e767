/*
 * Extends BaseView with callbacks for the personal index page, each handing over one model object.
 */
package gjmm.global.mami.model2.me.view;

import gjmm.global.comodule.app.BaseView;
import gjmm.global.mami.app.BaseModel;
import gjmm.global.mami.model2.me.model.CollectBookModel;
import gjmm.global.mami.model2.me.model.CollectBooksModel;
import gjmm.global.mami.model2.me.model.CollectNumModel;
import gjmm.global.mami.model2.me.model.MyDynamicModel;
import gjmm.global.mami.model2.me.model.MyIndexTopModel;

public interface MyIndexView extends BaseView {
    void myIndexTop(MyIndexTopModel model);
    void myDynamic(MyDynamicModel model);
    void collectBook(CollectBookModel model);
    /**
     * Takes CollectBooksModel, a different type from the CollectBookModel in collectBook above.
     */
    void collectBooks(CollectBooksModel model);
    /**
     * Gets only the generic BaseModel.
     */
    void removeSuccess(BaseModel model);
    void getCollectNum(CollectNumModel model);
}
