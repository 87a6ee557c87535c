package com.pellezo.jlcloud.data.api;
import com.pellezo.jlcloud.data.bean.AddSewageOrderBean;
import com.pellezo.jlcloud.data.bean.AlarmHandleRecordDetailBean;
import com.pellezo.jlcloud.data.bean.AlarmRecordListBean;
import com.pellezo.jlcloud.data.bean.AppealTypeListBean;
import com.pellezo.jlcloud.data.bean.AssetBindRecordBean;
import com.pellezo.jlcloud.data.bean.AssetMyRepairListBean;
import com.pellezo.jlcloud.data.bean.AssetQrcodeModelByIdBean;
import com.pellezo.jlcloud.data.bean.AssetQrcodeSearchAssetTypeBean;
import com.pellezo.jlcloud.data.bean.AssetRepairInfoBean;
import com.pellezo.jlcloud.data.bean.BaoJieAssetListByAssetCodeBean;
import com.pellezo.jlcloud.data.bean.BaoJieCarAssetTypeBean;
import com.pellezo.jlcloud.data.bean.BukaListBean;
import com.pellezo.jlcloud.data.bean.BusinessRecordListBean;
import com.pellezo.jlcloud.data.bean.CommitAssetResultBean;
import com.pellezo.jlcloud.data.bean.EquipmentAlarmDetailBean;
import com.pellezo.jlcloud.data.bean.ManagerRewardListBean;
import com.pellezo.jlcloud.data.bean.OperationRecordListBean;
import com.pellezo.jlcloud.data.bean.SewageStationFirstGetSysAreaBean;
import com.pellezo.jlcloud.data.bean.SubmitBean;
import com.pellezo.jlcloud.entitys.FirstGetSysAreaBean;
import com.pellezo.jlcloud.entitys.RepairRecorBean;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AssetService {
    @FormUrlEncoded
    @POST("http://api.example:9300/WebSystemApp/AppApi/AddLoginLog")
    Call<CommitAssetResultBean> AddLoginLog(@Field("appId") String appId, @Field("appKey") String appKey,
                                            @Field("Type") int type, @Field("Token") String token);

    @FormUrlEncoded
    @POST("http://api.example:9300/WebSystemApp/AppApi/AddSewageOrder")
    Call<AddSewageOrderBean> AddSewageOrder(@Field("appId") String appId, @Field("appKey") String appKey, @Field("Token") String Token,
                                            @Field("DefaultCompanyId") String DefaultCompanyId, @Field("EquipmentNo") String EquipmentNo,
                                            @Field("OrderType") int OrderType, @Field("OrderContent") String OrderContent);
    //审核拜访工单
    @FormUrlEncoded
    @POST("http://api.example:9300/WebSystemApp/Saler/AuditUserCheckDakaInfo")
    Call<CommitAssetResultBean> AuditUserCheckDakaInfo(@Field("appId") String appId, @Field("appKey") String appKey,
                                                       @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId,
                                                       @Field("RelationId") String RelationId, @Field("state") int state,
                                                       @Field("ReplaceCheckRemark") String ReplaceCheckRemark);

    @FormUrlEncoded
    @POST("http://api.example:9300/WebSystemApp/Saler/CancelBusinessTripReportById")
    Call<CommitAssetResultBean> CancelBusinessTripReportById(@Field("appId") String appId, @Field("appKey") String appKey,
                                                             @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId,
                                                             @Field("Id") String Id);

    @FormUrlEncoded
    @POST("http://api.example:9300/WebSystemApp/Saler/CancelEntertainById")
    Call<CommitAssetResultBean> CancelEntertainById(@Field("appId") String appId, @Field("appKey") String appKey,
                                                    @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId,
                                                    @Field("Id") String Id);

    @GET("http://api.example:9300/WebSystemApp/AppApiCar/CarRepairAppletListByMonth")
    Call<RepairRecorBean> CarRepairOrderListByMonth(@Query("appId") String appId, @Query("appKey") String appKey, @Query("token") String Token,
                                                    @Query("date") String date, @Query("pageIndex") String pageIndex,
                                                    @Query("pageSize") String pageSize);

    @GET("http://api.example:9300/WebSystemApp/AppApiCar/ChangeGarbageStationPosition")
    Call<SubmitBean> ChangeGarbageStationPosition(@Query("appid") String appid, @Query("appkey") String appkey, @Query("garbageStationId") String garbageStationId,
                                                  @Query("Lng") String Lng, @Query("Lat") String Lat);

    //客户详情中改变进度
    @FormUrlEncoded
    @POST("http://api.example:9300/WebSystemApp/Saler/ChangeSalerProjectProgressState")
    Call<CommitAssetResultBean> ChangeSalerProjectProgressState(@Field("appId") String appId, @Field("appKey") String appKey, @Field("Token") String Token,
                                                                @Field("DefaultCompanyId") String DefaultCompanyId, @Field("ProjectId") String ProjectId,
                                                                @Field("ChangeState") String ChangeState, @Field("OpenBidTime") String OpenBidTime,
                                                                @Field("OtherTime") String OtherTime, @Field("ProgressRemark") String ProgressRemark,
                                                                @Field("ProgressManageId") String ProgressManageId, @Field("DealPercentage") String DealPercentage,
                                                                @Field("DealMoney") String DealMoney);

    //审核事件申诉
    @FormUrlEncoded
    @POST("http://api.example:9300/WebSystemApp/EventAppApi/CheckEventAppeal")
    Call<CommitAssetResultBean> CheckEventAppeal(@Field("appId") String appId, @Field("appKey") String appKey, @Field("Token") String Token,
                                                 @Field("DefaultCompanyId") String DefaultCompanyId, @Field("EventId") String EventId,
                                                 @Field("Remark") String Remark, @Field("IsOk") int IsOk);

    //员工奖励审核
    @FormUrlEncoded
    @POST("http://api.example:9300/WebSystemApp/EventAppApi/CheckEventRewardInfo")
    Call<CommitAssetResultBean> CheckEventRewardInfo(@Field("appId") String appId, @Field("appKey") String appKey, @Field("Token") String Token,
                                                     @Field("DefaultCompanyId") String DefaultCompanyId, @Field("EventId") String EventId,
                                                     @Field("IsReward") int IsReward, @Field("Reason") String Reason);

    //删除会议照片
    @FormUrlEncoded
    @POST("http://api.example:9300/WebSystemApp/SafeProduceApi/DeleteMeetingPlanImg")
    Call<CommitAssetResultBean> DeleteMeetingPlanImg(@Field("appId") String appId, @Field("appKey") String appKey, @Field("Token") String Token,
                                                     @Field("DefaultCompanyId") String DefaultCompanyId, @Field("UserId") String UserId,
                                                     @Field("MeetingId") String MeetingId, @Field("ImgId") String ImgId);

    @FormUrlEncoded
    @POST("http://api.example:9300/WebSystemApp/AppApi/DevOpsRecord")
    Call<OperationRecordListBean> DevOpsRecord(@Field("appId") String appId, @Field("appKey") String appKey,
                                               @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId,
                                               @Field("Page") int page, @Field("Rows") int rows, @Field("key") String key);

    @FormUrlEncoded
    @POST("http://api.example:9300/WebSystemApp/AppApi/DevOpsRegister")
    Call<CommitAssetResultBean> DevOpsRegister(@Field("appId") String appId, @Field("appKey") String appKey,
                                               @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId,
                                               @Field("Id") String Id, @Field("EquipmentNo") String EquipmentNo,
                                               @Field("DevopsDay") String DevopsDay, @Field("Result") String Result,
                                               @Field("Content") String Content);

    @FormUrlEncoded
    @POST("http://api.example:9300/WebSystemApp/AppApi/DevOpsUntreatedRecord")
    Call<OperationRecordListBean> DevOpsUntreatedRecord(@Field("appId") String appId, @Field("appKey") String appKey,
                                                        @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId,
                                                        @Field("Page") int page, @Field("Rows") int rows, @Field("key") String key);

    @FormUrlEncoded
    @POST("http://api.example:9300/WebSystemApp/EventAppApi/DistributionEventInfo")
    Call<CommitAssetResultBean> DistributionEventInfo(@Field("appId") String appId, @Field("appKey") String appKey,
                                                      @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId,
                                                      @Field("EventId") String EventId, @Field("ZhuguanId") String ZhuguanId,
                                                      @Field("IsOk") int IsOk, @Field("InvalidId") String InvalidId);

    @GET("http://api.example:9300/WebSystemApp/AppApiCar/FirstGetSysArea")
    Call<FirstGetSysAreaBean> FirstGetSysArea(@Query("appid") String appid, @Query("appkey") String appkey,
                                              @Query("companyId") String companyId);


    @FormUrlEncoded
    @POST("http://api.example:9300/WebSystemApp/AppApi/FirstGetSysArea")
    Call<SewageStationFirstGetSysAreaBean> FirstGetSysArea(@Field("appId") String appId, @Field("appKey") String appKey,
                                                           @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId);

    @FormUrlEncoded
    @POST("http://api.example:9300/WebSystemApp/AppApi/GetAlarmDetailInfo")
    Call<EquipmentAlarmDetailBean> GetAlarmDetailInfo(@Field("appId") String appId, @Field("appKey") String appKey,
                                                      @Field("DefaultCompanyId") String DefaultCompanyId, @Field("Token") String Token,
                                                      @Field("Id") String Id);

    @FormUrlEncoded
    @POST("http://api.example:9300/WebSystemApp/AppApi/GetAlarmInfo")
    Call<AlarmHandleRecordDetailBean> GetAlarmInfo(@Field("appId") String appId, @Field("appKey") String appKey, @Field("DefaultCompanyId") String DefaultCompanyId,
                                                   @Field("Token") String Token, @Field("Id") String Id);

    @FormUrlEncoded
    @POST("http://api.example:9300/WebSystemApp/AppApi/GetAlarmRecordList")
    Call<AlarmRecordListBean> GetAlarmRecordList(@Field("appId") String appId, @Field("appKey") String appKey,
                                                 @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId,
                                                 @Field("EquipmentNo") String EquipmentNo, @Field("Page") int Page,
                                                 @Field("Rows") int Rows);

    //获取所有申诉类型
    @FormUrlEncoded
    @POST("http://api.example:9300/WebSystemApp/Saler/GetAllAppealType")
    Call<AppealTypeListBean> GetAllAppealType(@Field("appId") String appId, @Field("appKey") String appKey,
                                              @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId);

    @FormUrlEncoded
    @POST("http://api.example:9300/WebSystemApp/AssetMaintenanceApi/GetAssetMaintainAppletList")
    Call<AssetMyRepairListBean> GetAssetMaintainAppletList(@Field("appId") String appId, @Field("appKey") String appKey,
                                                           @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId,
                                                           @Field("State") int State, @Field("Page") int Page,
                                                           @Field("PageSize") int PageSize);

    @FormUrlEncoded
    @POST("http://api.example:9300/WebSystemApp/AssetMaintenanceApi/GetAssetMaintainApproveList")
    Call<AssetMyRepairListBean> GetAssetMaintainApproveList(@Field("appId") String appId, @Field("appKey") String appKey,
                                                            @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId,
                                                            @Field("State") int State, @Field("Page") int Page,
                                                            @Field("PageSize") int PageSize);

    @FormUrlEncoded
    @POST("http://api.example:9300/WebSystemApp/AssetMaintenanceApi/GetAssetMaintainCheckList")
    Call<AssetMyRepairListBean> GetAssetMaintainCheckList(@Field("appId") String appId, @Field("appKey") String appKey,
                                                          @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId,
                                                          @Field("State") int State, @Field("Page") int Page,
                                                          @Field("PageSize") int PageSize);

    //根据报修申请ID，获取报修申请详情
    @FormUrlEncoded
    @POST("http://api.example:9300/WebSystemApp/AssetMaintenanceApi/GetAssetMaintainInfo")
    Call<AssetRepairInfoBean> GetAssetMaintainInfo(@Field("appId") String appId, @Field("appKey") String appKey,
                                                   @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId,
                                                   @Field("ApplyId") String ApplyId);

    //获取我的审批中的登记审批列表信息
    @FormUrlEncoded
    @POST("http://api.example:9300/WebSystemApp/AssetMaintenanceApi/GetAssetMaintainRegistApproveList")
    Call<AssetMyRepairListBean> GetAssetMaintainRegistApproveList(@Field("appId") String appId, @Field("appKey") String appKey,
                                                                  @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId,
                                                                  @Field("State") int State, @Field("Page") int Page,
                                                                  @Field("PageSize") int PageSize);

    @FormUrlEncoded
    @POST("http://api.example:9300/WebSystemApp/AssetMaintenanceApi/GetAssetMaintainRegistCheckList")
    Call<AssetMyRepairListBean> GetAssetMaintainRegistCheckList(@Field("appId") String appId, @Field("appKey") String appKey,
                                                                @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId,
                                                                @Field("State") int State, @Field("Page") int Page,
                                                                @Field("PageSize") int PageSize);

    @FormUrlEncoded
    @POST("http://api.example:9300/WebSystemApp/AssetMaintenanceApi/GetAssetMaintainRegistList")
    Call<AssetMyRepairListBean> GetAssetMaintainRegistList(@Field("appId") String appId, @Field("appKey") String appKey,
                                                           @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId,
                                                           @Field("State") int State, @Field("Page") int Page,
                                                           @Field("PageSize") int PageSize);

    @FormUrlEncoded
    @POST("http://api.example:9300/WebSystemApp/AppApi/GetAssetQrcodeBindAssetList")
    Call<BaoJieAssetListByAssetCodeBean> GetAssetQrcodeBindAssetList(@Field("appId") String appId, @Field("appKey") String appKey,
                                                                     @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId,
                                                                     @Field("Key") String Key, @Field("AssetTypeId") String AssetTypeId);

    @FormUrlEncoded
    @POST("http://api.example:9300/WebSystemApp/AssetMaintenanceApi/GetAssetQrcodeBindAssetList")
    Call<BaoJieAssetListByAssetCodeBean> GetAssetQrcodeBindAssetList1(@Field("appId") String appId, @Field("appKey") String appKey,
                                                                      @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId,
                                                                      @Field("Key") String Key, @Field("AssetTypeId") String AssetTypeId,
                                                                      @Field("MaintanceType") int MaintanceType);

    @FormUrlEncoded
    @POST("http://api.example:9300/WebSystemApp/AppApi/GetAssetQrcodeModelById")
    Call<AssetQrcodeModelByIdBean> GetAssetQrcodeModelById(@Field("appId") String appId, @Field("appKey") String appKey,
                                                           @Field("DefaultCompanyId") String DefaultCompanyId, @Field("Token") String Token,
                                                           @Field("Id") String Id);

    @FormUrlEncoded
    @POST("http://api.example:9300/WebSystemApp/AppApi/GetAssetQrcodePageListByUser")
    Call<AssetBindRecordBean> GetAssetQrcodePageListByUser(@Field("appId") String appId, @Field("appKey") String appKey,
                                                           @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId,
                                                           @Field("Key") String Key, @Field("Page") int Page, @Field("Rows") int Rows,
                                                           @Field("AssetTypeId") String AssetTypeId);

    @FormUrlEncoded
    @POST("http://api.example:9300/WebSystemApp/AppApi/GetAssetQrcodeSearchAssetTypeList")
    Call<AssetQrcodeSearchAssetTypeBean> GetAssetQrcodeSearchAssetTypeList(@Field("appId") String appId, @Field("appKey") String appKey,
                                                                           @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId);

    @FormUrlEncoded
    @POST("http://api.example:9300/WebSystemApp/AssetMaintenanceApi/GetAssetRepairAnalyList")
    Call<AssetMyRepairListBean> GetAssetRepairAnalyList(@Field("appId") String appId, @Field("appKey") String appKey,
                                                        @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId,
                                                        @Field("State") int State, @Field("Page") int Page,
                                                        @Field("PageSize") int PageSize);

    //获取维修记录
    @FormUrlEncoded
    @POST("http://api.example:9300/WebSystemApp/AssetMaintenanceApi/GetAssetRepairAppletList")
    Call<AssetMyRepairListBean> GetAssetRepairAppletList(@Field("appId") String appId, @Field("appKey") String appKey,
                                                         @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId,
                                                         @Field("State") int State, @Field("Page") int Page,
                                                         @Field("PageSize") int PageSize);

    //获取我的审批中的维修写实列表信息
    @FormUrlEncoded
    @POST("http://api.example:9300/WebSystemApp/AssetMaintenanceApi/GetAssetRepairApproveList")
    Call<AssetMyRepairListBean> GetAssetRepairApproveList(@Field("appId") String appId, @Field("appKey") String appKey,
                                                          @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId,
                                                          @Field("State") int State, @Field("Page") int Page,
                                                          @Field("PageSize") int PageSize);

    @FormUrlEncoded
    @POST("http://api.example:9300/WebSystemApp/AssetMaintenanceApi/GetAssetRepairCheckList")
    Call<AssetMyRepairListBean> GetAssetRepairCheckList(@Field("appId") String appId, @Field("appKey") String appKey,
                                                        @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId,
                                                        @Field("State") int State, @Field("Page") int Page,
                                                        @Field("PageSize") int PageSize);

    //获取维修记录详情
    @FormUrlEncoded
    @POST("http://api.example:9300/WebSystemApp/AssetMaintenanceApi/GetAssetRepairInfo")
    Call<AssetRepairInfoBean> GetAssetRepairInfo(@Field("appId") String appId, @Field("appKey") String appKey,
                                                 @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId,
                                                 @Field("ApplyId") String ApplyId);

    //获取我的审批中的登记审批列表信息
    @FormUrlEncoded
    @POST("http://api.example:9300/WebSystemApp/AssetMaintenanceApi/GetAssetRepairRegistApproveList")
    Call<AssetMyRepairListBean> GetAssetRepairRegistApproveList(@Field("appId") String appId, @Field("appKey") String appKey,
                                                                @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId,
                                                                @Field("State") int State, @Field("Page") int Page,
                                                                @Field("PageSize") int PageSize);

    @FormUrlEncoded
    @POST("http://api.example:9300/WebSystemApp/AssetMaintenanceApi/GetAssetRepairRegistCheckList")
    Call<AssetMyRepairListBean> GetAssetRepairRegistCheckList(@Field("appId") String appId, @Field("appKey") String appKey,
                                                              @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId,
                                                              @Field("State") int State, @Field("Page") int Page,
                                                              @Field("PageSize") int PageSize);

    //获取用户的报修申请记录
    @FormUrlEncoded
    @POST("http://api.example:9300/WebSystemApp/AssetMaintenanceApi/GetAssetRepairRegistList")
    Call<AssetMyRepairListBean> GetAssetRepairRegistList(@Field("appId") String appId, @Field("appKey") String appKey,
                                                         @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId,
                                                         @Field("State") int State, @Field("Page") int Page,
                                                         @Field("PageSize") int PageSize);

    //获取当月所有奖罚列表信息
    @FormUrlEncoded
    @POST("http://api.example:9300/WebSystemApp/EventAppApi/GetBJYMonthRewardList")
    Call<ManagerRewardListBean> GetBJYMonthRewardList(@Field("appId") String appId, @Field("appKey") String appKey,
                                                      @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId,
                                                      @Field("EndTime") String EndTime, @Field("Page") int Page, @Field("PageSize") int PageSize);

    @FormUrlEncoded
    @POST("http://api.example:9300/WebSystemApp/AppApi/GetBaoJieAssetListByAssetCode")
    Call<BaoJieAssetListByAssetCodeBean> GetBaoJieAssetListByAssetCode(@Field("appId") String appId, @Field("appKey") String appKey,
                                                                       @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId,
                                                                       @Field("AssetCode") String AssetCode);

    @FormUrlEncoded
    @POST("http://api.example:9300/WebSystemApp/AppApi/GetBaoJieCarAssetTypeList")
    Call<BaoJieCarAssetTypeBean> GetBaoJieCarAssetTypeList(@Field("appId") String appId, @Field("appKey") String appKey,
                                                           @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId);

    @FormUrlEncoded
    @POST("http://api.example:9300/WebSystemApp/AppApi/GetBoatListByKey")
    Call<BaoJieAssetListByAssetCodeBean> GetBoatListByKey(@Field("appId") String appId, @Field("appKey") String appKey,
                                                          @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId,
                                                          @Field("Key") String Key);

    //获取补卡统计信息
    @FormUrlEncoded
    @POST("http://api.example:9300/WebSystemApp/Saler/GetBukaListByDate")
    Call<BukaListBean> GetBukaListByDate(@Field("appId") String appId, @Field("appKey") String appKey,
                                         @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId,
                                         @Field("SearchTime") String SearchTime);

    @FormUrlEncoded
    @POST("http://api.example:9300/WebSystemApp/Saler/GetBusinessTripReportList")
    Call<BusinessRecordListBean> GetBusinessTripReportList(@Field("appId") String appId, @Field("appKey") String appKey,
                                                           @Field("Token") String Token, @Field("DefaultCompanyId") String DefaultCompanyId,
                                                           @Field("SearchTime") String SearchTime);


}
