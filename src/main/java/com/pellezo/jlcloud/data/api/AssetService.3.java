package com.pellezo.jlcloud.data.api;
import com.pellezo.jlcloud.data.bean.DailyPaperTableDataBean;
import com.pellezo.jlcloud.data.bean.DepartmentByCompanyIdBean;
import com.pellezo.jlcloud.data.bean.EntertainRecordListBean;
import com.pellezo.jlcloud.data.bean.EquipmentMapListBean;
import com.pellezo.jlcloud.data.bean.EventInfoListBean;
import com.pellezo.jlcloud.data.bean.FilingRecordListBean;
import com.pellezo.jlcloud.data.bean.InspectionJHCDetailByIdBean;
import com.pellezo.jlcloud.data.bean.KeyWorkWeekLoginUserInfoBean;
import com.pellezo.jlcloud.data.bean.MaintainRemindListBean;
import com.pellezo.jlcloud.data.bean.MaintainRuleListBean;
import com.pellezo.jlcloud.data.bean.MeetingPlanImageDetailBean;
import com.pellezo.jlcloud.data.bean.MeetingPlanListBean;
import com.pellezo.jlcloud.data.bean.MissDakaCountBean;
import com.pellezo.jlcloud.data.bean.MonthDataListBean;
import com.pellezo.jlcloud.data.bean.MonthPaperCommentListBean;
import com.pellezo.jlcloud.data.bean.MonthPaperDataBean;
import com.pellezo.jlcloud.data.bean.MonthPaperListBean;
import com.pellezo.jlcloud.data.bean.MyAppealListBean;
import com.pellezo.jlcloud.data.bean.MyTaskDetailBean;
import com.pellezo.jlcloud.data.bean.OutSideEventListBean;
import com.pellezo.jlcloud.data.bean.PersonManagementDataBean;
import com.pellezo.jlcloud.data.bean.SalerProjectListBean;
import com.pellezo.jlcloud.data.bean.StartWeeklyMeetingInfoBean;
import com.pellezo.jlcloud.data.bean.TaskDistributeRecordBean;
import com.pellezo.jlcloud.data.bean.TaskKanBanInfoBean;
import com.pellezo.jlcloud.data.bean.UserByCompanyIdBean;
import com.pellezo.jlcloud.data.bean.UserInfoByTokenBean;
import com.pellezo.jlcloud.data.bean.WeekDataListBean;
import com.pellezo.jlcloud.data.bean.WeeklyMeetingCheckListBean;
import com.pellezo.jlcloud.data.bean.WeeklyMeetingDetailInfoBean;
import com.pellezo.jlcloud.data.bean.WeeklyMeetingKeyTaskListBean;
import com.pellezo.jlcloud.data.bean.WeeklyMeetingPartTypeBean;
import com.pellezo.jlcloud.data.bean.WeeklyMeetingStartRecordBean;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 设备管理网络接口
 */

public interface AssetService {

    //  获取巡检详情
    @FormUrlEncoded
    @POST("http://server.example:9300/WebSystemApp/AppApi/GetJHCInspectionInfo")
    Call<InspectionJHCDetailByIdBean> GetJHCInspectionInfo(@Field("appId") String appId,
                                                           @Field("appKey") String appKey,
                                                           @Field("DefaultCompanyId") String DefaultCompanyId,
                                                           @Field("Token") String Token,
                                                           @Field("Id") String Id);

    //  获取部门列表
    @FormUrlEncoded
    @POST("http://server.example:9300/WebSystemApp/Saler/GetKeyWorkDepartmentListByParentId")
    Call<DepartmentByCompanyIdBean> GetKeyWorkDepartmentListByParentId(@Field("appId") String appId,
                                                                       @Field("appKey") String appKey,
                                                                       @Field("Token") String Token,
                                                                       @Field("DefaultCompanyId") String DefaultCompanyId,
                                                                       @Field("ParentId") String ParentId);

    //  获取关键任务详情
    @FormUrlEncoded
    @POST("http://server.example:9300/WebSystemApp/Saler/GetKeyWorkModeById")
    Call<MyTaskDetailBean> GetKeyWorkModeById(@Field("appId") String appId,
                                              @Field("appKey") String appKey,
                                              @Field("Token") String Token,
                                              @Field("DefaultCompanyId") String DefaultCompanyId,
                                              @Field("Id") String Id);

    //  获取关键任务列表
    @FormUrlEncoded
    @POST("http://server.example:9300/WebSystemApp/Saler/GetKeyWorkPageListByUser_All")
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
    @POST("http://server.example:9300/WebSystemApp/Saler/GetKeyWorkPageListByUser_Checker")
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
    @POST("http://server.example:9300/WebSystemApp/Saler/GetKeyWorkPageListByUser_Creater")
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
    @POST("http://server.example:9300/WebSystemApp/Saler/GetKeyWorkPageListByUser_Manager")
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
    @POST("http://server.example:9300/WebSystemApp/Saler/GetKeyWorkReportList")
    Call<TaskKanBanInfoBean> GetKeyWorkReportList(@Field("appId") String appId,
                                                  @Field("appKey") String appKey,
                                                  @Field("Token") String Token,
                                                  @Field("DefaultCompanyId") String DefaultCompanyId,
                                                  @Field("DepartmentId") String DepartmentId,
                                                  @Field("Year") String Year,
                                                  @Field("Month") String Month);

    //  获取关键任务负责人员
    @FormUrlEncoded
    @POST("http://server.example:9300/WebSystemApp/Saler/GetKeyWorkUserListByKey")
    Call<UserByCompanyIdBean> GetKeyWorkUserListByKey(@Field("appId") String appId,
                                                      @Field("appKey") String appKey,
                                                      @Field("Token") String Token,
                                                      @Field("DefaultCompanyId") String DefaultCompanyId);

    //  获取周关键任务审核
    @FormUrlEncoded
    @POST("http://server.example:9300/WebSystemApp/Saler/GetKeyWorkWeekCheckModelById")
    Call<WeeklyMeetingKeyTaskListBean> GetKeyWorkWeekCheckModelById(@Field("appId") String appId,
                                                                    @Field("appKey") String appKey,
                                                                    @Field("Token") String Token,
                                                                    @Field("DefaultCompanyId") String DefaultCompanyId,
                                                                    @Field("Id") String Id);

    //  获取登录用户的周关键任务信息
    @FormUrlEncoded
    @POST("http://server.example:9300/WebSystemApp/Saler/GetKeyWorkWeekLoginUserInfo")
    Call<KeyWorkWeekLoginUserInfoBean> GetKeyWorkWeekLoginUserInfo(@Field("appId") String appId,
                                                                   @Field("appKey") String appKey,
                                                                   @Field("Token") String Token,
                                                                   @Field("DefaultCompanyId") String DefaultCompanyId,
                                                                   @Field("WeekStartDate") String WeekStartDate);

    //  获取登录用户信息
    @FormUrlEncoded
    @POST("http://server.example:9300/WebSystemApp/Saler/GetLoginUserInfo")
    Call<UserInfoByTokenBean> GetLoginUserInfo(@Field("appId") String appId,
                                               @Field("appKey") String appKey,
                                               @Field("Token") String Token,
                                               @Field("DefaultCompanyId") String DefaultCompanyId);

    //  获取保养提醒列表
    @FormUrlEncoded
    @POST("http://server.example:9300/WebSystemApp/AssetMaintenanceApi/GetMaintainAlarmList")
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
    @POST("http://server.example:9300/WebSystemApp/AssetMaintenanceApi/GetMaintainRule")
    Call<MaintainRuleListBean> GetMaintainRule(@Field("appId") String appId,
                                               @Field("appKey") String appKey,
                                               @Field("Token") String token,
                                               @Field("DefaultCompanyId") String DefaultCompanyId,
                                               @Field("AssetSpecs") String AssetSpecs);

    //  获取地图上点位列表
    @FormUrlEncoded
    @POST("http://server.example:9300/WebSystemApp/AppApi/GetMapEquipmentAll")
    Call<EquipmentMapListBean> GetMapEquipmentAll(@Field("appId") String appId,
                                                  @Field("appKey") String appKey,
                                                  @Field("Token") String token,
                                                  @Field("DefaultCompanyId") String DefaultCompanyId);

    //  获取周例会详情（发起人）
    @FormUrlEncoded
    @POST("http://server.example:9300/WebSystemApp/Saler/GetMeetingModel_Creater")
    Call<WeeklyMeetingDetailInfoBean> GetMeetingModel_Creater(@Field("appId") String appId,
                                                              @Field("appKey") String appKey,
                                                              @Field("Token") String token,
                                                              @Field("DefaultCompanyId") String DefaultCompanyId,
                                                              @Field("Id") String Id);

    //  获取周例会详情（参与人）
    @FormUrlEncoded
    @POST("http://server.example:9300/WebSystemApp/Saler/GetMeetingModel_Parter")
    Call<WeeklyMeetingDetailInfoBean> GetMeetingModel_Parter(@Field("appId") String appId,
                                                             @Field("appKey") String appKey,
                                                             @Field("Token") String token,
                                                             @Field("DefaultCompanyId") String DefaultCompanyId,
                                                             @Field("Id") String Id);

    //  获取发例会页面信息
    @FormUrlEncoded
    @POST("http://server.example:9300/WebSystemApp/Saler/GetMeetingPageInfo")
    Call<StartWeeklyMeetingInfoBean> GetMeetingPageInfo(@Field("appId") String appId,
                                                       @Field("appKey") String appKey,
                                                       @Field("Token") String token,
                                                       @Field("DefaultCompanyId") String DefaultCompanyId);

    //  获取周例会类型
    @FormUrlEncoded
    @POST("http://server.example:9300/WebSystemApp/Saler/GetMeetingPartType")
    Call<WeeklyMeetingPartTypeBean> GetMeetingPartType(@Field("appId") String appId,
                                                       @Field("appKey") String appKey,
                                                       @Field("Token") String token,
                                                       @Field("DefaultCompanyId") String DefaultCompanyId);

    //  获取会议计划图片详情
    @FormUrlEncoded
    @POST("http://server.example:9300/WebSystemApp/SafeProduceApi/GetMeetingPlanImgDetail")
    Call<MeetingPlanImageDetailBean> GetMeetingPlanImgDetail(@Field("appId") String appId,
                                                             @Field("appKey") String appKey,
                                                             @Field("Token") String token,
                                                             @Field("DefaultCompanyId") String DefaultCompanyId,
                                                             @Field("MeetingId") String Id);
    //  获取会议计划列表
    @FormUrlEncoded
    @POST("http://server.example:9300/WebSystemApp/SafeProduceApi/GetMeetingPlanList")
    Call<MeetingPlanListBean> GetMeetingPlanList(@Field("appId") String appId,
                                                 @Field("appKey") String appKey,
                                                 @Field("Token") String token,
                                                 @Field("DefaultCompanyId") String DefaultCompanyId,
                                                 @Field("UserId") String UserId,
                                                 @Field("Page") int page);

    //  获取每周信息
    @FormUrlEncoded
    @POST("http://server.example:9300/WebSystemApp/Saler/GetMeetingWeekList")
    Call<WeekDataListBean> GetMeetingWeekList(@Field("appId") String appId,
                                              @Field("appKey") String appKey,
                                              @Field("Token") String token,
                                              @Field("DefaultCompanyId") String DefaultCompanyId);

    //  获取未打卡数量
    @FormUrlEncoded
    @POST("http://server.example:9300/WebSystemApp/Saler/GetMissDakaCountByDate")
    Call<MissDakaCountBean> GetMissDakaCountByDate(@Field("appId") String appId,
                                                   @Field("appKey") String appKey,
                                                   @Field("Token") String token,
                                                   @Field("DefaultCompanyId") String DefaultCompanyId,
                                                   @Field("SearchTime") String SearchTime);

    //  获取个人管理数据
    @FormUrlEncoded
    @POST("http://server.example:9300/WebSystemApp/SalerExtra/GetMonthCountData")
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
    @POST("http://server.example:9300/WebSystemApp/Saler/GetMonthKeyWorkWeekListByUserId")
    Call<WeeklyMeetingKeyTaskListBean> GetMonthKeyWorkWeekListByUserId(@Field("appId") String appId,
                                                                       @Field("appKey") String appKey,
                                                                       @Field("Token") String token,
                                                                       @Field("DefaultCompanyId") String DefaultCompanyId,
                                                                       @Field("StartTime") String StartTime,
                                                                       @Field("UserId") String UserId);

    //  获取月份信息
    @FormUrlEncoded
    @POST("http://server.example:9300/WebSystemApp/Saler/GetMonthList")
    Call<MonthDataListBean> GetMonthList(@Field("appId") String appId,
                                         @Field("appKey") String appKey,
                                         @Field("Token") String token,
                                         @Field("DefaultCompanyId") String DefaultCompanyId);

    //  获取月日志审核列表
    @FormUrlEncoded
    @POST("http://server.example:9300/WebSystemApp/Saler/GetMonthReportList_Checker")
    Call<WeeklyMeetingCheckListBean> GetMonthReportList_Checker(@Field("appId") String appId,
                                                                @Field("appKey") String appKey,
                                                                @Field("Token") String token,
                                                                @Field("DefaultCompanyId") String DefaultCompanyId);

    //  编辑月日志（审核）
    @FormUrlEncoded
    @POST("http://server.example:9300/WebSystemApp/Saler/GetMonthReportModelById_Checker")
    Call<MonthPaperDataBean> GetMonthReportModelById_Checker(@Field("appId") String appId,
                                                             @Field("appKey") String appKey,
                                                             @Field("Token") String token,
                                                             @Field("DefaultCompanyId") String DefaultCompanyId,
                                                             @Field("Id") String Id);

    //  编辑月日志（分发）
    @FormUrlEncoded
    @POST("http://server.example:9300/WebSystemApp/Saler/GetMonthReportModelByTime_Creater")
    Call<MonthPaperDataBean> GetMonthReportModelByTime_Creater(@Field("appId") String appId,
                                                               @Field("appKey") String appKey,
                                                               @Field("Token") String token,
                                                               @Field("DefaultCompanyId") String DefaultCompanyId,
                                                               @Field("StartTime") String StartTime,
                                                               @Field("UserId") String UserId);

    //  编辑月日志（申请）
    @FormUrlEncoded
    @POST("http://server.example:9300/WebSystemApp/Saler/GetMonthReportModelByUserId")
    Call<MonthPaperDataBean> GetMonthReportModelByUserId(@Field("appId") String appId,
                                                         @Field("appKey") String appKey,
                                                         @Field("Token") String token,
                                                         @Field("DefaultCompanyId") String DefaultCompanyId,
                                                         @Field("StartTime") String StartTime,
                                                         @Field("UserId") String UserId);

    //  获取月日志评论列表
    @FormUrlEncoded
    @POST("http://server.example:9300/WebSystemApp/Saler/GetMonthReportPageList_Checker")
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
    @POST("http://server.example:9300/WebSystemApp/Saler/GetMonthReportPageList_User")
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
    @POST("http://server.example:9300/WebSystemApp/SalerExtra/GetMonthStatisticsByUserWorkDayReport")
    Call<DailyPaperTableDataBean> GetMonthStatisticsByUserWorkDayReport(@Field("appId") String appId,
                                                                        @Field("appKey") String appKey,
                                                                        @Field("Token") String token,
                                                                        @Field("DefaultCompanyId") String DefaultCompanyId,
                                                                        @Field("year") String year,
                                                                        @Field("month") String month,
                                                                        @Field("UserId") String UserId);

    //  获取我的申述列表
    @FormUrlEncoded
    @POST("http://server.example:9300/WebSystemApp/Saler/GetMyAppealListByUser")
    Call<MyAppealListBean> GetMyAppealListByUser(@Field("appId") String appId,
                                                 @Field("appKey") String appKey,
                                                 @Field("Token") String token,
                                                 @Field("DefaultCompanyId") String DefaultCompanyId,
                                                 @Field("CheckState") int CheckState,
                                                 @Field("Page") int Page,
                                                 @Field("PageSize") int PageSize);

    //  消息（我的待办中备案/合作列表）
    @FormUrlEncoded
    @POST("http://server.example:9300/WebSystemApp/Saler/GetMyCheckCooperationListByUser")
    Call<FilingRecordListBean> GetMyCheckCooperationListByUser(@Field("appId") String appId,
                                                               @Field("appKey") String appKey,
                                                               @Field("Token") String token,
                                                               @Field("DefaultCompanyId") String DefaultCompanyId,
                                                               @Field("Page") int Page,
                                                               @Field("Rows") int Rows,
                                                               @Field("StartTime") String StartTime,
                                                               @Field("EndTime") String EndTime);

    //  消息（我的待办中申述审核信息）
    @FormUrlEncoded
    @POST("http://server.example:9300/WebSystemApp/Saler/GetMyCheckedAppealListByUser")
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
    @POST("http://server.example:9300/WebSystemApp/Saler/GetMyCheckedEntertainListByUser")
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
    @POST("http://server.example:9300/WebSystemApp/Saler/GetMyEntertainListByUserNew")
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
    @POST("http://server.example:9300/WebSystemApp/EventAppApi/GetMyHandelHistoryList")
    Call<EventInfoListBean> GetMyHandelHistoryList(@Field("appId") String appId,
                                                   @Field("appKey") String appKey,
                                                   @Field("Token") String token,
                                                   @Field("DefaultCompanyId") String DefaultCompanyId,
                                                   @Field("EndTime") String EndTime,
                                                   @Field("Page") int Page,
                                                   @Field("PageSize") int PageSize);

    //  获取关键任务分页列表（审核）
    @FormUrlEncoded
    @POST("http://server.example:9300/WebSystemApp/Saler/GetMyKeyWorkPageListByUser_Checker")
    Call<TaskDistributeRecordBean> GetMyKeyWorkPageListByUser_Checker(@Field("appId") String appId,
                                                                      @Field("appKey") String appKey,
                                                                      @Field("Token") String token,
                                                                      @Field("DefaultCompanyId") String DefaultCompanyId,
                                                                      @Field("Page") int Page,
                                                                      @Field("Rows") int Rows);

    //  获取关键任务分页列表（审批）
    @FormUrlEncoded
    @POST("http://server.example:9300/WebSystemApp/Saler/GetMyKeyWorkPageListByUser_Manager")
    Call<TaskDistributeRecordBean> GetMyKeyWorkPageListByUser_Manager(@Field("appId") String appId,
                                                                      @Field("appKey") String appKey,
                                                                      @Field("Token") String token,
                                                                      @Field("DefaultCompanyId") String DefaultCompanyId,
                                                                      @Field("Page") int Page,
                                                                      @Field("Rows") int Rows);

    //  获取我的周例会列表
    @FormUrlEncoded
    @POST("http://server.example:9300/WebSystemApp/Saler/GetMyMeetingPageList")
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
    @POST("http://server.example:9300/WebSystemApp/Saler/GetMySelfSalerProjectPageList")
    Call<SalerProjectListBean> GetMySelfSalerProjectPageList(@Field("appId") String appId,
                                                             @Field("appKey") String appKey,
                                                             @Field("Token") String token,
                                                             @Field("DefaultCompanyId") String DefaultCompanyId,
                                                             @Field("Page") int Page,
                                                             @Field("Rows") int Rows,
                                                             @Field("ProjectType") String ProjectType,
                                                             @Field("ProgressState") String ProgressState);

    //  获取非工作时间值班列表
    @FormUrlEncoded
    @POST("http://server.example:9300/WebSystemApp/EventAppApi/GetOutSideEventList")
    Call<OutSideEventListBean> GetOutSideEventList(@Field("appId") String appId,
                                                   @Field("appKey") String appKey,
                                                   @Field("Token") String token,
                                                   @Field("DefaultCompanyId") String DefaultCompanyId);

}
