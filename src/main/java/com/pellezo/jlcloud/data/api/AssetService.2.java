package com.pellezo.jlcloud.data.api;
import com.pellezo.jlcloud.data.bean.DailyPaperBean;
import com.pellezo.jlcloud.data.bean.DailyPaperCommentBean;
import com.pellezo.jlcloud.data.bean.DailyPaperManagementDataBean;
import com.pellezo.jlcloud.data.bean.DayEventCountBean;
import com.pellezo.jlcloud.data.bean.DayOffAppletTimeBean;
import com.pellezo.jlcloud.data.bean.DayOffTypeListBean;
import com.pellezo.jlcloud.data.bean.DepartmentManagementDataBean;
import com.pellezo.jlcloud.data.bean.EntertainPlanInfoByIdBean;
import com.pellezo.jlcloud.data.bean.EquipmentInfoBean;
import com.pellezo.jlcloud.data.bean.EventGPSListBean;
import com.pellezo.jlcloud.data.bean.EventHandleListBean;
import com.pellezo.jlcloud.data.bean.EventInfoDetailBean;
import com.pellezo.jlcloud.data.bean.EventInfoListBean;
import com.pellezo.jlcloud.data.bean.EventInvalidTypeListBean;
import com.pellezo.jlcloud.data.bean.EventTypeListBean;
import com.pellezo.jlcloud.data.bean.GridByGpsBean;
import com.pellezo.jlcloud.data.bean.GridByParentIdBean;
import com.pellezo.jlcloud.data.bean.InspectAssetListBean;
import com.pellezo.jlcloud.data.bean.InspectAssetMapListBean;
import com.pellezo.jlcloud.data.bean.InspectRegisterInfoBean;
import com.pellezo.jlcloud.data.bean.InspectionYTJDetailByIdBean;
import com.pellezo.jlcloud.data.bean.IsNeedSetHandleTimeBean;
import com.pellezo.jlcloud.data.bean.MyInspectionListBean;
import com.pellezo.jlcloud.data.bean.MyReportScreenBean;
import com.pellezo.jlcloud.data.bean.OutSideEventListBean;
import com.pellezo.jlcloud.data.bean.RepairCompanyBean;
import com.pellezo.jlcloud.data.bean.SewageStationElecEquipmentNumberBean;
import com.pellezo.jlcloud.data.bean.SewageStationEquipmentTypeBean;
import com.pellezo.jlcloud.data.bean.StationInspectionRecordListBean;
import com.pellezo.jlcloud.data.bean.UserByCompanyIdBean;
import com.pellezo.jlcloud.data.bean.VacationCommentBean;
import com.pellezo.jlcloud.data.bean.VacationRecordListBean;
import com.pellezo.jlcloud.data.bean.WeeklyMeetingCheckListBean;
import com.pellezo.jlcloud.data.bean.WorkSignManagementBean;
import com.pellezo.jlcloud.data.bean.YiTiJiControlListBean;
import com.pellezo.jlcloud.entitys.GetDrawOutInfoBean;
import com.pellezo.jlcloud.entitys.GetDriverGarbageStationListBean;
import com.pellezo.jlcloud.entitys.GetDriverGarbageStationMapListBean;
import com.pellezo.jlcloud.entitys.GetGarbageStationListBean;
import com.pellezo.jlcloud.entitys.RepairRecordDetBean;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AssetService {

    // ====================     资产运维接口    ========================
    // 安全巡检列表
    @FormUrlEncoded
    @POST("http://app-server.example:9300/WebSystemApp/AssetMaintenanceApi/GetInspectPlaneList")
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
    @POST("http://app-server.example:9300/WebSystemApp/AssetMaintenanceApi/GetInspectRegistInfo")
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
    @POST("http://app-server.example:9300/WebSystemApp/AssetMaintenanceApi/GetInspectAssetList")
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
    @POST("http://app-server.example:9300/WebSystemApp/AssetMaintenanceApi/GetInspectAssetMapList")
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
    @POST("http://app-server.example:9300/WebSystemApp/AssetMaintenanceApi/GetCarRepairCompany")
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
    @POST("http://app-server.example:9300/WebSystemApp/AppApi/GetEquipmentType")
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
    @POST("http://app-server.example:9300/WebSystemApp/AppApi/GetElectronicEquipmentAll")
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
    @POST("http://app-server.example:9300/WebSystemApp/AppApi/GetEquipmentAll")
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
    @POST("http://app-server.example:9300/WebSystemApp/AppApi/GetElectronicEquipmentByCompanyId")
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
    @POST("http://app-server.example:9300/WebSystemApp/AppApi/GetEquipmentInfo")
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
    @POST("http://app-server.example:9300/WebSystemApp/AppApi/GetEquipmentInfoList")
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
    @POST("http://app-server.example:9300/WebSystemApp/AppApi/GetEquipmentNoList")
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
    @POST("http://app-server.example:9300/WebSystemApp/EventAppApi/GetEventTypeList")
    Call<EventTypeListBean> GetEventTypeList (
            @Field("appId") String appid,
            @Field("appKey") String appkey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId,
            @Field("checkId") String checkId
    );

    @FormUrlEncoded
    @POST("http://app-server.example:9300/WebSystemApp/EventAppApi/GetDayEventCount")
    Call<DayEventCountBean> GetDayEventCount (
            @Field("appId") String appid,
            @Field("appKey") String appkey,
            @Field("DefaultCompanyId") String DefaultCompanyId,
            @Field("Token") String Token,
            @Field("UserId") String UserId
    );

    @FormUrlEncoded
    @POST("http://app-server.example:9300/WebSystemApp/EventAppApi/GetEventAddList")
    Call<EventInfoListBean> GetEventAddList (
            @Field("appId") String appid,
            @Field("appKey") String appkey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId,
            @Field("EndTime") String EndTime
    );

    @FormUrlEncoded
    @POST("http://app-server.example:9300/WebSystemApp/EventAppApi/GetEventAppealCheckList")
    Call<MyReportScreenBean> GetEventAppealCheckList (
            @Field("appId") String appid,
            @Field("appKey") String appkey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId,
            @Field("Page") int Page,
            @Field("PageSize") int PageSize
    );

    @FormUrlEncoded
    @POST("http://app-server.example:9300/WebSystemApp/EventAppApi/GetEventCheckList")
    Call<MyReportScreenBean> GetEventCheckList (
            @Field("appId") String appid,
            @Field("appKey") String appkey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId,
            @Field("EventState") String EventState,
            @Field("Page") int Page,
            @Field("PageSize") int PageSize
    );

    @FormUrlEncoded
    @POST("http://app-server.example:9300/WebSystemApp/EventAppApi/GetEventHandleList")
    Call<EventHandleListBean> GetEventHandleList (
            @Field("appId") String appid,
            @Field("appKey") String appkey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId,
            @Field("IsToday") int IsToday,
            @Field("Page") int Page,
            @Field("PageSize") int PageSize
    );

    @FormUrlEncoded
    @POST("http://app-server.example:9300/WebSystemApp/EventAppApi/GetEventInfo")
    Call<EventInfoDetailBean> GetEventInfo (
            @Field("appId") String appid,
            @Field("appKey") String appkey,
            @Field("DefaultCompanyId") String DefaultCompanyId,
            @Field("Token") String Token,
            @Field("EventId") String EventId
    );

    @FormUrlEncoded
    @POST("http://app-server.example:9300/WebSystemApp/EventAppApi/GetEventInvalidTypeList")
    Call<EventInvalidTypeListBean> GetEventInvalidTypeList (
            @Field("appId") String appid,
            @Field("appKey") String appkey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId
    );

    @FormUrlEncoded
    @POST("http://app-server.example:9300/WebSystemApp/EventAppApi/GetEventMangeList")
    Call<EventInfoListBean> GetEventMangeList (
            @Field("appId") String appid,
            @Field("appKey") String appkey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId,
            @Field("EndTime") String EndTime,
            @Field("Page") int Page,
            @Field("PageSize") int PageSize
    );

    @FormUrlEncoded
    @POST("http://app-server.example:9300/WebSystemApp/EventAppApi/GetIsNeedSetHandleTime")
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
    @POST("http://app-server.example:9300/WebSystemApp/Saler/GetDayOffTypeList")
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
    @POST("http://app-server.example:9300/WebSystemApp/Saler/GetDayOffPageListByUser_Creater")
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
    @POST("http://app-server.example:9300/WebSystemApp/Saler/GetDayOffCheckedPageListByUser_Checker")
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
    @POST("http://app-server.example:9300/WebSystemApp/Saler/GetDayOffCheckingPageListByUser_Checker")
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
    @POST("http://app-server.example:9300/WebSystemApp/Saler/GetDayOffAppletTime")
    Call<DayOffAppletTimeBean> GetDayOffAppletTime (
            @Field("appId") String appid,
            @Field("appKey") String appkey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId,
            @Field("AppletTypeId") String AppletTypeId,
            @Field("BeginTime") String BeginTime,
            @Field("EndTime") String EndTime
    );

    @FormUrlEncoded
    @POST("http://app-server.example:9300/WebSystemApp/AppApi/GetChildUserListByToken")
    Call<UserByCompanyIdBean> GetChildUserListByToken (
            @Field("appId") String appid,
            @Field("appKey") String appkey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId
    );

    @FormUrlEncoded
    @POST("http://app-server.example:9300/WebSystemApp/Saler/GetDakaList1")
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

    @FormUrlEncoded
    @POST("http://app-server.example:9300/WebSystemApp/Saler/GetDayWorkById")
    Call<DailyPaperBean> GetDayWorkById (
            @Field("appId") String appid,
            @Field("appKey") String appkey,
            @Field("DefaultCompanyId") String DefaultCompanyId,
            @Field("Token") String Token,
            @Field("Id") String Id
    );

    @FormUrlEncoded
    @POST("http://app-server.example:9300/WebSystemApp/Saler/GetDayWorkCommentById")
    Call<DailyPaperCommentBean> GetDayWorkCommentById (
            @Field("appId") String appid,
            @Field("appKey") String appkey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId,
            @Field("Id") String Id
    );

    @FormUrlEncoded
    @POST("http://app-server.example:9300/WebSystemApp/Saler/GetDayWorkData1")
    Call<DailyPaperManagementDataBean> GetDayWorkData1 (
            @Field("appId") String appid,
            @Field("appKey") String appkey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId,
            @Field("StartTime") String StartTime,
            @Field("EndTime") String EndTime,
            @Field("UserId") String UserId
    );

    @FormUrlEncoded
    @POST("http://app-server.example:9300/WebSystemApp/Saler/GetDepartmentWeekCheckListByChecker")
    Call<WeeklyMeetingCheckListBean> GetDepartmentWeekCheckListByChecker (
            @Field("appId") String appid,
            @Field("appKey") String appkey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId
    );

    @FormUrlEncoded
    @POST("http://app-server.example:9300/WebSystemApp/SalerExtra/GetDeptCountData")
    Call<DepartmentManagementDataBean> GetDeptCountData (
            @Field("appId") String appid,
            @Field("appKey") String appkey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId,
            @Field("year") String year,
            @Field("month") String month,
            @Field("DepartmentId") String DepartmentId
    );

    @FormUrlEncoded
    @POST("http://app-server.example:9300/WebSystemApp/Saler/GetEntertainViewById")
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
    @POST("http://app-server.example:9300/WebSystemApp/EventAppApi/GetGridInfoByParentId")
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
    @POST("http://app-server.example:9300/WebSystemApp/EventAppApi/GetGridInfoByGps")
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
    @POST("http://app-server.example:9300/WebSystemApp/EventAppApi/GetEventGPSList")
    Call<EventGPSListBean> GetEventGPSList (
            @Field("appId") String appid,
            @Field("appKey") String appkey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId
    );


    // 外出列表
    @FormUrlEncoded
    @POST("http://app-server.example:9300/WebSystemApp/EventAppApi/GetInsideEventList")
    Call<OutSideEventListBean> GetInsideEventList (
            @Field("appId") String appid,
            @Field("appKey") String appkey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId
    );

    @GET("http://app-server.example:9300/WebSystemApp/AppApiCar/GetCarRepairAppletInfo")
    Call<RepairRecordDetBean> GetCarRepairAppletInfo (
            @Query("appId") String appid,
            @Query("appKey") String appkey,
            @Query("token") String Token,
            @Query("id") String id
    );

    /**
     * 获取车辆使用状态
     */
    @GET("http://app-server.example:9300/WebSystemApp/AppApiCar/GetCarInfoByQrCode")
    Call<GetDrawOutInfoBean> GetDrawOutInfoBean (
            @Query("appid") String appid,
            @Query("appkey") String appkey,
            @Query("Token") String Token,
            @Query("id") String id
    );

    @GET("http://app-server.example:9300/WebSystemApp/AppApiCar/GetGarbageStationList")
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

    @GET("http://app-server.example:9300/WebSystemApp/AppApiCar/GetDriverGarbageStationList")
    Call<GetDriverGarbageStationListBean> GetDriverGarbageStationList (
            @Query("appid") String appid,
            @Query("appkey") String appkey,
            @Query("userId") String userId,
            @Query("companyId") String companyId
    );

    @GET("http://app-server.example:9300/WebSystemApp/JwWorkAppApi/GetDriverGarbageStationMapList")
    Call<GetDriverGarbageStationMapListBean> GetDriverGarbageStationMapList (
            @Query("appid") String appid,
            @Query("appkey") String appkey,
            @Query("userId") String userId,
            @Query("companyId") String companyId,
            @Query("lng") double lng,
            @Query("lat") double lat
    );

    @GET("http://app-server.example:9300/WebSystemApp/SanitationApi/GetDriverGarbageStationMapList")
    Call<GetDriverGarbageStationMapListBean> GetDriverGarbageStationMapList_ (
            @Query("appid") String appid,
            @Query("appkey") String appkey,
            @Query("Token") String Token,
            @Query("userId") String userId,
            @Query("companyId") String companyId,
            @Query("lng") double lng,
            @Query("lat") double lat
    );

    @FormUrlEncoded
    @POST("http://app-server.example:9300/WebSystemApp/AppApi/GetInspectionInfo")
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
    @POST("http://app-server.example:9300/WebSystemApp/AppApi/GetInspectionRecordList")
    Call<StationInspectionRecordListBean> GetInspectionRecordList (
            @Field("appId") String appid,
            @Field("appKey") String appkey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId,
            @Field("date") String date,
            @Field("Page") int Page,
            @Field("Rows") int Rows
    );

}
