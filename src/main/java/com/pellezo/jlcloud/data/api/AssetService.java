/*
 * Declares the app's remote calls as a Retrofit interface. Retrofit generates the implementation
 * at run time, and each method turns its arguments into one HTTP request to a fixed absolute URL.
 * It returns an unsent Call, and nothing reaches the network until the caller runs execute() or
 * enqueue(). Most methods post form fields that open with the same context: an appId and appKey
 * pair, then a Token and DefaultCompanyId held by the caller. The map-based methods leave those
 * keys to whatever the caller puts in the map. Form calls carry only strings, so binary images go
 * through the multipart upload methods, while downloadFile streams the body of any URL.
 */
package com.pellezo.jlcloud.data.api;
import com.pellezo.jlcloud.data.bean.AccidentDetBean;
import com.pellezo.jlcloud.data.bean.AccidentReportRecordBean;
import com.pellezo.jlcloud.data.bean.AddSewageOrderBean;
import com.pellezo.jlcloud.data.bean.AlarmHandleRecordBean;
import com.pellezo.jlcloud.data.bean.AlarmHandleRecordDetailBean;
import com.pellezo.jlcloud.data.bean.AlarmRecordListBean;
import com.pellezo.jlcloud.data.bean.AppealTypeListBean;
import com.pellezo.jlcloud.data.bean.AssetAreaByParentIdBean;
import com.pellezo.jlcloud.data.bean.AssetBindRecordBean;
import com.pellezo.jlcloud.data.bean.AssetDetailByAssetIdBean;
import com.pellezo.jlcloud.data.bean.AssetInventoryRecordBean;
import com.pellezo.jlcloud.data.bean.AssetMyRepairListBean;
import com.pellezo.jlcloud.data.bean.AssetQrcodeModelByIdBean;
import com.pellezo.jlcloud.data.bean.AssetQrcodeSearchAssetTypeBean;
import com.pellezo.jlcloud.data.bean.AssetRepairInfoBean;
import com.pellezo.jlcloud.data.bean.AttendanceDaKaBean;
import com.pellezo.jlcloud.data.bean.BaoJieAssetListByAssetCodeBean;
import com.pellezo.jlcloud.data.bean.BaoJieCarAssetTypeBean;
import com.pellezo.jlcloud.data.bean.BaseBean;
import com.pellezo.jlcloud.data.bean.BukaListBean;
import com.pellezo.jlcloud.data.bean.BusinessRecordListBean;
import com.pellezo.jlcloud.data.bean.CanIWriteWorkDataBean;
import com.pellezo.jlcloud.data.bean.ClockInByMonthBean;
import com.pellezo.jlcloud.data.bean.CommitAssetResultBean;
import com.pellezo.jlcloud.data.bean.CustomerSignInRecordBean;
import com.pellezo.jlcloud.data.bean.DailyPaperBean;
import com.pellezo.jlcloud.data.bean.DailyPaperCommentBean;
import com.pellezo.jlcloud.data.bean.DailyPaperCommentLevelBean;
import com.pellezo.jlcloud.data.bean.DailyPaperCommentListBean;
import com.pellezo.jlcloud.data.bean.DailyPaperManagementDataBean;
import com.pellezo.jlcloud.data.bean.DailyPaperTableDataBean;
import com.pellezo.jlcloud.data.bean.DayEventCountBean;
import com.pellezo.jlcloud.data.bean.DayOffAppletTimeBean;
import com.pellezo.jlcloud.data.bean.DayOffTypeListBean;
import com.pellezo.jlcloud.data.bean.DepartmentAttendanceBean;
import com.pellezo.jlcloud.data.bean.DepartmentByCompanyIdBean;
import com.pellezo.jlcloud.data.bean.DepartmentManagementDataBean;
import com.pellezo.jlcloud.data.bean.EntertainPlanInfoByIdBean;
import com.pellezo.jlcloud.data.bean.EntertainRecordListBean;
import com.pellezo.jlcloud.data.bean.EquipmentAlarmDetailBean;
import com.pellezo.jlcloud.data.bean.EquipmentInfoBean;
import com.pellezo.jlcloud.data.bean.EquipmentMapListBean;
import com.pellezo.jlcloud.data.bean.EventAuditResultBean;
import com.pellezo.jlcloud.data.bean.EventDicDataListBean;
import com.pellezo.jlcloud.data.bean.EventGPSListBean;
import com.pellezo.jlcloud.data.bean.EventHandleListBean;
import com.pellezo.jlcloud.data.bean.EventInfoDetailBean;
import com.pellezo.jlcloud.data.bean.EventInfoListBean;
import com.pellezo.jlcloud.data.bean.EventInvalidTypeListBean;
import com.pellezo.jlcloud.data.bean.EventLossListBean;
import com.pellezo.jlcloud.data.bean.EventTypeListBean;
import com.pellezo.jlcloud.data.bean.FilingRecordListBean;
import com.pellezo.jlcloud.data.bean.GridByGpsBean;
import com.pellezo.jlcloud.data.bean.GridByParentIdBean;
import com.pellezo.jlcloud.data.bean.IMMovableAssetDetailBean;
import com.pellezo.jlcloud.data.bean.InspectAssetListBean;
import com.pellezo.jlcloud.data.bean.InspectAssetMapListBean;
import com.pellezo.jlcloud.data.bean.InspectRegisterInfoBean;
import com.pellezo.jlcloud.data.bean.InspectionJHCDetailByIdBean;
import com.pellezo.jlcloud.data.bean.InspectionSTGDetailByIdBean;
import com.pellezo.jlcloud.data.bean.InspectionYTJDetailByIdBean;
import com.pellezo.jlcloud.data.bean.IsCanChangeProjectStateResultBean;
import com.pellezo.jlcloud.data.bean.IsNeedSetHandleTimeBean;
import com.pellezo.jlcloud.data.bean.JourneyStateBean;
import com.pellezo.jlcloud.data.bean.KeyWorkWeekLoginUserInfoBean;
import com.pellezo.jlcloud.data.bean.LoginBean;
import com.pellezo.jlcloud.data.bean.MaintainRemindListBean;
import com.pellezo.jlcloud.data.bean.MaintainRuleListBean;
import com.pellezo.jlcloud.data.bean.MakeUpCardCommentBean;
import com.pellezo.jlcloud.data.bean.MakeUpCardCommentRecordBean;
import com.pellezo.jlcloud.data.bean.ManagerRewardListBean;
import com.pellezo.jlcloud.data.bean.MeetingPlanImageDetailBean;
import com.pellezo.jlcloud.data.bean.MeetingPlanListBean;
import com.pellezo.jlcloud.data.bean.MenuBean;
import com.pellezo.jlcloud.data.bean.MissDakaCountBean;
import com.pellezo.jlcloud.data.bean.MonthDataListBean;
import com.pellezo.jlcloud.data.bean.MonthPaperCommentListBean;
import com.pellezo.jlcloud.data.bean.MonthPaperDataBean;
import com.pellezo.jlcloud.data.bean.MonthPaperListBean;
import com.pellezo.jlcloud.data.bean.MyAppealListBean;
import com.pellezo.jlcloud.data.bean.MyInspectionListBean;
import com.pellezo.jlcloud.data.bean.MyReportScreenBean;
import com.pellezo.jlcloud.data.bean.MyTaskDetailBean;
import com.pellezo.jlcloud.data.bean.MyWorkAttendanceBean;
import com.pellezo.jlcloud.data.bean.OperationRecordListBean;
import com.pellezo.jlcloud.data.bean.OutSideEventListBean;
import com.pellezo.jlcloud.data.bean.PersonManagementDataBean;
import com.pellezo.jlcloud.data.bean.PersonStatisticsInfoBean;
import com.pellezo.jlcloud.data.bean.PostStationInspectionBean;
import com.pellezo.jlcloud.data.bean.ProjectCommentDetailInfoBean;
import com.pellezo.jlcloud.data.bean.ProjectManagementDetailInfoBean;
import com.pellezo.jlcloud.data.bean.QrcodeCodeModelByCodeBean;
import com.pellezo.jlcloud.data.bean.RepairCompanyBean;
import com.pellezo.jlcloud.data.bean.RepairReasonListBean;
import com.pellezo.jlcloud.data.bean.RunParametersListBean;
import com.pellezo.jlcloud.data.bean.SalerProjectListBean;
import com.pellezo.jlcloud.data.bean.SetTimeListBean;
import com.pellezo.jlcloud.data.bean.SewageEquipmentListBean;
import com.pellezo.jlcloud.data.bean.SewageEquipmentStateBean;
import com.pellezo.jlcloud.data.bean.SewageStationElecEquipmentNumberBean;
import com.pellezo.jlcloud.data.bean.SewageStationEquipmentTypeBean;
import com.pellezo.jlcloud.data.bean.SewageStationFirstGetSysAreaBean;
import com.pellezo.jlcloud.data.bean.SewageStationRecordListBean;
import com.pellezo.jlcloud.data.bean.SignRecordBean;
import com.pellezo.jlcloud.data.bean.SignUserByMonthBean;
import com.pellezo.jlcloud.data.bean.StartWeeklyMeetingInfoBean;
import com.pellezo.jlcloud.data.bean.StationInspectionRecordListBean;
import com.pellezo.jlcloud.data.bean.SubmitBean;
import com.pellezo.jlcloud.data.bean.SysAreaByParentIdBean;
import com.pellezo.jlcloud.data.bean.TaskDistributeRecordBean;
import com.pellezo.jlcloud.data.bean.TaskKanBanInfoBean;
import com.pellezo.jlcloud.data.bean.TaskTypeListByTypeBean;
import com.pellezo.jlcloud.data.bean.TodayDakaInfoBean;
import com.pellezo.jlcloud.data.bean.TreeAssetTypeBean;
import com.pellezo.jlcloud.data.bean.UpdateAppBean;
import com.pellezo.jlcloud.data.bean.UploadImageBean;
import com.pellezo.jlcloud.data.bean.UserByCompanyIdBean;
import com.pellezo.jlcloud.data.bean.UserByDepartmentIdBean;
import com.pellezo.jlcloud.data.bean.UserInfoByTokenBean;
import com.pellezo.jlcloud.data.bean.UserSignRecordInMonthBean;
import com.pellezo.jlcloud.data.bean.VacationCommentBean;
import com.pellezo.jlcloud.data.bean.VacationRecordListBean;
import com.pellezo.jlcloud.data.bean.VerifyCodeBean;
import com.pellezo.jlcloud.data.bean.WaterCheckDetailBean;
import com.pellezo.jlcloud.data.bean.WaterCheckRecordBean;
import com.pellezo.jlcloud.data.bean.WaterStatisticsDetailBean;
import com.pellezo.jlcloud.data.bean.WaterStatisticsListBean;
import com.pellezo.jlcloud.data.bean.WeekDataListBean;
import com.pellezo.jlcloud.data.bean.WeeklyMeetingCheckListBean;
import com.pellezo.jlcloud.data.bean.WeeklyMeetingDetailInfoBean;
import com.pellezo.jlcloud.data.bean.WeeklyMeetingKeyTaskListBean;
import com.pellezo.jlcloud.data.bean.WeeklyMeetingPartTypeBean;
import com.pellezo.jlcloud.data.bean.WeeklyMeetingStartRecordBean;
import com.pellezo.jlcloud.data.bean.WeeklyPaperBean;
import com.pellezo.jlcloud.data.bean.WorkCompanyBean;
import com.pellezo.jlcloud.data.bean.WorkMsgBean;
import com.pellezo.jlcloud.data.bean.WorkSignManagementBean;
import com.pellezo.jlcloud.data.bean.YiTiJiControlListBean;
import com.pellezo.jlcloud.entitys.AccidentApprovalEntity;
import com.pellezo.jlcloud.entitys.ApproveEntity;
import com.pellezo.jlcloud.entitys.BreakRegulationsBean;
import com.pellezo.jlcloud.entitys.CarDetailBean;
import com.pellezo.jlcloud.entitys.CarInOutTypeEntity;
import com.pellezo.jlcloud.entitys.CarInOutTypeRecordEntity;
import com.pellezo.jlcloud.entitys.CarInfoBean;
import com.pellezo.jlcloud.entitys.CarListBean;
import com.pellezo.jlcloud.entitys.CarOilListBean_;
import com.pellezo.jlcloud.entitys.CarRunRecordBean;
import com.pellezo.jlcloud.entitys.DefaultAssetEntity;
import com.pellezo.jlcloud.entitys.DepartmentEntity;
import com.pellezo.jlcloud.entitys.DevopsEuipEntity;
import com.pellezo.jlcloud.entitys.EmployApprDetEntity;
import com.pellezo.jlcloud.entitys.EmployApproEntity;
import com.pellezo.jlcloud.entitys.FirstGetSysAreaBean;
import com.pellezo.jlcloud.entitys.FuelTypeBean;
import com.pellezo.jlcloud.entitys.GateOperateEntity;
import com.pellezo.jlcloud.entitys.GateRemoteEntity;
import com.pellezo.jlcloud.entitys.GateRemoteHeadEntity;
import com.pellezo.jlcloud.entitys.GetCarInOutDetailBean;
import com.pellezo.jlcloud.entitys.GetCarInOutRecordListBean;
import com.pellezo.jlcloud.entitys.GetDrawOutInfoBean;
import com.pellezo.jlcloud.entitys.GetDriverGarbageStationListBean;
import com.pellezo.jlcloud.entitys.GetDriverGarbageStationMapListBean;
import com.pellezo.jlcloud.entitys.GetGarbageStationListBean;
import com.pellezo.jlcloud.entitys.GetRelationMeSMTDeepBucketListEntity;
import com.pellezo.jlcloud.entitys.GetSanitationListEntity;
import com.pellezo.jlcloud.entitys.GetSanitationTypeEntity;
import com.pellezo.jlcloud.entitys.GetSysAreaByCompanyIdBean;
import com.pellezo.jlcloud.entitys.LeaveDetailEntity;
import com.pellezo.jlcloud.entitys.LeaveTypeListEntity;
import com.pellezo.jlcloud.entitys.MaintainEntity;
import com.pellezo.jlcloud.entitys.MileageAnalyseBean;
import com.pellezo.jlcloud.entitys.OilAnalyseBean;
import com.pellezo.jlcloud.entitys.PersonManagerEntity;
import com.pellezo.jlcloud.entitys.ReairItemBean;
import com.pellezo.jlcloud.entitys.RepairRecorBean;
import com.pellezo.jlcloud.entitys.RepairRecordDetBean;
import com.pellezo.jlcloud.entitys.SafeRecordBean;
import com.pellezo.jlcloud.entitys.SysUserEntity;
import com.pellezo.jlcloud.entitys.UpImageResuEntity;
import com.pellezo.jlcloud.entitys.UserGpsListEntity;
import com.pellezo.jlcloud.entitys.WorkOutRecordEntity;
import com.pellezo.jlcloud.entitys.WorkOutRegEntity;

import java.util.List;
import java.util.Map;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * 设备管理网络接口
 * Retrofit endpoints for attendance, work reports, approvals, water checks and sewage records.
 */
public interface AssetService {
    /**
     * Writes one login log entry as a form post with four keys. Type is a primitive int, so it is
     * always in the body: a value of 1 is sent as Type=1. A null appId, appKey or token String is
     * dropped from the body by Retrofit instead of being sent empty. The reply is read into
     * CommitAssetResultBean, the same result bean that most submit calls in this interface use.
     */
    @FormUrlEncoded
    @POST("https://api.example:9300/WebSystemApp/AppApi/AddLoginLog")
    Call<CommitAssetResultBean> AddLoginLog(@Field("appId") String appId, @Field("appKey") String appKey,
                                            @Field("Type") int type, @Field("Token") String token);

    /**
     * Creates an order for one device, identified by EquipmentNo. OrderType is a primitive int, so
     * callers cannot leave it out, and 0 is sent as OrderType=0. OrderContent is free text and is
     * percent-encoded in the body, so a+b travels as a%2Bb and arrives unchanged. The reply uses
     * its own AddSewageOrderBean, not the shared commit result bean.
     */
    @FormUrlEncoded
    @POST("https://api.example:9300/WebSystemApp/AppApi/AddSewageOrder")
    Call<AddSewageOrderBean> AddSewageOrder(@Field("appId") String appId, @Field("appKey") String appKey, @Field("Token") String Token,
                                            @Field("DefaultCompanyId") String DefaultCompanyId, @Field("EquipmentNo") String EquipmentNo,
                                            @Field("OrderType") int OrderType, @Field("OrderContent") String OrderContent);
    //审核拜访工单
    @FormUrlEncoded
    @POST("https://api.example:9300/WebSystemApp/Saler/AuditUserCheckDakaInfo")
    Call<CommitAssetResultBean> AuditUserCheckDakaInfo(@Field("appId") String appId, @Field("appKey") String appKey,
                                                       @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId,
                                                       @Field("RelationId") String RelationId, @Field("state") int state,
                                                       @Field("ReplaceCheckRemark") String ReplaceCheckRemark);

    /**
     * Cancels one business-trip report by its Id. Id is the only field beyond the four context
     * keys. Because it is a String, a null Id is left out of the form body, and the request still
     * goes out carrying only appId, appKey, Token and DefaultCompanyId. Any check for a missing id
     * is therefore up to the caller or the server.
     */
    @FormUrlEncoded
    @POST("https://api.example:9300/WebSystemApp/Saler/CancelBusinessTripReportById")
    Call<CommitAssetResultBean> CancelBusinessTripReportById(@Field("appId") String appId, @Field("appKey") String appKey,
                                                             @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId,
                                                             @Field("Id") String Id);

    /**
     * Cancels one entertainment record by Id. It has the same five-field shape and
     * CommitAssetResultBean result as CancelBusinessTripReportById, so one submit-and-check
     * routine can serve both. Only the Saler action name in the URL differs. A null Id is omitted
     * from the body, not sent as an empty value.
     */
    @FormUrlEncoded
    @POST("https://api.example:9300/WebSystemApp/Saler/CancelEntertainById")
    Call<CommitAssetResultBean> CancelEntertainById(@Field("appId") String appId, @Field("appKey") String appKey,
                                                    @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId,
                                                    @Field("Id") String Id);

    /**
     * Sends a GET whose arguments become query parameters. Note that the Java parameter Token is
     * sent under the lowercase key token. pageIndex and pageSize are Strings here, not ints:
     * passing "1" and "20" appends pageIndex=1&pageSize=20, and passing null drops the key
     * entirely. The Java method name differs from the action it calls, so search by the URL when
     * matching it to server logs.
     */
    @GET("https://api.example:9300/WebSystemApp/AppApiCar/CarRepairAppletListByMonth")
    Call<RepairRecorBean> CarRepairOrderListByMonth(@Query("appId") String appId, @Query("appKey") String appKey, @Query("token") String Token,
                                                    @Query("date") String date, @Query("pageIndex") String pageIndex,
                                                    @Query("pageSize") String pageSize);

    /**
     * Changes a garbage station's stored position, even though it uses GET. Every argument goes
     * into the query string under lowercase keys appid and appkey. Lng and Lat are Strings, so the
     * caller fixes their text form: String.valueOf(113.5) gives Lng=113.5. The server reply is
     * parsed into SubmitBean, not CommitAssetResultBean.
     */
    @GET("https://api.example:9300/WebSystemApp/AppApiCar/ChangeGarbageStationPosition")
    Call<SubmitBean> ChangeGarbageStationPosition(@Query("appid") String appid, @Query("appkey") String appkey, @Query("garbageStationId") String garbageStationId,
                                                  @Query("Lng") String Lng, @Query("Lat") String Lat);

    //客户详情中改变进度
    @FormUrlEncoded
    @POST("https://api.example:9300/WebSystemApp/Saler/ChangeSalerProjectProgressState")
    Call<CommitAssetResultBean> ChangeSalerProjectProgressState(@Field("appId") String appId, @Field("appKey") String appKey, @Field("Token") String Token,
                                                                @Field("DefaultCompanyId") String DefaultCompanyId, @Field("ProjectId") String ProjectId,
                                                                @Field("ChangeState") String ChangeState, @Field("OpenBidTime") String OpenBidTime,
                                                                @Field("OtherTime") String OtherTime, @Field("ProgressRemark") String ProgressRemark,
                                                                @Field("ProgressManageId") String ProgressManageId, @Field("DealPercentage") String DealPercentage,
                                                                @Field("DealMoney") String DealMoney);

    //审核事件申诉
    @FormUrlEncoded
    @POST("https://api.example:9300/WebSystemApp/EventAppApi/CheckEventAppeal")
    Call<CommitAssetResultBean> CheckEventAppeal(@Field("appId") String appId, @Field("appKey") String appKey, @Field("Token") String Token,
                                                 @Field("DefaultCompanyId") String DefaultCompanyId, @Field("EventId") String EventId,
                                                 @Field("Remark") String Remark, @Field("IsOk") int IsOk);

    //员工奖励审核
    @FormUrlEncoded
    @POST("https://api.example:9300/WebSystemApp/EventAppApi/CheckEventRewardInfo")
    Call<CommitAssetResultBean> CheckEventRewardInfo(@Field("appId") String appId, @Field("appKey") String appKey, @Field("Token") String Token,
                                                     @Field("DefaultCompanyId") String DefaultCompanyId, @Field("EventId") String EventId,
                                                     @Field("IsReward") int IsReward, @Field("Reason") String Reason);

    //删除会议照片
    @FormUrlEncoded
    @POST("https://api.example:9300/WebSystemApp/SafeProduceApi/DeleteMeetingPlanImg")
    Call<CommitAssetResultBean> DeleteMeetingPlanImg(@Field("appId") String appId, @Field("appKey") String appKey, @Field("Token") String Token,
                                                     @Field("DefaultCompanyId") String DefaultCompanyId, @Field("UserId") String UserId,
                                                     @Field("MeetingId") String MeetingId, @Field("ImgId") String ImgId);

    /**
     * Fetches one page of device operation records. page and rows are ints and always sent, so a
     * first page of ten becomes Page=1&Rows=10 in the body. key is a String filter, and a null key
     * is left out of the body. DevOpsUntreatedRecord takes the same arguments and returns the same
     * OperationRecordListBean.
     */
    @FormUrlEncoded
    @POST("https://api.example:9300/WebSystemApp/AppApi/DevOpsRecord")
    Call<OperationRecordListBean> DevOpsRecord(@Field("appId") String appId, @Field("appKey") String appKey,
                                               @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId,
                                               @Field("Page") int page, @Field("Rows") int rows, @Field("key") String key);

    /**
     * Saves one device maintenance entry. All nine arguments are Strings, so any null among Id,
     * EquipmentNo, DevopsDay, Result or Content removes that key from the form body. Passing an
     * empty string instead sends the key with nothing after the equals sign, which the server may
     * treat differently from an absent key.
     */
    @FormUrlEncoded
    @POST("https://api.example:9300/WebSystemApp/AppApi/DevOpsRegister")
    Call<CommitAssetResultBean> DevOpsRegister(@Field("appId") String appId, @Field("appKey") String appKey,
                                               @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId,
                                               @Field("Id") String Id, @Field("EquipmentNo") String EquipmentNo,
                                               @Field("DevopsDay") String DevopsDay, @Field("Result") String Result,
                                               @Field("Content") String Content);

    /**
     * Takes the same seven fields as DevOpsRecord and returns the same OperationRecordListBean, so
     * a list adapter or parser written for one fits the other. Only the server action differs.
     * Page and Rows are primitives and cannot be omitted: Page=0 is sent literally if a caller
     * passes zero.
     */
    @FormUrlEncoded
    @POST("https://api.example:9300/WebSystemApp/AppApi/DevOpsUntreatedRecord")
    Call<OperationRecordListBean> DevOpsUntreatedRecord(@Field("appId") String appId, @Field("appKey") String appKey,
                                                        @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId,
                                                        @Field("Page") int page, @Field("Rows") int rows, @Field("key") String key);

    /**
     * Posts a decision on one event. IsOk is a primitive int and always reaches the server.
     * ZhuguanId and InvalidId are Strings and drop out of the body when null, so a caller passing
     * only one of them sends a request without the other key. GetEventInvalidTypeList returns the
     * invalid-type list bean for this event family.
     */
    @FormUrlEncoded
    @POST("https://api.example:9300/WebSystemApp/EventAppApi/DistributionEventInfo")
    Call<CommitAssetResultBean> DistributionEventInfo(@Field("appId") String appId, @Field("appKey") String appKey,
                                                      @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId,
                                                      @Field("EventId") String EventId, @Field("ZhuguanId") String ZhuguanId,
                                                      @Field("IsOk") int IsOk, @Field("InvalidId") String InvalidId);

    /**
     * This is the GET overload of FirstGetSysArea; its name is shared with a form-post overload
     * that takes four Strings. Java picks the overload by argument count: three Strings call this
     * one and yield FirstGetSysAreaBean, and four yield SewageStationFirstGetSysAreaBean. Its
     * query keys are lowercase appid and appkey, plus companyId.
     */
    @GET("https://api.example:9300/WebSystemApp/AppApiCar/FirstGetSysArea")
    Call<FirstGetSysAreaBean> FirstGetSysArea(@Query("appid") String appid, @Query("appkey") String appkey,
                                              @Query("companyId") String companyId);


    /**
     * This is the form-post overload of FirstGetSysArea, chosen when four String arguments are
     * given. It sends the standard appId, appKey, Token and DefaultCompanyId keys with no area or
     * company filter, and parses the reply into SewageStationFirstGetSysAreaBean. Adding a fifth
     * String parameter would still compile, so the parameter count is what keeps the two overloads
     * apart.
     */
    @FormUrlEncoded
    @POST("https://api.example:9300/WebSystemApp/AppApi/FirstGetSysArea")
    Call<SewageStationFirstGetSysAreaBean> FirstGetSysArea(@Field("appId") String appId, @Field("appKey") String appKey,
                                                           @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId);

    /**
     * Note the argument order: DefaultCompanyId comes before Token here, unlike most neighbouring
     * methods. Both are Strings, so swapped arguments compile silently and send each value under
     * the other key. Id picks the alarm whose details are returned in EquipmentAlarmDetailBean.
     */
    @FormUrlEncoded
    @POST("https://api.example:9300/WebSystemApp/AppApi/GetAlarmDetailInfo")
    Call<EquipmentAlarmDetailBean> GetAlarmDetailInfo(@Field("appId") String appId, @Field("appKey") String appKey,
                                                      @Field("DefaultCompanyId") String DefaultCompanyId, @Field("Token") String Token,
                                                      @Field("Id") String Id);

    /**
     * Uses the same DefaultCompanyId-then-Token order as GetAlarmDetailInfo, so positional callers
     * must follow it. It also takes a single Id but parses the reply into
     * AlarmHandleRecordDetailBean, a different bean from the alarm detail call, so the two are not
     * interchangeable even when given the same id.
     */
    @FormUrlEncoded
    @POST("https://api.example:9300/WebSystemApp/AppApi/GetAlarmInfo")
    Call<AlarmHandleRecordDetailBean> GetAlarmInfo(@Field("appId") String appId, @Field("appKey") String appKey, @Field("DefaultCompanyId") String DefaultCompanyId,
                                                   @Field("Token") String Token, @Field("Id") String Id);

    /**
     * Lists alarm records for one device, identified by EquipmentNo, one page at a time. Page and
     * Rows are ints, so a third page of fifteen rows is encoded as Page=3&Rows=15. A null
     * EquipmentNo drops that key, which leaves the server to decide what an unfiltered request
     * returns.
     */
    @FormUrlEncoded
    @POST("https://api.example:9300/WebSystemApp/AppApi/GetAlarmRecordList")
    Call<AlarmRecordListBean> GetAlarmRecordList(@Field("appId") String appId, @Field("appKey") String appKey,
                                                 @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId,
                                                 @Field("EquipmentNo") String EquipmentNo, @Field("Page") int Page,
                                                 @Field("Rows") int Rows);

    //获取所有申诉类型
    @FormUrlEncoded
    @POST("https://api.example:9300/WebSystemApp/Saler/GetAllAppealType")
    Call<AppealTypeListBean> GetAllAppealType(@Field("appId") String appId, @Field("appKey") String appKey,
                                              @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId);

    /**
     * This is the first of thirteen maintain and repair list methods that have exactly this
     * parameter list and all return AssetMyRepairListBean. Those are the six maintain lists and
     * the seven repair lists, analysis list included. State, Page and PageSize are primitive ints,
     * so all three always appear in the body: State=0&Page=1&PageSize=10 for those values.
     */
    @FormUrlEncoded
    @POST("https://api.example:9300/WebSystemApp/AssetMaintenanceApi/GetAssetMaintainAppletList")
    Call<AssetMyRepairListBean> GetAssetMaintainAppletList(@Field("appId") String appId, @Field("appKey") String appKey,
                                                           @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId,
                                                           @Field("State") int State, @Field("Page") int Page,
                                                           @Field("PageSize") int PageSize);

    /**
     * Has the same seven-argument signature as the other maintain lists. A caller can therefore
     * switch tabs by choosing which method to call while reusing one set of State, Page and
     * PageSize values. The paging key here is PageSize, not the Rows key that the DevOps and
     * sewage lists use.
     */
    @FormUrlEncoded
    @POST("https://api.example:9300/WebSystemApp/AssetMaintenanceApi/GetAssetMaintainApproveList")
    Call<AssetMyRepairListBean> GetAssetMaintainApproveList(@Field("appId") String appId, @Field("appKey") String appKey,
                                                            @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId,
                                                            @Field("State") int State, @Field("Page") int Page,
                                                            @Field("PageSize") int PageSize);

    /**
     * Another member of the maintain list family, differing only in the server action. Since State
     * is an int, a caller wanting no state filter cannot omit it. It must pass whatever int value
     * the server reads as unfiltered, because Retrofit sends primitive fields unconditionally.
     */
    @FormUrlEncoded
    @POST("https://api.example:9300/WebSystemApp/AssetMaintenanceApi/GetAssetMaintainCheckList")
    Call<AssetMyRepairListBean> GetAssetMaintainCheckList(@Field("appId") String appId, @Field("appKey") String appKey,
                                                          @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId,
                                                          @Field("State") int State, @Field("Page") int Page,
                                                          @Field("PageSize") int PageSize);

    //根据报修申请ID，获取报修申请详情
    @FormUrlEncoded
    @POST("https://api.example:9300/WebSystemApp/AssetMaintenanceApi/GetAssetMaintainInfo")
    Call<AssetRepairInfoBean> GetAssetMaintainInfo(@Field("appId") String appId, @Field("appKey") String appKey,
                                                   @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId,
                                                   @Field("ApplyId") String ApplyId);

    //获取我的审批中的登记审批列表信息
    @FormUrlEncoded
    @POST("https://api.example:9300/WebSystemApp/AssetMaintenanceApi/GetAssetMaintainRegistApproveList")
    Call<AssetMyRepairListBean> GetAssetMaintainRegistApproveList(@Field("appId") String appId, @Field("appKey") String appKey,
                                                                  @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId,
                                                                  @Field("State") int State, @Field("Page") int Page,
                                                                  @Field("PageSize") int PageSize);

    /**
     * Shares its signature with the other maintain lists and parses the same
     * AssetMyRepairListBean. The two registration lists, this one and GetAssetMaintainRegistList,
     * differ only by action name. Passing arguments in the order State, Page, PageSize matters
     * because all three are int and the compiler cannot catch a swap.
     */
    @FormUrlEncoded
    @POST("https://api.example:9300/WebSystemApp/AssetMaintenanceApi/GetAssetMaintainRegistCheckList")
    Call<AssetMyRepairListBean> GetAssetMaintainRegistCheckList(@Field("appId") String appId, @Field("appKey") String appKey,
                                                                @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId,
                                                                @Field("State") int State, @Field("Page") int Page,
                                                                @Field("PageSize") int PageSize);

    /**
     * Lists maintenance registration records. Its parameters match every other maintain list, so
     * Page=2 with PageSize=20 is encoded as Page=2&PageSize=20 in the form body. Token and
     * DefaultCompanyId are Strings and are left out of the body when null.
     */
    @FormUrlEncoded
    @POST("https://api.example:9300/WebSystemApp/AssetMaintenanceApi/GetAssetMaintainRegistList")
    Call<AssetMyRepairListBean> GetAssetMaintainRegistList(@Field("appId") String appId, @Field("appKey") String appKey,
                                                           @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId,
                                                           @Field("State") int State, @Field("Page") int Page,
                                                           @Field("PageSize") int PageSize);

    /**
     * Searches assets bound to QR codes by Key and AssetTypeId and parses the reply into
     * BaoJieAssetListByAssetCodeBean. GetAssetQrcodeBindAssetList1 adds a MaintanceType int and
     * calls a different controller. Null Key or AssetTypeId values drop out of the body.
     */
    @FormUrlEncoded
    @POST("https://api.example:9300/WebSystemApp/AppApi/GetAssetQrcodeBindAssetList")
    Call<BaoJieAssetListByAssetCodeBean> GetAssetQrcodeBindAssetList(@Field("appId") String appId, @Field("appKey") String appKey,
                                                                     @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId,
                                                                     @Field("Key") String Key, @Field("AssetTypeId") String AssetTypeId);

    /**
     * Sends the same fields as GetAssetQrcodeBindAssetList plus MaintanceType, always present as
     * an int. The key is spelled MaintanceType and must stay exactly that way, because form keys
     * are sent as written. The reply type is the same bean, so both variants can share one result
     * handler.
     */
    @FormUrlEncoded
    @POST("https://api.example:9300/WebSystemApp/AssetMaintenanceApi/GetAssetQrcodeBindAssetList")
    Call<BaoJieAssetListByAssetCodeBean> GetAssetQrcodeBindAssetList1(@Field("appId") String appId, @Field("appKey") String appKey,
                                                                      @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId,
                                                                      @Field("Key") String Key, @Field("AssetTypeId") String AssetTypeId,
                                                                      @Field("MaintanceType") int MaintanceType);

    /**
     * Reads one QR code model by Id into AssetQrcodeModelByIdBean. As in the alarm detail calls,
     * DefaultCompanyId is declared before Token, and both are Strings, so the compiler will not
     * flag arguments passed in the more common Token-first order.
     */
    @FormUrlEncoded
    @POST("https://api.example:9300/WebSystemApp/AppApi/GetAssetQrcodeModelById")
    Call<AssetQrcodeModelByIdBean> GetAssetQrcodeModelById(@Field("appId") String appId, @Field("appKey") String appKey,
                                                           @Field("DefaultCompanyId") String DefaultCompanyId, @Field("Token") String Token,
                                                           @Field("Id") String Id);

    /**
     * Pages through the QR bindings made by the current user, optionally filtered by Key and
     * AssetTypeId. AssetTypeId is the last positional argument, after the Page and Rows ints. It
     * returns AssetBindRecordBean, separate from the bound-asset search result bean.
     */
    @FormUrlEncoded
    @POST("https://api.example:9300/WebSystemApp/AppApi/GetAssetQrcodePageListByUser")
    Call<AssetBindRecordBean> GetAssetQrcodePageListByUser(@Field("appId") String appId, @Field("appKey") String appKey,
                                                           @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId,
                                                           @Field("Key") String Key, @Field("Page") int Page, @Field("Rows") int Rows,
                                                           @Field("AssetTypeId") String AssetTypeId);

    /**
     * Sends only the four context keys and returns AssetQrcodeSearchAssetTypeBean. It has no
     * filter parameters, so every call with the same token and company produces an identical
     * request body.
     */
    @FormUrlEncoded
    @POST("https://api.example:9300/WebSystemApp/AppApi/GetAssetQrcodeSearchAssetTypeList")
    Call<AssetQrcodeSearchAssetTypeBean> GetAssetQrcodeSearchAssetTypeList(@Field("appId") String appId, @Field("appKey") String appKey,
                                                                           @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId);

    /**
     * Joins the repair list family with the shared seven-argument signature and
     * AssetMyRepairListBean result. State is sent as given: State=1 puts State=1 in the body, and
     * any meaning attached to that number lives on the server.
     */
    @FormUrlEncoded
    @POST("https://api.example:9300/WebSystemApp/AssetMaintenanceApi/GetAssetRepairAnalyList")
    Call<AssetMyRepairListBean> GetAssetRepairAnalyList(@Field("appId") String appId, @Field("appKey") String appKey,
                                                        @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId,
                                                        @Field("State") int State, @Field("Page") int Page,
                                                        @Field("PageSize") int PageSize);

    //获取维修记录
    @FormUrlEncoded
    @POST("https://api.example:9300/WebSystemApp/AssetMaintenanceApi/GetAssetRepairAppletList")
    Call<AssetMyRepairListBean> GetAssetRepairAppletList(@Field("appId") String appId, @Field("appKey") String appKey,
                                                         @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId,
                                                         @Field("State") int State, @Field("Page") int Page,
                                                         @Field("PageSize") int PageSize);

    //获取我的审批中的维修写实列表信息
    @FormUrlEncoded
    @POST("https://api.example:9300/WebSystemApp/AssetMaintenanceApi/GetAssetRepairApproveList")
    Call<AssetMyRepairListBean> GetAssetRepairApproveList(@Field("appId") String appId, @Field("appKey") String appKey,
                                                          @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId,
                                                          @Field("State") int State, @Field("Page") int Page,
                                                          @Field("PageSize") int PageSize);

    /**
     * Lists repair items awaiting check. Its parameters and return type match the other repair and
     * maintain lists. The State, Page and PageSize ints are always encoded, so an uninitialised
     * int field passed by a caller sends 0 for that key.
     */
    @FormUrlEncoded
    @POST("https://api.example:9300/WebSystemApp/AssetMaintenanceApi/GetAssetRepairCheckList")
    Call<AssetMyRepairListBean> GetAssetRepairCheckList(@Field("appId") String appId, @Field("appKey") String appKey,
                                                        @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId,
                                                        @Field("State") int State, @Field("Page") int Page,
                                                        @Field("PageSize") int PageSize);

    //获取维修记录详情
    @FormUrlEncoded
    @POST("https://api.example:9300/WebSystemApp/AssetMaintenanceApi/GetAssetRepairInfo")
    Call<AssetRepairInfoBean> GetAssetRepairInfo(@Field("appId") String appId, @Field("appKey") String appKey,
                                                 @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId,
                                                 @Field("ApplyId") String ApplyId);

    //获取我的审批中的登记审批列表信息
    @FormUrlEncoded
    @POST("https://api.example:9300/WebSystemApp/AssetMaintenanceApi/GetAssetRepairRegistApproveList")
    Call<AssetMyRepairListBean> GetAssetRepairRegistApproveList(@Field("appId") String appId, @Field("appKey") String appKey,
                                                                @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId,
                                                                @Field("State") int State, @Field("Page") int Page,
                                                                @Field("PageSize") int PageSize);

    /**
     * This registration check list mirrors GetAssetMaintainRegistCheckList on the repair side.
     * Both have the same arguments and the same reply bean, so UI code can swap between maintain
     * and repair by choosing which of the two methods to call.
     */
    @FormUrlEncoded
    @POST("https://api.example:9300/WebSystemApp/AssetMaintenanceApi/GetAssetRepairRegistCheckList")
    Call<AssetMyRepairListBean> GetAssetRepairRegistCheckList(@Field("appId") String appId, @Field("appKey") String appKey,
                                                              @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId,
                                                              @Field("State") int State, @Field("Page") int Page,
                                                              @Field("PageSize") int PageSize);

    //获取用户的报修申请记录
    @FormUrlEncoded
    @POST("https://api.example:9300/WebSystemApp/AssetMaintenanceApi/GetAssetRepairRegistList")
    Call<AssetMyRepairListBean> GetAssetRepairRegistList(@Field("appId") String appId, @Field("appKey") String appKey,
                                                         @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId,
                                                         @Field("State") int State, @Field("Page") int Page,
                                                         @Field("PageSize") int PageSize);

    //获取当月所有奖罚列表信息
    @FormUrlEncoded
    @POST("https://api.example:9300/WebSystemApp/EventAppApi/GetBJYMonthRewardList")
    Call<ManagerRewardListBean> GetBJYMonthRewardList(@Field("appId") String appId, @Field("appKey") String appKey,
                                                      @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId,
                                                      @Field("EndTime") String EndTime, @Field("Page") int Page, @Field("PageSize") int PageSize);

    /**
     * Looks up cleaning assets by a single AssetCode and returns BaoJieAssetListByAssetCodeBean.
     * Ten methods in this interface parse into that same bean, including the station, boat and
     * toilet key searches, so one list parser covers all of them.
     */
    @FormUrlEncoded
    @POST("https://api.example:9300/WebSystemApp/AppApi/GetBaoJieAssetListByAssetCode")
    Call<BaoJieAssetListByAssetCodeBean> GetBaoJieAssetListByAssetCode(@Field("appId") String appId, @Field("appKey") String appKey,
                                                                       @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId,
                                                                       @Field("AssetCode") String AssetCode);

    /**
     * Sends only the context keys and returns BaoJieCarAssetTypeBean. The request body carries no
     * filter, so every call made with the same token and company id produces the same request.
     */
    @FormUrlEncoded
    @POST("https://api.example:9300/WebSystemApp/AppApi/GetBaoJieCarAssetTypeList")
    Call<BaoJieCarAssetTypeBean> GetBaoJieCarAssetTypeList(@Field("appId") String appId, @Field("appKey") String appKey,
                                                           @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId);

    /**
     * Searches boats by Key. It has the same five-field form and result bean as the GetStation and
     * GetToilet key searches, so only the URL action picks the asset kind. A null Key leaves the
     * key out of the body.
     */
    @FormUrlEncoded
    @POST("https://api.example:9300/WebSystemApp/AppApi/GetBoatListByKey")
    Call<BaoJieAssetListByAssetCodeBean> GetBoatListByKey(@Field("appId") String appId, @Field("appKey") String appKey,
                                                          @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId,
                                                          @Field("Key") String Key);

    //获取补卡统计信息
    @FormUrlEncoded
    @POST("https://api.example:9300/WebSystemApp/Saler/GetBukaListByDate")
    Call<BukaListBean> GetBukaListByDate(@Field("appId") String appId, @Field("appKey") String appKey,
                                         @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId,
                                         @Field("SearchTime") String SearchTime);

    /**
     * Lists business-trip reports for SearchTime, which is passed to the server as an opaque
     * String. It sends no paging keys, so the whole result arrives in one BusinessRecordListBean.
     */
    @FormUrlEncoded
    @POST("https://api.example:9300/WebSystemApp/Saler/GetBusinessTripReportList")
    Call<BusinessRecordListBean> GetBusinessTripReportList(@Field("appId") String appId, @Field("appKey") String appKey,
                                                           @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId,
                                                           @Field("SearchTime") String SearchTime);

    // ====================     资产运维接口    ========================
    // 安全巡检列表
    @FormUrlEncoded
    @POST("https://app-server.example:9300/WebSystemApp/AssetMaintenanceApi/GetInspectPlaneList")
    Call<MyInspectionListBean> GetInspectPlaneList (
            @Field("appId") String appid,
            @Field("appKey") String appkey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId,
            @Field("State") int State,
            @Field("Page") int Page,
            @Field("PageSize") int PageSize
    );

    // 安全巡检详情
    @FormUrlEncoded
    @POST("https://app-server.example:9300/WebSystemApp/AssetMaintenanceApi/GetInspectRegistInfo")
    Call<InspectRegisterInfoBean> GetInspectRegistInfo (
            @Field("appId") String appid,
            @Field("appKey") String appkey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId,
            @Field("RegistId") String RegistId
    );

    /**
     * 方法名: GetInspectAssetList
     * 传入参数: appId ，   appKey ，  Token ， DefaultCompanyId ，  PlaneId ， Page ， PageSize
     * 输出：InspectAssetListBean
     * 说明：根据安全巡检计划任务获取被检测的资产列表,可做分页
     * */
    @FormUrlEncoded
    @POST("https://app-server.example:9300/WebSystemApp/AssetMaintenanceApi/GetInspectAssetList")
    Call<InspectAssetListBean> GetInspectAssetList (
            @Field("appId") String appid,
            @Field("appKey") String appkey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId,
            @Field("PlaneId") String planeId,
            @Field("Page") int Page,
            @Field("PageSize") int PageSize
    );

    /**
     * 方法名: GetInspectAssetMapList
     * 传入参数: appId ，   appKey ，  Token ， DefaultCompanyId ，  PlaneId
     * 输出：InspectAssetMapListBean
     * 说明：安全巡检地图页面展示
     */
    @FormUrlEncoded
    @POST("https://app-server.example:9300/WebSystemApp/AssetMaintenanceApi/GetInspectAssetMapList")
    Call<InspectAssetMapListBean> GetInspectAssetMapList (
            @Field("appId") String appid,
            @Field("appKey") String appkey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId,
            @Field("PlaneId") String PlaneId
    );

    /**
     * 方法名:GetCarRepairCompany
     * 传入参数:appId ，  appKey ，  Token ， DefaultCompanyId ，
     * 输出：RepairCompanyBean
     * 说明：获取维修公司
     * */
    @FormUrlEncoded
    @POST("https://app-server.example:9300/WebSystemApp/AssetMaintenanceApi/GetCarRepairCompany")
    Call<RepairCompanyBean> GetCarRepairCompany (
            @Field("appId") String appId,
            @Field("appKey") String appkey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId
    );

    // ====================     抽排站巡检接口    ========================

    /**
     * 接口名称：巡检单位设备性质
     * 接口方法名：AppApi/GetEquipmentType
     */
    @FormUrlEncoded
    @POST("https://app-server.example:9300/WebSystemApp/AppApi/GetEquipmentType")
    Call<SewageStationEquipmentTypeBean> GetEquipmentType (
            @Field("appId") String appid,
            @Field("appKey") String appkey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId
    );

    /**
     * 接口名称：獲取排污量及照慢數量
     * 接口方法名：AppApi/GetElectronicEquipmentAll
     */
    @FormUrlEncoded
    @POST("https://app-server.example:9300/WebSystemApp/AppApi/GetElectronicEquipmentAll")
    Call<SewageStationElecEquipmentNumberBean> GetElectronicEquipmentAll (
            @Field("appId") String appid,
            @Field("appKey") String appkey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId,
            @Field("ConfigCode") String ConfigCode
    );

    /**
     * 接口名称：獲取鬥巡驅及機井數量
     * 接口方法名：AppApi/GetEquipmentAll
     */
    @FormUrlEncoded
    @POST("https://app-server.example:9300/WebSystemApp/AppApi/GetEquipmentAll")
    Call<SewageStationElecEquipmentNumberBean> GetEquipmentAll (
            @Field("appId") String appid,
            @Field("appKey") String appkey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId
    );

    /**
     * 接口名称：获取机井电子计量列表
     * 接口方法名：AppApi/GetElectronicEquipmentByCompanyId
     */
    @FormUrlEncoded
    @POST("https://app-server.example:9300/WebSystemApp/AppApi/GetElectronicEquipmentByCompanyId")
    Call<SewageStationElecEquipmentNumberBean> GetElectronicEquipmentByCompanyId (
            @Field("appId") String appid,
            @Field("appKey") String appkey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId
    );

    /**
     * 方法名: GetEquipmentInfo
     * 传入参数:appId ，  appKey ， Token ，DefaultCompanyId,EquipmentNo
     * 输出：EquipmentInfoBean 　　返回获取設備信息實體
     *
     * */
    @FormUrlEncoded
    @POST("https://app-server.example:9300/WebSystemApp/AppApi/GetEquipmentInfo")
    Call<EquipmentInfoBean> GetEquipmentInfo (
            @Field("appId") String appId,
            @Field("appKey") String appKey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId,
            @Field("EquipmentNo") String EquipmentNo
    );

    /**
     * 方法名: GetEquipmentInfoList
     * 传入参数: appId ，   appKey ，  Token ， DefaultCompanyId ，  sn
     * 输出：YiTiJiControlListBean
     * 说明：抽排站－根據電子字號獲取電子信息記錄實體
     * */
    @FormUrlEncoded
    @POST("https://app-server.example:9300/WebSystemApp/AppApi/GetEquipmentInfoList")
    Call<YiTiJiControlListBean> GetEquipmentInfoList (
            @Field("appId") String appId,
            @Field("appKey") String appKey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId,
            @Field("sn") String sn
    );

    /**
     * 方法名: GetEquipmentNoList
     * 传入参数: appId ，   appKey ，  Token ， DefaultCompanyId
     *
     * 说明：抽排站－根據電子字號獲取永久電子ID
     * */
    @FormUrlEncoded
    @POST("https://app-server.example:9300/WebSystemApp/AppApi/GetEquipmentNoList")
    Call<SewageStationElecEquipmentNumberBean> GetEquipmentNoList (
            @Field("appId") String appId,
            @Field("appKey") String appKey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId
    );

    /**
     * 方法名: GetEventTypeList
     * 传入参数: appid ，   appkey ，  Token ， DefaultCompanyId ， checkId
     * 输出：EventTypeListBean
     * 说明：获得事件類型列表
     */
    @FormUrlEncoded
    @POST("https://app-server.example:9300/WebSystemApp/EventAppApi/GetEventTypeList")
    Call<EventTypeListBean> GetEventTypeList (
            @Field("appId") String appid,
            @Field("appKey") String appkey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId,
            @Field("checkId") String checkId
    );

    /**
     * Counts a day's events for a UserId. DefaultCompanyId again precedes Token in the parameter
     * list. The form keys are named, so body order does not matter to the server, but positional
     * Java callers must match this order.
     */
    @FormUrlEncoded
    @POST("https://app-server.example:9300/WebSystemApp/EventAppApi/GetDayEventCount")
    Call<DayEventCountBean> GetDayEventCount (
            @Field("appId") String appid,
            @Field("appKey") String appkey,
            @Field("DefaultCompanyId") String DefaultCompanyId,
            @Field("Token") String Token,
            @Field("UserId") String UserId
    );

    /**
     * Lists added events up to EndTime, with no paging keys. It returns EventInfoListBean, the
     * same bean as GetEventMangeList and GetMyHandelHistoryList, which add Page and PageSize.
     */
    @FormUrlEncoded
    @POST("https://app-server.example:9300/WebSystemApp/EventAppApi/GetEventAddList")
    Call<EventInfoListBean> GetEventAddList (
            @Field("appId") String appid,
            @Field("appKey") String appkey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId,
            @Field("EndTime") String EndTime
    );

    /**
     * Pages through event appeals waiting for a check. It returns MyReportScreenBean, shared with
     * GetEventCheckList and GetSearchEventInfoList, so a single screen adapter can render all
     * three lists.
     */
    @FormUrlEncoded
    @POST("https://app-server.example:9300/WebSystemApp/EventAppApi/GetEventAppealCheckList")
    Call<MyReportScreenBean> GetEventAppealCheckList (
            @Field("appId") String appid,
            @Field("appKey") String appkey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId,
            @Field("Page") int Page,
            @Field("PageSize") int PageSize
    );

    /**
     * EventState is a String here, so a caller can leave it null to drop the filter key. The
     * paging values are ints and are always present: Page=1&PageSize=20 for a first page of
     * twenty.
     */
    @FormUrlEncoded
    @POST("https://app-server.example:9300/WebSystemApp/EventAppApi/GetEventCheckList")
    Call<MyReportScreenBean> GetEventCheckList (
            @Field("appId") String appid,
            @Field("appKey") String appkey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId,
            @Field("EventState") String EventState,
            @Field("Page") int Page,
            @Field("PageSize") int PageSize
    );

    /**
     * IsToday is a primitive int, so the request always states it. Passing 1 sends IsToday=1 and 0
     * sends IsToday=0, and neither can be omitted. Results come back as EventHandleListBean, one
     * page at a time.
     */
    @FormUrlEncoded
    @POST("https://app-server.example:9300/WebSystemApp/EventAppApi/GetEventHandleList")
    Call<EventHandleListBean> GetEventHandleList (
            @Field("appId") String appid,
            @Field("appKey") String appkey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId,
            @Field("IsToday") int IsToday,
            @Field("Page") int Page,
            @Field("PageSize") int PageSize
    );

    /**
     * Fetches one event by EventId into EventInfoDetailBean. Its parameter list puts
     * DefaultCompanyId before Token, unlike GetEventInvalidTypeList and most other event calls, so
     * watch argument order at call sites.
     */
    @FormUrlEncoded
    @POST("https://app-server.example:9300/WebSystemApp/EventAppApi/GetEventInfo")
    Call<EventInfoDetailBean> GetEventInfo (
            @Field("appId") String appid,
            @Field("appKey") String appkey,
            @Field("DefaultCompanyId") String DefaultCompanyId,
            @Field("Token") String Token,
            @Field("EventId") String EventId
    );

    /**
     * Returns the list of invalid types as EventInvalidTypeListBean. Both DistributionEventInfo
     * and SaveHandleEventInfo send an InvalidId field, and this list is the one in the shown code
     * whose type name matches that field.
     */
    @FormUrlEncoded
    @POST("https://app-server.example:9300/WebSystemApp/EventAppApi/GetEventInvalidTypeList")
    Call<EventInvalidTypeListBean> GetEventInvalidTypeList (
            @Field("appId") String appid,
            @Field("appKey") String appkey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId
    );

    /**
     * The action is spelled GetEventMangeList and must be kept that way, because it is the literal
     * path segment Retrofit requests. The method adds Page and PageSize to the EndTime filter and
     * returns the shared EventInfoListBean.
     */
    @FormUrlEncoded
    @POST("https://app-server.example:9300/WebSystemApp/EventAppApi/GetEventMangeList")
    Call<EventInfoListBean> GetEventMangeList (
            @Field("appId") String appid,
            @Field("appKey") String appkey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId,
            @Field("EndTime") String EndTime,
            @Field("Page") int Page,
            @Field("PageSize") int PageSize
    );

    /**
     * Asks, per FormType, whether a handle time must be set. SaveAddEventInfo and
     * SaveInspectionEventInfo also send a FormType int, and only SaveInspectionEventInfo carries
     * an ExceptHandleTime field.
     */
    @FormUrlEncoded
    @POST("https://app-server.example:9300/WebSystemApp/EventAppApi/GetIsNeedSetHandleTime")
    Call<IsNeedSetHandleTimeBean> GetIsNeedSetHandleTime (
            @Field("appId") String appid,
            @Field("appKey") String appkey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId,
            @Field("FormType") int FormType
    );

    // ====================     假期请假接口    ========================
    // 假期类型列表
    @FormUrlEncoded
    @POST("https://app-server.example:9300/WebSystemApp/Saler/GetDayOffTypeList")
    Call<DayOffTypeListBean> GetDayOffTypeList (
            @Field("appId") String appId,
            @Field("appKey") String appKey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId
    );

    /**
     * 接口名称：得到请假记录列表
     * 接口方法名：GetDayOffPageListByUser_Creater
     */
    @FormUrlEncoded
    @POST("https://app-server.example:9300/WebSystemApp/Saler/GetDayOffPageListByUser_Creater")
    Call<VacationRecordListBean> GetDayOffPageListByUser_Creater (
            @Field("appId") String appid,
            @Field("appKey") String appkey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId,
            @Field("Page") int Page,
            @Field("Rows") int Rows,
            @Field("BeginTime") String BeginTime,
            @Field("EndTime") String EndTime,
            @Field("RecordState") String RecordState
    );

    /**
     * 接口名称：得到请假号码列表
     * 接口方法名：GetDayOffCheckedPageListByUser_Checker
     */
    @FormUrlEncoded
    @POST("https://app-server.example:9300/WebSystemApp/Saler/GetDayOffCheckedPageListByUser_Checker")
    Call<VacationCommentBean> GetDayOffCheckedPageListByUser_Checker (
            @Field("appId") String appid,
            @Field("appKey") String appkey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId,
            @Field("Page") int Page,
            @Field("Rows") int Rows,
            @Field("BeginTime") String BeginTime,
            @Field("EndTime") String EndTime,
            @Field("UserId") String UserId,
            @Field("FlowPassState") String FlowPassState
    );

    /**
     * 接口名称：得到待审批的请假记录列表
     * 接口方法名：GetDayOffCheckingPageListByUser_Checker
     */
    @FormUrlEncoded
    @POST("https://app-server.example:9300/WebSystemApp/Saler/GetDayOffCheckingPageListByUser_Checker")
    Call<VacationCommentBean> GetDayOffCheckingPageListByUser_Checker (
            @Field("appId") String appid,
            @Field("appKey") String appkey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId,
            @Field("Page") int Page,
            @Field("Rows") int Rows
    );

    /**
     * 接口方法名：GetDayOffAppletTime
     */
    @FormUrlEncoded
    @POST("https://app-server.example:9300/WebSystemApp/Saler/GetDayOffAppletTime")
    Call<DayOffAppletTimeBean> GetDayOffAppletTime (
            @Field("appId") String appid,
            @Field("appKey") String appkey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId,
            @Field("AppletTypeId") String AppletTypeId,
            @Field("BeginTime") String BeginTime,
            @Field("EndTime") String EndTime
    );

    /**
     * Lists the child users of the token's owner. The reply type UserByCompanyIdBean is shared by
     * six other user-list methods here, so one user-picker parser serves all seven endpoints.
     */
    @FormUrlEncoded
    @POST("https://app-server.example:9300/WebSystemApp/AppApi/GetChildUserListByToken")
    Call<UserByCompanyIdBean> GetChildUserListByToken (
            @Field("appId") String appid,
            @Field("appKey") String appkey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId
    );

    /**
     * Sends StartTime, EndTime, UserId and a lowercase state key, all as Strings, so any null
     * among them drops out of the body. The reply is read into WorkSignManagementBean.
     */
    @FormUrlEncoded
    @POST("https://app-server.example:9300/WebSystemApp/Saler/GetDakaList1")
    Call<WorkSignManagementBean> GetDakaList1 (
            @Field("appId") String appid,
            @Field("appKey") String appkey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId,
            @Field("StartTime") String StartTime,
            @Field("EndTime") String EndTime,
            @Field("UserId") String UserId,
            @Field("state") String state
    );

    /**
     * Reads one daily report by Id. DefaultCompanyId precedes Token in this signature.
     * DailyPaperBean is also returned by GetUserTodayWorkReportNew and GetUserWorkReportByDate, so
     * one view can show any of the three.
     */
    @FormUrlEncoded
    @POST("https://app-server.example:9300/WebSystemApp/Saler/GetDayWorkById")
    Call<DailyPaperBean> GetDayWorkById (
            @Field("appId") String appid,
            @Field("appKey") String appkey,
            @Field("DefaultCompanyId") String DefaultCompanyId,
            @Field("Token") String Token,
            @Field("Id") String Id
    );

    /**
     * Fetches the comments for one daily report by Id into DailyPaperCommentBean. Token comes
     * before DefaultCompanyId here, the reverse of GetDayWorkById, although the two calls are
     * often made for the same report.
     */
    @FormUrlEncoded
    @POST("https://app-server.example:9300/WebSystemApp/Saler/GetDayWorkCommentById")
    Call<DailyPaperCommentBean> GetDayWorkCommentById (
            @Field("appId") String appid,
            @Field("appKey") String appkey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId,
            @Field("Id") String Id
    );

    /**
     * Requests daily-report management data for a StartTime to EndTime range and one UserId. All
     * are Strings sent as given, and the reply is read into DailyPaperManagementDataBean.
     */
    @FormUrlEncoded
    @POST("https://app-server.example:9300/WebSystemApp/Saler/GetDayWorkData1")
    Call<DailyPaperManagementDataBean> GetDayWorkData1 (
            @Field("appId") String appid,
            @Field("appKey") String appkey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId,
            @Field("StartTime") String StartTime,
            @Field("EndTime") String EndTime,
            @Field("UserId") String UserId
    );

    /**
     * Sends only context keys and returns WeeklyMeetingCheckListBean, the same bean as
     * GetMonthReportList_Checker. Week and month check lists can therefore share rendering code.
     */
    @FormUrlEncoded
    @POST("https://app-server.example:9300/WebSystemApp/Saler/GetDepartmentWeekCheckListByChecker")
    Call<WeeklyMeetingCheckListBean> GetDepartmentWeekCheckListByChecker (
            @Field("appId") String appid,
            @Field("appKey") String appkey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId
    );

    /**
     * Sends lowercase year and month keys as Strings, whereas GetKeyWorkReportList sends Year and
     * Month. The keys are case-sensitive form names, so the two spellings must not be unified.
     */
    @FormUrlEncoded
    @POST("https://app-server.example:9300/WebSystemApp/SalerExtra/GetDeptCountData")
    Call<DepartmentManagementDataBean> GetDeptCountData (
            @Field("appId") String appid,
            @Field("appKey") String appkey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId,
            @Field("year") String year,
            @Field("month") String month,
            @Field("DepartmentId") String DepartmentId
    );

    /**
     * Reads one entertainment plan by Id into EntertainPlanInfoByIdBean. A null Id is dropped from
     * the body instead of being sent blank.
     */
    @FormUrlEncoded
    @POST("https://app-server.example:9300/WebSystemApp/Saler/GetEntertainViewById")
    Call<EntertainPlanInfoByIdBean> GetEntertainViewById (
            @Field("appId") String appid,
            @Field("appKey") String appkey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId,
            @Field("Id") String Id
    );

    // ====================     巡检任务上报接口    ========================

    /**
     * 获取签到网格信息
     * 接口方法名：GetGridInfoByParentId
     */
    @FormUrlEncoded
    @POST("https://app-server.example:9300/WebSystemApp/EventAppApi/GetGridInfoByParentId")
    Call<GridByParentIdBean> GetGridInfoByParentId (
            @Field("appId") String appid,
            @Field("appKey") String appkey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId,
            @Field("CompanyId") String CompanyId,
            @Field("checkId") String checkId
    );

    /**
     * 根据经纬度判断签到部门
     *
     * 接口方法名：GetGridInfoByGps
     * <p>
     * 传入参数：
     * <p>
     * 参数名	类型	备注
     * Lat	string	當前緯度
     * Lng	string	當前經度
     */
    @FormUrlEncoded
    @POST("https://app-server.example:9300/WebSystemApp/EventAppApi/GetGridInfoByGps")
    Call<GridByGpsBean> GetGridInfoByGps (
            @Field("appId") String appid,
            @Field("appKey") String appkey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId,
            @Field("Lat") String Lat,
            @Field("Lng") String Lng
    );

    // ====================     设备详情   ========================

    /**
     * 接口方法名：GetEventGPSList
     */
    @FormUrlEncoded
    @POST("https://app-server.example:9300/WebSystemApp/EventAppApi/GetEventGPSList")
    Call<EventGPSListBean> GetEventGPSList (
            @Field("appId") String appid,
            @Field("appKey") String appkey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId
    );


    // 外出列表
    @FormUrlEncoded
    @POST("https://app-server.example:9300/WebSystemApp/EventAppApi/GetInsideEventList")
    Call<OutSideEventListBean> GetInsideEventList (
            @Field("appId") String appid,
            @Field("appKey") String appkey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId
    );

    /**
     * A GET whose query keys are appId, appKey, lowercase token and lowercase id. Retrofit appends
     * them in declaration order. The reply is RepairRecordDetBean, the detail that goes with the
     * monthly list call returning RepairRecorBean.
     */
    @GET("https://app-server.example:9300/WebSystemApp/AppApiCar/GetCarRepairAppletInfo")
    Call<RepairRecordDetBean> GetCarRepairAppletInfo (
            @Query("appId") String appid,
            @Query("appKey") String appkey,
            @Query("token") String Token,
            @Query("id") String id
    );

    /**
     * 获取车辆使用状态
     */
    @GET("https://app-server.example:9300/WebSystemApp/AppApiCar/GetCarInfoByQrCode")
    Call<GetDrawOutInfoBean> GetDrawOutInfoBean (
            @Query("appid") String appid,
            @Query("appkey") String appkey,
            @Query("Token") String Token,
            @Query("id") String id
    );

    /**
     * Any null region id is left out of the query string. If only ProviceId and CityId are set,
     * the URL carries those two keys, and CountyId, townId and villageId are absent. pageIndex and
     * pageSize are ints and always present. The key is spelled ProviceId and must stay so.
     */
    @GET("https://app-server.example:9300/WebSystemApp/AppApiCar/GetGarbageStationList")
    Call<GetGarbageStationListBean> GetGarbageStationList (
            @Query("appid") String appid,
            @Query("appkey") String appkey,
            @Query("ProviceId") String ProviceId,
            @Query("CityId") String CityId,
            @Query("CountyId") String CountyId,
            @Query("townId") String townId,
            @Query("villageId") String villageId,
            @Query("pageIndex") int pageIndex,
            @Query("pageSize") int pageSize,
            @Query("companyId") String companyId
    );

    /**
     * Lists garbage stations for a userId and companyId using GET. The lowercase appid and appkey
     * keys match the other car and sanitation GET calls. No token field is part of this request.
     */
    @GET("https://app-server.example:9300/WebSystemApp/AppApiCar/GetDriverGarbageStationList")
    Call<GetDriverGarbageStationListBean> GetDriverGarbageStationList (
            @Query("appid") String appid,
            @Query("appkey") String appkey,
            @Query("userId") String userId,
            @Query("companyId") String companyId
    );

    /**
     * Sends lng and lat as doubles, which Retrofit turns into text with Double.toString: 113.26
     * becomes lng=113.26. Values below 0.001 switch to exponent form, so 0.0001 becomes 1.0E-4.
     * GetDriverGarbageStationMapList_ adds a Token and uses a different controller.
     */
    @GET("https://app-server.example:9300/WebSystemApp/JwWorkAppApi/GetDriverGarbageStationMapList")
    Call<GetDriverGarbageStationMapListBean> GetDriverGarbageStationMapList (
            @Query("appid") String appid,
            @Query("appkey") String appkey,
            @Query("userId") String userId,
            @Query("companyId") String companyId,
            @Query("lng") double lng,
            @Query("lat") double lat
    );

    /**
     * The underscored variant takes the same arguments as GetDriverGarbageStationMapList plus a
     * Token query key, and parses into the same bean. The coordinate doubles are formatted the
     * same way, so switching between the two variants needs no change to location handling.
     */
    @GET("https://app-server.example:9300/WebSystemApp/SanitationApi/GetDriverGarbageStationMapList")
    Call<GetDriverGarbageStationMapListBean> GetDriverGarbageStationMapList_ (
            @Query("appid") String appid,
            @Query("appkey") String appkey,
            @Query("Token") String Token,
            @Query("userId") String userId,
            @Query("companyId") String companyId,
            @Query("lng") double lng,
            @Query("lat") double lat
    );

    /**
     * Reads one inspection record by Id into InspectionYTJDetailByIdBean, with DefaultCompanyId
     * before Token. GetJHCInspectionInfo and GetSTGAndHFCInspectionInfo take the same four context
     * keys plus Id but parse into different detail beans.
     */
    @FormUrlEncoded
    @POST("https://app-server.example:9300/WebSystemApp/AppApi/GetInspectionInfo")
    Call<InspectionYTJDetailByIdBean> GetInspectionInfo (
            @Field("appId") String appid,
            @Field("appKey") String appkey,
            @Field("DefaultCompanyId") String DefaultCompanyId,
            @Field("Token") String Token,
            @Field("Id") String Id
    );

    /**
     * 接口名称：巡检打卡记录记录
     * 接口方法名：/AppApi/GetInspectionRecordList
     */
    @FormUrlEncoded
    @POST("https://app-server.example:9300/WebSystemApp/AppApi/GetInspectionRecordList")
    Call<StationInspectionRecordListBean> GetInspectionRecordList (
            @Field("appId") String appid,
            @Field("appKey") String appkey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId,
            @Field("date") String date,
            @Field("Page") int Page,
            @Field("Rows") int Rows
    );

    //  获取巡检详情
    @FormUrlEncoded
    @POST("https://server.example:9300/WebSystemApp/AppApi/GetJHCInspectionInfo")
    Call<InspectionJHCDetailByIdBean> GetJHCInspectionInfo(@Field("appId") String appId,
                                                           @Field("appKey") String appKey,
                                                           @Field("DefaultCompanyId") String DefaultCompanyId,
                                                           @Field("Token") String Token,
                                                           @Field("Id") String Id);

    //  获取部门列表
    @FormUrlEncoded
    @POST("https://server.example:9300/WebSystemApp/Saler/GetKeyWorkDepartmentListByParentId")
    Call<DepartmentByCompanyIdBean> GetKeyWorkDepartmentListByParentId(@Field("appId") String appId,
                                                                       @Field("appKey") String appKey,
                                                                       @Field("Token") String Token,
                                                                       @Field("DefaultCompanyId") String DefaultCompanyId,
                                                                       @Field("ParentId") String ParentId);

    //  获取关键任务详情
    @FormUrlEncoded
    @POST("https://server.example:9300/WebSystemApp/Saler/GetKeyWorkModeById")
    Call<MyTaskDetailBean> GetKeyWorkModeById(@Field("appId") String appId,
                                              @Field("appKey") String appKey,
                                              @Field("Token") String Token,
                                              @Field("DefaultCompanyId") String DefaultCompanyId,
                                              @Field("Id") String Id);

    //  获取关键任务列表
    @FormUrlEncoded
    @POST("https://server.example:9300/WebSystemApp/Saler/GetKeyWorkPageListByUser_All")
    Call<TaskDistributeRecordBean> GetKeyWorkPageListByUser_All(@Field("appId") String appId,
                                                                @Field("appKey") String appKey,
                                                                @Field("Token") String Token,
                                                                @Field("DefaultCompanyId") String DefaultCompanyId,
                                                                @Field("Page") int Page,
                                                                @Field("Rows") int Rows,
                                                                @Field("BeginTime") String BeginTime,
                                                                @Field("EndTime") String EndTime,
                                                                @Field("WorkState") String WorkState,
                                                                @Field("Key") String Key);

    //  获取关键任务列表（审核）
    @FormUrlEncoded
    @POST("https://server.example:9300/WebSystemApp/Saler/GetKeyWorkPageListByUser_Checker")
    Call<TaskDistributeRecordBean> GetKeyWorkPageListByUser_Checker(@Field("appId") String appId,
                                                                    @Field("appKey") String appKey,
                                                                    @Field("Token") String Token,
                                                                    @Field("DefaultCompanyId") String DefaultCompanyId,
                                                                    @Field("Page") int Page,
                                                                    @Field("Rows") int Rows,
                                                                    @Field("BeginTime") String BeginTime,
                                                                    @Field("EndTime") String EndTime,
                                                                    @Field("Key") String Key);

    //  获取关键任务列表（分发）
    @FormUrlEncoded
    @POST("https://server.example:9300/WebSystemApp/Saler/GetKeyWorkPageListByUser_Creater")
    Call<TaskDistributeRecordBean> GetKeyWorkPageListByUser_Creater(@Field("appId") String appId,
                                                                    @Field("appKey") String appKey,
                                                                    @Field("Token") String Token,
                                                                    @Field("DefaultCompanyId") String DefaultCompanyId,
                                                                    @Field("Page") int Page,
                                                                    @Field("Rows") int Rows,
                                                                    @Field("BeginTime") String BeginTime,
                                                                    @Field("EndTime") String EndTime,
                                                                    @Field("WorkState") String WorkState,
                                                                    @Field("Key") String Key);

    //  获取关键任务列表（执行）
    @FormUrlEncoded
    @POST("https://server.example:9300/WebSystemApp/Saler/GetKeyWorkPageListByUser_Manager")
    Call<TaskDistributeRecordBean> GetKeyWorkPageListByUser_Manager(@Field("appId") String appId,
                                                                    @Field("appKey") String appKey,
                                                                    @Field("Token") String Token,
                                                                    @Field("DefaultCompanyId") String DefaultCompanyId,
                                                                    @Field("Page") int Page,
                                                                    @Field("Rows") int Rows,
                                                                    @Field("BeginTime") String BeginTime,
                                                                    @Field("EndTime") String EndTime,
                                                                    @Field("WorkState") String WorkState);

    //  获取关键任务报表
    @FormUrlEncoded
    @POST("https://server.example:9300/WebSystemApp/Saler/GetKeyWorkReportList")
    Call<TaskKanBanInfoBean> GetKeyWorkReportList(@Field("appId") String appId,
                                                  @Field("appKey") String appKey,
                                                  @Field("Token") String Token,
                                                  @Field("DefaultCompanyId") String DefaultCompanyId,
                                                  @Field("DepartmentId") String DepartmentId,
                                                  @Field("Year") String Year,
                                                  @Field("Month") String Month);

    //  获取关键任务负责人员
    @FormUrlEncoded
    @POST("https://server.example:9300/WebSystemApp/Saler/GetKeyWorkUserListByKey")
    Call<UserByCompanyIdBean> GetKeyWorkUserListByKey(@Field("appId") String appId,
                                                      @Field("appKey") String appKey,
                                                      @Field("Token") String Token,
                                                      @Field("DefaultCompanyId") String DefaultCompanyId);

    //  获取周关键任务审核
    @FormUrlEncoded
    @POST("https://server.example:9300/WebSystemApp/Saler/GetKeyWorkWeekCheckModelById")
    Call<WeeklyMeetingKeyTaskListBean> GetKeyWorkWeekCheckModelById(@Field("appId") String appId,
                                                                    @Field("appKey") String appKey,
                                                                    @Field("Token") String Token,
                                                                    @Field("DefaultCompanyId") String DefaultCompanyId,
                                                                    @Field("Id") String Id);

    //  获取登录用户的周关键任务信息
    @FormUrlEncoded
    @POST("https://server.example:9300/WebSystemApp/Saler/GetKeyWorkWeekLoginUserInfo")
    Call<KeyWorkWeekLoginUserInfoBean> GetKeyWorkWeekLoginUserInfo(@Field("appId") String appId,
                                                                   @Field("appKey") String appKey,
                                                                   @Field("Token") String Token,
                                                                   @Field("DefaultCompanyId") String DefaultCompanyId,
                                                                   @Field("WeekStartDate") String WeekStartDate);

    //  获取登录用户信息
    @FormUrlEncoded
    @POST("https://server.example:9300/WebSystemApp/Saler/GetLoginUserInfo")
    Call<UserInfoByTokenBean> GetLoginUserInfo(@Field("appId") String appId,
                                               @Field("appKey") String appKey,
                                               @Field("Token") String Token,
                                               @Field("DefaultCompanyId") String DefaultCompanyId);

    //  获取保养提醒列表
    @FormUrlEncoded
    @POST("https://server.example:9300/WebSystemApp/AssetMaintenanceApi/GetMaintainAlarmList")
    Call<MaintainRemindListBean> GetMaintainAlarmList(@Field("appId") String appId,
                                                      @Field("appKey") String appKey,
                                                      @Field("Token") String token,
                                                      @Field("DefaultCompanyId") String DefaultCompanyId,
                                                      @Field("Page") int Page,
                                                      @Field("PageSize") int PageSize,
                                                      @Field("BeginTime") String BeginTime,
                                                      @Field("EndTime") String EndTime,
                                                      @Field("AssetTypeId") String AssetTypeId,
                                                      @Field("Key") String Key);

    //  获取设备保养规则列表
    @FormUrlEncoded
    @POST("https://server.example:9300/WebSystemApp/AssetMaintenanceApi/GetMaintainRule")
    Call<MaintainRuleListBean> GetMaintainRule(@Field("appId") String appId,
                                               @Field("appKey") String appKey,
                                               @Field("Token") String token,
                                               @Field("DefaultCompanyId") String DefaultCompanyId,
                                               @Field("AssetSpecs") String AssetSpecs);

    //  获取地图上点位列表
    @FormUrlEncoded
    @POST("https://server.example:9300/WebSystemApp/AppApi/GetMapEquipmentAll")
    Call<EquipmentMapListBean> GetMapEquipmentAll(@Field("appId") String appId,
                                                  @Field("appKey") String appKey,
                                                  @Field("Token") String token,
                                                  @Field("DefaultCompanyId") String DefaultCompanyId);

    //  获取周例会详情（发起人）
    @FormUrlEncoded
    @POST("https://server.example:9300/WebSystemApp/Saler/GetMeetingModel_Creater")
    Call<WeeklyMeetingDetailInfoBean> GetMeetingModel_Creater(@Field("appId") String appId,
                                                              @Field("appKey") String appKey,
                                                              @Field("Token") String token,
                                                              @Field("DefaultCompanyId") String DefaultCompanyId,
                                                              @Field("Id") String Id);

    //  获取周例会详情（参与人）
    @FormUrlEncoded
    @POST("https://server.example:9300/WebSystemApp/Saler/GetMeetingModel_Parter")
    Call<WeeklyMeetingDetailInfoBean> GetMeetingModel_Parter(@Field("appId") String appId,
                                                             @Field("appKey") String appKey,
                                                             @Field("Token") String token,
                                                             @Field("DefaultCompanyId") String DefaultCompanyId,
                                                             @Field("Id") String Id);

    //  获取发例会页面信息
    @FormUrlEncoded
    @POST("https://server.example:9300/WebSystemApp/Saler/GetMeetingPageInfo")
    Call<StartWeeklyMeetingInfoBean> GetMeetingPageInfo(@Field("appId") String appId,
                                                       @Field("appKey") String appKey,
                                                       @Field("Token") String token,
                                                       @Field("DefaultCompanyId") String DefaultCompanyId);

    //  获取周例会类型
    @FormUrlEncoded
    @POST("https://server.example:9300/WebSystemApp/Saler/GetMeetingPartType")
    Call<WeeklyMeetingPartTypeBean> GetMeetingPartType(@Field("appId") String appId,
                                                       @Field("appKey") String appKey,
                                                       @Field("Token") String token,
                                                       @Field("DefaultCompanyId") String DefaultCompanyId);

    //  获取会议计划图片详情
    @FormUrlEncoded
    @POST("https://server.example:9300/WebSystemApp/SafeProduceApi/GetMeetingPlanImgDetail")
    Call<MeetingPlanImageDetailBean> GetMeetingPlanImgDetail(@Field("appId") String appId,
                                                             @Field("appKey") String appKey,
                                                             @Field("Token") String token,
                                                             @Field("DefaultCompanyId") String DefaultCompanyId,
                                                             @Field("MeetingId") String Id);
    //  获取会议计划列表
    @FormUrlEncoded
    @POST("https://server.example:9300/WebSystemApp/SafeProduceApi/GetMeetingPlanList")
    Call<MeetingPlanListBean> GetMeetingPlanList(@Field("appId") String appId,
                                                 @Field("appKey") String appKey,
                                                 @Field("Token") String token,
                                                 @Field("DefaultCompanyId") String DefaultCompanyId,
                                                 @Field("UserId") String UserId,
                                                 @Field("Page") int page);

    //  获取每周信息
    @FormUrlEncoded
    @POST("https://server.example:9300/WebSystemApp/Saler/GetMeetingWeekList")
    Call<WeekDataListBean> GetMeetingWeekList(@Field("appId") String appId,
                                              @Field("appKey") String appKey,
                                              @Field("Token") String token,
                                              @Field("DefaultCompanyId") String DefaultCompanyId);

    //  获取未打卡数量
    @FormUrlEncoded
    @POST("https://server.example:9300/WebSystemApp/Saler/GetMissDakaCountByDate")
    Call<MissDakaCountBean> GetMissDakaCountByDate(@Field("appId") String appId,
                                                   @Field("appKey") String appKey,
                                                   @Field("Token") String token,
                                                   @Field("DefaultCompanyId") String DefaultCompanyId,
                                                   @Field("SearchTime") String SearchTime);

    //  获取个人管理数据
    @FormUrlEncoded
    @POST("https://server.example:9300/WebSystemApp/SalerExtra/GetMonthCountData")
    Call<PersonManagementDataBean> GetMonthCountData(@Field("appId") String appId,
                                                     @Field("appKey") String appKey,
                                                     @Field("Token") String token,
                                                     @Field("DefaultCompanyId") String DefaultCompanyId,
                                                     @Field("searchTime") String SearchTime,
                                                     @Field("year") String year,
                                                     @Field("month") String month,
                                                     @Field("UserId") String UserId);

    //  获取个人周关键任务列表
    @FormUrlEncoded
    @POST("https://server.example:9300/WebSystemApp/Saler/GetMonthKeyWorkWeekListByUserId")
    Call<WeeklyMeetingKeyTaskListBean> GetMonthKeyWorkWeekListByUserId(@Field("appId") String appId,
                                                                       @Field("appKey") String appKey,
                                                                       @Field("Token") String token,
                                                                       @Field("DefaultCompanyId") String DefaultCompanyId,
                                                                       @Field("StartTime") String StartTime,
                                                                       @Field("UserId") String UserId);

    //  获取月份信息
    @FormUrlEncoded
    @POST("https://server.example:9300/WebSystemApp/Saler/GetMonthList")
    Call<MonthDataListBean> GetMonthList(@Field("appId") String appId,
                                         @Field("appKey") String appKey,
                                         @Field("Token") String token,
                                         @Field("DefaultCompanyId") String DefaultCompanyId);

    //  获取月日志审核列表
    @FormUrlEncoded
    @POST("https://server.example:9300/WebSystemApp/Saler/GetMonthReportList_Checker")
    Call<WeeklyMeetingCheckListBean> GetMonthReportList_Checker(@Field("appId") String appId,
                                                                @Field("appKey") String appKey,
                                                                @Field("Token") String token,
                                                                @Field("DefaultCompanyId") String DefaultCompanyId);

    //  编辑月日志（审核）
    @FormUrlEncoded
    @POST("https://server.example:9300/WebSystemApp/Saler/GetMonthReportModelById_Checker")
    Call<MonthPaperDataBean> GetMonthReportModelById_Checker(@Field("appId") String appId,
                                                             @Field("appKey") String appKey,
                                                             @Field("Token") String token,
                                                             @Field("DefaultCompanyId") String DefaultCompanyId,
                                                             @Field("Id") String Id);

    //  编辑月日志（分发）
    @FormUrlEncoded
    @POST("https://server.example:9300/WebSystemApp/Saler/GetMonthReportModelByTime_Creater")
    Call<MonthPaperDataBean> GetMonthReportModelByTime_Creater(@Field("appId") String appId,
                                                               @Field("appKey") String appKey,
                                                               @Field("Token") String token,
                                                               @Field("DefaultCompanyId") String DefaultCompanyId,
                                                               @Field("StartTime") String StartTime,
                                                               @Field("UserId") String UserId);

    //  编辑月日志（申请）
    @FormUrlEncoded
    @POST("https://server.example:9300/WebSystemApp/Saler/GetMonthReportModelByUserId")
    Call<MonthPaperDataBean> GetMonthReportModelByUserId(@Field("appId") String appId,
                                                         @Field("appKey") String appKey,
                                                         @Field("Token") String token,
                                                         @Field("DefaultCompanyId") String DefaultCompanyId,
                                                         @Field("StartTime") String StartTime,
                                                         @Field("UserId") String UserId);

    //  获取月日志评论列表
    @FormUrlEncoded
    @POST("https://server.example:9300/WebSystemApp/Saler/GetMonthReportPageList_Checker")
    Call<MonthPaperCommentListBean> GetMonthReportPageList_Checker(@Field("appId") String appId,
                                                            @Field("appKey") String appKey,
                                                            @Field("Token") String token,
                                                            @Field("DefaultCompanyId") String DefaultCompanyId,
                                                            @Field("Page") int Page,
                                                            @Field("Rows") int Rows,
                                                            @Field("StartTime") String StartTime,
                                                            @Field("UserId") String UserId);

    //  获取月日志列表（申请/分发）
    @FormUrlEncoded
    @POST("https://server.example:9300/WebSystemApp/Saler/GetMonthReportPageList_User")
    Call<MonthPaperListBean> GetMonthReportPageList_User(@Field("appId") String appId,
                                                         @Field("appKey") String appKey,
                                                         @Field("Token") String token,
                                                         @Field("DefaultCompanyId") String DefaultCompanyId,
                                                         @Field("Page") int Page,
                                                         @Field("Rows") int Rows,
                                                         @Field("StartDate") String StartDate,
                                                         @Field("UserId") String UserId,
                                                         @Field("DepartmentId") String DepartmentId);

    //  获取月日志表格
    @FormUrlEncoded
    @POST("https://server.example:9300/WebSystemApp/SalerExtra/GetMonthStatisticsByUserWorkDayReport")
    Call<DailyPaperTableDataBean> GetMonthStatisticsByUserWorkDayReport(@Field("appId") String appId,
                                                                        @Field("appKey") String appKey,
                                                                        @Field("Token") String token,
                                                                        @Field("DefaultCompanyId") String DefaultCompanyId,
                                                                        @Field("year") String year,
                                                                        @Field("month") String month,
                                                                        @Field("UserId") String UserId);

    //  获取我的申述列表
    @FormUrlEncoded
    @POST("https://server.example:9300/WebSystemApp/Saler/GetMyAppealListByUser")
    Call<MyAppealListBean> GetMyAppealListByUser(@Field("appId") String appId,
                                                 @Field("appKey") String appKey,
                                                 @Field("Token") String token,
                                                 @Field("DefaultCompanyId") String DefaultCompanyId,
                                                 @Field("CheckState") int CheckState,
                                                 @Field("Page") int Page,
                                                 @Field("PageSize") int PageSize);

    //  消息（我的待办中备案/合作列表）
    @FormUrlEncoded
    @POST("https://server.example:9300/WebSystemApp/Saler/GetMyCheckCooperationListByUser")
    Call<FilingRecordListBean> GetMyCheckCooperationListByUser(@Field("appId") String appId,
                                                               @Field("appKey") String appKey,
                                                               @Field("Token") String token,
                                                               @Field("DefaultCompanyId") String DefaultCompanyId,
                                                               @Field("Page") int Page,
                                                               @Field("Rows") int Rows,
                                                               @Field("StartTime") String StartTime,
                                                               @Field("EndTime") String EndTime,
                                                               @Field("UserId") String UserId);

    //  消息（我的待办中申述审核信息）
    @FormUrlEncoded
    @POST("https://server.example:9300/WebSystemApp/Saler/GetMyCheckedAppealListByUser")
    Call<MyAppealListBean> GetMyCheckedAppealListByUser(@Field("appId") String appId,
                                                        @Field("appKey") String appKey,
                                                        @Field("Token") String token,
                                                        @Field("DefaultCompanyId") String DefaultCompanyId,
                                                        @Field("Page") int Page,
                                                        @Field("PageSize") int PageSize,
                                                        @Field("StartTime") String StartTime,
                                                        @Field("EndTime") String EndTime,
                                                        @Field("UserId") String UserId,
                                                        @Field("CheckState") String CheckState);

    //  消息（我的待办中日常招待审核信息）
    @FormUrlEncoded
    @POST("https://server.example:9300/WebSystemApp/Saler/GetMyCheckedEntertainListByUser")
    Call<EntertainRecordListBean> GetMyCheckedEntertainListByUser(@Field("appId") String appId,
                                                                  @Field("appKey") String appKey,
                                                                  @Field("Token") String token,
                                                                  @Field("DefaultCompanyId") String DefaultCompanyId,
                                                                  @Field("Page") int Page,
                                                                  @Field("Rows") int Rows,
                                                                  @Field("StartTime") String StartTime,
                                                                  @Field("EndTime") String EndTime,
                                                                  @Field("UserId") String UserId,
                                                                  @Field("CheckState") String CheckState);

    //  我的待办中的日常招待列表
    @FormUrlEncoded
    @POST("https://server.example:9300/WebSystemApp/Saler/GetMyEntertainListByUserNew")
    Call<EntertainRecordListBean> GetMyEntertainListByUserNew(@Field("appId") String appId,
                                                              @Field("appKey") String appKey,
                                                              @Field("Token") String token,
                                                              @Field("DefaultCompanyId") String DefaultCompanyId,
                                                              @Field("StartTime") String StartTime,
                                                              @Field("EndTime") String EndTime,
                                                              @Field("CheckState") int CheckState,
                                                              @Field("Page") int Page,
                                                              @Field("Rows") int Rows);

    //  获取事件处理历史列表
    @FormUrlEncoded
    @POST("https://server.example:9300/WebSystemApp/EventAppApi/GetMyHandelHistoryList")
    Call<EventInfoListBean> GetMyHandelHistoryList(@Field("appId") String appId,
                                                   @Field("appKey") String appKey,
                                                   @Field("Token") String token,
                                                   @Field("DefaultCompanyId") String DefaultCompanyId,
                                                   @Field("EndTime") String EndTime,
                                                   @Field("Page") int Page,
                                                   @Field("PageSize") int PageSize);

    //  获取关键任务分页列表（审核）
    @FormUrlEncoded
    @POST("https://server.example:9300/WebSystemApp/Saler/GetMyKeyWorkPageListByUser_Checker")
    Call<TaskDistributeRecordBean> GetMyKeyWorkPageListByUser_Checker(@Field("appId") String appId,
                                                                      @Field("appKey") String appKey,
                                                                      @Field("Token") String token,
                                                                      @Field("DefaultCompanyId") String DefaultCompanyId,
                                                                      @Field("Page") int Page,
                                                                      @Field("Rows") int Rows);

    //  获取关键任务分页列表（审批）
    @FormUrlEncoded
    @POST("https://server.example:9300/WebSystemApp/Saler/GetMyKeyWorkPageListByUser_Manager")
    Call<TaskDistributeRecordBean> GetMyKeyWorkPageListByUser_Manager(@Field("appId") String appId,
                                                                      @Field("appKey") String appKey,
                                                                      @Field("Token") String token,
                                                                      @Field("DefaultCompanyId") String DefaultCompanyId,
                                                                      @Field("Page") int Page,
                                                                      @Field("Rows") int Rows);

    //  获取我的周例会列表
    @FormUrlEncoded
    @POST("https://server.example:9300/WebSystemApp/Saler/GetMyMeetingPageList")
    Call<WeeklyMeetingStartRecordBean> GetMyMeetingPageList(@Field("appId") String appId,
                                                            @Field("appKey") String appKey,
                                                            @Field("Token") String token,
                                                            @Field("DefaultCompanyId") String DefaultCompanyId,
                                                            @Field("Page") int Page,
                                                            @Field("Rows") int Rows,
                                                            @Field("StartTime") String StartTime,
                                                            @Field("EndTime") String EndTime,
                                                            @Field("UserId") String UserId,
                                                            @Field("DepartmentId") String DepartmentId);

    //  获取我的项目分页列表
    @FormUrlEncoded
    @POST("https://server.example:9300/WebSystemApp/Saler/GetMySelfSalerProjectPageList")
    Call<SalerProjectListBean> GetMySelfSalerProjectPageList(@Field("appId") String appId,
                                                             @Field("appKey") String appKey,
                                                             @Field("Token") String token,
                                                             @Field("DefaultCompanyId") String DefaultCompanyId,
                                                             @Field("Page") int Page,
                                                             @Field("Rows") int Rows,
                                                             @Field("ProjectType") String ProjectType,
                                                             @Field("ProgressState") String ProgressState);

    //  获取公司的项目分页列表(项目管理)
    @FormUrlEncoded
    @POST("https://server.example:9300/WebSystemApp/Saler/GetSalerProjectPageList")
    Call<SalerProjectListBean> GetSalerProjectPageList(@Field("appId") String appId,
                                                       @Field("appKey") String appKey,
                                                       @Field("Token") String token,
                                                       @Field("DefaultCompanyId") String DefaultCompanyId,
                                                       @Field("Page") int Page,
                                                       @Field("Rows") int Rows,
                                                       @Field("ProjectType") String ProjectType,
                                                       @Field("ProgressState") String ProgressState,
                                                       @Field("ManagerId") String ManagerId);

    //  获取非工作时间值班列表
    @FormUrlEncoded
    @POST("https://server.example:9300/WebSystemApp/EventAppApi/GetOutSideEventList")
    Call<OutSideEventListBean> GetOutSideEventList(@Field("appId") String appId,
                                                   @Field("appKey") String appKey,
                                                   @Field("Token") String token,
                                                   @Field("DefaultCompanyId") String DefaultCompanyId);

    /**
     * Note the query order: EquipmentTypeId and CompanyId come before Token, then paging, then
     * namekey. Each query key is named, so the server ignores order, but positional Java callers
     * must follow it. A null namekey drops the search term from the URL.
     */
    @GET("https://api.example:9300/WebSystemApp/SanitationApi/GetSanitationList")
    Call<GetSanitationListEntity> GetSanitationList(@Query("appid") String appid, @Query("appkey") String appkey, @Query("EquipmentTypeId") String EquipmentTypeId, @Query("CompanyId") String CompanyId, @Query("Token") String Token, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize, @Query("namekey") String namekey);

    /**
     * Pages through deep buckets related to the given userId. pageIndex and pageSize are ints, so
     * the query always includes them, for example pageIndex=1&pageSize=10.
     */
    @GET("https://api.example:9300/WebSystemApp/SanitationApi/GetRelationMeSMTDeepBucketList")
    Call<GetRelationMeSMTDeepBucketListEntity> GetRelationMeSMTDeepBucketList(@Query("appid") String appid, @Query("appkey") String appkey, @Query("Token") String Token, @Query("userId") String userId, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    //获取保洁类别树结构
    @FormUrlEncoded
    @POST("https://api.example:9300/WebSystemApp/AppApi/GetTreeAssetTypeList")
    Call<TreeAssetTypeBean> GetTreeAssetTypeList(@Field("appId") String appId, @Field("appKey") String appKey,
                                                 @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId);

    //获取保洁类别树结构
    @FormUrlEncoded
    @POST("https://api.example:9300/WebSystemApp/AssetMaintenanceApi/GetTreeAssetTypeList")
    Call<TreeAssetTypeBean> GetTreeAssetTypeList1(@Field("appId") String appId, @Field("appKey") String appKey,
                                                  @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId);


    /**
     * Sends appid, appkey and Token as query keys and parses the sanitation type list into
     * GetSanitationTypeEntity. It has no paging, so the full list arrives in one reply.
     */
    @GET("https://api.example:9300/WebSystemApp/SanitationApi/GetSanitationTypeList")
    Call<GetSanitationTypeEntity> GetSanitationTypeList(@Query("appid") String appid, @Query("appkey") String appkey
            , @Query("Token") String Token);


    /**
     * Requests run details with only the four context keys. No device number is sent, so the reply
     * in RunParametersListBean depends only on the token and company.
     */
    @FormUrlEncoded
    @POST("https://api.example:9300/WebSystemApp/AppApi/GetRunDetailInfo")
    Call<RunParametersListBean> GetRunDetailInfo(@Field("appId") String appId, @Field("appKey") String appKey,
                                                 @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId);

    /**
     * The four GetStation key searches and GetToiletListByKey have identical signatures and result
     * beans. Only the action name picks the asset category, so a caller can pick the method from a
     * category value and reuse the same Key.
     */
    @FormUrlEncoded
    @POST("https://api.example:9300/WebSystemApp/AppApi/GetStation1001ListByKey")
    Call<BaoJieAssetListByAssetCodeBean> GetStation1001ListByKey(@Field("appId") String appId, @Field("appKey") String appKey,
                                                                 @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId, @Field("Key") String Key);

    /**
     * Same five-field search as GetStation1001ListByKey. A null Key removes the Key field from the
     * body, and the Key value is percent-encoded, so a search text of a&b arrives as one value
     * instead of splitting the form.
     */
    @FormUrlEncoded
    @POST("https://api.example:9300/WebSystemApp/AppApi/GetStation1002ListByKey")
    Call<BaoJieAssetListByAssetCodeBean> GetStation1002ListByKey(@Field("appId") String appId, @Field("appKey") String appKey,
                                                                 @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId, @Field("Key") String Key);

    /**
     * Same form shape and reply bean as the other GetStation key searches. Treat the number in the
     * action name as a fixed part of the path, not as something to compute.
     */
    @FormUrlEncoded
    @POST("https://api.example:9300/WebSystemApp/AppApi/GetStation1003ListByKey")
    Call<BaoJieAssetListByAssetCodeBean> GetStation1003ListByKey(@Field("appId") String appId, @Field("appKey") String appKey,
                                                                 @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId, @Field("Key") String Key);

    /**
     * Same signature as the other GetStation key searches, with BaoJieAssetListByAssetCodeBean as
     * the reply. Nothing in the request changes with the category apart from the URL.
     */
    @FormUrlEncoded
    @POST("https://api.example:9300/WebSystemApp/AppApi/GetStation1004ListByKey")
    Call<BaoJieAssetListByAssetCodeBean> GetStation1004ListByKey(@Field("appId") String appId, @Field("appKey") String appKey,
                                                                 @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId, @Field("Key") String Key);

    /**
     * Searches toilets by Key, with the same signature and result bean as the station searches.
     * This makes it the fifth member of the group that can share one search screen.
     */
    @FormUrlEncoded
    @POST("https://api.example:9300/WebSystemApp/AppApi/GetToiletListByKey")
    Call<BaoJieAssetListByAssetCodeBean> GetToiletListByKey(@Field("appId") String appId, @Field("appKey") String appKey,
                                                            @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId, @Field("Key") String Key);


    //出差类别
    @FormUrlEncoded
    @POST("https://api.example:9300/WebSystemApp/Saler/GetTripTypeStr")
    Call<JourneyStateBean> GetTripTypeStr(@Field("appId") String appId, @Field("appKey") String appKey,
                                          @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId);

    //项目类型
    @FormUrlEncoded
    @POST("https://api.example:9300/WebSystemApp/Saler/GetSalerProjectTypeList")
    Call<TaskTypeListByTypeBean> GetSalerProjectTypeList(@Field("appId") String appId, @Field("appKey") String appKey,
                                                         @Field("DefaultCompanyId") String DefaultCompanyId, @Field("Token") String Token);

    /**
     * Despite the ByKey in its name, this method sends a DepartmentId and no search key. It
     * returns UserByCompanyIdBean like the other user pickers.
     */
    @FormUrlEncoded
    @POST("https://api.example:9300/WebSystemApp/Saler/GetSalerProjectUserListByKey")
    Call<UserByCompanyIdBean> GetSalerProjectUserListByKey(@Field("appId") String appId, @Field("appKey") String appKey,
                                                           @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId, @Field("DepartmentId") String DepartmentId);

    //项目管理部门列表
    @FormUrlEncoded
    @POST("https://api.example:9300/WebSystemApp/Saler/GetSalerProjectDepartmentListByParentId")
    Call<DepartmentByCompanyIdBean> GetSalerProjectDepartmentListByParentId(@Field("appId") String appId, @Field("appKey") String appKey,
                                                                            @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId, @Field("ParentId") String ParentId);

    /**
     * Pages through projects waiting for a check. Page and Rows ints are always sent. The history
     * variant below takes identical arguments and also returns SalerProjectListBean, so one
     * adapter handles both tabs.
     */
    @FormUrlEncoded
    @POST("https://api.example:9300/WebSystemApp/Saler/GetSalerProjectCheckPageList")
    Call<SalerProjectListBean> GetSalerProjectCheckPageList(@Field("appId") String appId, @Field("appKey") String appKey,
                                                            @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId, @Field("Page") int Page, @Field("Rows") int Rows);


    /**
     * Mirrors GetSalerProjectCheckPageList argument for argument and differs only in the server
     * action. Rows, not PageSize, is the paging key in this project family.
     */
    @FormUrlEncoded
    @POST("https://api.example:9300/WebSystemApp/Saler/GetSalerProjectCheckHistoryPageList")
    Call<SalerProjectListBean> GetSalerProjectCheckHistoryPageList(@Field("appId") String appId, @Field("appKey") String appKey,
                                                                   @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId, @Field("Page") int Page, @Field("Rows") int Rows);


    /**
     * Reads one project check record by Id into ProjectCommentDetailInfoBean. A null Id drops the
     * key, so the server receives only the context keys.
     */
    @FormUrlEncoded
    @POST("https://api.example:9300/WebSystemApp/Saler/GetSalerProjectCheckInfo")
    Call<ProjectCommentDetailInfoBean> GetSalerProjectCheckInfo(@Field("appId") String appId, @Field("appKey") String appKey,
                                                                @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId, @Field("Id") String Id);

    /**
     * Returns SalerProjectListBean like the paged project lists, but sends no Page or Rows. The
     * whole list comes in one response.
     */
    @FormUrlEncoded
    @POST("https://api.example:9300/WebSystemApp/Saler/GetSalerProjectList")
    Call<SalerProjectListBean> GetSalerProjectList(@Field("appId") String appId, @Field("appKey") String appKey,
                                                   @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId);

    /**
     * A GET with lowercase appid and appkey plus parentId and companyId. Each null value is left
     * out of the query, so passing a null parentId sends only the company filter.
     */
    @GET("https://api.example:9300/WebSystemApp/AppApiCar/GetSysAreaByCompanyId")
    Call<GetSysAreaByCompanyIdBean> GetSysAreaByCompanyId(@Query("appid") String appid, @Query("appkey") String appkey, @Query("parentId") String parentId, @Query("companyId") String companyId);

    /**
     * Loads progress options for one ProjectType into TaskTypeListByTypeBean. The same bean is
     * returned by GetSalerProjectTypeList and GetWorkTypeListByType.
     */
    @FormUrlEncoded
    @POST("https://api.example:9300/WebSystemApp/Saler/GetSalerProjectProgressList")
    Call<TaskTypeListByTypeBean> GetSalerProjectProgressList(@Field("appId") String appId, @Field("appKey") String appKey,
                                                             @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId, @Field("ProjectType") String ProjectType);

    /**
     * The whole form comes from the caller's map. Each value is converted to text with toString,
     * so Integer 1 becomes 1. A null map, null key or null value makes Retrofit throw
     * IllegalArgumentException while building the request, which enqueue reports through
     * onFailure.
     */
    @FormUrlEncoded
    @POST("https://api.example:9300/WebSystemApp/HumanApi/GetUserEntryPageList_Checked")
    Call<BaseBean<List<EmployApproEntity>>> GetUserEntryPageListChecked(@FieldMap Map<String, Object> map);

    /**
     * Reads one project's detail by Id into ProjectManagementDetailInfoBean, with the usual four
     * context keys first.
     */
    @FormUrlEncoded
    @POST("https://api.example:9300/WebSystemApp/Saler/GetSalerProjectDetailModelById")
    Call<ProjectManagementDetailInfoBean> GetSalerProjectDetailModelById(@Field("appId") String appId, @Field("appKey") String appKey,
                                                                         @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId, @Field("Id") String Id);

    //签到分页列表
    @FormUrlEncoded
    @POST("https://api.example:9300/WebSystemApp/EventAppApi/GetUserSignPageList")
    Call<ClockInByMonthBean> GetUserSignPageList(@Field("appId") String appId, @Field("appKey") String appKey,
                                                 @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId, @Field("SeachTime") String SeachTime);

    //签到按天列表
    @FormUrlEncoded
    @POST("https://api.example:9300/WebSystemApp/EventAppApi/GetUserSignByDay")
    Call<SignRecordBean> GetUserSignByDay(@Field("appId") String appId, @Field("appKey") String appKey,
                                          @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId, @Field("SeachTime") String SeachTime);

    /**
     * Takes the same map contract as GetUserEntryPageListChecked and returns the same BaseBean of
     * EmployApproEntity list. Pending and finished approvals can therefore share one adapter and
     * differ only in the call made.
     */
    @FormUrlEncoded
    @POST("https://api.example:9300/WebSystemApp/HumanApi/GetUserEntryPageList_Checking")
    Call<BaseBean<List<EmployApproEntity>>> GetUserEntryPageListChecking(@FieldMap Map<String, Object> map);

    /**
     * Takes an Id and returns MonthPaperDataBean, the same bean that the GetMonthReportModel calls
     * return. A monthly report screen can therefore load from any of them.
     */
    @FormUrlEncoded
    @POST("https://api.example:9300/WebSystemApp/Saler/GetThisMonthReportModelByUser_Creater")
    Call<MonthPaperDataBean> GetThisMonthReportModelByUser_Creater(@Field("appId") String appId, @Field("appKey") String appKey,
                                                                   @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId, @Field("Id") String Id);

    /**
     * Takes a MeetingId and returns WeeklyMeetingKeyTaskListBean, like
     * GetWeekKeyWorkWeekListByMeetingId, which has the same four context keys and MeetingId.
     */
    @FormUrlEncoded
    @POST("https://api.example:9300/WebSystemApp/Saler/GetThisWeekKeyWorkWeekListByUser")
    Call<WeeklyMeetingKeyTaskListBean> GetThisWeekKeyWorkWeekListByUser(@Field("appId") String appId, @Field("appKey") String appKey,
                                                                        @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId, @Field("MeetingId") String MeetingId);


    /**
     * Pages through cooperation records between StartTime and EndTime. It returns
     * FilingRecordListBean, shared with the to-do cooperation lists.
     */
    @FormUrlEncoded
    @POST("https://api.example:9300/WebSystemApp/Saler/GetSalerCooperationList")
    Call<FilingRecordListBean> GetSalerCooperationList(@Field("appId") String appId, @Field("appKey") String appKey,
                                                       @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId, @Field("Page") int Page, @Field("Rows") int Rows,
                                                       @Field("StartTime") String StartTime, @Field("EndTime") String EndTime);

    /**
     * Lists post-station inspections for CreateTime, paged by the Page and PageSize ints. The
     * reply is read into PostStationInspectionBean.
     */
    @FormUrlEncoded
    @POST("https://api.example:9300/WebSystemApp/EventAppApi/GetUserInspectionList")
    Call<PostStationInspectionBean> GetUserInspectionList(@Field("appId") String appId, @Field("appKey") String appKey,
                                                          @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId, @Field("CreateTime") String CreateTime, @Field("Page") int Page, @Field("PageSize") int PageSize);

    //消息列表
    @FormUrlEncoded
    @POST("https://api.example:9300/WebSystemApp/EventAppApi/GetUserMessageList")
    Call<WorkMsgBean> GetUserMessageList(@Field("appId") String appId, @Field("appKey") String appKey,
                                         @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId, @Field("MessageType") int MessageType, @Field("Page") int Page, @Field("PageSize") int PageSize);

    /**
     * Each String filter (EventState, StartTime, EndTime, ShangbaoId, ZhuguanId, GridId) is
     * dropped from the body when null. Leaving one unset therefore sends no key for it at all,
     * while Page and PageSize are always sent.
     */
    @FormUrlEncoded
    @POST("https://api.example:9300/WebSystemApp/EventAppApi/GetSearchEventInfoList")
    Call<MyReportScreenBean> GetSearchEventInfoList(@Field("appId") String appId, @Field("appKey") String appKey,
                                                    @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId, @Field("EventState") String EventState, @Field("StartTime") String StartTime,
                                                    @Field("EndTime") String EndTime, @Field("ShangbaoId") String ShangbaoId, @Field("ZhuguanId") String ZhuguanId, @Field("GridId") String GridId, @Field("Page") int Page, @Field("PageSize") int PageSize);

    /**
     * Reads the state of one device, identified by EquipmentNo, into SewageEquipmentStateBean.
     */
    @FormUrlEncoded
    @POST("https://api.example:9300/WebSystemApp/AppApi/GetSewageEquipmentState")
    Call<SewageEquipmentStateBean> GetSewageEquipmentState(@Field("appId") String appId, @Field("appKey") String appKey,
                                                           @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId, @Field("EquipmentNo") String EquipmentNo);

    //维修原因
    @FormUrlEncoded
    @POST("https://api.example:9300/WebSystemApp/AssetMaintenanceApi/GetRepairReason")
    Call<RepairReasonListBean> GetRepairReason(@Field("appId") String appId, @Field("appKey") String appKey,
                                               @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId);

    /**
     * Filters repair records by a date String and a key String, paged by Page and Rows. The reply
     * is parsed into AlarmHandleRecordBean, not a repair-specific bean.
     */
    @FormUrlEncoded
    @POST("https://api.example:9300/WebSystemApp/AppApi/GetRepairRecordList")
    Call<AlarmHandleRecordBean> GetRepairRecordList(@Field("appId") String appId, @Field("appKey") String appKey,
                                                    @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId, @Field("date") String date, @Field("key") String key, @Field("Page") int Page, @Field("Rows") int Rows);


    //获取时间列表
    @FormUrlEncoded
    @POST("https://api.example:9300/WebSystemApp/EventAppApi/GetSetTimeList")
    Call<SetTimeListBean> GetSetTimeList(@Field("appId") String appId, @Field("appKey") String appKey,
                                         @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId);

    /**
     * Pages through the current user's sewage devices, for example Page=1&Rows=20. The reply is
     * read into SewageStationRecordListBean.
     */
    @FormUrlEncoded
    @POST("https://api.example:9300/WebSystemApp/AppApi/GetSewageEquipmentPageListByUser")
    Call<SewageStationRecordListBean> GetSewageEquipmentPageListByUser(@Field("appId") String appId, @Field("appKey") String appKey,
                                                                       @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId, @Field("Page") int Page, @Field("Rows") int Rows);

    /**
     * Adds an EquipmentNo filter to paging and returns SewageEquipmentListBean. A null EquipmentNo
     * is simply left out of the body.
     */
    @FormUrlEncoded
    @POST("https://api.example:9300/WebSystemApp/AppApi/GetSewageEquipmentList")
    Call<SewageEquipmentListBean> GetSewageEquipmentList(@Field("appId") String appId, @Field("appKey") String appKey,
                                                         @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId, @Field("EquipmentNo") String EquipmentNo, @Field("Page") int Page, @Field("Rows") int Rows);

    //获取我的奖励管理列表
    @FormUrlEncoded
    @POST("https://api.example:9300/WebSystemApp/EventAppApi/GetSearchZGRewardList")
    Call<ManagerRewardListBean> GetSearchZGRewardList(@Field("appId") String appId, @Field("appKey") String appKey,
                                                      @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId, @Field("StartTime") String StartTime, @Field("EndTime") String EndTime, @Field("ZhuguanId") String ZhuguanId, @Field("Page") int Page, @Field("PageSize") int PageSize);

    //获取我的奖罚记录列表
    @FormUrlEncoded
    @POST("https://api.example:9300/WebSystemApp/EventAppApi/GetSearchBJYRewardList")
    Call<ManagerRewardListBean> GetSearchBJYRewardList(@Field("appId") String appId, @Field("appKey") String appKey,
                                                       @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId, @Field("StartTime") String StartTime, @Field("EndTime") String EndTime, @Field("BaojieyuanId") String BaojieyuanId, @Field("Page") int Page, @Field("PageSize") int PageSize);


    /**
     * DefaultCompanyId precedes Token, and the Java parameter id fills the capitalised Id key. The
     * reply is InspectionSTGDetailByIdBean, distinct from the other two inspection detail beans.
     */
    @FormUrlEncoded
    @POST("https://api.example:9300/WebSystemApp/AppApi/GetSTGAndHFCInspectionInfo")
    Call<InspectionSTGDetailByIdBean> GetSTGAndHFCInspectionInfo(@Field("appId") String appId, @Field("appKey") String appKey, @Field("DefaultCompanyId") String DefaultCompanyId,
                                                                 @Field("Token") String Token, @Field("Id") String id);

    //扫码信息详情
    @FormUrlEncoded
    @POST("https://api.example:9300/WebSystemApp/AppApi/GetQrcodeCodeModelByCode")
    Call<QrcodeCodeModelByCodeBean> GetQrcodeCodeModelByCode(@Field("appId") String appId, @Field("appKey") String appKey, @Field("Token") String Token,
                                                             @Field("DefaultCompanyId") String DefaultCompanyId, @Field("Code") String Code);

    //月签到次数
    @FormUrlEncoded
    @POST("https://api.example:9300/WebSystemApp/Saler/GetUserSignRecordInMonth")
    Call<UserSignRecordInMonthBean> GetUserSignRecordInMonth(@Field("appId") String appId, @Field("appKey") String appKey,
                                                             @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId, @Field("SearchTime") String SearchTime, @Field("countDate") int countDate);

    /**
     * Sends lowercase year, month and userId keys. GetUserMonthMissDakaInfo sends UserId with a
     * capital U, and because form keys are case-sensitive, each call must keep its own spelling.
     */
    @FormUrlEncoded
    @POST("https://api.example:9300/WebSystemApp/Saler/GetSignUserByMonth")
    Call<SignUserByMonthBean> GetSignUserByMonth(@Field("appId") String appId, @Field("appKey") String appKey,
                                                 @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId, @Field("year") String year, @Field("month") String month, @Field("userId") String userId);

    //员工月个人签到
    @FormUrlEncoded
    @POST("https://api.example:9300/WebSystemApp/Saler/GetUserMonthMissDakaInfo")
    Call<AttendanceDaKaBean> GetUserMonthMissDakaInfo(@Field("appId") String appId, @Field("appKey") String appKey,
                                                      @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId, @Field("year") String year, @Field("month") String month, @Field("UserId") String UserId);

    /**
     * Fetches today's attendance counts for SearchTime into TodayDakaInfoBean. SearchTime is the
     * only filter.
     */
    @FormUrlEncoded
    @POST("https://api.example:9300/WebSystemApp/Saler/GetTodayDakaCountInfo")
    Call<TodayDakaInfoBean> GetTodayDakaCountInfo(@Field("appId") String appId, @Field("appKey") String appKey,
                                                  @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId, @Field("SearchTime") String SearchTime);

    //获取指定时间段的员工的考勤详情
    @FormUrlEncoded
    @POST("https://cloud.example:9300/WebSystemApp/Saler/GetUserSignRecordInMonth1")
    Call<MyWorkAttendanceBean> GetUserSignRecordInMonth1(
            @Field("appId") String appId,
            @Field("appKey") String appKey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId,
            @Field("Year") String Year,
            @Field("Month") String Month);

    //    此考勤为拜访客户的考勤
    @FormUrlEncoded
    @POST("https://cloud.example:9300/WebSystemApp/Saler/GetUserSignToVisitCustomerByDay")
    Call<CustomerSignInRecordBean> GetUserSignToVisitCustomerByDay(
            @Field("appId") String appId,
            @Field("appKey") String appKey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId,
            @Field("SearchTime") String SearchTime);

    //获取指定用户的日志内容
    @FormUrlEncoded
    @POST("https://cloud.example:9300/WebSystemApp/Saler/GetUserTodayWorkReportNew")
    Call<DailyPaperBean> GetUserTodayWorkReportNew(
            @Field("appId") String appId,
            @Field("appKey") String appKey,
            @Field("DefaultCompanyId") String DefaultCompanyId,
            @Field("Token") String Token,
            @Field("SearchTime")String SearchTime);

    //获取员工考勤记录
    @FormUrlEncoded
    @POST("https://cloud.example:9300/WebSystemApp/Saler/GetUserWorkRecordInMonth")
    Call<UserSignRecordInMonthBean> GetUserWorkRecordInMonth(
            @Field("appId") String appId,
            @Field("appKey") String appKey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId,
            @Field("SearchTime") String SearchTime,
            @Field("countDate") int countDate);

    //根据日期获取指定用户的日志内容
    @FormUrlEncoded
    @POST("https://cloud.example:9300/WebSystemApp/Saler/GetUserWorkReportByDate")
    Call<DailyPaperBean> GetUserWorkReportByDate(
            @Field("appId") String appId,
            @Field("appKey") String appKey,
            @Field("DefaultCompanyId") String DefaultCompanyId,
            @Field("Token") String Token,
            @Field("SearchTime") String SearchTime,
            @Field("UserId") String UserId);

    //根据员工和年月查看该员工所有的日志
    @FormUrlEncoded
    @POST("https://cloud.example:9300/WebSystemApp/Saler/GetUserWorkReportByDate1")
    Call<DailyPaperCommentListBean> GetUserWorkReportByDate1(
            @Field("appId") String appId,
            @Field("appKey") String appKey,
            @Field("DefaultCompanyId") String DefaultCompanyId,
            @Field("Token") String Token,
            @Field("UserId") String UserId,
            @Field("year") String year,
            @Field("month") String month);

    //获取指定用户的年度统计信息
    @FormUrlEncoded
    @POST("https://cloud.example:9300/WebSystemApp/SalerExtra/GetUserYearReport")
    Call<PersonStatisticsInfoBean> GetUserYearReport(
            @Field("appId") String appId,
            @Field("appKey") String appKey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId,
            @Field("UserId") String UserId,
            @Field("Year") String Year);

    //获取所有需要我审批的申请
    @FormUrlEncoded
    @POST("https://cloud.example:9300/WebSystemApp/Saler/GetWaitMyCheckAppealListByUser")
    Call<MyAppealListBean> GetWaitMyCheckAppealListByUser(
            @Field("appId") String appId,
            @Field("appKey") String appKey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId,
            @Field("Page") int Page,
            @Field("PageSize") int PageSize);

    //获取所有需要我审批的合作备案记录
    @FormUrlEncoded
    @POST("https://cloud.example:9300/WebSystemApp/Saler/GetWaitMyCheckCooperationListByUser")
    Call<FilingRecordListBean> GetWaitMyCheckCooperationListByUser(
            @Field("appId") String appId,
            @Field("appKey") String appKey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId,
            @Field("Page") int Page,
            @Field("Rows") int PageSize);


    //获取需要我审批的招待申请，CheckState筛选审批状态
    @FormUrlEncoded
    @POST("https://cloud.example:9300/WebSystemApp/Saler/GetWaitMyCheckEntertainListByUser")
    Call<EntertainRecordListBean> GetWaitMyCheckEntertainListByUser(
            @Field("appId") String appId,
            @Field("appKey") String appKey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId,
            @Field("Page") int Page,
            @Field("Rows") int PageSize,
            @Field("CheckState") String CheckState);

    //获取指定时间指定用户待我批示的日志内容
    @FormUrlEncoded
    @POST("https://cloud.example:9300/WebSystemApp/Saler/GetWaitMyPiShiDayWork")
    Call<DailyPaperCommentListBean> GetWaitMyPiShiDayWork(
            @Field("appId") String appId,
            @Field("appKey") String appKey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId,
            @Field("Page") int Page,
            @Field("Rows") int PageSize,
            @Field("AuditState") int AuditState,
            @Field("UserId") String UserId,
            @Field("SearchTime") String SearchTime);

    //获取设备的水质监测统计信息
    @FormUrlEncoded
    @POST("https://cloud.example:9300/WebSystemApp/AppApi/GetWaterCheckStatisticsInfo")
    Call<WaterStatisticsDetailBean> GetWaterCheckStatisticsInfo(
            @Field("appId") String appId,
            @Field("appKey") String appKey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId,
            @Field("EquipmentNo") String EquipmentNo);

    //获取水质统计列表内容
    @FormUrlEncoded
    @POST("https://cloud.example:9300/WebSystemApp/AppApi/GetWaterCheckStatisticsList")
    Call<WaterStatisticsListBean> GetWaterCheckStatisticsList(
            @Field("appId") String appId,
            @Field("appKey") String appKey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId,
            @Field("Page") int Page,
            @Field("Rows") int Rows,
            @Field("key") String key);

    //查看水质监测详情
    @FormUrlEncoded
    @POST("https://cloud.example:9300/WebSystemApp/AppApi/GetWatercheckInfo")
    Call<WaterCheckDetailBean> GetWatercheckInfo(
            @Field("appId") String appId,
            @Field("appKey") String appKey,
            @Field("DefaultCompanyId") String DefaultCompanyId,
            @Field("Token") String Token,
            @Field("Id") String Id);

    //  水质监测记录
    @FormUrlEncoded
    @POST("https://cloud.example:9300/WebSystemApp/AppApi/GetWatercheckRecordList")
    Call<WaterCheckRecordBean> GetWatercheckRecordList(
            @Field("appId") String appId,
            @Field("appKey") String appKey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId,
            @Field("date") String date,
            @Field("key") String key,
            @Field("Page") int Page,
            @Field("Rows") int Rows);

    //按审批人、用户和开始时间查询重点周工作
    @FormUrlEncoded
    @POST("https://cloud.example:9300/WebSystemApp/Saler/GetWeekKeyWorkWeekCheckedListByChecker")
    Call<WeeklyMeetingKeyTaskListBean> GetWeekKeyWorkWeekCheckedListByChecker(
            @Field("appId") String appId,
            @Field("appKey") String appKey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId,
            @Field("Page") int Page,
            @Field("Rows") int Rows,
            @Field("StartTime") String StartTime,
            @Field("UserId") String UserId);

    //按周会获取重点周工作
    @FormUrlEncoded
    @POST("https://cloud.example:9300/WebSystemApp/Saler/GetWeekKeyWorkWeekListByMeetingId")
    Call<WeeklyMeetingKeyTaskListBean> GetWeekKeyWorkWeekListByMeetingId(
            @Field("appId") String appId,
            @Field("appKey") String appKey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId,
            @Field("MeetingId") String MeetingId);

    //  根据周的开始时间获取当前用户的重点周工作
    @FormUrlEncoded
    @POST("https://cloud.example:9300/WebSystemApp/Saler/GetWeekKeyWorkWeekListByUser")
    Call<WeeklyMeetingKeyTaskListBean> GetWeekKeyWorkWeekListByUser(
            @Field("appId") String appId,
            @Field("appKey") String appKey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId,
            @Field("StartTime") String StartTime);

    //  获取周列表
    @FormUrlEncoded
    @POST("https://cloud.example:9300/WebSystemApp/Saler/GetWeekList")
    Call<WeekDataListBean> GetWeekList(
            @Field("appId") String appId,
            @Field("appKey") String appKey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId);

    //根据DepartmentId,UserId,Year,Number和Page，Rows获取周工作汇报
    @FormUrlEncoded
    @POST("https://cloud.example:9300/WebSystemApp/Saler/GetWeekReportByUser")
    Call<WeeklyPaperBean> GetWeekReportByUser(
            @Field("appId") String appId,
            @Field("appKey") String appKey,
            @Field("DefaultCompanyId") String DefaultCompanyId,
            @Field("Token") String Token,
            @Field("Page") int Page,
            @Field("Rows") int Rows,
            @Field("DepartmentId") String DepartmentId,
            @Field("UserId") String UserId,
            @Field("Year") String Year,
            @Field("Number") String Number);


    //按类型获取工作类型列表
    @FormUrlEncoded
    @POST("https://cloud.example:9300/WebSystemApp/Saler/GetWorkTypeListByType")
    Call<TaskTypeListByTypeBean> GetWorkTypeListByType(
            @Field("appId") String appId,
            @Field("appKey") String appKey,
            @Field("DefaultCompanyId") String DefaultCompanyId,
            @Field("Token") String Token,
            @Field("Type") int Type);


    /**
     * Mirrors GetBJYMonthRewardList: the same EndTime, Page and PageSize arguments and the same
     * ManagerRewardListBean. Only the server action differs.
     */
    @FormUrlEncoded
    @POST("https://cloud.example:9300/WebSystemApp/EventAppApi/GetZGMonthRewardList")
    Call<ManagerRewardListBean> GetZGMonthRewardList(
            @Field("appId") String appId,
            @Field("appKey") String appKey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId,
            @Field("EndTime") String EndTime,
            @Field("Page") int Page,
            @Field("PageSize") int PageSize);


    //事件上报，FormType为表单类型
    @FormUrlEncoded
    @POST("https://cloud.example:9300/WebSystemApp/EventAppApi/SaveAddEventInfo")
    Call<CommitAssetResultBean> SaveAddEventInfo(
            @Field("appId") String appId,
            @Field("appKey") String appKey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId,
            @Field("Lng") double Lng,
            @Field("Lat") double Lat,
            @Field("Remark") String Remark,
            @Field("ImageList") String ImageList,
            @Field("FormType") int FormType);


    /**
     * Sends context keys only and returns UserByCompanyIdBean. GeteBaojieList, below it, adds
     * CompanyId and handelUserId filters.
     */
    @FormUrlEncoded
    @POST("https://cloud.example:9300/WebSystemApp/EventAppApi/GeteBaojieByToken")
    Call<UserByCompanyIdBean> GeteBaojieByToken(
            @Field("appId") String appId,
            @Field("appKey") String appKey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId);


    /**
     * The key handelUserId is lowercase and spelled exactly so. A null handelUserId or CompanyId
     * is omitted from the form body.
     */
    @FormUrlEncoded
    @POST("https://cloud.example:9300/WebSystemApp/EventAppApi/GeteBaojieList")
    Call<UserByCompanyIdBean> GeteBaojieList(
            @Field("appId") String appId,
            @Field("appKey") String appKey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId,
            @Field("CompanyId") String CompanyId,
            @Field("handelUserId") String handelUserId);


    //  获取主管列表
    @FormUrlEncoded
    @POST("https://cloud.example:9300/WebSystemApp/EventAppApi/GeteZhuguanList")
    Call<UserByCompanyIdBean> GeteZhuguanList(
            @Field("appId") String appId,
            @Field("appKey") String appKey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId,
            @Field("CompanyId") String CompanyId);

    //  判断是否能改变工作进度的状态
    @FormUrlEncoded
    @POST("https://cloud.example:9300/WebSystemApp/Saler/IsCanChangeProgressStateById")
    Call<IsCanChangeProjectStateResultBean> IsCanChangeProgressStateById(
            @Field("appId") String appId,
            @Field("appKey") String appKey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId,
            @Field("Id") String Id);


    // 判断当前选中时间是否可以写工作记录
    @FormUrlEncoded
    @POST("https://cloud.example:9300/WebSystemApp/Saler/JudgeCanIWriteWorkData")
    Call<CanIWriteWorkDataBean> JudgeCanIWriteWorkData(
            @Field("appId") String appId,
            @Field("appKey") String appKey,
            @Field("DefaultCompanyId") String DefaultCompanyId,
            @Field("Token") String Token,
            @Field("SearchTime") String SearchTime);

    //获取指定的用户日志的评语等内容
    @FormUrlEncoded
    @POST("https://cloud.example:9300/WebSystemApp/Saler/JudgeUserWorkRating")
    Call<DailyPaperCommentLevelBean> JudgeUserWorkRating(
            @Field("appId") String appId,
            @Field("appKey") String appKey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId,
            @Field("Id") String Id);

    //  获得指定日期的签到与签退时间
    @FormUrlEncoded
    @POST("https://cloud.example:9300/WebSystemApp/Saler/GetUserSignByDay")
    Call<SignRecordBean> OfficialGetUserSignByDay(
            @Field("appId") String appId,
            @Field("appKey") String appKey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId,
            @Field("SearchTime") String SearchTime);

    //获取指定时间的考勤记录
    @FormUrlEncoded
    @POST("https://cloud.example:9300/WebSystemApp/Saler/GetUserSignPageList")
    Call<ClockInByMonthBean> OfficialGetUserSignPageList(
            @Field("appId") String appId,
            @Field("appKey") String appKey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId,
            @Field("SearchTime") String SearchTime);


    //审核项目进度
    @FormUrlEncoded
    @POST("https://cloud.example:9300/WebSystemApp/Saler/SalerProjectProgressCheck")
    Call<CommitAssetResultBean> SalerProjectProgressCheck(
            @Field("appId") String appId,
            @Field("appKey") String appKey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId,
            @Field("Id") String Id,
            @Field("OperateState") String OperateState,
            @Field("OperateRemark") String OperateRemark);

    //确认招待费录入接口
    @FormUrlEncoded
    @POST("https://cloud.example:9300/WebSystemApp/Saler/SaveActualSalerEntertain")
    Call<CommitAssetResultBean> SaveActualSalerEntertain(
            @Field("appId") String appId,
            @Field("appKey") String appKey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId,
            @Field("RelationId") String RelationId,
            @Field("EntertainDate") String EntertainDate,
            @Field("EntertainAddress") String EntertainAddress,
            @Field("EntertainMenCount") String EntertainMenCount,
            @Field("EatCost") String EatCost,
            @Field("SmokeCost") String SmokeCost,
            @Field("DrinkCost") String DrinkCost,
            @Field("TeaCost") String TeaCost,
            @Field("OtherCost") String OtherCost,
            @Field("Remark") String Remark);


    //添加井后处理设施的巡检记录
    @FormUrlEncoded
    @POST("https://cloud.example:9300/WebSystemApp/AppApi/SaveAddJHCSewageInspectionRecord")
    Call<CommitAssetResultBean> SaveAddJHCSewageInspectionRecord(
            @Field("appId") String appId,
            @Field("appKey") String appKey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId,
            @Field("EquipmentNo") String EquipmentNo,
            @Field("EquipmentState") int EquipmentState,
            @Field("dianqiyuanjian") String dianqiyuanjian,
            @Field("yanyangdanyuan") String yanyangdanyuan,
            @Field("haoyangdanyuan") String haoyangdanyuan,
            @Field("chendiandanyuan") String chendiandanyuan,
            @Field("jinghucaodianluState") int jinghucaodianluState,
            @Field("dianqiyuanjianState") int dianqiyuanjianState,
            @Field("yanyangdanyuanState") int yanyangdanyuanState,
            @Field("haoyangdanyuanState") int haoyangdanyuanState,
            @Field("chendiandanyuanState") int chendiandanyuanState,
            @Field("Lng") String Lng,
            @Field("Lat") String Lat,
            @Field("address") String address,
            @Field("Dianbiao") String Dianbiao,
            @Field("remark") String remark
    );

    //添加维修记录
    @FormUrlEncoded
    @POST("https://cloud.example:9300/WebSystemApp/AppApi/SaveAddRepairInfo")
    Call<CommitAssetResultBean> SaveAddRepairInfo(
            @Field("appId") String appId,
            @Field("appKey") String appKey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId,
            @Field("EquipmentNo") String EquipmentNo,
            @Field("AlarmId") String AlarmId,
            @Field("StartTime") String StartTime,
            @Field("EndTime") String EndTime,
            @Field("RepairReason") String RepairReason,
            @Field("Remark") String Remark,
            @Field("repairJsonData") String repairJsonData
    );


    /**
     * Returns SubmitBean, not CommitAssetResultBean. It takes 24 String values, and every region
     * level is sent as an Id and Name pair. Any null value, such as an unset VillageId, drops that
     * key from the form body.
     */
    @FormUrlEncoded
    @POST("https://cloud.example:9300/WebSystemApp/AppApi/SaveAddSewageEquipment")
    Call<SubmitBean> SaveAddSewageEquipment(
            @Field("appId") String appId,    //新增设备，编辑设备信息
            @Field("appKey") String appKey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId,
            @Field("Id") String Id,
            @Field("EquipmentNo") String EquipmentNo,
            @Field("EquipmentTypeName") String EquipmentTypeName,
            @Field("ElectronicEquipmentNo") String ElectronicEquipmentNo,
            @Field("EquipmentTypeId") String EquipmentTypeId,
            @Field("InUseTime") String InUseTime,
            @Field("Address") String Address,
            @Field("Lat") String Lat,
            @Field("Lng") String Lng,
            @Field("ProviceId") String ProviceId,
            @Field("ProviceName") String ProviceName,
            @Field("CityId") String CityId,
            @Field("CityName") String CityName,
            @Field("CountyId") String CountyId,
            @Field("CountyName") String CountyName,
            @Field("TownId") String TownId,
            @Field("TownName") String TownName,
            @Field("VillageId") String VillageId,
            @Field("VillageName") String VillageName,
            @Field("Remark") String Remark);

    //录入污水检测数据
    @FormUrlEncoded
    @POST("https://cloud.example:9300/WebSystemApp/AppApi/SaveAddWaterCheckRecord")
    Call<CommitAssetResultBean> SaveAddWaterCheckRecord(
            @Field("appId") String appId,
            @Field("appKey") String appKey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId,
            @Field("EquipmentNo") String EquipmentNo,
            @Field("COD") String COD,
            @Field("CODWaterOut") String CODWaterOut,
            @Field("NH3N") String NH3N,
            @Field("NH3NWaterOut") String NH3NWaterOut,
            @Field("TN") String TN,
            @Field("TNWaterOut") String TNWaterOut,
            @Field("TP") String TP,
            @Field("TPWaterOut") String TPWaterOut,
            @Field("SS") String SS,
            @Field("SSWaterOut") String SSWaterOut,
            @Field("CheckCompany") String CheckCompany,
            @Field("Remark") String Remark);

    //增加生态管和化粪池巡检记录
    @FormUrlEncoded
    @POST("https://cloud.example:9300/WebSystemApp/AppApi/SaveAddSTGAndHFCSewageInspectionRecord")
    Call<CommitAssetResultBean> SaveAddSTGAndHFCSewageInspectionRecord(
            @Field("appId") String appId,
            @Field("appKey") String appKey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId,
            @Field("shengtaiguanState") int shengtaiguanState,   //生态管
            @Field("shengtaiguanCount") String shengtaiguanCount,
            @Field("huafenchiState") int huafenchiState,  //化粪池
            @Field("huafenchiCount") String huafenchiCount,
            @Field("Lng") String Lng,
            @Field("Lat") String Lat,
            @Field("address") String address,
            @Field("remark") String remark);

    //增加处理设施的巡检记录
    @FormUrlEncoded
    @POST("https://cloud.example:9300/WebSystemApp/AppApi/SaveAddSewageInspectionRecord")
    Call<CommitAssetResultBean> SaveAddSewageInspectionRecord(
            @Field("appId") String appId,
            @Field("appKey") String appKey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId,
            @Field("EquipmentNo") String EquipmentNo,
            @Field("EquipmentState") int EquipmentState,
            @Field("zhagechi") String zhagechi,
            @Field("tiaojiechi") String tiaojiechi,
            @Field("chushuijing") String chushuijing,
            @Field("zhoubianhuanjing") String zhoubianhuanjing,
            @Field("jiayao") String jiayao,
            @Field("yanyangchi") String yanyangchi,
            @Field("haoyangchi") String haoyangchi,
            @Field("ercichendianchi") String ercichendianchi,
            @Field("zhagechiState") int zhagechiState,
            @Field("tiaojiechiState") int tiaojiechiState,
            @Field("chushuijingState") int chushuijingState,
            @Field("zhoubianhuanjingState") int zhoubianhuanjingState,
            @Field("zhandianState") int zhandianState,
            @Field("shuibangState") int shuibangState,
            @Field("fuqiuState") int fuqiuState,
            @Field("kongqibengState") int kongqibengState,
            @Field("jiayaoState") int jiayaoState,
            @Field("yanyangchiState") int yanyangchiState,
            @Field("haoyangchiState") int haoyangchiState,
            @Field("ercichendianchiState") int ercichendianchiState,
            @Field("Lng") String Lng,
            @Field("Lat") String Lat,
            @Field("address") String address,
            @Field("Dianbiao") String Dianbiao,
            @Field("remark") String remark
    );

/**
 * @param appId
 * @param appKey
 * @param token
 * @param defaultCompanyId
 * @param applyId
 * @param approveState
 * @param planeRepairType
 * @param repairCompanyId
 * @param repairType
 * @param needTime
 * @param needTimeUnit
 * @param cost1
 * @param cost2
 * @param remark
 * @param registUserId
 * @param partDetailList
 * @return
 */
@FormUrlEncoded
@POST("https://service.example:9300/WebSystemApp/AssetMaintenanceApi/SaveAssetMaintainApprove")
Call<CommitAssetResultBean> SaveAssetMaintainApprove(@Field("appId") String appId, @Field("appKey") String appKey,
                                                @Field("Token") String token, @Field("DefaultCompanyId") String defaultCompanyId,
                                                @Field("ApplyId") String applyId, @Field("ApproveState") int approveState,
                                                @Field("PlaneRepairType") String planeRepairType, @Field("RepairCompanyId") String repairCompanyId,
                                                @Field("RepairType") String repairType, @Field("NeedTime") String needTime,
                                                @Field("NeedTimeUnit") String needTimeUnit, @Field("Cost1") String cost1,
                                                @Field("Cost2") String cost2,
                                                @Field("Remark") String remark,
                                                @Field("RegistUserId") String registUserId,
                                                @Field("PartDetailList")String partDetailList);


/**
 * @param appId
 * @param appKey
 * @param token
 * @param defaultCompanyId
 * @param SysWorkRecordId
 * @param checkState
 * @param remark
 * @return
 */
@FormUrlEncoded
@POST("https://service.example:9300/WebSystemApp/AssetMaintenanceApi/SaveAssetMaintainCheck")
Call<CommitAssetResultBean> SaveAssetMaintainCheck(@Field("appId") String appId, @Field("appKey") String appKey,
                                                @Field("Token") String token, @Field("DefaultCompanyId") String defaultCompanyId,
                                                @Field("SysWorkRecordId") String SysWorkRecordId, @Field("CheckState") int checkState,
                                                @Field("Remark") String remark);

/**
 * @param appId
 * @param appKey
 * @param token
 * @param defaultCompanyId
 * @param applyId
 * @param assetTypeId
 * @param assetId
 * @param maintainRuleIds
 * @param mileage
 * @param lastMileage
 * @param firstPlaneRepairType
 * @param firstRepairCompanyId
 * @param firstRepairType
 * @param firstNeedTime
 * @param firstNeedTimeUnit
 * @param firstCost1
 * @param firstCost2
 * @param remark
 * @return
 */
@FormUrlEncoded
@POST("https://service.example:9300/WebSystemApp/AssetMaintenanceApi/SaveAssetMaintainInfo")
Call<CommitAssetResultBean> SaveAssetMaintainInfo(@Field("appId") String appId, @Field("appKey") String appKey, @Field("Token") String token,
                                               @Field("DefaultCompanyId") String defaultCompanyId,
                                               @Field("ApplyId") String applyId,
                                               @Field("AssetTypeId") String assetTypeId,
                                               @Field("AssetId") String assetId,
                                               @Field("MaintainRuleIds") String maintainRuleIds,
                                               @Field("Mileage") String mileage,
                                               @Field("LastMileage") String lastMileage,
                                               @Field("FirstPlaneRepairType") String firstPlaneRepairType,
                                               @Field("FirstRepairCompanyId") String firstRepairCompanyId,
                                               @Field("FirstRepairType") String firstRepairType,
                                               @Field("FirstNeedTime") String firstNeedTime,
                                               @Field("FirstNeedTimeUnit") String firstNeedTimeUnit,
                                               @Field("FirstCost1") String firstCost1,
                                               @Field("FirstCost2") String firstCost2,
                                               @Field("Remark") String remark,
                                               @Field("PartDetailList") String partDetailList,
                                               @Field("HappenTime") String HappenTime);


/**
 * @param appId
 * @param appKey
 * @param token
 * @param defaultCompanyId
 * @param applyId
 * @param registRepairType
 * @param registReplaceParts
 * @param registNeedTime
 * @param registNeedTimeUnit
 * @param registCost
 * @param registTime
 * @param registRemark
 * @return
 */
@FormUrlEncoded
@POST("https://service.example:9300/WebSystemApp/AssetMaintenanceApi/SaveAssetMaintainRegist")
Call<CommitAssetResultBean> SaveAssetMaintainRegist(@Field("appId") String appId, @Field("appKey") String appKey,
                                                @Field("Token") String token,
                                                @Field("DefaultCompanyId") String defaultCompanyId,
                                                @Field("ApplyId") String applyId,
                                                @Field("RegistRepairType") String registRepairType,
                                                @Field("RegistReplaceParts") String registReplaceParts,
                                                @Field("RegistNeedTime") String registNeedTime,
                                                @Field("RegistNeedTimeUnit") String registNeedTimeUnit,
                                                @Field("RegistCost") String registCost,
                                                @Field("RegistTime") String registTime,
                                                @Field("RegistRemark") String registRemark,
                                                @Field("ImageList") String imageList,
                                                @Field("PartDetailList")String partDetailList);


/**
 *
 * @param appId
 * @param appKey
 * @param token
 * @param defaultCompanyId
 * @param applyId
 * @param approveState
 * @param remark
 * @return
 */
@FormUrlEncoded
@POST("https://service.example:9300/WebSystemApp/AssetMaintenanceApi/SaveAssetMaintainRegistApprove")
Call<CommitAssetResultBean> SaveAssetMaintainRegistApprove(@Field("appId") String appId, @Field("appKey") String appKey,
                                                        @Field("Token") String token,
                                                        @Field("DefaultCompanyId") String defaultCompanyId,
                                                        @Field("ApplyId") String applyId,
                                                        @Field("ApproveState") int approveState,
                                                        @Field("Remark") String remark);

/**
 * @param appId
 * @param appKey
 * @param token
 * @param defaultCompanyId
 * @param SysWorkRecordId
 * @param checkState
 * @param remark
 * @return
 */
@FormUrlEncoded
@POST("https://service.example:9300/WebSystemApp/AssetMaintenanceApi/SaveAssetMaintainRegistCheck")
Call<CommitAssetResultBean> SaveAssetMaintainRegistCheck(@Field("appId") String appId, @Field("appKey") String appKey,
                                                @Field("Token") String token,
                                                @Field("DefaultCompanyId") String defaultCompanyId,
                                                @Field("SysWorkRecordId") String SysWorkRecordId,
                                                @Field("CheckState") int checkState,
                                                @Field("Remark") String remark
);

/**
 * @param appId
 * @param appKey
 * @param token
 * @param DefaultCompanyId
 * @param ApplyId
 * @return
 */
@FormUrlEncoded
@POST("https://service.example:9300/WebSystemApp/AssetMaintenanceApi/SaveAssetRepairAnaly")
Call<CommitAssetResultBean> SaveAssetRepairAnaly(@Field("appId") String appId, @Field("appKey") String appKey,
                                                @Field("Token") String token,
                                                @Field("DefaultCompanyId") String DefaultCompanyId,
                                                @Field("ApplyId") String ApplyId,
                                                @Field("AnalyReason") String AnalyReason,
                                                @Field("AnalyRemark") String AnalyRemark);

/**
 * @param appId
 * @param appKey
 * @param token
 * @param defaultCompanyId
 * @param applyId
 * @param planeRepairType
 * @param approveState
 * @param repairCompanyId
 * @param needTime
 * @param needTimeUnit
 * @param cost1
 * @param cost2
 * @param remark
 * @return
 */
@FormUrlEncoded
@POST("https://service.example:9300/WebSystemApp/AssetMaintenanceApi/SaveAssetRepairApprove")
Call<CommitAssetResultBean> SaveAssetRepairApprove(@Field("appId") String appId, @Field("appKey") String appKey,
                                                @Field("Token") String token,
                                                @Field("DefaultCompanyId") String defaultCompanyId,
                                                @Field("ApplyId") String applyId,
                                                @Field("ApproveState") int approveState,
                                                @Field("PlaneRepairType") String planeRepairType,
                                                @Field("RepairCompanyId") String repairCompanyId,
                                                @Field("RepairType") String repairType,
                                                @Field("NeedTime") String needTime,
                                                @Field("NeedTimeUnit") String needTimeUnit,
                                                @Field("Cost1") String cost1,
                                                @Field("Cost2") String cost2,
                                                @Field("Remark") String remark,
                                                @Field("RegistUserId") String registUserId,
                                                @Field("PartDetailList")String partDetailList);


/**
 * @param appId
 * @param appKey
 * @param token
 * @param defaultCompanyId
 * @param SysWorkRecordId
 * @param checkState
 * @param remark
 * @return
 */
@FormUrlEncoded
@POST("https://service.example:9300/WebSystemApp/AssetMaintenanceApi/SaveAssetRepairCheck")
Call<CommitAssetResultBean> SaveAssetRepairCheck(@Field("appId") String appId, @Field("appKey") String appKey,
                                                @Field("Token") String token,
                                                @Field("DefaultCompanyId") String defaultCompanyId,
                                                @Field("SysWorkRecordId") String SysWorkRecordId,
                                                @Field("CheckState") int checkState,
                                                @Field("Remark") String remark
                                                );

/**
 * @param appId
 * @param appKey
 * @param token
 * @param defaultCompanyId
 * @param applyId
 * @param assetTypeId
 * @param assetId
 * @param happenTime
 * @param remark
 * @param happenAddress
 * @param lat
 * @param mileage
 * @param lng
 * @return
 */
@FormUrlEncoded
@POST("https://service.example:9300/WebSystemApp/AssetMaintenanceApi/SaveAssetRepairInfo")
Call<CommitAssetResultBean> SaveAssetRepairInfo(@Field("appId") String appId, @Field("appKey") String appKey,
                                             @Field("Token") String token,
                                             @Field("DefaultCompanyId") String defaultCompanyId,
                                             @Field("ApplyId") String applyId,
                                             @Field("AssetTypeId") String assetTypeId,
                                             @Field("AssetId") String assetId,
                                             @Field("HappenTime") String happenTime,
                                             @Field("Lat") double lat,
                                             @Field("Lng") double lng,
                                             @Field("HappenAddress") String happenAddress,
                                             @Field("FaultRemark") String faultRemark,
                                             @Field("Mileage") String mileage,
                                             @Field("FirstPlaneRepairType") String firstPlaneRepairType,
                                             @Field("FirstRepairCompanyId") String firstRepairCompanyId,
                                             @Field("FirstRepairType") String firstRepairType,
                                             @Field("FirstNeedTime") String firstNeedTime,
                                             @Field("FirstNeedTimeUnit") String firstNeedTimeUnit,
                                             @Field("FirstCost1") String firstCost1,
                                             @Field("FirstCost2") String firstCost2,
                                             @Field("ImageList") String imageList,
                                             @Field("Remark") String remark,
                                             @Field("IsTireMending")int isTireMending,
                                             @Field("PartDetailList") String PartDetailList);


/**
 * @param appId
 * @param appKey
 * @param token
 * @param DefaultCompanyId
 * @param ApplyId
 * @param RegistRepairType
 * @param RegistReplaceParts
 * @param RegistNeedTime
 * @param RegistNeedTimeUnit
 * @param RegistCost
 * @param RegistTime
 * @param RegistRemark
 * @return
 */
@FormUrlEncoded
@POST("https://service.example:9300/WebSystemApp/AssetMaintenanceApi/SaveAssetRepairRegist")
Call<CommitAssetResultBean> SaveAssetRepairRegist(@Field("appId") String appId, @Field("appKey") String appKey,
                                               @Field("Token") String token,
                                               @Field("DefaultCompanyId") String DefaultCompanyId,
                                               @Field("ApplyId") String ApplyId,
                                               @Field("RegistRepairType") String RegistRepairType,
                                               @Field("RegistReplaceParts") String RegistReplaceParts,
                                               @Field("RegistNeedTime") String RegistNeedTime,
                                               @Field("RegistNeedTimeUnit") String RegistNeedTimeUnit,
                                               @Field("RegistCost") String RegistCost,
                                               @Field("RegistTime") String RegistTime,
                                               @Field("RegistRemark") String RegistRemark,
                                               @Field("ImageList") String imageList,
                                               @Field("PartDetailList") String partDetailList);


/**
 * @param appId
 * @param appKey
 * @param token
 * @param DefaultCompanyId
 * @param ApplyId
 * @param ApproveState
 * @param Remark
 * @return
 */
@FormUrlEncoded
@POST("https://service.example:9300/WebSystemApp/AssetMaintenanceApi/SaveAssetRepairRegistApprove")
Call<CommitAssetResultBean> SaveAssetRepairRegistApprove(@Field("appId") String appId, @Field("appKey") String appKey,
                                                      @Field("Token") String token,
                                                      @Field("DefaultCompanyId") String DefaultCompanyId,
                                                      @Field("ApplyId") String ApplyId,
                                                      @Field("ApproveState") int ApproveState,
                                                      @Field("Remark") String Remark);

/**
 * @param appId
 * @param appKey
 * @param token
 * @param DefaultCompanyId
 * @param SysWorkRecordId
 * @param CheckState
 * @param Remark
 * @return
 */
@FormUrlEncoded
@POST("https://service.example:9300/WebSystemApp/AssetMaintenanceApi/SaveAssetRepairRegistCheck")
Call<CommitAssetResultBean> SaveAssetRepairRegistCheck(@Field("appId") String appId, @Field("appKey") String appKey,
                                                      @Field("Token") String token,
                                                      @Field("DefaultCompanyId") String DefaultCompanyId,
                                                      @Field("SysWorkRecordId") String SysWorkRecordId,
                                                      @Field("CheckState") int CheckState,
                                                      @Field("Remark") String Remark);

/**
 * @param appId
 * @param appKey
 * @param token
 * @param DefaultCompanyId
 * @param Id
 * @param CommentContent
 * @param CheckState
 * @return
 */
@FormUrlEncoded
@POST("https://service.example:9300/WebSystemApp/Saler/SaveSalerActualEntertainRecord")
Call<CommitAssetResultBean> SaveSalerActualEntertainRecord(@Field("appId") String appId, @Field("appKey") String appKey,
                                                           @Field("Token") String token,
                                                           @Field("DefaultCompanyId") String DefaultCompanyId,
                                                           @Field("Id") String Id,
                                                           @Field("CheckState") int CheckState,
                                                           @Field("CommentContent") String CommentContent);

/**
 * @param appId
 * @param appKey
 * @param token
 * @param DefaultCompanyId
 * @param HandlerId1
 * @param StartTime1
 * @param EndTime1
 * @param WorkTypeId1
 * @param WorkTypeId2
 * @param WorkTypeId3
 * @param WorkTypeId4
 * @param WorkTypeId5
 * @param ProjectId
 * @param WorkTitle
 * @param WorkContent
 * @param WorkValue
 * @param WorkValueUnit
 * @param DepartmentId
 * @return
 */
@FormUrlEncoded
@POST("https://service.example:9300/WebSystemApp/Saler/SaveKeyWorkAdd")
Call<CommitAssetResultBean> SaveKeyWorkAdd(@Field("appId") String appId, @Field("appKey") String appKey,
                                           @Field("Token") String token,
                                           @Field("DefaultCompanyId") String DefaultCompanyId,
                                           @Field("HandlerId1") String HandlerId1,
                                           @Field("StartTime1") String StartTime1,
                                           @Field("EndTime1") String EndTime1,
                                           @Field("WorkTypeId1") String WorkTypeId1,
                                           @Field("WorkTypeId2") String WorkTypeId2,
                                           @Field("WorkTypeId3") String WorkTypeId3,
                                           @Field("WorkTypeId4") String WorkTypeId4,
                                           @Field("WorkTypeId5") String WorkTypeId5,
                                           @Field("ProjectId") String ProjectId,
                                           @Field("WorkTitle") String WorkTitle,
                                           @Field("WorkContent") String WorkContent,
                                           @Field("WorkValue") String WorkValue,
                                           @Field("WorkValueUnit") String WorkValueUnit,
                                           @Field("DepartmentId") String DepartmentId);

/**
 *
 * @param appId
 * @param appKey
 * @param token
 * @param DefaultCompanyId
 * @param Id
 * @param PassState
 * @param CheckRemark
 * @return
 */
@FormUrlEncoded
@POST("https://service.example:9300/WebSystemApp/Saler/SaveKeyWorkCheck")
Call<CommitAssetResultBean> SaveKeyWorkCheck(@Field("appId") String appId, @Field("appKey") String appKey,
                                             @Field("Token") String token,
                                             @Field("DefaultCompanyId") String DefaultCompanyId,
                                             @Field("Id") String Id,
                                             @Field("PassState") int PassState,
                                             @Field("CheckRemark") String CheckRemark);

/**
 *
 * @param appId
 * @param appKey
 * @param token
 * @param DefaultCompanyId
 * @param Id
 * @return
 */
@FormUrlEncoded
@POST("https://service.example:9300/WebSystemApp/Saler/SaveKeyWorkReadTime")
Call<CommitAssetResultBean> SaveKeyWorkReadTime(@Field("appId") String appId, @Field("appKey") String appKey,
                                             @Field("Token") String token,
                                             @Field("DefaultCompanyId") String DefaultCompanyId,
                                             @Field("Id") String Id);

/**
 *
 * @param appId
 * @param appKey
 * @param token
 * @param DefaultCompanyId
 * @param Id
 * @param HandlerId2
 * @param StartTime2
 * @param EndTime2
 * @param WorkContentRemark
 * @return
 */
@FormUrlEncoded
@POST("https://service.example:9300/WebSystemApp/Saler/SaveKeyWorkReceive")
Call<CommitAssetResultBean> SaveKeyWorkReceive(@Field("appId") String appId, @Field("appKey") String appKey,
                                               @Field("Token") String token,
                                               @Field("DefaultCompanyId") String DefaultCompanyId,
                                               @Field("Id") String Id,
                                               @Field("HandlerId2") String HandlerId2,
                                               @Field("StartTime2") String StartTime2,
                                               @Field("EndTime2") String EndTime2,
                                               @Field("WorkContentRemark") String WorkContentRemark);

/**
 *
 * @param appId
 * @param appKey
 * @param token
 * @param DefaultCompanyId
 * @param Id
 * @param CompleteState
 * @param CompleteContent
 * @param CompleteWorkValue
 * @return
 */
@FormUrlEncoded
@POST("https://service.example:9300/WebSystemApp/Saler/SaveKeyWorkSubmit")
Call<CommitAssetResultBean> SaveKeyWorkSubmit(@Field("appId") String appId, @Field("appKey") String appKey,
                                               @Field("Token") String token,
                                               @Field("DefaultCompanyId") String DefaultCompanyId,
                                               @Field("Id") String Id,
                                               @Field("CompleteState") int CompleteState,
                                               @Field("CompleteContent") String CompleteContent,
                                               @Field("CompleteWorkValue") String CompleteWorkValue);

/**
 *
 * @param appId
 * @param appKey
 * @param token
 * @param DefaultCompanyId
 * @param KeyworkId
 * @param DepartmentWeekId
 * @param CompleteContent
 * @param PlanContent
 * @return
 */
@FormUrlEncoded
@POST("https://service.example:9300/WebSystemApp/Saler/SaveKeyWorkWeekAdd")
Call<CommitAssetResultBean> SaveKeyWorkWeekAdd(@Field("appId") String appId, @Field("appKey") String appKey,
                                               @Field("Token") String token,
                                               @Field("DefaultCompanyId") String DefaultCompanyId,
                                               @Field("KeyworkId") String KeyworkId,
                                               @Field("DepartmentWeekId") String DepartmentWeekId,
                                               @Field("CompleteContent") String CompleteContent,
                                               @Field("PlanContent") String PlanContent);

/**
 *
 * @param appId
 * @param appKey
 * @param token
 * @param DefaultCompanyId
 * @param DepartmentWeekId
 * @return
 */
@FormUrlEncoded
@POST("https://service.example:9300/WebSystemApp/Saler/SaveKeyWorkWeekSubmit")
Call<CommitAssetResultBean> SaveKeyWorkWeekSubmit(@Field("appId") String appId, @Field("appKey") String appKey,
                                               @Field("Token") String token,
                                               @Field("DefaultCompanyId") String DefaultCompanyId,
                                               @Field("DepartmentWeekId") String DepartmentWeekId);

/**
 *
 * @param appId
 * @param appKey
 * @param token
 * @param DefaultCompanyId
 * @param StartTime
 * @param EndTime
 * @param MeetingTime
 * @param PartType
 * @param Content
 * @return
 */
@FormUrlEncoded
@POST("https://service.example:9300/WebSystemApp/Saler/SaveMeetingAdd")
Call<CommitAssetResultBean> SaveMeetingAdd(@Field("appId") String appId, @Field("appKey") String appKey,
                                             @Field("Token") String token,
                                             @Field("DefaultCompanyId") String DefaultCompanyId,
                                             @Field("StartTime") String StartTime,
                                             @Field("EndTime") String EndTime,
                                             @Field("MeetingTime") String MeetingTime,
                                             @Field("PartType") String PartType,
                                             @Field("Content") String Content);

/**
 *
 * @param appId
 * @param appKey
 * @param token
 * @param DefaultCompanyId
 * @param MeetingId
 * @param Lng
 * @param Lat
 * @param imageList
 * @param Address
 * @return
 */
@FormUrlEncoded
@POST("https://service.example:9300/WebSystemApp/Saler/SaveMeetingSignAdd")
Call<CommitAssetResultBean> SaveMeetingSignAdd(@Field("appId") String appId, @Field("appKey") String appKey,
                                             @Field("Token") String token,
                                             @Field("DefaultCompanyId") String DefaultCompanyId,
                                             @Field("MeetingId") String MeetingId,
                                             @Field("Lng") double Lng,
                                             @Field("Lat") double Lat,
                                             @Field("Address") String Address,
                                                @Field("ImageList") String imageList);

/**
 *
 * @param appId
 * @param appKey
 * @param token
 * @param DefaultCompanyId
 * @param Year
 * @param Month
 * @param StartDate
 * @param EndDate
 * @param WorkPlanContent
 * @param WorkEndContent
 * @return
 */
@FormUrlEncoded
@POST("https://service.example:9300/WebSystemApp/Saler/SaveMonthReport")
Call<CommitAssetResultBean> SaveMonthReport(@Field("appId") String appId, @Field("appKey") String appKey,
                                               @Field("Token") String token,
                                               @Field("DefaultCompanyId") String DefaultCompanyId,
                                               @Field("Year") String Year,
                                               @Field("Month") String Month,
                                               @Field("StartDate") String StartDate,
                                               @Field("EndDate") String EndDate,
                                               @Field("WorkPlanContent") String WorkPlanContent,
                                               @Field("WorkEndContent") String WorkEndContent);

/**
 *
 * @param appId
 * @param appKey
 * @param token
 * @param DefaultCompanyId
 * @param Id
 * @param CompleteContent
 * @param PlanContent
 * @return
 */
@FormUrlEncoded
@POST("https://service.example:9300/WebSystemApp/Saler/SaveMonthReportAdd")
Call<CommitAssetResultBean> SaveMonthReportAdd(@Field("appId") String appId, @Field("appKey") String appKey,
                                               @Field("Token") String token,
                                               @Field("DefaultCompanyId") String DefaultCompanyId,
                                               @Field("Id") String Id,
                                               @Field("CompleteContent") String CompleteContent,
                                               @Field("PlanContent") String PlanContent);

/**
 *
 * @param appId
 * @param appKey
 * @param token
 * @param DefaultCompanyId
 * @param AssetId
 * @param AssetSpecs
 * @param AssetSupplier
 * @param AssetQrcodeId
 * @param FrameNo
 * @param UserId
 * @param assetTypeId
 * @param lng
 * @param lat
 * @param image
 * @return
 */
@FormUrlEncoded
@POST("https://service.example:9300/WebSystemApp/AppApi/SaveQrcodeCodeRelationBaoJieCar")
Call<CommitAssetResultBean> SaveQrcodeCodeRelationBaoJieCar(@Field("appId") String appId, @Field("appKey") String appKey,
                                               @Field("Token") String token,
                                               @Field("DefaultCompanyId") String DefaultCompanyId,
                                               @Field("AssetId") String AssetId,
                                               @Field("AssetSpecs") String AssetSpecs,
                                               @Field("AssetSupplier") String AssetSupplier,
                                               @Field("AssetQrcodeId") String AssetQrcodeId,
                                               @Field("FrameNo") String FrameNo,
                                               @Field("UserId") String UserId,
                                               @Field("AssetTypeId") String assetTypeId,
                                               @Field("Lng") double lng,
                                               @Field("Lat") double lat,
                                               @Field("ImageList") String image);

/**
 *
 * @param appId
 * @param appKey
 * @param token
 * @param DefaultCompanyId
 * @param AssetId
 * @param AssetQrcodeId
 * @param UserId
 * @param lng
 * @param lat
 * @param imageList
 * @return
 */
@FormUrlEncoded
@POST("https://service.example:9300/WebSystemApp/AppApi/SaveQrcodeCodeRelationStation")
Call<CommitAssetResultBean> SaveQrcodeCodeRelationStation(@Field("appId") String appId, @Field("appKey") String appKey,
                                                            @Field("Token") String token,
                                                            @Field("DefaultCompanyId") String DefaultCompanyId,
                                                            @Field("AssetId") String AssetId,
                                                            @Field("AssetQrcodeId") String AssetQrcodeId,
                                                            @Field("UserId") String UserId,
                                                            @Field("Lng") double lng,
                                                            @Field("Lat") double lat,
                                                            @Field("ImageList") String imageList);

/**
 *
 * @param appId
 * @param appKey
 * @param token
 * @param DefaultCompanyId
 * @param startTime
 * @param endTime
 * @param JourneyState
 * @param StartPosition
 * @param EndPosition
 * @param workContent
 * @param Id
 * @return
 */
@FormUrlEncoded
@POST("https://service.example:9300/WebSystemApp/Saler/SaveBusinessTripReport")
Call<CommitAssetResultBean> SaveBusinessTripReport(@Field("appId") String appId, @Field("appKey") String appKey,
                                                 @Field("Token") String token,
                                                 @Field("DefaultCompanyId") String DefaultCompanyId,
                                                 @Field("startTime") String startTime,
                                                 @Field("endTime") String endTime,
                                                 @Field("JourneyState") int JourneyState,
                                                 @Field("StartPosition") String StartPosition,
                                                 @Field("EndPosition") String EndPosition,
                                                 @Field("workContent") String workContent,
                                                 @Field("Id") String Id);

/**
 *
 * @param appId
 * @param appKey
 * @param token
 * @param DefaultCompanyId
 * @param EventId
 * @param ProblemTypeId
 * @param Remark
 * @param IsOk
 * @return
 */
@FormUrlEncoded
@POST("https://service.example:9300/WebSystemApp/EventAppApi/SaveCheckEventInfo")
Call<EventAuditResultBean> SaveCheckEventInfo(@Field("appId") String appId, @Field("appKey") String appKey,
                                                   @Field("Token") String token,
                                                   @Field("DefaultCompanyId") String DefaultCompanyId,
                                                   @Field("EventId") String EventId,
                                                   @Field("ProblemTypeId") String ProblemTypeId,
                                                   @Field("Remark") String Remark,
                                                   @Field("IsOk") int IsOk);

/**
 *
 *
 * @param appId
 * @param appKey
 * @param token
 * @param DefaultCompanyId
 * @param EventId
 * @param Lng
 * @param Lat
 * @param Remark
 * @param imageList
 * @param IsOk
 * @param InvalidId
 * @param baojieId
 * @return
 */
@FormUrlEncoded
@POST("https://service.example:9300/WebSystemApp/EventAppApi/SaveHandleEventInfo")
Call<CommitAssetResultBean> SaveHandleEventInfo(@Field("appId") String appId, @Field("appKey") String appKey,
                                              @Field("Token") String token,
                                              @Field("DefaultCompanyId") String DefaultCompanyId,
                                              @Field("EventId") String EventId,
                                              @Field("Lng") double Lng,
                                              @Field("Lat") double Lat,
                                              @Field("Remark") String Remark,
                                                @Field("ImageList") String imageList,
                                              @Field("IsOk") int IsOk,
                                              @Field("InvalidId") String InvalidId,
                                              @Field("BaojieId") String baojieId);

/**
 *
 * @param appId
 * @param appKey
 * @param token
 * @param DefaultCompanyId
 * @param lng
 * @param lat
 * @param gridId
 * @param Remark
 * @param imageList
 * @param formType
 * @param exceptHandleTime
 * @return
 */
@FormUrlEncoded
@POST("https://service.example:9300/WebSystemApp/EventAppApi/SaveInspectionEventInfo")
Call<CommitAssetResultBean> SaveInspectionEventInfo(@Field("appId") String appId, @Field("appKey") String appKey, @Field("Token") String token,
                                              @Field("DefaultCompanyId") String DefaultCompanyId,
                                              @Field("Lng") double lng,
                                              @Field("Lat") double lat,
                                              @Field("GridId") String gridId,
                                              @Field("Remark") String Remark,
                                                @Field("ImageList") String imageList,
                                                @Field("FormType") int formType,
                                              @Field("ExceptHandleTime") String exceptHandleTime
);

/**
 *
 * @param appId
 * @param appKey
 * @param token
 * @param DefaultCompanyId
 * @param RegistId
 * @param RegistTime
 * @param RegistRemark
 * @param imageList
 * @param RegistResult
 * @return
 */
@FormUrlEncoded
@POST("https://service.example:9300/WebSystemApp/AssetMaintenanceApi/SaveInspectRegist")
Call<BaseBean<String>> SaveInspectRegist(@Field("appId") String appId, @Field("appKey") String appKey, @Field("Token") String token,
                                    @Field("DefaultCompanyId") String DefaultCompanyId,
                                    @Field("RegistId") String RegistId,
                                    @Field("RegistTime") String RegistTime,
                                    @Field("RegistRemark") String RegistRemark,
                                    @Field("ImageList") String imageList,
                                    @Field("RegistResult") int RegistResult);

/**
 *
 * @param appId
 * @param appKey
 * @param token
 * @param DefaultCompanyId
 * @param appletTypeId
 * @param beginTime
 * @param endTime
 * @param appletTime
 * @param remark
 * @return
 */
@FormUrlEncoded
@POST("https://service.example:9300/WebSystemApp/Saler/SaveDayOffAdd")
Call<CommitAssetResultBean> SaveDayOffAdd(@Field("appId") String appId, @Field("appKey") String appKey, @Field("Token") String token,
                                        @Field("DefaultCompanyId") String DefaultCompanyId,
                                        @Field("AppletTypeId") String appletTypeId,
                                        @Field("BeginTime") String beginTime,
                                        @Field("EndTime") String endTime,
                                        @Field("AppletTime") double appletTime,
                                        @Field("Remark") String remark);

/**
 * 请假审核
 * @param appId
 * @param appKey
 * @param token
 * @param DefaultCompanyId
 * @param passState
 * @param Id
 * @param remark
 * @return
 */
@FormUrlEncoded
@POST("https://service.example:9300/WebSystemApp/Saler/SaveDayOffCheck")
Call<CommitAssetResultBean> SaveDayOffCheck(@Field("appId") String appId, @Field("appKey") String appKey, @Field("Token") String token,
                                          @Field("DefaultCompanyId") String DefaultCompanyId,
                                          @Field("Id") String Id,
                                          @Field("PassState") int passState,
                                          @Field("CheckRemark") String remark);

/**
 * 部门月考核提交申诉
 * @param appId
 * @param appKey
 * @param token
 * @param DefaultCompanyId
 * @param Id
 * @param AppealContent
 * @return
 */
@FormUrlEncoded
@POST("https://service.example:9300/WebSystemApp/Saler/SaveDepartmentMonthAppeal")
Call<CommitAssetResultBean> SaveDepartmentMonthAppeal(@Field("appId") String appId, @Field("appKey") String appKey, @Field("Token") String token,
                                          @Field("DefaultCompanyId") String DefaultCompanyId,
                                          @Field("Id") String Id,
                                          @Field("AppealContent") String AppealContent);

/**
 * 部门月考核分数保存
 * @param appId
 * @param appKey
 * @param token
 * @param DefaultCompanyId
 * @param Id
 * @param ScoreName
 * @param CheckRemark
 * @return
 */
@FormUrlEncoded
@POST("https://service.example:9300/WebSystemApp/Saler/SaveDepartmentMonthCheck")
Call<CommitAssetResultBean> SaveDepartmentMonthCheck(@Field("appId") String appId, @Field("appKey") String appKey, @Field("Token") String token,
                                          @Field("DefaultCompanyId") String DefaultCompanyId,
                                          @Field("Id") String Id,
                                          @Field("ScoreName") String ScoreName,
                                          @Field("CheckRemark") String CheckRemark);

/**
 * 部门周考核提交申诉
 * @param appId
 * @param appKey
 * @param token
 * @param DefaultCompanyId
 * @param Id
 * @param AppealContent
 * @return
 */
@FormUrlEncoded
@POST("https://service.example:9300/WebSystemApp/Saler/SaveDepartmentWeekAppeal")
Call<CommitAssetResultBean> SaveDepartmentWeekAppeal(@Field("appId") String appId, @Field("appKey") String appKey, @Field("Token") String token,
                                          @Field("DefaultCompanyId") String DefaultCompanyId,
                                          @Field("Id") String Id,
                                          @Field("AppealContent") String AppealContent);

/**
 * 部门周考核分数保存
 * @param appId
 * @param appKey
 * @param token
 * @param DefaultCompanyId
 * @param Id
 * @param ScoreName
 * @param CheckRemark
 * @return
 */
@FormUrlEncoded
@POST("https://service.example:9300/WebSystemApp/Saler/SaveDepartmentWeekCheck")
Call<CommitAssetResultBean> SaveDepartmentWeekCheck(@Field("appId") String appId, @Field("appKey") String appKey, @Field("Token") String token,
                                          @Field("DefaultCompanyId") String DefaultCompanyId,
                                          @Field("Id") String Id,
                                          @Field("ScoreName") String ScoreName,
                                          @Field("CheckRemark") String CheckRemark);

    /**
     * Submits an appeal with AppealType, AppealTime and AppealRemark, all Strings.
     * GetAllAppealType returns AppealTypeListBean. Here AppealType is sent as whatever text the
     * caller passes.
     */
    @FormUrlEncoded
    @POST("https://api.example:9300/WebSystemApp/Saler/SaveSalerAppeal")
    Call<CommitAssetResultBean> SaveSalerAppeal(
            @Field("appId") String appId,
            @Field("appKey") String appKey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId,
            @Field("AppealType") String AppealType,
            @Field("AppealTime") String AppealTime,
            @Field("AppealRemark") String AppealRemark
    );

    /**
     * Has the same shape as SaveSalerEntertainRecord and SaveSalerActualEntertainRecord: an Id, an
     * int CheckState and a CommentContent. CheckState is always sent, so 1 becomes CheckState=1.
     */
    @FormUrlEncoded
    @POST("https://api.example:9300/WebSystemApp/Saler/SaveSalerAppealRecord")
    Call<CommitAssetResultBean> SaveSalerAppealRecord(
            @Field("appId") String appId,
            @Field("appKey") String appKey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId,
            @Field("Id") String Id,
            @Field("CheckState") int CheckState,
            @Field("CommentContent") String CommentContent
    );

    /**
     * Checks a cooperation record. Unlike the appeal and entertainment record checks, the comment
     * text is sent under the key Content, not CommentContent.
     */
    @FormUrlEncoded
    @POST("https://api.example:9300/WebSystemApp/Saler/SaveSalerCooperationRecord")
    Call<CommitAssetResultBean> SaveSalerCooperationRecord(
            @Field("appId") String appId,
            @Field("appKey") String appKey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId,
            @Field("Id") String Id,
            @Field("CheckState") int CheckState,
            @Field("Content") String Content
    );

    /**
     * Creates a cooperation report for a ProjectId with CooperationTime and Content, all Strings,
     * so null values are omitted. The reply is CommitAssetResultBean.
     */
    @FormUrlEncoded
    @POST("https://api.example:9300/WebSystemApp/Saler/SaveSalerCooperationReport")
    Call<CommitAssetResultBean> SaveSalerCooperationReport(
            @Field("appId") String appId,
            @Field("appKey") String appKey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId,
            @Field("ProjectId") String ProjectId,
            @Field("CooperationTime") String CooperationTime,
            @Field("Content") String Content
    );

    /**
     * Sends the same ten keys as SaveUserWorkCommentReport, including the lowercase workRating and
     * tripState ints, but calls a different action. The two are not interchangeable even though
     * their bodies look alike.
     */
    @FormUrlEncoded
    @POST("https://api.example:9300/WebSystemApp/Saler/SaveSalerDayCheck")
    Call<CommitAssetResultBean> SaveSalerDayCheck(
            @Field("appId") String appId,
            @Field("appKey") String appKey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId,
            @Field("CommentToUserId") String CommentToUserId,
            @Field("CommentFromUserId") String CommentFromUserId,
            @Field("RelationId") String RelationId,
            @Field("CommentContent") String CommentContent,
            @Field("workRating") int workRating,
            @Field("tripState") int tripState
    );

    /**
     * Appeals one day-work record by Id with AppealContent. This is the day-level counterpart of
     * the department month and week appeal calls, which take the same Id and AppealContent fields.
     */
    @FormUrlEncoded
    @POST("https://api.example:9300/WebSystemApp/Saler/SaveSalerDayWorkAppeal")
    Call<CommitAssetResultBean> SaveSalerDayWorkAppeal(
            @Field("appId") String appId,
            @Field("appKey") String appKey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId,
            @Field("Id") String Id,
            @Field("AppealContent") String AppealContent
    );

    /**
     * Sends the same cost fields as SaveActualSalerEntertain, but with Id where that call has
     * RelationId. The costs are Strings sent as typed, so 120.50 arrives as 120.50 with no
     * rounding by Retrofit.
     */
    @FormUrlEncoded
    @POST("https://api.example:9300/WebSystemApp/Saler/SaveSalerEntertain")
    Call<CommitAssetResultBean> SaveSalerEntertain(
            @Field("appId") String appId,
            @Field("appKey") String appKey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId,
            @Field("Id") String Id,
            @Field("EntertainDate") String EntertainDate,
            @Field("EntertainAddress") String EntertainAddress,
            @Field("EntertainMenCount") String EntertainMenCount,
            @Field("EatCost") String EatCost,
            @Field("SmokeCost") String SmokeCost,
            @Field("DrinkCost") String DrinkCost,
            @Field("TeaCost") String TeaCost,
            @Field("OtherCost") String OtherCost,
            @Field("Remark") String Remark
    );

    /**
     * Reviews one entertainment record. CheckState is an int and always present, while a null
     * CommentContent is omitted, so an approval with no comment sends only Id and CheckState.
     */
    @FormUrlEncoded
    @POST("https://api.example:9300/WebSystemApp/Saler/SaveSalerEntertainRecord")
    Call<CommitAssetResultBean> SaveSalerEntertainRecord(
            @Field("appId") String appId,
            @Field("appKey") String appKey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId,
            @Field("Id") String Id,
            @Field("CheckState") int CheckState,
            @Field("CommentContent") String CommentContent
    );

    /**
     * Creates a project with 13 fields after the context keys. ProgressRemark, ProgressManageId,
     * DealPercentage and DealMoney also appear in ChangeSalerProjectProgressState, and OpenBidTime
     * and OtherTime are sent here as well.
     */
    @FormUrlEncoded
    @POST("https://api.example:9300/WebSystemApp/Saler/SaveSalerProjectAdd")
    Call<CommitAssetResultBean> SaveSalerProjectAdd(
            @Field("appId") String appId,
            @Field("appKey") String appKey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId,
            @Field("ProjectName") String ProjectName,
            @Field("ProjectCode") String ProjectCode,
            @Field("ProjectTypeId") String ProjectTypeId,
            @Field("OpenBidTime") String OpenBidTime,
            @Field("OtherTime") String OtherTime,
            @Field("DepartmentId") String DepartmentId,
            @Field("ManagerId") String ManagerId,
            @Field("ProjectRemark") String ProjectRemark,
            @Field("ProjectProgress") String ProjectProgress,
            @Field("ProgressRemark") String ProgressRemark,
            @Field("ProgressManageId") String ProgressManageId,
            @Field("DealPercentage") String DealPercentage,
            @Field("DealMoney") String DealMoney
    );

    /**
     * Lng and Lat are doubles, formatted by Double.toString, so 22.5 becomes Lat=22.5. SignType
     * and IsVisitState are ints and always sent. ImageList and WorkContent are Strings and are
     * dropped when null.
     */
    @FormUrlEncoded
    @POST("https://api.example:9300/WebSystemApp/Saler/SaveUserPhotoSign")
    Call<CommitAssetResultBean> SaveUserPhotoSign(
            @Field("appId") String appId,
            @Field("appKey") String appKey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId,
            @Field("Lng") double Lng,
            @Field("Lat") double Lat,
            @Field("Address") String Address,
            @Field("SignType") int SignType,
            @Field("ImageList") String ImageList,
            @Field("WorkContent") String WorkContent,
            @Field("IsVisitState") int IsVisitState
    );

    /**
     * This seven-argument overload of SaveUserSign posts to the EventAppApi action. The
     * ten-argument overload below posts to the Saler action and adds isReplace, ReplaceRemark and
     * time. Java picks the overload by argument count, so adding or removing arguments switches
     * servers.
     */
    @FormUrlEncoded
    @POST("https://api.example:9300/WebSystemApp/EventAppApi/SaveUserSign")
    Call<CommitAssetResultBean> SaveUserSign(
            @Field("appId") String appId,
            @Field("appKey") String appKey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId,
            @Field("Lng") double Lng,
            @Field("Lat") double Lat,
            @Field("Address") String Address
    );

    //考勤打卡
    @FormUrlEncoded
    @POST("https://api.example:9300/WebSystemApp/Saler/SaveUserSign")
    Call<CommitAssetResultBean> SaveUserSign(
            @Field("appId") String appId,
            @Field("appKey") String appKey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId,
            @Field("Lng") double Lng,
            @Field("Lat") double Lat,
            @Field("Address") String Address,
            @Field("isReplace") boolean isReplace,
            @Field("ReplaceRemark") String ReplaceRemark,
            @Field("time") String time
    );

    /**
     * Comments on a weekly report with eight keys and no rating fields. SaveUserWorkCommentReport
     * adds workRating and tripState ints for daily reports.
     */
    @FormUrlEncoded
    @POST("https://api.example:9300/WebSystemApp/Saler/SaveUserWeekWorkCommentReport")
    Call<CommitAssetResultBean> SaveUserWeekWorkCommentReport(
            @Field("appId") String appId,
            @Field("appKey") String appKey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId,
            @Field("CommentToUserId") String CommentToUserId,
            @Field("CommentFromUserId") String CommentFromUserId,
            @Field("RelationId") String RelationId,
            @Field("CommentContent") String CommentContent
    );

    /**
     * Posts a daily report comment. workRating and tripState are primitive ints, so both always
     * appear, and a caller without a rating still sends workRating=0.
     */
    @FormUrlEncoded
    @POST("https://api.example:9300/WebSystemApp/Saler/SaveUserWorkCommentReport")
    Call<CommitAssetResultBean> SaveUserWorkCommentReport(
            @Field("appId") String appId,
            @Field("appKey") String appKey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId,
            @Field("CommentToUserId") String CommentToUserId,
            @Field("CommentFromUserId") String CommentFromUserId,
            @Field("RelationId") String RelationId,
            @Field("CommentContent") String CommentContent,
            @Field("workRating") int workRating,
            @Field("tripState") int tripState
    );


    /**
     * Saves a weekly report by Year and Number plus a date range and content. It has the same
     * shape as SaveMonthReport with Number in place of Month, and all values are Strings.
     */
    @FormUrlEncoded
    @POST("https://api.example:9300/WebSystemApp/Saler/SaveWeekReport")
    Call<CommitAssetResultBean> SaveWeekReport(
            @Field("appId") String appId,
            @Field("appKey") String appKey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId,
            @Field("Year") String Year,
            @Field("Number") String Number,
            @Field("StartDate") String StartDate,
            @Field("EndDate") String EndDate,
            @Field("WorkPlanContent") String WorkPlanContent,
            @Field("WorkEndContent") String WorkEndContent
    );

    /**
     * Saves a daily report with four cost Strings. Each value is sent as given and
     * percent-encoded, so a value like 12.5 arrives exactly as typed.
     */
    @FormUrlEncoded
    @POST("https://api.example:9300/WebSystemApp/Saler/SaveWorkDayReport")
    Call<CommitAssetResultBean> SaveWorkDayReport(
            @Field("appId") String appId,
            @Field("appKey") String appKey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId,
            @Field("reportDate") String reportDate,
            @Field("workContent") String workContent,
            @Field("TomorrowPlanWorkContent") String TomorrowPlanWorkContent,
            @Field("StayCost") String StayCost,
            @Field("TripCost") String TripCost,
            @Field("EatCost") String EatCost,
            @Field("OtherCost") String OtherCost
    );

    /**
     * Sends deviceId, address and data as form Strings. Any structured payload must already be
     * packed into the data String by the caller.
     */
    @FormUrlEncoded
    @POST("https://api.example:9300/WebSystemApp/AppApi/SendOrder")
    Call<CommitAssetResultBean> SendOrder(
            @Field("appId") String appId,
            @Field("appKey") String appKey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId,
            @Field("deviceId") String deviceId,
            @Field("address") String address,
            @Field("data") String data
    );

    /**
     * Marks all messages as read with context keys only. SetUserReadMessage does the same for a
     * single MessageId.
     */
    @FormUrlEncoded
    @POST("https://api.example:9300/WebSystemApp/EventAppApi/SetAllUserReadMessage")
    Call<CommitAssetResultBean> SetAllUserReadMessage(
            @Field("appId") String appId,
            @Field("appKey") String appKey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId
    );

    /**
     * Marks one message read by MessageId. A null MessageId drops the key, leaving a body
     * identical to SetAllUserReadMessage's apart from the action name.
     */
    @FormUrlEncoded
    @POST("https://api.example:9300/WebSystemApp/EventAppApi/SetUserReadMessage")
    Call<CommitAssetResultBean> SetUserReadMessage(
            @Field("appId") String appId,
            @Field("appKey") String appKey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId,
            @Field("MessageId") String MessageId
    );

    /**
     * Updates a sanitation unit's position with GET. Every value, including the lng and lat
     * Strings, goes into the query string, and null values are left out.
     */
    @GET("https://api.example:9300/WebSystemApp/SanitationApi/UpdateGPSBySanitationId")
    Call<SubmitBean> UpdateGPSBySanitationId(
            @Query("appid") String appid,
            @Query("appkey") String appkey,
            @Query("Token") String Token,
            @Query("sanitationId") String sanitationId,
            @Query("lng") String lng,
            @Query("lat") String lat
    );

    /**
     * Each map entry becomes one multipart part named by its key. The RequestBody supplies the
     * bytes and media type. A null value makes Retrofit throw when the request is built, so every
     * entry must be filled before the call.
     */
    @Multipart
    @POST("https://api.example:9300/WebSystemApp/SafeProduceApi/UploadFileImage")
    Call<UploadImageBean> UploadFileImage(
            @PartMap Map<String, RequestBody> description
    );

    /**
     * Pages through make-up clock-in requests already audited, with BeginTime, EndTime, UserId and
     * State as String filters that are dropped when null. Page and PageSize are always sent.
     */
    @FormUrlEncoded
    @POST("https://api.example:9300/WebSystemApp/Saler/UserHasAuditBuKaList")
    Call<MakeUpCardCommentRecordBean> UserHasAuditBuKaList(
            @Field("appId") String appId,
            @Field("appKey") String appKey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId,
            @Field("Page") int Page,
            @Field("PageSize") int PageSize,
            @Field("BeginTime") String BeginTime,
            @Field("EndTime") String EndTime,
            @Field("UserId") String UserId,
            @Field("State") String State
    );

    /**
     * Pages through the current user's submitted make-up requests. It returns
     * MakeUpCardCommentRecordBean, the same bean as UserHasAuditBuKaList.
     */
    @FormUrlEncoded
    @POST("https://api.example:9300/WebSystemApp/Saler/UserHasSubmitBuKaList")
    Call<MakeUpCardCommentRecordBean> UserHasSubmitBuKaList(
            @Field("appId") String appId,
            @Field("appKey") String appKey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId,
            @Field("Page") int Page,
            @Field("PageSize") int PageSize
    );

    /**
     * Sends context keys only and returns MakeUpCardCommentBean, a different bean from the two
     * paged make-up lists.
     */
    @FormUrlEncoded
    @POST("https://api.example:9300/WebSystemApp/Saler/UserWaitBuKaList")
    Call<MakeUpCardCommentBean> UserWaitBuKaList(
            @Field("appId") String appId,
            @Field("appKey") String appKey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId
    );


    /**
     * Posts to the SaveAssetCheck action. It takes 22 fields, including doubles for Lng and Lat.
     * ChildCheckJson is one form value, percent-encoded, so a string such as {"a":1} travels as
     * %7B%22a%22%3A1%7D and is decoded back by the server.
     */
    @FormUrlEncoded
    @POST("https://api.example:9300/WebSystemApp/AppApi/SaveAssetCheck")
    Call<CommitAssetResultBean> commitAssetInventory(
            @Field("appId") String appId,
            @Field("appKey") String appKey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId,
            @Field("TaskId") String TaskId,
            @Field("UpdateAssetId") String UpdateAssetId,
            @Field("CheckResult") int CheckResult,
            @Field("UpdateAssetUserCompanyId") String UpdateAssetUserCompanyId,
            @Field("UpdateAssetUserDepartmentId") String UpdateAssetUserDepartmentId,
            @Field("UpdateAssetUserId") String UpdateAssetUserId,
            @Field("UpdateAssetProviceId") String UpdateAssetProviceId,
            @Field("UpdateAssetCityId") String UpdateAssetCityId,
            @Field("UpdateAssetCountyId") String UpdateAssetCountyId,
            @Field("UpdateAssetTownId") String UpdateAssetTownId,
            @Field("UpdateAssetVillageId") String UpdateAssetVillageId,
            @Field("UpdateAssetAddress") String UpdateAssetAddress,
            @Field("UpdateAssetAreaId") String UpdateAssetAreaId,
            @Field("Lng") double Lng,
            @Field("Lat") double Lat,
            @Field("Remark") String Remark,
            @Field("ImageList") String ImageList,
            @Field("ChildCheckJson") String ChildCheckJson
    );


    @GET
    @Headers("Accept-Encoding: identity")
    @Streaming
    Call<ResponseBody> downloadFile(@Url String url);

    /**
     * Despite its name, this calls the GetCarListByUser action. getAllCarListByUser_ calls
     * GetAllCarListByUser. Both send a lowercase token query key and return CarListBean.
     */
    @GET("https://api.example:9300/WebSystemApp/AppApiCar/GetCarListByUser")
    Call<CarListBean> getAllCarListByUser(@Query("appId") String appId,
                                          @Query("appKey") String appKey,
                                          @Query("token") String token,
                                          @Query("pageIndex") int pageIndex,
                                          @Query("pageSize") int pageSize,
                                          @Query("key") String key
    );


    /**
     * Takes the same query keys and CarListBean result as getAllCarListByUser but targets the
     * GetAllCarListByUser action. Choose by URL, not by method name.
     */
    @GET("https://api.example:9300/WebSystemApp/AppApiCar/GetAllCarListByUser")
    Call<CarListBean> getAllCarListByUser_(@Query("appId") String appId,
                                           @Query("appKey") String appKey,
                                           @Query("token") String token,
                                           @Query("pageIndex") int pageIndex,
                                           @Query("pageSize") int pageSize,
                                           @Query("key") String key
    );

    /**
     * Lists asset areas under a ParentId within a CompanyId. A null ParentId is omitted from the
     * body, not sent as an empty value.
     */
    @FormUrlEncoded
    @POST("https://api.example:9300/WebSystemApp/AppApi/GetAssetAreaByParentId")
    Call<AssetAreaByParentIdBean> getAssetAreaByParentId(@Field("appId") String appId,
                                                         @Field("appKey") String appKey,
                                                         @Field("Token") String Token,
                                                         @Field("DefaultCompanyId") String DefaultCompanyId,
                                                         @Field("ParentId") String ParentId,
                                                         @Field("CompanyId") String CompanyId
    );

    /**
     * Returns WorkCompanyBean, the same bean as getWorkCompanyList, but scoped to an AssetId.
     */
    @FormUrlEncoded
    @POST("https://api.example:9300/WebSystemApp/AppApi/GetAssetCheckCompanyList")
    Call<WorkCompanyBean> getAssetCheckCompanyList(@Field("appId") String appId,
                                                   @Field("appKey") String appKey,
                                                   @Field("Token") String Token,
                                                   @Field("DefaultCompanyId") String DefaultCompanyId,
                                                   @Field("AssetId") String AssetId

    );

    /**
     * Posts to the GetAssetCheckListById action, with DefaultCompanyId before Token in the
     * parameter list. The reply is AssetDetailByAssetIdBean.
     */
    @FormUrlEncoded
    @POST("https://api.example:9300/WebSystemApp/AppApi/GetAssetCheckListById")
    Call<AssetDetailByAssetIdBean> getAssetDetailByAssetId(@Field("appId") String appId,
                                                           @Field("appKey") String appKey,
                                                           @Field("DefaultCompanyId") String DefaultCompanyId,
                                                           @Field("Token") String Token,
                                                           @Field("Id") String Id
    );

    /**
     * QrcodeId comes third, before Token and DefaultCompanyId, so callers must follow this order.
     * The key names in the body are unaffected by parameter order.
     */
    @FormUrlEncoded
    @POST("https://api.example:9300/WebSystemApp/AppApi/GetAssetInfoByAssetQrcodeId")
    Call<IMMovableAssetDetailBean> getAssetDetailByScanId(@Field("appId") String appId,
                                                          @Field("appKey") String appKey,
                                                          @Field("QrcodeId") String QrcodeId,
                                                          @Field("Token") String Token,
                                                          @Field("DefaultCompanyId") String DefaultCompanyId
    );

    /**
     * Calls the same URL with the same query keys as getDefaultAsset but parses the reply into
     * BaoJieAssetListByAssetCodeBean instead of DefaultAssetEntity. The choice of method decides
     * which bean the caller gets.
     */
    @GET("https://api.example:9300/WebSystemApp/AssetMaintenanceApi/GetDefaultAsset")
    Call<BaoJieAssetListByAssetCodeBean> getAssetList(@Query("appId") String appId,
                                                      @Query("appKey") String appKey,
                                                      @Query("Token") String Token,
                                                      @Query("DefaultCompanyId") String DefaultCompanyId,
                                                      @Query("MaintanceType") int MaintanceType,
                                                      @Query("RequestType") int RequestType
    );

    /**
     * year and month are ints, so month 3 is sent as month=3, not zero-padded. The action behind
     * this method is GetCarOverSpeedListByCarId.
     */
    @GET("https://api.example:9300/WebSystemApp/AppApiCar/GetCarOverSpeedListByCarId")
    Call<BreakRegulationsBean> getCarBreakRegulationsList(@Query("appid") String appid,
                                                          @Query("appkey") String appkey,
                                                          @Query("carId") String carId,
                                                          @Query("year") int year,
                                                          @Query("month") int month,
                                                          @Query("pageIndex") int pageIndex,
                                                          @Query("pageSize") int pageSize
    );

    /**
     * Fetches one car's model by carId using only lowercase appid and appkey. No token is sent.
     */
    @GET("https://api.example:9300/WebSystemApp/AppApiCar/GetCarModelByCarId")
    Call<CarDetailBean> getCarDetails(@Query("appid") String appid,
                                      @Query("appkey") String appkey,
                                      @Query("carId") String carId
    );

    /**
     * Requests mileage report rows for a carId between beginDate and endDate. Both dates are
     * Strings passed unchanged into the query string.
     */
    @GET("https://api.example:9300/WebSystemApp/AppApiCar/GetMileageReportList")
    Call<MileageAnalyseBean> getCarMileageAalyse(@Query("appid") String appid,
                                                 @Query("appkey") String appkey,
                                                 @Query("carId") String carId,
                                                 @Query("beginDate") String beginDate,
                                                 @Query("endDate") String endDate
    );

    /**
     * Has the same query shape as getCarMileageAalyse but targets the oil report action and parses
     * into OilAnalyseBean.
     */
    @GET("https://api.example:9300/WebSystemApp/AppApiCar/GetOilReportList")
    Call<OilAnalyseBean> getCarOilAalyse(@Query("appid") String appid,
                                         @Query("appkey") String appkey,
                                         @Query("carId") String carId,
                                         @Query("beginDate") String beginDate,
                                         @Query("endDate") String endDate
    );

    /**
     * This form post uses lowercase appid and appkey but capitalised Token and DefaultCompanyId.
     * The keys are sent exactly as declared, and the year, month and paging ints are always
     * present.
     */
    @FormUrlEncoded
    @POST("https://api.example:9300/WebSystemApp/AppApiCar/GetCarOilListByCarId")
    Call<CarOilListBean_> getCarOilList(@Field("appid") String appid,
                                        @Field("appkey") String appkey,
                                        @Field("DefaultCompanyId") String DefaultCompanyId,
                                        @Field("Token") String Token,
                                        @Field("carId") String carId,
                                        @Field("year") int year,
                                        @Field("month") int month,
                                        @Field("pageIndex") int pageIndex,
                                        @Field("pageSize") int pageSize
    );

    /**
     * Fetches one car's run record for a single date String into CarRunRecordBean.
     */
    @GET("https://api.example:9300/WebSystemApp/AppApiCar/GetCarRecordInfoByDay")
    Call<CarRunRecordBean> getCarRecordInfo(@Query("appid") String appid,
                                            @Query("appkey") String appkey,
                                            @Query("carId") String carId,
                                            @Query("date") String date
    );

    /**
     * Pages through repairs for a carId. type is a String, so a null type is omitted from the
     * query.
     */
    @GET("https://api.example:9300/WebSystemApp/AppApiCar/GetRepairListByCarId")
    Call<ReairItemBean> getCarRepairList(@Query("appid") String appid,
                                         @Query("appkey") String appkey,
                                         @Query("carId") String carId,
                                         @Query("type") String type,
                                         @Query("pageIndex") int pageIndex,
                                         @Query("pageSize") int pageSize
    );

    /**
     * The action behind this method is GetAccidentRecodeListByCarId. Its year, month and paging
     * ints match getCarBreakRegulationsList.
     */
    @GET("https://api.example:9300/WebSystemApp/AppApiCar/GetAccidentRecodeListByCarId")
    Call<SafeRecordBean> getCarSafeRecordList(@Query("appid") String appid,
                                              @Query("appkey") String appkey,
                                              @Query("carId") String carId,
                                              @Query("year") int year,
                                              @Query("month") int month,
                                              @Query("pageIndex") int pageIndex,
                                              @Query("pageSize") int pageSize
    );

    /**
     * Shares its URL and arguments with getAssetList, so the two methods differ only in the bean
     * the reply is parsed into.
     */
    @GET("https://api.example:9300/WebSystemApp/AssetMaintenanceApi/GetDefaultAsset")
    Call<DefaultAssetEntity> getDefaultAsset(@Query("appId") String appId,
                                             @Query("appKey") String appKey,
                                             @Query("Token") String Token,
                                             @Query("DefaultCompanyId") String DefaultCompanyId,
                                             @Query("MaintanceType") int MaintanceType,
                                             @Query("RequestType") int RequestType
    );

    /**
     * Lists departments for a CompanyId and returns DepartmentByCompanyIdBean, the same bean as
     * the other department-list calls.
     */
    @FormUrlEncoded
    @POST("https://api.example:9300/WebSystemApp/AppApi/GetDepartmentListByCompanyId")
    Call<DepartmentByCompanyIdBean> getDepartmentListByCompanyId(@Field("appId") String appId,
                                                                 @Field("appKey") String appKey,
                                                                 @Field("Token") String Token,
                                                                 @Field("DefaultCompanyId") String DefaultCompanyId,
                                                                 @Field("CompanyId") String CompanyId

    );

    /**
     * Adds a ParentId to the CompanyId filter. A null ParentId drops that key, so the request then
     * carries the same fields as getDepartmentListByCompanyId but still goes to a different
     * action.
     */
    @FormUrlEncoded
    @POST("https://api.example:9300/WebSystemApp/AppApi/GetDepartmentListByParentId")
    Call<DepartmentByCompanyIdBean> getDepartmentListByParentId(@Field("appId") String appId,
                                                                @Field("appKey") String appKey,
                                                                @Field("Token") String Token,
                                                                @Field("DefaultCompanyId") String DefaultCompanyId,
                                                                @Field("CompanyId") String CompanyId,
                                                                @Field("ParentId") String ParentId
    );

    /**
     * Fetches the in/out detail for one taskId. The query uses a lowercase token key.
     */
    @GET("https://api.example:9300/WebSystemApp/AppApiCar/GetCarInOutDetail")
    Call<GetCarInOutDetailBean> getDrawOutDetails(@Query("appId") String appId,
                                                  @Query("appKey") String appKey,
                                                  @Query("token") String token,
                                                  @Query("taskId") String taskId
    );

    /**
     * The Java parameter page fills the pageIndex query key. Token is capitalised here, unlike
     * getDrawOutDetails.
     */
    @GET("https://cloud-api.example:9300/WebSystemApp/AppApiCar/GetCarInOutRecordList")
    Call<GetCarInOutRecordListBean> getDrawOutList(@Query("appId") String appId,
                                                   @Query("appKey") String appKey,
                                                   @Query("Token") String token,
                                                   @Query("carId") String carId,
                                                   @Query("year") int year,
                                                   @Query("month") int month,
                                                   @Query("pageIndex") int page,
                                                   @Query("pageSize") int pageSize);

    /**
     * Java names differ from the keys: fuelCardNo fills No, the fuel values fill the T_-prefixed
     * keys, carNo fills T_CNo, and companyId fills companyid. The return type is raw BaseBean.
     */
    @FormUrlEncoded
    @POST("https://cloud-api.example:9300/WebSystemApp/AppApiCar/AddOilCardPay")
    Call<BaseBean> submitFuelCard(@Field("appId") String appId,
                                  @Field("appKey") String appKey,
                                  @Field("Token") String token,
                                  @Field("No") String fuelCardNo,
                                  @Field("T_OilType") String fuelType,
                                  @Field("T_OilNum") String fuelQuantity,
                                  @Field("T_OilAmount") String fuelAmount,
                                  @Field("T_OilPrice") String fuelPrice,
                                  @Field("T_FuelDate") String fuelTime,
                                  @Field("T_CNo") String carNo,
                                  @Field("T_Mileage") String mileage,
                                  @Field("companyid") String companyId,
                                  @Field("addOilType") String addOilType,
                                  @Field("piclist") String piclist);

    /**
     * Pages through inventory records from the GetAssetCheckPageListByUser action.
     * commitAssetInventory posts to the matching SaveAssetCheck action.
     */
    @FormUrlEncoded
    @POST("https://cloud-api.example:9300/WebSystemApp/AppApi/GetAssetCheckPageListByUser")
    Call<AssetInventoryRecordBean> getInventoryRecordList(@Field("appId") String appId,
                                                   @Field("appKey") String appKey,
                                                   @Field("Token") String token,
                                                   @Field("DefaultCompanyId") String DefaultCompanyId,
                                                   @Field("Page") int page,
                                                   @Field("Rows") int rows);

    /**
     * The caller's map supplies every form key. Values are converted with toString, and a null
     * map, key or value makes Retrofit throw when the request is built.
     */
    @FormUrlEncoded
    @POST("https://cloud-api.example:9300/WebSystemApp/SafeProduceApi/GetEventUploadedList")
    Call<BaseBean<List<AccidentReportRecordBean>>> requestRecordList(@FieldMap Map<String, Object> maps);

    /**事故上报*/
    /**1.获取隐患部位*/
    @FormUrlEncoded
    @POST("https://cloud-api.example:9300/WebSystemApp/SafeProduceApi/GetEventDicDataList")
    Call<BaseBean<List<EventDicDataListBean>>> requestEventDicDataList(@FieldMap Map<String, Object> maps);

    /**2.获取上报对象*/
    @FormUrlEncoded
    @POST("https://cloud-api.example:9300/WebSystemApp/SafeProduceApi/GetSysUserByKeyList")
    Call<BaseBean<List<SysUserEntity>>> requestSysUserByKeyList(@FieldMap Map<String, Object> maps);

    /**3.获取损失情况*/
    @FormUrlEncoded
    @POST("https://cloud-api.example:9300/WebSystemApp/SafeProduceApi/GetEventLossList")
    Call<BaseBean<EventLossListBean>> requestEventLoss(@FieldMap Map<String, Object> maps);

    /**4.上传文件(事故图片)*/
    @Multipart
    @POST("https://cloud-api.example:9300/WebSystemApp/SafeProduceApi/UploadFileImage")
    Call<BaseBean<UpImageResuEntity>> requestUploadFileImage(@PartMap Map<String, RequestBody> maps);

    /**5.保存事故上报*/
    @FormUrlEncoded
    @POST("https://cloud-api.example:9300/WebSystemApp/SafeProduceApi/SaveSiteEventUpload")
    Call<BaseBean> requestSaveSiteEventUpload(@FieldMap Map<String, Object> maps);

    /**6.查询事故信息详情*/
    @FormUrlEncoded
    @POST("https://cloud-api.example:9300/WebSystemApp/SafeProduceApi/GetEventDetail")
    Call<BaseBean<AccidentDetBean>> requestEventDetail(@FieldMap Map<String, Object> maps);

    /**1.获取待审核列表*/
    @FormUrlEncoded
    @POST("https://cloud-api.example:9300/WebSystemApp/SafeProduceApi/GetEventWaitAuditList")
    Call<BaseBean<List<AccidentApprovalEntity>>> requestApprovalList(@FieldMap Map<String, Object> maps);

    /**2.获取已审核列表*/
    @FormUrlEncoded
    @POST("https://cloud-api.example:9300/WebSystemApp/SafeProduceApi/GetEventAuditedList")
    Call<BaseBean<List<AccidentApprovalEntity>>> requestEventAuditedList(@FieldMap Map<String, Object> maps);

    /**3.保存审核事故上报*/
    @FormUrlEncoded
    @POST("https://cloud-api.example:9300/WebSystemApp/SafeProduceApi/SaveEventAudit")
    Call<BaseBean> requestSaveEventAudit(@FieldMap Map<String, Object> maps);

    /**考勤*/
    @FormUrlEncoded
    @POST("https://cloud-api.example:9300/WebSystemApp/Saler/getKaoQingInfoByDay")
    Call<DepartmentAttendanceBean> getKaoQingInfoByDay(@Field("appId") String appId,
                                                       @Field("appKey") String appKey,
                                                       @Field("Token") String token,
                                                       @Field("DefaultCompanyId") String DefaultCompanyId,
                                                       @Field("SearchTime") String time);

    /**
     * Calls the same action as getAllCarListByUser, but with lowercase appid and appkey and a
     * capitalised Token.
     */
    @GET("https://cloud-api.example:9300/WebSystemApp/AppApiCar/GetCarListByUser")
    Call<CarListBean> requestCarListByUser(@Query("appid") String appid,
                                             @Query("appkey") String appkey,
                                             @Query("Token") String Token,
                                             @Query("pageIndex") int pageIndex,
                                             @Query("pageSize") int pageSize,
                                             @Query("key") String key);//车牌号相关


    /**
     * Fetches one car by carId into CarInfoBean, using query keys appid, appkey, Token and carId.
     */
    @GET("https://cloud-api.example:9300/WebSystemApp/AppApiCar/GetCarInfoByCarId")
    Call<CarInfoBean> requestCarInfo(@Query("appid") String appid,
                                 @Query("appkey") String appkey,
                                 @Query("Token") String Token,
                                 @Query("carId") String carId);

    /**
     * Returns a BaseBean wrapping a list of FuelTypeBean.ContentBean, the nested class, for one
     * carId.
     */
    @GET("https://cloud-api.example:9300/WebSystemApp/AppApiCar/GetOilTypeListByCarId")
    Call<BaseBean<List<FuelTypeBean.ContentBean>>> requestFueType(@Query("appid") String appid,
                                                                  @Query("appkey") String appkey,
                                                                  @Query("carId") String carId);


    /*--------------智慧园区------------*/

    // 根据二维码查询道闸信息
    @FormUrlEncoded
    @POST("https://cloud-api.example:9300/WebSystemApp/SmartPark/GetBaseGateByQrcode")
    Call<BaseBean<GateRemoteEntity>> requestGetBaseGateByQrcode(@FieldMap Map<String, Object> maps);

    // 根据二维码打开道闸
    @FormUrlEncoded
    @POST("https://cloud-api.example:9300/WebSystemApp/SmartPark/SaveQrcodeGateOperate")
    Call<BaseBean> requestSaveQrcodeGateOperate(@FieldMap Map<String, Object> maps);

    /**
     * Calls a GetLoginUserInfo action under a different controller from the Saler method of that
     * name, and parses into BaseBean of GateRemoteHeadEntity. The two are not interchangeable.
     */
    @FormUrlEncoded
    @POST("https://cloud-api.example:9300/WebSystemApp/SmartPark/GetLoginUserInfo")
    Call<BaseBean<GateRemoteHeadEntity>> requestGetLoginUserInfo(@FieldMap Map<String, Object> maps);

    /*--------------智慧园区-人员进厂申请------------*/

    @FormUrlEncoded
    @POST("https://cloud-api.example:9300/WebSystemApp/HumanApi/GetUserListByKey")
    Call<BaseBean<List<SysUserEntity>>> requestApproUserByKeyList(@FieldMap Map<String, Object> maps);

    /**
     * Reads departments into a BaseBean list of DepartmentEntity. Whatever company key the server
     * needs must be put in the map by the caller.
     */
    @FormUrlEncoded
    @POST("https://cloud-api.example:9300/WebSystemApp/HumanApi/GetDepartmentListByCompanyId")
    Call<BaseBean<List<DepartmentEntity>>> requestDepartmentListByCompanyId(@FieldMap Map<String, Object> maps);

    /**
     * Has the same action name as GetChildUserListByToken but a different controller, and returns
     * a BaseBean list of SysUserEntity.
     */
    @FormUrlEncoded
    @POST("https://cloud-api.example:9300/WebSystemApp/HumanApi/GetChildUserListByToken")
    Call<BaseBean<List<SysUserEntity>>> requestChildUserListByToken(@FieldMap Map<String, Object> maps);

    /**
     * Submits an entry approval decision from the caller's map. A null value in the map throws
     * before anything is sent.
     */
    @FormUrlEncoded
    @POST("https://cloud-api.example:9300/WebSystemApp/HumanApi/SaveUserEntryCheck")
    Call<BaseBean> requestSaveUserEntryCheck(@FieldMap Map<String, Object> maps);

    /**
     * Fetches one entry approval detail into BaseBean of EmployApprDetEntity. All identifying keys
     * come from the map.
     */
    @FormUrlEncoded
    @POST("https://cloud-api.example:9300/WebSystemApp/HumanApi/GetUserEntryDetail")
    Call<BaseBean<EmployApprDetEntity>> requestUserEntryDetail(@FieldMap Map<String, Object> maps);
    /*-----personManage-----*/

    @FormUrlEncoded
    @POST("https://cloud-api.example:9300/WebSystemApp/HumanApi/GetUserDetail")
    Call<BaseBean<PersonManagerEntity>> requestGetUserDetail(@FieldMap Map<String, Object> maps);

    /**
     * Uses the same URL as requestApproUserByKeyList but parses each element as WorkOutRegEntity
     * instead of SysUserEntity.
     */
    @FormUrlEncoded
    @POST("https://cloud-api.example:9300/WebSystemApp/HumanApi/GetUserListByKey")
    Call<BaseBean<List<WorkOutRegEntity>>> requestGetUserListByKey(@FieldMap Map<String, Object> maps);

    /**
     * Reads one leave detail into BaseBean of LeaveDetailEntity. Values in the map are sent as
     * their toString text.
     */
    @FormUrlEncoded
    @POST("https://cloud-api.example:9300/WebSystemApp/HumanApi/GetUserLeaveDetail")
    Call<BaseBean<LeaveDetailEntity>> requestUserLeaveDetail(@FieldMap Map<String, Object> maps);

    /**
     * Deletes a resource described by the map and returns raw BaseBean. Which keys identify the
     * resource is left to the caller.
     */
    @FormUrlEncoded
    @POST("https://cloud-api.example:9300/WebSystemApp/HumanApi/DeleteResource")
    Call<BaseBean> requestPersonDeleteResource(@FieldMap Map<String, Object> maps);

    /**
     * Multipart upload to the human-resources controller, returning BaseBean of UpImageResuEntity.
     * Map keys become part names, and null values throw.
     */
    @Multipart
    @POST("https://cloud-api.example:9300/WebSystemApp/HumanApi/UploadImage")
    Call<BaseBean<UpImageResuEntity>> requestPersonUploadImage(@PartMap Map<String, RequestBody> maps);

    /**
     * Adds a leave record from the map. A null value anywhere in the map fails the call before
     * anything is sent.
     */
    @FormUrlEncoded
    @POST("https://cloud-api.example:9300/WebSystemApp/HumanApi/SaveUserLeaveAdd")
    Call<BaseBean> requestSaveUserLeaveAdd(@FieldMap Map<String, Object> maps);

    /**
     * Checks a leave record. It has the same map contract and raw BaseBean result as
     * requestSaveUserLeaveAdd.
     */
    @FormUrlEncoded
    @POST("https://cloud-api.example:9300/WebSystemApp/HumanApi/SaveUserLeaveCheck")
    Call<BaseBean> requestSaveUserLeaveCheck(@FieldMap Map<String, Object> maps);

    /**
     * Lists leave types as a BaseBean list of LeaveTypeListEntity.
     */
    @FormUrlEncoded
    @POST("https://cloud-api.example:9300/WebSystemApp/HumanApi/GetLeaveTypeList")
    Call<BaseBean<List<LeaveTypeListEntity>>> requestGetLeaveTypeList(@FieldMap Map<String, Object> maps);

    /**
     * Pages leave records into WorkOutRecordEntity items. Any paging keys must be placed in the
     * map by the caller.
     */
    @FormUrlEncoded
    @POST("https://cloud-api.example:9300/WebSystemApp/HumanApi/GetUserLeavePageList")
    Call<BaseBean<List<WorkOutRecordEntity>>> requestGetUserLeavePageList(@FieldMap Map<String, Object> maps);

    /**
     * Lists leave records being checked. It shares the ApproveEntity element type with
     * requestLeaveChecked.
     */
    @FormUrlEncoded
    @POST("https://cloud-api.example:9300/WebSystemApp/HumanApi/GetUserLeavePageList_Checking")
    Call<BaseBean<List<ApproveEntity>>> requestLeaveChecking(@FieldMap Map<String, Object> maps);

    /**
     * This is the checked-list counterpart of requestLeaveChecking, with the same map contract and
     * element type.
     */
    @FormUrlEncoded
    @POST("https://cloud-api.example:9300/WebSystemApp/HumanApi/GetUserLeavePageList_Checked")
    Call<BaseBean<List<ApproveEntity>>> requestLeaveChecked(@FieldMap Map<String, Object> maps);

    //    车辆状态解锁
    @GET("https://cloud-api.example:9300/WebSystemApp/AppApi/SaveAddDevopsRecord")
    Call<BaseBean> requestCommit(@QueryMap Map<String,Object> maps);

    //车辆状态解锁-车辆装备列表
    @GET("https://cloud-api.example:9300/WebSystemApp/AppApi/GetDevopsEquipmentList")
    Call<BaseBean<List<DevopsEuipEntity>>> requestDevopsEuipemnt(@QueryMap Map<String,Object> maps);

    //获取下属用户的GPS位置列表
    @GET("https://cloud-api.example:9300/WebSystemApp/HumanApi/GetChildUserGPSListByToken")
    Call<BaseBean<List<UserGpsListEntity>>> requestGetChildUserGPSList(@QueryMap Map<String,Object> maps);

    //车辆状态解锁-上传图片
    @Multipart
    @POST("https://cloud-api.example:9300/WebSystemApp/AppApi/UploadImage")
    Call<BaseBean<UpImageResuEntity>> requestUploadEqiImage(@PartMap Map<String, RequestBody> maps);

    //车辆状态解锁-获取车辆装备
    @GET("https://cloud-api.example:9300/WebSystemApp/AppApi/GetEquipmentInfo")
    Call<BaseBean> requestEquipmentInfo(@QueryMap Map<String,Object> maps);

    /*--------------维修保养------------*/
    @GET("https://cloud-api.example:9300/WebSystemApp/AppApiCar/GetMaintainListByCarId")
    Call<MaintainEntity> requestGetMaintainListByCarId(@Query("appid") String appid,
                                                       @Query("appkey") String appkey,
                                                       @Query("carId") String carId,
                                                       @Query("pageIndex") int pageIndex,
                                                       @Query("pageSize") int pageSize);

    /*-----base-----*/

    @FormUrlEncoded
    @POST("https://cloud-api.example:9300/WebSystemApp/AppApi/UserLogin")
    Call<LoginBean> loginApp(@Field("appId") String username,
                             @Field("appKey") String password,
                             @Field("userAccount") String phone,
                             @Field("code") String verificationCode);

    /**
     * The parameters named username and password fill the appId and appKey keys, and phone fills
     * phoneNo. loginApp then sends userAccount and code.
     */
    @FormUrlEncoded
    @POST("https://cloud-api.example:9300/WebSystemApp/AppApi/GetLoginCode")
    Call<VerifyCodeBean> getVerifyCode(@Field("appId") String username,
                                       @Field("appKey") String password,
                                       @Field("phoneNo") String phone);

    /**
     * Loads the menu for a token and company into MenuBean, using context keys only.
     */
    @FormUrlEncoded
    @POST("https://cloud-api.example:9300/WebSystemApp/AppApi/GetAppMenuInfo")
    Call<MenuBean> getManageMenu(@Field("appId") String appId,
                                 @Field("appKey") String appKey,
                                 @Field("Token") String token,
                                 @Field("DefaultCompanyId") String DefaultCompanyId);

    /**
     * Returns WorkCompanyBean for the token's user. getAssetCheckCompanyList returns the same bean
     * for a single AssetId.
     */
    @FormUrlEncoded
    @POST("https://cloud-api.example:9300/WebSystemApp/AppApi/GetUserCompanyList")
    Call<WorkCompanyBean> getWorkCompanyList(@Field("appId") String appId,
                                             @Field("appKey") String appKey,
                                             @Field("Token") String token,
                                             @Field("DefaultCompanyId") String DefaultCompanyId);

    /**
     * Returns UserInfoByTokenBean, the same bean as the Saler GetLoginUserInfo call.
     */
    @FormUrlEncoded
    @POST("https://cloud-api.example:9300/WebSystemApp/AppApi/GetUserByToken")
    Call<UserInfoByTokenBean> getUserByToken(@Field("appId") String appId,
                                             @Field("appKey") String appKey,
                                             @Field("Token") String token,
                                             @Field("DefaultCompanyId") String DefaultCompanyId);

    /**
     * The Java parameter areaId fills the ParentId form key. A null areaId drops that key from the
     * body.
     */
    @FormUrlEncoded
    @POST("https://cloud-api.example:9300/WebSystemApp/AppApi/GetSysAreaByParentId")
    Call<SysAreaByParentIdBean> getSysAreaByParentId(@Field("appId") String appId,
                                                         @Field("appKey") String appKey,
                                                         @Field("Token") String token,
                                                         @Field("DefaultCompanyId") String DefaultCompanyId,
                                                         @Field("ParentId") String areaId);

    /**
     * content fills the Request key and img fills ImageList. The reply is SubmitBean.
     */
    @FormUrlEncoded
    @POST("https://cloud-api.example:9300/WebSystemApp/AppApi/AddSysFeedBack")
    Call<SubmitBean> submitAdvice(@Field("appId") String appId,
                                  @Field("appKey") String appKey,
                                  @Field("Token") String token,
                                  @Field("DefaultCompanyId") String DefaultCompanyId,
                                  @Field("Request") String content,
                                  @Field("ImageList") String img);

    /**
     * Lists users for a CompanyId into UserByCompanyIdBean.
     */
    @FormUrlEncoded
    @POST("https://cloud-api.example:9300/WebSystemApp/AppApi/GetUserListByCompanyId")
    Call<UserByCompanyIdBean> getUserListByCompanyId(@Field("appId") String appId,
                                                     @Field("appKey") String appKey,
                                                     @Field("Token") String token,
                                                     @Field("DefaultCompanyId") String DefaultCompanyId,
                                                     @Field("CompanyId") String CompanyId);

    /**
     * Lists gates as a BaseBean list of GateRemoteEntity from the caller's map.
     */
    @FormUrlEncoded
    @POST("https://cloud-api.example:9300/WebSystemApp/SmartPark/GetBaseGateList")
    Call<BaseBean<List<GateRemoteEntity>>> requestGetBaseGateList(@FieldMap Map<String, Object> maps);

    /**
     * Shares its URL, parameter type and return type with uploadCarImage, so the two send
     * identical requests for identical maps.
     */
    @Multipart
    @POST("https://cloud-api.example:9300/WebSystemApp/AppApi/UploadImage")
    Call<UploadImageBean> uploadImage(@PartMap Map<String, RequestBody> maps);

    /**
     * Despite its name, this sends no ParentId and posts only the four context keys.
     */
    @FormUrlEncoded
    @POST("https://cloud-api.example:9300/WebSystemApp/Saler/GetDepartmentListByParentId")
    Call<DepartmentByCompanyIdBean> salerGetDepartmentListByParentId(@Field("appId") String appId,
                                                                     @Field("appKey") String appKey,
                                                                     @Field("Token") String token,
                                                                     @Field("DefaultCompanyId") String DefaultCompanyId);

    /**
     * The key is DepartMentId with a capital M, and it must stay spelled that way.
     */
    @FormUrlEncoded
    @POST("https://cloud-api.example:9300/WebSystemApp/Saler/GetUsersByDepartMent")
    Call<UserByDepartmentIdBean> salerGetUsersByDepartMent(@Field("appId") String appId,
                                                           @Field("appKey") String appKey,
                                                           @Field("Token") String token,
                                                           @Field("DefaultCompanyId") String DefaultCompanyId,
                                                           @Field("DepartMentId") String DepartMentId);

    /**
     * Identical at the HTTP level to uploadImage: same action, same part map, same
     * UploadImageBean.
     */
    @Multipart
    @POST("https://cloud-api.example:9300/WebSystemApp/AppApi/UploadImage")
    Call<UploadImageBean> uploadCarImage(@PartMap Map<String, RequestBody> maps);

    /**
     * A GET that records car in/out. All twelve values, piclist included, go into the query
     * string, and lng and lat are Strings.
     */
    @GET("https://cloud-api.example:9300/WebSystemApp/AppApiCar/AddCarInOutRecord")
    Call<BaseBean> uploadDrawOutInfo(@Query("appId") String appId,
                                     @Query("appKey") String appKey,
                                     @Query("token") String token,
                                     @Query("carId") String carId,
                                     @Query("carNo") String carNo,
                                     @Query("remark") String remark,
                                     @Query("mileage") String mileage,
                                     @Query("type") String type,
                                     @Query("piclist") String piclist,
                                     @Query("lng") String lng,
                                     @Query("lat") String lat,
                                     @Query("address") String address);


    /**
     * Posts gate entry operations. requestGateOutOperate posts the matching exit operation with
     * the same map contract.
     */
    @FormUrlEncoded
    @POST("https://cloud-api.example:9300/WebSystemApp/SmartPark/SaveBaseGateInOperate")
    Call<BaseBean> requestSaveBaseGateOperate(@FieldMap Map<String, Object> maps);

    /**
     * Lists car opening types as a BaseBean list of CarInOutTypeEntity, the same element type as
     * requestCarInOutType.
     */
    @FormUrlEncoded
    @POST("https://cloud-api.example:9300/WebSystemApp/SmartPark/GetCarOpenType")
    Call<BaseBean<List<CarInOutTypeEntity>>> requestGetCarOpenType(@FieldMap Map<String, Object> maps);

    /**
     * Shares its element type with requestGetCarOpenType but calls the GetCarInOutType action.
     */
    @FormUrlEncoded
    @POST("https://cloud-api.example:9300/WebSystemApp/SmartPark/GetCarInOutType")
    Call<BaseBean<List<CarInOutTypeEntity>>> requestCarInOutType(@FieldMap Map<String, Object> maps);

    /**
     * Pages gate operations into a BaseBean list of GateOperateEntity.
     */
    @FormUrlEncoded
    @POST("https://cloud-api.example:9300/WebSystemApp/SmartPark/GetBaseGateOperatePageList")
    Call<BaseBean<List<GateOperateEntity>>> requestGetBaseGateOperatePageList(@FieldMap Map<String, Object> maps);
    /**
     * Posts gate exit operations. A null map value throws before the request is sent.
     */
    @FormUrlEncoded
    @POST("https://cloud-api.example:9300/WebSystemApp/SmartPark/SaveBaseGateOutOperate")
    Call<BaseBean> requestGateOutOperate(@FieldMap Map<String, Object> maps);

    /**
     * Pages car in/out records into a BaseBean list of CarInOutTypeRecordEntity.
     */
    @FormUrlEncoded
    @POST("https://cloud-api.example:9300/WebSystemApp/SmartPark/GetCarInOutRecordPageList")
    Call<BaseBean<List<CarInOutTypeRecordEntity>>> requestCarInOutRecordPageList(@FieldMap Map<String, Object> maps);

    /**
     * Sends only appId, appKey and the AppType int, so it does not need a token value.
     */
    @FormUrlEncoded
    @POST("https://cloud-api.example:9300/WebSystemApp/AppApi/GetAppSetInfo")
    Call<UpdateAppBean> getUpdateInfo(@Field("appId") String appId,
                                      @Field("appKey") String appKey,
                                      @Field("AppType") int AppType);
}
