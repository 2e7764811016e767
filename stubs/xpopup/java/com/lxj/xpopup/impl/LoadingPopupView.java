// Stand-in for XPopup 2.x's LoadingPopupView (com.lxj.xpopup), written from the app's calls: a
// spinner with an optional title in a dark box in the middle of the screen.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;

public class LoadingPopupView extends CenterPopupView {
    private CharSequence title;
    private TextView titleView;

    public LoadingPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return 0;
    }

    /**
     * The box is built in code with a platform ProgressBar, whereas XPopup's class inflates a
     * layout holding its own loading view.
     */
    @Override
    protected View createContent() {
        int pad = (int) (20 * getResources().getDisplayMetrics().density);
        LinearLayout box = new LinearLayout(getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xE0333333);
        bg.setCornerRadius(pad / 2f);
        box.setBackground(bg);
        box.addView(new ProgressBar(getContext()));
        titleView = new TextView(getContext());
        titleView.setTextColor(Color.WHITE);
        titleView.setPadding(0, pad / 2, 0, 0);
        box.addView(titleView);
        setTitle(title);
        return box;
    }

    public LoadingPopupView setTitle(CharSequence title) {
        this.title = title;
        if (titleView != null) {
            titleView.setText(title);
            titleView.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
        }
        return this;
    }
}
