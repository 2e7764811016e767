/*
 * Lists a book's comments page by page, posts replies and deletes the user's own comments. Each is
 * a single HttpTool request on the inherited service, and each result goes to the BookCommentView.
 * Listing sends no token, while replying and deleting read TOKEN from preferences when called.
 * Failures land in empty handlers, so the view hears only about successes.
 */
package gjmm.global.mami.model2.book.presenter;

import android.content.Context;

import gjmm.global.comodule.http.HttpTool;
import gjmm.global.comodule.utils.PreferenceUtils;
import gjmm.global.mami.app.BaseModel;
import gjmm.global.mami.app.BasePresenter;
import gjmm.global.mami.model2.book.model.BookCommentModel;
import gjmm.global.mami.model2.book.view.BookCommentView;
import gjmm.global.mami.model2.me.model.CodeModel;

import rx.Observable;

public class BookCommentPresenter extends BasePresenter<BookCommentView> {
    private Context context;
    private BookCommentView bookCommentView;

    public BookCommentPresenter(Context context, BookCommentView bookCommentView) {
        super(context);
        this.context = context;
        this.bookCommentView = bookCommentView;
    }

    /**
     * 评论列表
     *
     * @param book_id    课程id
     * @param page_index 页码
     * @param comment_id
     */
    public void getCommentList(int book_id, int page_index, String comment_id) {
        // book_id, page_index and comment_id are forwarded unchanged; the response's pagecount
        // lets the caller compare against page_index when paging.
        Observable<BookCommentModel> observable = service.commentList(book_id, page_index, comment_id);
        new HttpTool<>(observable).handleResponse(new HttpTool.ResponseListener<BookCommentModel>() {
            @Override
            public void onSuccess(BookCommentModel cbModel) {
                bookCommentView.getCommentList(cbModel);
            }

            @Override
            public void onFail(String errorMsg) {

            }
        });
    }

    /**
     * 评论
     *
     * @param cid
     * @param reply_id    回复id
     * @param reply_name
     * @param parent_user
     */
    public void bookReply(final int cid, int reply_id, String reply_name, int parent_user) {
        // The argument order differs from this method's own: the service takes reply_name and
        // parent_user before reply_id. Keep this order if either signature changes, or the two
        // ints would be silently swapped.
        Observable<BaseModel> observable = service.bookReply(PreferenceUtils.getString(context, "TOKEN"), cid, reply_name, parent_user, reply_id);
        new HttpTool<>(observable).handleResponse(new HttpTool.ResponseListener<BaseModel>() {
            @Override
            public void onSuccess(BaseModel cbModel) {
                bookCommentView.commentBookSuccess(cbModel);

            }

            @Override
            public void onFail(String errorMsg) {

            }
        });
    }
    /**
     * 删除自己的评论
     *
     * @param position
     * @param child_position
     * @param commentId
     */
    public void delMyComment(final int commentId, final int position, final int child_position) {
        // Only the comment id and token are sent; position and child_position are final so the
        // callback can hand them back, telling the view which parent and child row the result
        // belongs to.
        Observable<CodeModel> observable = service.delMyComment(PreferenceUtils.getString(context, "TOKEN"), commentId);
        new HttpTool<>(observable).handleResponse(new HttpTool.ResponseListener<CodeModel>() {
            @Override
            public void onSuccess(CodeModel cbModel) {
                bookCommentView.delSuccess(cbModel, position, child_position);
            }

            @Override
            public void onFail(String errorMsg) {

            }
        });
    }


}
