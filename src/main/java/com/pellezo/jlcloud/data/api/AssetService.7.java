package com.pellezo.jlcloud.data.api;
import com.pellezo.jlcloud.data.bean.AssetAreaByParentIdBean;
import com.pellezo.jlcloud.data.bean.AssetDetailByAssetIdBean;
import com.pellezo.jlcloud.data.bean.BaoJieAssetListByAssetCodeBean;
import com.pellezo.jlcloud.data.bean.CommitAssetResultBean;
import com.pellezo.jlcloud.data.bean.DepartmentByCompanyIdBean;
import com.pellezo.jlcloud.data.bean.IMMovableAssetDetailBean;
import com.pellezo.jlcloud.data.bean.MakeUpCardCommentBean;
import com.pellezo.jlcloud.data.bean.MakeUpCardCommentRecordBean;
import com.pellezo.jlcloud.data.bean.SubmitBean;
import com.pellezo.jlcloud.data.bean.UploadImageBean;
import com.pellezo.jlcloud.data.bean.WorkCompanyBean;
import com.pellezo.jlcloud.entitys.BreakRegulationsBean;
import com.pellezo.jlcloud.entitys.CarDetailBean;
import com.pellezo.jlcloud.entitys.CarListBean;
import com.pellezo.jlcloud.entitys.CarOilListBean_;
import com.pellezo.jlcloud.entitys.CarRunRecordBean;
import com.pellezo.jlcloud.entitys.DefaultAssetEntity;
import com.pellezo.jlcloud.entitys.GetCarInOutDetailBean;
import com.pellezo.jlcloud.entitys.MileageAnalyseBean;
import com.pellezo.jlcloud.entitys.OilAnalyseBean;
import com.pellezo.jlcloud.entitys.ReairItemBean;
import com.pellezo.jlcloud.entitys.SafeRecordBean;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface AssetService {


    @FormUrlEncoded
    @POST("http://api.example:9300/WebSystemApp/Saler/SaveSalerAppeal")
    Call<CommitAssetResultBean> SaveSalerAppeal(
            @Field("appId") String appId,
            @Field("appKey") String appKey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId,
            @Field("AppealType") String AppealType,
            @Field("AppealTime") String AppealTime,
            @Field("AppealRemark") String AppealRemark
    );

    @FormUrlEncoded
    @POST("http://api.example:9300/WebSystemApp/Saler/SaveSalerAppealRecord")
    Call<CommitAssetResultBean> SaveSalerAppealRecord(
            @Field("appId") String appId,
            @Field("appKey") String appKey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId,
            @Field("Id") String Id,
            @Field("CheckState") int CheckState,
            @Field("CommentContent") String CommentContent
    );

    @FormUrlEncoded
    @POST("http://api.example:9300/WebSystemApp/Saler/SaveSalerCooperationRecord")
    Call<CommitAssetResultBean> SaveSalerCooperationRecord(
            @Field("appId") String appId,
            @Field("appKey") String appKey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId,
            @Field("Id") String Id,
            @Field("CheckState") int CheckState,
            @Field("Content") String Content
    );

    @FormUrlEncoded
    @POST("http://api.example:9300/WebSystemApp/Saler/SaveSalerCooperationReport")
    Call<CommitAssetResultBean> SaveSalerCooperationReport(
            @Field("appId") String appId,
            @Field("appKey") String appKey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId,
            @Field("ProjectId") String ProjectId,
            @Field("CooperationTime") String CooperationTime,
            @Field("Content") String Content
    );

    @FormUrlEncoded
    @POST("http://api.example:9300/WebSystemApp/Saler/SaveSalerDayCheck")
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

    @FormUrlEncoded
    @POST("http://api.example:9300/WebSystemApp/Saler/SaveSalerDayWorkAppeal")
    Call<CommitAssetResultBean> SaveSalerDayWorkAppeal(
            @Field("appId") String appId,
            @Field("appKey") String appKey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId,
            @Field("Id") String Id,
            @Field("AppealContent") String AppealContent
    );

    @FormUrlEncoded
    @POST("http://api.example:9300/WebSystemApp/Saler/SaveSalerEntertain")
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

    @FormUrlEncoded
    @POST("http://api.example:9300/WebSystemApp/Saler/SaveSalerEntertainRecord")
    Call<CommitAssetResultBean> SaveSalerEntertainRecord(
            @Field("appId") String appId,
            @Field("appKey") String appKey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId,
            @Field("Id") String Id,
            @Field("CheckState") int CheckState,
            @Field("CommentContent") String CommentContent
    );

    @FormUrlEncoded
    @POST("http://api.example:9300/WebSystemApp/Saler/SaveSalerProjectAdd")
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

    @FormUrlEncoded
    @POST("http://api.example:9300/WebSystemApp/Saler/SaveUserPhotoSign")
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

    @FormUrlEncoded
    @POST("http://api.example:9300/WebSystemApp/EventAppApi/SaveUserSign")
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
    @POST("http://api.example:9300/WebSystemApp/Saler/SaveUserSign")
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

    @FormUrlEncoded
    @POST("http://api.example:9300/WebSystemApp/Saler/SaveUserWeekWorkCommentReport")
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

    @FormUrlEncoded
    @POST("http://api.example:9300/WebSystemApp/Saler/SaveUserWorkCommentReport")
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


    @FormUrlEncoded
    @POST("http://api.example:9300/WebSystemApp/Saler/SaveWeekReport")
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

    @FormUrlEncoded
    @POST("http://api.example:9300/WebSystemApp/Saler/SaveWorkDayReport")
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

    @FormUrlEncoded
    @POST("http://api.example:9300/WebSystemApp/AppApi/SendOrder")
    Call<CommitAssetResultBean> SendOrder(
            @Field("appId") String appId,
            @Field("appKey") String appKey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId,
            @Field("deviceId") String deviceId,
            @Field("address") String address,
            @Field("data") String data
    );

    @FormUrlEncoded
    @POST("http://api.example:9300/WebSystemApp/EventAppApi/SetAllUserReadMessage")
    Call<CommitAssetResultBean> SetAllUserReadMessage(
            @Field("appId") String appId,
            @Field("appKey") String appKey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId
    );

    @FormUrlEncoded
    @POST("http://api.example:9300/WebSystemApp/EventAppApi/SetUserReadMessage")
    Call<CommitAssetResultBean> SetUserReadMessage(
            @Field("appId") String appId,
            @Field("appKey") String appKey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId,
            @Field("MessageId") String MessageId
    );

    @GET("http://api.example:9300/WebSystemApp/SanitationApi/UpdateGPSBySanitationId")
    Call<SubmitBean> UpdateGPSBySanitationId(
            @Query("appid") String appid,
            @Query("appkey") String appkey,
            @Query("Token") String Token,
            @Query("sanitationId") String sanitationId,
            @Query("lng") String lng,
            @Query("lat") String lat
    );

    @Multipart
    @POST("http://api.example:9300/WebSystemApp/SafeProduceApi/UploadFileImage")
    Call<UploadImageBean> UploadFileImage(
            @PartMap Map<String, RequestBody> description
    );

    @FormUrlEncoded
    @POST("http://api.example:9300/WebSystemApp/Saler/UserHasAuditBuKaList")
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

    @FormUrlEncoded
    @POST("http://api.example:9300/WebSystemApp/Saler/UserHasSubmitBuKaList")
    Call<MakeUpCardCommentRecordBean> UserHasSubmitBuKaList(
            @Field("appId") String appId,
            @Field("appKey") String appKey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId,
            @Field("Page") int Page,
            @Field("PageSize") int PageSize
    );

    @FormUrlEncoded
    @POST("http://api.example:9300/WebSystemApp/Saler/UserWaitBuKaList")
    Call<MakeUpCardCommentBean> UserWaitBuKaList(
            @Field("appId") String appId,
            @Field("appKey") String appKey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId
    );


    @FormUrlEncoded
    @POST("http://api.example:9300/WebSystemApp/AppApi/SaveAssetCheck")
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

    @GET("http://api.example:9300/WebSystemApp/AppApiCar/GetCarListByUser")
    Call<CarListBean> getAllCarListByUser(@Query("appId") String appId,
                                          @Query("appKey") String appKey,
                                          @Query("token") String token,
                                          @Query("pageIndex") int pageIndex,
                                          @Query("pageSize") int pageSize,
                                          @Query("key") String key
    );


    @GET("http://api.example:9300/WebSystemApp/AppApiCar/GetAllCarListByUser")
    Call<CarListBean> getAllCarListByUser_(@Query("appId") String appId,
                                           @Query("appKey") String appKey,
                                           @Query("token") String token,
                                           @Query("pageIndex") int pageIndex,
                                           @Query("pageSize") int pageSize,
                                           @Query("key") String key
    );

    @FormUrlEncoded
    @POST("http://api.example:9300/WebSystemApp/AppApi/GetAssetAreaByParentId")
    Call<AssetAreaByParentIdBean> getAssetAreaByParentId(@Field("appId") String appId,
                                                         @Field("appKey") String appKey,
                                                         @Field("Token") String Token,
                                                         @Field("DefaultCompanyId") String DefaultCompanyId,
                                                         @Field("ParentId") String ParentId,
                                                         @Field("CompanyId") String CompanyId
    );

    @FormUrlEncoded
    @POST("http://api.example:9300/WebSystemApp/AppApi/GetAssetCheckCompanyList")
    Call<WorkCompanyBean> getAssetCheckCompanyList(@Field("appId") String appId,
                                                   @Field("appKey") String appKey,
                                                   @Field("Token") String Token,
                                                   @Field("DefaultCompanyId") String DefaultCompanyId,
                                                   @Field("AssetId") String AssetId

    );

    @FormUrlEncoded
    @POST("http://api.example:9300/WebSystemApp/AppApi/GetAssetCheckListById")
    Call<AssetDetailByAssetIdBean> getAssetDetailByAssetId(@Field("appId") String appId,
                                                           @Field("appKey") String appKey,
                                                           @Field("DefaultCompanyId") String DefaultCompanyId,
                                                           @Field("Token") String Token,
                                                           @Field("Id") String Id
    );

    @FormUrlEncoded
    @POST("http://api.example:9300/WebSystemApp/AppApi/GetAssetInfoByAssetQrcodeId")
    Call<IMMovableAssetDetailBean> getAssetDetailByScanId(@Field("appId") String appId,
                                                          @Field("appKey") String appKey,
                                                          @Field("QrcodeId") String QrcodeId,
                                                          @Field("Token") String Token,
                                                          @Field("DefaultCompanyId") String DefaultCompanyId
    );

    @GET("http://api.example:9300/WebSystemApp/AssetMaintenanceApi/GetDefaultAsset")
    Call<BaoJieAssetListByAssetCodeBean> getAssetList(@Query("appId") String appId,
                                                      @Query("appKey") String appKey,
                                                      @Query("Token") String Token,
                                                      @Query("DefaultCompanyId") String DefaultCompanyId,
                                                      @Query("MaintanceType") int MaintanceType,
                                                      @Query("RequestType") int RequestType
    );

    @GET("http://api.example:9300/WebSystemApp/AppApiCar/GetCarOverSpeedListByCarId")
    Call<BreakRegulationsBean> getCarBreakRegulationsList(@Query("appid") String appid,
                                                          @Query("appkey") String appkey,
                                                          @Query("carId") String carId,
                                                          @Query("year") int year,
                                                          @Query("month") int month,
                                                          @Query("pageIndex") int pageIndex,
                                                          @Query("pageSize") int pageSize
    );

    @GET("http://api.example:9300/WebSystemApp/AppApiCar/GetCarModelByCarId")
    Call<CarDetailBean> getCarDetails(@Query("appid") String appid,
                                      @Query("appkey") String appkey,
                                      @Query("carId") String carId
    );

    @GET("http://api.example:9300/WebSystemApp/AppApiCar/GetMileageReportList")
    Call<MileageAnalyseBean> getCarMileageAalyse(@Query("appid") String appid,
                                                 @Query("appkey") String appkey,
                                                 @Query("carId") String carId,
                                                 @Query("beginDate") String beginDate,
                                                 @Query("endDate") String endDate
    );

    @GET("http://api.example:9300/WebSystemApp/AppApiCar/GetOilReportList")
    Call<OilAnalyseBean> getCarOilAalyse(@Query("appid") String appid,
                                         @Query("appkey") String appkey,
                                         @Query("carId") String carId,
                                         @Query("beginDate") String beginDate,
                                         @Query("endDate") String endDate
    );

    @FormUrlEncoded
    @POST("http://api.example:9300/WebSystemApp/AppApiCar/GetCarOilListByCarId")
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

    @GET("http://api.example:9300/WebSystemApp/AppApiCar/GetCarRecordInfoByDay")
    Call<CarRunRecordBean> getCarRecordInfo(@Query("appid") String appid,
                                            @Query("appkey") String appkey,
                                            @Query("carId") String carId,
                                            @Query("date") String date
    );

    @GET("http://api.example:9300/WebSystemApp/AppApiCar/GetRepairListByCarId")
    Call<ReairItemBean> getCarRepairList(@Query("appid") String appid,
                                         @Query("appkey") String appkey,
                                         @Query("carId") String carId,
                                         @Query("type") String type,
                                         @Query("pageIndex") int pageIndex,
                                         @Query("pageSize") int pageSize
    );

    @GET("http://api.example:9300/WebSystemApp/AppApiCar/GetAccidentRecodeListByCarId")
    Call<SafeRecordBean> getCarSafeRecordList(@Query("appid") String appid,
                                              @Query("appkey") String appkey,
                                              @Query("carId") String carId,
                                              @Query("year") int year,
                                              @Query("month") int month,
                                              @Query("pageIndex") int pageIndex,
                                              @Query("pageSize") int pageSize
    );

    @GET("http://api.example:9300/WebSystemApp/AssetMaintenanceApi/GetDefaultAsset")
    Call<DefaultAssetEntity> getDefaultAsset(@Query("appId") String appId,
                                             @Query("appKey") String appKey,
                                             @Query("Token") String Token,
                                             @Query("DefaultCompanyId") String DefaultCompanyId,
                                             @Query("MaintanceType") int MaintanceType,
                                             @Query("RequestType") int RequestType
    );

    @FormUrlEncoded
    @POST("http://api.example:9300/WebSystemApp/AppApi/GetDepartmentListByCompanyId")
    Call<DepartmentByCompanyIdBean> getDepartmentListByCompanyId(@Field("appId") String appId,
                                                                 @Field("appKey") String appKey,
                                                                 @Field("Token") String Token,
                                                                 @Field("DefaultCompanyId") String DefaultCompanyId,
                                                                 @Field("CompanyId") String CompanyId

    );

    @FormUrlEncoded
    @POST("http://api.example:9300/WebSystemApp/AppApi/GetDepartmentListByParentId")
    Call<DepartmentByCompanyIdBean> getDepartmentListByParentId(@Field("appId") String appId,
                                                                @Field("appKey") String appKey,
                                                                @Field("Token") String Token,
                                                                @Field("DefaultCompanyId") String DefaultCompanyId,
                                                                @Field("CompanyId") String CompanyId,
                                                                @Field("ParentId") String ParentId
    );

    @GET("http://api.example:9300/WebSystemApp/AppApiCar/GetCarInOutDetail")
    Call<GetCarInOutDetailBean> getDrawOutDetails(@Query("appId") String appId,
                                                  @Query("appKey") String appKey,
                                                  @Query("token") String token,
                                                  @Query("taskId") String taskId
    );

}
