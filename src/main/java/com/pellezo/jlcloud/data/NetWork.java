/*
 * A single shared instance sends the app's requests through one Retrofit AssetService. Each
 * wrapper builds its call from the fixed app id and key plus either the caller's values, a form
 * map filled from stored login values, or a multipart map. enqueue records each call under a name
 * and starts it, and the wrapping callback drops that record before the caller's callback runs.
 * deleteCall cancels every record under one name, and onHostDestroy sweeps names whose lists are
 * empty. The names usually match AssetService method names, not always the wrapper's own name, and
 * all bookkeeping is synchronized on the instance.
 */
package com.pellezo.jlcloud.data;

import android.content.Context;

import com.pellezo.jlcloud.data.api.AssetService;
import com.pellezo.jlcloud.data.bean.AccidentDetBean;
import com.pellezo.jlcloud.data.bean.AccidentReportRecordBean;
import com.pellezo.jlcloud.data.bean.AddSewageOrderBean;
import com.pellezo.jlcloud.data.bean.AlarmRecordListBean;
import com.pellezo.jlcloud.data.bean.AppealTypeListBean;
import com.pellezo.jlcloud.data.bean.AssetAreaByParentIdBean;
import com.pellezo.jlcloud.data.bean.AssetBindRecordBean;
import com.pellezo.jlcloud.data.bean.AssetDetailByAssetIdBean;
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
import com.pellezo.jlcloud.data.bean.DailyPaperCommentLevelBean;
import com.pellezo.jlcloud.data.bean.DailyPaperCommentListBean;
import com.pellezo.jlcloud.data.bean.DayEventCountBean;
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
import com.pellezo.jlcloud.data.bean.InspectionJHCDetailByIdBean;
import com.pellezo.jlcloud.data.bean.InspectionSTGDetailByIdBean;
import com.pellezo.jlcloud.data.bean.InspectionYTJDetailByIdBean;
import com.pellezo.jlcloud.data.bean.IsCanChangeProjectStateResultBean;
import com.pellezo.jlcloud.data.bean.IsNeedSetHandleTimeBean;
import com.pellezo.jlcloud.data.bean.JourneyStateBean;
import com.pellezo.jlcloud.data.bean.LoginBean;
import com.pellezo.jlcloud.data.bean.MaintainRuleListBean;
import com.pellezo.jlcloud.data.bean.MakeUpCardCommentRecordBean;
import com.pellezo.jlcloud.data.bean.ManagerRewardListBean;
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
import com.pellezo.jlcloud.entitys.FuelTypeBean;
import com.pellezo.jlcloud.entitys.GateOperateEntity;
import com.pellezo.jlcloud.entitys.GateRemoteEntity;
import com.pellezo.jlcloud.entitys.GateRemoteHeadEntity;
import com.pellezo.jlcloud.entitys.GetCarInOutDetailBean;
import com.pellezo.jlcloud.entitys.GetCarInOutRecordListBean;
import com.pellezo.jlcloud.entitys.GetDrawOutInfoBean;
import com.pellezo.jlcloud.entitys.GetDriverGarbageStationMapListBean;
import com.pellezo.jlcloud.entitys.GetSanitationListEntity;
import com.pellezo.jlcloud.entitys.GetSanitationTypeEntity;
import com.pellezo.jlcloud.entitys.LeaveDetailEntity;
import com.pellezo.jlcloud.entitys.LeaveTypeListEntity;
import com.pellezo.jlcloud.entitys.MileageAnalyseBean;
import com.pellezo.jlcloud.entitys.OilAnalyseBean;
import com.pellezo.jlcloud.entitys.PersonManagerEntity;
import com.pellezo.jlcloud.entitys.RepairRecorBean;
import com.pellezo.jlcloud.entitys.RepairRecordDetBean;
import com.pellezo.jlcloud.entitys.SafeRecordBean;
import com.pellezo.jlcloud.entitys.SysUserEntity;
import com.pellezo.jlcloud.entitys.UpImageResuEntity;
import com.pellezo.jlcloud.entitys.UserGpsListEntity;
import com.pellezo.jlcloud.entitys.WorkOutRecordEntity;
import com.pellezo.jlcloud.entitys.WorkOutRegEntity;
import com.pellezo.jlcloud.impl.LifecycleManager;
import com.pellezo.jlcloud.net.RetrofitClient;
import com.pellezo.jlcloud.utils.SpUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Facade over {@link AssetService}: each method adds appId/appKey, passes the caller's values on and
 * enqueues the call with the caller's callback. Pending calls are kept under their AssetService
 * method name so a screen can cancel them with {@link #deleteCall(String)}.
 */
public class NetWork implements LifecycleManager {
    /**
     * Sent as the first caller-visible value of most AssetService calls, and as appId or AppId in
     * the built maps; every request carries the same value.
     */
    private static final String APP_ID = "YOUR_APP_ID";
    private static final String APP_KEY = "YOUR_APP_KEY";
    /**
     * Created lazily by newInstance and kept for the life of the process, together with its map of
     * pending calls.
     */
    private static NetWork instance;
    /**
     * Built once, when the single instance is created, and reused for every call made through this
     * class.
     */
    private final AssetService api = RetrofitClient.getInstance().create(AssetService.class);
    /**
     * Keys are call names and values are the calls enqueued under that name and not yet answered.
     * A name holds several calls when a screen fires the same request again before the first one
     * returns.
     */
    private final Map<String, List<Call<?>>> calls = new HashMap<>();

    public static synchronized NetWork newInstance() {
        // synchronized on the class, so two threads calling at the same time still share one
        // instance.
        if (instance == null) {
            instance = new NetWork();
        }
        return instance;
    }

    private synchronized <T> void enqueue(final String name, Call<T> call, final Callback<T> cb) {
        // Get-or-create: the first call under a name makes its list. For example, two quick
        // requestEventDetail calls end up as one list holding two calls.
        List<Call<?>> list = calls.get(name);
        if (list == null) {
            calls.put(name, list = new ArrayList<>());
        }
        // The call is recorded before it is started, and this method holds the lock while it
        // starts the call. A callback that fires at once therefore waits in forget until the call
        // is recorded, and always finds it.
        list.add(call);
        // The wrapping callback is what lets finished calls leave the map; the caller's callback
        // sees the same Call and response unchanged.
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> c, Response<T> response) {
                // Removed before the caller's callback runs, so if that callback fires the same
                // request again, the new call is the only one left under the name.
                forget(name, c);
                cb.onResponse(c, response);
            }

            @Override
            public void onFailure(Call<T> c, Throwable t) {
                // A call cancelled by deleteCall also arrives here as a failure through Retrofit.
                // Its name's list has already been removed by then, so forget does nothing.
                forget(name, c);
                cb.onFailure(c, t);
            }
        });
    }

    private synchronized void forget(String name, Call<?> call) {
        List<Call<?>> list = calls.get(name);
        if (list != null) {
            // Removes only this call. An emptied list stays in the map under its name until
            // onHostDestroy sweeps it, and a name already taken out by deleteCall is skipped.
            list.remove(call);
        }
    }

    /** Cancels the pending calls made under this AssetService method name. */
    public synchronized void deleteCall(String name) {
        // The whole name is taken out first, so calls enqueued under it afterwards start a new
        // list and are not cancelled here. An unknown name does nothing.
        List<Call<?>> list = calls.remove(name);
        if (list != null) {
            for (Call<?> call : list) {
                // Each cancelled call still reports to its callback as onFailure, so callers get a
                // failure for requests cut off when their screen leaves.
                call.cancel();
            }
        }
    }

    /** A screen is gone: drops the names whose calls have all finished. */
    @Override
    public synchronized void onHostDestroy() {
        // Only empty lists are dropped. Names with calls still pending keep them, so this method
        // never cancels a request.
        for (Iterator<List<Call<?>>> it = calls.values().iterator(); it.hasNext(); ) {
            if (it.next().isEmpty()) {
                it.remove();
            }
        }
    }

    /** Form fields of the map endpoints: app keys, the signed-in user's token and company, then kv pairs (null values left out). */
    private Map<String, Object> fields(Context context, Object... kv) {
        // The token and company id are read through SpUtils on every call, so a new login applies
        // from the next request without rebuilding anything.
        SpUtils sp = new SpUtils(context);
        Map<String, Object> map = new HashMap<>();
        // The defaults go in first, so a kv pair with the same key, or a map merged in later,
        // replaces them. A null from the store leaves that key out.
        put(map, "appId", APP_ID, "appKey", APP_KEY, "Token", sp.getString("TOKEN"), "DefaultCompanyId", sp.getString("COMPANY_ID"));
        // For example, fields(ctx, "Page", 2, "Key", null) adds Page=2 and no Key. With stored
        // values present, the result holds appId, appKey, Token, DefaultCompanyId and Page.
        put(map, kv);
        return map;
    }

    private static void put(Map<String, Object> map, Object... kv) {
        // kv must alternate a String key and a value and have an even length. An odd length throws
        // ArrayIndexOutOfBoundsException on the last key, and a non-String key throws
        // ClassCastException.
        for (int i = 0; i < kv.length; i += 2) {
            // A null value skips the whole pair, so optional filters such as a null CarType are
            // simply not sent.
            if (kv[i + 1] != null) {
                map.put((String) kv[i], kv[i + 1]);
            }
        }
    }

    /** Multipart parts as entitys/UploadCarImageParams names them; a File becomes the "img" file part. */
    private Map<String, RequestBody> parts(Context context, Object... kv) {
        Map<String, Object> values = new HashMap<>();
        // Uses AppId and AppKey with capitals and sends no DefaultCompanyId, unlike fields. The
        // caller's pairs are added afterwards with the same null skipping.
        put(values, "AppId", APP_ID, "AppKey", APP_KEY, "Token", new SpUtils(context).getString("TOKEN"));
        put(values, kv);
        Map<String, RequestBody> map = new HashMap<>();
        for (Map.Entry<String, Object> e : values.entrySet()) {
            // A File becomes a file part. Putting the filename into the key makes Retrofit's part
            // header read name="img"; filename="a.jpg" for the key img and a file named a.jpg.
            if (e.getValue() instanceof File) {
                File file = (File) e.getValue();
                map.put(e.getKey() + "\"; filename=\"" + file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
            } else {
                // Any other value becomes a text part through String.valueOf; for example, PicType
                // 3 gives "3" and Lat 30.5 gives "30.5".
                map.put(e.getKey(), RequestBody.create(MediaType.parse("text/plain"), String.valueOf(e.getValue())));
            }
        }
        // The parts follow HashMap iteration order, not the order of the kv arguments.
        return map;
    }

    // ---- hand-mapped: values do not line up one to one with the AssetService method ----
    public void GetCarRepairAppletInfo(String id, String token, Callback<RepairRecordDetBean> cb) {
        // The wrapper takes id before token, but AssetService takes token before id. Swapping them
        // at a call site compiles, because both are Strings.
        enqueue("GetCarRepairAppletInfo", api.GetCarRepairAppletInfo(APP_ID, APP_KEY, token, id), cb); }
    /** The 7th value (always "0" from RegistrationOfPetrolActivity) has no field in AddOilCardPay. */
    public void submitFuelCard(String token, String no, String oilType, String oilNum, String oilAmount, String oilPrice, String unused, String fuelDate, String carNo, String mileage, String companyId, String addOilType, String piclist, Callback<BaseBean> cb) {
        // Keyed submitFuelCard. The call gets the token and eleven more values, with fuelDate
        // directly after oilPrice, so the positions shift by one from the wrapper's own list.
        enqueue("submitFuelCard", api.submitFuelCard(APP_ID, APP_KEY, token, no, oilType, oilNum, oilAmount, oilPrice, fuelDate, carNo, mileage, companyId, addOilType, piclist), cb); }

    // ---- map endpoints (tab index 0 = pending list, otherwise the done list) ----
    public void GetUserEntryPageList(Context context, int page, int pageSize, int index, Callback<BaseBean<List<EmployApproEntity>>> cb) {
        // The paging values are boxed and stored as Integer; for example, page 1 and pageSize 20
        // add Page=1 and PageSize=20 to the stored defaults.
        Map<String, Object> m = fields(context, "Page", page, "PageSize", pageSize);
        // Both the pending and the done list are keyed GetUserEntryPageList, so deleteCall on that
        // name cancels whichever tab's request is out. Any index other than 0, such as 1 or -1,
        // picks the done list.
        enqueue("GetUserEntryPageList", index == 0 ? api.GetUserEntryPageListChecking(m) : api.GetUserEntryPageListChecked(m), cb); }
    public void requestLeaveChecking(Context context, int page, int pageSize, int index, Callback<BaseBean<List<ApproveEntity>>> cb) {
        Map<String, Object> m = fields(context, "Page", page, "PageSize", pageSize);
        // Same rule as the entry list: index 0 calls requestLeaveChecking and anything else calls
        // requestLeaveChecked, and both are recorded under requestLeaveChecking.
        enqueue("requestLeaveChecking", index == 0 ? api.requestLeaveChecking(m) : api.requestLeaveChecked(m), cb); }
    public void requestApproUserByKeyList(Context context, String key, Callback<BaseBean<List<SysUserEntity>>> cb) {
        // A null key leaves Key out of the form rather than sending it.
        enqueue("requestApproUserByKeyList", api.requestApproUserByKeyList(fields(context, "Key", key)), cb); }
    public void requestApprovalList(Context context, int page, Callback<BaseBean<List<AccidentApprovalEntity>>> cb) {
        // Only Page is added to the stored defaults; no page size is sent.
        enqueue("requestApprovalList", api.requestApprovalList(fields(context, "Page", page)), cb); }
    public void requestCarInOutRecordPageList(Context context, int page, int pageSize, String searchTime, Integer carType, Integer gateType, String carNo, Callback<BaseBean<List<CarInOutTypeRecordEntity>>> cb) {
        // carType and gateType are boxed Integers that may be null. Each null filter, including a
        // null searchTime or carNo, is dropped, so all-null filters send only the paging values
        // and the stored fields.
        enqueue("requestCarInOutRecordPageList", api.requestCarInOutRecordPageList(fields(context, "Page", page, "PageSize", pageSize, "SearchTime", searchTime, "CarType", carType, "GateType", gateType, "CarNo", carNo)), cb); }
    public void requestCarInOutType(Context context, Callback<BaseBean<List<CarInOutTypeEntity>>> cb) {
        // With no pairs, fields sends just the four stored defaults.
        enqueue("requestCarInOutType", api.requestCarInOutType(fields(context)), cb); }
    public void requestChildUserListByToken(Context context, String key, String departmentId, Callback<BaseBean<List<SysUserEntity>>> cb) {
        // Both key and departmentId are optional; a null drops that field alone.
        enqueue("requestChildUserListByToken", api.requestChildUserListByToken(fields(context, "Key", key, "DepartmentId", departmentId)), cb); }
    public void requestCommit(Context context, Map<String, Object> map, Callback<BaseBean> cb) {
        // The defaults go in first and the caller's map goes over them, so the caller can replace
        // Token or DefaultCompanyId. Unlike kv pairs, null values in the map are kept.
        Map<String, Object> m = fields(context);
        // putAll copies the caller's entries, so later changes to the caller's map do not reach
        // this request.
        m.putAll(map);
        enqueue("requestCommit", api.requestCommit(m), cb); }
    public void requestDepartmentListByCompanyId(Context context, Callback<BaseBean<List<DepartmentEntity>>> cb) {
        enqueue("requestDepartmentListByCompanyId", api.requestDepartmentListByCompanyId(fields(context)), cb); }
    public void requestDevopsEuipemnt(Context context, Callback<BaseBean<List<DevopsEuipEntity>>> cb) {
        // Keyed with this wrapper's exact spelling, requestDevopsEuipemnt, which is the name
        // deleteCall must be given.
        enqueue("requestDevopsEuipemnt", api.requestDevopsEuipemnt(fields(context)), cb); }
    public void requestEquipmentInfo(Context context, String equipmentNo, Callback<BaseBean> cb) {
        // The equipment number is the only extra field, and the reply is a bare BaseBean with no
        // typed content.
        enqueue("requestEquipmentInfo", api.requestEquipmentInfo(fields(context, "EquipmentNo", equipmentNo)), cb); }
    public void requestEventAuditedList(Context context, String searchTime, String userId, Integer state, int page, Callback<BaseBean<List<AccidentApprovalEntity>>> cb) {
        // State is an Integer, so null drops that filter; page is an int and is always sent, 0
        // included.
        enqueue("requestEventAuditedList", api.requestEventAuditedList(fields(context, "SearchTime", searchTime, "UserId", userId, "State", state, "Page", page)), cb); }
    public void requestEventDetail(Context context, String eventId, Callback<BaseBean<AccidentDetBean>> cb) {
        // A null eventId drops EventId and sends only the stored defaults.
        enqueue("requestEventDetail", api.requestEventDetail(fields(context, "EventId", eventId)), cb); }
    public void requestEventDicDataList(Context context, int type, Callback<BaseBean<List<EventDicDataListBean>>> cb) {
        // type is a primitive int, so Type is always sent, 0 included.
        enqueue("requestEventDicDataList", api.requestEventDicDataList(fields(context, "Type", type)), cb); }
    public void requestEventLoss(Context context, Callback<BaseBean<EventLossListBean>> cb) {
        enqueue("requestEventLoss", api.requestEventLoss(fields(context)), cb); }
    public void requestGateOutOperate(Context context, String equipmentNo, String gateName, Callback<BaseBean> cb) {
        // Both names go out as given, and a null leaves either one out.
        enqueue("requestGateOutOperate", api.requestGateOutOperate(fields(context, "EquipmentNo", equipmentNo, "GateName", gateName)), cb); }
    public void requestGetBaseGateByQrcode(Context context, String qrcode, Callback<BaseBean<GateRemoteEntity>> cb) {
        // The code string is sent unchanged as Qrcode, and the reply carries a single
        // GateRemoteEntity.
        enqueue("requestGetBaseGateByQrcode", api.requestGetBaseGateByQrcode(fields(context, "Qrcode", qrcode)), cb); }
    public void requestGetBaseGateList(Context context, Callback<BaseBean<List<GateRemoteEntity>>> cb) {
        // Sends only the stored defaults; the reply is a list of the same entity that
        // requestGetBaseGateByQrcode returns one of.
        enqueue("requestGetBaseGateList", api.requestGetBaseGateList(fields(context)), cb); }
    public void requestGetBaseGateOperatePageList(Context context, int page, int pageSize, String startTime, String key, Callback<BaseBean<List<GateOperateEntity>>> cb) {
        // the callers pass the search text (SearchRemoteRecordActivity: car number) as the last argument
        enqueue("requestGetBaseGateOperatePageList", api.requestGetBaseGateOperatePageList(fields(context, "Page", page, "PageSize", pageSize, "StartTime", startTime, "Key", key)), cb); }
    public void requestGetCarOpenType(Context context, Callback<BaseBean<List<CarInOutTypeEntity>>> cb) {
        // Sends only the stored defaults, under its own key, separate from requestCarInOutType,
        // which has the same reply type.
        enqueue("requestGetCarOpenType", api.requestGetCarOpenType(fields(context)), cb); }
    public void requestGetChildUserGPSList(Context context, Callback<BaseBean<List<UserGpsListEntity>>> cb) {
        enqueue("requestGetChildUserGPSList", api.requestGetChildUserGPSList(fields(context)), cb); }
    public void requestGetLeaveTypeList(Context context, Callback<BaseBean<List<LeaveTypeListEntity>>> cb) {
        enqueue("requestGetLeaveTypeList", api.requestGetLeaveTypeList(fields(context)), cb); }
    public void requestGetLoginUserInfo(Context context, Callback<BaseBean<GateRemoteHeadEntity>> cb) {
        // Keyed requestGetLoginUserInfo, separate from GetLoginUserInfo further down, so
        // cancelling one leaves the other running.
        enqueue("requestGetLoginUserInfo", api.requestGetLoginUserInfo(fields(context)), cb); }
    public void requestGetUserDetail(Context context, String appUserId, Callback<BaseBean<PersonManagerEntity>> cb) {
        // The key is AppUserID, with a capital ID, unlike the Id fields elsewhere.
        enqueue("requestGetUserDetail", api.requestGetUserDetail(fields(context, "AppUserID", appUserId)), cb); }
    public void requestGetUserLeavePageList(Context context, String year, String month, int page, int pageSize, Callback<BaseBean<List<WorkOutRecordEntity>>> cb) {
        // year and month are Strings and go out exactly as given; no padding or checking is done
        // here.
        enqueue("requestGetUserLeavePageList", api.requestGetUserLeavePageList(fields(context, "Year", year, "Month", month, "Page", page, "PageSize", pageSize)), cb); }
    public void requestGetUserListByKey(Context context, Callback<BaseBean<List<WorkOutRegEntity>>> cb) {
        // Sends only the stored defaults; no search text is added.
        enqueue("requestGetUserListByKey", api.requestGetUserListByKey(fields(context)), cb); }
    public void requestPersonDeleteResource(Context context, String resourceId, Callback<BaseBean> cb) {
        enqueue("requestPersonDeleteResource", api.requestPersonDeleteResource(fields(context, "ResourceId", resourceId)), cb); }
    public void requestPersonUploadImage(Context context, UploadProvertyImageParams params, Callback<BaseBean<UpImageResuEntity>> cb) {
        // Sends the parts already held in params. No app keys or token are added here, so params
        // must already carry them.
        enqueue("requestPersonUploadImage", api.requestPersonUploadImage(params.getRequestParams()), cb); }
    public void requestRecordList(Context context, String searchTime, Integer state, int page, Callback<BaseBean<List<AccidentReportRecordBean>>> cb) {
        // searchTime and State are optional filters, while Page is an int and always goes out.
        enqueue("requestRecordList", api.requestRecordList(fields(context, "SearchTime", searchTime, "State", state, "Page", page)), cb); }
    public void requestSaveBaseGateOperate(Context context, String equipmentNo, String gateName, String licenseCode, String personName, String phoneNum, String remark, Callback<BaseBean> cb) {
        // Six text fields after the defaults, each dropped when null.
        enqueue("requestSaveBaseGateOperate", api.requestSaveBaseGateOperate(fields(context, "EquipmentNo", equipmentNo, "GateName", gateName, "LicenseCode", licenseCode, "PersonName", personName, "PhoneNum", phoneNum, "Remark", remark)), cb); }
    public void requestSaveEventAudit(Context context, String eventId, int auditType, int auditResult, String remark, Callback<BaseBean> cb) {
        // auditType and auditResult are ints and always sent; only EventId and Remark can be left
        // out by passing null.
        enqueue("requestSaveEventAudit", api.requestSaveEventAudit(fields(context, "EventId", eventId, "AuditType", auditType, "AuditResult", auditResult, "Remark", remark)), cb); }
    public void requestSaveQrcodeGateOperate(Context context, String qrcode, Callback<BaseBean> cb) {
        // The code goes out as Qrcode with nothing else; the reply is a bare BaseBean.
        enqueue("requestSaveQrcodeGateOperate", api.requestSaveQrcodeGateOperate(fields(context, "Qrcode", qrcode)), cb); }
    public void requestSaveSiteEventUpload(Context context, Map<String, Object> map, Callback<BaseBean> cb) {
        // Same merge as requestCommit: the caller's map is copied over the defaults, wins on
        // shared keys and keeps its nulls.
        Map<String, Object> m = fields(context);
        m.putAll(map);
        enqueue("requestSaveSiteEventUpload", api.requestSaveSiteEventUpload(m), cb); }
    public void requestSaveUserEntryCheck(Context context, int checkResult, String id, String remark, Callback<BaseBean> cb) {
        // CheckResult is always sent. The wrapper's order is result, id, remark.
        enqueue("requestSaveUserEntryCheck", api.requestSaveUserEntryCheck(fields(context, "CheckResult", checkResult, "Id", id, "Remark", remark)), cb); }
    public void requestSaveUserLeaveAdd(Context context, String leaveUserId, String leaveAppletDate, String leavePlanDate, String leaveType, String remark, Callback<BaseBean> cb) {
        // Five optional String fields follow the defaults; the dates are passed as already
        // formatted text.
        enqueue("requestSaveUserLeaveAdd", api.requestSaveUserLeaveAdd(fields(context, "LeaveUserId", leaveUserId, "LeaveAppletDate", leaveAppletDate, "LeavePlanDate", leavePlanDate, "LeaveType", leaveType, "Remark", remark)), cb); }
    /** Both screens pass (dialog result, remark, record id). */
    public void requestSaveUserLeaveCheck(Context context, int checkResult, String remark, String id, Callback<BaseBean> cb) {
        // The order here is result, remark, id, unlike requestSaveUserEntryCheck's result, id,
        // remark. Both strings are easy to swap without a compile error.
        enqueue("requestSaveUserLeaveCheck", api.requestSaveUserLeaveCheck(fields(context, "CheckResult", checkResult, "Remark", remark, "Id", id)), cb); }
    public void requestSysUserByKeyList(Context context, String key, Callback<BaseBean<List<SysUserEntity>>> cb) {
        // Same Key field as requestApproUserByKeyList but under its own name, so cancelling one
        // leaves the other running.
        enqueue("requestSysUserByKeyList", api.requestSysUserByKeyList(fields(context, "Key", key)), cb); }
    public void requestUploadEqiImage(Context context, int picType, double lng, double lat, File image, Callback<BaseBean<UpImageResuEntity>> cb) {
        // The parts carry the capitalised AppId, AppKey and Token plus PicType, Lng, Lat and the
        // img file. A null image sends no file part.
        enqueue("requestUploadEqiImage", api.requestUploadEqiImage(parts(context, "PicType", picType, "Lng", lng, "Lat", lat, "img", image)), cb); }
    public void requestUploadFileImage(Context context, int picType, double lng, double lat, String eventId, File image, Callback<BaseBean<UpImageResuEntity>> cb) {
        // As requestUploadEqiImage, plus EventId, which is left out when null.
        enqueue("requestUploadFileImage", api.requestUploadFileImage(parts(context, "PicType", picType, "Lng", lng, "Lat", lat, "EventId", eventId, "img", image)), cb); }
    public void requestUserEntryDetail(Context context, String id, Callback<BaseBean<EmployApprDetEntity>> cb) {
        // Id is the only extra field, and a null id drops it.
        enqueue("requestUserEntryDetail", api.requestUserEntryDetail(fields(context, "Id", id)), cb); }
    public void requestUserLeaveDetail(Context context, String id, Callback<BaseBean<LeaveDetailEntity>> cb) {
        // Same single Id field as requestUserEntryDetail, but under its own key and with its own
        // reply type.
        enqueue("requestUserLeaveDetail", api.requestUserLeaveDetail(fields(context, "Id", id)), cb); }
    public void uploadCarImage(Map<String, RequestBody> params, Callback<UploadImageBean> cb) {
        // Takes ready-made parts and adds nothing, so the caller's map must hold every key and
        // file part itself.
        enqueue("uploadCarImage", api.uploadCarImage(params), cb); }
    public void uploadImage(Map<String, RequestBody> params, Callback<UploadImageBean> cb) {
        // Same shape as uploadCarImage but under its own name, so each upload can be cancelled
        // separately.
        enqueue("uploadImage", api.uploadImage(params), cb); }

    // ---- one AssetService method each ----
    public void AddLoginLog(int type, String token, Callback<CommitAssetResultBean> cb) {
        // The wrapper takes type before token and passes them in that order after the app keys; no
        // company id is sent.
        enqueue("AddLoginLog", api.AddLoginLog(APP_ID, APP_KEY, type, token), cb); }
    public void AddSewageOrder(String token, String defaultCompanyId, String equipmentNo, int orderType, String orderContent, Callback<AddSewageOrderBean> cb) {
        // orderType is a primitive int, so it is always sent; the other values pass as Strings in
        // the wrapper's order.
        enqueue("AddSewageOrder", api.AddSewageOrder(APP_ID, APP_KEY, token, defaultCompanyId, equipmentNo, orderType, orderContent), cb); }
    public void AuditUserCheckDakaInfo(String token, String defaultCompanyId, String relationId, int state, String replaceCheckRemark, Callback<CommitAssetResultBean> cb) {
        // state goes out as an int between relationId and the remark.
        enqueue("AuditUserCheckDakaInfo", api.AuditUserCheckDakaInfo(APP_ID, APP_KEY, token, defaultCompanyId, relationId, state, replaceCheckRemark), cb); }
    public void CancelBusinessTripReportById(String token, String defaultCompanyId, String id, Callback<CommitAssetResultBean> cb) {
        // deleteCall("CancelBusinessTripReportById") stops only this request, not a trip list
        // loaded under GetBusinessTripReportList.
        enqueue("CancelBusinessTripReportById", api.CancelBusinessTripReportById(APP_ID, APP_KEY, token, defaultCompanyId, id), cb); }
    public void CarRepairOrderListByMonth(String token, String date, int pageIndex, int pageSize, Callback<RepairRecorBean> cb) {
        // pageIndex and pageSize are turned into text before the call, so 1 and 20 go out as "1"
        // and "20"; no company id is sent.
        enqueue("CarRepairOrderListByMonth", api.CarRepairOrderListByMonth(APP_ID, APP_KEY, token, date, String.valueOf(pageIndex), String.valueOf(pageSize)), cb); }
    public void ChangeSalerProjectProgressState(String token, String defaultCompanyId, String projectId, String changeState, String openBidTime, String otherTime, String progressRemark, String progressManageId, String dealPercentage, String dealMoney, Callback<CommitAssetResultBean> cb) {
        // Nine caller Strings follow the token and company id in the wrapper's order, and the
        // money and percentage values are passed unchanged as text.
        enqueue("ChangeSalerProjectProgressState", api.ChangeSalerProjectProgressState(APP_ID, APP_KEY, token, defaultCompanyId, projectId, changeState, openBidTime, otherTime, progressRemark, progressManageId, dealPercentage, dealMoney), cb); }
    public void CheckEventAppeal(String token, String defaultCompanyId, String eventId, String remark, int isOk, Callback<CommitAssetResultBean> cb) {
        // isOk is an int after the remark. The order differs from CheckEventRewardInfo, where the
        // int flag comes before the text.
        enqueue("CheckEventAppeal", api.CheckEventAppeal(APP_ID, APP_KEY, token, defaultCompanyId, eventId, remark, isOk), cb); }
    public void CheckEventRewardInfo(String token, String defaultCompanyId, String eventId, int isReward, String reason, Callback<CommitAssetResultBean> cb) {
        // isReward comes before reason here, the reverse of CheckEventAppeal's remark then isOk.
        enqueue("CheckEventRewardInfo", api.CheckEventRewardInfo(APP_ID, APP_KEY, token, defaultCompanyId, eventId, isReward, reason), cb); }
    public void commitAssetInventory(String token, String defaultCompanyId, String taskId, String updateAssetId, int checkResult, String updateAssetUserCompanyId, String updateAssetUserDepartmentId, String updateAssetUserId, String updateAssetProviceId, String updateAssetCityId, String updateAssetCountyId, String updateAssetTownId, String updateAssetVillageId, String updateAssetAddress, String updateAssetAreaId, double lng, double lat, String remark, String imageList, String childCheckJson, Callback<CommitAssetResultBean> cb) {
        // Twenty caller values pass through in order, with lng before lat as doubles. The many
        // area ids are all Strings, so swapping two of them is not caught by the compiler.
        enqueue("commitAssetInventory", api.commitAssetInventory(APP_ID, APP_KEY, token, defaultCompanyId, taskId, updateAssetId, checkResult, updateAssetUserCompanyId, updateAssetUserDepartmentId, updateAssetUserId, updateAssetProviceId, updateAssetCityId, updateAssetCountyId, updateAssetTownId, updateAssetVillageId, updateAssetAddress, updateAssetAreaId, lng, lat, remark, imageList, childCheckJson), cb); }
    public void DeleteMeetingPlanImg(String token, String defaultCompanyId, String userId, String meetingId, String imgId, Callback<CommitAssetResultBean> cb) {
        // userId, meetingId and imgId are three Strings in a row, which can also be swapped
        // without a compile error.
        enqueue("DeleteMeetingPlanImg", api.DeleteMeetingPlanImg(APP_ID, APP_KEY, token, defaultCompanyId, userId, meetingId, imgId), cb); }
    public void devOpsRecord(String token, String defaultCompanyId, int page, int rows, String key, Callback<OperationRecordListBean> cb) {
        // Keyed DevOpsRecord with a capital D, the AssetService name, so
        // deleteCall("devOpsRecord") would not cancel it.
        enqueue("DevOpsRecord", api.DevOpsRecord(APP_ID, APP_KEY, token, defaultCompanyId, page, rows, key), cb); }
    public void devOpsRegister(String token, String defaultCompanyId, String id, String equipmentNo, String devopsDay, String result, String content, Callback<CommitAssetResultBean> cb) {
        // Keyed DevOpsRegister; devopsDay, result and content are all passed as text.
        enqueue("DevOpsRegister", api.DevOpsRegister(APP_ID, APP_KEY, token, defaultCompanyId, id, equipmentNo, devopsDay, result, content), cb); }
    public void devOpsUntreatedRecord(String token, String defaultCompanyId, int page, int rows, String key, Callback<OperationRecordListBean> cb) {
        // Keyed DevOpsUntreatedRecord. It takes the same paging and key arguments as devOpsRecord
        // but has its own name, so the two lists load and cancel independently.
        enqueue("DevOpsUntreatedRecord", api.DevOpsUntreatedRecord(APP_ID, APP_KEY, token, defaultCompanyId, page, rows, key), cb); }
    public void DistributionEventInfo(String token, String defaultCompanyId, String eventId, String zhuguanId, int isOk, String invalidId, Callback<CommitAssetResultBean> cb) {
        // zhuguanId is passed as it stands, followed by the int isOk and then invalidId.
        enqueue("DistributionEventInfo", api.DistributionEventInfo(APP_ID, APP_KEY, token, defaultCompanyId, eventId, zhuguanId, isOk, invalidId), cb); }
    public void FirstGetSysArea(String token, String defaultCompanyId, Callback<SewageStationFirstGetSysAreaBean> cb) {
        // Sends only the login pair; the reply type differs from getSysAreaByParentId's.
        enqueue("FirstGetSysArea", api.FirstGetSysArea(APP_ID, APP_KEY, token, defaultCompanyId), cb); }
    public void GetAlarmDetailInfo(String defaultCompanyId, String token, String id, Callback<EquipmentAlarmDetailBean> cb) {
        // Takes the company id before the token and sends them in that order, unlike the
        // token-first wrappers around it.
        enqueue("GetAlarmDetailInfo", api.GetAlarmDetailInfo(APP_ID, APP_KEY, defaultCompanyId, token, id), cb); }
    public void GetAlarmRecordList(String token, String defaultCompanyId, String equipmentNo, int page, int rows, Callback<AlarmRecordListBean> cb) {
        // The paging ints follow the equipment number. Nothing is clamped here, so page 0 goes out
        // as 0.
        enqueue("GetAlarmRecordList", api.GetAlarmRecordList(APP_ID, APP_KEY, token, defaultCompanyId, equipmentNo, page, rows), cb); }
    public void GetAllAppealType(String token, String defaultCompanyId, Callback<AppealTypeListBean> cb) {
        // Sends the login pair alone; its reply type AppealTypeListBean is used by no other
        // wrapper here.
        enqueue("GetAllAppealType", api.GetAllAppealType(APP_ID, APP_KEY, token, defaultCompanyId), cb); }
    public void getAllCarListByUser_(String token, int pageIndex, int pageSize, String key, Callback<CarListBean> cb) {
        // No company id is sent, and pageIndex and pageSize are sent as ints, while
        // CarRepairOrderListByMonth sends them as text.
        enqueue("getAllCarListByUser_", api.getAllCarListByUser_(APP_ID, APP_KEY, token, pageIndex, pageSize, key), cb); }
    public void getAssetAreaByParentId(String token, String defaultCompanyId, String parentId, String companyId, Callback<AssetAreaByParentIdBean> cb) {
        // parentId comes before companyId here, the reverse of getDepartmentListByParentId.
        enqueue("getAssetAreaByParentId", api.getAssetAreaByParentId(APP_ID, APP_KEY, token, defaultCompanyId, parentId, companyId), cb); }
    public void getAssetCheckCompanyList(String token, String defaultCompanyId, String assetId, Callback<WorkCompanyBean> cb) {
        // One assetId follows the login pair; the reply type WorkCompanyBean is shared with
        // getWorkCompanyList.
        enqueue("getAssetCheckCompanyList", api.getAssetCheckCompanyList(APP_ID, APP_KEY, token, defaultCompanyId, assetId), cb); }
    public void getAssetDetailByAssetId(String defaultCompanyId, String token, String id, Callback<AssetDetailByAssetIdBean> cb) {
        // The company id comes before the token, both in the wrapper and in the call.
        enqueue("getAssetDetailByAssetId", api.getAssetDetailByAssetId(APP_ID, APP_KEY, defaultCompanyId, token, id), cb); }
    public void getAssetDetailByScanId(String qrcodeId, String token, String defaultCompanyId, Callback<IMMovableAssetDetailBean> cb) {
        // The code id comes first, then the token and the company id, an order none of the
        // neighbouring wrappers use.
        enqueue("getAssetDetailByScanId", api.getAssetDetailByScanId(APP_ID, APP_KEY, qrcodeId, token, defaultCompanyId), cb); }
    public void getAssetMaintainAppletList(String token, String defaultCompanyId, int state, int page, int pageSize, Callback<AssetMyRepairListBean> cb) {
        // Keyed GetAssetMaintainAppletList. The asset maintain and repair list wrappers all take
        // state, page and pageSize and all answer with an AssetMyRepairListBean.
        enqueue("GetAssetMaintainAppletList", api.GetAssetMaintainAppletList(APP_ID, APP_KEY, token, defaultCompanyId, state, page, pageSize), cb); }
    public void getAssetMaintainApproveList(String token, String defaultCompanyId, int state, int page, int pageSize, Callback<AssetMyRepairListBean> cb) {
        // Keyed with a capital G, so the name to give deleteCall is GetAssetMaintainApproveList.
        enqueue("GetAssetMaintainApproveList", api.GetAssetMaintainApproveList(APP_ID, APP_KEY, token, defaultCompanyId, state, page, pageSize), cb); }
    public void getAssetMaintainCheckList(String token, String defaultCompanyId, int state, int page, int pageSize, Callback<AssetMyRepairListBean> cb) {
        // Keyed GetAssetMaintainCheckList. state comes first of the three ints, so a call reads
        // (state, page, size).
        enqueue("GetAssetMaintainCheckList", api.GetAssetMaintainCheckList(APP_ID, APP_KEY, token, defaultCompanyId, state, page, pageSize), cb); }
    public void getAssetMaintainInfo(String token, String defaultCompanyId, String applyId, Callback<AssetRepairInfoBean> cb) {
        // Keyed GetAssetMaintainInfo; its reply type AssetRepairInfoBean is shared with
        // getAssetRepairInfo.
        enqueue("GetAssetMaintainInfo", api.GetAssetMaintainInfo(APP_ID, APP_KEY, token, defaultCompanyId, applyId), cb); }
    public void getAssetMaintainRegistApproveList(String token, String defaultCompanyId, int state, int page, int pageSize, Callback<AssetMyRepairListBean> cb) {
        // Keyed GetAssetMaintainRegistApproveList, with the same argument shape as the other
        // maintain lists.
        enqueue("GetAssetMaintainRegistApproveList", api.GetAssetMaintainRegistApproveList(APP_ID, APP_KEY, token, defaultCompanyId, state, page, pageSize), cb); }
    public void getAssetMaintainRegistCheckList(String token, String defaultCompanyId, int state, int page, int pageSize, Callback<AssetMyRepairListBean> cb) {
        // Keyed GetAssetMaintainRegistCheckList. A repeat call while one is pending adds a second
        // entry under that key.
        enqueue("GetAssetMaintainRegistCheckList", api.GetAssetMaintainRegistCheckList(APP_ID, APP_KEY, token, defaultCompanyId, state, page, pageSize), cb); }
    public void getAssetMaintainRegistList(String token, String defaultCompanyId, int state, int page, int pageSize, Callback<AssetMyRepairListBean> cb) {
        // Keyed GetAssetMaintainRegistList; cancelling it leaves the other maintain lists running,
        // since each has its own key.
        enqueue("GetAssetMaintainRegistList", api.GetAssetMaintainRegistList(APP_ID, APP_KEY, token, defaultCompanyId, state, page, pageSize), cb); }
    public void GetAssetQrcodeModelById(String defaultCompanyId, String token, String id, Callback<AssetQrcodeModelByIdBean> cb) {
        // The company id comes before the token, and the id is the last String.
        enqueue("GetAssetQrcodeModelById", api.GetAssetQrcodeModelById(APP_ID, APP_KEY, defaultCompanyId, token, id), cb); }
    public void GetAssetQrcodePageListByUser(String token, String defaultCompanyId, String key, int page, int rows, String assetTypeId, Callback<AssetBindRecordBean> cb) {
        // key comes before the paging ints and assetTypeId after them.
        enqueue("GetAssetQrcodePageListByUser", api.GetAssetQrcodePageListByUser(APP_ID, APP_KEY, token, defaultCompanyId, key, page, rows, assetTypeId), cb); }
    public void GetAssetQrcodeSearchAssetTypeList(String token, String defaultCompanyId, Callback<AssetQrcodeSearchAssetTypeBean> cb) {
        // Sends the login pair alone, and the reply arrives as an AssetQrcodeSearchAssetTypeBean.
        enqueue("GetAssetQrcodeSearchAssetTypeList", api.GetAssetQrcodeSearchAssetTypeList(APP_ID, APP_KEY, token, defaultCompanyId), cb); }
    public void getAssetRepairAnalyList(String token, String defaultCompanyId, int state, int page, int pageSize, Callback<AssetMyRepairListBean> cb) {
        // Keyed GetAssetRepairAnalyList; it shares the list reply type with the maintain lists.
        enqueue("GetAssetRepairAnalyList", api.GetAssetRepairAnalyList(APP_ID, APP_KEY, token, defaultCompanyId, state, page, pageSize), cb); }
    public void getAssetRepairAppletList(String token, String defaultCompanyId, int state, int page, int pageSize, Callback<AssetMyRepairListBean> cb) {
        // Keyed GetAssetRepairAppletList, which is the name to pass to deleteCall when its screen
        // closes.
        enqueue("GetAssetRepairAppletList", api.GetAssetRepairAppletList(APP_ID, APP_KEY, token, defaultCompanyId, state, page, pageSize), cb); }
    public void getAssetRepairApproveList(String token, String defaultCompanyId, int state, int page, int pageSize, Callback<AssetMyRepairListBean> cb) {
        // Keyed GetAssetRepairApproveList. Its argument order matches getAssetMaintainApproveList,
        // so the two differ only in endpoint and key.
        enqueue("GetAssetRepairApproveList", api.GetAssetRepairApproveList(APP_ID, APP_KEY, token, defaultCompanyId, state, page, pageSize), cb); }
    public void getAssetRepairCheckList(String token, String defaultCompanyId, int state, int page, int pageSize, Callback<AssetMyRepairListBean> cb) {
        // Keyed GetAssetRepairCheckList; the same (state, page, size) order applies.
        enqueue("GetAssetRepairCheckList", api.GetAssetRepairCheckList(APP_ID, APP_KEY, token, defaultCompanyId, state, page, pageSize), cb); }
    public void getAssetRepairInfo(String token, String defaultCompanyId, String applyId, Callback<AssetRepairInfoBean> cb) {
        // Keyed GetAssetRepairInfo, with applyId as the one extra String.
        enqueue("GetAssetRepairInfo", api.GetAssetRepairInfo(APP_ID, APP_KEY, token, defaultCompanyId, applyId), cb); }
    public void getAssetRepairRegistApproveList(String token, String defaultCompanyId, int state, int page, int pageSize, Callback<AssetMyRepairListBean> cb) {
        // Keyed GetAssetRepairRegistApproveList.
        enqueue("GetAssetRepairRegistApproveList", api.GetAssetRepairRegistApproveList(APP_ID, APP_KEY, token, defaultCompanyId, state, page, pageSize), cb); }
    public void getAssetRepairRegistCheckList(String token, String defaultCompanyId, int state, int page, int pageSize, Callback<AssetMyRepairListBean> cb) {
        // Keyed GetAssetRepairRegistCheckList; a pending copy under this key is cancelled together
        // with any repeats.
        enqueue("GetAssetRepairRegistCheckList", api.GetAssetRepairRegistCheckList(APP_ID, APP_KEY, token, defaultCompanyId, state, page, pageSize), cb); }
    public void getAssetRepairRegistList(String token, String defaultCompanyId, int state, int page, int pageSize, Callback<AssetMyRepairListBean> cb) {
        // Keyed GetAssetRepairRegistList, separate from the maintain register list with the same
        // arguments.
        enqueue("GetAssetRepairRegistList", api.GetAssetRepairRegistList(APP_ID, APP_KEY, token, defaultCompanyId, state, page, pageSize), cb); }
    public void GetBaoJieAssetListByAssetCode(String token, String defaultCompanyId, String assetCode, Callback<BaoJieAssetListByAssetCodeBean> cb) {
        // assetCode is passed as given. The reply type is shared with the boat, toilet and station
        // key searches further down.
        enqueue("GetBaoJieAssetListByAssetCode", api.GetBaoJieAssetListByAssetCode(APP_ID, APP_KEY, token, defaultCompanyId, assetCode), cb); }
    public void GetBaoJieCarAssetTypeList(String token, String defaultCompanyId, Callback<BaoJieCarAssetTypeBean> cb) {
        // Sends the login pair only; the content list of this reply is what
        // BottomSelectAssetTypeAdapter displays.
        enqueue("GetBaoJieCarAssetTypeList", api.GetBaoJieCarAssetTypeList(APP_ID, APP_KEY, token, defaultCompanyId), cb); }
    public void GetBJYMonthRewardList(String token, String defaultCompanyId, String endTime, int page, int pageSize, Callback<ManagerRewardListBean> cb) {
        // endTime is text, and page and pageSize are ints sent as given.
        enqueue("GetBJYMonthRewardList", api.GetBJYMonthRewardList(APP_ID, APP_KEY, token, defaultCompanyId, endTime, page, pageSize), cb); }
    public void GetBoatListByKey(String token, String defaultCompanyId, String key, Callback<BaoJieAssetListByAssetCodeBean> cb) {
        // Same reply type as GetBaoJieAssetListByAssetCode, but it sends a free key instead of a
        // code.
        enqueue("GetBoatListByKey", api.GetBoatListByKey(APP_ID, APP_KEY, token, defaultCompanyId, key), cb); }
    public void GetBukaListByDate(String token, String defaultCompanyId, String searchTime, Callback<BukaListBean> cb) {
        // searchTime is passed as formatted text and is not parsed here.
        enqueue("GetBukaListByDate", api.GetBukaListByDate(APP_ID, APP_KEY, token, defaultCompanyId, searchTime), cb); }
    public void GetBusinessTripReportList(String token, String defaultCompanyId, String searchTime, Callback<BusinessRecordListBean> cb) {
        // searchTime is the only filter, under a key separate from the cancel call above.
        enqueue("GetBusinessTripReportList", api.GetBusinessTripReportList(APP_ID, APP_KEY, token, defaultCompanyId, searchTime), cb); }
    public void getCarDetails(String carId, Callback<CarDetailBean> cb) {
        // No token or company id: only the app pair and carId are sent.
        enqueue("getCarDetails", api.getCarDetails(APP_ID, APP_KEY, carId), cb); }
    public void getCarMileageAalyse(String carId, String beginDate, String endDate, Callback<MileageAnalyseBean> cb) {
        // beginDate and endDate are passed as text in that order, with no token.
        enqueue("getCarMileageAalyse", api.getCarMileageAalyse(APP_ID, APP_KEY, carId, beginDate, endDate), cb); }
    public void getCarOilAalyse(String carId, String beginDate, String endDate, Callback<OilAnalyseBean> cb) {
        // Same arguments as getCarMileageAalyse but a separate key, so the mileage and oil
        // requests run and cancel independently.
        enqueue("getCarOilAalyse", api.getCarOilAalyse(APP_ID, APP_KEY, carId, beginDate, endDate), cb); }
    public void getCarOilList(String defaultCompanyId, String token, String carId, int year, int month, int pageIndex, int pageSize, Callback<CarOilListBean_> cb) {
        // The company id comes before the token. year, month, pageIndex and pageSize are four ints
        // in a row, so their order must match exactly.
        enqueue("getCarOilList", api.getCarOilList(APP_ID, APP_KEY, defaultCompanyId, token, carId, year, month, pageIndex, pageSize), cb); }
    public void getCarRecordInfo(String carId, String date, Callback<CarRunRecordBean> cb) {
        // A single date string with the car id; no login values are sent.
        enqueue("getCarRecordInfo", api.getCarRecordInfo(APP_ID, APP_KEY, carId, date), cb); }
    public void getCarRepairCompany(String token, String defaultCompanyId, Callback<RepairCompanyBean> cb) {
        // Keyed GetCarRepairCompany with a capital G.
        enqueue("GetCarRepairCompany", api.GetCarRepairCompany(APP_ID, APP_KEY, token, defaultCompanyId), cb); }
    public void getCarSafeRecordList(String carId, int year, int month, int pageIndex, int pageSize, Callback<SafeRecordBean> cb) {
        // No login values are sent; the year and month ints come before the paging ints.
        enqueue("getCarSafeRecordList", api.getCarSafeRecordList(APP_ID, APP_KEY, carId, year, month, pageIndex, pageSize), cb); }
    public void GetChildUserListByToken(String token, String defaultCompanyId, Callback<UserByCompanyIdBean> cb) {
        // Sends the login pair only; the reply type UserByCompanyIdBean is shared with several
        // user lists below.
        enqueue("GetChildUserListByToken", api.GetChildUserListByToken(APP_ID, APP_KEY, token, defaultCompanyId), cb); }
    public void GetDakaList1(String token, String defaultCompanyId, String startTime, String endTime, String userId, String state, Callback<WorkSignManagementBean> cb) {
        // state is a String here, unlike the int states elsewhere, and it goes last.
        enqueue("GetDakaList1", api.GetDakaList1(APP_ID, APP_KEY, token, defaultCompanyId, startTime, endTime, userId, state), cb); }
    public void getDayEventCount(String defaultCompanyId, String token, String userId, Callback<DayEventCountBean> cb) {
        // Keyed GetDayEventCount. The company id comes before the token, and userId is last.
        enqueue("GetDayEventCount", api.GetDayEventCount(APP_ID, APP_KEY, defaultCompanyId, token, userId), cb); }
    public void GetDayOffCheckedPageListByUser_Checker(String token, String defaultCompanyId, int page, int rows, String beginTime, String endTime, String userId, String flowPassState, Callback<VacationCommentBean> cb) {
        // flowPassState is text and goes after userId.
        enqueue("GetDayOffCheckedPageListByUser_Checker", api.GetDayOffCheckedPageListByUser_Checker(APP_ID, APP_KEY, token, defaultCompanyId, page, rows, beginTime, endTime, userId, flowPassState), cb); }
    public void GetDayOffCheckingPageListByUser_Checker(String token, String defaultCompanyId, int page, int rows, Callback<VacationCommentBean> cb) {
        // Sends only paging after the login pair, while the checked list above takes the same
        // values plus filters.
        enqueue("GetDayOffCheckingPageListByUser_Checker", api.GetDayOffCheckingPageListByUser_Checker(APP_ID, APP_KEY, token, defaultCompanyId, page, rows), cb); }
    public void GetDayOffPageListByUser_Creater(String token, String defaultCompanyId, int page, int rows, String beginTime, String endTime, String recordState, Callback<VacationRecordListBean> cb) {
        // recordState is text and is the last of the filters.
        enqueue("GetDayOffPageListByUser_Creater", api.GetDayOffPageListByUser_Creater(APP_ID, APP_KEY, token, defaultCompanyId, page, rows, beginTime, endTime, recordState), cb); }
    public void getDefaultAsset(String token, String defaultCompanyId, int maintanceType, int requestType, Callback<DefaultAssetEntity> cb) {
        // maintanceType and requestType are two ints in a row, passed in that order.
        enqueue("getDefaultAsset", api.getDefaultAsset(APP_ID, APP_KEY, token, defaultCompanyId, maintanceType, requestType), cb); }
    public void getDepartmentListByParentId(String token, String defaultCompanyId, String companyId, String parentId, Callback<DepartmentByCompanyIdBean> cb) {
        // companyId comes before parentId, the reverse of getAssetAreaByParentId.
        enqueue("getDepartmentListByParentId", api.getDepartmentListByParentId(APP_ID, APP_KEY, token, defaultCompanyId, companyId, parentId), cb); }
    public void GetDepartmentWeekCheckListByChecker(String token, String defaultCompanyId, Callback<WeeklyMeetingCheckListBean> cb) {
        // Sends the login pair only; the reply type is shared with GetMonthReportList_Checker.
        enqueue("GetDepartmentWeekCheckListByChecker", api.GetDepartmentWeekCheckListByChecker(APP_ID, APP_KEY, token, defaultCompanyId), cb); }
    public void GetDeptCountData(String token, String defaultCompanyId, String year, String month, String departmentId, Callback<DepartmentManagementDataBean> cb) {
        // year and month are Strings here, and departmentId comes after them.
        enqueue("GetDeptCountData", api.GetDeptCountData(APP_ID, APP_KEY, token, defaultCompanyId, year, month, departmentId), cb); }
    public void getDrawOutDetails(String token, String taskId, Callback<GetCarInOutDetailBean> cb) {
        // Sends taskId with the token and no company id.
        enqueue("getDrawOutDetails", api.getDrawOutDetails(APP_ID, APP_KEY, token, taskId), cb); }
    public void getDrawOutList(String token, String carId, int year, int month, int page, int pageSize, Callback<GetCarInOutRecordListBean> cb) {
        // carId is followed by year, month, page and pageSize as ints; no company id is sent.
        enqueue("getDrawOutList", api.getDrawOutList(APP_ID, APP_KEY, token, carId, year, month, page, pageSize), cb); }
    public void GetDriverGarbageStationMapList_(String token, String userId, String companyId, double lng, double lat, Callback<GetDriverGarbageStationMapListBean> cb) {
        // Takes userId and companyId instead of defaultCompanyId, with lng before lat as doubles.
        enqueue("GetDriverGarbageStationMapList_", api.GetDriverGarbageStationMapList_(APP_ID, APP_KEY, token, userId, companyId, lng, lat), cb); }
    public void GeteBaojieByToken(String token, String defaultCompanyId, Callback<UserByCompanyIdBean> cb) {
        // Sends the login pair only, with the same reply type as GeteBaojieList.
        enqueue("GeteBaojieByToken", api.GeteBaojieByToken(APP_ID, APP_KEY, token, defaultCompanyId), cb); }
    public void GeteBaojieList(String token, String defaultCompanyId, String companyId, String handelUserId, Callback<UserByCompanyIdBean> cb) {
        enqueue("GeteBaojieList", api.GeteBaojieList(APP_ID, APP_KEY, token, defaultCompanyId, companyId, handelUserId), cb); }
    public void GetEntertainViewById(String token, String defaultCompanyId, String id, Callback<EntertainPlanInfoByIdBean> cb) {
        enqueue("GetEntertainViewById", api.GetEntertainViewById(APP_ID, APP_KEY, token, defaultCompanyId, id), cb); }
    public void GetEquipmentAll(String token, String defaultCompanyId, Callback<SewageStationElecEquipmentNumberBean> cb) {
        // Sends the login pair only; the reply type is shared with GetElectronicEquipmentAll and
        // GetEquipmentNoList.
        enqueue("GetEquipmentAll", api.GetEquipmentAll(APP_ID, APP_KEY, token, defaultCompanyId), cb); }
    public void GetEquipmentInfo(String token, String defaultCompanyId, String equipmentNo, Callback<EquipmentInfoBean> cb) {
        // equipmentNo is the only extra value. The form-map requestEquipmentInfo is a separate
        // call under its own key.
        enqueue("GetEquipmentInfo", api.GetEquipmentInfo(APP_ID, APP_KEY, token, defaultCompanyId, equipmentNo), cb); }
    public void GetEquipmentInfoList(String token, String defaultCompanyId, String sn, Callback<YiTiJiControlListBean> cb) {
        enqueue("GetEquipmentInfoList", api.GetEquipmentInfoList(APP_ID, APP_KEY, token, defaultCompanyId, sn), cb); }
    public void GetEventAddList(String token, String defaultCompanyId, String endTime, Callback<EventInfoListBean> cb) {
        // endTime is the only filter; the reply type is shared with GetEventMangeList and
        // GetMyHandelHistoryList.
        enqueue("GetEventAddList", api.GetEventAddList(APP_ID, APP_KEY, token, defaultCompanyId, endTime), cb); }
    public void GetEventAppealCheckList(String token, String defaultCompanyId, int page, int pageSize, Callback<MyReportScreenBean> cb) {
        // Only paging follows the login pair.
        enqueue("GetEventAppealCheckList", api.GetEventAppealCheckList(APP_ID, APP_KEY, token, defaultCompanyId, page, pageSize), cb); }
    public void GetEventCheckList(String token, String defaultCompanyId, String eventState, int page, int pageSize, Callback<MyReportScreenBean> cb) {
        // eventState is text and goes before the paging ints.
        enqueue("GetEventCheckList", api.GetEventCheckList(APP_ID, APP_KEY, token, defaultCompanyId, eventState, page, pageSize), cb); }
    public void GetEventGPSList(String token, String defaultCompanyId, Callback<EventGPSListBean> cb) {
        enqueue("GetEventGPSList", api.GetEventGPSList(APP_ID, APP_KEY, token, defaultCompanyId), cb); }
    public void GetEventHandleList(String token, String defaultCompanyId, int isToday, int page, int pageSize, Callback<EventHandleListBean> cb) {
        // isToday is an int flag placed before the paging ints, so the three ints read (isToday,
        // page, size).
        enqueue("GetEventHandleList", api.GetEventHandleList(APP_ID, APP_KEY, token, defaultCompanyId, isToday, page, pageSize), cb); }
    public void GetEventInfo(String defaultCompanyId, String token, String eventId, Callback<EventInfoDetailBean> cb) {
        // The company id comes before the token, and eventId is last.
        enqueue("GetEventInfo", api.GetEventInfo(APP_ID, APP_KEY, defaultCompanyId, token, eventId), cb); }
    public void GetEventInvalidTypeList(String token, String defaultCompanyId, Callback<EventInvalidTypeListBean> cb) {
        enqueue("GetEventInvalidTypeList", api.GetEventInvalidTypeList(APP_ID, APP_KEY, token, defaultCompanyId), cb); }
    public void GetEventMangeList(String token, String defaultCompanyId, String endTime, int page, int pageSize, Callback<EventInfoListBean> cb) {
        enqueue("GetEventMangeList", api.GetEventMangeList(APP_ID, APP_KEY, token, defaultCompanyId, endTime, page, pageSize), cb); }
    public void GetEventTypeList(String token, String defaultCompanyId, String checkId, Callback<EventTypeListBean> cb) {
        enqueue("GetEventTypeList", api.GetEventTypeList(APP_ID, APP_KEY, token, defaultCompanyId, checkId), cb); }
    public void GeteZhuguanList(String token, String defaultCompanyId, String companyId, Callback<UserByCompanyIdBean> cb) {
        enqueue("GeteZhuguanList", api.GeteZhuguanList(APP_ID, APP_KEY, token, defaultCompanyId, companyId), cb); }
    public void GetGridInfoByGps(String token, String defaultCompanyId, String lat, String lng, Callback<GridByGpsBean> cb) {
        // Takes lat before lng, both as Strings, the reverse of the lng-first pairs elsewhere.
        enqueue("GetGridInfoByGps", api.GetGridInfoByGps(APP_ID, APP_KEY, token, defaultCompanyId, lat, lng), cb); }
    public void GetGridInfoByParentId(String token, String defaultCompanyId, String companyId, String checkId, Callback<GridByParentIdBean> cb) {
        enqueue("GetGridInfoByParentId", api.GetGridInfoByParentId(APP_ID, APP_KEY, token, defaultCompanyId, companyId, checkId), cb); }
    public void GetInsideEventList(String token, String defaultCompanyId, Callback<OutSideEventListBean> cb) {
        // Same reply type as GetOutSideEventList, but under a separate key.
        enqueue("GetInsideEventList", api.GetInsideEventList(APP_ID, APP_KEY, token, defaultCompanyId), cb); }
    public void getInspectAssetList(String token, String defaultCompanyId, String planeId, int page, int pageSize, Callback<InspectAssetListBean> cb) {
        // Keyed GetInspectAssetList; planeId comes before the paging ints.
        enqueue("GetInspectAssetList", api.GetInspectAssetList(APP_ID, APP_KEY, token, defaultCompanyId, planeId, page, pageSize), cb); }
    public void getInspectAssetMapList(String token, String defaultCompanyId, String planeId, Callback<InspectAssetMapListBean> cb) {
        // Keyed GetInspectAssetMapList, with the same planeId and no paging.
        enqueue("GetInspectAssetMapList", api.GetInspectAssetMapList(APP_ID, APP_KEY, token, defaultCompanyId, planeId), cb); }
    public void GetInspectionInfo(String defaultCompanyId, String token, String id, Callback<InspectionYTJDetailByIdBean> cb) {
        // The company id comes before the token, and id is last.
        enqueue("GetInspectionInfo", api.GetInspectionInfo(APP_ID, APP_KEY, defaultCompanyId, token, id), cb); }
    public void GetInspectionRecordList(String token, String defaultCompanyId, String date, int page, int rows, Callback<StationInspectionRecordListBean> cb) {
        enqueue("GetInspectionRecordList", api.GetInspectionRecordList(APP_ID, APP_KEY, token, defaultCompanyId, date, page, rows), cb); }
    public void getInspectPlaneList(String token, String defaultCompanyId, int state, int page, int pageSize, Callback<MyInspectionListBean> cb) {
        // Keyed GetInspectPlaneList; its ints are ordered state, page, pageSize.
        enqueue("GetInspectPlaneList", api.GetInspectPlaneList(APP_ID, APP_KEY, token, defaultCompanyId, state, page, pageSize), cb); }
    public void GetIsNeedSetHandleTime(String token, String defaultCompanyId, int formType, Callback<IsNeedSetHandleTimeBean> cb) {
        // formType is a primitive int, so it is always sent.
        enqueue("GetIsNeedSetHandleTime", api.GetIsNeedSetHandleTime(APP_ID, APP_KEY, token, defaultCompanyId, formType), cb); }
    public void GetJHCInspectionInfo(String defaultCompanyId, String token, String id, Callback<InspectionJHCDetailByIdBean> cb) {
        // The company id comes before the token, as in GetInspectionInfo, but this call has a
        // separate key.
        enqueue("GetJHCInspectionInfo", api.GetJHCInspectionInfo(APP_ID, APP_KEY, defaultCompanyId, token, id), cb); }
    public void getKaoQingInfoByDay(String token, String defaultCompanyId, String time, Callback<DepartmentAttendanceBean> cb) {
        // time is text; the key starts with a lowercase g, as written.
        enqueue("getKaoQingInfoByDay", api.getKaoQingInfoByDay(APP_ID, APP_KEY, token, defaultCompanyId, time), cb); }
    public void GetKeyWorkDepartmentListByParentId(String token, String defaultCompanyId, String parentId, Callback<DepartmentByCompanyIdBean> cb) {
        // parentId only, with the same department reply type as getDepartmentListByParentId.
        enqueue("GetKeyWorkDepartmentListByParentId", api.GetKeyWorkDepartmentListByParentId(APP_ID, APP_KEY, token, defaultCompanyId, parentId), cb); }
    public void GetKeyWorkModeById(String token, String defaultCompanyId, String id, Callback<MyTaskDetailBean> cb) {
        enqueue("GetKeyWorkModeById", api.GetKeyWorkModeById(APP_ID, APP_KEY, token, defaultCompanyId, id), cb); }
    public void GetKeyWorkPageListByUser_All(String token, String defaultCompanyId, int page, int rows, String beginTime, String endTime, String workState, String key, Callback<TaskDistributeRecordBean> cb) {
        // Two paging ints are followed by four Strings: beginTime, endTime, workState, key. A null
        // String is passed on as null and is not dropped here.
        enqueue("GetKeyWorkPageListByUser_All", api.GetKeyWorkPageListByUser_All(APP_ID, APP_KEY, token, defaultCompanyId, page, rows, beginTime, endTime, workState, key), cb); }
    public void GetKeyWorkPageListByUser_Checker(String token, String defaultCompanyId, int page, int rows, String beginTime, String endTime, String key, Callback<TaskDistributeRecordBean> cb) {
        // As _All, but without workState.
        enqueue("GetKeyWorkPageListByUser_Checker", api.GetKeyWorkPageListByUser_Checker(APP_ID, APP_KEY, token, defaultCompanyId, page, rows, beginTime, endTime, key), cb); }
    public void GetKeyWorkPageListByUser_Creater(String token, String defaultCompanyId, int page, int rows, String beginTime, String endTime, String workState, String key, Callback<TaskDistributeRecordBean> cb) {
        // Same argument list as _All, under its own key.
        enqueue("GetKeyWorkPageListByUser_Creater", api.GetKeyWorkPageListByUser_Creater(APP_ID, APP_KEY, token, defaultCompanyId, page, rows, beginTime, endTime, workState, key), cb); }
    public void GetKeyWorkPageListByUser_Manager(String token, String defaultCompanyId, int page, int rows, String beginTime, String endTime, String workState, Callback<TaskDistributeRecordBean> cb) {
        // As _All, but without the key filter.
        enqueue("GetKeyWorkPageListByUser_Manager", api.GetKeyWorkPageListByUser_Manager(APP_ID, APP_KEY, token, defaultCompanyId, page, rows, beginTime, endTime, workState), cb); }
    public void GetKeyWorkReportList(String token, String defaultCompanyId, String departmentId, String year, String month, Callback<TaskKanBanInfoBean> cb) {
        enqueue("GetKeyWorkReportList", api.GetKeyWorkReportList(APP_ID, APP_KEY, token, defaultCompanyId, departmentId, year, month), cb); }
    public void GetKeyWorkUserListByKey(String token, String defaultCompanyId, Callback<UserByCompanyIdBean> cb) {
        enqueue("GetKeyWorkUserListByKey", api.GetKeyWorkUserListByKey(APP_ID, APP_KEY, token, defaultCompanyId), cb); }
    public void GetKeyWorkWeekCheckModelById(String token, String defaultCompanyId, String id, Callback<WeeklyMeetingKeyTaskListBean> cb) {
        // id only; the reply type WeeklyMeetingKeyTaskListBean is shared with the week list calls.
        enqueue("GetKeyWorkWeekCheckModelById", api.GetKeyWorkWeekCheckModelById(APP_ID, APP_KEY, token, defaultCompanyId, id), cb); }
    public void GetLoginUserInfo(String token, String defaultCompanyId, Callback<UserInfoByTokenBean> cb) {
        // Keyed GetLoginUserInfo, separate from the form-map requestGetLoginUserInfo and from
        // getUserByToken, although getUserByToken has the same arguments and reply type.
        enqueue("GetLoginUserInfo", api.GetLoginUserInfo(APP_ID, APP_KEY, token, defaultCompanyId), cb); }
    public void getMaintainRule(String token, String defaultCompanyId, String assetSpecs, Callback<MaintainRuleListBean> cb) {
        // Keyed GetMaintainRule; assetSpecs is its one filter.
        enqueue("GetMaintainRule", api.GetMaintainRule(APP_ID, APP_KEY, token, defaultCompanyId, assetSpecs), cb); }
    public void getManageMenu(String token, String defaultCompanyId, Callback<MenuBean> cb) {
        enqueue("getManageMenu", api.getManageMenu(APP_ID, APP_KEY, token, defaultCompanyId), cb); }
    public void getMapEquipmentAll(String token, String defaultCompanyId, Callback<EquipmentMapListBean> cb) {
        // Keyed GetMapEquipmentAll, which is distinct from GetEquipmentAll's key.
        enqueue("GetMapEquipmentAll", api.GetMapEquipmentAll(APP_ID, APP_KEY, token, defaultCompanyId), cb); }
    public void GetMeetingModel_Creater(String token, String defaultCompanyId, String id, Callback<WeeklyMeetingDetailInfoBean> cb) {
        // The _Creater and _Parter calls take the same id and reply type; only the endpoint and
        // key differ.
        enqueue("GetMeetingModel_Creater", api.GetMeetingModel_Creater(APP_ID, APP_KEY, token, defaultCompanyId, id), cb); }
    public void GetMeetingModel_Parter(String token, String defaultCompanyId, String id, Callback<WeeklyMeetingDetailInfoBean> cb) {
        enqueue("GetMeetingModel_Parter", api.GetMeetingModel_Parter(APP_ID, APP_KEY, token, defaultCompanyId, id), cb); }
    public void GetMeetingPageInfo(String token, String defaultCompanyId, Callback<StartWeeklyMeetingInfoBean> cb) {
        enqueue("GetMeetingPageInfo", api.GetMeetingPageInfo(APP_ID, APP_KEY, token, defaultCompanyId), cb); }
    public void GetMeetingPartType(String token, String defaultCompanyId, Callback<WeeklyMeetingPartTypeBean> cb) {
        enqueue("GetMeetingPartType", api.GetMeetingPartType(APP_ID, APP_KEY, token, defaultCompanyId), cb); }
    public void GetMeetingWeekList(String token, String defaultCompanyId, Callback<WeekDataListBean> cb) {
        // Same reply type as GetWeekList, under a separate key.
        enqueue("GetMeetingWeekList", api.GetMeetingWeekList(APP_ID, APP_KEY, token, defaultCompanyId), cb); }
    public void GetMissDakaCountByDate(String token, String defaultCompanyId, String searchTime, Callback<MissDakaCountBean> cb) {
        enqueue("GetMissDakaCountByDate", api.GetMissDakaCountByDate(APP_ID, APP_KEY, token, defaultCompanyId, searchTime), cb); }
    public void GetMonthCountData(String token, String defaultCompanyId, String searchTime, String year, String month, String userId, Callback<PersonManagementDataBean> cb) {
        // searchTime, year and month are all sent, followed by userId.
        enqueue("GetMonthCountData", api.GetMonthCountData(APP_ID, APP_KEY, token, defaultCompanyId, searchTime, year, month, userId), cb); }
    public void GetMonthKeyWorkWeekListByUserId(String token, String defaultCompanyId, String startTime, String userId, Callback<WeeklyMeetingKeyTaskListBean> cb) {
        enqueue("GetMonthKeyWorkWeekListByUserId", api.GetMonthKeyWorkWeekListByUserId(APP_ID, APP_KEY, token, defaultCompanyId, startTime, userId), cb); }
    public void GetMonthList(String token, String defaultCompanyId, Callback<MonthDataListBean> cb) {
        enqueue("GetMonthList", api.GetMonthList(APP_ID, APP_KEY, token, defaultCompanyId), cb); }
    public void GetMonthReportList_Checker(String token, String defaultCompanyId, Callback<WeeklyMeetingCheckListBean> cb) {
        enqueue("GetMonthReportList_Checker", api.GetMonthReportList_Checker(APP_ID, APP_KEY, token, defaultCompanyId), cb); }
    public void GetMonthReportModelByTime_Creater(String token, String defaultCompanyId, String startTime, String userId, Callback<MonthPaperDataBean> cb) {
        // Same arguments and reply type MonthPaperDataBean as GetMonthReportModelByUserId below;
        // only the endpoint and key differ.
        enqueue("GetMonthReportModelByTime_Creater", api.GetMonthReportModelByTime_Creater(APP_ID, APP_KEY, token, defaultCompanyId, startTime, userId), cb); }
    public void GetMonthReportModelByUserId(String token, String defaultCompanyId, String startTime, String userId, Callback<MonthPaperDataBean> cb) {
        enqueue("GetMonthReportModelByUserId", api.GetMonthReportModelByUserId(APP_ID, APP_KEY, token, defaultCompanyId, startTime, userId), cb); }
    public void GetMonthReportPageList_Checker(String token, String defaultCompanyId, int page, int rows, String startTime, String userId, Callback<MonthPaperCommentListBean> cb) {
        enqueue("GetMonthReportPageList_Checker", api.GetMonthReportPageList_Checker(APP_ID, APP_KEY, token, defaultCompanyId, page, rows, startTime, userId), cb); }
    public void GetMonthReportPageList_User(String token, String defaultCompanyId, int page, int rows, String startDate, String userId, String departmentId, Callback<MonthPaperListBean> cb) {
        enqueue("GetMonthReportPageList_User", api.GetMonthReportPageList_User(APP_ID, APP_KEY, token, defaultCompanyId, page, rows, startDate, userId, departmentId), cb); }
    public void GetMyAppealListByUser(String token, String defaultCompanyId, int checkState, int page, int pageSize, Callback<MyAppealListBean> cb) {
        // checkState is an int placed before the paging ints.
        enqueue("GetMyAppealListByUser", api.GetMyAppealListByUser(APP_ID, APP_KEY, token, defaultCompanyId, checkState, page, pageSize), cb); }
    public void GetMyCheckCooperationListByUser(String token, String defaultCompanyId, int page, int rows, String startTime, String endTime, String userId, Callback<FilingRecordListBean> cb) {
        enqueue("GetMyCheckCooperationListByUser", api.GetMyCheckCooperationListByUser(APP_ID, APP_KEY, token, defaultCompanyId, page, rows, startTime, endTime, userId), cb); }
    public void GetMyCheckedAppealListByUser(String token, String defaultCompanyId, int page, int pageSize, String startTime, String endTime, String userId, String checkState, Callback<MyAppealListBean> cb) {
        // checkState is a String here and goes last, unlike GetMyAppealListByUser's int.
        enqueue("GetMyCheckedAppealListByUser", api.GetMyCheckedAppealListByUser(APP_ID, APP_KEY, token, defaultCompanyId, page, pageSize, startTime, endTime, userId, checkState), cb); }
    public void GetMyCheckedEntertainListByUser(String token, String defaultCompanyId, int page, int rows, String startTime, String endTime, String userId, String checkState, Callback<EntertainRecordListBean> cb) {
        // Same shape as GetMyCheckedAppealListByUser, with an entertain reply type.
        enqueue("GetMyCheckedEntertainListByUser", api.GetMyCheckedEntertainListByUser(APP_ID, APP_KEY, token, defaultCompanyId, page, rows, startTime, endTime, userId, checkState), cb); }
    public void GetMyHandelHistoryList(String token, String defaultCompanyId, String endTime, int page, int pageSize, Callback<EventInfoListBean> cb) {
        // endTime then paging, with the same reply type as GetEventMangeList.
        enqueue("GetMyHandelHistoryList", api.GetMyHandelHistoryList(APP_ID, APP_KEY, token, defaultCompanyId, endTime, page, pageSize), cb); }
    public void GetMyKeyWorkPageListByUser_Checker(String token, String defaultCompanyId, int page, int rows, Callback<TaskDistributeRecordBean> cb) {
        enqueue("GetMyKeyWorkPageListByUser_Checker", api.GetMyKeyWorkPageListByUser_Checker(APP_ID, APP_KEY, token, defaultCompanyId, page, rows), cb); }
    public void GetMyMeetingPageList(String token, String defaultCompanyId, int page, int rows, String startTime, String endTime, String userId, String departmentId, Callback<WeeklyMeetingStartRecordBean> cb) {
        enqueue("GetMyMeetingPageList", api.GetMyMeetingPageList(APP_ID, APP_KEY, token, defaultCompanyId, page, rows, startTime, endTime, userId, departmentId), cb); }
    public void GetMySelfSalerProjectPageList(String token, String defaultCompanyId, int page, int rows, String projectType, String progressState, Callback<SalerProjectListBean> cb) {
        enqueue("GetMySelfSalerProjectPageList", api.GetMySelfSalerProjectPageList(APP_ID, APP_KEY, token, defaultCompanyId, page, rows, projectType, progressState), cb); }
    public void GetOutSideEventList(String token, String defaultCompanyId, Callback<OutSideEventListBean> cb) {
        enqueue("GetOutSideEventList", api.GetOutSideEventList(APP_ID, APP_KEY, token, defaultCompanyId), cb); }
    public void GetQrcodeCodeModelByCode(String token, String defaultCompanyId, String code, Callback<QrcodeCodeModelByCodeBean> cb) {
        enqueue("GetQrcodeCodeModelByCode", api.GetQrcodeCodeModelByCode(APP_ID, APP_KEY, token, defaultCompanyId, code), cb); }
    public void getRepairReason(String token, String defaultCompanyId, Callback<RepairReasonListBean> cb) {
        // Keyed GetRepairReason with a capital G.
        enqueue("GetRepairReason", api.GetRepairReason(APP_ID, APP_KEY, token, defaultCompanyId), cb); }
    public void getRunDetailInfo(String token, String defaultCompanyId, Callback<RunParametersListBean> cb) {
        // Keyed GetRunDetailInfo with a capital G.
        enqueue("GetRunDetailInfo", api.GetRunDetailInfo(APP_ID, APP_KEY, token, defaultCompanyId), cb); }
    public void GetSalerProjectCheckInfo(String token, String defaultCompanyId, String id, Callback<ProjectCommentDetailInfoBean> cb) {
        enqueue("GetSalerProjectCheckInfo", api.GetSalerProjectCheckInfo(APP_ID, APP_KEY, token, defaultCompanyId, id), cb); }
    public void GetSalerProjectCheckPageList(String token, String defaultCompanyId, int page, int rows, Callback<SalerProjectListBean> cb) {
        enqueue("GetSalerProjectCheckPageList", api.GetSalerProjectCheckPageList(APP_ID, APP_KEY, token, defaultCompanyId, page, rows), cb); }
    public void GetSalerProjectDepartmentListByParentId(String token, String defaultCompanyId, String parentId, Callback<DepartmentByCompanyIdBean> cb) {
        enqueue("GetSalerProjectDepartmentListByParentId", api.GetSalerProjectDepartmentListByParentId(APP_ID, APP_KEY, token, defaultCompanyId, parentId), cb); }
    public void GetSalerProjectDetailModelById(String token, String defaultCompanyId, String id, Callback<ProjectManagementDetailInfoBean> cb) {
        enqueue("GetSalerProjectDetailModelById", api.GetSalerProjectDetailModelById(APP_ID, APP_KEY, token, defaultCompanyId, id), cb); }
    public void GetSalerProjectList(String token, String defaultCompanyId, Callback<SalerProjectListBean> cb) {
        enqueue("GetSalerProjectList", api.GetSalerProjectList(APP_ID, APP_KEY, token, defaultCompanyId), cb); }
    public void GetSalerProjectPageList(String token, String defaultCompanyId, int page, int rows, String projectType, String progressState, String managerId, Callback<SalerProjectListBean> cb) {
        enqueue("GetSalerProjectPageList", api.GetSalerProjectPageList(APP_ID, APP_KEY, token, defaultCompanyId, page, rows, projectType, progressState, managerId), cb); }
    public void GetSalerProjectProgressList(String token, String defaultCompanyId, String projectType, Callback<TaskTypeListByTypeBean> cb) {
        enqueue("GetSalerProjectProgressList", api.GetSalerProjectProgressList(APP_ID, APP_KEY, token, defaultCompanyId, projectType), cb); }
    public void GetSalerProjectTypeList(String defaultCompanyId, String token, Callback<TaskTypeListByTypeBean> cb) {
        // The company id comes before the token, unlike GetSalerProjectProgressList just above,
        // which is token first.
        enqueue("GetSalerProjectTypeList", api.GetSalerProjectTypeList(APP_ID, APP_KEY, defaultCompanyId, token), cb); }
    public void GetSalerProjectUserListByKey(String token, String defaultCompanyId, String departmentId, Callback<UserByCompanyIdBean> cb) {
        enqueue("GetSalerProjectUserListByKey", api.GetSalerProjectUserListByKey(APP_ID, APP_KEY, token, defaultCompanyId, departmentId), cb); }
    public void GetSanitationList(String equipmentTypeId, String companyId, String token, int pageIndex, int pageSize, String namekey, Callback<GetSanitationListEntity> cb) {
        // The order is equipmentTypeId, companyId, token, then the paging ints and namekey; no
        // stored company id is involved.
        enqueue("GetSanitationList", api.GetSanitationList(APP_ID, APP_KEY, equipmentTypeId, companyId, token, pageIndex, pageSize, namekey), cb); }
    public void GetSanitationTypeList(String token, Callback<GetSanitationTypeEntity> cb) {
        // Sends the token only, with no company id.
        enqueue("GetSanitationTypeList", api.GetSanitationTypeList(APP_ID, APP_KEY, token), cb); }
    public void GetSearchEventInfoList(String token, String defaultCompanyId, String eventState, String startTime, String endTime, String shangbaoId, String zhuguanId, String gridId, int page, int pageSize, Callback<MyReportScreenBean> cb) {
        // Six Strings come in a row before the paging ints, an easy place to swap values; each
        // goes out in the wrapper's order.
        enqueue("GetSearchEventInfoList", api.GetSearchEventInfoList(APP_ID, APP_KEY, token, defaultCompanyId, eventState, startTime, endTime, shangbaoId, zhuguanId, gridId, page, pageSize), cb); }
    public void GetSearchZGRewardList(String token, String defaultCompanyId, String startTime, String endTime, String zhuguanId, int page, int pageSize, Callback<ManagerRewardListBean> cb) {
        // zhuguanId follows the two times, and the paging ints follow it.
        enqueue("GetSearchZGRewardList", api.GetSearchZGRewardList(APP_ID, APP_KEY, token, defaultCompanyId, startTime, endTime, zhuguanId, page, pageSize), cb); }
    public void GetSetTimeList(String token, String defaultCompanyId, Callback<SetTimeListBean> cb) {
        enqueue("GetSetTimeList", api.GetSetTimeList(APP_ID, APP_KEY, token, defaultCompanyId), cb); }
    public void GetSewageEquipmentPageListByUser(String token, String defaultCompanyId, int page, int rows, Callback<SewageStationRecordListBean> cb) {
        enqueue("GetSewageEquipmentPageListByUser", api.GetSewageEquipmentPageListByUser(APP_ID, APP_KEY, token, defaultCompanyId, page, rows), cb); }
    public void GetSewageEquipmentState(String token, String defaultCompanyId, String equipmentNo, Callback<SewageEquipmentStateBean> cb) {
        enqueue("GetSewageEquipmentState", api.GetSewageEquipmentState(APP_ID, APP_KEY, token, defaultCompanyId, equipmentNo), cb); }
    public void GetSewageStationEquipmentType(String token, String defaultCompanyId, Callback<SewageStationEquipmentTypeBean> cb) {
        // Keyed GetEquipmentType, the AssetService name rather than this wrapper's name; the
        // reply's content list is what BottomSelectEquipmentTypeAdapter displays.
        enqueue("GetEquipmentType", api.GetEquipmentType(APP_ID, APP_KEY, token, defaultCompanyId), cb); }
    public void GetSignUserByMonth(String token, String defaultCompanyId, String year, String month, String userId, Callback<SignUserByMonthBean> cb) {
        enqueue("GetSignUserByMonth", api.GetSignUserByMonth(APP_ID, APP_KEY, token, defaultCompanyId, year, month, userId), cb); }
    public void GetStation1001ListByKey(String token, String defaultCompanyId, String key, Callback<BaoJieAssetListByAssetCodeBean> cb) {
        // The four station searches differ only in endpoint and key, and each takes a free key.
        enqueue("GetStation1001ListByKey", api.GetStation1001ListByKey(APP_ID, APP_KEY, token, defaultCompanyId, key), cb); }
    public void GetStation1002ListByKey(String token, String defaultCompanyId, String key, Callback<BaoJieAssetListByAssetCodeBean> cb) {
        enqueue("GetStation1002ListByKey", api.GetStation1002ListByKey(APP_ID, APP_KEY, token, defaultCompanyId, key), cb); }
    public void GetStation1003ListByKey(String token, String defaultCompanyId, String key, Callback<BaoJieAssetListByAssetCodeBean> cb) {
        enqueue("GetStation1003ListByKey", api.GetStation1003ListByKey(APP_ID, APP_KEY, token, defaultCompanyId, key), cb); }
    public void GetStation1004ListByKey(String token, String defaultCompanyId, String key, Callback<BaoJieAssetListByAssetCodeBean> cb) {
        // Keyed GetStation1004ListByKey; cancelling it leaves the other three station searches
        // running.
        enqueue("GetStation1004ListByKey", api.GetStation1004ListByKey(APP_ID, APP_KEY, token, defaultCompanyId, key), cb); }
    public void GetSTGAndHFCInspectionInfo(String defaultCompanyId, String token, String id, Callback<InspectionSTGDetailByIdBean> cb) {
        // The company id comes before the token, and id is last.
        enqueue("GetSTGAndHFCInspectionInfo", api.GetSTGAndHFCInspectionInfo(APP_ID, APP_KEY, defaultCompanyId, token, id), cb); }
    public void getSysAreaByParentId(String token, String defaultCompanyId, String areaId, Callback<SysAreaByParentIdBean> cb) {
        // areaId is the only filter; the reply's content list is the type
        // BottomSelectSysAreaAdapter displays.
        enqueue("getSysAreaByParentId", api.getSysAreaByParentId(APP_ID, APP_KEY, token, defaultCompanyId, areaId), cb); }
    public void GetThisMonthReportModelByUser_Creater(String token, String defaultCompanyId, String id, Callback<MonthPaperDataBean> cb) {
        enqueue("GetThisMonthReportModelByUser_Creater", api.GetThisMonthReportModelByUser_Creater(APP_ID, APP_KEY, token, defaultCompanyId, id), cb); }
    public void GetThisWeekKeyWorkWeekListByUser(String token, String defaultCompanyId, String meetingId, Callback<WeeklyMeetingKeyTaskListBean> cb) {
        enqueue("GetThisWeekKeyWorkWeekListByUser", api.GetThisWeekKeyWorkWeekListByUser(APP_ID, APP_KEY, token, defaultCompanyId, meetingId), cb); }
    public void GetTodayDakaCountInfo(String token, String defaultCompanyId, String searchTime, Callback<TodayDakaInfoBean> cb) {
        enqueue("GetTodayDakaCountInfo", api.GetTodayDakaCountInfo(APP_ID, APP_KEY, token, defaultCompanyId, searchTime), cb); }
    public void GetToiletListByKey(String token, String defaultCompanyId, String key, Callback<BaoJieAssetListByAssetCodeBean> cb) {
        // Same reply type as the station and boat searches.
        enqueue("GetToiletListByKey", api.GetToiletListByKey(APP_ID, APP_KEY, token, defaultCompanyId, key), cb); }
    public void GetTripTypeStr(String token, String defaultCompanyId, Callback<JourneyStateBean> cb) {
        enqueue("GetTripTypeStr", api.GetTripTypeStr(APP_ID, APP_KEY, token, defaultCompanyId), cb); }
    public void getUpdateInfo(int appType, Callback<UpdateAppBean> cb) {
        // Only the app pair and appType are sent, with no stored login value.
        enqueue("getUpdateInfo", api.getUpdateInfo(APP_ID, APP_KEY, appType), cb); }
    public void getUserByToken(String token, String defaultCompanyId, Callback<UserInfoByTokenBean> cb) {
        // Same arguments and reply type as GetLoginUserInfo, but keyed getUserByToken.
        enqueue("getUserByToken", api.getUserByToken(APP_ID, APP_KEY, token, defaultCompanyId), cb); }
    public void GetUserInspectionList(String token, String defaultCompanyId, String createTime, int page, int pageSize, Callback<PostStationInspectionBean> cb) {
        enqueue("GetUserInspectionList", api.GetUserInspectionList(APP_ID, APP_KEY, token, defaultCompanyId, createTime, page, pageSize), cb); }
    public void getUserListByCompanyId(String token, String defaultCompanyId, String companyId, Callback<UserByCompanyIdBean> cb) {
        // companyId is sent in addition to defaultCompanyId.
        enqueue("getUserListByCompanyId", api.getUserListByCompanyId(APP_ID, APP_KEY, token, defaultCompanyId, companyId), cb); }
    public void GetUserMessageList(String token, String defaultCompanyId, int messageType, int page, int pageSize, Callback<WorkMsgBean> cb) {
        // messageType is an int placed before the paging ints.
        enqueue("GetUserMessageList", api.GetUserMessageList(APP_ID, APP_KEY, token, defaultCompanyId, messageType, page, pageSize), cb); }
    public void GetUserMonthMissDakaInfo(String token, String defaultCompanyId, String year, String month, String userId, Callback<AttendanceDaKaBean> cb) {
        enqueue("GetUserMonthMissDakaInfo", api.GetUserMonthMissDakaInfo(APP_ID, APP_KEY, token, defaultCompanyId, year, month, userId), cb); }
    public void GetUserSignByDay(String token, String defaultCompanyId, String seachTime, Callback<SignRecordBean> cb) {
        enqueue("GetUserSignByDay", api.GetUserSignByDay(APP_ID, APP_KEY, token, defaultCompanyId, seachTime), cb); }
    public void GetUserSignPageList(String token, String defaultCompanyId, String seachTime, Callback<ClockInByMonthBean> cb) {
        enqueue("GetUserSignPageList", api.GetUserSignPageList(APP_ID, APP_KEY, token, defaultCompanyId, seachTime), cb); }
    public void GetUserSignRecordInMonth(String token, String defaultCompanyId, String searchTime, int countDate, Callback<UserSignRecordInMonthBean> cb) {
        // countDate is an int placed after searchTime.
        enqueue("GetUserSignRecordInMonth", api.GetUserSignRecordInMonth(APP_ID, APP_KEY, token, defaultCompanyId, searchTime, countDate), cb); }
    public void GetUserSignRecordInMonth1(String token, String defaultCompanyId, String year, String month, Callback<MyWorkAttendanceBean> cb) {
        enqueue("GetUserSignRecordInMonth1", api.GetUserSignRecordInMonth1(APP_ID, APP_KEY, token, defaultCompanyId, year, month), cb); }
    public void GetUserSignToVisitCustomerByDay(String token, String defaultCompanyId, String searchTime, Callback<CustomerSignInRecordBean> cb) {
        enqueue("GetUserSignToVisitCustomerByDay", api.GetUserSignToVisitCustomerByDay(APP_ID, APP_KEY, token, defaultCompanyId, searchTime), cb); }
    public void GetUserTodayWorkReportNew(String defaultCompanyId, String token, String searchTime, Callback<DailyPaperBean> cb) {
        // The company id comes before the token, and searchTime is last.
        enqueue("GetUserTodayWorkReportNew", api.GetUserTodayWorkReportNew(APP_ID, APP_KEY, defaultCompanyId, token, searchTime), cb); }
    public void GetUserWorkRecordInMonth(String token, String defaultCompanyId, String searchTime, int countDate, Callback<UserSignRecordInMonthBean> cb) {
        // Same arguments and reply type as GetUserSignRecordInMonth, under a separate key.
        enqueue("GetUserWorkRecordInMonth", api.GetUserWorkRecordInMonth(APP_ID, APP_KEY, token, defaultCompanyId, searchTime, countDate), cb); }
    public void GetUserWorkReportByDate1(String defaultCompanyId, String token, String userId, String year, String month, Callback<DailyPaperCommentListBean> cb) {
        // The company id comes before the token, followed by userId, year and month.
        enqueue("GetUserWorkReportByDate1", api.GetUserWorkReportByDate1(APP_ID, APP_KEY, defaultCompanyId, token, userId, year, month), cb); }
    public void GetUserYearReport(String token, String defaultCompanyId, String userId, String year, Callback<PersonStatisticsInfoBean> cb) {
        enqueue("GetUserYearReport", api.GetUserYearReport(APP_ID, APP_KEY, token, defaultCompanyId, userId, year), cb); }
    public void getVerifyCode(String phone, Callback<VerifyCodeBean> cb) {
        // Only the app pair and the phone number are sent.
        enqueue("getVerifyCode", api.getVerifyCode(APP_ID, APP_KEY, phone), cb); }
    public void GetWaitMyCheckAppealListByUser(String token, String defaultCompanyId, int page, int pageSize, Callback<MyAppealListBean> cb) {
        enqueue("GetWaitMyCheckAppealListByUser", api.GetWaitMyCheckAppealListByUser(APP_ID, APP_KEY, token, defaultCompanyId, page, pageSize), cb); }
    public void GetWaitMyCheckCooperationListByUser(String token, String defaultCompanyId, int page, int pageSize, Callback<FilingRecordListBean> cb) {
        enqueue("GetWaitMyCheckCooperationListByUser", api.GetWaitMyCheckCooperationListByUser(APP_ID, APP_KEY, token, defaultCompanyId, page, pageSize), cb); }
    public void GetWaitMyPiShiDayWork(String token, String defaultCompanyId, int page, int pageSize, int auditState, String userId, String searchTime, Callback<DailyPaperCommentListBean> cb) {
        // auditState is an int after page and pageSize, followed by userId and searchTime.
        enqueue("GetWaitMyPiShiDayWork", api.GetWaitMyPiShiDayWork(APP_ID, APP_KEY, token, defaultCompanyId, page, pageSize, auditState, userId, searchTime), cb); }
    public void GetWatercheckInfo(String defaultCompanyId, String token, String id, Callback<WaterCheckDetailBean> cb) {
        // The company id comes before the token, and id is last.
        enqueue("GetWatercheckInfo", api.GetWatercheckInfo(APP_ID, APP_KEY, defaultCompanyId, token, id), cb); }
    public void GetWatercheckRecordList(String token, String defaultCompanyId, String date, String key, int page, int rows, Callback<WaterCheckRecordBean> cb) {
        enqueue("GetWatercheckRecordList", api.GetWatercheckRecordList(APP_ID, APP_KEY, token, defaultCompanyId, date, key, page, rows), cb); }
    public void getWaterCheckStatisticsList(String token, String defaultCompanyId, int page, int rows, String key, Callback<WaterStatisticsListBean> cb) {
        // Keyed GetWaterCheckStatisticsList; key comes after the paging ints here.
        enqueue("GetWaterCheckStatisticsList", api.GetWaterCheckStatisticsList(APP_ID, APP_KEY, token, defaultCompanyId, page, rows, key), cb); }
    public void GetWeekKeyWorkWeekCheckedListByChecker(String token, String defaultCompanyId, int page, int rows, String startTime, String userId, Callback<WeeklyMeetingKeyTaskListBean> cb) {
        enqueue("GetWeekKeyWorkWeekCheckedListByChecker", api.GetWeekKeyWorkWeekCheckedListByChecker(APP_ID, APP_KEY, token, defaultCompanyId, page, rows, startTime, userId), cb); }
    public void GetWeekKeyWorkWeekListByMeetingId(String token, String defaultCompanyId, String meetingId, Callback<WeeklyMeetingKeyTaskListBean> cb) {
        enqueue("GetWeekKeyWorkWeekListByMeetingId", api.GetWeekKeyWorkWeekListByMeetingId(APP_ID, APP_KEY, token, defaultCompanyId, meetingId), cb); }
    public void GetWeekKeyWorkWeekListByUser(String token, String defaultCompanyId, String startTime, Callback<WeeklyMeetingKeyTaskListBean> cb) {
        enqueue("GetWeekKeyWorkWeekListByUser", api.GetWeekKeyWorkWeekListByUser(APP_ID, APP_KEY, token, defaultCompanyId, startTime), cb); }
    public void GetWeekList(String token, String defaultCompanyId, Callback<WeekDataListBean> cb) {
        // Same reply type as GetMeetingWeekList, under its own key.
        enqueue("GetWeekList", api.GetWeekList(APP_ID, APP_KEY, token, defaultCompanyId), cb); }
    public void GetWeekReportByUser(String defaultCompanyId, String token, int page, int rows, String departmentId, String userId, String year, String number, Callback<WeeklyPaperBean> cb) {
        // The company id comes before the token, then page, rows and four Strings ending with year
        // and number.
        enqueue("GetWeekReportByUser", api.GetWeekReportByUser(APP_ID, APP_KEY, defaultCompanyId, token, page, rows, departmentId, userId, year, number), cb); }
    public void getWorkCompanyList(String token, String defaultCompanyId, Callback<WorkCompanyBean> cb) {
        // The reply type is shared with getAssetCheckCompanyList; its content list is what
        // BottomSelectCompanyAdapter displays.
        enqueue("getWorkCompanyList", api.getWorkCompanyList(APP_ID, APP_KEY, token, defaultCompanyId), cb); }
    public void GetWorkTypeListByType(String defaultCompanyId, String token, int type, Callback<TaskTypeListByTypeBean> cb) {
        // The company id comes before the token, and the int type is last.
        enqueue("GetWorkTypeListByType", api.GetWorkTypeListByType(APP_ID, APP_KEY, defaultCompanyId, token, type), cb); }
    public void GetZGMonthRewardList(String token, String defaultCompanyId, String endTime, int page, int pageSize, Callback<ManagerRewardListBean> cb) {
        // Same shape as GetBJYMonthRewardList, under its own key.
        enqueue("GetZGMonthRewardList", api.GetZGMonthRewardList(APP_ID, APP_KEY, token, defaultCompanyId, endTime, page, pageSize), cb); }
    public void IsCanChangeProgressStateById(String token, String defaultCompanyId, String id, Callback<IsCanChangeProjectStateResultBean> cb) {
        enqueue("IsCanChangeProgressStateById", api.IsCanChangeProgressStateById(APP_ID, APP_KEY, token, defaultCompanyId, id), cb); }
    public void JudgeCanIWriteWorkData(String defaultCompanyId, String token, String searchTime, Callback<CanIWriteWorkDataBean> cb) {
        // The company id comes before the token, and searchTime is last.
        enqueue("JudgeCanIWriteWorkData", api.JudgeCanIWriteWorkData(APP_ID, APP_KEY, defaultCompanyId, token, searchTime), cb); }
    public void JudgeUserWorkRating(String token, String defaultCompanyId, String id, Callback<DailyPaperCommentLevelBean> cb) {
        enqueue("JudgeUserWorkRating", api.JudgeUserWorkRating(APP_ID, APP_KEY, token, defaultCompanyId, id), cb); }
    public void loginApp(String phone, String verificationCode, Callback<LoginBean> cb) {
        // Only the app pair, the phone number and the code are sent; no stored values are used.
        enqueue("loginApp", api.loginApp(APP_ID, APP_KEY, phone, verificationCode), cb); }
    public void requestCarInfo(String token, String carId, Callback<CarInfoBean> cb) {
        enqueue("requestCarInfo", api.requestCarInfo(APP_ID, APP_KEY, token, carId), cb); }
    public void requestCarListByUser(String token, int pageIndex, int pageSize, String key, Callback<CarListBean> cb) {
        // Same arguments and reply type as getAllCarListByUser_, under its own key.
        enqueue("requestCarListByUser", api.requestCarListByUser(APP_ID, APP_KEY, token, pageIndex, pageSize, key), cb); }
    public void requestDrawOutInfo(String token, String id, Callback<GetDrawOutInfoBean> cb) {
        // Keyed GetDrawOutInfoBean, the AssetService method name, not requestDrawOutInfo.
        enqueue("GetDrawOutInfoBean", api.GetDrawOutInfoBean(APP_ID, APP_KEY, token, id), cb); }
    public void requestFueType(String carId, Callback<BaseBean<List<FuelTypeBean.ContentBean>>> cb) {
        // The reply is a BaseBean wrapping a list of FuelTypeBean.ContentBean directly, and only
        // carId is sent.
        enqueue("requestFueType", api.requestFueType(APP_ID, APP_KEY, carId), cb); }
    public void salerGetDepartmentListByParentId(String token, String defaultCompanyId, Callback<DepartmentByCompanyIdBean> cb) {
        // No parent id is sent; the department reply type is the same as
        // getDepartmentListByParentId's.
        enqueue("salerGetDepartmentListByParentId", api.salerGetDepartmentListByParentId(APP_ID, APP_KEY, token, defaultCompanyId), cb); }
    public void salerGetUsersByDepartMentId(String token, String defaultCompanyId, String departMentId, Callback<UserByDepartmentIdBean> cb) {
        // Keyed salerGetUsersByDepartMent, without the Id ending, as the AssetService method is
        // named.
        enqueue("salerGetUsersByDepartMent", api.salerGetUsersByDepartMent(APP_ID, APP_KEY, token, defaultCompanyId, departMentId), cb); }
    public void SalerProjectProgressCheck(String token, String defaultCompanyId, String id, String operateState, String operateRemark, Callback<CommitAssetResultBean> cb) {
        enqueue("SalerProjectProgressCheck", api.SalerProjectProgressCheck(APP_ID, APP_KEY, token, defaultCompanyId, id, operateState, operateRemark), cb); }
    public void SaveActualSalerEntertain(String token, String defaultCompanyId, String relationId, String entertainDate, String entertainAddress, String entertainMenCount, String eatCost, String smokeCost, String drinkCost, String teaCost, String otherCost, String remark, Callback<CommitAssetResultBean> cb) {
        // Ten Strings follow relationId, with the costs as text; SaveSalerEntertain has the same
        // list with id first.
        enqueue("SaveActualSalerEntertain", api.SaveActualSalerEntertain(APP_ID, APP_KEY, token, defaultCompanyId, relationId, entertainDate, entertainAddress, entertainMenCount, eatCost, smokeCost, drinkCost, teaCost, otherCost, remark), cb); }
    public void saveAddEventInfo(String token, String defaultCompanyId, double lng, double lat, String remark, String imageList, int formType, Callback<CommitAssetResultBean> cb) {
        // Keyed SaveAddEventInfo; lng and lat are doubles and formType is an int at the end.
        enqueue("SaveAddEventInfo", api.SaveAddEventInfo(APP_ID, APP_KEY, token, defaultCompanyId, lng, lat, remark, imageList, formType), cb); }
    public void SaveAddJHCSewageInspectionRecord(String token, String defaultCompanyId, String equipmentNo, int equipmentState, String dianqiyuanjian, String yanyangdanyuan, String haoyangdanyuan, String chendiandanyuan, int jinghucaodianluState, int dianqiyuanjianState, int yanyangdanyuanState, int haoyangdanyuanState, int chendiandanyuanState, String lng, String lat, String address, String dianbiao, String remark, Callback<CommitAssetResultBean> cb) {
        // Four text readings, then five int states, then lng and lat as Strings, address, dianbiao
        // and remark; the order must match exactly.
        enqueue("SaveAddJHCSewageInspectionRecord", api.SaveAddJHCSewageInspectionRecord(APP_ID, APP_KEY, token, defaultCompanyId, equipmentNo, equipmentState, dianqiyuanjian, yanyangdanyuan, haoyangdanyuan, chendiandanyuan, jinghucaodianluState, dianqiyuanjianState, yanyangdanyuanState, haoyangdanyuanState, chendiandanyuanState, lng, lat, address, dianbiao, remark), cb); }
    public void SaveAddRepairInfo(String token, String defaultCompanyId, String equipmentNo, String alarmId, String startTime, String endTime, String repairReason, String remark, String repairJsonData, Callback<CommitAssetResultBean> cb) {
        // alarmId comes before the two times, and repairJsonData is passed as already encoded
        // text.
        enqueue("SaveAddRepairInfo", api.SaveAddRepairInfo(APP_ID, APP_KEY, token, defaultCompanyId, equipmentNo, alarmId, startTime, endTime, repairReason, remark, repairJsonData), cb); }
    public void SaveAddSewageEquipment(String token, String defaultCompanyId, String id, String equipmentNo, String equipmentTypeName, String electronicEquipmentNo, String equipmentTypeId, String inUseTime, String address, String lat, String lng, String proviceId, String proviceName, String cityId, String cityName, String countyId, String countyName, String townId, String townName, String villageId, String villageName, String remark, Callback<SubmitBean> cb) {
        // lat comes before lng here, both as Strings, and each area id is followed by its name.
        enqueue("SaveAddSewageEquipment", api.SaveAddSewageEquipment(APP_ID, APP_KEY, token, defaultCompanyId, id, equipmentNo, equipmentTypeName, electronicEquipmentNo, equipmentTypeId, inUseTime, address, lat, lng, proviceId, proviceName, cityId, cityName, countyId, countyName, townId, townName, villageId, villageName, remark), cb); }
    public void SaveAddSewageInspectionRecord(String token, String defaultCompanyId, String equipmentNo, int equipmentState, String zhagechi, String tiaojiechi, String chushuijing, String zhoubianhuanjing, String jiayao, String yanyangchi, String haoyangchi, String ercichendianchi, int zhagechiState, int tiaojiechiState, int chushuijingState, int zhoubianhuanjingState, int zhandianState, int shuibangState, int fuqiuState, int kongqibengState, int jiayaoState, int yanyangchiState, int haoyangchiState, int ercichendianchiState, String lng, String lat, String address, String dianbiao, String remark, Callback<CommitAssetResultBean> cb) {
        // Eight text fields, then twelve int states in a row, then the location Strings; an
        // argument shifted by one still compiles.
        enqueue("SaveAddSewageInspectionRecord", api.SaveAddSewageInspectionRecord(APP_ID, APP_KEY, token, defaultCompanyId, equipmentNo, equipmentState, zhagechi, tiaojiechi, chushuijing, zhoubianhuanjing, jiayao, yanyangchi, haoyangchi, ercichendianchi, zhagechiState, tiaojiechiState, chushuijingState, zhoubianhuanjingState, zhandianState, shuibangState, fuqiuState, kongqibengState, jiayaoState, yanyangchiState, haoyangchiState, ercichendianchiState, lng, lat, address, dianbiao, remark), cb); }
    public void SaveAddSTGAndHFCSewageInspectionRecord(String token, String defaultCompanyId, int shengtaiguanState, String shengtaiguanCount, int huafenchiState, String huafenchiCount, String lng, String lat, String address, String remark, Callback<CommitAssetResultBean> cb) {
        // Each int state is followed by its count as text, twice.
        enqueue("SaveAddSTGAndHFCSewageInspectionRecord", api.SaveAddSTGAndHFCSewageInspectionRecord(APP_ID, APP_KEY, token, defaultCompanyId, shengtaiguanState, shengtaiguanCount, huafenchiState, huafenchiCount, lng, lat, address, remark), cb); }
    public void saveAddWaterCheckRecord(String token, String defaultCompanyId, String equipmentNo, String cOD, String cODWaterOut, String nH3N, String nH3NWaterOut, String tN, String tNWaterOut, String tP, String tPWaterOut, String sS, String sSWaterOut, String checkCompany, String remark, Callback<CommitAssetResultBean> cb) {
        // Ten readings in pairs, each value followed by its WaterOut value.
        enqueue("SaveAddWaterCheckRecord", api.SaveAddWaterCheckRecord(APP_ID, APP_KEY, token, defaultCompanyId, equipmentNo, cOD, cODWaterOut, nH3N, nH3NWaterOut, tN, tNWaterOut, tP, tPWaterOut, sS, sSWaterOut, checkCompany, remark), cb); }
    public void saveAssetMaintainApprove(String token, String defaultCompanyId, String applyId, int approveState, String planeRepairType, String repairCompanyId, String repairType, String needTime, String needTimeUnit, String cost1, String cost2, String remark, String registUserId, String partDetailList, Callback<CommitAssetResultBean> cb) {
        // Keyed SaveAssetMaintainApprove, with the same argument list as saveAssetRepairApprove.
        enqueue("SaveAssetMaintainApprove", api.SaveAssetMaintainApprove(APP_ID, APP_KEY, token, defaultCompanyId, applyId, approveState, planeRepairType, repairCompanyId, repairType, needTime, needTimeUnit, cost1, cost2, remark, registUserId, partDetailList), cb); }
    public void saveAssetMaintainCheck(String token, String defaultCompanyId, String sysWorkRecordId, int checkState, String remark, Callback<CommitAssetResultBean> cb) {
        // Keyed SaveAssetMaintainCheck, with the same shape as saveAssetRepairCheck.
        enqueue("SaveAssetMaintainCheck", api.SaveAssetMaintainCheck(APP_ID, APP_KEY, token, defaultCompanyId, sysWorkRecordId, checkState, remark), cb); }
    public void saveAssetMaintainInfo(String token, String defaultCompanyId, String applyId, String assetTypeId, String assetId, String maintainRuleIds, String mileage, String lastMileage, String firstPlaneRepairType, String firstRepairCompanyId, String firstRepairType, String firstNeedTime, String firstNeedTimeUnit, String firstCost1, String firstCost2, String remark, String partDetailList, String happenTime, Callback<CommitAssetResultBean> cb) {
        // Keyed SaveAssetMaintainInfo; happenTime comes last here, while saveAssetRepairInfo takes
        // it right after assetId.
        enqueue("SaveAssetMaintainInfo", api.SaveAssetMaintainInfo(APP_ID, APP_KEY, token, defaultCompanyId, applyId, assetTypeId, assetId, maintainRuleIds, mileage, lastMileage, firstPlaneRepairType, firstRepairCompanyId, firstRepairType, firstNeedTime, firstNeedTimeUnit, firstCost1, firstCost2, remark, partDetailList, happenTime), cb); }
    public void saveAssetMaintainRegist(String token, String defaultCompanyId, String applyId, String registRepairType, String registReplaceParts, String registNeedTime, String registNeedTimeUnit, String registCost, String registTime, String registRemark, String imageList, String partDetailList, Callback<CommitAssetResultBean> cb) {
        // Keyed SaveAssetMaintainRegist, with arguments identical to saveAssetRepairRegist.
        enqueue("SaveAssetMaintainRegist", api.SaveAssetMaintainRegist(APP_ID, APP_KEY, token, defaultCompanyId, applyId, registRepairType, registReplaceParts, registNeedTime, registNeedTimeUnit, registCost, registTime, registRemark, imageList, partDetailList), cb); }
    public void saveAssetMaintainRegistApprove(String token, String defaultCompanyId, String applyId, int approveState, String remark, Callback<CommitAssetResultBean> cb) {
        // Keyed SaveAssetMaintainRegistApprove.
        enqueue("SaveAssetMaintainRegistApprove", api.SaveAssetMaintainRegistApprove(APP_ID, APP_KEY, token, defaultCompanyId, applyId, approveState, remark), cb); }
    public void saveAssetMaintainRegistCheck(String token, String defaultCompanyId, String sysWorkRecordId, int checkState, String remark, Callback<CommitAssetResultBean> cb) {
        // Keyed SaveAssetMaintainRegistCheck.
        enqueue("SaveAssetMaintainRegistCheck", api.SaveAssetMaintainRegistCheck(APP_ID, APP_KEY, token, defaultCompanyId, sysWorkRecordId, checkState, remark), cb); }
    public void saveAssetRepairAnaly(String token, String defaultCompanyId, String applyId, String analyReason, String analyRemark, Callback<CommitAssetResultBean> cb) {
        // Keyed SaveAssetRepairAnaly; analyReason and analyRemark are text.
        enqueue("SaveAssetRepairAnaly", api.SaveAssetRepairAnaly(APP_ID, APP_KEY, token, defaultCompanyId, applyId, analyReason, analyRemark), cb); }
    public void saveAssetRepairApprove(String token, String defaultCompanyId, String applyId, int approveState, String planeRepairType, String repairCompanyId, String repairType, String needTime, String needTimeUnit, String cost1, String cost2, String remark, String registUserId, String partDetailList, Callback<CommitAssetResultBean> cb) {
        // Keyed SaveAssetRepairApprove; approveState is the only int.
        enqueue("SaveAssetRepairApprove", api.SaveAssetRepairApprove(APP_ID, APP_KEY, token, defaultCompanyId, applyId, approveState, planeRepairType, repairCompanyId, repairType, needTime, needTimeUnit, cost1, cost2, remark, registUserId, partDetailList), cb); }
    public void saveAssetRepairCheck(String token, String defaultCompanyId, String sysWorkRecordId, int checkState, String remark, Callback<CommitAssetResultBean> cb) {
        // Keyed SaveAssetRepairCheck.
        enqueue("SaveAssetRepairCheck", api.SaveAssetRepairCheck(APP_ID, APP_KEY, token, defaultCompanyId, sysWorkRecordId, checkState, remark), cb); }
    public void saveAssetRepairInfo(String token, String defaultCompanyId, String applyId, String assetTypeId, String assetId, String happenTime, double lat, double lng, String happenAddress, String faultRemark, String mileage, String firstPlaneRepairType, String firstRepairCompanyId, String firstRepairType, String firstNeedTime, String firstNeedTimeUnit, String firstCost1, String firstCost2, String imageList, String remark, int isTireMending, String partDetailList, Callback<CommitAssetResultBean> cb) {
        // Keyed SaveAssetRepairInfo; lat comes before lng as doubles, the reverse of
        // commitAssetInventory, and isTireMending is an int.
        enqueue("SaveAssetRepairInfo", api.SaveAssetRepairInfo(APP_ID, APP_KEY, token, defaultCompanyId, applyId, assetTypeId, assetId, happenTime, lat, lng, happenAddress, faultRemark, mileage, firstPlaneRepairType, firstRepairCompanyId, firstRepairType, firstNeedTime, firstNeedTimeUnit, firstCost1, firstCost2, imageList, remark, isTireMending, partDetailList), cb); }
    public void saveAssetRepairRegist(String token, String defaultCompanyId, String applyId, String registRepairType, String registReplaceParts, String registNeedTime, String registNeedTimeUnit, String registCost, String registTime, String registRemark, String imageList, String partDetailList, Callback<CommitAssetResultBean> cb) {
        // Keyed SaveAssetRepairRegist.
        enqueue("SaveAssetRepairRegist", api.SaveAssetRepairRegist(APP_ID, APP_KEY, token, defaultCompanyId, applyId, registRepairType, registReplaceParts, registNeedTime, registNeedTimeUnit, registCost, registTime, registRemark, imageList, partDetailList), cb); }
    public void saveAssetRepairRegistApprove(String token, String defaultCompanyId, String applyId, int approveState, String remark, Callback<CommitAssetResultBean> cb) {
        // Keyed SaveAssetRepairRegistApprove.
        enqueue("SaveAssetRepairRegistApprove", api.SaveAssetRepairRegistApprove(APP_ID, APP_KEY, token, defaultCompanyId, applyId, approveState, remark), cb); }
    public void saveAssetRepairRegistCheck(String token, String defaultCompanyId, String sysWorkRecordId, int checkState, String remark, Callback<CommitAssetResultBean> cb) {
        // Keyed SaveAssetRepairRegistCheck.
        enqueue("SaveAssetRepairRegistCheck", api.SaveAssetRepairRegistCheck(APP_ID, APP_KEY, token, defaultCompanyId, sysWorkRecordId, checkState, remark), cb); }
    public void SaveBusinessTripReport(String token, String defaultCompanyId, String startTime, String endTime, int journeyState, String startPosition, String endPosition, String workContent, String id, Callback<CommitAssetResultBean> cb) {
        // journeyState is an int in the middle of the list, and id is last.
        enqueue("SaveBusinessTripReport", api.SaveBusinessTripReport(APP_ID, APP_KEY, token, defaultCompanyId, startTime, endTime, journeyState, startPosition, endPosition, workContent, id), cb); }
    public void SaveCheckEventInfo(String token, String defaultCompanyId, String eventId, String problemTypeId, String remark, int isOk, Callback<EventAuditResultBean> cb) {
        // The reply is an EventAuditResultBean, not the CommitAssetResultBean the other saves use.
        enqueue("SaveCheckEventInfo", api.SaveCheckEventInfo(APP_ID, APP_KEY, token, defaultCompanyId, eventId, problemTypeId, remark, isOk), cb); }
    public void SaveDayOffCheck(String token, String defaultCompanyId, String id, int passState, String remark, Callback<CommitAssetResultBean> cb) {
        enqueue("SaveDayOffCheck", api.SaveDayOffCheck(APP_ID, APP_KEY, token, defaultCompanyId, id, passState, remark), cb); }
    public void SaveDepartmentMonthAppeal(String token, String defaultCompanyId, String id, String appealContent, Callback<CommitAssetResultBean> cb) {
        // Same shape as SaveDepartmentWeekAppeal below, under a separate key.
        enqueue("SaveDepartmentMonthAppeal", api.SaveDepartmentMonthAppeal(APP_ID, APP_KEY, token, defaultCompanyId, id, appealContent), cb); }
    public void SaveDepartmentWeekAppeal(String token, String defaultCompanyId, String id, String appealContent, Callback<CommitAssetResultBean> cb) {
        enqueue("SaveDepartmentWeekAppeal", api.SaveDepartmentWeekAppeal(APP_ID, APP_KEY, token, defaultCompanyId, id, appealContent), cb); }
    public void SaveDepartmentWeekCheck(String token, String defaultCompanyId, String id, String scoreName, String checkRemark, Callback<CommitAssetResultBean> cb) {
        enqueue("SaveDepartmentWeekCheck", api.SaveDepartmentWeekCheck(APP_ID, APP_KEY, token, defaultCompanyId, id, scoreName, checkRemark), cb); }
    public void SaveHandleEventInfo(String token, String defaultCompanyId, String eventId, double lng, double lat, String remark, String imageList, int isOk, String invalidId, String baojieId, Callback<CommitAssetResultBean> cb) {
        // lng then lat as doubles, then the int isOk, followed by invalidId and baojieId.
        enqueue("SaveHandleEventInfo", api.SaveHandleEventInfo(APP_ID, APP_KEY, token, defaultCompanyId, eventId, lng, lat, remark, imageList, isOk, invalidId, baojieId), cb); }
    public void SaveInspectionEventInfo(String token, String defaultCompanyId, double lng, double lat, String gridId, String remark, String imageList, int formType, String exceptHandleTime, Callback<CommitAssetResultBean> cb) {
        // gridId sits between the coordinates and the remark, and exceptHandleTime is last.
        enqueue("SaveInspectionEventInfo", api.SaveInspectionEventInfo(APP_ID, APP_KEY, token, defaultCompanyId, lng, lat, gridId, remark, imageList, formType, exceptHandleTime), cb); }
    public void saveInspectRegist(String token, String defaultCompanyId, String registId, String registTime, String registRemark, String imageList, int registResult, Callback<BaseBean<String>> cb) {
        // Keyed SaveInspectRegist; the reply is BaseBean<String>, and registResult is an int at
        // the end.
        enqueue("SaveInspectRegist", api.SaveInspectRegist(APP_ID, APP_KEY, token, defaultCompanyId, registId, registTime, registRemark, imageList, registResult), cb); }
    public void SaveKeyWorkAdd(String token, String defaultCompanyId, String handlerId1, String startTime1, String endTime1, String workTypeId1, String workTypeId2, String workTypeId3, String workTypeId4, String workTypeId5, String projectId, String workTitle, String workContent, String workValue, String workValueUnit, String departmentId, Callback<CommitAssetResultBean> cb) {
        // Sixteen Strings in a row follow the login pair, including the five work type ids, so
        // their order is the only guard.
        enqueue("SaveKeyWorkAdd", api.SaveKeyWorkAdd(APP_ID, APP_KEY, token, defaultCompanyId, handlerId1, startTime1, endTime1, workTypeId1, workTypeId2, workTypeId3, workTypeId4, workTypeId5, projectId, workTitle, workContent, workValue, workValueUnit, departmentId), cb); }
    public void SaveKeyWorkCheck(String token, String defaultCompanyId, String id, int passState, String checkRemark, Callback<CommitAssetResultBean> cb) {
        enqueue("SaveKeyWorkCheck", api.SaveKeyWorkCheck(APP_ID, APP_KEY, token, defaultCompanyId, id, passState, checkRemark), cb); }
    public void SaveKeyWorkReadTime(String token, String defaultCompanyId, String id, Callback<CommitAssetResultBean> cb) {
        enqueue("SaveKeyWorkReadTime", api.SaveKeyWorkReadTime(APP_ID, APP_KEY, token, defaultCompanyId, id), cb); }
    public void SaveKeyWorkReceive(String token, String defaultCompanyId, String id, String handlerId2, String startTime2, String endTime2, String workContentRemark, Callback<CommitAssetResultBean> cb) {
        enqueue("SaveKeyWorkReceive", api.SaveKeyWorkReceive(APP_ID, APP_KEY, token, defaultCompanyId, id, handlerId2, startTime2, endTime2, workContentRemark), cb); }
    public void SaveKeyWorkSubmit(String token, String defaultCompanyId, String id, int completeState, String completeContent, String completeWorkValue, Callback<CommitAssetResultBean> cb) {
        // completeState is an int placed before the two texts.
        enqueue("SaveKeyWorkSubmit", api.SaveKeyWorkSubmit(APP_ID, APP_KEY, token, defaultCompanyId, id, completeState, completeContent, completeWorkValue), cb); }
    public void SaveKeyWorkWeekAdd(String token, String defaultCompanyId, String keyworkId, String departmentWeekId, String completeContent, String planContent, Callback<CommitAssetResultBean> cb) {
        enqueue("SaveKeyWorkWeekAdd", api.SaveKeyWorkWeekAdd(APP_ID, APP_KEY, token, defaultCompanyId, keyworkId, departmentWeekId, completeContent, planContent), cb); }
    public void SaveKeyWorkWeekSubmit(String token, String defaultCompanyId, String departmentWeekId, Callback<CommitAssetResultBean> cb) {
        enqueue("SaveKeyWorkWeekSubmit", api.SaveKeyWorkWeekSubmit(APP_ID, APP_KEY, token, defaultCompanyId, departmentWeekId), cb); }
    public void SaveMeetingAdd(String token, String defaultCompanyId, String startTime, String endTime, String meetingTime, String partType, String content, Callback<CommitAssetResultBean> cb) {
        enqueue("SaveMeetingAdd", api.SaveMeetingAdd(APP_ID, APP_KEY, token, defaultCompanyId, startTime, endTime, meetingTime, partType, content), cb); }
    public void SaveMeetingSignAdd(String token, String defaultCompanyId, String meetingId, double lng, double lat, String address, String imageList, Callback<CommitAssetResultBean> cb) {
        enqueue("SaveMeetingSignAdd", api.SaveMeetingSignAdd(APP_ID, APP_KEY, token, defaultCompanyId, meetingId, lng, lat, address, imageList), cb); }
    public void SaveMonthReportAdd(String token, String defaultCompanyId, String id, String completeContent, String planContent, Callback<CommitAssetResultBean> cb) {
        enqueue("SaveMonthReportAdd", api.SaveMonthReportAdd(APP_ID, APP_KEY, token, defaultCompanyId, id, completeContent, planContent), cb); }
    public void saveQrcodeCodeRelationBaoJieCar(String token, String defaultCompanyId, String assetId, String assetSpecs, String assetSupplier, String assetQrcodeId, String frameNo, String userId, String assetTypeId, double lng, double lat, String image, Callback<CommitAssetResultBean> cb) {
        // Keyed SaveQrcodeCodeRelationBaoJieCar; lng and lat are doubles, followed by a single
        // image String.
        enqueue("SaveQrcodeCodeRelationBaoJieCar", api.SaveQrcodeCodeRelationBaoJieCar(APP_ID, APP_KEY, token, defaultCompanyId, assetId, assetSpecs, assetSupplier, assetQrcodeId, frameNo, userId, assetTypeId, lng, lat, image), cb); }
    public void SaveQrcodeCodeRelationStation(String token, String defaultCompanyId, String assetId, String assetQrcodeId, String userId, double lng, double lat, String imageList, Callback<CommitAssetResultBean> cb) {
        // Sends imageList where the car binding sends a single image.
        enqueue("SaveQrcodeCodeRelationStation", api.SaveQrcodeCodeRelationStation(APP_ID, APP_KEY, token, defaultCompanyId, assetId, assetQrcodeId, userId, lng, lat, imageList), cb); }
    public void SaveSalerAppeal(String token, String defaultCompanyId, String appealType, String appealTime, String appealRemark, Callback<CommitAssetResultBean> cb) {
        enqueue("SaveSalerAppeal", api.SaveSalerAppeal(APP_ID, APP_KEY, token, defaultCompanyId, appealType, appealTime, appealRemark), cb); }
    public void SaveSalerAppealRecord(String token, String defaultCompanyId, String id, int checkState, String commentContent, Callback<CommitAssetResultBean> cb) {
        // checkState is an int between id and the text, as in SaveSalerCooperationRecord.
        enqueue("SaveSalerAppealRecord", api.SaveSalerAppealRecord(APP_ID, APP_KEY, token, defaultCompanyId, id, checkState, commentContent), cb); }
    public void SaveSalerCooperationRecord(String token, String defaultCompanyId, String id, int checkState, String content, Callback<CommitAssetResultBean> cb) {
        enqueue("SaveSalerCooperationRecord", api.SaveSalerCooperationRecord(APP_ID, APP_KEY, token, defaultCompanyId, id, checkState, content), cb); }
    public void SaveSalerCooperationReport(String token, String defaultCompanyId, String projectId, String cooperationTime, String content, Callback<CommitAssetResultBean> cb) {
        enqueue("SaveSalerCooperationReport", api.SaveSalerCooperationReport(APP_ID, APP_KEY, token, defaultCompanyId, projectId, cooperationTime, content), cb); }
    public void SaveSalerDayCheck(String token, String defaultCompanyId, String commentToUserId, String commentFromUserId, String relationId, String commentContent, int workRating, int tripState, Callback<CommitAssetResultBean> cb) {
        // The ints workRating and tripState come last, the same tail as SaveUserWorkCommentReport.
        enqueue("SaveSalerDayCheck", api.SaveSalerDayCheck(APP_ID, APP_KEY, token, defaultCompanyId, commentToUserId, commentFromUserId, relationId, commentContent, workRating, tripState), cb); }
    public void SaveSalerDayWorkAppeal(String token, String defaultCompanyId, String id, String appealContent, Callback<CommitAssetResultBean> cb) {
        enqueue("SaveSalerDayWorkAppeal", api.SaveSalerDayWorkAppeal(APP_ID, APP_KEY, token, defaultCompanyId, id, appealContent), cb); }
    public void SaveSalerEntertain(String token, String defaultCompanyId, String id, String entertainDate, String entertainAddress, String entertainMenCount, String eatCost, String smokeCost, String drinkCost, String teaCost, String otherCost, String remark, Callback<CommitAssetResultBean> cb) {
        // Same argument list as SaveActualSalerEntertain except that the first value is id;
        // separate key.
        enqueue("SaveSalerEntertain", api.SaveSalerEntertain(APP_ID, APP_KEY, token, defaultCompanyId, id, entertainDate, entertainAddress, entertainMenCount, eatCost, smokeCost, drinkCost, teaCost, otherCost, remark), cb); }
    public void SaveSalerProjectAdd(String token, String defaultCompanyId, String projectName, String projectCode, String projectTypeId, String openBidTime, String otherTime, String departmentId, String managerId, String projectRemark, String projectProgress, String progressRemark, String progressManageId, String dealPercentage, String dealMoney, Callback<CommitAssetResultBean> cb) {
        enqueue("SaveSalerProjectAdd", api.SaveSalerProjectAdd(APP_ID, APP_KEY, token, defaultCompanyId, projectName, projectCode, projectTypeId, openBidTime, otherTime, departmentId, managerId, projectRemark, projectProgress, progressRemark, progressManageId, dealPercentage, dealMoney), cb); }
    public void SaveUserSign(String token, String defaultCompanyId, double lng, double lat, String address, Callback<CommitAssetResultBean> cb) {
        // Shares the key SaveUserSign with the longer overload below, so
        // deleteCall("SaveUserSign") cancels both kinds.
        enqueue("SaveUserSign", api.SaveUserSign(APP_ID, APP_KEY, token, defaultCompanyId, lng, lat, address), cb); }
    public void SaveUserSign(String token, String defaultCompanyId, double lng, double lat, String address, boolean isReplace, String replaceRemark, String time, Callback<CommitAssetResultBean> cb) {
        // isReplace is a boolean followed by replaceRemark and time; the shorter overload sends
        // none of these.
        enqueue("SaveUserSign", api.SaveUserSign(APP_ID, APP_KEY, token, defaultCompanyId, lng, lat, address, isReplace, replaceRemark, time), cb); }
    public void SaveUserWeekWorkCommentReport(String token, String defaultCompanyId, String commentToUserId, String commentFromUserId, String relationId, String commentContent, Callback<CommitAssetResultBean> cb) {
        // Same first four values as SaveUserWorkCommentReport, without the ints.
        enqueue("SaveUserWeekWorkCommentReport", api.SaveUserWeekWorkCommentReport(APP_ID, APP_KEY, token, defaultCompanyId, commentToUserId, commentFromUserId, relationId, commentContent), cb); }
    public void SaveUserWorkCommentReport(String token, String defaultCompanyId, String commentToUserId, String commentFromUserId, String relationId, String commentContent, int workRating, int tripState, Callback<CommitAssetResultBean> cb) {
        enqueue("SaveUserWorkCommentReport", api.SaveUserWorkCommentReport(APP_ID, APP_KEY, token, defaultCompanyId, commentToUserId, commentFromUserId, relationId, commentContent, workRating, tripState), cb); }
    public void SaveWeekReport(String token, String defaultCompanyId, String year, String number, String startDate, String endDate, String workPlanContent, String workEndContent, Callback<CommitAssetResultBean> cb) {
        enqueue("SaveWeekReport", api.SaveWeekReport(APP_ID, APP_KEY, token, defaultCompanyId, year, number, startDate, endDate, workPlanContent, workEndContent), cb); }
    public void SaveWorkDayReport(String token, String defaultCompanyId, String reportDate, String workContent, String tomorrowPlanWorkContent, String stayCost, String tripCost, String eatCost, String otherCost, Callback<CommitAssetResultBean> cb) {
        enqueue("SaveWorkDayReport", api.SaveWorkDayReport(APP_ID, APP_KEY, token, defaultCompanyId, reportDate, workContent, tomorrowPlanWorkContent, stayCost, tripCost, eatCost, otherCost), cb); }
    public void SendOrder(String token, String defaultCompanyId, String deviceId, String address, String data, Callback<CommitAssetResultBean> cb) {
        enqueue("SendOrder", api.SendOrder(APP_ID, APP_KEY, token, defaultCompanyId, deviceId, address, data), cb); }
    public void SetUserReadMessage(String token, String defaultCompanyId, String messageId, Callback<CommitAssetResultBean> cb) {
        // Marks one message by id; SetAllUserReadMessage further down takes no id.
        enqueue("SetUserReadMessage", api.SetUserReadMessage(APP_ID, APP_KEY, token, defaultCompanyId, messageId), cb); }
    public void submitAdvice(String token, String defaultCompanyId, String content, String img, Callback<SubmitBean> cb) {
        enqueue("submitAdvice", api.submitAdvice(APP_ID, APP_KEY, token, defaultCompanyId, content, img), cb); }
    public void UpdateGPSBySanitationId(String token, String sanitationId, String lng, String lat, Callback<SubmitBean> cb) {
        // lng comes before lat as Strings, and no company id is sent.
        enqueue("UpdateGPSBySanitationId", api.UpdateGPSBySanitationId(APP_ID, APP_KEY, token, sanitationId, lng, lat), cb); }
    public void uploadDrawOutInfo(String token, String carId, String carNo, String remark, String mileage, String type, String piclist, String lng, String lat, String address, Callback<BaseBean> cb) {
        // Sends the same ten values as UploadDrawOutInfoConstract.Presenter.uploadDrawOutInfo, in
        // that order, after the app pair.
        enqueue("uploadDrawOutInfo", api.uploadDrawOutInfo(APP_ID, APP_KEY, token, carId, carNo, remark, mileage, type, piclist, lng, lat, address), cb); }
    public void UserHasAuditBuKaList(String token, String defaultCompanyId, int page, int pageSize, String beginTime, String endTime, String userId, String state, Callback<MakeUpCardCommentRecordBean> cb) {
        // page and pageSize are followed by four Strings, with state last.
        enqueue("UserHasAuditBuKaList", api.UserHasAuditBuKaList(APP_ID, APP_KEY, token, defaultCompanyId, page, pageSize, beginTime, endTime, userId, state), cb); }
    public void UserHasSubmitBuKaList(String token, String defaultCompanyId, int page, int pageSize, Callback<MakeUpCardCommentRecordBean> cb) {
        enqueue("UserHasSubmitBuKaList", api.UserHasSubmitBuKaList(APP_ID, APP_KEY, token, defaultCompanyId, page, pageSize), cb); }
    // ---- one AssetService method each, grouped by the screen that calls it (MessageFragment, AssetInventoryRecordActivity ... MakeUpCardCommentActivity) ----
    public void SetAllUserReadMessage(String token, String defaultCompanyId, Callback<CommitAssetResultBean> cb) {
        // Sends the login pair only, under its own key, separate from SetUserReadMessage.
        enqueue("SetAllUserReadMessage", api.SetAllUserReadMessage(APP_ID, APP_KEY, token, defaultCompanyId), cb); }
    public void getInventoryRecordList(String token, String defaultCompanyId, int page, int rows, Callback<com.pellezo.jlcloud.data.bean.AssetInventoryRecordBean> cb) {
        enqueue("getInventoryRecordList", api.getInventoryRecordList(APP_ID, APP_KEY, token, defaultCompanyId, page, rows), cb); }
    public void GetAssetQrcodeBindAssetList(String token, String defaultCompanyId, String key, String assetTypeId, Callback<BaoJieAssetListByAssetCodeBean> cb) {
        // key comes before assetTypeId, both as text.
        enqueue("GetAssetQrcodeBindAssetList", api.GetAssetQrcodeBindAssetList(APP_ID, APP_KEY, token, defaultCompanyId, key, assetTypeId), cb); }
    public void GetAssetQrcodeBindAssetList1(String token, String defaultCompanyId, String key, String assetTypeId, int maintanceType, Callback<BaoJieAssetListByAssetCodeBean> cb) {
        // As GetAssetQrcodeBindAssetList plus the int maintanceType, under its own key.
        enqueue("GetAssetQrcodeBindAssetList1", api.GetAssetQrcodeBindAssetList1(APP_ID, APP_KEY, token, defaultCompanyId, key, assetTypeId, maintanceType), cb); }
    public void getCarBreakRegulationsList(String carId, int year, int month, int pageIndex, int pageSize, Callback<com.pellezo.jlcloud.entitys.BreakRegulationsBean> cb) {
        // No login values are sent; year, month, pageIndex and pageSize are all ints.
        enqueue("getCarBreakRegulationsList", api.getCarBreakRegulationsList(APP_ID, APP_KEY, carId, year, month, pageIndex, pageSize), cb); }
    public void SaveUserPhotoSign(String token, String defaultCompanyId, double lng, double lat, String address, int signType, String imageList, String workContent, int isVisitState, Callback<CommitAssetResultBean> cb) {
        // The ints signType and isVisitState sit on either side of the image and content texts.
        enqueue("SaveUserPhotoSign", api.SaveUserPhotoSign(APP_ID, APP_KEY, token, defaultCompanyId, lng, lat, address, signType, imageList, workContent, isVisitState), cb); }
    public void GetMonthStatisticsByUserWorkDayReport(String token, String defaultCompanyId, String year, String month, String userId, Callback<com.pellezo.jlcloud.data.bean.DailyPaperTableDataBean> cb) {
        enqueue("GetMonthStatisticsByUserWorkDayReport", api.GetMonthStatisticsByUserWorkDayReport(APP_ID, APP_KEY, token, defaultCompanyId, year, month, userId), cb); }
    public void GetMyEntertainListByUserNew(String token, String defaultCompanyId, String startTime, String endTime, int checkState, int page, int rows, Callback<EntertainRecordListBean> cb) {
        // checkState is an int after the two times, followed by the paging ints.
        enqueue("GetMyEntertainListByUserNew", api.GetMyEntertainListByUserNew(APP_ID, APP_KEY, token, defaultCompanyId, startTime, endTime, checkState, page, rows), cb); }
    public void CancelEntertainById(String token, String defaultCompanyId, String id, Callback<CommitAssetResultBean> cb) {
        enqueue("CancelEntertainById", api.CancelEntertainById(APP_ID, APP_KEY, token, defaultCompanyId, id), cb); }
    public void GetWaitMyCheckEntertainListByUser(String token, String defaultCompanyId, int page, int rows, String checkState, Callback<EntertainRecordListBean> cb) {
        // checkState is text and comes last, after the paging ints.
        enqueue("GetWaitMyCheckEntertainListByUser", api.GetWaitMyCheckEntertainListByUser(APP_ID, APP_KEY, token, defaultCompanyId, page, rows, checkState), cb); }
    public void SaveSalerEntertainRecord(String token, String defaultCompanyId, String id, int checkState, String commentContent, Callback<CommitAssetResultBean> cb) {
        enqueue("SaveSalerEntertainRecord", api.SaveSalerEntertainRecord(APP_ID, APP_KEY, token, defaultCompanyId, id, checkState, commentContent), cb); }
    public void SaveSalerActualEntertainRecord(String token, String defaultCompanyId, String id, int checkState, String commentContent, Callback<CommitAssetResultBean> cb) {
        // Same shape as SaveSalerEntertainRecord, under a separate key.
        enqueue("SaveSalerActualEntertainRecord", api.SaveSalerActualEntertainRecord(APP_ID, APP_KEY, token, defaultCompanyId, id, checkState, commentContent), cb); }
    public void GetRepairRecordList(String token, String defaultCompanyId, String date, String key, int page, int rows, Callback<com.pellezo.jlcloud.data.bean.AlarmHandleRecordBean> cb) {
        // date, key, then paging, the same order as GetWatercheckRecordList.
        enqueue("GetRepairRecordList", api.GetRepairRecordList(APP_ID, APP_KEY, token, defaultCompanyId, date, key, page, rows), cb); }
    public void GetAlarmInfo(String defaultCompanyId, String token, String id, Callback<com.pellezo.jlcloud.data.bean.AlarmHandleRecordDetailBean> cb) {
        // The company id comes before the token, and id is last.
        enqueue("GetAlarmInfo", api.GetAlarmInfo(APP_ID, APP_KEY, defaultCompanyId, token, id), cb); }
    public void GetSewageEquipmentList(String token, String defaultCompanyId, String equipmentNo, int page, int rows, Callback<com.pellezo.jlcloud.data.bean.SewageEquipmentListBean> cb) {
        enqueue("GetSewageEquipmentList", api.GetSewageEquipmentList(APP_ID, APP_KEY, token, defaultCompanyId, equipmentNo, page, rows), cb); }
    public void GetSalerCooperationList(String token, String defaultCompanyId, int page, int rows, String startTime, String endTime, Callback<FilingRecordListBean> cb) {
        // Paging comes before the two times, the reverse order of the same filters in
        // GetMyEntertainListByUserNew.
        enqueue("GetSalerCooperationList", api.GetSalerCooperationList(APP_ID, APP_KEY, token, defaultCompanyId, page, rows, startTime, endTime), cb); }
    public void GetSearchBJYRewardList(String token, String defaultCompanyId, String startTime, String endTime, String baojieyuanId, int page, int pageSize, Callback<ManagerRewardListBean> cb) {
        // baojieyuanId is followed by the paging ints, mirroring GetSearchZGRewardList.
        enqueue("GetSearchBJYRewardList", api.GetSearchBJYRewardList(APP_ID, APP_KEY, token, defaultCompanyId, startTime, endTime, baojieyuanId, page, pageSize), cb); }
    public void GetMaintainAlarmList(String token, String defaultCompanyId, int page, int pageSize, String beginTime, String endTime, String assetTypeId, String key, Callback<com.pellezo.jlcloud.data.bean.MaintainRemindListBean> cb) {
        enqueue("GetMaintainAlarmList", api.GetMaintainAlarmList(APP_ID, APP_KEY, token, defaultCompanyId, page, pageSize, beginTime, endTime, assetTypeId, key), cb); }
    public void UserWaitBuKaList(String token, String defaultCompanyId, Callback<com.pellezo.jlcloud.data.bean.MakeUpCardCommentBean> cb) {
        enqueue("UserWaitBuKaList", api.UserWaitBuKaList(APP_ID, APP_KEY, token, defaultCompanyId), cb); }
    // ---- one AssetService method each, grouped by the screen that calls it (MonthPaperCommentActivity ... WaterStatisticsDetailActivity) ----
    public void GetMonthReportModelById_Checker(String token, String defaultCompanyId, String id, Callback<com.pellezo.jlcloud.data.bean.MonthPaperDataBean> cb) {
        enqueue("GetMonthReportModelById_Checker", api.GetMonthReportModelById_Checker(APP_ID, APP_KEY, token, defaultCompanyId, id), cb); }
    public void SaveDepartmentMonthCheck(String token, String defaultCompanyId, String id, String scoreName, String checkRemark, Callback<com.pellezo.jlcloud.data.bean.CommitAssetResultBean> cb) {
        // Same arguments as SaveDepartmentWeekCheck, under its own key.
        enqueue("SaveDepartmentMonthCheck", api.SaveDepartmentMonthCheck(APP_ID, APP_KEY, token, defaultCompanyId, id, scoreName, checkRemark), cb); }
    public void GetRelationMeSMTDeepBucketList(String token, String userId, int pageIndex, int pageSize, Callback<com.pellezo.jlcloud.entitys.GetRelationMeSMTDeepBucketListEntity> cb) {
        // Sends token and userId with no company id, followed by the paging ints.
        enqueue("GetRelationMeSMTDeepBucketList", api.GetRelationMeSMTDeepBucketList(APP_ID, APP_KEY, token, userId, pageIndex, pageSize), cb); }
    public void GetMyKeyWorkPageListByUser_Manager(String token, String defaultCompanyId, int page, int rows, Callback<com.pellezo.jlcloud.data.bean.TaskDistributeRecordBean> cb) {
        enqueue("GetMyKeyWorkPageListByUser_Manager", api.GetMyKeyWorkPageListByUser_Manager(APP_ID, APP_KEY, token, defaultCompanyId, page, rows), cb); }
    public void GetSalerProjectCheckHistoryPageList(String token, String defaultCompanyId, int page, int rows, Callback<com.pellezo.jlcloud.data.bean.SalerProjectListBean> cb) {
        enqueue("GetSalerProjectCheckHistoryPageList", api.GetSalerProjectCheckHistoryPageList(APP_ID, APP_KEY, token, defaultCompanyId, page, rows), cb); }
    public void GetInspectRegistInfo(String token, String defaultCompanyId, String registId, Callback<com.pellezo.jlcloud.data.bean.InspectRegisterInfoBean> cb) {
        enqueue("GetInspectRegistInfo", api.GetInspectRegistInfo(APP_ID, APP_KEY, token, defaultCompanyId, registId), cb); }
    public void getCarRepairList(String carId, String type, int pageIndex, int pageSize, Callback<com.pellezo.jlcloud.entitys.ReairItemBean> cb) {
        // carId and type as text, then paging; no login values are sent.
        enqueue("getCarRepairList", api.getCarRepairList(APP_ID, APP_KEY, carId, type, pageIndex, pageSize), cb); }
    public void requestGetMaintainListByCarId(String carId, int pageIndex, int pageSize, Callback<com.pellezo.jlcloud.entitys.MaintainEntity> cb) {
        // carId and paging only; no login values are sent.
        enqueue("requestGetMaintainListByCarId", api.requestGetMaintainListByCarId(APP_ID, APP_KEY, carId, pageIndex, pageSize), cb); }
    public void GetElectronicEquipmentAll(String token, String defaultCompanyId, String configCode, Callback<com.pellezo.jlcloud.data.bean.SewageStationElecEquipmentNumberBean> cb) {
        // configCode is the only filter; the reply type is the same as GetEquipmentAll's.
        enqueue("GetElectronicEquipmentAll", api.GetElectronicEquipmentAll(APP_ID, APP_KEY, token, defaultCompanyId, configCode), cb); }
    public void GetElectronicEquipmentByCompanyId(String token, String defaultCompanyId, Callback<com.pellezo.jlcloud.data.bean.SewageStationElecEquipmentNumberBean> cb) {
        enqueue("GetElectronicEquipmentByCompanyId", api.GetElectronicEquipmentByCompanyId(APP_ID, APP_KEY, token, defaultCompanyId), cb); }
    public void GetEquipmentNoList(String token, String defaultCompanyId, Callback<com.pellezo.jlcloud.data.bean.SewageStationElecEquipmentNumberBean> cb) {
        enqueue("GetEquipmentNoList", api.GetEquipmentNoList(APP_ID, APP_KEY, token, defaultCompanyId), cb); }
    public void GetDayOffTypeList(String token, String defaultCompanyId, Callback<com.pellezo.jlcloud.data.bean.DayOffTypeListBean> cb) {
        enqueue("GetDayOffTypeList", api.GetDayOffTypeList(APP_ID, APP_KEY, token, defaultCompanyId), cb); }
    public void GetDayOffAppletTime(String token, String defaultCompanyId, String appletTypeId, String beginTime, String endTime, Callback<com.pellezo.jlcloud.data.bean.DayOffAppletTimeBean> cb) {
        // appletTypeId comes before the two times, all as text.
        enqueue("GetDayOffAppletTime", api.GetDayOffAppletTime(APP_ID, APP_KEY, token, defaultCompanyId, appletTypeId, beginTime, endTime), cb); }
    public void SaveDayOffAdd(String token, String defaultCompanyId, String appletTypeId, String beginTime, String endTime, double appletTime, String remark, Callback<com.pellezo.jlcloud.data.bean.CommitAssetResultBean> cb) {
        // appletTime is a double between endTime and remark, so a fractional amount such as 0.5
        // passes through unchanged.
        enqueue("SaveDayOffAdd", api.SaveDayOffAdd(APP_ID, APP_KEY, token, defaultCompanyId, appletTypeId, beginTime, endTime, appletTime, remark), cb); }
    public void GetMeetingPlanList(String token, String defaultCompanyId, String userId, int page, Callback<com.pellezo.jlcloud.data.bean.MeetingPlanListBean> cb) {
        // The int page follows userId, and no page size is sent.
        enqueue("GetMeetingPlanList", api.GetMeetingPlanList(APP_ID, APP_KEY, token, defaultCompanyId, userId, page), cb); }
    public void GetMeetingPlanImgDetail(String token, String defaultCompanyId, String meetingId, Callback<com.pellezo.jlcloud.data.bean.MeetingPlanImageDetailBean> cb) {
        // meetingId is the only filter; DeleteMeetingPlanImg uses a separate key.
        enqueue("GetMeetingPlanImgDetail", api.GetMeetingPlanImgDetail(APP_ID, APP_KEY, token, defaultCompanyId, meetingId), cb); }
    public void GetWaterCheckStatisticsInfo(String token, String defaultCompanyId, String equipmentNo, Callback<com.pellezo.jlcloud.data.bean.WaterStatisticsDetailBean> cb) {
        // equipmentNo is the only filter, under a key separate from the statistics list.
        enqueue("GetWaterCheckStatisticsInfo", api.GetWaterCheckStatisticsInfo(APP_ID, APP_KEY, token, defaultCompanyId, equipmentNo), cb); }
}
