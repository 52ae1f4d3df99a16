// Stands in for XPopup's BasePopupView (com.lxj.xpopup, not served by any registry here).
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/**
 * A popup is a view shown in its own dialog window. On the first show the layout of
 * getImplLayoutId() is inflated into it and onCreate() runs; later shows reuse the same views.
 */
public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo;
    private Dialog dialog;
    private boolean isShow;

    public BasePopupView(@NonNull Context context) {
        super(context);
    }

    /**
     * The layout of a custom popup, or 0.
     */
    protected int getImplLayoutId() {
        return 0;
    }

    /**
     * Runs once, after the layout is inflated; find and fill the views here.
     */
    protected void onCreate() {
    }

    /**
     * Places the dialog window; a popup in the middle of the screen by default.
     */
    protected void placeWindow(Window window) {
    }

    public BasePopupView show() {
        if (isShow) {
            return this;
        }
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        if (dialog == null) {
            if (getImplLayoutId() > 0) {
                LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            }
            onCreate();
            dialog = new Dialog(getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(this);
            dialog.setOnDismissListener(d -> isShow = false);
        }
        dialog.setCancelable(Boolean.TRUE.equals(popupInfo.isDismissOnBackPressed));
        dialog.setCanceledOnTouchOutside(Boolean.TRUE.equals(popupInfo.isDismissOnTouchOutside));
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        placeWindow(window);
        isShow = true;
        dialog.show();
        return this;
    }

    public boolean isShow() {
        return isShow;
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        isShow = false;
    }

    /**
     * Closes the popup; meant for popups that may still be opening, such as a loading popup.
     */
    public void smartDismiss() {
        dismiss();
    }
}
