// Stands in for Android-PickerView's BasePickerView (com.bigkoo.pickerview, not served by any registry here).
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.configure.PickerOptions;

/**
 * Shows the picker as a panel at the bottom of the activity's content, over a dimmed backdrop that
 * closes it when tapped.
 */
public class BasePickerView {
    protected PickerOptions mPickerOptions;
    protected ViewGroup rootView;
    protected LinearLayout contentContainer;
    private boolean isShowing;

    public BasePickerView(PickerOptions pickerOptions) {
        mPickerOptions = pickerOptions;
        if (mPickerOptions.decorView == null) {
            mPickerOptions.decorView = ((Activity) mPickerOptions.context).findViewById(android.R.id.content);
        }
        FrameLayout root = new FrameLayout(mPickerOptions.context);
        root.setBackgroundColor(0x60000000);
        root.setClickable(true);
        // A tap on the backdrop always closes the picker here, while the library can turn this
        // off.
        root.setOnClickListener(v -> dismiss());
        contentContainer = new LinearLayout(mPickerOptions.context);
        contentContainer.setOrientation(LinearLayout.VERTICAL);
        contentContainer.setBackgroundColor(Color.WHITE);
        contentContainer.setClickable(true);
        root.addView(contentContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        rootView = root;
    }

    public void show() {
        if (isShowing) {
            return;
        }
        isShowing = true;
        // The panel is added at once, with no slide-in animation as in the library; dismiss also
        // removes it at once.
        mPickerOptions.decorView.addView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        rootView.requestFocus();
    }

    public void dismiss() {
        if (!isShowing) {
            return;
        }
        mPickerOptions.decorView.removeView(rootView);
        isShowing = false;
    }
}
