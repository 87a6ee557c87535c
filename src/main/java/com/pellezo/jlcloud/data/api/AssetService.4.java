package com.pellezo.jlcloud.data.api;
import com.pellezo.jlcloud.data.bean.AlarmHandleRecordBean;
import com.pellezo.jlcloud.data.bean.AttendanceDaKaBean;
import com.pellezo.jlcloud.data.bean.BaoJieAssetListByAssetCodeBean;
import com.pellezo.jlcloud.data.bean.BaseBean;
import com.pellezo.jlcloud.data.bean.ClockInByMonthBean;
import com.pellezo.jlcloud.data.bean.DepartmentByCompanyIdBean;
import com.pellezo.jlcloud.data.bean.FilingRecordListBean;
import com.pellezo.jlcloud.data.bean.InspectionSTGDetailByIdBean;
import com.pellezo.jlcloud.data.bean.JourneyStateBean;
import com.pellezo.jlcloud.data.bean.ManagerRewardListBean;
import com.pellezo.jlcloud.data.bean.MonthPaperDataBean;
import com.pellezo.jlcloud.data.bean.MyReportScreenBean;
import com.pellezo.jlcloud.data.bean.PostStationInspectionBean;
import com.pellezo.jlcloud.data.bean.ProjectCommentDetailInfoBean;
import com.pellezo.jlcloud.data.bean.ProjectManagementDetailInfoBean;
import com.pellezo.jlcloud.data.bean.QrcodeCodeModelByCodeBean;
import com.pellezo.jlcloud.data.bean.RepairReasonListBean;
import com.pellezo.jlcloud.data.bean.RunParametersListBean;
import com.pellezo.jlcloud.data.bean.SalerProjectListBean;
import com.pellezo.jlcloud.data.bean.SetTimeListBean;
import com.pellezo.jlcloud.data.bean.SewageEquipmentListBean;
import com.pellezo.jlcloud.data.bean.SewageEquipmentStateBean;
import com.pellezo.jlcloud.data.bean.SewageStationRecordListBean;
import com.pellezo.jlcloud.data.bean.SignRecordBean;
import com.pellezo.jlcloud.data.bean.SignUserByMonthBean;
import com.pellezo.jlcloud.data.bean.TaskTypeListByTypeBean;
import com.pellezo.jlcloud.data.bean.TodayDakaInfoBean;
import com.pellezo.jlcloud.data.bean.TreeAssetTypeBean;
import com.pellezo.jlcloud.data.bean.UserByCompanyIdBean;
import com.pellezo.jlcloud.data.bean.UserSignRecordInMonthBean;
import com.pellezo.jlcloud.data.bean.WeeklyMeetingKeyTaskListBean;
import com.pellezo.jlcloud.data.bean.WorkMsgBean;
import com.pellezo.jlcloud.entitys.EmployApproEntity;
import com.pellezo.jlcloud.entitys.GetRelationMeSMTDeepBucketListEntity;
import com.pellezo.jlcloud.entitys.GetSanitationListEntity;
import com.pellezo.jlcloud.entitys.GetSanitationTypeEntity;
import com.pellezo.jlcloud.entitys.GetSysAreaByCompanyIdBean;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AssetService {
    @GET("http://api.example:9300/WebSystemApp/SanitationApi/GetSanitationList")
    Call<GetSanitationListEntity> GetSanitationList(@Query("appid") String appid, @Query("appkey") String appkey, @Query("EquipmentTypeId") String EquipmentTypeId, @Query("CompanyId") String CompanyId, @Query("Token") String Token, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize, @Query("namekey") String namekey);

    @GET("http://api.example:9300/WebSystemApp/SanitationApi/GetRelationMeSMTDeepBucketList")
    Call<GetRelationMeSMTDeepBucketListEntity> GetRelationMeSMTDeepBucketList(@Query("appid") String appid, @Query("appkey") String appkey, @Query("Token") String Token, @Query("userId") String userId, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    //获取保洁类别树结构
    @FormUrlEncoded
    @POST("http://api.example:9300/WebSystemApp/AppApi/GetTreeAssetTypeList")
    Call<TreeAssetTypeBean> GetTreeAssetTypeList(@Field("appId") String appId, @Field("appKey") String appKey,
                                                 @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId);

    //获取保洁类别树结构
    @FormUrlEncoded
    @POST("http://api.example:9300/WebSystemApp/AssetMaintenanceApi/GetTreeAssetTypeList")
    Call<TreeAssetTypeBean> GetTreeAssetTypeList1(@Field("appId") String appId, @Field("appKey") String appKey,
                                                  @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId);


    @GET("http://api.example:9300/WebSystemApp/SanitationApi/GetSanitationTypeList")
    Call<GetSanitationTypeEntity> GetSanitationTypeList(@Query("appid") String appid, @Query("appkey") String appkey
            , @Query("Token") String Token);


    @FormUrlEncoded
    @POST("http://api.example:9300/WebSystemApp/AppApi/GetRunDetailInfo")
    Call<RunParametersListBean> GetRunDetailInfo(@Field("appId") String appId, @Field("appKey") String appKey,
                                                 @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId);

    @FormUrlEncoded
    @POST("http://api.example:9300/WebSystemApp/AppApi/GetStation1001ListByKey")
    Call<BaoJieAssetListByAssetCodeBean> GetStation1001ListByKey(@Field("appId") String appId, @Field("appKey") String appKey,
                                                                 @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId, @Field("Key") String Key);

    @FormUrlEncoded
    @POST("http://api.example:9300/WebSystemApp/AppApi/GetStation1002ListByKey")
    Call<BaoJieAssetListByAssetCodeBean> GetStation1002ListByKey(@Field("appId") String appId, @Field("appKey") String appKey,
                                                                 @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId, @Field("Key") String Key);

    @FormUrlEncoded
    @POST("http://api.example:9300/WebSystemApp/AppApi/GetStation1003ListByKey")
    Call<BaoJieAssetListByAssetCodeBean> GetStation1003ListByKey(@Field("appId") String appId, @Field("appKey") String appKey,
                                                                 @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId, @Field("Key") String Key);

    @FormUrlEncoded
    @POST("http://api.example:9300/WebSystemApp/AppApi/GetStation1004ListByKey")
    Call<BaoJieAssetListByAssetCodeBean> GetStation1004ListByKey(@Field("appId") String appId, @Field("appKey") String appKey,
                                                                 @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId, @Field("Key") String Key);

    @FormUrlEncoded
    @POST("http://api.example:9300/WebSystemApp/AppApi/GetToiletListByKey")
    Call<BaoJieAssetListByAssetCodeBean> GetToiletListByKey(@Field("appId") String appId, @Field("appKey") String appKey,
                                                            @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId, @Field("Key") String Key);


    //出差类别
    @FormUrlEncoded
    @POST("http://api.example:9300/WebSystemApp/Saler/GetTripTypeStr")
    Call<JourneyStateBean> GetTripTypeStr(@Field("appId") String appId, @Field("appKey") String appKey,
                                          @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId);

    //项目类型
    @FormUrlEncoded
    @POST("http://api.example:9300/WebSystemApp/Saler/GetSalerProjectTypeList")
    Call<TaskTypeListByTypeBean> GetSalerProjectTypeList(@Field("appId") String appId, @Field("appKey") String appKey,
                                                         @Field("DefaultCompanyId") String DefaultCompanyId, @Field("Token") String Token);

    @FormUrlEncoded
    @POST("http://api.example:9300/WebSystemApp/Saler/GetSalerProjectUserListByKey")
    Call<UserByCompanyIdBean> GetSalerProjectUserListByKey(@Field("appId") String appId, @Field("appKey") String appKey,
                                                           @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId, @Field("DepartmentId") String DepartmentId);

    //项目管理部门列表
    @FormUrlEncoded
    @POST("http://api.example:9300/WebSystemApp/Saler/GetSalerProjectDepartmentListByParentId")
    Call<DepartmentByCompanyIdBean> GetSalerProjectDepartmentListByParentId(@Field("appId") String appId, @Field("appKey") String appKey,
                                                                            @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId, @Field("ParentId") String ParentId);

    @FormUrlEncoded
    @POST("http://api.example:9300/WebSystemApp/Saler/GetSalerProjectCheckPageList")
    Call<SalerProjectListBean> GetSalerProjectCheckPageList(@Field("appId") String appId, @Field("appKey") String appKey,
                                                            @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId, @Field("Page") int Page, @Field("Rows") int Rows);


    @FormUrlEncoded
    @POST("http://api.example:9300/WebSystemApp/Saler/GetSalerProjectCheckHistoryPageList")
    Call<SalerProjectListBean> GetSalerProjectCheckHistoryPageList(@Field("appId") String appId, @Field("appKey") String appKey,
                                                                   @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId, @Field("Page") int Page, @Field("Rows") int Rows);


    @FormUrlEncoded
    @POST("http://api.example:9300/WebSystemApp/Saler/GetSalerProjectCheckInfo")
    Call<ProjectCommentDetailInfoBean> GetSalerProjectCheckInfo(@Field("appId") String appId, @Field("appKey") String appKey,
                                                                @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId, @Field("Id") String Id);

    @FormUrlEncoded
    @POST("http://api.example:9300/WebSystemApp/Saler/GetSalerProjectList")
    Call<SalerProjectListBean> GetSalerProjectList(@Field("appId") String appId, @Field("appKey") String appKey,
                                                   @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId);

    @GET("http://api.example:9300/WebSystemApp/AppApiCar/GetSysAreaByCompanyId")
    Call<GetSysAreaByCompanyIdBean> GetSysAreaByCompanyId(@Query("appid") String appid, @Query("appkey") String appkey, @Query("parentId") String parentId, @Query("companyId") String companyId);

    @FormUrlEncoded
    @POST("http://api.example:9300/WebSystemApp/Saler/GetSalerProjectProgressList")
    Call<TaskTypeListByTypeBean> GetSalerProjectProgressList(@Field("appId") String appId, @Field("appKey") String appKey,
                                                             @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId, @Field("ProjectType") String ProjectType);

    @FormUrlEncoded
    @POST("http://api.example:9300/WebSystemApp/HumanApi/GetUserEntryPageList_Checked")
    Call<BaseBean<List<EmployApproEntity>>> GetUserEntryPageListChecked(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("http://api.example:9300/WebSystemApp/Saler/GetSalerProjectDetailModelById")
    Call<ProjectManagementDetailInfoBean> GetSalerProjectDetailModelById(@Field("appId") String appId, @Field("appKey") String appKey,
                                                                         @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId, @Field("Id") String Id);

    //签到分页列表
    @FormUrlEncoded
    @POST("http://api.example:9300/WebSystemApp/EventAppApi/GetUserSignPageList")
    Call<ClockInByMonthBean> GetUserSignPageList(@Field("appId") String appId, @Field("appKey") String appKey,
                                                 @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId, @Field("SeachTime") String SeachTime);

    //签到按天列表
    @FormUrlEncoded
    @POST("http://api.example:9300/WebSystemApp/EventAppApi/GetUserSignByDay")
    Call<SignRecordBean> GetUserSignByDay(@Field("appId") String appId, @Field("appKey") String appKey,
                                          @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId, @Field("SeachTime") String SeachTime);

    @FormUrlEncoded
    @POST("http://api.example:9300/WebSystemApp/HumanApi/GetUserEntryPageList_Checking")
    Call<BaseBean<List<EmployApproEntity>>> GetUserEntryPageListChecking(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("http://api.example:9300/WebSystemApp/Saler/GetThisMonthReportModelByUser_Creater")
    Call<MonthPaperDataBean> GetThisMonthReportModelByUser_Creater(@Field("appId") String appId, @Field("appKey") String appKey,
                                                                   @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId, @Field("Id") String Id);

    @FormUrlEncoded
    @POST("http://api.example:9300/WebSystemApp/Saler/GetThisWeekKeyWorkWeekListByUser")
    Call<WeeklyMeetingKeyTaskListBean> GetThisWeekKeyWorkWeekListByUser(@Field("appId") String appId, @Field("appKey") String appKey,
                                                                        @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId, @Field("MeetingId") String MeetingId);


    @FormUrlEncoded
    @POST("http://api.example:9300/WebSystemApp/Saler/GetSalerCooperationList")
    Call<FilingRecordListBean> GetSalerCooperationList(@Field("appId") String appId, @Field("appKey") String appKey,
                                                       @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId, @Field("Page") int Page, @Field("Rows") int Rows,
                                                       @Field("StartTime") String StartTime, @Field("EndTime") String EndTime);

    @FormUrlEncoded
    @POST("http://api.example:9300/WebSystemApp/EventAppApi/GetUserInspectionList")
    Call<PostStationInspectionBean> GetUserInspectionList(@Field("appId") String appId, @Field("appKey") String appKey,
                                                          @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId, @Field("CreateTime") String CreateTime, @Field("Page") int Page, @Field("PageSize") int PageSize);

    //消息列表
    @FormUrlEncoded
    @POST("http://api.example:9300/WebSystemApp/EventAppApi/GetUserMessageList")
    Call<WorkMsgBean> GetUserMessageList(@Field("appId") String appId, @Field("appKey") String appKey,
                                         @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId, @Field("MessageType") int MessageType, @Field("Page") int Page, @Field("PageSize") int PageSize);

    @FormUrlEncoded
    @POST("http://api.example:9300/WebSystemApp/EventAppApi/GetSearchEventInfoList")
    Call<MyReportScreenBean> GetSearchEventInfoList(@Field("appId") String appId, @Field("appKey") String appKey,
                                                    @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId, @Field("EventState") String EventState, @Field("StartTime") String StartTime,
                                                    @Field("EndTime") String EndTime, @Field("ShangbaoId") String ShangbaoId, @Field("ZhuguanId") String ZhuguanId, @Field("GridId") String GridId, @Field("Page") int Page, @Field("PageSize") int PageSize);

    @FormUrlEncoded
    @POST("http://api.example:9300/WebSystemApp/AppApi/GetSewageEquipmentState")
    Call<SewageEquipmentStateBean> GetSewageEquipmentState(@Field("appId") String appId, @Field("appKey") String appKey,
                                                           @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId, @Field("EquipmentNo") String EquipmentNo);

    //维修原因
    @FormUrlEncoded
    @POST("http://api.example:9300/WebSystemApp/AssetMaintenanceApi/GetRepairReason")
    Call<RepairReasonListBean> GetRepairReason(@Field("appId") String appId, @Field("appKey") String appKey,
                                               @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId);

    @FormUrlEncoded
    @POST("http://api.example:9300/WebSystemApp/AppApi/GetRepairRecordList")
    Call<AlarmHandleRecordBean> GetRepairRecordList(@Field("appId") String appId, @Field("appKey") String appKey,
                                                    @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId, @Field("date") String date, @Field("key") String key, @Field("Page") int Page, @Field("Rows") int Rows);


    //获取时间列表
    @FormUrlEncoded
    @POST("http://api.example:9300/WebSystemApp/EventAppApi/GetSetTimeList")
    Call<SetTimeListBean> GetSetTimeList(@Field("appId") String appId, @Field("appKey") String appKey,
                                         @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId);

    @FormUrlEncoded
    @POST("http://api.example:9300/WebSystemApp/AppApi/GetSewageEquipmentPageListByUser")
    Call<SewageStationRecordListBean> GetSewageEquipmentPageListByUser(@Field("appId") String appId, @Field("appKey") String appKey,
                                                                       @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId, @Field("Page") int Page, @Field("Rows") int Rows);

    @FormUrlEncoded
    @POST("http://api.example:9300/WebSystemApp/AppApi/GetSewageEquipmentList")
    Call<SewageEquipmentListBean> GetSewageEquipmentList(@Field("appId") String appId, @Field("appKey") String appKey,
                                                         @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId, @Field("EquipmentNo") String EquipmentNo, @Field("Page") int Page, @Field("Rows") int Rows);

    //获取我的奖励管理列表
    @FormUrlEncoded
    @POST("http://api.example:9300/WebSystemApp/EventAppApi/GetSearchZGRewardList")
    Call<ManagerRewardListBean> GetSearchZGRewardList(@Field("appId") String appId, @Field("appKey") String appKey,
                                                      @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId, @Field("StartTime") String StartTime, @Field("EndTime") String EndTime, @Field("ZhuguanId") String ZhuguanId, @Field("Page") int Page, @Field("PageSize") int PageSize);

    //获取我的奖罚记录列表
    @FormUrlEncoded
    @POST("http://api.example:9300/WebSystemApp/EventAppApi/GetSearchBJYRewardList")
    Call<ManagerRewardListBean> GetSearchBJYRewardList(@Field("appId") String appId, @Field("appKey") String appKey,
                                                       @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId, @Field("StartTime") String StartTime, @Field("EndTime") String EndTime, @Field("BaojieyuanId") String BaojieyuanId, @Field("Page") int Page, @Field("PageSize") int PageSize);


    @FormUrlEncoded
    @POST("http://api.example:9300/WebSystemApp/AppApi/GetSTGAndHFCInspectionInfo")
    Call<InspectionSTGDetailByIdBean> GetSTGAndHFCInspectionInfo(@Field("appId") String appId, @Field("appKey") String appKey, @Field("DefaultCompanyId") String DefaultCompanyId,
                                                                 @Field("Token") String Token, @Field("Id") String id);

    //扫码信息详情
    @FormUrlEncoded
    @POST("http://api.example:9300/WebSystemApp/AppApi/GetQrcodeCodeModelByCode")
    Call<QrcodeCodeModelByCodeBean> GetQrcodeCodeModelByCode(@Field("appId") String appId, @Field("appKey") String appKey, @Field("Token") String Token,
                                                             @Field("DefaultCompanyId") String DefaultCompanyId, @Field("Code") String Code);

    //月签到次数
    @FormUrlEncoded
    @POST("http://api.example:9300/WebSystemApp/Saler/GetUserSignRecordInMonth")
    Call<UserSignRecordInMonthBean> GetUserSignRecordInMonth(@Field("appId") String appId, @Field("appKey") String appKey,
                                                             @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId, @Field("SearchTime") String SearchTime, @Field("countDate") int countDate);

    @FormUrlEncoded
    @POST("http://api.example:9300/WebSystemApp/Saler/GetSignUserByMonth")
    Call<SignUserByMonthBean> GetSignUserByMonth(@Field("appId") String appId, @Field("appKey") String appKey,
                                                 @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId, @Field("year") String year, @Field("month") String month, @Field("userId") String userId);

    //员工月个人签到
    @FormUrlEncoded
    @POST("http://api.example:9300/WebSystemApp/Saler/GetUserMonthMissDakaInfo")
    Call<AttendanceDaKaBean> GetUserMonthMissDakaInfo(@Field("appId") String appId, @Field("appKey") String appKey,
                                                      @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId, @Field("year") String year, @Field("month") String month, @Field("UserId") String UserId);

    @FormUrlEncoded
    @POST("http://api.example:9300/WebSystemApp/Saler/GetTodayDakaCountInfo")
    Call<TodayDakaInfoBean> GetTodayDakaCountInfo(@Field("appId") String appId, @Field("appKey") String appKey,
                                                  @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId, @Field("SearchTime") String SearchTime);


}
