/*
 * Binds HandleProblemActivity's views from an inflated layout and wires its back button, in Butter
 * Knife's Unbinder form. The constructor looks up each required view by id and casts it to the
 * field's type. unbind later clears those references and detaches the listener, and it may run
 * only once.
 */
package com.jw.pollutionsupervision.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jw.pollutionsupervision.R;
import com.jw.pollutionsupervision.view.CustomTextView;

public class HandleProblemActivity_ViewBinding implements Unbinder {
    public HandleProblemActivity target;
    public View imgBackView;

    @UiThread
    public HandleProblemActivity_ViewBinding(final HandleProblemActivity target, View source) {
        this.target = target;

        View view;
        // The back view is kept in imgBackView so unbind can remove its click listener. Its
        // debouncing listener simply finishes the activity.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'finishActivity'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        imgBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.finish();
            }
        });
        // Each findRequiredViewAsType call fails at bind time if the id is missing from the layout
        // or the view has a different type.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        target.rvImage = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'rvImage'", RecyclerView.class);
        target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", CustomTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HandleProblemActivity target = this.target;
        // A second unbind call throws, because the first call sets target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvTitle = null;
        target.etContent = null;
        target.rvImage = null;
        target.tvSubmit = null;

        imgBackView.setOnClickListener(null);
        imgBackView = null;
    }
}
