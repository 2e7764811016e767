// Stand-in for XPopup 2.x's BottomListPopupView (com.lxj.xpopup), written from the app's calls:
// a bottom popup of the given layout (the app's subclass fills its list itself).
package com.lxj.xpopup.impl;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;

public class BottomListPopupView extends BottomPopupView {
    private final int bindLayoutId;

    public BottomListPopupView(@NonNull Context context, int bindLayoutId, int bindItemLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
    }

    @Override
    protected int getImplLayoutId() {
        return bindLayoutId;
    }
}
