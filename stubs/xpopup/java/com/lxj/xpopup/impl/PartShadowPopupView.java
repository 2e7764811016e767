// Stand-in for XPopup 2.x's PartShadowPopupView (com.lxj.xpopup), written from the app's calls:
// the getImplLayoutId layout right below the atView anchor (above it for PopupPosition.Top),
// the dim layer covering only that side of the anchor.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;

public abstract class PartShadowPopupView extends BasePopupView {

    public PartShadowPopupView(@NonNull Context context) {
        super(context);
    }

    protected abstract int getImplLayoutId();

    @Override
    protected int getInnerLayoutId() {
        return getImplLayoutId();
    }

    private boolean above() {
        return popupInfo.popupPosition == PopupPosition.Top;
    }

    @Override
    protected int getContentGravity() {
        return above() ? Gravity.BOTTOM : Gravity.TOP;
    }

    @Override
    protected PopupAnimation getDefaultAnimation() {
        return above() ? PopupAnimation.ScrollAlphaFromBottom : PopupAnimation.ScrollAlphaFromTop;
    }

    @Override
    protected void placeLayer(FrameLayout.LayoutParams params, ViewGroup host) {
        View anchor = popupInfo.atView;
        if (anchor == null) return;
        int[] at = new int[2];
        int[] origin = new int[2];
        anchor.getLocationInWindow(at);
        host.getLocationInWindow(origin);
        if (above()) {
            params.height = at[1] - origin[1];
        } else {
            params.topMargin = at[1] - origin[1] + anchor.getHeight();
        }
    }
}
