// Stand-in for XPopup's PopupInfo (com.lxj.xpopup): the options XPopup.Builder collects.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public PopupAnimation popupAnimation;
    public PopupPosition popupPosition;
    public View atView;
    public XPopupCallback xPopupCallback;
    public int animationDuration = 300;
    public boolean isDestroyOnDismiss;
    public boolean moveUpToKeyboard = true;
    public boolean dismissOnBackPressed = true;
    public boolean dismissOnTouchOutside = true;
    public boolean isLightNavigationBar;
    public boolean isLightStatusBar;
    public boolean isClickThrough;
}
