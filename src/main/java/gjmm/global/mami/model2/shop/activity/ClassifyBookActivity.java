/*
 * Lists the books of one category in a two-column grid, with pull-to-refresh, paged load-more and
 * four sort tabs. The category id and title come from the extras that start puts on the intent.
 * Every fetch goes through presenter.getBooks(id, sort, page), and getSuccess merges the page into
 * listAll, replacing the list when page is 1. The sort and page fields are shared by the refresh
 * listener, the sort tabs and getSuccess. For a logged-in user, a one-minute timer sends one
 * record call for this category, and onDestroy cancels it if it is still pending.
 */
package gjmm.global.mami.model2.shop.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import gjmm.global.comodule.ui.CircleLoadFoot;
import gjmm.global.comodule.ui.CircleLoadHead;
import gjmm.global.comodule.ui.LoadingDialog;
import gjmm.global.mami.app.BaseActivity;
import gjmm.global.mami.model2.home.adapter.SearchGoodsAdapter;
import gjmm.global.mami.model2.shop.model.BookGoods;
import gjmm.global.mami.model2.shop.model.ClassifyBookModel;
import gjmm.global.mami.model2.shop.model.ClassifyModel;
import gjmm.global.mami.model2.shop.presenter.ClassifyBookPresenter;
import gjmm.global.mami.model2.shop.presenter.RecordPersenter;
import gjmm.global.mami.model2.shop.view.ClassifyBookView;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;
import gjmm.yicaoting.qidu.databinding.ClassifyBookBinding;

import java.util.ArrayList;
import java.util.List;

public class ClassifyBookActivity extends BaseActivity implements ClassifyBookView, View.OnClickListener {

    private int id;
    private ClassifyBookBinding binding;
    private RecordPersenter recordPersenter;
    private ClassifyBookPresenter presenter;
    private LoadingDialog loadingDialog;
    private SearchGoodsAdapter adapter;
    //列表排序
    private int sort = 1;
    /**
     * Total number of pages from the last successful response; it is 0 until the first one
     * arrives, so an early load-more pull only sets the no-more-data flag.
     */
    private int pageCount;
    private int page = 1;
    private List<BookGoods> listAll;
    private List<TextView> tv_List;
    //计时器
    private CountDownTimer timer;


    public static void start(Context context, int id, String name) {
        Intent intent = new Intent(context, ClassifyBookActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("name", name);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ClassifyBookBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    /**
     * 初始化控件
     */
    public void initView() {
        recordPersenter = new RecordPersenter(this);
        // A missing extra gives id 0, and that value is still passed to every getBooks call.
        id = getIntent().getIntExtra("id", 0);
        String name = getIntent().getStringExtra("name");
        binding.tvTitle.setText(name);
        presenter = new ClassifyBookPresenter(this, this);
        loadingDialog = new LoadingDialog(this);
        listAll = new ArrayList<>();

        //排序数组
        tv_List = new ArrayList<>();
        // Index order matters: sort() highlights the label at index sortCode - 1, so code 1 maps
        // to index 0; both price codes 4 and 5 map to index 3.
        tv_List.add(0, binding.tvPopularity);
        tv_List.add(1, binding.tvNew);
        tv_List.add(2, binding.tvSales);
        tv_List.add(3, binding.tvPrice);


        adapter = new SearchGoodsAdapter();
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        binding.recycler.setLayoutManager(manager);
        binding.recycler.setAdapter(adapter);


        binding.smartRefreshLayout.setRefreshHeader(new CircleLoadHead(this));
        binding.smartRefreshLayout.setRefreshFooter(new CircleLoadFoot(this));

        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is raised before the check. With pageCount 3 and page 3, a pull makes page
                // 4, which is greater than 3, so the footer is marked as having no more data and
                // no request is sent.
                page++;
                if (page <= pageCount) {
                    presenter.getBooks(id, sort, page);
                } else {
                    binding.smartRefreshLayout.setNoMoreData(true);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                // Clearing the no-more-data flag lets load-more work again after an earlier pull
                // reached the last page.
                binding.smartRefreshLayout.resetNoMoreData();
                presenter.getBooks(id, sort, page);
            }
        });

        binding.rlPopularity.setOnClickListener(this);
        binding.rlNew.setOnClickListener(this);
        binding.rlSales.setOnClickListener(this);
        binding.rlPrice.setOnClickListener(this);
        binding.back.setOnClickListener(this);
        presenter.getBooks(id, sort, page);
        startTtimer();
    }

    //判断是否登录
    private void startTtimer() {
        if (isLogin()) {
            // The timer runs for 60000 ms with 1000 ms ticks. onTick does nothing, so only
            // onFinish has any effect.
            timer = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    // token is not declared here, so it comes from BaseActivity. The record call
                    // fires once, after a full minute on this screen.
                    recordPersenter.record(token, 1, "", id);
                    timer.cancel();
                    // Clearing the field after the timer fires lets onDestroy skip the cancel.
                    timer = null;
                }
            };
            timer.start();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void getSuccess(ClassifyBookModel model) {
        // Both indicators are finished on every response, whichever gesture started the request.
        // The dialog that sort() shows is also dismissed here.
        binding.smartRefreshLayout.finishLoadMore();
        binding.smartRefreshLayout.finishRefresh();
        loadingDialog.dismiss();

        if (model.code == 1) {
            if (model.data != null) {
                pageCount = model.data.page_count;
                // page is 1 after a refresh, a sort change or the first load, so the old items are
                // dropped. Later pages are added to the end.
                if (page == 1) {
                    listAll.clear();
                }
                if (model.data.book_list != null)
                    listAll.addAll(model.data.book_list);
                adapter.setList(listAll);

                // The empty state depends on the whole accumulated list, not on the page just
                // received. The image and title come from the server response.
                if (listAll.size() > 0) {
                    binding.llEmpty.setVisibility(View.GONE);
                    binding.smartRefreshLayout.setVisibility(View.VISIBLE);
                    binding.searchResultActivitySortbar.setVisibility(View.VISIBLE);
                } else {
                    binding.llEmpty.setVisibility(View.VISIBLE);
                    binding.smartRefreshLayout.setVisibility(View.GONE);
                    Glide.with(binding.ivEmpty).load(model.data.empty_img).into(binding.ivEmpty);
                    binding.tvEmpty.setText(model.data.title);
                    binding.searchResultActivitySortbar.setVisibility(View.GONE);
                }
            }
        }

    }

    /**
     * 排序方法
     */
    public void sort(int tagSort) {
        sort = tagSort;
        for (int i = 0; i < tv_List.size(); i++) {
            // The selected label turns dark and the others grey. For example, tagSort 2 gives
            // index 1, so only the new label is highlighted.
            if (i == Math.min(tagSort, 4) - 1)
                tv_List.get(i).setTextColor(0xFF333333);
            else
                tv_List.get(i).setTextColor(0xFF969696);
        }

        // The price arrow shows ascending for code 4 and descending for code 5; any other code
        // resets it to the default icon.
        if (tagSort == 4)
            binding.ivPrice.setImageResource(R.mipmap.price_sort_asc);
        else if (tagSort == 5)
            binding.ivPrice.setImageResource(R.mipmap.price_sort_desc);
        else
            binding.ivPrice.setImageResource(R.mipmap.price_sort_def);
        // Resetting page to 1 makes getSuccess replace the list instead of adding the new order
        // after the old items.
        page = 1;
        loadingDialog.show();
        presenter.getBooks(id, sort, page);
    }


    @Override
    public void onClick(View v) {
        // Quick repeat taps are ignored, so one sort request is not sent twice.
        if (Utils.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            //人气排序
            case R.id.rl_popularity:
                sort(1);
                break;
            //最新
            case R.id.rl_new:
                sort(2);
                break;
            //销量
            case R.id.rl_sales:
                sort(3);
                break;
            //价格
            case R.id.rl_price:
                // The price tab toggles between codes 4 and 5. From popularity (1), a tap gives 4,
                // the next gives 5, and the next gives 4 again.
                if (sort == 4) sort(5);
                else
                    sort(4);
                break;
            case R.id.back:
                finish();
                break;
        }
    }

    /**
     * This screen does not use the category callbacks; only getSuccess handles data.
     */
    @Override
    public void classify(ClassifyModel model) {

    }

    @Override
    public void classify2(ClassifyModel model) {

    }
}
