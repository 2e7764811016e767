/*
 * Builds a four-tab horizontal bottom bar whose tab at position 0 is a two-item vertical container
 * that can slide up to reveal a "回顶部" (back to top) item. setTabBar must run first, because it
 * fills the parallel imgs and tvs lists and the badge view that the other methods read. A tab tap
 * goes through setSelectedTabItem, which repaints icons and colors, realigns the home container
 * through ckeckTab, and then notifies the TabOnClickListener. Callers use isShowGoTop to slide the
 * home container, and refreshVideoTab to switch the tab at position 1 between a dark video look
 * and the normal look.
 */
package gjmm.global.mami.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import gjmm.global.mami.model2.Course.liveDataBus.LiveDataBus;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;

import java.util.ArrayList;
import java.util.List;

/**
 * describe:主界面底部Tab
 */
public class MainTabBar extends LinearLayout {

    private Context context;
    private LayoutInflater inflater;
    private int home_index = 0;// 首页Tab的位置
    private int social_index = 1;// 社区Tab的位置
    /**
     * Width MATCH_PARENT with weight 1 for every tab, so the four tabs share the bar width
     * equally.
     */
    private LinearLayout.LayoutParams params;
    /**
     * imgs and tvs hold each tab's icon and label at the tab's position, and setTabBar fills them.
     * The methods below index them directly, so they throw if setTabBar has not run.
     */
    private List<ImageView> imgs = new ArrayList<>();
    private List<TextView> tvs = new ArrayList<>();
    /**
     * isShowTop records whether the home container is raised to show the go-top item. selectVideo
     * records whether tab 1 is in video mode, which changes how the other tabs paint in
     * setSelectedTabItem.
     */
    private boolean isShowTop = false;
    private boolean selectVideo = false;
    /**
     * The badge view is taken only from the tab at position 2. It stays null until setTabBar runs.
     */
    private TextView tvNotiNum;

    public MainTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MainTabBar(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.setOrientation(LinearLayout.HORIZONTAL);
        params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
    }

    /**
     * 设置参数
     */
    public void setTabBar() {
        // The icon list starts with the selected home icon, so the home tab looks selected from
        // the start. The label list puts tab_3 at position 2 and tab_2 at position 3.
        int[] imgsArr = {R.mipmap.tab_0_1, R.mipmap.tab_1_0, R.mipmap.tab_2_0, R.mipmap.tab_3_0};
        int[] txtArr = {R.string.tab_0, R.string.tab_1, R.string.tab_3, R.string.tab_2};
        for (int i = 0; i < imgsArr.length; i++) {
            // This effectively final copy lets each click lambda capture its own position.
            int index = i;
            if (i == home_index) {// 首页Tab下方附带回顶部图标
                LinearLayout linearLayout = new LinearLayout(context);
                linearLayout.setOrientation(LinearLayout.VERTICAL);
                linearLayout.setGravity(Gravity.CENTER);

                View tab = inflater.inflate(R.layout.ceil_bar_view, null);
                View tabMain = tab.findViewById(R.id.ceil_bar_view_main);
                tabMain.setOnClickListener(v -> setSelectedTabItem(index));
                ImageView imgeView = tab.findViewById(R.id.ceil_bar_view_icon);
                imgeView.setImageResource(imgsArr[i]);
                TextView tv = tab.findViewById(R.id.ceil_bar_view_text);
                tv.setText(txtArr[i]);
                // The loop runs in order, so index equals the current list size here and
                // add(index, ...) appends.
                imgs.add(index, imgeView);
                tvs.add(index, tv);
                linearLayout.addView(tab);

                View tabToTop = inflater.inflate(R.layout.ceil_bar_view, null);
                View tabMainToTop = tabToTop.findViewById(R.id.ceil_bar_view_main);
                // A tap on the go-top item lowers the container again. Because isClick is true, it
                // also posts the scroll-to-top event.
                tabMainToTop.setOnClickListener(v -> isShowGoTop(false, true));
                ImageView imgToTop = tabToTop.findViewById(R.id.ceil_bar_view_icon);
                imgToTop.setImageResource(R.mipmap.home_go_top);
                TextView tvToTop = tabToTop.findViewById(R.id.ceil_bar_view_text);
                tvToTop.setText("回顶部");
                linearLayout.addView(tabToTop);

                // The container must be added first, because its layout params exist only after
                // addView. The container gets its own copy of the field params, so only this
                // container gets the 96dp height.
                this.addView(linearLayout, new LinearLayout.LayoutParams(params));
                ViewGroup.LayoutParams params = linearLayout.getLayoutParams();
                params.height = Utils.dip2px(context, 96);
                linearLayout.setLayoutParams(params);
            } else {
                View tab = inflater.inflate(R.layout.ceil_bar_view, null);
                View tabMain = tab.findViewById(R.id.ceil_bar_view_main);
                if (i == 2) {
                    // Only this tab's badge is kept, and showNotiCount updates it.
                    tvNotiNum = tab.findViewById(R.id.tv_noti_num);
                }
                tabMain.setOnClickListener(v -> setSelectedTabItem(index));
                ImageView imgeView = tab.findViewById(R.id.ceil_bar_view_icon);
                imgeView.setImageResource(imgsArr[i]);
                TextView tv = tab.findViewById(R.id.ceil_bar_view_text);
                tv.setText(txtArr[i]);
                imgs.add(index, imgeView);
                tvs.add(index, tv);
                // The other tabs use the shared field params directly.
                this.addView(tab, params);
            }
        }
    }

    /**
     * Shows the badge with the count capped at 99, so 150 displays "99". A zero or negative count
     * hides the badge, and nothing happens before setTabBar has found it.
     */
    public void showNotiCount(int num) {
        if (tvNotiNum == null) {
            return;
        }
        if (num > 0) {
            tvNotiNum.setVisibility(VISIBLE);
            if (num > 99) {
                num = 99;
            }
            String show = String.valueOf(num);
            tvNotiNum.setText(show);
        } else {
            tvNotiNum.setVisibility(GONE);
        }
    }

    private TabOnClickListener clickListener;

    public void setTabOnClickListener(TabOnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * 是否显示回顶部按钮
     *
     * @param isToTop
     */
    public void isShowGoTop(boolean isToTop, boolean isClick) {
        // After setTabBar, child 0 is the home container, a LinearLayout. Before that, getChildAt
        // returns null and the instanceof check fails.
        View view = getChildAt(home_index);
        // The method acts only when the state changes, so repeated calls with the same value start
        // no new animation and post no event.
        if (view instanceof LinearLayout && isShowTop != isToTop) {
            // getAnimation reports a legacy Animation set on the view, not the
            // ViewPropertyAnimator used below. While one is set, the offset is left alone but
            // isShowTop still changes. Raising moves the container up 48dp, half its 96dp height,
            // over 300 ms.
            if (view.getAnimation() == null) {
                view.animate()
                        .translationY(isToTop ? -Utils.dip2px(context, 48) : 0)
                        .setDuration(300)
                        .start();
            }
            //滚回顶部
            if (!isToTop && isClick) {
                // This posts "goTop" under the key "HomeGoTop" on LiveDataBus. It happens only
                // when the go-top item itself was tapped, not when a caller hides it.
                LiveDataBus.get().with("HomeGoTop").setValue("goTop");
            }
            isShowTop = isToTop;
        }
    }

    /**
     * Reapplies the home container's offset at once (0 ms) when the tab changes: returning to home
     * restores the raised offset, and leaving home drops it to 0. isShowTop is left unchanged, so
     * the raised state survives a visit to another tab, and nothing happens while it is false.
     */
    public void ckeckTab(int index) {
        if (index == home_index) {
            if (isShowTop) {
                View view = getChildAt(home_index);
                if (view instanceof LinearLayout && view.getAnimation() == null) {
                    view.animate()
                            .translationY(-Utils.dip2px(context, 48))
                            .setDuration(0)
                            .start();
                }
            }
        } else {
            if (isShowTop) {
                View view = getChildAt(home_index);
                if (view instanceof LinearLayout && view.getAnimation() == null) {
                    view.animate()
                            .translationY(0)
                            .setDuration(0)
                            .start();
                }
            }
        }
    }

    /**
     * Index of the last painted selection. The -1 start means the first call always repaints.
     */
    int curr = -1;

    /**
     * 设置底部栏选中位置
     *
     * @param index -
     */
    public void setSelectedTabItem(int index) {
        // Repainting runs only when the tab changes, but the listener below is notified on every
        // call, including a tap on the current tab.
        if (curr != index) {
            // The target tab gets its selected icon and dark label. Every other tab gets its
            // normal unselected look, or a video variant with a light label when the target is tab
            // 1 and selectVideo is set.
            for (int i = 0; i < imgs.size(); i++) {
                switch (i) {
                    case 0:
                        if (i == index) {
                            imgs.get(i).setImageResource(R.mipmap.tab_0_1);
                            tvs.get(i).setTextColor(0xFF333333);
                        } else {
                            if (index == social_index && selectVideo) {
                                imgs.get(i).setImageResource(R.mipmap.tab_video1);
                                tvs.get(i).setTextColor(0xFFCCCCCC);
                            } else {
                                imgs.get(i).setImageResource(R.mipmap.tab_0_0);
                                tvs.get(i).setTextColor(0xFF969696);
                            }
                        }
                        break;
                    case 1:
                        if (i == index) {
                            if (index == social_index && selectVideo) {
                                // Only case 1 sets the bar background: dark when tab 1 is selected
                                // in video mode, white otherwise. With selectVideo true, index 1
                                // gives a dark bar and tab_video2, and index 2 gives a white bar.
                                setBackgroundColor(ContextCompat.getColor(context, R.color.black41));
                                imgs.get(i).setImageResource(R.mipmap.tab_video2);
                                tvs.get(i).setTextColor(0xFFEBC294);
                            } else {
                                setBackgroundColor(ContextCompat.getColor(context, com.global.comodule.R.color.white));
                                imgs.get(i).setImageResource(R.mipmap.tab_1_1);
                                tvs.get(i).setTextColor(0xFF333333);
                            }
                        } else {
                            setBackgroundColor(ContextCompat.getColor(context, com.global.comodule.R.color.white));
                            imgs.get(i).setImageResource(R.mipmap.tab_1_0);
                            tvs.get(i).setTextColor(0xFF969696);
                        }
                        break;
                    case 2:
                        if (i == index) {
                            imgs.get(i).setImageResource(R.mipmap.tab_2_1);
                            tvs.get(i).setTextColor(0xFF333333);
                        } else {
                            if (index == social_index && selectVideo) {
                                imgs.get(i).setImageResource(R.mipmap.tab_video3);
                                tvs.get(i).setTextColor(0xFFCCCCCC);
                            } else {
                                imgs.get(i).setImageResource(R.mipmap.tab_2_0);
                                tvs.get(i).setTextColor(0xFF969696);
                            }
                        }
                        break;
                    case 3:
                        if (i == index) {
                            imgs.get(i).setImageResource(R.mipmap.tab_3_1);
                            tvs.get(i).setTextColor(0xFF333333);
                        } else {
                            if (index == social_index && selectVideo) {
                                imgs.get(i).setImageResource(R.mipmap.tab_video4);
                                tvs.get(i).setTextColor(0xFFCCCCCC);
                            } else {
                                imgs.get(i).setImageResource(R.mipmap.tab_3_0);
                                tvs.get(i).setTextColor(0xFF969696);
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
            // This runs after repainting so the home container's offset matches the new tab.
            ckeckTab(index);
            curr = index;
        }
        if (clickListener != null) {
            clickListener.onItemClick(index);
        }
    }

    /**
     * 刷新视频的Tab
     *
     * @param selectVideos
     */
    public void refreshVideoTab(Boolean selectVideos) {
        // Unboxing throws NullPointerException on a null argument. The true branch paints only tab
        // 1 and the background, and the false branch repaints all four tabs as if tab 1 were
        // selected normally. Neither branch updates curr, and both need setTabBar to have run.
        if (selectVideos) {
            selectVideo = true;
            setBackgroundColor(ContextCompat.getColor(context, R.color.black41));
            imgs.get(social_index).setImageResource(R.mipmap.tab_video2);
            tvs.get(social_index).setTextColor(0xFFEBC294);
        } else {
            selectVideo = false;
            setBackgroundColor(ContextCompat.getColor(context, com.global.comodule.R.color.white));
            imgs.get(0).setImageResource(R.mipmap.tab_0_0);
            tvs.get(0).setTextColor(0xFF969696);
            imgs.get(1).setImageResource(R.mipmap.tab_1_1);
            tvs.get(1).setTextColor(0xFF333333);
            imgs.get(2).setImageResource(R.mipmap.tab_2_0);
            tvs.get(2).setTextColor(0xFF969696);
            imgs.get(3).setImageResource(R.mipmap.tab_3_0);
            tvs.get(3).setTextColor(0xFF969696);
        }
    }

    /**
     * Receives every index passed to setSelectedTabItem, whether it came from a tap or a direct
     * call.
     */
    public interface TabOnClickListener {
        void onItemClick(int index);

    }
}
