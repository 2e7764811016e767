/*
 * A bottom sheet that lists the user's own book lists, in pages, and adds a book to the list the
 * user taps or moves books into it. Like AddBooksPopup, the constructor chosen sets add or move
 * mode. Each constructor asks for page 1 right away. Load-more then asks for later pages until
 * pageCount is reached, and getData merges the replies into listAll, which the adapter shows. The
 * "add list" row closes this sheet and opens an AddBooksPopup in the same mode with the same
 * arguments, so a new list can be made and used in one step.
 */
package gjmm.global.mami.model2.dialog;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import gjmm.global.mami.kotlin.booklist.MyCollectBooksModel;
import gjmm.global.mami.model2.home.adapter.CollectPopupAdapter;
import gjmm.global.mami.model2.me.model.BooksBean;
import gjmm.global.mami.model2.me.model.CodeModel;
import gjmm.global.mami.model2.me.model.CreateBooksModel;
import gjmm.global.mami.model2.me.model.MoreBooksModel;
import gjmm.global.mami.model2.me.presenter.BooksPresenter;
import gjmm.global.mami.model2.me.view.BooksView;
import gjmm.global.mami.model2.social.model.CreateBooksDetailsModel;
import gjmm.global.mami.utils.ToastUtils2;
import gjmm.yicaoting.qidu.R;

import java.util.ArrayList;
import java.util.List;

public class BooksListPopup extends BottomPopupView implements BooksView {
    private final String token;
    private final BooksPresenter presenter;
    /**
     * The 1-based number of the page most recently requested. onLoadMore moves it forward before
     * asking, and getData moves it back if that request fails.
     */
    private int page = 1;
    /**
     * The total page count from the last good reply. It stays 0 until one arrives.
     */
    private int pageCount;
    private CollectPopupAdapter adapter;
    private SmartRefreshLayout srl;
    /**
     * The same list object is shared with the adapter through setList, so clearing or adding here
     * changes what the adapter holds. A list passed to the constructor is used as it is, not
     * copied.
     */
    private List<BooksBean> listAll;
    private final Context context;
    private boolean isMove = false;
    private String ids;
    private int booksId;
    private MoveSuccess moveSuccess;
    private int book_id;

    /**
     * Add mode: book_id is the single book to put into the list the user taps.
     */
    public BooksListPopup(Context context, String token, int book_id, List<BooksBean> list) {
        super(context);
        this.context = context;
        this.token = token;
        this.book_id = book_id;
        if (list != null) {
            this.listAll = list;
        } else {
            listAll = new ArrayList<>();
        }
        presenter = new BooksPresenter(context, this);
        presenter.myCreateBooks(token, 1);
    }

    /**
     * Move mode: books named by ids leave the list booksId. moveSuccess is told when the server
     * confirms the move.
     */
    public BooksListPopup(Context context, String token, String ids, int booksId, List<BooksBean> list, MoveSuccess moveSuccess) {
        super(context);
        this.isMove = true;
        this.context = context;
        this.token = token;
        this.ids = ids;
        this.booksId = booksId;
        this.moveSuccess = moveSuccess;
        if (list != null) {
            this.listAll = list;
        } else {
            listAll = new ArrayList<>();
        }
        presenter = new BooksPresenter(context, this);
        presenter.myCreateBooks(token, 1);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.books_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RelativeLayout rl_add_album = findViewById(R.id.rl_add_album);
        RecyclerView recycler = findViewById(R.id.recycler);
        srl = findViewById(R.id.srl);
        ImageView iv_close = findViewById(R.id.iv_close);
        recycler.setLayoutManager(new LinearLayoutManager(context));
        adapter = new CollectPopupAdapter();
        adapter.setList(listAll);
        // Positions index listAll directly, so they rely on the adapter showing that same list in
        // the same order.
        adapter.setItemClickView((view, position) -> {
            if (isMove) {
                // In move mode, tapping the list the books are already in sends no request. A
                // toast appears instead.
                if (booksId != listAll.get(position).id) {
                    presenter.moveBookToBooks(token, ids, booksId, listAll.get(position).id);
                } else {
                    ToastUtils2.show(context, "当前书单不能移动");
                }
            } else {
                presenter.addBookToBooks(token, book_id + "", listAll.get(position).id);
            }
        });
        recycler.setAdapter(adapter);
        // Pull-down refresh is turned off, so paging forward through load-more is the path the
        // user drives.
        srl.setEnableRefresh(false);
        // REFRESH_FOOTER_NOTHING is a static field of ClassicsFooter, so this text applies to
        // every such footer made after this point, not only this one.
        ClassicsFooter.REFRESH_FOOTER_NOTHING = "别拉了，没有更多了";
        srl.setRefreshFooter(new ClassicsFooter(context));
        srl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number goes up before the check. For example, with pageCount 3 and page
                // 3, it becomes 4, which is more than 3, so no request is sent and the footer is
                // marked as having no more data.
                page++;
                if (page <= pageCount) {
                    presenter.myCreateBooks(token, page);

                } else {
                    srl.setNoMoreData(true);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh starts again at page 1 and clears the no-more-data flag. getData then
                // empties listAll before refilling it, because page is 1.
                page = 1;
                srl.resetNoMoreData();
                presenter.myCreateBooks(token, page);
            }
        });
        iv_close.setOnClickListener(v -> dismiss());
        rl_add_album.setOnClickListener(v -> {
            // This sheet is dismissed before the new one is shown. The new sheet gets its own
            // arguments and does not call back into this one.
            dismiss();
            if (isMove) {
                new XPopup.Builder(context)
                        .animationDuration(500)
                        .popupAnimation(PopupAnimation.TranslateAlphaFromBottom)
                        .isDestroyOnDismiss(true)
                        .asCustom(new AddBooksPopup(context, token, ids, booksId, moveSuccess))
                        .show();
            } else {
                new XPopup.Builder(context)
                        .animationDuration(500)
                        .popupAnimation(PopupAnimation.TranslateAlphaFromBottom)
                        .isDestroyOnDismiss(true)
                        .asCustom(new AddBooksPopup(context, token, book_id))
                        .show();
            }

        });
    }


    @Override
    public void getData(MoreBooksModel model) {
        // Both spinners are stopped before the reply is checked, so a failed or empty reply still
        // ends the loading animation.
        srl.finishRefresh();
        srl.finishLoadMore();
        if (model.code == 1) {
            if (model.data != null) {
                pageCount = model.data.pagecount;
                // Only a page-1 reply replaces the list. Later pages are appended, and a null page
                // list adds nothing but still updates pageCount.
                if (page == 1) {
                    listAll.clear();
                }
                if (model.data.list != null) {
                    listAll.addAll(model.data.list);
                }
                adapter.setList(listAll);
            }
        } else if (page > 1) {
            page--;
        }
    }

    @Override
    public void createSuccess(CreateBooksModel model) {

    }

    @Override
    public void addSuccess(CodeModel model) {
        // The sheet closes only on code 1. The server message is shown either way, so failures are
        // reported too.
        if (model.code == 1) {
            dismiss();
        }
        ToastUtils2.show(context, model.msg);
    }

    @Override
    public void moveSuccess(CodeModel model) {
        if (model.code == 1) {
            dismiss();
            if (moveSuccess != null) {
                moveSuccess.success();
            }
        }
        ToastUtils2.show(context, model.msg);
    }

    @Override
    public void delSuccess(CodeModel model) {

    }

    @Override
    public void createBooksDetails(CreateBooksDetailsModel model) {

    }

    @Override
    public void myCollectBooks(MyCollectBooksModel model) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * The callback that move mode uses to tell its caller the books were moved. It is passed
     * through unchanged to AddBooksPopup.
     */
    public interface MoveSuccess {
        void success();
    }
}
