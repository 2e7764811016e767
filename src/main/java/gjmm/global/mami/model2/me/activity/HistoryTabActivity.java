/*
 * Shows the browsing-history screen as three swipeable tabs, with a MagicIndicator title strip
 * bound to the ViewPager. onCreate checks the network first. With no network it shows only the
 * no-network layout and the back button, and initView waits until a connected
 * NetworkConnectedEvent arrives on the LiveDataBus. initView wires the pager, the NaviAdapter
 * strip and the HistoryPresenter. The clear button asks for confirmation and calls the presenter,
 * and clearSuccess rebuilds the tabs through initView again.
 */
package gjmm.global.mami.model2.me.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import gjmm.global.comodule.utils.NetWorkUtils;
import gjmm.global.mami.app.BaseActivity;
import gjmm.global.mami.model2.Course.liveDataBus.LiveDataBus;
import gjmm.global.mami.model2.home.dialog.TipsDialog;
import gjmm.global.mami.model2.home.dialog.TipsDialogClick;
import gjmm.global.mami.model2.home.event.NetworkConnectedEvent;
import gjmm.global.mami.model2.me.adapter.HistoryTabAdapter;
import gjmm.global.mami.model2.me.model.CodeModel;
import gjmm.global.mami.model2.me.model.HistoryModel;
import gjmm.global.mami.model2.me.presenter.HistoryPresenter;
import gjmm.global.mami.model2.me.view.HistoryView;
import gjmm.global.mami.ui.MamiPagerIndicator;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;
import gjmm.yicaoting.qidu.databinding.HistoryTabActivityBinding;

import java.lang.ref.WeakReference;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * 浏览历史页面
 */
public class HistoryTabActivity extends BaseActivity implements View.OnClickListener, HistoryView {

    private HistoryPresenter presenter;
    private HistoryTabActivityBinding binding;
    /**
     * Tab titles indexed by page position. Their count must stay equal to NaviAdapter.getCount and
     * to the page count given to HistoryTabAdapter.
     */
    private final String[] TITLES = new String[]{"全部", "未学完", "已学完"};
    private HistoryTabAdapter adapter;

    /**
     * Builds the indicator's title views and underline. It holds the activity only through a
     * WeakReference, so the navigator keeps no strong reference to it, and it dereferences that
     * reference each time it builds or handles a title.
     */
    static class NaviAdapter extends CommonNavigatorAdapter {
        WeakReference<HistoryTabActivity> weakReference;

        public NaviAdapter(HistoryTabActivity historyTabActivity) {
            this.weakReference = new WeakReference<>(historyTabActivity);
        }

        @Override
        public IPagerTitleView getTitleView(Context context, final int i) {
            ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
            titleView.setNormalColor(0xff777777);
            titleView.setSelectedColor(0xff333333);
            titleView.setTextSize(14);
            titleView.setText(weakReference.get().TITLES[i]);
            // Tapping a title moves the pager to that index. ViewPagerHelper.bind in initView
            // covers the reverse direction, moving the indicator when the pager is swiped.
            titleView.setOnClickListener(v -> weakReference.get().binding.viewPager.setCurrentItem(i));
            return titleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            MamiPagerIndicator indicator = new MamiPagerIndicator(context);
            indicator.setMode(2);
            indicator.setLineWidth(Utils.dip2px(context, 25));
            indicator.setYOffset(Utils.dip2px(context, 6));
            indicator.setRoundRadius(Utils.dip2px(context, 2));
            return indicator;
        }

        @Override
        public int getCount() {
            // Fixed at three to match TITLES. Returning more would make getTitleView index past
            // the end of the array.
            return 3;
        }
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, HistoryTabActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = HistoryTabActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // A null network state shows the no-network layout and wires only the back button. The
        // pager stays empty until liveDataBus sees a connected event.
        if (NetWorkUtils.getCurrentNetworkState(this) == null) {
            binding.rlWifiNo.setVisibility(View.VISIBLE);
            findViewById(R.id.iv_back).setOnClickListener(this);
        } else {
            initView();
        }

    }

    private void initView() {
        ImageView ivBack = findViewById(R.id.iv_back);
        ivBack.setOnClickListener(this);
        TextView clear = findViewById(R.id.tv_clear);
        clear.setOnClickListener(this);
        MagicIndicator indicator = findViewById(R.id.history_slide);

        adapter = new HistoryTabAdapter(getSupportFragmentManager(), 3);
        binding.viewPager.setAdapter(adapter);
        // Converts 3 dp to pixels for the screen density, so at density 2.0 the margin is 6 px.
        int pageMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics());
        binding.viewPager.setPageMargin(pageMargin);
        // Keeps one page on each side of the current one alive, so with three tabs the neighbours
        // of the shown tab stay created.
        binding.viewPager.setOffscreenPageLimit(1);

        CommonNavigator commonNavigator = new CommonNavigator(getApplicationContext());
        commonNavigator.setAdjustMode(true);
        commonNavigator.setScrollPivotX(0.5f);
        commonNavigator.setAdapter(new NaviAdapter(this));
        indicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(indicator, binding.viewPager);
        // The optional type extra picks the starting tab and defaults to 0. start() never sets it,
        // so opening through start() lands on the first tab.
        int intExtra = getIntent().getIntExtra("type", 0);
        binding.viewPager.setCurrentItem(intExtra);
        presenter = new HistoryPresenter(this, this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
            outanim();
        } else if (v.getId() == R.id.tv_clear) {
            // The confirm button calls historyClear with token, a field inherited from
            // BaseActivity. The result comes back through clearSuccess.
            TipsDialog tipsDialog = new TipsDialog(HistoryTabActivity.this, "您确定清空吗？", null, "取消", "确定", new TipsDialogClick() {
                @Override
                public void clickCancel(TipsDialog dialog) {
                    dialog.dismiss();
                }

                @Override
                public void clickConfirm(TipsDialog dialog) {
                    presenter.historyClear(token);
                }
            });
            tipsDialog.show();
        }

    }

    @Override
    public void liveDataBus() {
        super.liveDataBus();
        LiveDataBus.get().with("NetworkConnectedEvent", NetworkConnectedEvent.class).observe(this, event -> {
            if (event.isConnected == 1) {
                // The visibility check lets this run initView only once. After the first connected
                // event hides the layout, later events do nothing, and a screen already built in
                // onCreate is never rebuilt here.
                if (binding.rlWifiNo.getVisibility() == View.VISIBLE) {
                    binding.rlWifiNo.setVisibility(View.GONE);
                    initView();
                }
            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void browsingHistory(HistoryModel historyModel) {

    }

    @Override
    public void clearSuccess(CodeModel codeModel) {
        // Only code 1 counts as success. initView then makes a new adapter and presenter so the
        // tabs reload. Any other code leaves the screen unchanged.
        if (codeModel.code == 1) {
            initView();
        }
    }
}
