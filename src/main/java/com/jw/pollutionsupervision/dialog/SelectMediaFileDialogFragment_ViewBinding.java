/*
 * Connects SelectMediaFileDialogFragment to its inflated layout. The constructor finds each of the
 * five option views, stores it both in the fragment's field and in its own field, and routes its
 * clicks to the fragment's onViewClicked. unbind reverses this by nulling the fragment's fields
 * and detaching every click listener, and it can succeed only once per binding.
 */
package com.jw.pollutionsupervision.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jw.pollutionsupervision.R;

public class SelectMediaFileDialogFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  public SelectMediaFileDialogFragment target;

  /**
   * Keeping its own references to the views lets unbind remove the listeners after the fragment's
   * fields are already cleared.
   */
  public View viewTakePicture;

  public View viewGallery;

  public View viewRecordVideo;

  public View viewSelectVideo;

  public View viewCancel;

  @UiThread
  public SelectMediaFileDialogFragment_ViewBinding(final SelectMediaFileDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from source; the description names the field and method in the
    // error message.
    view = Utils.findRequiredView(source, R.id.tv_take_picture, "field 'tvTakePicture' and method 'onViewClicked'");
    // Casts the view to TextView, failing with the field description if the view has another type.
    target.tvTakePicture = Utils.castView(view, R.id.tv_take_picture, "field 'tvTakePicture'", TextView.class);
    viewTakePicture = view;
    // The debouncing listener drops a click that follows the previous one too quickly, so a rapid
    // double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gallery, "field 'tvGallery' and method 'onViewClicked'");
    target.tvGallery = Utils.castView(view, R.id.tv_gallery, "field 'tvGallery'", TextView.class);
    viewGallery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_record_video, "field 'tvRecordVideo' and method 'onViewClicked'");
    target.tvRecordVideo = Utils.castView(view, R.id.tv_record_video, "field 'tvRecordVideo'", TextView.class);
    viewRecordVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_video, "field 'tvSelectVideo' and method 'onViewClicked'");
    target.tvSelectVideo = Utils.castView(view, R.id.tv_select_video, "field 'tvSelectVideo'", TextView.class);
    viewSelectVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectMediaFileDialogFragment target = this.target;
    // A second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding counts as unbound from this point on.
    this.target = null;

    target.tvTakePicture = null;
    target.tvGallery = null;
    target.tvRecordVideo = null;
    target.tvSelectVideo = null;
    target.tvCancel = null;

    // Removing the listeners frees the views from the anonymous listener classes, which hold the
    // fragment.
    viewTakePicture.setOnClickListener(null);
    viewTakePicture = null;
    viewGallery.setOnClickListener(null);
    viewGallery = null;
    viewRecordVideo.setOnClickListener(null);
    viewRecordVideo = null;
    viewSelectVideo.setOnClickListener(null);
    viewSelectVideo = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
