// Stands in for XPopup's BottomListPopupView (com.lxj.xpopup, not served by any registry here).
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

/**
 * A titled list across the bottom with a "取消" row; tapping an item hands its position and text
 * to the listener. With a checkedPosition other than -1 the checked item is marked in blue.
 */
public class BottomListPopupView extends BottomPopupView {
    public CharSequence title;
    public String[] data;
    public int[] iconIds;
    public OnSelectListener selectListener;
    public int checkedPosition = -1;
    private TextView[] items;

    /**
     * The layout ids choose custom layouts in the library; 0 gives the plain list built here.
     */
    public BottomListPopupView(@NonNull Context context, int bindLayoutId, int bindItemLayoutId) {
        super(context);
    }

    @Override
    protected void onCreate() {
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        if (!TextUtils.isEmpty(title)) {
            TextView titleView = row(title);
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
            list.addView(titleView);
        }
        items = new TextView[data == null ? 0 : data.length];
        for (int i = 0; i < items.length; i++) {
            final int position = i;
            items[i] = row(data[i]);
            if (iconIds != null && i < iconIds.length) {
                items[i].setCompoundDrawablesWithIntrinsicBounds(iconIds[i], 0, 0, 0);
            }
            items[i].setOnClickListener(v -> {
                if (selectListener != null) {
                    selectListener.onSelect(position, data[position]);
                }
                if (checkedPosition != -1) {
                    checkedPosition = position;
                    markChecked();
                }
                dismiss();
            });
            list.addView(items[i]);
        }
        markChecked();
        TextView cancel = row("取消");
        cancel.setTextColor(0xFF999999);
        cancel.setOnClickListener(v -> dismiss());
        list.addView(cancel);
        addView(list);
    }

    private TextView row(CharSequence text) {
        int padding = (int) (14 * getResources().getDisplayMetrics().density);
        TextView row = new TextView(getContext());
        row.setText(text);
        row.setTextSize(16);
        row.setTextColor(0xFF333333);
        row.setGravity(Gravity.CENTER);
        row.setPadding(padding, padding, padding, padding);
        return row;
    }

    private void markChecked() {
        for (int i = 0; i < items.length; i++) {
            items[i].setTextColor(i == checkedPosition ? 0xFF1E82FE : 0xFF333333);
        }
    }
}
