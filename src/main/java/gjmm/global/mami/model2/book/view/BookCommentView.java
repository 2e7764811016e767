/*
 * Callbacks for a book comment screen: the outcome of posting a comment, a page of comments, and
 * the outcome of deleting one.
 */
package gjmm.global.mami.model2.book.view;

import gjmm.global.comodule.app.BaseView;
import gjmm.global.mami.app.BaseModel;
import gjmm.global.mami.model2.book.model.BookCommentModel;
import gjmm.global.mami.model2.me.model.CodeModel;

public interface BookCommentView extends BaseView {
    void commentBookSuccess(BaseModel model);

    void getCommentList(BookCommentModel model);

    /**
     * index and del_id are handed back with the result, so the implementer can tell which comment
     * the reply refers to.
     */
    void delSuccess(CodeModel model, int index, int del_id);
}
