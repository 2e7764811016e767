/*
 * Shows the user's browsing history as a paged, pull-to-refresh list, filtered by the "type"
 * argument. HistoryPresenter fetches each page and reports back through browsingHistory, which
 * flattens the tagged groups into one list shared with HistoryAdapter. The fields page and
 * pageCount, plus the accumulated list, tie the refresh, load-more and response paths together. An
 * empty result swaps the list for an empty-state view whose image and text come from the server.
 */
package gjmm.global.mami.model2.me.fragment;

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
import gjmm.global.comodule.ui.LoadingDialog;
import gjmm.global.mami.app.BaseFragment;
import gjmm.global.mami.model2.home.model.BookHomeBean;
import gjmm.global.mami.model2.me.adapter.HistoryAdapter;
import gjmm.global.mami.model2.me.model.CodeModel;
import gjmm.global.mami.model2.me.model.HistoryModel;
import gjmm.global.mami.model2.me.presenter.HistoryPresenter;
import gjmm.global.mami.model2.me.view.HistoryView;
import gjmm.yicaoting.qidu.databinding.OrderListFragmentBinding;

import java.util.ArrayList;
import java.util.List;

public class HistoryListFragment extends BaseFragment implements HistoryView {
    /**
     * History category read from the arguments and sent with every request.
     */
    private int type = 0;
    private OrderListFragmentBinding binding;
    private LinearLayoutManager layoutManager;
    private HistoryAdapter historyAdapter;
    private HistoryPresenter presenter;
    private LoadingDialog loadingDialog;
    /**
     * Rows gathered across all loaded pages; the same list instance is handed to the adapter on
     * each response.
     */
    private List<BookHomeBean>listAll;
    /**
     * pageCount is the total page count from the last successful response and bounds load-more;
     * page is the 1-based page last requested.
     */
    private int pageCount,page = 1;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding= OrderListFragmentBinding.inflate(getLayoutInflater());
        // Expects the fragment to be created with an arguments bundle; a missing "type" key falls
        // back to 0.
        type = getArguments().getInt("type",0);
        return binding.getRoot();
    }
    private boolean isFirstLoad = true;
    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this screen always reloads page 1 and shows the
        // loading dialog.
        initView();
    }
    /**
     * The presenter, dialog, refresh listeners and adapter are created once per view, guarded by
     * the view's list having no adapter yet. The list and page reset on every call.
     */
    private void initView() {
        listAll = new ArrayList<>();
        if (binding.recyclerView.getAdapter()==null){
            presenter = new HistoryPresenter(mContext,this);
            loadingDialog = new LoadingDialog(mContext);
            binding.smartRefreshLayout.setRefreshHeader(new CircleLoadHead(mContext));
            binding.smartRefreshLayout.setRefreshFooter(new CircleLoadFoot(mContext));
            binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    // The page is advanced before the check. With pageCount 3 and page 3, page
                    // becomes 4, no request is made and the footer shows no more data.
                    page++;
                    if (page<=pageCount){
                        presenter.browsingHistory(token,page,type);
                    }else {
                        binding.smartRefreshLayout.setNoMoreData(true);
                    }
                }

                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    page = 1;
                    // Clears the no-more-data state left by an earlier load-more past the last
                    // page.
                    binding.smartRefreshLayout.resetNoMoreData();
                    presenter.browsingHistory(token,page,type);
                }
            });
            layoutManager = new LinearLayoutManager(mContext);
            historyAdapter = new HistoryAdapter();
            binding.recyclerView.setLayoutManager(layoutManager);
            binding.recyclerView.setHasFixedSize(true);
            binding.recyclerView.setAdapter(historyAdapter);
        }
        // Runs on every call, including the first after setup, so the list always restarts from
        // page 1.
        page = 1;
        presenter.browsingHistory(token,page,type);
        loadingDialog.show();
    }

    @Override
    public void browsingHistory(HistoryModel model) {
        // Both refresh and load-more are finished whichever of them triggered the request, and the
        // dialog is dismissed even if it was not shown.
        loadingDialog.dismiss();
        binding.smartRefreshLayout.finishRefresh();
        binding.smartRefreshLayout.finishLoadMore();
        if (model.code==1){
            if (model.data!=null){
                pageCount = model.data.pagecount;
                // Page 1 replaces the earlier rows, so a refresh does not append duplicates; later
                // pages append.
                if (page==1)listAll.clear();
                if (model.data.list!=null&&model.data.list.size()>0){
                    List<BookHomeBean> tempList = new ArrayList<>();
                    // Each group's tag is copied onto its books. Groups A with 2 books and B with
                    // 1 book give three rows tagged A, A, B.
                    for (HistoryModel.TagInfo tag_info:model.data.list){
                        for (BookHomeBean bookBean:tag_info.list) {
                            bookBean.tag = tag_info.tag;
                            tempList.add(bookBean);
                        }
                    }
                    listAll.addAll(tempList);
                    binding.smartRefreshLayout.setVisibility(View.VISIBLE);
                }
                historyAdapter.setList(listAll);
            }else {
                listAll.clear();
                historyAdapter.setList(listAll);
            }
        }else {
            // On failure past page 1, the page is stepped back so the next load-more requests the
            // same page again. A failure on page 1 empties the list.
            if (page>1){
                page--;
            }else {
                listAll.clear();
            }
            historyAdapter.setList(listAll);
        }
        if (listAll.size()>0){
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.llEmpty.setVisibility(View.GONE);
        }else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.llEmpty.setVisibility(View.VISIBLE);
            // The empty image and title are only set when the response carried data; otherwise the
            // empty view keeps what it showed before.
            if (model.data!=null){
                Glide.with(binding.ivEmpty).load(model.data.empty_img).into(binding.ivEmpty);
                binding.tvEmpty.setText(model.data.title);
            }
        }
    }

    /**
     * Reloads page 1 without the loading dialog and re-enables load-more. Rows are replaced when
     * the response arrives.
     */
    public void clearSuccess() {
        page = 1;
        binding.smartRefreshLayout.resetNoMoreData();
        presenter.browsingHistory(token,page,type);
    }

    /**
     * Loading feedback is handled through loadingDialog in initView and browsingHistory, so this
     * callback and hideLoading do nothing.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void clearSuccess(CodeModel model1) {

    }
}
