/*
 * Extends BaseView with callbacks for book lists, each handing the implementer one model object.
 */
package gjmm.global.mami.model2.me.view;

import gjmm.global.comodule.app.BaseView;
import gjmm.global.mami.kotlin.booklist.MyCollectBooksModel;
import gjmm.global.mami.model2.me.model.CodeModel;
import gjmm.global.mami.model2.me.model.CreateBooksModel;
import gjmm.global.mami.model2.me.model.MoreBooksModel;
import gjmm.global.mami.model2.social.model.CreateBooksDetailsModel;

/**
 * <p>Description:书籍列表</p>
 */
public interface BooksView extends BaseView {
    void getData(MoreBooksModel model);
    /**
     * Delete, move and add all deliver a CodeModel, so only the method called tells these results
     * apart.
     */
    void delSuccess(CodeModel codeModel);
    void moveSuccess(CodeModel codeModel);
    void addSuccess(CodeModel codeModel);
    void createSuccess(CreateBooksModel model);
    void createBooksDetails(CreateBooksDetailsModel model);
    /**
     * Its model comes from the kotlin.booklist package.
     */
    void myCollectBooks(MyCollectBooksModel model);
}
