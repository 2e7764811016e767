// Stand-in for XPopup 2.x (com.lxj.xpopup.XPopup), written from the app's calls: the Builder
// collects the options into a PopupInfo and hands it to the popup it builds.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class XPopup {

    public static class Builder {
        private final Context context;
        private final PopupInfo info = new PopupInfo();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder popupAnimation(PopupAnimation animation) {
            info.popupAnimation = animation;
            return this;
        }

        public Builder popupPosition(PopupPosition position) {
            info.popupPosition = position;
            return this;
        }

        public Builder atView(View view) {
            info.atView = view;
            return this;
        }

        public Builder setPopupCallback(XPopupCallback callback) {
            info.xPopupCallback = callback;
            return this;
        }

        public Builder animationDuration(int duration) {
            info.animationDuration = duration;
            return this;
        }

        public Builder isDestroyOnDismiss(boolean destroy) {
            info.isDestroyOnDismiss = destroy;
            return this;
        }

        public Builder moveUpToKeyboard(boolean moveUp) {
            info.moveUpToKeyboard = moveUp;
            return this;
        }

        public Builder dismissOnBackPressed(boolean dismiss) {
            info.dismissOnBackPressed = dismiss;
            return this;
        }

        public Builder dismissOnTouchOutside(boolean dismiss) {
            info.dismissOnTouchOutside = dismiss;
            return this;
        }

        public Builder isLightNavigationBar(boolean light) {
            info.isLightNavigationBar = light;
            return this;
        }

        public Builder isLightStatusBar(boolean light) {
            info.isLightStatusBar = light;
            return this;
        }

        public Builder isClickThrough(boolean clickThrough) {
            info.isClickThrough = clickThrough;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = info;
            return popupView;
        }

        public LoadingPopupView asLoading(CharSequence title) {
            return (LoadingPopupView) asCustom(new LoadingPopupView(context).setTitle(title));
        }
    }
}
