package com.pellezo.jlcloud.data.api;

import com.pellezo.jlcloud.data.bean.AccidentDetBean;
import com.pellezo.jlcloud.data.bean.AccidentReportRecordBean;
import com.pellezo.jlcloud.data.bean.AssetInventoryRecordBean;
import com.pellezo.jlcloud.data.bean.BaseBean;
import com.pellezo.jlcloud.data.bean.DepartmentAttendanceBean;
import com.pellezo.jlcloud.data.bean.DepartmentByCompanyIdBean;
import com.pellezo.jlcloud.data.bean.EventDicDataListBean;
import com.pellezo.jlcloud.data.bean.EventLossListBean;
import com.pellezo.jlcloud.data.bean.LoginBean;
import com.pellezo.jlcloud.data.bean.MenuBean;
import com.pellezo.jlcloud.data.bean.SubmitBean;
import com.pellezo.jlcloud.data.bean.SysAreaByParentIdBean;
import com.pellezo.jlcloud.data.bean.UpdateAppBean;
import com.pellezo.jlcloud.data.bean.UploadImageBean;
import com.pellezo.jlcloud.data.bean.UserByCompanyIdBean;
import com.pellezo.jlcloud.data.bean.UserByDepartmentIdBean;
import com.pellezo.jlcloud.data.bean.UserInfoByTokenBean;
import com.pellezo.jlcloud.data.bean.VerifyCodeBean;
import com.pellezo.jlcloud.data.bean.WorkCompanyBean;
import com.pellezo.jlcloud.entitys.AccidentApprovalEntity;
import com.pellezo.jlcloud.entitys.ApproveEntity;
import com.pellezo.jlcloud.entitys.CarInOutTypeEntity;
import com.pellezo.jlcloud.entitys.CarInOutTypeRecordEntity;
import com.pellezo.jlcloud.entitys.CarInfoBean;
import com.pellezo.jlcloud.entitys.CarListBean;
import com.pellezo.jlcloud.entitys.DepartmentEntity;
import com.pellezo.jlcloud.entitys.DevopsEuipEntity;
import com.pellezo.jlcloud.entitys.EmployApprDetEntity;
import com.pellezo.jlcloud.entitys.FuelTypeBean;
import com.pellezo.jlcloud.entitys.GateOperateEntity;
import com.pellezo.jlcloud.entitys.GateRemoteEntity;
import com.pellezo.jlcloud.entitys.GateRemoteHeadEntity;
import com.pellezo.jlcloud.entitys.GetCarInOutRecordListBean;
import com.pellezo.jlcloud.entitys.LeaveDetailEntity;
import com.pellezo.jlcloud.entitys.LeaveTypeListEntity;
import com.pellezo.jlcloud.entitys.MaintainEntity;
import com.pellezo.jlcloud.entitys.PersonManagerEntity;
import com.pellezo.jlcloud.entitys.SysUserEntity;
import com.pellezo.jlcloud.entitys.UpImageResuEntity;
import com.pellezo.jlcloud.entitys.UserGpsListEntity;
import com.pellezo.jlcloud.entitys.WorkOutRecordEntity;
import com.pellezo.jlcloud.entitys.WorkOutRegEntity;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface AssetService {
    @GET("http://cloud-api.example:9300/WebSystemApp/AppApiCar/GetCarInOutRecordList")
    Call<GetCarInOutRecordListBean> getDrawOutList(@Query("appId") String appId,
                                                   @Query("appKey") String appKey,
                                                   @Query("Token") String token,
                                                   @Query("carId") String carId,
                                                   @Query("year") int year,
                                                   @Query("month") int month,
                                                   @Query("pageIndex") int page,
                                                   @Query("pageSize") int pageSize);

    @FormUrlEncoded
    @POST("http://cloud-api.example:9300/WebSystemApp/AppApiCar/AddOilCardPay")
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

    @FormUrlEncoded
    @POST("http://cloud-api.example:9300/WebSystemApp/AppApi/GetAssetCheckPageListByUser")
    Call<AssetInventoryRecordBean> getInventoryRecordList(@Field("appId") String appId,
                                                   @Field("appKey") String appKey,
                                                   @Field("Token") String token,
                                                   @Field("DefaultCompanyId") String DefaultCompanyId,
                                                   @Field("Page") int page,
                                                   @Field("Rows") int rows);

    @FormUrlEncoded
    @POST("http://cloud-api.example:9300/WebSystemApp/SafeProduceApi/GetEventUploadedList")
    Call<BaseBean<List<AccidentReportRecordBean>>> requestRecordList(@FieldMap Map<String, Object> maps);

    /**事故上报*/
    /**1.获取隐患部位*/
    @FormUrlEncoded
    @POST("http://cloud-api.example:9300/WebSystemApp/SafeProduceApi/GetEventDicDataList")
    Call<BaseBean<List<EventDicDataListBean>>> requestEventDicDataList(@FieldMap Map<String, Object> maps);

    /**2.获取上报对象*/
    @FormUrlEncoded
    @POST("http://cloud-api.example:9300/WebSystemApp/SafeProduceApi/GetSysUserByKeyList")
    Call<BaseBean<List<SysUserEntity>>> requestSysUserByKeyList(@FieldMap Map<String, Object> maps);

    /**3.获取损失情况*/
    @FormUrlEncoded
    @POST("http://cloud-api.example:9300/WebSystemApp/SafeProduceApi/GetEventLossList")
    Call<BaseBean<EventLossListBean>> requestEventLoss(@FieldMap Map<String, Object> maps);

    /**4.上传文件(事故图片)*/
    @Multipart
    @POST("http://cloud-api.example:9300/WebSystemApp/SafeProduceApi/UploadFileImage")
    Call<BaseBean<UpImageResuEntity>> requestUploadFileImage(@PartMap Map<String, RequestBody> maps);

    /**5.保存事故上报*/
    @FormUrlEncoded
    @POST("http://cloud-api.example:9300/WebSystemApp/SafeProduceApi/SaveSiteEventUpload")
    Call<BaseBean> requestSaveSiteEventUpload(@FieldMap Map<String, Object> maps);

    /**6.查询事故信息详情*/
    @FormUrlEncoded
    @POST("http://cloud-api.example:9300/WebSystemApp/SafeProduceApi/GetEventDetail")
    Call<BaseBean<AccidentDetBean>> requestEventDetail(@FieldMap Map<String, Object> maps);

    /**1.获取待审核列表*/
    @FormUrlEncoded
    @POST("http://cloud-api.example:9300/WebSystemApp/SafeProduceApi/GetEventWaitAuditList")
    Call<BaseBean<List<AccidentApprovalEntity>>> requestApprovalList(@FieldMap Map<String, Object> maps);

    /**2.获取已审核列表*/
    @FormUrlEncoded
    @POST("http://cloud-api.example:9300/WebSystemApp/SafeProduceApi/GetEventAuditedList")
    Call<BaseBean<List<AccidentApprovalEntity>>> requestEventAuditedList(@FieldMap Map<String, Object> maps);

    /**3.保存审核事故上报*/
    @FormUrlEncoded
    @POST("http://cloud-api.example:9300/WebSystemApp/SafeProduceApi/SaveEventAudit")
    Call<BaseBean> requestSaveEventAudit(@FieldMap Map<String, Object> maps);

    /**考勤*/
    @FormUrlEncoded
    @POST("http://cloud-api.example:9300/WebSystemApp/Saler/getKaoQingInfoByDay")
    Call<DepartmentAttendanceBean> getKaoQingInfoByDay(@Field("appId") String appId,
                                                       @Field("appKey") String appKey,
                                                       @Field("Token") String token,
                                                       @Field("DefaultCompanyId") String DefaultCompanyId,
                                                       @Field("SearchTime") String time);

    @GET("http://cloud-api.example:9300/WebSystemApp/AppApiCar/GetCarListByUser")
    Call<CarListBean> requestCarListByUser(@Query("appid") String appid,
                                             @Query("appkey") String appkey,
                                             @Query("Token") String Token,
                                             @Query("pageIndex") int pageIndex,
                                             @Query("pageSize") int pageSize,
                                             @Query("key") String key);//车牌号相关


    @GET("http://cloud-api.example:9300/WebSystemApp/AppApiCar/GetCarInfoByCarId")
    Call<CarInfoBean> requestCarInfo(@Query("appid") String appid,
                                 @Query("appkey") String appkey,
                                 @Query("Token") String Token,
                                 @Query("carId") String carId);

    @GET("http://cloud-api.example:9300/WebSystemApp/AppApiCar/GetOilTypeListByCarId")
    Call<BaseBean<List<FuelTypeBean.ContentBean>>> requestFueType(@Query("appid") String appid,
                                                                  @Query("appkey") String appkey,
                                                                  @Query("carId") String carId);


    /*--------------智慧园区------------*/

    // 根据二维码查询道闸信息
    @FormUrlEncoded
    @POST("http://cloud-api.example:9300/WebSystemApp/SmartPark/GetBaseGateByQrcode")
    Call<BaseBean<GateRemoteEntity>> requestGetBaseGateByQrcode(@FieldMap Map<String, Object> maps);

    // 根据二维码打开道闸
    @FormUrlEncoded
    @POST("http://cloud-api.example:9300/WebSystemApp/SmartPark/SaveQrcodeGateOperate")
    Call<BaseBean> requestSaveQrcodeGateOperate(@FieldMap Map<String, Object> maps);

    @FormUrlEncoded
    @POST("http://cloud-api.example:9300/WebSystemApp/SmartPark/GetLoginUserInfo")
    Call<BaseBean<GateRemoteHeadEntity>> requestGetLoginUserInfo(@FieldMap Map<String, Object> maps);

    /*--------------智慧园区-人员进厂申请------------*/

    @FormUrlEncoded
    @POST("http://cloud-api.example:9300/WebSystemApp/HumanApi/GetUserListByKey")
    Call<BaseBean<List<SysUserEntity>>> requestApproUserByKeyList(@FieldMap Map<String, Object> maps);

    @FormUrlEncoded
    @POST("http://cloud-api.example:9300/WebSystemApp/HumanApi/GetDepartmentListByCompanyId")
    Call<BaseBean<List<DepartmentEntity>>> requestDepartmentListByCompanyId(@FieldMap Map<String, Object> maps);

    @FormUrlEncoded
    @POST("http://cloud-api.example:9300/WebSystemApp/HumanApi/GetChildUserListByToken")
    Call<BaseBean<List<SysUserEntity>>> requestChildUserListByToken(@FieldMap Map<String, Object> maps);

    @FormUrlEncoded
    @POST("http://cloud-api.example:9300/WebSystemApp/HumanApi/SaveUserEntryCheck")
    Call<BaseBean> requestSaveUserEntryCheck(@FieldMap Map<String, Object> maps);

    @FormUrlEncoded
    @POST("http://cloud-api.example:9300/WebSystemApp/HumanApi/GetUserEntryDetail")
    Call<BaseBean<EmployApprDetEntity>> requestUserEntryDetail(@FieldMap Map<String, Object> maps);
    /*-----personManage-----*/

    @FormUrlEncoded
    @POST("http://cloud-api.example:9300/WebSystemApp/HumanApi/GetUserDetail")
    Call<BaseBean<PersonManagerEntity>> requestGetUserDetail(@FieldMap Map<String, Object> maps);

    @FormUrlEncoded
    @POST("http://cloud-api.example:9300/WebSystemApp/HumanApi/GetUserListByKey")
    Call<BaseBean<List<WorkOutRegEntity>>> requestGetUserListByKey(@FieldMap Map<String, Object> maps);

    @FormUrlEncoded
    @POST("http://cloud-api.example:9300/WebSystemApp/HumanApi/GetUserLeaveDetail")
    Call<BaseBean<LeaveDetailEntity>> requestUserLeaveDetail(@FieldMap Map<String, Object> maps);

    @FormUrlEncoded
    @POST("http://cloud-api.example:9300/WebSystemApp/HumanApi/DeleteResource")
    Call<BaseBean> requestPersonDeleteResource(@FieldMap Map<String, Object> maps);

    @Multipart
    @POST("http://cloud-api.example:9300/WebSystemApp/HumanApi/UploadImage")
    Call<BaseBean<UpImageResuEntity>> requestPersonUploadImage(@PartMap Map<String, RequestBody> maps);

    @FormUrlEncoded
    @POST("http://cloud-api.example:9300/WebSystemApp/HumanApi/SaveUserLeaveAdd")
    Call<BaseBean> requestSaveUserLeaveAdd(@FieldMap Map<String, Object> maps);

    @FormUrlEncoded
    @POST("http://cloud-api.example:9300/WebSystemApp/HumanApi/SaveUserLeaveCheck")
    Call<BaseBean> requestSaveUserLeaveCheck(@FieldMap Map<String, Object> maps);

    @FormUrlEncoded
    @POST("http://cloud-api.example:9300/WebSystemApp/HumanApi/GetLeaveTypeList")
    Call<BaseBean<List<LeaveTypeListEntity>>> requestGetLeaveTypeList(@FieldMap Map<String, Object> maps);

    @FormUrlEncoded
    @POST("http://cloud-api.example:9300/WebSystemApp/HumanApi/GetUserLeavePageList")
    Call<BaseBean<List<WorkOutRecordEntity>>> requestGetUserLeavePageList(@FieldMap Map<String, Object> maps);

    @FormUrlEncoded
    @POST("http://cloud-api.example:9300/WebSystemApp/HumanApi/GetUserLeavePageList_Checking")
    Call<BaseBean<List<ApproveEntity>>> requestLeaveChecking(@FieldMap Map<String, Object> maps);

    @FormUrlEncoded
    @POST("http://cloud-api.example:9300/WebSystemApp/HumanApi/GetUserLeavePageList_Checked")
    Call<BaseBean<List<ApproveEntity>>> requestLeaveChecked(@FieldMap Map<String, Object> maps);

    //    车辆状态解锁
    @GET("http://cloud-api.example:9300/WebSystemApp/AppApi/SaveAddDevopsRecord")
    Call<BaseBean> requestCommit(@QueryMap Map<String,Object> maps);

    //车辆状态解锁-车辆装备列表
    @GET("http://cloud-api.example:9300/WebSystemApp/AppApi/GetDevopsEquipmentList")
    Call<BaseBean<List<DevopsEuipEntity>>> requestDevopsEuipemnt(@QueryMap Map<String,Object> maps);

    //获取下属用户的GPS位置列表
    @GET("http://cloud-api.example:9300/WebSystemApp/HumanApi/GetChildUserGPSListByToken")
    Call<BaseBean<List<UserGpsListEntity>>> requestGetChildUserGPSList(@QueryMap Map<String,Object> maps);

    //车辆状态解锁-上传图片
    @Multipart
    @POST("http://cloud-api.example:9300/WebSystemApp/AppApi/UploadImage")
    Call<BaseBean<UpImageResuEntity>> requestUploadEqiImage(@PartMap Map<String, RequestBody> maps);

    //车辆状态解锁-获取车辆装备
    @GET("http://cloud-api.example:9300/WebSystemApp/AppApi/GetEquipmentInfo")
    Call<BaseBean> requestEquipmentInfo(@QueryMap Map<String,Object> maps);

    /*--------------维修保养------------*/
    @GET("http://cloud-api.example:9300/WebSystemApp/AppApiCar/GetMaintainListByCarId")
    Call<MaintainEntity> requestGetMaintainListByCarId(@Query("appid") String appid,
                                                       @Query("appkey") String appkey,
                                                       @Query("carId") String carId,
                                                       @Query("pageIndex") int pageIndex,
                                                       @Query("pageSize") int pageSize);

    /*-----base-----*/

    @FormUrlEncoded
    @POST("http://cloud-api.example:9300/WebSystemApp/AppApi/UserLogin")
    Call<LoginBean> loginApp(@Field("appId") String username,
                             @Field("appKey") String password,
                             @Field("userAccount") String phone,
                             @Field("code") String verificationCode);

    @FormUrlEncoded
    @POST("http://cloud-api.example:9300/WebSystemApp/AppApi/GetLoginCode")
    Call<VerifyCodeBean> getVerifyCode(@Field("appId") String username,
                                       @Field("appKey") String password,
                                       @Field("phoneNo") String phone);

    @FormUrlEncoded
    @POST("http://cloud-api.example:9300/WebSystemApp/AppApi/GetAppMenuInfo")
    Call<MenuBean> getManageMenu(@Field("appId") String appId,
                                 @Field("appKey") String appKey,
                                 @Field("Token") String token,
                                 @Field("DefaultCompanyId") String DefaultCompanyId);

    @FormUrlEncoded
    @POST("http://cloud-api.example:9300/WebSystemApp/AppApi/GetUserCompanyList")
    Call<WorkCompanyBean> getWorkCompanyList(@Field("appId") String appId,
                                             @Field("appKey") String appKey,
                                             @Field("Token") String token,
                                             @Field("DefaultCompanyId") String DefaultCompanyId);

    @FormUrlEncoded
    @POST("http://cloud-api.example:9300/WebSystemApp/AppApi/GetUserByToken")
    Call<UserInfoByTokenBean> getUserByToken(@Field("appId") String appId,
                                             @Field("appKey") String appKey,
                                             @Field("Token") String token,
                                             @Field("DefaultCompanyId") String DefaultCompanyId);

    @FormUrlEncoded
    @POST("http://cloud-api.example:9300/WebSystemApp/AppApi/GetSysAreaByParentId")
    Call<SysAreaByParentIdBean> getSysAreaByParentId(@Field("appId") String appId,
                                                         @Field("appKey") String appKey,
                                                         @Field("Token") String token,
                                                         @Field("DefaultCompanyId") String DefaultCompanyId,
                                                         @Field("ParentId") String areaId);

    @FormUrlEncoded
    @POST("http://cloud-api.example:9300/WebSystemApp/AppApi/AddSysFeedBack")
    Call<SubmitBean> submitAdvice(@Field("appId") String appId,
                                  @Field("appKey") String appKey,
                                  @Field("Token") String token,
                                  @Field("DefaultCompanyId") String DefaultCompanyId,
                                  @Field("Request") String content,
                                  @Field("ImageList") String img);

    @FormUrlEncoded
    @POST("http://cloud-api.example:9300/WebSystemApp/AppApi/GetUserListByCompanyId")
    Call<UserByCompanyIdBean> getUserListByCompanyId(@Field("appId") String appId,
                                                     @Field("appKey") String appKey,
                                                     @Field("Token") String token,
                                                     @Field("DefaultCompanyId") String DefaultCompanyId,
                                                     @Field("CompanyId") String CompanyId);

    @FormUrlEncoded
    @POST("http://cloud-api.example:9300/WebSystemApp/SmartPark/GetBaseGateList")
    Call<BaseBean<List<GateRemoteEntity>>> requestGetBaseGateList(@FieldMap Map<String, Object> maps);

    @Multipart
    @POST("http://cloud-api.example:9300/WebSystemApp/AppApi/UploadImage")
    Call<UploadImageBean> uploadImage(@PartMap Map<String, RequestBody> maps);

    @FormUrlEncoded
    @POST("http://cloud-api.example:9300/WebSystemApp/Saler/GetDepartmentListByParentId")
    Call<DepartmentByCompanyIdBean> salerGetDepartmentListByParentId(@Field("appId") String appId,
                                                                     @Field("appKey") String appKey,
                                                                     @Field("Token") String token,
                                                                     @Field("DefaultCompanyId") String DefaultCompanyId);

    @FormUrlEncoded
    @POST("http://cloud-api.example:9300/WebSystemApp/Saler/GetUsersByDepartMent")
    Call<UserByDepartmentIdBean> salerGetUsersByDepartMent(@Field("appId") String appId,
                                                           @Field("appKey") String appKey,
                                                           @Field("Token") String token,
                                                           @Field("DefaultCompanyId") String DefaultCompanyId,
                                                           @Field("DepartMentId") String DepartMentId);

    @Multipart
    @POST("http://cloud-api.example:9300/WebSystemApp/AppApi/UploadImage")
    Call<UploadImageBean> uploadCarImage(@PartMap Map<String, RequestBody> maps);

    @GET("http://cloud-api.example:9300/WebSystemApp/AppApiCar/AddCarInOutRecord")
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


    @FormUrlEncoded
    @POST("http://cloud-api.example:9300/WebSystemApp/SmartPark/SaveBaseGateInOperate")
    Call<BaseBean> requestSaveBaseGateOperate(@FieldMap Map<String, Object> maps);

    @FormUrlEncoded
    @POST("http://cloud-api.example:9300/WebSystemApp/SmartPark/GetCarOpenType")
    Call<BaseBean<List<CarInOutTypeEntity>>> requestGetCarOpenType(@FieldMap Map<String, Object> maps);

    @FormUrlEncoded
    @POST("http://cloud-api.example:9300/WebSystemApp/SmartPark/GetCarInOutType")
    Call<BaseBean<List<CarInOutTypeEntity>>> requestCarInOutType(@FieldMap Map<String, Object> maps);

    @FormUrlEncoded
    @POST("http://cloud-api.example:9300/WebSystemApp/SmartPark/GetBaseGateOperatePageList")
    Call<BaseBean<List<GateOperateEntity>>> requestGetBaseGateOperatePageList(@FieldMap Map<String, Object> maps);
    @FormUrlEncoded
    @POST("http://cloud-api.example:9300/WebSystemApp/SmartPark/SaveBaseGateOutOperate")
    Call<BaseBean> requestGateOutOperate(@FieldMap Map<String, Object> maps);

    @FormUrlEncoded
    @POST("http://cloud-api.example:9300/WebSystemApp/SmartPark/GetCarInOutRecordPageList")
    Call<BaseBean<List<CarInOutTypeRecordEntity>>> requestCarInOutRecordPageList(@FieldMap Map<String, Object> maps);

    @FormUrlEncoded
    @POST("http://cloud-api.example:9300/WebSystemApp/AppApi/GetAppSetInfo")
    Call<UpdateAppBean> getUpdateInfo(@Field("appId") String appId,
                                      @Field("appKey") String appKey,
                                      @Field("AppType") int AppType);
}
