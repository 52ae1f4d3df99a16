/*
 * Exposes the views of the mine screen that carry an id, plus the view model the screen shows, to
 * the code that inflates and binds this layout. The constructor hands the binding component, root
 * view and observed-field count to ViewDataBinding, then assigns each view once to a final field.
 * A concrete subclass does the actual binding.
 */
package com.jw.pollutionsupervision.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.jw.pollutionsupervision.viewmodel.main.MineViewModel;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Written in the shape of the data-binding compiler's output for layout fragment_mine.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final ImageView settingImage;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final View statusBarView;

  /**
   * Bindable variable read by the binding; writing this field directly sends no change
   * notification.
   */
  @Bindable
  public MineViewModel viewModel;

  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarImage, ImageView settingImage, RecyclerView rvMenu, TextView nameTv, TextView tvTitle, TextView tv3, View statusBarView) {
    // The super call has to come first, so ViewDataBinding is set up before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.settingImage = settingImage;
    this.rvMenu = rvMenu;
    this.nameTv = nameTv;
    this.tvTitle = tvTitle;
    this.tv3 = tv3;
    this.statusBarView = statusBarView;
  }
}
