/*
 * Exposes the views of one operation-personnel row, together with the list item they show. The row
 * has an avatar, name and contact text, and paired label and value views for inspections, issues,
 * solved problems and solved alarms. The constructor passes the binding component, root and
 * observed-field count to ViewDataBinding, then stores every view. setItem, implemented by a
 * concrete subclass, supplies the item.
 */
package com.jw.pollutionsupervision.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.jw.pollutionsupervision.bean.OperationPersonnelBean;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Written in the shape of the data-binding compiler's output for layout recycler_item_operation_personnel_list.
 */
public abstract class RecyclerItemOperationPersonnelListBinding extends ViewDataBinding {
  /**
   * A third-party circular image view; here it is only a declared field, so whoever binds the row
   * must load the avatar into it.
   */
  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final TextView drainersText;

  @NonNull
  public final TextView inspectNumsView;

  @NonNull
  public final TextView inspectNumsLabel;

  @NonNull
  public final TextView solveProblemNumsView;

  @NonNull
  public final TextView issueNumsLabel;

  @NonNull
  public final TextView operationPersonnelName2;

  @NonNull
  public final TextView issueNumsView;

  @NonNull
  public final TextView solveProblemNumsLabel;

  @NonNull
  public final TextView solveAlarmNumsView;

  @NonNull
  public final TextView solveAlarmNumsLabel;

  @NonNull
  public final TextView userContact;

  /**
   * The item last bound, or null; setItem is the declared way to change it.
   */
  @Bindable
  public OperationPersonnelBean.ListBean mItem;

  public RecyclerItemOperationPersonnelListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarView, TextView drainersText, TextView inspectNumsView, TextView inspectNumsLabel, TextView solveProblemNumsView, TextView issueNumsLabel, TextView operationPersonnelName2, TextView issueNumsView, TextView solveProblemNumsLabel, TextView solveAlarmNumsView, TextView solveAlarmNumsLabel, TextView userContact) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.drainersText = drainersText;
    this.inspectNumsView = inspectNumsView;
    this.inspectNumsLabel = inspectNumsLabel;
    this.solveProblemNumsView = solveProblemNumsView;
    this.issueNumsLabel = issueNumsLabel;
    this.operationPersonnelName2 = operationPersonnelName2;
    this.issueNumsView = issueNumsView;
    this.solveProblemNumsLabel = solveProblemNumsLabel;
    this.solveAlarmNumsView = solveAlarmNumsView;
    this.solveAlarmNumsLabel = solveAlarmNumsLabel;
    this.userContact = userContact;
  }

  /**
   * Nullable, so the implementation has to handle a row without an item.
   */
  public abstract void setItem(@Nullable OperationPersonnelBean.ListBean item);
}
