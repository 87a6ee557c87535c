package com.pellezo.jlcloud.data.api;
import com.pellezo.jlcloud.data.bean.BaseBean;
import com.pellezo.jlcloud.data.bean.CommitAssetResultBean;
import com.pellezo.jlcloud.data.bean.EventAuditResultBean;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AssetService {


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
@POST("http://service.example:9300/WebSystemApp/AssetMaintenanceApi/SaveAssetMaintainApprove")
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
@POST("http://service.example:9300/WebSystemApp/AssetMaintenanceApi/SaveAssetMaintainCheck")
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
@POST("http://service.example:9300/WebSystemApp/AssetMaintenanceApi/SaveAssetMaintainInfo")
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
@POST("http://service.example:9300/WebSystemApp/AssetMaintenanceApi/SaveAssetMaintainRegist")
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
@POST("http://service.example:9300/WebSystemApp/AssetMaintenanceApi/SaveAssetMaintainRegistApprove")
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
@POST("http://service.example:9300/WebSystemApp/AssetMaintenanceApi/SaveAssetMaintainRegistCheck")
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
@POST("http://service.example:9300/WebSystemApp/AssetMaintenanceApi/SaveAssetRepairAnaly")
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
@POST("http://service.example:9300/WebSystemApp/AssetMaintenanceApi/SaveAssetRepairApprove")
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
@POST("http://service.example:9300/WebSystemApp/AssetMaintenanceApi/SaveAssetRepairCheck")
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
@POST("http://service.example:9300/WebSystemApp/AssetMaintenanceApi/SaveAssetRepairInfo")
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
@POST("http://service.example:9300/WebSystemApp/AssetMaintenanceApi/SaveAssetRepairRegist")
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
@POST("http://service.example:9300/WebSystemApp/AssetMaintenanceApi/SaveAssetRepairRegistApprove")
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
@POST("http://service.example:9300/WebSystemApp/AssetMaintenanceApi/SaveAssetRepairRegistCheck")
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
@POST("http://service.example:9300/WebSystemApp/Saler/SaveSalerActualEntertainRecord")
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
 * @return
 */
@FormUrlEncoded
@POST("http://service.example:9300/WebSystemApp/Saler/SaveKeyWorkAdd")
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
                                           @Field("WorkValueUnit") String WorkValueUnit);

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
@POST("http://service.example:9300/WebSystemApp/Saler/SaveKeyWorkCheck")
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
@POST("http://service.example:9300/WebSystemApp/Saler/SaveKeyWorkReadTime")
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
@POST("http://service.example:9300/WebSystemApp/Saler/SaveKeyWorkReceive")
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
@POST("http://service.example:9300/WebSystemApp/Saler/SaveKeyWorkSubmit")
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
@POST("http://service.example:9300/WebSystemApp/Saler/SaveKeyWorkWeekAdd")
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
@POST("http://service.example:9300/WebSystemApp/Saler/SaveKeyWorkWeekSubmit")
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
@POST("http://service.example:9300/WebSystemApp/Saler/SaveMeetingAdd")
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
@POST("http://service.example:9300/WebSystemApp/Saler/SaveMeetingSignAdd")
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
@POST("http://service.example:9300/WebSystemApp/Saler/SaveMonthReport")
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
@POST("http://service.example:9300/WebSystemApp/Saler/SaveMonthReportAdd")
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
@POST("http://service.example:9300/WebSystemApp/AppApi/SaveQrcodeCodeRelationBaoJieCar")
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
@POST("http://service.example:9300/WebSystemApp/AppApi/SaveQrcodeCodeRelationStation")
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
@POST("http://service.example:9300/WebSystemApp/Saler/SaveBusinessTripReport")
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
@POST("http://service.example:9300/WebSystemApp/EventAppApi/SaveCheckEventInfo")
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
@POST("http://service.example:9300/WebSystemApp/EventAppApi/SaveHandleEventInfo")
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
@POST("http://service.example:9300/WebSystemApp/EventAppApi/SaveInspectionEventInfo")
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
@POST("http://service.example:9300/WebSystemApp/AssetMaintenanceApi/SaveInspectRegist")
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
@POST("http://service.example:9300/WebSystemApp/Saler/SaveDayOffAdd")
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
@POST("http://service.example:9300/WebSystemApp/Saler/SaveDayOffCheck")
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
@POST("http://service.example:9300/WebSystemApp/Saler/SaveDepartmentMonthAppeal")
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
@POST("http://service.example:9300/WebSystemApp/Saler/SaveDepartmentMonthCheck")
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
@POST("http://service.example:9300/WebSystemApp/Saler/SaveDepartmentWeekAppeal")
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
@POST("http://service.example:9300/WebSystemApp/Saler/SaveDepartmentWeekCheck")
Call<CommitAssetResultBean> SaveDepartmentWeekCheck(@Field("appId") String appId, @Field("appKey") String appKey, @Field("Token") String token,
                                          @Field("DefaultCompanyId") String DefaultCompanyId,
                                          @Field("Id") String Id,
                                          @Field("ScoreName") String ScoreName,
                                          @Field("CheckRemark") String CheckRemark);

}
