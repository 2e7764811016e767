/*
 * Loads pages through AllTypeItemPresenter, which answers in getAllTypeItemSuccess. page is the
 * page being requested: refresh resets it to 1, and load more raises it and stops once it passes
 * page_count from the last answer. An answer for page 1 replaces the shown list, and later pages
 * are appended to it.
 */
package gjmm.global.mami.model2.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import gjmm.global.comodule.ui.CircleLoadFoot;
import gjmm.global.comodule.ui.CircleLoadHead;
import gjmm.global.mami.app.BaseFragment;
import gjmm.global.mami.model2.book.model.BookInfo;
import gjmm.global.mami.model2.home.adapter.BookCatAdapter;
import gjmm.global.mami.model2.social.model.AllTypeItemModel;
import gjmm.global.mami.model2.social.presenter.AllTypeItemPresenter;
import gjmm.global.mami.model2.social.view.AllTypeItemView;
import gjmm.yicaoting.qidu.databinding.FragmentListBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The books of one category (argument "type"), page by page. With "isNewPeople" the list is the
 * newcomer activity's books of that type instead.
 */
public class AllTypeItemFragment extends BaseFragment implements AllTypeItemView {
    private FragmentListBinding binding;
    private BookCatAdapter adapter;
    private AllTypeItemPresenter presenter;
    private final List<BookInfo> list = new ArrayList<>();
    /**
     * pageCount stays 0 until the first answer arrives.
     */
    private int type, page = 1, pageCount;
    private boolean isNewPeople;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentListBinding.inflate(getLayoutInflater());
        type = requireArguments().getInt("type");
        isNewPeople = requireArguments().getBoolean("isNewPeople");
        binding.smartRefreshLayout.setRefreshHeader(new CircleLoadHead(mContext));
        binding.smartRefreshLayout.setRefreshFooter(new CircleLoadFoot(mContext));
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                // Needed so load more works again after an earlier "no more data".
                binding.smartRefreshLayout.resetNoMoreData();
                load();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: pageCount 3 and page 3 make page 4, which is past 3, so no more data is
                // shown; page stays 4 until a refresh resets it.
                page++;
                if (page <= pageCount) {
                    load();
                } else {
                    binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BookCatAdapter();
        // Set only here; later answers change list and then call notifyDataSetChanged.
        adapter.setList(list);
        binding.recycler.setAdapter(adapter);
        presenter = new AllTypeItemPresenter(mContext, this);
        load();
        return binding.getRoot();
    }

    private void load() {
        if (isNewPeople) {
            // The newcomer list is asked for with the type, token and page.
            presenter.getMoreNewPeopleData(type, token, page);
        } else {
            // getTypeData(id, page, type) sends them as condition, type and page: condition 0
            // (default order), the category, then the page.
            presenter.getTypeData(0, type, page);
        }
    }

    @Override
    public void getAllTypeItemSuccess(AllTypeItemModel model) {
        // Both spinners stop before the checks, so a failed answer ends them too.
        binding.smartRefreshLayout.finishRefresh();
        binding.smartRefreshLayout.finishLoadMore();
        // A code other than 1, or no data, leaves the shown list unchanged.
        if (model.code != 1 || model.data == null) return;
        pageCount = model.data.page_count;
        // Page 1 replaces the list, so a refresh does not duplicate items.
        if (page == 1) list.clear();
        if (model.data.list != null) list.addAll(model.data.list);
        adapter.notifyDataSetChanged();
        // The empty view shows only when nothing has been loaded.
        binding.llEmpty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}
