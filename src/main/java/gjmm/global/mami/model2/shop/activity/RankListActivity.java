/*
 * Shows a ranking screen. It reads a list id from the launching intent, asks the presenter for
 * that ranking, and fills a vertical book list and a horizontal category bar when the rankList
 * callback arrives. Tapping a category stores its id in list_id, highlights it in the bar and
 * requests that ranking again; the callback then scrolls the bar to the entry with the same id. As
 * the app bar collapses, the top background, dark back icon and title fade in while the white back
 * icon fades out, and the status bar style switches once the fade passes a threshold.
 */
package gjmm.global.mami.model2.shop.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;

import gjmm.global.comodule.ui.CircleLoadFoot;
import gjmm.global.mami.app.BaseActivity;
import gjmm.global.mami.model2.shop.adapter.RankBarAdapter;
import gjmm.global.mami.model2.shop.adapter.RankListAdapter;
import gjmm.global.mami.model2.shop.model.RankListModel;
import gjmm.global.mami.model2.shop.presenter.RankListPresenter;
import gjmm.global.mami.model2.shop.view.RankListView;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.databinding.RankListBinding;

import java.util.List;

public class RankListActivity extends BaseActivity implements RankListView {

    private RankListBinding binding;
    private RankBarAdapter rankBarAdapter;
    private RankListAdapter rankListAdapter;
    private RankListPresenter presenter;
    /**
     * Holds the last applied status bar style so changeStatusBar only touches the window when the
     * requested style differs; because it starts as true, a first request for true does nothing.
     */
    private boolean isLightStatusBar = true;
    private int list_id;
    /**
     * Categories from the last response that had a ranking list. The bar click handler indexes
     * into it by position, so clicks are ignored while it is still null or empty.
     */
    private List<RankListModel.DataBean.PopularTypeBean> popularTypeBeans;

    /**
     * The id travels as the "list_id" extra, which initView reads back with a default of 0.
     */
    public static void start(Context context, int list_id) {
        Intent intent = new Intent(context, RankListActivity.class);
        intent.putExtra("list_id", list_id);
        context.startActivity(intent);
    }

    /**
     * Passing true sets the light-status-bar flag, so the system draws dark status icons over the
     * page. Passing false sets the layout-stable flag instead, so the icons stay light over the
     * image.
     */
    private void changeStatusBar(boolean b) {
        if (isLightStatusBar != b) {
            isLightStatusBar = b;
            Window window = getWindow();
            // 设置状态栏透明
            window.setStatusBarColor(Color.TRANSPARENT);
            if (b) {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
            //需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //取消设置透明状态栏,使 ContentView 内容不再覆盖状态栏
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = RankListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    public void initView() {
        // One listener serves both back icons; the fast-double-click check keeps a quick double
        // tap from running the close twice.
        View.OnClickListener onClickListener = v -> {
            if (!Utils.isFastDoubleClick()) {
                RankListActivity.this.finish();
                outanim();
            }
        };
        binding.srl.setRefreshFooter(new CircleLoadFoot(this));
        // Pull-to-refresh is off and the footer is marked as having no more data, so the whole
        // ranking comes from the single presenter request.
        binding.srl.setEnableRefresh(false);
        binding.srl.setNoMoreData(true);
        binding.ivBack.setOnClickListener(onClickListener);
        binding.ivBackWhite.setOnClickListener(onClickListener);
        binding.appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, i) -> {
            // The offset i is 0 when the bar is fully expanded and grows negative as it collapses.
            // For example, if 100dp is 300px, then i = 0 gives 1 (only the white back icon
            // visible), i = -30 gives 0.9, and i = -300 gives 0 (top bar fully visible).
            float title = i * 1.0f / Utils.dip2px(this, 100) + 1;
            binding.viewTopBg.setAlpha(1 - title);
            binding.ivBack.setAlpha(1 - title);
            binding.tvTitle.setAlpha(1 - title);
            binding.ivBackWhite.setAlpha(title);
            // A light status bar is requested once the value drops to 0.9 or below, which is a
            // collapse of 10% of 100dp (30px in the example above).
            changeStatusBar(!(title > 0.9));
        });
        // The header image takes the full screen width and 0.619 of it as height; a 1080px-wide
        // screen gives (int) 668.52 = 668px.
        ViewGroup.LayoutParams layoutParams = binding.ivBg.getLayoutParams();
        layoutParams.width = Utils.getScreenWidth(this);
        layoutParams.height = (int) (Utils.getScreenWidth(this) * 0.619);
        binding.ivBg.setLayoutParams(layoutParams);

        // The activity is passed as the view, so the presenter delivers its result through
        // rankList below.
        presenter = new RankListPresenter(this, this);
        list_id = getIntent().getIntExtra("list_id", 0);
        presenter.rankList(list_id);

        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        rankListAdapter = new RankListAdapter();
        binding.recycler.setAdapter(rankListAdapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.recyclerBar.setLayoutManager(layoutManager);
        // The bar adapter gets the starting id so the matching category is highlighted as soon as
        // the categories arrive.
        rankBarAdapter = new RankBarAdapter(list_id);
        binding.recyclerBar.setAdapter(rankBarAdapter);
        rankBarAdapter.setItemClickView((view, position) -> {
            // The position indexes popularTypeBeans, which is the same list handed to the bar
            // adapter in rankList, so tapped positions line up with the stored categories.
            if (popularTypeBeans != null && popularTypeBeans.size() > 0) {
                list_id = popularTypeBeans.get(position).list_id;
                rankBarAdapter.setList_id(list_id);
                presenter.rankList(list_id);
            }
        });
    }

    @Override
    public void rankList(RankListModel rankListModel) {
        // Only a response with code 1 and non-null data is used; any other response leaves the
        // screen as it was.
        if (rankListModel.code == 1 && rankListModel.data != null) {
            Glide.with(binding.ivBg).load(rankListModel.data.Popular_img).centerCrop().into(binding.ivBg);
            // The background image loads whenever data is present, but the books and categories
            // are replaced only when Popular_list is also present.
            if (rankListModel.data.Popular_list != null) {
                rankListAdapter.setList(rankListModel.data.Popular_list.book_list);
                popularTypeBeans = rankListModel.data.Popular_type;
                rankBarAdapter.setList(rankListModel.data.Popular_type);
                // The loop re-checks Popular_type for null on every pass. If several categories
                // share the current id, each match triggers a scroll and the last one decides the
                // final position.
                for (int i = 0; rankListModel.data.Popular_type != null && i < rankListModel.data.Popular_type.size(); i++) {
                    if (rankListModel.data.Popular_type.get(i).list_id == list_id) {
                        binding.recyclerBar.scrollToPosition(i);
                    }
                }
            }
        }
    }

    /**
     * Both loading hooks are required by RankListView but do nothing on this screen.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

}
