/*
 * Gives each layout variable name a fixed int id that bindings and view models pass around to say
 * which variable or property they mean. Every field is a compile-time constant, so Java copies its
 * value into each class that reads it; changing a number only takes effect once all of those
 * classes are recompiled. No field here holds 36, 37 or 38.
 */
package com.jw.pollutionsupervision;

/**
 * Stands in for the BR class the data-binding compiler generates from the layouts' variables: one
 * id per variable name. Ids 0-34 are the ones DataBinderMapperImpl.InnerBrLookup names; 35, 39 and
 * 40 are the ids the smart-manhole-cover list and water-supply screens and bindings use.
 */
public class BR {
  /**
   * Zero is the data-binding library's "all properties" id; notifying it makes a binding re-read
   * every bound value, not just one.
   */
  public static final int _all = 0;

  public static final int alarmDetailVM = 1;

  public static final int alarmListBean = 2;

  public static final int alarmRecordListBEVM = 3;

  public static final int alarmRecordListVM = 4;

  public static final int baseViewModel = 5;

  public static final int bean = 6;

  public static final int devicesListBean = 7;

  public static final int homeViewModel = 8;

  public static final int inspectionRankingListVM = 9;

  public static final int loginViewModel = 10;

  public static final int mainViewModel = 11;

  public static final int manholeCoverListVM = 12;

  public static final int mineViewModel = 13;

  public static final int monitorStationViewModel = 14;

  public static final int newsBean = 15;

  public static final int newsViewModel = 16;

  public static final int operationPersonnelVM = 17;

  public static final int operatorBean = 18;

  public static final int ordinaryCoversLVM = 19;

  public static final int patrolRecordDetail = 20;

  public static final int patrolRecordLVM = 21;

  public static final int problemDetailVM = 22;

  public static final int problemListBean = 23;

  public static final int quickMarkListVM = 24;

  public static final int routineInspectionListVM = 25;

  public static final int selectEquipmentListVM = 26;

  public static final int setPermissionVM = 27;

  public static final int settingVM = 28;

  public static final int smartCoversDetailVM = 29;

  public static final int smartCoversListVM = 30;

  public static final int testFragmentVM = 31;

  public static final int todoListVM = 32;

  public static final int userListBean = 33;

  public static final int wisdomFoulingProblemListVM = 34;

  /**
   * Each id must stay unique within this class: if two names shared a number, a change notice sent
   * for one would also be taken as a change to the other.
   */
  public static final int smartManholeCoverListVM = 35;

  public static final int waterSupplyDetailVM = 39;

  public static final int waterSupplyListVM = 40;
}
