/*
 * Declares the typed view fields and the view model slot of the login screen's binding; a concrete
 * subclass supplies the view lookup and expression code. Screens use these fields to reach views
 * directly instead of searching for them by id. The constructor takes every view once and stores
 * it in a final field, and the view model is set afterwards through mViewModel.
 */
package com.jw.pollutionsupervision.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jw.pollutionsupervision.viewmodel.login.LoginViewModel;

/**
 * Written in the shape of the data-binding compiler's output for layout activity_login: the login
 * form (llLogin) and the role selection panel (llSelectRole) that replaces it after login.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final ConstraintLayout llSelectRole;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final LinearLayoutCompat llLogin;

  @NonNull
  public final RecyclerView rvRole;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView privacyButton;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final TextView copyrightText;

  @NonNull
  public final TextView departmentText;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView schemeButton;

  /**
   * Named with an m prefix, unlike the viewModel fields of the patrol-record and home bindings;
   * code that sets or reads it must use the name of the binding at hand.
   */
  @Bindable
  public LoginViewModel mViewModel;

  /**
   * Views come grouped by type, not in layout order. Several parameters share a type (two
   * EditTexts, seven TextViews), so swapping two of them still compiles but wires the wrong view
   * to the field.
   */
  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAgreement, ConstraintLayout llSelectRole, EditText etPassword, EditText etUsername,
      LinearLayoutCompat llLogin, RecyclerView rvRole, TextView btnConfirm, TextView privacyButton,
      TextView btnLogin, TextView copyrightText, TextView departmentText, TextView info,
      TextView schemeButton) {
    // The base class gets the component, root view and the count of observable local fields the
    // binding watches for changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAgreement = cbAgreement;
    this.llSelectRole = llSelectRole;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.llLogin = llLogin;
    this.rvRole = rvRole;
    this.btnConfirm = btnConfirm;
    this.privacyButton = privacyButton;
    this.btnLogin = btnLogin;
    this.copyrightText = copyrightText;
    this.departmentText = departmentText;
    this.info = info;
    this.schemeButton = schemeButton;
  }
}
