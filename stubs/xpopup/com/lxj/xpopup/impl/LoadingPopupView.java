// Stands in for XPopup's LoadingPopupView (com.lxj.xpopup, not served by any registry here).
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;

/**
 * A spinner with an optional title on a dark panel.
 */
public class LoadingPopupView extends CenterPopupView {
    public TextView tv_title;
    public CharSequence title;

    /**
     * The layout id chooses a custom layout in the library; 0 gives the plain layout built here.
     */
    public LoadingPopupView(@NonNull Context context, int bindLayoutId) {
        super(context);
    }

    /**
     * Sets the title; on a popup already built the text changes on the next frame.
     */
    public LoadingPopupView setTitle(CharSequence title) {
        this.title = title;
        if (tv_title != null) {
            post(this::showTitle);
        }
        return this;
    }

    @Override
    protected void onCreate() {
        int padding = (int) (20 * getResources().getDisplayMetrics().density);
        LinearLayout box = new LinearLayout(getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setBackgroundColor(0xDD333333);
        box.setPadding(padding, padding, padding, padding);
        box.addView(new ProgressBar(getContext()));
        tv_title = new TextView(getContext());
        tv_title.setTextColor(Color.WHITE);
        tv_title.setTextSize(15);
        tv_title.setPadding(0, padding / 2, 0, 0);
        box.addView(tv_title);
        addView(box);
        showTitle();
    }

    private void showTitle() {
        tv_title.setText(title);
        tv_title.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
    }
}
