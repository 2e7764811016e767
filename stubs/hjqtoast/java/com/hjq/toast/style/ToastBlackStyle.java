// Stand-in for a library that is not served here (stubs/hjqtoast, see README.md), written from the app's calls.
package com.hjq.toast.style;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/** Stand-in for ToastUtils' ToastBlackStyle, written from the app's calls: white text on a dark rounded box. */
public class ToastBlackStyle {

    private final float density;

    public ToastBlackStyle(Context context) {
        density = context.getResources().getDisplayMetrics().density;
    }

    public View createView(Context context, CharSequence text) {
        TextView view = new TextView(context);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xB3000000);
        bg.setCornerRadius(8 * density);
        view.setBackground(bg);
        view.setTextColor(Color.WHITE);
        view.setTextSize(14);
        view.setGravity(Gravity.CENTER);
        int pad = (int) (12 * density);
        view.setPadding(2 * pad, pad, 2 * pad, pad);
        view.setText(text);
        return view;
    }
}
