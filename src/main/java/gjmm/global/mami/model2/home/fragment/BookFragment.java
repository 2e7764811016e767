/*
 * Shows the book results for a search keyword, loading them one page at a time. The refresh and
 * load-more listener and the keyword bus observer all ask SearchPresenter for a page, and the
 * answer comes back in searchSuccess. keyWord, page, pageCount and listAll are shared by these
 * paths. Page 1 replaces listAll and later pages are appended to it. binding, adapter and
 * presenter are only created in onCreateView, so that must run before any listener or callback.
 * The other SearchView callbacks do nothing here.
 */
package gjmm.global.mami.model2.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import gjmm.global.comodule.ui.CircleLoadFoot;
import gjmm.global.comodule.ui.CircleLoadHead;
import gjmm.global.mami.app.BaseFragment;
import gjmm.global.mami.model2.Course.liveDataBus.LiveDataBus;
import gjmm.global.mami.model2.home.model.GoodsSearchResultModel;
import gjmm.global.mami.model2.home.model.SearchHintModel;
import gjmm.global.mami.model2.social.adapter.SearchResultAdapter;
import gjmm.global.mami.model2.social.model.BookSearchResultModel;
import gjmm.global.mami.model2.social.model.HotSearchModel;
import gjmm.global.mami.model2.social.presenter.SearchPresenter;
import gjmm.global.mami.model2.social.view.SearchView;
import gjmm.yicaoting.qidu.databinding.FragmentListBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Search results among the books (first tab of the search results), page by page.
 */
public class BookFragment extends BaseFragment implements SearchView {
    private String keyWord;
    private FragmentListBinding binding;
    private SearchResultAdapter adapter;
    private SearchPresenter presenter;
    /**
     * Every book received since the last page-1 answer. The adapter is handed this same list after
     * each page.
     */
    private final List<BookSearchResultModel.DataBean.BookListBean> listAll = new ArrayList<>();
    /**
     * page is the page last asked for, starting at 1. pageCount is the total from the last good
     * answer, and it stays 0 until one arrives.
     */
    private int page = 1, pageCount;

    public BookFragment() {
    }

    public BookFragment(String keyWord) {
        this.keyWord = keyWord;
        // Kept in the arguments, which the system hands back to the fragment it re-creates.
        Bundle args = new Bundle();
        args.putString("keyWord", keyWord);
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // This runs for both constructors. After the system re-creates the fragment through the
        // empty constructor, the arguments are the only source of keyWord.
        keyWord = requireArguments().getString("keyWord");
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentListBinding.inflate(getLayoutInflater());
        binding.smartRefreshLayout.setRefreshHeader(new CircleLoadHead(mContext));
        binding.smartRefreshLayout.setRefreshFooter(new CircleLoadFoot(mContext));
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the check. With pageCount 3 and page 3, page becomes
                // 4, nothing is requested and the footer shows no more data. Before any answer,
                // pageCount is 0, so a load-more ends at once.
                page++;
                if (page <= pageCount) {
                    presenter.searchResult(keyWord, page);
                } else {
                    binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                // Turns load-more back on after an earlier finishLoadMoreWithNoMoreData, so the
                // reloaded list can be paged again.
                binding.smartRefreshLayout.resetNoMoreData();
                presenter.searchResult(keyWord, page);
            }
        });
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new SearchResultAdapter();
        binding.recycler.setAdapter(adapter);
        presenter = new SearchPresenter(mContext, this);
        // The first request, for page 1, is made as soon as the view is built.
        presenter.searchResult(keyWord, page);
        return binding.getRoot();
    }

    @Override
    public void liveDataBus() {
        super.liveDataBus();
        // A new keyword typed on the results screen searches again from page 1.
        LiveDataBus.get().with("SearchKeyWordChange", String.class).observe(this, value -> {
            // A repeat of the current keyword is ignored. For a new keyword, page goes back to 1
            // so that searchSuccess clears the old results instead of appending to them.
            if (!keyWord.equals(value)) {
                keyWord = value;
                page = 1;
                presenter.searchResult(keyWord, page);
            }
        });
    }

    @Override
    public void searchSuccess(BookSearchResultModel model) {
        // Both indicators are finished before the code check, so a failed or empty answer still
        // stops the spinner.
        binding.smartRefreshLayout.finishRefresh();
        binding.smartRefreshLayout.finishLoadMore();
        // A failed answer leaves listAll and pageCount as they were.
        if (model.code != 1 || model.data == null) return;
        pageCount = model.data.page_count;
        // For example, with 10 books shown, a page-2 answer with 10 books makes 20, while a page-1
        // answer with 10 books replaces them with the 10 new ones.
        if (page == 1) listAll.clear();
        if (model.data.book_list != null) listAll.addAll(model.data.book_list);
        adapter.setList(listAll);
        boolean empty = listAll.isEmpty();
        // With no results, the list area is hidden and the empty view shows the image and title
        // the answer supplied.
        binding.llEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.smartRefreshLayout.setVisibility(empty ? View.GONE : View.VISIBLE);
        if (empty) {
            Glide.with(binding.ivEmpty).load(model.data.empty_img).into(binding.ivEmpty);
            binding.tvEmpty.setText(model.data.title);
        }
    }

    /**
     * Goods results belong to another tab and are ignored here.
     */
    @Override
    public void searchGoodsSuccess(GoodsSearchResultModel model) {
    }

    @Override
    public void getData(HotSearchModel model) {
    }

    @Override
    public void searchHint(SearchHintModel model) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}
