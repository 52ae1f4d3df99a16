package app.api;

import com.jw.pollutionsupervision.base.BaseResponse;
import com.jw.pollutionsupervision.bean.AlarmDetailBean;
import com.jw.pollutionsupervision.bean.AlarmRecordListByEquipmentBean;
import com.jw.pollutionsupervision.bean.AlarmStatisticsBean;
import com.jw.pollutionsupervision.bean.AuthRolesBean;
import com.jw.pollutionsupervision.bean.CurrentUserBean;
import com.jw.pollutionsupervision.bean.DrainersSelectListBean;
import com.jw.pollutionsupervision.bean.DrainersSelectListBean2;
import com.jw.pollutionsupervision.bean.InspectionRankingListBean;
import com.jw.pollutionsupervision.bean.MenuBean;
import com.jw.pollutionsupervision.bean.MonitorStationAlarmListBean;
import com.jw.pollutionsupervision.bean.MonitorStationProblemListBean;
import com.jw.pollutionsupervision.bean.MonitorStationSensingDevicesListBean;
import com.jw.pollutionsupervision.bean.MonitorStationSewerageUserListBean;
import com.jw.pollutionsupervision.bean.NewsBean;
import com.jw.pollutionsupervision.bean.OperationPersonnelBean;
import com.jw.pollutionsupervision.bean.PatrolRecordDetailBean;
import com.jw.pollutionsupervision.bean.PatrolRecordListBean;
import com.jw.pollutionsupervision.bean.RoutineInspectionListBean;
import com.jw.pollutionsupervision.bean.RoutineInspectionManholeInformationBean;
import com.jw.pollutionsupervision.bean.SelectEquipmentListBean;
import com.jw.pollutionsupervision.bean.SewageManholeListBean;
import com.jw.pollutionsupervision.bean.SewageManholeListDetailBean;
import com.jw.pollutionsupervision.bean.SewageManholeListDetailChartBean;
import com.jw.pollutionsupervision.bean.ToDoListBean;
import com.jw.pollutionsupervision.bean.UploadFileResultBean;
import com.jw.pollutionsupervision.bean.UserBean;
import com.jw.pollutionsupervision.bean.WaterBalanceChartBean;
import com.jw.pollutionsupervision.bean.WisdomFoulingProblemDetailBean;
import com.jw.pollutionsupervision.bean.WisdomFoulingProblemListBean;

import h.a.l_2;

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
 * Every path starts with "/", so Retrofit resolves it against the base URL's host and drops any
 * path in the base URL.
 */
public interface ApiService {

    /**
     * The caller builds the request body. This interface fixes neither its content type nor its
     * fields.
     */
    @POST("/user/open/user/p/login")
    l_2<BaseResponse<UserBean>> login(@Body RequestBody body);

    /**
     * Takes no parameters. The Boolean comes wrapped in BaseResponse, like every other call.
     */
    @GET("/user/open/user/rtw")
    l_2<BaseResponse<Boolean>> checkSession();

    /**
     * Retrofit leaves out a null query value, so a null projectCode sends the request without that
     * parameter.
     */
    @GET("/user/default/current")
    l_2<BaseResponse<CurrentUserBean>> getCurrentUser(@Query(value = "projectCode") String projectCode);

    @GET("/user/role/choose_role")
    l_2<BaseResponse<Boolean>> chooseRole(@Query(value = "projectCode") String projectCode, @Query(value = "roleId") String roleId);

    /**
     * Only the project code is sent, under the same query key used by getCurrentUser and
     * chooseRole.
     */
    @GET("/user/role/auth_roles")
    l_2<BaseResponse<AuthRolesBean>> getAuthRoles(@Query(value = "projectCode") String projectCode);

    /* Menu APIs */
    @GET("/user/res/getMobileResByRole")
    l_2<BaseResponse<List<MenuBean>>> getMobileMenus(@Query(value = "type") String type, @Query(value = "projectCode") String projectCode);

    /* Upload APIs */

    @Multipart
    @POST("/file/open/upload_files")
    l_2<BaseResponse<List<UploadFileResultBean>>> uploadFiles(@Part List<MultipartBody.Part> partList);

    /* Index APIs */

    @POST("/app_sewage/news/list")
    l_2<BaseResponse<NewsBean>> getNewsList(@Body RequestBody body);

    /* Alarm APIs */

    @POST("/app_sewage/phone_alarm/todo_list")
    l_2<BaseResponse<ToDoListBean>> getTodoList(@Body RequestBody body);

    @GET("/app_sewage/phone_alarm/statistics")
    l_2<BaseResponse<AlarmStatisticsBean>> getAlarmStatistics();

    @POST("/app_sewage/phone_alarm/statistics_list")
    l_2<BaseResponse<ToDoListBean>> getAlarmStatisticsList(@Body RequestBody body);

    @POST("/app_sewage/phone_alarm/list")
    l_2<BaseResponse<AlarmRecordListByEquipmentBean>> getAlarmRecordListByEquipment(@Body RequestBody body);

    /**
     * The Java parameter recordId is sent under the query key "id".
     */
    @GET("/app_sewage/phone_alarm/info")
    l_2<BaseResponse<AlarmDetailBean>> getAlarmDetail(@Query("id") String recordId);

    /**
     * The response data is left as Object, so callers can rely only on the BaseResponse wrapper.
     */
    @POST("/app_sewage/phone_alarm/update")
    l_2<BaseResponse<Object>> updateAlarm(@Body RequestBody body);

    /* Monitor Station APIs */

    @GET("/app_sewage/manhole/devices_and_alarm")
    l_2<BaseResponse<MonitorStationSensingDevicesListBean>> getMonitorStationDevices();

    @POST("/app_sewage/phone_alarm/alarm_list")
    l_2<BaseResponse<MonitorStationAlarmListBean>> getMonitorStationAlarmList(@Body RequestBody body);

    @POST("/app_sewage/phone_alarm/issue_list")
    l_2<BaseResponse<MonitorStationProblemListBean>> getMonitorAlarmIssueList(@Body RequestBody body);

    /**
     * Returns a bare list, not a bean that wraps the list like the POST list calls.
     */
    @GET("/app_sewage/flow/balance_index")
    l_2<BaseResponse<List<MonitorStationSewerageUserListBean>>> getFlowBalanceIndex();

    /* Operator APIs */

    @GET("/app_sewage/drainers/get_drainers_select_box")
    l_2<BaseResponse<List<DrainersSelectListBean>>> getDrainersSelectList();

    /**
     * Same path as getNewDrainersSelectList. The two differ only in the bean the response is
     * mapped to.
     */
    @GET("/app_sewage/drainers/new/get_drainers_select_box")
    l_2<BaseResponse<List<DrainersSelectListBean2>>> getDrainersSelectList2();

    @GET("/app_sewage/drainers/new/get_drainers_select_box")
    l_2<BaseResponse<List<DrainersSelectListBean>>> getNewDrainersSelectList();

    @POST("/app_sewage/user_manhole/operator/list")
    l_2<BaseResponse<OperationPersonnelBean>> getOperationPersonnelList(@Body RequestBody body);

    /* Patrol APIs */

    @POST("/app_sewage/inspect/list")
    l_2<BaseResponse<PatrolRecordListBean>> getPatrolRecordList(@Body RequestBody body);

    @GET("/app_sewage/inspect/inspect_condition")
    l_2<BaseResponse<List<String>>> getInspectConditions();

    @POST("/app_sewage/manhole/issue_manhole_list")
    l_2<BaseResponse<SelectEquipmentListBean>> getIssueEquipmentList(@Body RequestBody body);

    /**
     * Keyed by manholeId, the same key used by getManholeDetail and getManholeChart.
     */
    @GET("/app_sewage/inspect/echo")
    l_2<BaseResponse<RoutineInspectionManholeInformationBean>> getRoutineInspectionEcho(@Query("manholeId") String manholeId);

    @POST("/app_sewage/inspect/add")
    l_2<BaseResponse<Object>> addInspect(@Body RequestBody body);

    @POST("/app_sewage/issue/report")
    l_2<BaseResponse<Object>> reportIssue(@Body RequestBody body);

    /**
     * The parameter recordId is sent as "inspectId". The annotation, not the Java name, sets the
     * query key.
     */
    @GET("/app_sewage/inspect/detail")
    l_2<BaseResponse<PatrolRecordDetailBean>> getPatrolRecordDetail(@Query("inspectId") String recordId);

    /* Routine Inspection APIs */

    @POST("/app_sewage/manhole/daily_patrol")
    l_2<BaseResponse<RoutineInspectionListBean>> getRoutineInspectionList(@Body RequestBody body);

    @GET("/app_sewage/manhole/detail")
    l_2<BaseResponse<SewageManholeListDetailBean>> getManholeDetail(@Query("manholeId") String manholeId);

    @GET("/app_sewage/manhole/chart")
    l_2<BaseResponse<SewageManholeListDetailChartBean>> getManholeChart(@Query("manholeId") String manholeId);

    @POST("/app_sewage/inspect/ranking")
    l_2<BaseResponse<InspectionRankingListBean>> getInspectionRanking(@Body RequestBody body);

    /* Sewage Manhole APIs */

    @GET("/app_sewage/flow/water_balance/layer")
    l_2<BaseResponse<WaterBalanceChartBean>> getWaterBalanceLayer(@Query("drainersId") String drainersId);

    @POST("/app_sewage/manhole/list")
    l_2<BaseResponse<SewageManholeListBean>> getSewageManholeList(@Body RequestBody body);

    /* Wisdom Fouling APIs */

    @POST("/app_sewage/issue/list")
    l_2<BaseResponse<WisdomFoulingProblemListBean>> getWisdomFoulingProblemList(@Body RequestBody body);

    /**
     * Sent as "issueId". The Java parameter name recordId has no effect on the request.
     */
    @GET("/app_sewage/issue/detail")
    l_2<BaseResponse<WisdomFoulingProblemDetailBean>> getWisdomFoulingProblemDetail(@Query("issueId") String recordId);

    @POST("/app_sewage/issue/process")
    l_2<BaseResponse<Object>> processIssue(@Body RequestBody body);
}
