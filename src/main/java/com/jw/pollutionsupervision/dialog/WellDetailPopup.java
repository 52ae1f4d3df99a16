/*
 * Shows a bottom sheet with a well's name and its operator contact, taken from public fields that
 * the caller sets.
 */
package com.jw.pollutionsupervision.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jw.pollutionsupervision.R;
import com.lxj.xpopup.core.BottomPopupView;

public class WellDetailPopup extends BottomPopupView {
    public View closeView;
    public TextView nameView, operatorView;
    /**
     * Set these before the popup is created. onCreate reads them once, so later changes are not
     * shown.
     */
    public String name, operatorName, telephone;
    public WellDetailPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        closeView = findViewById(R.id.close);
        nameView = findViewById(R.id.equipName);
        operatorView = findViewById(R.id.operatorName);

        closeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // An empty name keeps whatever text the layout gives the view.
        if(!TextUtils.isEmpty(name)) {
            nameView.setText(name);
        }
        if(!TextUtils.isEmpty(operatorName)) {
            // The telephone is appended only when it is set. Without an operator a
            // placeholder is shown instead.
            operatorView.setText(operatorName + (TextUtils.isEmpty(telephone) ? "" : "    " + telephone));
        } else {
            operatorView.setText("(暂无运维人员)");
        }

    }
    /**
     * This is the layout whose ids onCreate looks up.
     */
    @Override
    public int getImplLayoutId() {
        return R.layout.layout_pop_well_detail;
    }
}
