/*
 * Shows the ranked books of one chart. It asks BookPresenter.chartsDetails for the chart, passing
 * listId and the token field from the base class. The answer arrives in chartsDetails, which
 * replaces the whole list. There is no paging: pull to refresh is the only reload, and the other
 * BookView callbacks do nothing.
 */
package gjmm.global.mami.model2.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import gjmm.global.comodule.ui.CircleLoadHead;
import gjmm.global.mami.app.BaseFragment;
import gjmm.global.mami.model2.home.adapter.BookListAdapter;
import gjmm.global.mami.model2.social.model.BookListDetailsModel;
import gjmm.global.mami.model2.social.model.BooksModel;
import gjmm.global.mami.model2.social.model.ChartsDetailsModel;
import gjmm.global.mami.model2.social.model.ChartsIndexModel;
import gjmm.global.mami.model2.social.presenter.BookPresenter;
import gjmm.global.mami.model2.social.view.BookView;
import gjmm.yicaoting.qidu.databinding.FragmentListBinding;

/**
 * One chart page: the ranked books of the chart list_id. Pull to refresh reloads it.
 */
public class BookListFragment extends BaseFragment implements BookView {
    private int listId;
    private FragmentListBinding binding;
    private BookListAdapter adapter;
    private BookPresenter presenter;

    public BookListFragment() {
    }

    public BookListFragment(int listId) {
        this.listId = listId;
        // Kept in the arguments, which the system hands back to the fragment it re-creates.
        Bundle args = new Bundle();
        args.putInt("listId", listId);
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Restores listId when the fragment is re-created through the empty constructor. getInt
        // gives 0 if the key is missing.
        listId = requireArguments().getInt("listId");
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentListBinding.inflate(getLayoutInflater());
        binding.smartRefreshLayout.setRefreshHeader(new CircleLoadHead(mContext));
        // A chart comes in one answer, so load-more is off and only a refresh listener is set.
        binding.smartRefreshLayout.setEnableLoadMore(false);
        // presenter is assigned further down in this same method, before the view is returned, so
        // it is set before any pull can fire.
        binding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> presenter.chartsDetails(listId, token));
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BookListAdapter();
        binding.recycler.setAdapter(adapter);
        presenter = new BookPresenter(mContext, this);
        // The first load, made when the view is built.
        presenter.chartsDetails(listId, token);
        return binding.getRoot();
    }

    @Override
    public void chartsDetails(ChartsDetailsModel model) {
        // The spinner is stopped before the code check, so a failed answer still ends the refresh.
        binding.smartRefreshLayout.finishRefresh();
        if (model.code != 1 || model.data == null) return;
        // The chart's list replaces whatever was shown; nothing is appended.
        adapter.setList(model.data.book_list);
        boolean empty = model.data.book_list == null || model.data.book_list.isEmpty();
        // Unlike the search tab, the list stays visible and only the empty view is toggled. A null
        // list counts as empty.
        binding.llEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    @Override
    public void chartsIndex(ChartsIndexModel model) {
    }

    @Override
    public void bookListDetails(BookListDetailsModel model) {
    }

    @Override
    public void booksIndex(BooksModel model) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}
