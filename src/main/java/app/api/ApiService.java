/*
 * Declares the Retrofit HTTP endpoints the app calls: login, session and roles, menus, file
 * upload, and the sewage supervision data for alarms, stations, operators, inspections, manholes,
 * issues, video devices, water supply and maps. Each method returns an RxJava Observable of a
 * BaseResponse whose type argument is the payload type, and the request is sent only when that
 * Observable is subscribed. POST calls take a RequestBody the caller builds in full, while GET
 * calls pass their few arguments as query parameters. Every path starts with "/", so Retrofit
 * resolves it against the base URL's host and drops any path the base URL carries.
 */
package app.api;

import com.jw.pollutionsupervision.base.BaseResponse;
import com.jw.pollutionsupervision.bean.AlarmDetailBean;
import com.jw.pollutionsupervision.bean.AlarmRecordListByEquipmentBean;
import com.jw.pollutionsupervision.bean.AlarmStatisticsBean;
import com.jw.pollutionsupervision.bean.AuthRolesBean;
import com.jw.pollutionsupervision.bean.CurrentUserBean;
import com.jw.pollutionsupervision.bean.DeviceListBean;
import com.jw.pollutionsupervision.bean.DrainersSelectListBean;
import com.jw.pollutionsupervision.bean.DrainersSelectListBean2;
import com.jw.pollutionsupervision.bean.InspectionRankingListBean;
import com.jw.pollutionsupervision.bean.MenuBean;
import com.jw.pollutionsupervision.bean.MonitorStationAlarmListBean;
import com.jw.pollutionsupervision.bean.MonitorStationProblemListBean;
import com.jw.pollutionsupervision.bean.MonitorStationSensingDevicesListBean;
import com.jw.pollutionsupervision.bean.MonitorStationSewerageUserListBean;
import com.jw.pollutionsupervision.bean.NewsBean;
import com.jw.pollutionsupervision.bean.OneMapBean;
import com.jw.pollutionsupervision.bean.OperationPersonnelBean;
import com.jw.pollutionsupervision.bean.PatrolRecordDetailBean;
import com.jw.pollutionsupervision.bean.PatrolRecordListBean;
import com.jw.pollutionsupervision.bean.PipelineMapBean;
import com.jw.pollutionsupervision.bean.PipelineOperatorBean;
import com.jw.pollutionsupervision.bean.RoutineInspectionListBean;
import com.jw.pollutionsupervision.bean.RoutineInspectionManholeInformationBean;
import com.jw.pollutionsupervision.bean.SelectEquipmentListBean;
import com.jw.pollutionsupervision.bean.SewageManholeListBean;
import com.jw.pollutionsupervision.bean.SewageManholeListDetailBean;
import com.jw.pollutionsupervision.bean.SewageManholeListDetailChartBean;
import com.jw.pollutionsupervision.bean.SmartManholeCoverListBean;
import com.jw.pollutionsupervision.bean.ToDoListBean;
import com.jw.pollutionsupervision.bean.UploadFileResultBean;
import com.jw.pollutionsupervision.bean.UserBean;
import com.jw.pollutionsupervision.bean.WaterBalanceChartBean;
import com.jw.pollutionsupervision.bean.WaterSupplyDetailBean;
import com.jw.pollutionsupervision.bean.WaterSupplyDetailChartBean;
import com.jw.pollutionsupervision.bean.WaterSupplyListBean;
import com.jw.pollutionsupervision.bean.WisdomFoulingProblemDetailBean;
import com.jw.pollutionsupervision.bean.WisdomFoulingProblemListBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * This interface has no implementation here; an instance comes from Retrofit.create. The
 * Observable return types need an RxJava call adapter registered on that Retrofit instance.
 */
public interface ApiService {

    /**
     * No method here declares a header, so any session cookie or token has to be attached by the
     * HTTP client that Retrofit uses.
     */
    @POST("/user/open/user/p/login")
    Observable<BaseResponse<UserBean>> login(@Body RequestBody body);

    /**
     * Takes no arguments and yields only a Boolean, so the result depends on whatever session
     * state the client sends along with the request.
     */
    @GET("/user/open/user/rtw")
    Observable<BaseResponse<Boolean>> checkSession();

    /**
     * If projectCode is null, Retrofit leaves the parameter out rather than sending an empty
     * value.
     */
    @GET("/user/default/current")
    Observable<BaseResponse<CurrentUserBean>> getCurrentUser(@Query(value = "projectCode") String projectCode);

    /**
     * Switches the role with a GET that carries both values as query parameters, and returns only
     * a Boolean payload.
     */
    @GET("/user/role/choose_role")
    Observable<BaseResponse<Boolean>> chooseRole(@Query(value = "projectCode") String projectCode, @Query(value = "roleId") String roleId);

    /**
     * Scoped by the same projectCode query parameter as getCurrentUser.
     */
    @GET("/user/role/auth_roles")
    Observable<BaseResponse<AuthRolesBean>> getAuthRoles(@Query(value = "projectCode") String projectCode);

    /* Menu APIs */
    @GET("/user/res/getMobileResByRole")
    Observable<BaseResponse<List<MenuBean>>> getMobileMenus(@Query(value = "type") String type, @Query(value = "projectCode") String projectCode);

    /* Upload APIs */

    @Multipart
    @POST("/file/open/upload_files")
    Observable<BaseResponse<List<UploadFileResultBean>>> uploadFiles(@Part List<MultipartBody.Part> partList);

    /* Index APIs */

    @POST("/app_sewage/news/list")
    Observable<BaseResponse<NewsBean>> getNewsList(@Body RequestBody body);

    /* Alarm APIs */

    @POST("/app_sewage/phone_alarm/todo_list")
    Observable<BaseResponse<ToDoListBean>> getTodoList(@Body RequestBody body);

    /**
     * Sends no filters. The per-item list for these statistics comes from getAlarmStatisticsList.
     */
    @GET("/app_sewage/phone_alarm/statistics")
    Observable<BaseResponse<AlarmStatisticsBean>> getAlarmStatistics();

    @POST("/app_sewage/phone_alarm/statistics_list")
    Observable<BaseResponse<ToDoListBean>> getAlarmStatisticsList(@Body RequestBody body);

    /**
     * The equipment filter travels inside the body, not in the path or the query.
     */
    @POST("/app_sewage/phone_alarm/list")
    Observable<BaseResponse<AlarmRecordListByEquipmentBean>> getAlarmRecordListByEquipment(@Body RequestBody body);

    /**
     * The parameter is named recordId, but the query key sent is "id".
     */
    @GET("/app_sewage/phone_alarm/info")
    Observable<BaseResponse<AlarmDetailBean>> getAlarmDetail(@Query("id") String recordId);

    /**
     * The payload is declared as Object, so callers get no typed result and can act only on the
     * response envelope.
     */
    @POST("/app_sewage/phone_alarm/update")
    Observable<BaseResponse<Object>> updateAlarm(@Body RequestBody body);

    /* Monitor Station APIs */

    @GET("/app_sewage/manhole/devices_and_alarm")
    Observable<BaseResponse<MonitorStationSensingDevicesListBean>> getMonitorStationDevices();

    /**
     * Sits under the phone_alarm path even though it serves the station screens.
     */
    @POST("/app_sewage/phone_alarm/alarm_list")
    Observable<BaseResponse<MonitorStationAlarmListBean>> getMonitorStationAlarmList(@Body RequestBody body);

    /**
     * Like getMonitorStationAlarmList, all filtering comes from the caller's body.
     */
    @POST("/app_sewage/phone_alarm/issue_list")
    Observable<BaseResponse<MonitorStationProblemListBean>> getMonitorAlarmIssueList(@Body RequestBody body);

    /**
     * Returns a bare list rather than a paged bean, and sends no filters.
     */
    @GET("/app_sewage/flow/balance_index")
    Observable<BaseResponse<List<MonitorStationSewerageUserListBean>>> getFlowBalanceIndex();

    /* Operator APIs */

    @GET("/app_sewage/drainers/get_drainers_select_box")
    Observable<BaseResponse<List<DrainersSelectListBean>>> getDrainersSelectList();

    /**
     * Same path as getNewDrainersSelectList, but parsed into DrainersSelectListBean2. The two
     * methods differ only in which bean the response is mapped onto.
     */
    @GET("/app_sewage/drainers/new/get_drainers_select_box")
    Observable<BaseResponse<List<DrainersSelectListBean2>>> getDrainersSelectList2();

    /**
     * Parses the new select box endpoint into the older DrainersSelectListBean type.
     */
    @GET("/app_sewage/drainers/new/get_drainers_select_box")
    Observable<BaseResponse<List<DrainersSelectListBean>>> getNewDrainersSelectList();

    /**
     * Paging and filters for the operator list come from the caller's body.
     */
    @POST("/app_sewage/user_manhole/operator/list")
    Observable<BaseResponse<OperationPersonnelBean>> getOperationPersonnelList(@Body RequestBody body);

    /* Patrol APIs */

    @POST("/app_sewage/inspect/list")
    Observable<BaseResponse<PatrolRecordListBean>> getPatrolRecordList(@Body RequestBody body);

    /**
     * The payload is a plain list of strings with no wrapping bean.
     */
    @GET("/app_sewage/inspect/inspect_condition")
    Observable<BaseResponse<List<String>>> getInspectConditions();

    /**
     * Sits under the manhole path although it belongs to the patrol calls. It returns the
     * equipment choices for issue reporting.
     */
    @POST("/app_sewage/manhole/issue_manhole_list")
    Observable<BaseResponse<SelectEquipmentListBean>> getIssueEquipmentList(@Body RequestBody body);

    /**
     * The query key manholeId matches the parameter name.
     */
    @GET("/app_sewage/inspect/echo")
    Observable<BaseResponse<RoutineInspectionManholeInformationBean>> getRoutineInspectionEcho(@Query("manholeId") String manholeId);

    /**
     * Payload typed as Object, as with the other write calls.
     */
    @POST("/app_sewage/inspect/add")
    Observable<BaseResponse<Object>> addInspect(@Body RequestBody body);

    /**
     * Payload typed as Object, so success can only be read from the envelope.
     */
    @POST("/app_sewage/issue/report")
    Observable<BaseResponse<Object>> reportIssue(@Body RequestBody body);

    /**
     * The parameter is named recordId, but the query key sent is "inspectId".
     */
    @GET("/app_sewage/inspect/detail")
    Observable<BaseResponse<PatrolRecordDetailBean>> getPatrolRecordDetail(@Query("inspectId") String recordId);

    /* Routine Inspection APIs */

    @POST("/app_sewage/manhole/daily_patrol")
    Observable<BaseResponse<RoutineInspectionListBean>> getRoutineInspectionList(@Body RequestBody body);

    /**
     * The detail and its chart come from two separate calls that take the same manholeId.
     */
    @GET("/app_sewage/manhole/detail")
    Observable<BaseResponse<SewageManholeListDetailBean>> getManholeDetail(@Query("manholeId") String manholeId);

    /**
     * Chart data is fetched separately from getManholeDetail, with the same manholeId key.
     */
    @GET("/app_sewage/manhole/chart")
    Observable<BaseResponse<SewageManholeListDetailChartBean>> getManholeChart(@Query("manholeId") String manholeId);

    /**
     * A POST whose ranking criteria come entirely from the caller's body.
     */
    @POST("/app_sewage/inspect/ranking")
    Observable<BaseResponse<InspectionRankingListBean>> getInspectionRanking(@Body RequestBody body);

    /* Sewage Manhole APIs */

    @GET("/app_sewage/flow/water_balance/layer")
    Observable<BaseResponse<WaterBalanceChartBean>> getWaterBalanceLayer(@Query("drainersId") String drainersId);

    /**
     * Listing manholes uses the manhole list path, which is separate from the daily_patrol list
     * above.
     */
    @POST("/app_sewage/manhole/list")
    Observable<BaseResponse<SewageManholeListBean>> getSewageManholeList(@Body RequestBody body);

    /* Wisdom Fouling APIs */

    @POST("/app_sewage/issue/list")
    Observable<BaseResponse<WisdomFoulingProblemListBean>> getWisdomFoulingProblemList(@Body RequestBody body);

    /**
     * The parameter is named recordId, but the query key sent is "issueId".
     */
    @GET("/app_sewage/issue/detail")
    Observable<BaseResponse<WisdomFoulingProblemDetailBean>> getWisdomFoulingProblemDetail(@Query("issueId") String recordId);

    /**
     * Returns an Object payload. The processing details are whatever the caller puts in the body.
     */
    @POST("/app_sewage/issue/process")
    Observable<BaseResponse<Object>> processIssue(@Body RequestBody body);

    /* Video Monitor APIs */

    @POST("/app_sewage/video/device_list")
    Observable<BaseResponse<DeviceListBean>> getDeviceList(@Body RequestBody body);

    /* Water Supply APIs */

    @POST("/app_sewage/water_equipment/list")
    Observable<BaseResponse<WaterSupplyListBean>> getWaterSupplyList(@Body RequestBody body);

    /**
     * Detail and chart are separate calls keyed by the same waterEquipmentId.
     */
    @GET("/app_sewage/water_equipment/detail")
    Observable<BaseResponse<WaterSupplyDetailBean>> getWaterSupplyDetail(@Query("waterEquipmentId") String waterEquipmentId);

    /**
     * The time string is sent unchanged; its format is set by the caller, not here.
     */
    @GET("/app_sewage/water_equipment/chart")
    Observable<BaseResponse<WaterSupplyDetailChartBean>> getWaterSupplyChart(@Query("waterEquipmentId") String waterEquipmentId, @Query("time") String time);

    /* Smart Manhole Cover APIs */

    @POST("/app_sewage/manhole/smart/rain_list")
    Observable<BaseResponse<SmartManholeCoverListBean>> getManholeCovers(@Body RequestBody body);

    /**
     * Returns the same SmartManholeCoverListBean type as getManholeCovers, but from the
     * sewage_list path instead of rain_list.
     */
    @POST("/app_sewage/manhole/smart/sewage_list")
    Observable<BaseResponse<SmartManholeCoverListBean>> getManholeCoversByType(@Body RequestBody body);

    /* Map APIs */

    @GET("/app_sewage/map/one_map")
    Observable<BaseResponse<OneMapBean>> getOneMap(@Query("drainersId") String drainersId);

    /**
     * Keyed by drainersId, like getOneMap.
     */
    @GET("/app_sewage/pipeline/map")
    Observable<BaseResponse<PipelineMapBean>> getPipelineMap(@Query("drainersId") String drainersId);

    /**
     * Keyed by wellId rather than drainersId.
     */
    @GET("/app_sewage/pipeline/operator")
    Observable<BaseResponse<PipelineOperatorBean>> getPipelineOperator(@Query("wellId") String wellId);

    /**
     * The payload is three levels of nested lists with doubles at the innermost level, with no
     * wrapping bean.
     */
    @GET("/app_sewage/pipeline/coordinates")
    Observable<BaseResponse<List<List<List<Double>>>>> getPipelineCoordinates(@Query("wellId") String wellId);
}
