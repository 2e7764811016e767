/*
 * Shows the user's orders as five swipeable tabs with a sliding title indicator above them,
 * opening on the tab index passed to start as the "type" extra. When no network state is available
 * at creation, only a no-network panel and the back button are set up. The pager and indicator are
 * then built by initView once a connected event arrives on the "NetworkConnectedEvent" bus
 * channel. NaviAdapter supplies the titles and the indicator, reaching back into the activity for
 * its titles and pager.
 */
package gjmm.global.mami.model2.shopping.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import gjmm.global.comodule.utils.NetWorkUtils;
import gjmm.global.mami.app.BaseActivity;
import gjmm.global.mami.model2.Course.liveDataBus.LiveDataBus;
import gjmm.global.mami.model2.home.event.NetworkConnectedEvent;
import gjmm.global.mami.model2.shopping.adapter.OrderTabAdapter;
import gjmm.global.mami.ui.MamiPagerIndicator;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;
import gjmm.yicaoting.qidu.databinding.OrderTabActivityBinding;

import java.lang.ref.WeakReference;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class OrderTabActivity extends BaseActivity implements View.OnClickListener {
    private OrderTabActivityBinding binding;

    /**
     * Tab titles indexed by page position; NaviAdapter reads TITLES[i] for i up to its count of 5,
     * so the two must stay the same length.
     */
    private final String[] TITLES = {"全部", "待付款", "待发货", "待收货", "评价"};

    /**
     * type is the tab index to open, e.g. 1 selects the second tab; the enter animation runs only
     * when the caller is a BaseActivity.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, OrderTabActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
        if (context instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity) context;
            activity.enteranim();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = OrderTabActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // A null network state means no connection, so the pager is left unbuilt until
        // connectivity returns.
        if (NetWorkUtils.getCurrentNetworkState(this) == null) {
            binding.rlWifiNo.setVisibility(View.VISIBLE);
            findViewById(R.id.back).setOnClickListener(this);
        } else {
            initView();
        }
    }

    private void initView() {
        findViewById(R.id.back).setOnClickListener(this);
        ((TextView) findViewById(R.id.tv_tip)).setOnClickListener(this);
        MagicIndicator tabSlideIndicator = findViewById(R.id.order_slide);

        binding.orderPager.setAdapter(new OrderTabAdapter(this.getSupportFragmentManager()));

        // Converts 5dp to pixels for the current screen, e.g. 15px at density 3.0; the int cast
        // drops any fraction.
        int pageMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5,
                this.getResources().getDisplayMetrics());

        binding.orderPager.setPageMargin(pageMargin);

        // With five pages, a limit of five offscreen pages keeps every order fragment alive once
        // it has been created.
        binding.orderPager.setOffscreenPageLimit(5);

        CommonNavigator navigator = new CommonNavigator(getApplicationContext());

        navigator.setAdjustMode(true);

        navigator.setScrollPivotX(0.5f);

        navigator.setAdapter(new NaviAdapter(this));

        tabSlideIndicator.setNavigator(navigator);

        // Binding first lets the indicator follow the pager, so the setCurrentItem call below also
        // moves the highlight; a missing extra falls back to tab 0.
        ViewPagerHelper.bind(tabSlideIndicator, binding.orderPager);
        binding.orderPager.setCurrentItem(getIntent().getIntExtra("type", 0));
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back) {
            finish();
            outanim();
        }
    }

    @Override
    public void liveDataBus() {
        super.liveDataBus();
        // The observer is tied to this activity's lifecycle. Requiring the no-network panel to be
        // visible means initView runs from here at most once, since the panel is hidden before the
        // call and is already gone when onCreate built the view itself.
        LiveDataBus.get().with("NetworkConnectedEvent", NetworkConnectedEvent.class).observe(this, networkConnectedEvent -> {
            if (networkConnectedEvent.isConnected == 1 && binding.rlWifiNo.getVisibility() == View.VISIBLE) {
                binding.rlWifiNo.setVisibility(View.GONE);
                initView();
            }
        });
    }

    /**
     * Static, with only a weak reference to the activity, so the navigator does not hold it
     * strongly; the title text and the click lambda both dereference it when they run.
     */
    static class NaviAdapter extends CommonNavigatorAdapter {
        WeakReference<OrderTabActivity> weakReference;

        public NaviAdapter(OrderTabActivity ctx) {
            weakReference = new WeakReference<>(ctx);
        }

        @Override
        public int getCount() {
            return 5;
        }

        @Override
        public IPagerTitleView getTitleView(Context context, final int i) {
            ColorTransitionPagerTitleView colorTransitionPagerTitleView =
                    new ColorTransitionPagerTitleView(context);

            colorTransitionPagerTitleView.setNormalColor(0xff777777);

            colorTransitionPagerTitleView.setSelectedColor(0xff333333);

            colorTransitionPagerTitleView.setTextSize(14);

            colorTransitionPagerTitleView.setText(weakReference.get().TITLES[i]);

            // Tapping a title switches the pager to that page, and the indicator follows through
            // the ViewPagerHelper binding.
            colorTransitionPagerTitleView.setOnClickListener(v -> weakReference.get().binding.orderPager.setCurrentItem(i));

            return colorTransitionPagerTitleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            MamiPagerIndicator indicator = new MamiPagerIndicator(context);

            indicator.setMode(2);

            // The indicator line is 25dp wide, offset 6dp vertically and has 2dp rounded corners,
            // each converted to pixels for this context.
            indicator.setLineWidth(Utils.dip2px(context, 25));

            indicator.setYOffset(Utils.dip2px(context, 6));

            indicator.setRoundRadius(Utils.dip2px(context, 2));

            return indicator;
        }
    }
}
