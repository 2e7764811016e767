// Stand-in for XPopup's PopupAnimation (com.lxj.xpopup), written from the app's calls.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    ScrollAlphaFromTop, ScrollAlphaFromBottom, TranslateFromBottom, TranslateAlphaFromBottom
}
