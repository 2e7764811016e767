/*
 * Searches goods by a keyword and shows the results in a two-column grid, with pull-to-refresh,
 * load-more and a four-way sort bar. Every request goes through SearchPresenter.searchGoodsResult
 * with the shared keyWord, sort and page fields. Results come back through the SearchView callback
 * searchGoodsSuccess, which appends pages into listAll or replaces it. Refresh, a sort tap and a
 * keyword arriving on the "SearchKeyWordChange" LiveDataBus channel each reset page to 1 before
 * requesting. A successful search is recorded through RecordPersenter when the user is logged in.
 */
package gjmm.global.mami.model2.home.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import gjmm.global.comodule.ui.CircleLoadFoot;
import gjmm.global.comodule.ui.CircleLoadHead;
import gjmm.global.comodule.ui.LoadingDialog;
import gjmm.global.mami.app.BaseFragment;
import gjmm.global.mami.model2.Course.liveDataBus.LiveDataBus;
import gjmm.global.mami.model2.home.adapter.SearchGoodsAdapter;
import gjmm.global.mami.model2.home.model.GoodsSearchResultModel;
import gjmm.global.mami.model2.home.model.SearchHintModel;
import gjmm.global.mami.model2.shop.model.BookGoods;
import gjmm.global.mami.model2.shop.presenter.RecordPersenter;
import gjmm.global.mami.model2.social.model.BookSearchResultModel;
import gjmm.global.mami.model2.social.model.HotSearchModel;
import gjmm.global.mami.model2.social.presenter.SearchPresenter;
import gjmm.global.mami.model2.social.view.SearchView;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;
import gjmm.yicaoting.qidu.databinding.PaperBookFragmentBinding;

import java.util.ArrayList;
import java.util.List;

public class PaperBookFragment extends BaseFragment implements SearchView ,View.OnClickListener{

    private PaperBookFragmentBinding binding;
    /**
     * Sort code sent to the server: 1 popularity, 2 new, 3 sales, 4 and 5 price, with 4 showing
     * the ascending icon and 5 the descending one.
     */
    private int sort = 1;
    /**
     * One-based page of the next or last request. A response handled while this is 1 replaces
     * listAll instead of appending to it.
     */
    private int page = 1;
    private SearchPresenter presenter;
    private RecordPersenter recordPersenter;

    /**
     * All pages loaded so far for the current keyword and sort, handed to the adapter in full
     * after each response.
     */
    private List<BookGoods> listAll;
    private SearchGoodsAdapter adapter;
    /**
     * Total page count from the last successful response. It stays 0 until then, so an early
     * load-more sees page 2 > 0 and only marks no more data.
     */
    private int pageCount;
    /**
     * Paging, sorting and the search record all use the keyword, which a new word typed on the
     * results screen replaces.
     */
    private String keyWord;
    /**
     * Sort labels in sort-code order: index i is drawn dark when sort equals i + 1.
     */
    private List<TextView> tv_List;
    private LoadingDialog loadingDialog;

    public PaperBookFragment() {
    }

    public PaperBookFragment(String keyWord){
        this.keyWord =keyWord;
        // Kept in the arguments, which the system hands back to the fragment it re-creates.
        Bundle args = new Bundle();
        args.putString("keyWord", keyWord);
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Reads the keyword back from the arguments, so a fragment the system re-created with the
        // empty constructor still has it.
        keyWord = requireArguments().getString("keyWord");
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = PaperBookFragmentBinding.inflate(getLayoutInflater());
        initView();
        return binding.getRoot();
    }

    public void initView() {
        // The dialog is shown only by sort() and is dismissed in searchGoodsSuccess.
        loadingDialog = new LoadingDialog(mContext);
        listAll = new ArrayList<>();
        tv_List = new ArrayList<>();
        tv_List.add(0,binding.tvPopularity);
        tv_List.add(1,binding.tvNew);
        tv_List.add(2,binding.tvSales);
        tv_List.add(3,binding.tvPrice);
        adapter = new SearchGoodsAdapter();
        GridLayoutManager manager = new GridLayoutManager(mContext,2);
        binding.recycler.setLayoutManager(manager);
        binding.recycler.setAdapter(adapter);
        binding.smartRefreshLayout.setRefreshHeader(new CircleLoadHead(mContext));
        binding.smartRefreshLayout.setRefreshFooter(new CircleLoadFoot(mContext));
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the check. Example: with pageCount 3 and page 3,
                // page becomes 4, 4 > 3, and the footer shows no more data. Page then stays at 4
                // until a refresh resets it.
                page += 1;
                if (page <= pageCount) {
                    presenter.searchGoodsResult(keyWord, sort, page);
                } else {
                    binding.smartRefreshLayout.setNoMoreData(true);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                // Clears the no-more-data state set by onLoadMore, so loading more works again
                // after a refresh.
                binding.smartRefreshLayout.resetNoMoreData();
                presenter.searchGoodsResult(keyWord, sort, page);
            }
        });

        binding.rlPopularity.setOnClickListener(this);
        binding.rlNew.setOnClickListener(this);
        binding.rlSales.setOnClickListener(this);
        binding.rlPrice.setOnClickListener(this);

        presenter = new SearchPresenter(mContext,this);
        recordPersenter = new RecordPersenter(mContext);
        // The first load uses sort 1 and page 1. Its result arrives in searchGoodsSuccess.
        presenter.searchGoodsResult(keyWord,sort,page);
    }

    @Override
    public void liveDataBus() {
        super.liveDataBus();
        LiveDataBus.get().with("SearchKeyWordChange", String.class).observe(this, value -> {
            Log.e("TAG", "onTextChanged: 接收KeyWord"+value );
            // A repeated keyword is ignored. A new keyword restarts at page 1, and the page-1
            // response then replaces the old list.
            if(!keyWord.equals(value)){
                keyWord = value;
                this.page =1;
                presenter.searchGoodsResult(value,sort,1);
            }
        });
    }

    @Override
    public void searchSuccess(BookSearchResultModel model) {

    }

    @Override
    public void searchGoodsSuccess(GoodsSearchResultModel model) {
        // Both spinners and the dialog are stopped before the code check, so they also stop when
        // the server reports failure.
        binding.smartRefreshLayout.finishLoadMore();
        binding.smartRefreshLayout.finishRefresh();
        loadingDialog.dismiss();
        if (model.code != 1 || model.data == null) {
            return;
        }
        pageCount =  model.data.page_count;
        // Page 1 comes from a refresh, a sort or a new keyword, so the old items are dropped
        // instead of appended to.
        if(page ==1){
            listAll.clear();
        }
        if (model.data.book_list != null) {
            listAll.addAll(model.data.book_list);
            // The search is recorded only when this response carried a book list and the user is
            // logged in. token comes from BaseFragment.
            if (isLogin()) {
                recordPersenter.record(token, 0, keyWord, 0);
            }
        }
        adapter.setList(listAll);
        if(listAll.size()>0){
            binding.llEmpty.setVisibility(View.GONE);
            binding.smartRefreshLayout.setVisibility(View.VISIBLE);
            binding.searchResultActivitySortbar.setVisibility(View.VISIBLE);
        }else{
            binding.llEmpty.setVisibility(View.VISIBLE);
            binding.smartRefreshLayout.setVisibility(View.GONE);
            Glide.with(binding.ivEmpty).load(model.data.empty_img).into(binding.ivEmpty);
            binding.tvEmpty.setText(model.data.title);
            binding.searchResultActivitySortbar.setVisibility(View.GONE);
        }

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

    //排序
    public void sort(int type) {
        sort = type;
        // Example: type 3 turns index 2 (sales) dark and the other labels grey.
        for (int i= 0;i<tv_List.size();i++){
            if(i==sort-1){
                tv_List.get(i).setTextColor(0xFF333333);
            }else{
                tv_List.get(i).setTextColor(0xFF969696);
            }
        }
        if (sort == 4){
            binding.ivPrice.setImageResource(R.mipmap.price_sort_asc);
        }else if (sort == 5){
            binding.ivPrice.setImageResource(R.mipmap.price_sort_desc);
        }else{
            binding.ivPrice.setImageResource(R.mipmap.price_sort_def);
        }
        // A new sort starts again from page 1, so the response replaces the list.
        page = 1;
        loadingDialog.show();
        presenter.searchGoodsResult(keyWord, sort, page);
    }

    @Override
    public void onClick(View v) {
        // Taps that come too fast are dropped, so one tap sends one request.
        if (Utils.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()){
            case R.id.rl_popularity:
                sort(1);
                break;
            case R.id.rl_new:
                sort(2);
                break;
            case R.id.rl_sales:
                sort(3);
                break;
            case R.id.rl_price:
                // Price toggles: from 4 it goes to 5, and from any other code, including 5, it
                // goes back to 4.
                sort(sort == 4?5:4);
                break;
        }
    }
}
