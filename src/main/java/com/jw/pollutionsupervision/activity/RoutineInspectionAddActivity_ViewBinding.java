/*
 * Connects RoutineInspectionAddActivity's layout to the activity. The constructor finds each
 * required view by id, casts it, stores it in the activity's public field, and makes the back
 * image finish the activity when tapped. unbind clears those fields and removes the back-button
 * listener.
 */
package com.jw.pollutionsupervision.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jw.pollutionsupervision.R;
import com.jw.pollutionsupervision.view.CustomTextView;

public class RoutineInspectionAddActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind sets it to null. A second unbind then throws
   * IllegalStateException.
   */
  public RoutineInspectionAddActivity targetActivity;

  /**
   * Kept only so unbind can remove the click listener it set.
   */
  public View backView;

  @UiThread
  public RoutineInspectionAddActivity_ViewBinding(final RoutineInspectionAddActivity target,
      View source) {
    targetActivity = target;

    View view;
    // findRequiredView throws if the id is missing from the layout. The description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'finishActivity'");
    target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap on back calls finish
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finish();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvWellLid = Utils.findRequiredViewAsType(source, R.id.tvWellLid, "field 'tvWellLid'", TextView.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
    target.tvInspector = Utils.findRequiredViewAsType(source, R.id.tv_inspector, "field 'tvInspector'", TextView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.rvImage = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'rvImage'", RecyclerView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", CustomTextView.class);
    target.rvPipeline = Utils.findRequiredViewAsType(source, R.id.rv_pipeline, "field 'rvPipeline'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoutineInspectionAddActivity target = targetActivity;
    // Every field is set to null only after this guard, so the clears run at most once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    targetActivity = null;

    target.tvTitle = null;
    target.tvWellLid = null;
    target.tvUser = null;
    target.tvInspector = null;
    target.tvTel = null;
    target.tvAddress = null;
    target.llContent = null;
    target.etContent = null;
    target.rvImage = null;
    target.tvSubmit = null;
    target.rvPipeline = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
