// Stand-in for XTabLayout (com.androidkun.xtablayout), written from the app's calls: a row of
// tabs made from a ViewPager's page titles (rebuilt when its adapter changes), following the
// pager and switching it on a tap, with a line under the selected tab.
package com.androidkun.xtablayout;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class XTabLayout extends HorizontalScrollView {
    public static final int MODE_SCROLLABLE = 0;
    public static final int MODE_FIXED = 1;

    private final List<Tab> tabs = new ArrayList<>();
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    private final Paint indicatorPaint = new Paint();
    private final LinearLayout strip;
    private int mode = MODE_FIXED;
    private int normalTextColor = 0xFF999999;
    private int selectedTextColor = 0xFF333333;
    private int selectedIndex = -1;
    private ViewPager viewPager;
    private PagerAdapter pagerAdapter;
    private final DataSetObserver adapterObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            populateFromPager();
        }
    };
    /**
     * Only page selection is followed and onPageScrolled is ignored, so the indicator jumps when a
     * swipe settles. XTabLayout instead slides the indicator along with the swipe.
     */
    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            select(position, false);
        }
    };

    public XTabLayout(Context context) {
        this(context, null);
    }

    /**
     * The attributes are only passed to HorizontalScrollView, and no xTab attribute from XML is
     * read. Mode, text colors and indicator color therefore keep the defaults set in the fields,
     * unlike XTabLayout, which styles itself from those attributes.
     */
    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        indicatorPaint.setColor(selectedTextColor);
        final int indicatorHeight = (int) (2 * getResources().getDisplayMetrics().density);
        // The indicator is drawn straight under the selected tab with no animation between tabs,
        // unlike XTabLayout, which animates it.
        strip = new LinearLayout(context) {
            @Override
            protected void dispatchDraw(Canvas canvas) {
                super.dispatchDraw(canvas);
                if (selectedIndex >= 0 && selectedIndex < getChildCount()) {
                    View tab = getChildAt(selectedIndex);
                    canvas.drawRect(tab.getLeft(), getHeight() - indicatorHeight, tab.getRight(), getHeight(), indicatorPaint);
                }
            }
        };
        addView(strip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setupWithViewPager(ViewPager pager) {
        if (viewPager != null) viewPager.removeOnPageChangeListener(pageListener);
        if (pagerAdapter != null) pagerAdapter.unregisterDataSetObserver(adapterObserver);
        viewPager = pager;
        pagerAdapter = pager == null ? null : pager.getAdapter();
        if (pager != null) pager.addOnPageChangeListener(pageListener);
        if (pagerAdapter != null) pagerAdapter.registerDataSetObserver(adapterObserver);
        populateFromPager();
    }

    private void populateFromPager() {
        strip.removeAllViews();
        tabs.clear();
        selectedIndex = -1;
        if (pagerAdapter == null) return;
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            Tab tab = new Tab(i);
            tab.textView.setText(pagerAdapter.getPageTitle(i));
            tabs.add(tab);
            strip.addView(tab.view, tabParams());
        }
        select(viewPager.getCurrentItem(), false);
    }

    private LinearLayout.LayoutParams tabParams() {
        return mode == MODE_FIXED ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1)
                : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
    }

    private void select(int position, boolean reselect) {
        if (position < 0 || position >= tabs.size()) return;
        Tab tab = tabs.get(position);
        if (position == selectedIndex) {
            if (reselect) {
                for (OnTabSelectedListener l : new ArrayList<>(listeners)) l.onTabReselected(tab);
            }
            return;
        }
        Tab old = selectedIndex >= 0 ? tabs.get(selectedIndex) : null;
        selectedIndex = position;
        for (Tab t : tabs) t.updateState();
        strip.invalidate();
        if (mode == MODE_SCROLLABLE) smoothScrollTo(tab.view.getLeft() + (tab.view.getWidth() - getWidth()) / 2, 0);
        for (OnTabSelectedListener l : new ArrayList<>(listeners)) {
            if (old != null) l.onTabUnselected(old);
            l.onTabSelected(tab);
        }
    }

    public int getTabCount() {
        return tabs.size();
    }

    public Tab getTabAt(int index) {
        return index >= 0 && index < tabs.size() ? tabs.get(index) : null;
    }

    public int getSelectedTabPosition() {
        return selectedIndex;
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        listeners.add(listener);
    }

    /** MODE_SCROLLABLE (0): tabs as wide as their content; MODE_FIXED (1): tabs share the width. */
    public void setTabMode(int mode) {
        this.mode = mode;
        for (Tab tab : tabs) tab.view.setLayoutParams(tabParams());
    }

    public void setTabTextColors(int normalColor, int selectedColor) {
        normalTextColor = normalColor;
        selectedTextColor = selectedColor;
        for (Tab tab : tabs) tab.updateState();
    }

    public void setSelectedTabIndicatorColor(int color) {
        indicatorPaint.setColor(color);
        strip.invalidate();
    }

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    public class Tab {
        private final int position;
        private final FrameLayout view;
        private final TextView textView;
        private View customView;

        Tab(int position) {
            this.position = position;
            view = new FrameLayout(getContext());
            int pad = (int) (12 * getResources().getDisplayMetrics().density);
            textView = new TextView(getContext());
            textView.setGravity(Gravity.CENTER);
            textView.setSingleLine();
            textView.setPadding(pad, 0, pad, 0);
            view.addView(textView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            view.setOnClickListener(v -> {
                select(this.position, true);
                if (viewPager != null) viewPager.setCurrentItem(this.position);
            });
        }

        public int getPosition() {
            return position;
        }

        public boolean isSelected() {
            return position == selectedIndex;
        }

        public View getCustomView() {
            return customView;
        }

        /** The view shown for the tab in place of its title; null brings the title back. */
        public void setCustomView(View customView) {
            this.customView = customView;
            view.removeAllViews();
            if (customView == null) {
                view.addView(textView);
            } else {
                if (customView.getParent() != null) ((ViewGroup) customView.getParent()).removeView(customView);
                ViewGroup.LayoutParams own = customView.getLayoutParams();
                view.addView(customView, own == null ? new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT, Gravity.CENTER) : new FrameLayout.LayoutParams(own.width, own.height, Gravity.CENTER));
            }
            updateState();
        }

        public void setCustomView(int layoutResId) {
            setCustomView(LayoutInflater.from(getContext()).inflate(layoutResId, view, false));
        }

        void updateState() {
            view.setSelected(isSelected());
            textView.setTextColor(isSelected() ? selectedTextColor : normalTextColor);
        }
    }
}
