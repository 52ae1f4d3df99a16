// Stands in for XPopup's ConfirmPopupView (com.lxj.xpopup, not served by any registry here).
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * A title, a message and the cancel / confirm buttons ("取消" / "确定" unless other texts are set).
 */
public class ConfirmPopupView extends CenterPopupView {
    OnCancelListener cancelListener;
    OnConfirmListener confirmListener;
    CharSequence title;
    CharSequence content;
    /**
     * Used by the input variant of this popup; not shown here.
     */
    CharSequence hint;
    CharSequence cancelText;
    CharSequence confirmText;
    public boolean isHideCancel = false;

    /**
     * The layout id chooses a custom layout in the library; 0 gives the plain layout built here.
     */
    public ConfirmPopupView(@NonNull Context context, int bindLayoutId) {
        // The layout id is dropped, so a non-zero id still gives the plain layout built in
        // onCreate; the library inflates the layout it is given.
        super(context);
    }

    public ConfirmPopupView setListener(OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        this.cancelListener = cancelListener;
        this.confirmListener = confirmListener;
        return this;
    }

    public ConfirmPopupView setTitleContent(CharSequence title, CharSequence content, CharSequence hint) {
        this.title = title;
        this.content = content;
        this.hint = hint;
        return this;
    }

    public ConfirmPopupView setCancelText(CharSequence cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public ConfirmPopupView setConfirmText(CharSequence confirmText) {
        this.confirmText = confirmText;
        return this;
    }

    @Override
    protected void onCreate() {
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout box = new LinearLayout(getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(Color.WHITE);
        box.setPadding(padding, padding, padding, padding / 2);
        if (!TextUtils.isEmpty(title)) {
            TextView titleView = new TextView(getContext());
            titleView.setText(title);
            titleView.setTextSize(18);
            titleView.setTextColor(0xFF333333);
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
            titleView.setGravity(Gravity.CENTER);
            box.addView(titleView);
        }
        if (!TextUtils.isEmpty(content)) {
            TextView contentView = new TextView(getContext());
            contentView.setText(content);
            contentView.setTextSize(16);
            contentView.setTextColor(0xFF666666);
            contentView.setPadding(0, padding, 0, padding);
            box.addView(contentView);
        }
        LinearLayout buttons = new LinearLayout(getContext());
        buttons.setGravity(Gravity.END);
        if (!isHideCancel) {
            Button cancel = new Button(getContext());
            cancel.setText(TextUtils.isEmpty(cancelText) ? "取消" : cancelText);
            cancel.setOnClickListener(v -> {
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
                dismiss();
            });
            buttons.addView(cancel);
        }
        Button confirm = new Button(getContext());
        confirm.setText(TextUtils.isEmpty(confirmText) ? "确定" : confirmText);
        confirm.setOnClickListener(v -> {
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
            // The popup always closes after confirm here; the library closes it only when
            // popupInfo.autoDismiss is set.
            dismiss();
        });
        buttons.addView(confirm);
        box.addView(buttons);
        addView(box);
    }
}
