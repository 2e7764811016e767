// Stand-in for XPopup 2.x's BasePopupView (com.lxj.xpopup), written from the app's calls: a dim
// layer added over the activity's content view that holds the popup's content, built (and
// onCreate run) on the first show; back press and touches outside dismiss it when enabled.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    /** The popup's window, as a dialog: dismissing it dismisses the popup. */
    public final DialogInterface dialog = new DialogInterface() {
        @Override
        public void cancel() {
            dismiss();
        }

        @Override
        public void dismiss() {
            BasePopupView.this.dismiss();
        }
    };
    private View content;
    private boolean isShow;
    private boolean dismissing;
    private int keyboardHeight;
    private Integer savedSystemUi;
    private final OnBackPressedCallback backCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            onBack();
        }
    };

    public BasePopupView(@NonNull Context context) {
        super(context);
        // The dim color is set once and stays fixed, whereas XPopup fades its shadow background in
        // and out along with the popup.
        setBackgroundColor(0x7F000000);
        setFocusableInTouchMode(true);
        setOnKeyListener((v, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_BACK) return false;
            if (event.getAction() == KeyEvent.ACTION_UP) onBack();
            return true;
        });
        ViewCompat.setOnApplyWindowInsetsListener(this, (v, insets) -> {
            int height = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom;
            if (height != keyboardHeight) {
                keyboardHeight = height;
                if (popupInfo.moveUpToKeyboard) setPadding(0, 0, 0, height);
                if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onKeyBoardStateChanged(this, height);
            }
            return insets;
        });
    }

    protected int getInnerLayoutId() {
        return 0;
    }

    protected int getMaxHeight() {
        return 0;
    }

    protected int getPopupHeight() {
        return 0;
    }

    protected void onCreate() {
    }

    protected void onDismiss() {
    }

    /** The content view, built on the first show (and again after a destroying dismiss). */
    protected View createContent() {
        return LayoutInflater.from(getContext()).inflate(getInnerLayoutId(), this, false);
    }

    protected int getContentGravity() {
        return Gravity.CENTER;
    }

    /** null: the content fades in and out. */
    protected PopupAnimation getDefaultAnimation() {
        return null;
    }

    /** Sizes or moves the layer within the host; by default it covers the host. */
    protected void placeLayer(FrameLayout.LayoutParams params, ViewGroup host) {
    }

    public boolean isShow() {
        return isShow;
    }

    public BasePopupView show() {
        Activity activity = findActivity(getContext());
        if (isShow || activity == null || activity.isFinishing()) return this;
        ViewGroup host = activity.findViewById(android.R.id.content);
        XPopupCallback callback = popupInfo.xPopupCallback;
        if (content == null) {
            content = createContent();
            LayoutParams params = content.getLayoutParams() instanceof LayoutParams
                    ? (LayoutParams) content.getLayoutParams() : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            if (params.gravity == LayoutParams.UNSPECIFIED_GRAVITY) params.gravity = getContentGravity();
            if (getPopupHeight() > 0) params.height = getPopupHeight();
            addView(content, params);
            onCreate();
            if (callback != null) callback.onCreated(this);
        }
        if (callback != null) callback.beforeShow(this);
        LayoutParams layer = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        placeLayer(layer, host);
        host.addView(this, layer);
        isShow = true;
        int uiFlags = (popupInfo.isLightStatusBar ? SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : 0)
                | (popupInfo.isLightNavigationBar ? SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR : 0);
        if (uiFlags != 0) {
            savedSystemUi = getRootView().getSystemUiVisibility();
            getRootView().setSystemUiVisibility(savedSystemUi | uiFlags);
        }
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backCallback);
        }
        requestFocus();
        animateContent(true, () -> {
            if (callback != null) callback.onShow(this);
        });
        return this;
    }

    public void dismiss() {
        if (!isShow || dismissing) return;
        dismissing = true;
        XPopupCallback callback = popupInfo.xPopupCallback;
        if (callback != null) callback.beforeDismiss(this);
        animateContent(false, () -> {
            if (savedSystemUi != null) getRootView().setSystemUiVisibility(savedSystemUi);
            savedSystemUi = null;
            backCallback.remove();
            if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
            isShow = false;
            dismissing = false;
            if (popupInfo.isDestroyOnDismiss) {
                removeAllViews();
                content = null;
            }
            onDismiss();
            if (callback != null) callback.onDismiss(this);
        });
    }

    private void onBack() {
        XPopupCallback callback = popupInfo.xPopupCallback;
        if (callback != null && callback.onBackPressed(this)) return;
        if (popupInfo.dismissOnBackPressed) dismiss();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int max = getMaxHeight();
        if (content != null && max > 0 && content.getMeasuredHeight() > max) {
            content.measure(MeasureSpec.makeMeasureSpec(content.getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(max, MeasureSpec.EXACTLY));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Rect rect = new Rect();
        if (content != null) content.getHitRect(rect);
        if (rect.contains((int) event.getX(), (int) event.getY())) return true;
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onClickOutside(this);
            if (popupInfo.dismissOnTouchOutside) dismiss();
        }
        return !popupInfo.isClickThrough;
    }

    private void animateContent(boolean in, Runnable end) {
        PopupAnimation animation = popupInfo.popupAnimation != null ? popupInfo.popupAnimation : getDefaultAnimation();
        float height = getRootView().getHeight();
        float dy = animation == null ? 0 : animation == PopupAnimation.ScrollAlphaFromTop ? -height / 8
                : animation == PopupAnimation.ScrollAlphaFromBottom ? height / 8 : height;
        float alpha = animation == PopupAnimation.TranslateFromBottom ? 1 : 0;
        if (in) {
            content.setTranslationY(dy);
            content.setAlpha(alpha);
        }
        content.animate().translationY(in ? 0 : dy).alpha(in ? 1 : alpha)
                .setDuration(popupInfo.animationDuration).withEndAction(end);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
