package com.pellezo.jlcloud.data.api;

import com.pellezo.jlcloud.data.bean.CanIWriteWorkDataBean;
import com.pellezo.jlcloud.data.bean.ClockInByMonthBean;
import com.pellezo.jlcloud.data.bean.CommitAssetResultBean;
import com.pellezo.jlcloud.data.bean.CustomerSignInRecordBean;
import com.pellezo.jlcloud.data.bean.DailyPaperBean;
import com.pellezo.jlcloud.data.bean.DailyPaperCommentLevelBean;
import com.pellezo.jlcloud.data.bean.DailyPaperCommentListBean;
import com.pellezo.jlcloud.data.bean.EntertainRecordListBean;
import com.pellezo.jlcloud.data.bean.FilingRecordListBean;
import com.pellezo.jlcloud.data.bean.IsCanChangeProjectStateResultBean;
import com.pellezo.jlcloud.data.bean.ManagerRewardListBean;
import com.pellezo.jlcloud.data.bean.MyAppealListBean;
import com.pellezo.jlcloud.data.bean.MyWorkAttendanceBean;
import com.pellezo.jlcloud.data.bean.PersonStatisticsInfoBean;
import com.pellezo.jlcloud.data.bean.SignRecordBean;
import com.pellezo.jlcloud.data.bean.SubmitBean;
import com.pellezo.jlcloud.data.bean.TaskTypeListByTypeBean;
import com.pellezo.jlcloud.data.bean.UserByCompanyIdBean;
import com.pellezo.jlcloud.data.bean.UserSignRecordInMonthBean;
import com.pellezo.jlcloud.data.bean.WaterCheckDetailBean;
import com.pellezo.jlcloud.data.bean.WaterCheckRecordBean;
import com.pellezo.jlcloud.data.bean.WaterStatisticsDetailBean;
import com.pellezo.jlcloud.data.bean.WaterStatisticsListBean;
import com.pellezo.jlcloud.data.bean.WeekDataListBean;
import com.pellezo.jlcloud.data.bean.WeeklyMeetingKeyTaskListBean;
import com.pellezo.jlcloud.data.bean.WeeklyPaperBean;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit endpoints for attendance, work reports, approvals, water checks and sewage records.
 */
public interface AssetService {

    //获取指定时间段的员工的考勤详情
    @FormUrlEncoded
    @POST("http://cloud.example:9300/WebSystemApp/Saler/GetUserSignRecordInMonth1")
    Call<MyWorkAttendanceBean> GetUserSignRecordInMonth1(
            @Field("appId") String appId,
            @Field("appKey") String appKey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId,
            @Field("Year") String Year,
            @Field("Month") String Month);

    //    此考勤为拜访客户的考勤
    @FormUrlEncoded
    @POST("http://cloud.example:9300/WebSystemApp/Saler/GetUserSignToVisitCustomerByDay")
    Call<CustomerSignInRecordBean> GetUserSignToVisitCustomerByDay(
            @Field("appId") String appId,
            @Field("appKey") String appKey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId,
            @Field("SearchTime") String SearchTime);

    //获取指定用户的日志内容
    @FormUrlEncoded
    @POST("http://cloud.example:9300/WebSystemApp/Saler/GetUserTodayWorkReportNew")
    Call<DailyPaperBean> GetUserTodayWorkReportNew(
            @Field("appId") String appId,
            @Field("appKey") String appKey,
            @Field("DefaultCompanyId") String DefaultCompanyId,
            @Field("Token") String Token,
            @Field("SearchTime")String SearchTime);

    //获取员工考勤记录
    @FormUrlEncoded
    @POST("http://cloud.example:9300/WebSystemApp/Saler/GetUserWorkRecordInMonth")
    Call<UserSignRecordInMonthBean> GetUserWorkRecordInMonth(
            @Field("appId") String appId,
            @Field("appKey") String appKey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId,
            @Field("SearchTime") String SearchTime,
            @Field("countDate") int countDate);

    //根据日期获取指定用户的日志内容
    @FormUrlEncoded
    @POST("http://cloud.example:9300/WebSystemApp/Saler/GetUserWorkReportByDate")
    Call<DailyPaperBean> GetUserWorkReportByDate(
            @Field("appId") String appId,
            @Field("appKey") String appKey,
            @Field("DefaultCompanyId") String DefaultCompanyId,
            @Field("Token") String Token,
            @Field("SearchTime") String SearchTime,
            @Field("UserId") String UserId);

    //根据员工和年月查看该员工所有的日志
    @FormUrlEncoded
    @POST("http://cloud.example:9300/WebSystemApp/Saler/GetUserWorkReportByDate1")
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
    @POST("http://cloud.example:9300/WebSystemApp/SalerExtra/GetUserYearReport")
    Call<PersonStatisticsInfoBean> GetUserYearReport(
            @Field("appId") String appId,
            @Field("appKey") String appKey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId,
            @Field("UserId") String UserId,
            @Field("Year") String Year);

    //获取所有需要我审批的申请
    @FormUrlEncoded
    @POST("http://cloud.example:9300/WebSystemApp/Saler/GetWaitMyCheckAppealListByUser")
    Call<MyAppealListBean> GetWaitMyCheckAppealListByUser(
            @Field("appId") String appId,
            @Field("appKey") String appKey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId,
            @Field("Page") int Page,
            @Field("PageSize") int PageSize);

    //获取所有需要我审批的合作备案记录
    @FormUrlEncoded
    @POST("http://cloud.example:9300/WebSystemApp/Saler/GetWaitMyCheckCooperationListByUser")
    Call<FilingRecordListBean> GetWaitMyCheckCooperationListByUser(
            @Field("appId") String appId,
            @Field("appKey") String appKey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId,
            @Field("Page") int Page,
            @Field("Rows") int PageSize);


    //获取需要我审批的招待申请，CheckState筛选审批状态
    @FormUrlEncoded
    @POST("http://cloud.example:9300/WebSystemApp/Saler/GetWaitMyCheckEntertainListByUser")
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
    @POST("http://cloud.example:9300/WebSystemApp/Saler/GetWaitMyPiShiDayWork")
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
    @POST("http://cloud.example:9300/WebSystemApp/AppApi/GetWaterCheckStatisticsInfo")
    Call<WaterStatisticsDetailBean> GetWaterCheckStatisticsInfo(
            @Field("appId") String appId,
            @Field("appKey") String appKey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId,
            @Field("EquipmentNo") String EquipmentNo);

    //获取水质统计列表内容
    @FormUrlEncoded
    @POST("http://cloud.example:9300/WebSystemApp/AppApi/GetWaterCheckStatisticsList")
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
    @POST("http://cloud.example:9300/WebSystemApp/AppApi/GetWatercheckInfo")
    Call<WaterCheckDetailBean> GetWatercheckInfo(
            @Field("appId") String appId,
            @Field("appKey") String appKey,
            @Field("DefaultCompanyId") String DefaultCompanyId,
            @Field("Token") String Token,
            @Field("Id") String Id);

    //  水质监测记录
    @FormUrlEncoded
    @POST("http://cloud.example:9300/WebSystemApp/AppApi/GetWatercheckRecordList")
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
    @POST("http://cloud.example:9300/WebSystemApp/Saler/GetWeekKeyWorkWeekCheckedListByChecker")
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
    @POST("http://cloud.example:9300/WebSystemApp/Saler/GetWeekKeyWorkWeekListByMeetingId")
    Call<WeeklyMeetingKeyTaskListBean> GetWeekKeyWorkWeekListByMeetingId(
            @Field("appId") String appId,
            @Field("appKey") String appKey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId,
            @Field("MeetingId") String MeetingId);

    //  根据周的开始时间获取当前用户的重点周工作
    @FormUrlEncoded
    @POST("http://cloud.example:9300/WebSystemApp/Saler/GetWeekKeyWorkWeekListByUser")
    Call<WeeklyMeetingKeyTaskListBean> GetWeekKeyWorkWeekListByUser(
            @Field("appId") String appId,
            @Field("appKey") String appKey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId,
            @Field("StartTime") String StartTime);

    //  获取周列表
    @FormUrlEncoded
    @POST("http://cloud.example:9300/WebSystemApp/Saler/GetWeekList")
    Call<WeekDataListBean> GetWeekList(
            @Field("appId") String appId,
            @Field("appKey") String appKey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId);

    //根据DepartmentId,UserId,Year,Number和Page，Rows获取周工作汇报
    @FormUrlEncoded
    @POST("http://cloud.example:9300/WebSystemApp/Saler/GetWeekReportByUser")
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
    @POST("http://cloud.example:9300/WebSystemApp/Saler/GetWorkTypeListByType")
    Call<TaskTypeListByTypeBean> GetWorkTypeListByType(
            @Field("appId") String appId,
            @Field("appKey") String appKey,
            @Field("DefaultCompanyId") String DefaultCompanyId,
            @Field("Token") String Token,
            @Field("Type") int Type);


    @FormUrlEncoded
    @POST("http://cloud.example:9300/WebSystemApp/EventAppApi/GetZGMonthRewardList")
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
    @POST("http://cloud.example:9300/WebSystemApp/EventAppApi/SaveAddEventInfo")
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


    @FormUrlEncoded
    @POST("http://cloud.example:9300/WebSystemApp/EventAppApi/GeteBaojieByToken")
    Call<UserByCompanyIdBean> GeteBaojieByToken(
            @Field("appId") String appId,
            @Field("appKey") String appKey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId);


    @FormUrlEncoded
    @POST("http://cloud.example:9300/WebSystemApp/EventAppApi/GeteBaojieList")
    Call<UserByCompanyIdBean> GeteBaojieList(
            @Field("appId") String appId,
            @Field("appKey") String appKey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId,
            @Field("CompanyId") String CompanyId,
            @Field("handelUserId") String handelUserId);


    //  获取主管列表
    @FormUrlEncoded
    @POST("http://cloud.example:9300/WebSystemApp/EventAppApi/GeteZhuguanList")
    Call<UserByCompanyIdBean> GeteZhuguanList(
            @Field("appId") String appId,
            @Field("appKey") String appKey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId,
            @Field("CompanyId") String CompanyId);

    //  判断是否能改变工作进度的状态
    @FormUrlEncoded
    @POST("http://cloud.example:9300/WebSystemApp/Saler/IsCanChangeProgressStateById")
    Call<IsCanChangeProjectStateResultBean> IsCanChangeProgressStateById(
            @Field("appId") String appId,
            @Field("appKey") String appKey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId,
            @Field("Id") String Id);


    // 判断当前选中时间是否可以写工作记录
    @FormUrlEncoded
    @POST("http://cloud.example:9300/WebSystemApp/Saler/JudgeCanIWriteWorkData")
    Call<CanIWriteWorkDataBean> JudgeCanIWriteWorkData(
            @Field("appId") String appId,
            @Field("appKey") String appKey,
            @Field("DefaultCompanyId") String DefaultCompanyId,
            @Field("Token") String Token,
            @Field("SearchTime") String SearchTime);

    //获取指定的用户日志的评语等内容
    @FormUrlEncoded
    @POST("http://cloud.example:9300/WebSystemApp/Saler/JudgeUserWorkRating")
    Call<DailyPaperCommentLevelBean> JudgeUserWorkRating(
            @Field("appId") String appId,
            @Field("appKey") String appKey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId,
            @Field("Id") String Id);

    //  获得指定日期的签到与签退时间
    @FormUrlEncoded
    @POST("http://cloud.example:9300/WebSystemApp/Saler/GetUserSignByDay")
    Call<SignRecordBean> OfficialGetUserSignByDay(
            @Field("appId") String appId,
            @Field("appKey") String appKey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId,
            @Field("SearchTime") String SearchTime);

    //获取指定时间的考勤记录
    @FormUrlEncoded
    @POST("http://cloud.example:9300/WebSystemApp/Saler/GetUserSignPageList")
    Call<ClockInByMonthBean> OfficialGetUserSignPageList(
            @Field("appId") String appId,
            @Field("appKey") String appKey,
            @Field("Token") String Token,
            @Field("DefaultCompanyId") String DefaultCompanyId,
            @Field("SearchTime") String SearchTime);


    //审核项目进度
    @FormUrlEncoded
    @POST("http://cloud.example:9300/WebSystemApp/Saler/SalerProjectProgressCheck")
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
    @POST("http://cloud.example:9300/WebSystemApp/Saler/SaveActualSalerEntertain")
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
    @POST("http://cloud.example:9300/WebSystemApp/AppApi/SaveAddJHCSewageInspectionRecord")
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
    @POST("http://cloud.example:9300/WebSystemApp/AppApi/SaveAddRepairInfo")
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


    @FormUrlEncoded
    @POST("http://cloud.example:9300/WebSystemApp/AppApi/SaveAddSewageEquipment")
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
    @POST("http://cloud.example:9300/WebSystemApp/AppApi/SaveAddWaterCheckRecord")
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
    @POST("http://cloud.example:9300/WebSystemApp/AppApi/SaveAddSTGAndHFCSewageInspectionRecord")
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
    @POST("http://cloud.example:9300/WebSystemApp/AppApi/SaveAddSewageInspectionRecord")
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

}
