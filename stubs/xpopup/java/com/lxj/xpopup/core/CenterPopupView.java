// Stand-in for XPopup 2.x's CenterPopupView (com.lxj.xpopup), written from the app's calls: the
// getImplLayoutId layout in the middle of the screen.
package com.lxj.xpopup.core;

import android.content.Context;

import androidx.annotation.NonNull;

public abstract class CenterPopupView extends BasePopupView {

    public CenterPopupView(@NonNull Context context) {
        super(context);
    }

    protected abstract int getImplLayoutId();

    @Override
    protected int getInnerLayoutId() {
        return getImplLayoutId();
    }
}
