/*
 * Shows a paged vertical list of recommended books under a header image, drawn behind a
 * transparent status bar. initView requests page 1 and sets up pull-to-refresh and load-more. Both
 * gestures call presenter.moreRecommend with the shared page counter. getMoreRecommend stores the
 * page count, clears listAll when page is 1 and hands the merged list to the adapter.
 */
package gjmm.global.mami.model2.shop.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import gjmm.global.comodule.ui.CircleLoadFoot;
import gjmm.global.comodule.ui.FlyBeefRefresh;
import gjmm.global.mami.app.BaseActivity;
import gjmm.global.mami.model2.shop.adapter.RankListAdapter;
import gjmm.global.mami.model2.shop.model.BookBean;
import gjmm.global.mami.model2.shop.model.MoreRecommendModel;
import gjmm.global.mami.model2.shop.presenter.MoreRecommendPresenter;
import gjmm.global.mami.model2.shop.view.MoreRecommendView;
import gjmm.yicaoting.qidu.databinding.MoreRecommendActivityBinding;

import java.util.ArrayList;
import java.util.List;

public class MoreRecommendActivity extends BaseActivity implements MoreRecommendView {

    private MoreRecommendActivityBinding binding;
    private MoreRecommendPresenter presenter;
    //书籍总页数
    private int pageCount;
    private int page = 1;
    private RankListAdapter adapter;
    private List<BookBean> listAll;


    public static void start(Context context) {
        context.startActivity(new Intent(context, MoreRecommendActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MoreRecommendActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    public void initView() {

        listAll = new ArrayList<>();
        // This screen uses the FlyBeefRefresh header rather than the circle header the other lists
        // use.
        binding.srl.setRefreshHeader(new FlyBeefRefresh(this));
        binding.srl.setRefreshFooter(new CircleLoadFoot(this));
        changeStatusBar();
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RankListAdapter();
        binding.recycler.setAdapter(adapter);
        presenter = new MoreRecommendPresenter(this, this);
        // The first request goes out before the listener is set, and getMoreRecommend reads only
        // page, so that order does no harm.
        presenter.moreRecommend(page);

        //上拉下拉刷新
        binding.srl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page goes up before the check. With pageCount 2, a pull from page 2 makes page
                // 3, and only the no-more-data flag is set.
                page++;
                if (page <= pageCount) {
                    presenter.moreRecommend(page);
                } else {
                    binding.srl.setNoMoreData(true);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                binding.srl.resetNoMoreData();
                presenter.moreRecommend(page);
            }
        });

        //返回按钮
        binding.ivBack.setOnClickListener(v->finish());
    }


    /**
     * 设置透明沉浸式状态栏
     */
    private void changeStatusBar() {
        Window window = getWindow();
        // A transparent status bar color takes effect only when FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
        // is added and FLAG_TRANSLUCENT_STATUS is cleared. The layout flags let content draw under
        // the status bar, so the header image reaches the top edge.
        window.setStatusBarColor(Color.TRANSPARENT);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void getMoreRecommend(MoreRecommendModel model) {
        // Both indicators are stopped before the code check, so a failed response does not leave a
        // spinner running.
        binding.srl.finishLoadMore();
        binding.srl.finishRefresh();
        if (model.code == 1) {
            // The header image is loaded again, center-cropped, on every successful page, not only
            // on the first.
            Glide.with(binding.ivImg).load(model.data.recommend_img).centerCrop().into(binding.ivImg);
            // pageCount and the list change only when the book list is present. A null list keeps
            // the earlier count and items.
            if (model.data.recommend_book_list != null) {
                pageCount = model.data.page_count;
                if (page == 1)
                    listAll.clear();
                listAll.addAll(model.data.recommend_book_list);
                adapter.setList(listAll);
            }
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
