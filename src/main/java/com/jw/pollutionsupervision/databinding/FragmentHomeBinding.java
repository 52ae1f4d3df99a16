package com.jw.pollutionsupervision.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.jw.pollutionsupervision.view.CustomTextView;
import com.jw.pollutionsupervision.view.MyCombinedChart;
import com.jw.pollutionsupervision.viewmodel.main.HomeViewModel;

/**
 * Written in the shape of the data-binding compiler's output for layout fragment_home.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * Typed as the app's own MyCombinedChart rather than a library chart class, so code reaching it
   * gets that class's members.
   */
  @NonNull
  public final MyCombinedChart chartWaterBalance;

  @NonNull
  public final CardView intelligentMonitoringView;

  @NonNull
  public final CardView todoListCard;

  @NonNull
  public final CardView waterBalanceCard;

  @NonNull
  public final FrameLayout patrolStatisticsLayout;

  @NonNull
  public final FrameLayout todoListLayout;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final ImageView todoListButton;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final RecyclerView rvToDo;

  @NonNull
  public final RecyclerView rvInspectionRanking;

  @NonNull
  public final TextView menuLabel;

  @NonNull
  public final TextView rankingView;

  @NonNull
  public final TextView todoView;

  @NonNull
  public final TextView todoLabel;

  @NonNull
  public final TextView rankingLabel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as CustomTextView, not TextView, so it is the one text field with that class's members.
   */
  @NonNull
  public final CustomTextView zdTv;

  @NonNull
  public final TextView waterBalanceLabel;

  @NonNull
  public final TextView waterLeveltv;

  @NonNull
  public final TextView drainerSelector;

  /**
   * A plain View, not a text or image view.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final View chartDivider;

  /**
   * Named viewModel, without the m prefix the login and water-supply bindings use.
   */
  @Bindable
  public HomeViewModel viewModel;

  /**
   * Parameters come grouped by type: cards, frames, images, lists, texts, then plain views. There
   * are nine TextViews and three RecyclerViews among them, so a swapped pair of the same type
   * compiles but binds the wrong view; any new view must be added here, as a field and in the
   * assignments below, in the same position.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyCombinedChart chartWaterBalance, CardView intelligentMonitoringView, CardView todoListCard, CardView waterBalanceCard, FrameLayout patrolStatisticsLayout, FrameLayout todoListLayout, ImageView headerImage, ImageView todoListButton, RecyclerView rvMenu, RecyclerView rvToDo, RecyclerView rvInspectionRanking, TextView menuLabel, TextView rankingView, TextView todoView, TextView todoLabel, TextView rankingLabel, TextView tvTitle, CustomTextView zdTv, TextView waterBalanceLabel, TextView waterLeveltv, TextView drainerSelector, View statusBarView, View chartDivider) {
    // Hands the base class its component, root view and local observable field count before the
    // view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.chartWaterBalance = chartWaterBalance;
    this.intelligentMonitoringView = intelligentMonitoringView;
    this.todoListCard = todoListCard;
    this.waterBalanceCard = waterBalanceCard;
    this.patrolStatisticsLayout = patrolStatisticsLayout;
    this.todoListLayout = todoListLayout;
    this.headerImage = headerImage;
    this.todoListButton = todoListButton;
    this.rvMenu = rvMenu;
    this.rvToDo = rvToDo;
    this.rvInspectionRanking = rvInspectionRanking;
    this.menuLabel = menuLabel;
    this.rankingView = rankingView;
    this.todoView = todoView;
    this.todoLabel = todoLabel;
    this.rankingLabel = rankingLabel;
    this.tvTitle = tvTitle;
    this.zdTv = zdTv;
    this.waterBalanceLabel = waterBalanceLabel;
    this.waterLeveltv = waterLeveltv;
    this.drainerSelector = drainerSelector;
    this.statusBarView = statusBarView;
    this.chartDivider = chartDivider;
  }
}
