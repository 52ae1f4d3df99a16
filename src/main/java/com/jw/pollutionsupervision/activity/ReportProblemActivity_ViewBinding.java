/*
 * Wires each view field of ReportProblemActivity to the view with the matching id under a given
 * root, and clears those fields again on unbind. Each lookup is required and type-checked, so the
 * constructor fails when an id is absent or the view has another type.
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
import butterknife.internal.Utils;

import com.jw.pollutionsupervision.R;
import com.jw.pollutionsupervision.view.CustomTextView;

public class ReportProblemActivity_ViewBinding implements Unbinder {
  public ReportProblemActivity target;

  @UiThread
  public ReportProblemActivity_ViewBinding(ReportProblemActivity target, View source) {
    this.target = target;

    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
    target.tvEquipment = Utils.findRequiredViewAsType(source, R.id.tv_equipment, "field 'tvEquipment'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.rvImage = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'rvImage'", RecyclerView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", CustomTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportProblemActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.tvArea = null;
    target.tvUser = null;
    target.tvEquipment = null;
    target.tvAddress = null;
    target.etContent = null;
    target.rvImage = null;
    target.tvSubmit = null;
  }
}
