// Stand-in for XPopup 2.x's BottomPopupView (com.lxj.xpopup), written from the app's calls: the
// getImplLayoutId layout in a full-width container at the bottom, sliding up from below.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupAnimation;

public abstract class BottomPopupView extends BasePopupView {
    protected final Container bottomPopupContainer;

    public BottomPopupView(@NonNull Context context) {
        super(context);
        bottomPopupContainer = new Container(context);
    }

    protected abstract int getImplLayoutId();

    @Override
    protected View createContent() {
        bottomPopupContainer.removeAllViews();
        bottomPopupContainer.addView(LayoutInflater.from(getContext()).inflate(getImplLayoutId(), bottomPopupContainer, false));
        bottomPopupContainer.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return bottomPopupContainer;
    }

    @Override
    protected int getContentGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected PopupAnimation getDefaultAnimation() {
        return PopupAnimation.TranslateFromBottom;
    }

    public class Container extends FrameLayout {
        Container(Context context) {
            super(context);
        }

        /** Duration of the slide in and out, in ms. */
        public void setDuration(int duration) {
            popupInfo.animationDuration = duration;
        }
    }
}
