/*
 * Maps this module's layout resources to their data-binding classes. Three static tables are
 * filled when their classes first load. INTERNAL_LAYOUT_ID_LOOKUP turns an R.layout id into a
 * dense local id from 1 to 47. InnerLayoutIdLookup turns a root-view tag string back into the
 * R.layout id, and InnerBrLookup turns a numeric binding-variable id into its name. getDataBinder
 * narrows the layout id, checks that the root view's tag is exactly the expected "layout/<name>_0"
 * string, and builds the matching *BindingImpl; nothing in this class writes to the tables after
 * their static blocks run.
 */
package com.jw.pollutionsupervision;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jw.pollutionsupervision.databinding.ActivityAlarmDetailBindingImpl;
import com.jw.pollutionsupervision.databinding.ActivityAlarmRecordListBindingImpl;
import com.jw.pollutionsupervision.databinding.ActivityAlarmRecordListByEquipmentBindingImpl;
import com.jw.pollutionsupervision.databinding.ActivityBaseBindingImpl;
import com.jw.pollutionsupervision.databinding.ActivityInspectionRankingListBindingImpl;
import com.jw.pollutionsupervision.databinding.ActivityLoginBindingImpl;
import com.jw.pollutionsupervision.databinding.ActivityMainBindingImpl;
import com.jw.pollutionsupervision.databinding.ActivityOperationPersonnelListBindingImpl;
import com.jw.pollutionsupervision.databinding.ActivityPatrolRecordDetailBindingImpl;
import com.jw.pollutionsupervision.databinding.ActivityPatrolRecordListBindingImpl;
import com.jw.pollutionsupervision.databinding.ActivityRoutineInspectionListBindingImpl;
import com.jw.pollutionsupervision.databinding.ActivitySelectEquipmentListBindingImpl;
import com.jw.pollutionsupervision.databinding.ActivitySetSystemPermissionBindingImpl;
import com.jw.pollutionsupervision.databinding.ActivitySettingBindingImpl;
import com.jw.pollutionsupervision.databinding.ActivitySmartCoversDetailBindingImpl;
import com.jw.pollutionsupervision.databinding.ActivityTestFragmentBindingImpl;
import com.jw.pollutionsupervision.databinding.ActivityToDoListBindingImpl;
import com.jw.pollutionsupervision.databinding.ActivityWisdomFoulingManholeCoverListBindingImpl;
import com.jw.pollutionsupervision.databinding.ActivityWisdomFoulingProblemDetailBindingImpl;
import com.jw.pollutionsupervision.databinding.ActivityWisdomFoulingProblemListBindingImpl;
import com.jw.pollutionsupervision.databinding.FragmentHomeBindingImpl;
import com.jw.pollutionsupervision.databinding.FragmentMineBindingImpl;
import com.jw.pollutionsupervision.databinding.FragmentMonitorStationBindingImpl;
import com.jw.pollutionsupervision.databinding.FragmentNewsBindingImpl;
import com.jw.pollutionsupervision.databinding.FragmentOrdinaryCoversBindingImpl;
import com.jw.pollutionsupervision.databinding.FragmentProgressDialogBindingImpl;
import com.jw.pollutionsupervision.databinding.FragmentQuickMarkCoversBindingImpl;
import com.jw.pollutionsupervision.databinding.FragmentSmartCoversBindingImpl;
import com.jw.pollutionsupervision.databinding.LayoutToolbarBindingImpl;
import com.jw.pollutionsupervision.databinding.RecyclerItemMonitorStationAlarmListBindingImpl;
import com.jw.pollutionsupervision.databinding.RecyclerItemMonitorStationProblemListBindingImpl;
import com.jw.pollutionsupervision.databinding.RecyclerItemMonitorStationSensingDevicesListBindingImpl;
import com.jw.pollutionsupervision.databinding.RecyclerItemMonitorStationSewerageUserListBindingImpl;
import com.jw.pollutionsupervision.databinding.RecyclerItemNewsListBindingImpl;
import com.jw.pollutionsupervision.databinding.RecyclerItemOperationPersonnelListBindingImpl;
import com.jw.pollutionsupervision.databinding.RecyclerItemRoutineInspectionListBindingImpl;
import com.jw.pollutionsupervision.databinding.RecyclerItemSelectEquipmentListBindingImpl;
import com.jw.pollutionsupervision.databinding.RecyclerItemWisdomFoulingManholeCoverListBindingImpl;
import com.jw.pollutionsupervision.databinding.RecyclerItemWisdomFoulingProblemListBindingImpl;
import com.jw.pollutionsupervision.databinding.ActivityMonitorListBindingImpl;
import com.jw.pollutionsupervision.databinding.ActivityOneMapBindingImpl;
import com.jw.pollutionsupervision.databinding.ActivityPipelineMapBindingImpl;
import com.jw.pollutionsupervision.databinding.ActivityPointMapBindingImpl;
import com.jw.pollutionsupervision.databinding.ActivitySmartManholeCoverListBindingImpl;
import com.jw.pollutionsupervision.databinding.ActivityWaterSupplyDetailBindingImpl;
import com.jw.pollutionsupervision.databinding.ActivityWaterSupplyListBindingImpl;
import com.jw.pollutionsupervision.databinding.RecyclerItemMonitorListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Adding or removing a layout means editing four places in step: a LAYOUT_ constant, its put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder, and the tag entry in
 * InnerLayoutIdLookup. The initial capacities equal the count of 47 and change with it. A layout
 * missing from INTERNAL_LAYOUT_ID_LOOKUP, or registered there without a case in the switch, makes
 * getDataBinder return null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * These local ids must stay positive and unique, because 0 is the "absent" value of
   * INTERNAL_LAYOUT_ID_LOOKUP. They run densely from 1 to 47 so the switch in getDataBinder can
   * use them instead of the large R.layout values.
   */
  private static final int LAYOUT_ACTIVITYALARMDETAIL = 1;

  private static final int LAYOUT_ACTIVITYALARMRECORDLIST = 2;

  private static final int LAYOUT_ACTIVITYALARMRECORDLISTBYEQUIPMENT = 3;

  private static final int LAYOUT_ACTIVITYBASE = 4;

  private static final int LAYOUT_ACTIVITYINSPECTIONRANKINGLIST = 5;

  private static final int LAYOUT_ACTIVITYLOGIN = 6;

  private static final int LAYOUT_ACTIVITYMAIN = 7;

  private static final int LAYOUT_ACTIVITYOPERATIONPERSONNELLIST = 8;

  private static final int LAYOUT_ACTIVITYPATROLRECORDDETAIL = 9;

  private static final int LAYOUT_ACTIVITYPATROLRECORDLIST = 10;

  private static final int LAYOUT_ACTIVITYROUTINEINSPECTIONLIST = 11;

  private static final int LAYOUT_ACTIVITYSELECTEQUIPMENTLIST = 12;

  private static final int LAYOUT_ACTIVITYSETSYSTEMPERMISSION = 13;

  private static final int LAYOUT_ACTIVITYSETTING = 14;

  private static final int LAYOUT_ACTIVITYSMARTCOVERSDETAIL = 15;

  private static final int LAYOUT_ACTIVITYTESTFRAGMENT = 16;

  private static final int LAYOUT_ACTIVITYTODOLIST = 17;

  private static final int LAYOUT_ACTIVITYWISDOMFOULINGMANHOLECOVERLIST = 18;

  private static final int LAYOUT_ACTIVITYWISDOMFOULINGPROBLEMDETAIL = 19;

  private static final int LAYOUT_ACTIVITYWISDOMFOULINGPROBLEMLIST = 20;

  private static final int LAYOUT_FRAGMENTHOME = 21;

  private static final int LAYOUT_FRAGMENTMINE = 22;

  private static final int LAYOUT_FRAGMENTMONITORSTATION = 23;

  private static final int LAYOUT_FRAGMENTNEWS = 24;

  private static final int LAYOUT_FRAGMENTORDINARYCOVERS = 25;

  private static final int LAYOUT_FRAGMENTPROGRESSDIALOG = 26;

  private static final int LAYOUT_FRAGMENTQUICKMARKCOVERS = 27;

  private static final int LAYOUT_FRAGMENTSMARTCOVERS = 28;

  private static final int LAYOUT_LAYOUTTOOLBAR = 29;

  private static final int LAYOUT_RECYCLERITEMMONITORSTATIONALARMLIST = 30;

  private static final int LAYOUT_RECYCLERITEMMONITORSTATIONPROBLEMLIST = 31;

  private static final int LAYOUT_RECYCLERITEMMONITORSTATIONSENSINGDEVICESLIST = 32;

  private static final int LAYOUT_RECYCLERITEMMONITORSTATIONSEWERAGEUSERLIST = 33;

  private static final int LAYOUT_RECYCLERITEMNEWSLIST = 34;

  private static final int LAYOUT_RECYCLERITEMOPERATIONPERSONNELLIST = 35;

  private static final int LAYOUT_RECYCLERITEMROUTINEINSPECTIONLIST = 36;

  private static final int LAYOUT_RECYCLERITEMSELECTEQUIPMENTLIST = 37;

  private static final int LAYOUT_RECYCLERITEMWISDOMFOULINGMANHOLECOVERLIST = 38;

  private static final int LAYOUT_RECYCLERITEMWISDOMFOULINGPROBLEMLIST = 39;

  /**
   * Ids 1 to 39 follow the alphabetical order of the layout names, and 40 to 47 form a second
   * alphabetical run placed after them. No lookup depends on this order; only uniqueness and
   * positivity matter.
   */
  private static final int LAYOUT_ACTIVITYMONITORLIST = 40;

  private static final int LAYOUT_ACTIVITYONEMAP = 41;

  private static final int LAYOUT_ACTIVITYPIPELINEMAP = 42;

  private static final int LAYOUT_ACTIVITYPOINTMAP = 43;

  private static final int LAYOUT_ACTIVITYSMARTMANHOLECOVERLIST = 44;

  private static final int LAYOUT_ACTIVITYWATERSUPPLYDETAIL = 45;

  private static final int LAYOUT_ACTIVITYWATERSUPPLYLIST = 46;

  /**
   * 47 is both the highest id and the number of layouts, which is why both lookup tables are
   * created with capacity 47; a new layout would take 48.
   */
  private static final int LAYOUT_RECYCLERITEMMONITORLIST = 47;

  /**
   * Sized to the 47 layouts registered in the static block, so the array does not grow while it is
   * filled.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(47);

  static {
    // Each key is a generated R.layout resource id and each value one of the local ids above.
    // SparseIntArray keeps its keys sorted and finds them by binary search, and a repeated key
    // would keep only the value from its last put.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alarm_detail, LAYOUT_ACTIVITYALARMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alarm_record_list, LAYOUT_ACTIVITYALARMRECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alarm_record_list_by_equipment, LAYOUT_ACTIVITYALARMRECORDLISTBYEQUIPMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base, LAYOUT_ACTIVITYBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inspection_ranking_list, LAYOUT_ACTIVITYINSPECTIONRANKINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_operation_personnel_list, LAYOUT_ACTIVITYOPERATIONPERSONNELLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_patrol_record_detail, LAYOUT_ACTIVITYPATROLRECORDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_patrol_record_list, LAYOUT_ACTIVITYPATROLRECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_routine_inspection_list, LAYOUT_ACTIVITYROUTINEINSPECTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_equipment_list, LAYOUT_ACTIVITYSELECTEQUIPMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_system_permission, LAYOUT_ACTIVITYSETSYSTEMPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_smart_covers_detail, LAYOUT_ACTIVITYSMARTCOVERSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test_fragment, LAYOUT_ACTIVITYTESTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_to_do_list, LAYOUT_ACTIVITYTODOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wisdom_fouling_manhole_cover_list, LAYOUT_ACTIVITYWISDOMFOULINGMANHOLECOVERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wisdom_fouling_problem_detail, LAYOUT_ACTIVITYWISDOMFOULINGPROBLEMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wisdom_fouling_problem_list, LAYOUT_ACTIVITYWISDOMFOULINGPROBLEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_monitor_station, LAYOUT_FRAGMENTMONITORSTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news, LAYOUT_FRAGMENTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ordinary_covers, LAYOUT_FRAGMENTORDINARYCOVERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_progress_dialog, LAYOUT_FRAGMENTPROGRESSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quick_mark_covers, LAYOUT_FRAGMENTQUICKMARKCOVERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_smart_covers, LAYOUT_FRAGMENTSMARTCOVERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_monitor_station_alarm_list, LAYOUT_RECYCLERITEMMONITORSTATIONALARMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_monitor_station_problem_list, LAYOUT_RECYCLERITEMMONITORSTATIONPROBLEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_monitor_station_sensing_devices_list, LAYOUT_RECYCLERITEMMONITORSTATIONSENSINGDEVICESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_monitor_station_sewerage_user_list, LAYOUT_RECYCLERITEMMONITORSTATIONSEWERAGEUSERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_news_list, LAYOUT_RECYCLERITEMNEWSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_operation_personnel_list, LAYOUT_RECYCLERITEMOPERATIONPERSONNELLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_routine_inspection_list, LAYOUT_RECYCLERITEMROUTINEINSPECTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_select_equipment_list, LAYOUT_RECYCLERITEMSELECTEQUIPMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_wisdom_fouling_manhole_cover_list, LAYOUT_RECYCLERITEMWISDOMFOULINGMANHOLECOVERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_wisdom_fouling_problem_list, LAYOUT_RECYCLERITEMWISDOMFOULINGPROBLEMLIST);
    // These last eight puts register ids 40 to 47. SparseIntArray orders entries by key, so the
    // order of the puts has no effect on get.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_monitor_list, LAYOUT_ACTIVITYMONITORLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_one_map, LAYOUT_ACTIVITYONEMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pipeline_map, LAYOUT_ACTIVITYPIPELINEMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_point_map, LAYOUT_ACTIVITYPOINTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_smart_manhole_cover_list, LAYOUT_ACTIVITYSMARTMANHOLECOVERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_water_supply_detail, LAYOUT_ACTIVITYWATERSUPPLYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_water_supply_list, LAYOUT_ACTIVITYWATERSUPPLYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_monitor_list, LAYOUT_RECYCLERITEMMONITORLIST);
  }

  /**
   * Builds the binding for a single-root layout. The R.layout id is narrowed to a local id first,
   * and only then is the root view's tag read and compared. A view of a layout this mapper does
   * not know is never inspected and yields null. For a known layout, the tag must be present and
   * exactly equal to the one string listed in its case; otherwise an exception is thrown instead
   * of binding the view to a class made for another layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when the key is absent, so any layout id not put in the static
    // block comes back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Local ids start at 1, so this test fails only for unregistered layouts, which go straight to
    // the null return without reading view.
    if(localizedLayoutId > 0) {
      // view is dereferenced only on this path, so a null view with a registered layout id raises
      // NullPointerException here.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag is an error, not a null result, so a misconfigured
        // view is not confused with an unsupported layout.
        throw new RuntimeException("view must have a tag");
      }
      // Each case label is a LAYOUT_ constant, so two constants with the same value would be
      // rejected by the compiler as duplicate case labels.
      switch(localizedLayoutId) {
        // Calling equals on the string literal means a tag of another type, such as an Integer,
        // simply fails the comparison and reaches the throw, with no cast and no
        // ClassCastException.
        case  LAYOUT_ACTIVITYALARMDETAIL: {
          if ("layout/activity_alarm_detail_0".equals(tag)) {
            return new ActivityAlarmDetailBindingImpl(component, view);
          }
          // tag is known to be non-null here, so the concatenation shows its toString. Every case
          // block ends in a return or a throw, so control never falls into the next case.
          throw new IllegalArgumentException("The tag for activity_alarm_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALARMRECORDLIST: {
          if ("layout/activity_alarm_record_list_0".equals(tag)) {
            return new ActivityAlarmRecordListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_alarm_record_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALARMRECORDLISTBYEQUIPMENT: {
          if ("layout/activity_alarm_record_list_by_equipment_0".equals(tag)) {
            return new ActivityAlarmRecordListByEquipmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_alarm_record_list_by_equipment is invalid. Received: " + tag);
        }
        // Worked path: if layoutId is R.layout.activity_base, the lookup yields 4 and this case
        // runs. A root tag of "layout/activity_base_0" produces an ActivityBaseBindingImpl, while
        // a tag of "layout/activity_login_0" on the same call throws IllegalArgumentException.
        case  LAYOUT_ACTIVITYBASE: {
          if ("layout/activity_base_0".equals(tag)) {
            return new ActivityBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINSPECTIONRANKINGLIST: {
          if ("layout/activity_inspection_ranking_list_0".equals(tag)) {
            return new ActivityInspectionRankingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inspection_ranking_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPERATIONPERSONNELLIST: {
          if ("layout/activity_operation_personnel_list_0".equals(tag)) {
            return new ActivityOperationPersonnelListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_operation_personnel_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPATROLRECORDDETAIL: {
          if ("layout/activity_patrol_record_detail_0".equals(tag)) {
            return new ActivityPatrolRecordDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_patrol_record_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPATROLRECORDLIST: {
          if ("layout/activity_patrol_record_list_0".equals(tag)) {
            return new ActivityPatrolRecordListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_patrol_record_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROUTINEINSPECTIONLIST: {
          if ("layout/activity_routine_inspection_list_0".equals(tag)) {
            return new ActivityRoutineInspectionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_routine_inspection_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTEQUIPMENTLIST: {
          if ("layout/activity_select_equipment_list_0".equals(tag)) {
            return new ActivitySelectEquipmentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_equipment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETSYSTEMPERMISSION: {
          if ("layout/activity_set_system_permission_0".equals(tag)) {
            return new ActivitySetSystemPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_system_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSMARTCOVERSDETAIL: {
          if ("layout/activity_smart_covers_detail_0".equals(tag)) {
            return new ActivitySmartCoversDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_smart_covers_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTESTFRAGMENT: {
          if ("layout/activity_test_fragment_0".equals(tag)) {
            return new ActivityTestFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTODOLIST: {
          if ("layout/activity_to_do_list_0".equals(tag)) {
            return new ActivityToDoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_to_do_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWISDOMFOULINGMANHOLECOVERLIST: {
          if ("layout/activity_wisdom_fouling_manhole_cover_list_0".equals(tag)) {
            return new ActivityWisdomFoulingManholeCoverListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wisdom_fouling_manhole_cover_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWISDOMFOULINGPROBLEMDETAIL: {
          if ("layout/activity_wisdom_fouling_problem_detail_0".equals(tag)) {
            return new ActivityWisdomFoulingProblemDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wisdom_fouling_problem_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWISDOMFOULINGPROBLEMLIST: {
          if ("layout/activity_wisdom_fouling_problem_list_0".equals(tag)) {
            return new ActivityWisdomFoulingProblemListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wisdom_fouling_problem_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMONITORSTATION: {
          if ("layout/fragment_monitor_station_0".equals(tag)) {
            return new FragmentMonitorStationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_monitor_station is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWS: {
          if ("layout/fragment_news_0".equals(tag)) {
            return new FragmentNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDINARYCOVERS: {
          if ("layout/fragment_ordinary_covers_0".equals(tag)) {
            return new FragmentOrdinaryCoversBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ordinary_covers is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROGRESSDIALOG: {
          if ("layout/fragment_progress_dialog_0".equals(tag)) {
            return new FragmentProgressDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_progress_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUICKMARKCOVERS: {
          if ("layout/fragment_quick_mark_covers_0".equals(tag)) {
            return new FragmentQuickMarkCoversBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_quick_mark_covers is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSMARTCOVERS: {
          if ("layout/fragment_smart_covers_0".equals(tag)) {
            return new FragmentSmartCoversBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_smart_covers is invalid. Received: " + tag);
        }
        // Every case has the same shape: one exact tag string, one constructor taking the
        // component and the root view, and one error naming the layout. A new case should keep
        // that shape so its tag stays in step with InnerLayoutIdLookup.
        case  LAYOUT_LAYOUTTOOLBAR: {
          if ("layout/layout_toolbar_0".equals(tag)) {
            return new LayoutToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERITEMMONITORSTATIONALARMLIST: {
          if ("layout/recycler_item_monitor_station_alarm_list_0".equals(tag)) {
            return new RecyclerItemMonitorStationAlarmListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_monitor_station_alarm_list is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERITEMMONITORSTATIONPROBLEMLIST: {
          if ("layout/recycler_item_monitor_station_problem_list_0".equals(tag)) {
            return new RecyclerItemMonitorStationProblemListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_monitor_station_problem_list is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERITEMMONITORSTATIONSENSINGDEVICESLIST: {
          if ("layout/recycler_item_monitor_station_sensing_devices_list_0".equals(tag)) {
            return new RecyclerItemMonitorStationSensingDevicesListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_monitor_station_sensing_devices_list is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERITEMMONITORSTATIONSEWERAGEUSERLIST: {
          if ("layout/recycler_item_monitor_station_sewerage_user_list_0".equals(tag)) {
            return new RecyclerItemMonitorStationSewerageUserListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_monitor_station_sewerage_user_list is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERITEMNEWSLIST: {
          if ("layout/recycler_item_news_list_0".equals(tag)) {
            return new RecyclerItemNewsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_news_list is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERITEMOPERATIONPERSONNELLIST: {
          if ("layout/recycler_item_operation_personnel_list_0".equals(tag)) {
            return new RecyclerItemOperationPersonnelListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_operation_personnel_list is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERITEMROUTINEINSPECTIONLIST: {
          if ("layout/recycler_item_routine_inspection_list_0".equals(tag)) {
            return new RecyclerItemRoutineInspectionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_routine_inspection_list is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERITEMSELECTEQUIPMENTLIST: {
          if ("layout/recycler_item_select_equipment_list_0".equals(tag)) {
            return new RecyclerItemSelectEquipmentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_select_equipment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERITEMWISDOMFOULINGMANHOLECOVERLIST: {
          if ("layout/recycler_item_wisdom_fouling_manhole_cover_list_0".equals(tag)) {
            return new RecyclerItemWisdomFoulingManholeCoverListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_wisdom_fouling_manhole_cover_list is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERITEMWISDOMFOULINGPROBLEMLIST: {
          if ("layout/recycler_item_wisdom_fouling_problem_list_0".equals(tag)) {
            return new RecyclerItemWisdomFoulingProblemListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_wisdom_fouling_problem_list is invalid. Received: " + tag);
        }
        // Cases 40 to 47 match the second run of constants. A switch does not need its cases in
        // numeric order, only present.
        case  LAYOUT_ACTIVITYMONITORLIST: {
          if ("layout/activity_monitor_list_0".equals(tag)) {
            return new ActivityMonitorListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_monitor_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONEMAP: {
          if ("layout/activity_one_map_0".equals(tag)) {
            return new ActivityOneMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_one_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPIPELINEMAP: {
          if ("layout/activity_pipeline_map_0".equals(tag)) {
            return new ActivityPipelineMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pipeline_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOINTMAP: {
          if ("layout/activity_point_map_0".equals(tag)) {
            return new ActivityPointMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_point_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSMARTMANHOLECOVERLIST: {
          if ("layout/activity_smart_manhole_cover_list_0".equals(tag)) {
            return new ActivitySmartManholeCoverListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_smart_manhole_cover_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWATERSUPPLYDETAIL: {
          if ("layout/activity_water_supply_detail_0".equals(tag)) {
            return new ActivityWaterSupplyDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_water_supply_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWATERSUPPLYLIST: {
          if ("layout/activity_water_supply_list_0".equals(tag)) {
            return new ActivityWaterSupplyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_water_supply_list is invalid. Received: " + tag);
        }
        // Id 47 is the highest local id. Any registered id without a case here leaves the switch
        // and reaches the null return.
        case  LAYOUT_RECYCLERITEMMONITORLIST: {
          if ("layout/recycler_item_monitor_list_0".equals(tag)) {
            return new RecyclerItemMonitorListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_monitor_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unregistered layout ids and for any registered id that has no case; null means
    // this mapper has not built a binding for the layout.
    return null;
  }

  /**
   * Overload for a binding that spans several root views. It performs the same registration lookup
   * and tag-presence check as the single-view method, but reads the tag from views[0] only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases. For every registered id that passes the tag check, the method
      // goes on to return null, so none of the 47 layouts is built through this overload.
      switch(localizedLayoutId) {
      }
    }
    // Also reached directly for unregistered ids, as in the single-view method.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its layout. Example: "layout/activity_login_0"
   * returns R.layout.activity_login, while an unlisted string, or one that differs only in letter
   * case or by a trailing space, returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once. No null key is ever stored, so a HashMap lookup would give the
    // same result.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The ternary avoids unboxing a null Integer, which would throw NullPointerException. 0 serves
    // as the not-found value because generated resource ids are never 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name that InnerBrLookup stores for a binding id, so ids can be turned
   * back into readable names.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Any id without an entry, for example 37, 41 or a negative number, gives null from
    // SparseArray.get, and that null is returned unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call holding two further mappers, each a separate
   * DataBinderMapperImpl from a library package. The base-adapters mapper is added first, then the
   * com.chad.library one, and new instances are created every time rather than cached.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two adds below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table that convertBrIdToString reads. It is filled the first time this
   * nested class is used, not when the outer class loads.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 38 matches the 38 ids put below: 0 through 35, then 39 and 40.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(38);

    static {
      // Id 0 is reserved for "_all". The named variables start at 1, in alphabetical order of
      // name up to 34; 35, 39 and 40 come after them.
      sKeys.put(0, "_all");
      sKeys.put(1, "alarmDetailVM");
      sKeys.put(2, "alarmListBean");
      sKeys.put(3, "alarmRecordListBEVM");
      sKeys.put(4, "alarmRecordListVM");
      sKeys.put(5, "baseViewModel");
      sKeys.put(6, "bean");
      sKeys.put(7, "devicesListBean");
      sKeys.put(8, "homeViewModel");
      sKeys.put(9, "inspectionRankingListVM");
      sKeys.put(10, "loginViewModel");
      sKeys.put(11, "mainViewModel");
      sKeys.put(12, "manholeCoverListVM");
      sKeys.put(13, "mineViewModel");
      sKeys.put(14, "monitorStationViewModel");
      sKeys.put(15, "newsBean");
      sKeys.put(16, "newsViewModel");
      sKeys.put(17, "operationPersonnelVM");
      sKeys.put(18, "operatorBean");
      sKeys.put(19, "ordinaryCoversLVM");
      sKeys.put(20, "patrolRecordDetail");
      sKeys.put(21, "patrolRecordLVM");
      sKeys.put(22, "problemDetailVM");
      sKeys.put(23, "problemListBean");
      sKeys.put(24, "quickMarkListVM");
      sKeys.put(25, "routineInspectionListVM");
      sKeys.put(26, "selectEquipmentListVM");
      sKeys.put(27, "setPermissionVM");
      sKeys.put(28, "settingVM");
      sKeys.put(29, "smartCoversDetailVM");
      sKeys.put(30, "smartCoversListVM");
      sKeys.put(31, "testFragmentVM");
      sKeys.put(32, "todoListVM");
      sKeys.put(33, "userListBean");
      sKeys.put(34, "wisdomFoulingProblemListVM");
      sKeys.put(35, "smartManholeCoverListVM");
      // With 36 to 38 empty, the largest key is 40 while the size is 38. SparseArray looks entries
      // up by key, so the gap needs no placeholder entries.
      sKeys.put(39, "waterSupplyDetailVM");
      sKeys.put(40, "waterSupplyListVM");
    }
  }

  /**
   * Tag-string table read by getLayoutId. Like InnerBrLookup, it is filled the first time the
   * nested class is used.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 47 matches the 47 entries below. HashMap rounds it up to 64 buckets,
     * and with the default 0.75 load factor the resize threshold is 48, so all 47 puts fit without
     * a rehash.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(47);

    static {
      // Each key is the exact tag string that getDataBinder expects for the same layout, and each
      // value is the R.layout id that INTERNAL_LAYOUT_ID_LOOKUP maps to a local id. getLayoutId
      // followed by getDataBinder therefore goes tag, R.layout id, local id, binding class.
      // Changing a string here but not in the matching case would make the two disagree.
      sKeys.put("layout/activity_alarm_detail_0", R.layout.activity_alarm_detail);
      sKeys.put("layout/activity_alarm_record_list_0", R.layout.activity_alarm_record_list);
      sKeys.put("layout/activity_alarm_record_list_by_equipment_0", R.layout.activity_alarm_record_list_by_equipment);
      sKeys.put("layout/activity_base_0", R.layout.activity_base);
      sKeys.put("layout/activity_inspection_ranking_list_0", R.layout.activity_inspection_ranking_list);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_operation_personnel_list_0", R.layout.activity_operation_personnel_list);
      sKeys.put("layout/activity_patrol_record_detail_0", R.layout.activity_patrol_record_detail);
      sKeys.put("layout/activity_patrol_record_list_0", R.layout.activity_patrol_record_list);
      sKeys.put("layout/activity_routine_inspection_list_0", R.layout.activity_routine_inspection_list);
      sKeys.put("layout/activity_select_equipment_list_0", R.layout.activity_select_equipment_list);
      sKeys.put("layout/activity_set_system_permission_0", R.layout.activity_set_system_permission);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_smart_covers_detail_0", R.layout.activity_smart_covers_detail);
      sKeys.put("layout/activity_test_fragment_0", R.layout.activity_test_fragment);
      sKeys.put("layout/activity_to_do_list_0", R.layout.activity_to_do_list);
      sKeys.put("layout/activity_wisdom_fouling_manhole_cover_list_0", R.layout.activity_wisdom_fouling_manhole_cover_list);
      sKeys.put("layout/activity_wisdom_fouling_problem_detail_0", R.layout.activity_wisdom_fouling_problem_detail);
      sKeys.put("layout/activity_wisdom_fouling_problem_list_0", R.layout.activity_wisdom_fouling_problem_list);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_monitor_station_0", R.layout.fragment_monitor_station);
      sKeys.put("layout/fragment_news_0", R.layout.fragment_news);
      sKeys.put("layout/fragment_ordinary_covers_0", R.layout.fragment_ordinary_covers);
      sKeys.put("layout/fragment_progress_dialog_0", R.layout.fragment_progress_dialog);
      sKeys.put("layout/fragment_quick_mark_covers_0", R.layout.fragment_quick_mark_covers);
      sKeys.put("layout/fragment_smart_covers_0", R.layout.fragment_smart_covers);
      sKeys.put("layout/layout_toolbar_0", R.layout.layout_toolbar);
      sKeys.put("layout/recycler_item_monitor_station_alarm_list_0", R.layout.recycler_item_monitor_station_alarm_list);
      sKeys.put("layout/recycler_item_monitor_station_problem_list_0", R.layout.recycler_item_monitor_station_problem_list);
      sKeys.put("layout/recycler_item_monitor_station_sensing_devices_list_0", R.layout.recycler_item_monitor_station_sensing_devices_list);
      sKeys.put("layout/recycler_item_monitor_station_sewerage_user_list_0", R.layout.recycler_item_monitor_station_sewerage_user_list);
      sKeys.put("layout/recycler_item_news_list_0", R.layout.recycler_item_news_list);
      sKeys.put("layout/recycler_item_operation_personnel_list_0", R.layout.recycler_item_operation_personnel_list);
      sKeys.put("layout/recycler_item_routine_inspection_list_0", R.layout.recycler_item_routine_inspection_list);
      sKeys.put("layout/recycler_item_select_equipment_list_0", R.layout.recycler_item_select_equipment_list);
      sKeys.put("layout/recycler_item_wisdom_fouling_manhole_cover_list_0", R.layout.recycler_item_wisdom_fouling_manhole_cover_list);
      sKeys.put("layout/recycler_item_wisdom_fouling_problem_list_0", R.layout.recycler_item_wisdom_fouling_problem_list);
      // Entries for local ids 40 to 47. A HashMap get does not depend on insertion order, so their
      // position in the block is free.
      sKeys.put("layout/activity_monitor_list_0", R.layout.activity_monitor_list);
      sKeys.put("layout/activity_one_map_0", R.layout.activity_one_map);
      sKeys.put("layout/activity_pipeline_map_0", R.layout.activity_pipeline_map);
      sKeys.put("layout/activity_point_map_0", R.layout.activity_point_map);
      sKeys.put("layout/activity_smart_manhole_cover_list_0", R.layout.activity_smart_manhole_cover_list);
      sKeys.put("layout/activity_water_supply_detail_0", R.layout.activity_water_supply_detail);
      sKeys.put("layout/activity_water_supply_list_0", R.layout.activity_water_supply_list);
      // Last of the 47 entries. With a resize threshold of 48, a 48th entry would still fit, and a
      // 49th would trigger a rehash.
      sKeys.put("layout/recycler_item_monitor_list_0", R.layout.recycler_item_monitor_list);
    }
  }
}
