// Stand-in for XPopup's PopupPosition (com.lxj.xpopup), written from the app's calls.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Top, Bottom
}
