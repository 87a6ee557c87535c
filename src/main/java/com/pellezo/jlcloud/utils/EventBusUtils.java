/*
 * Wraps event posting on the default greenrobot EventBus. Each post method fills a fresh event
 * bean from its arguments and hands it to EventBus.getDefault(), where any subscriber registered
 * for that bean type receives it. Most methods use plain post, which reaches only subscribers
 * registered at that moment. The two drive-out methods use postSticky, so the latest event of
 * their type is also kept for subscribers that register later. The class also computes the
 * colon-separated SHA-1 fingerprint of the app's signing certificate.
 */
package com.pellezo.jlcloud.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.pellezo.jlcloud.entitys.CarTypeEventBean;
import com.pellezo.jlcloud.entitys.FuelTypeEventBean;
import com.pellezo.jlcloud.entitys.GetSanitationListEntity;
import com.pellezo.jlcloud.event.BusinessRecordRefreshEventBean;
import com.pellezo.jlcloud.event.CarRunOrderEventBean;
import com.pellezo.jlcloud.event.DrawOutEndEventBean;
import com.pellezo.jlcloud.event.DrawOutStateEventBean;
import com.pellezo.jlcloud.event.EquipmentAlarmHandleRefreshEventBean;
import com.pellezo.jlcloud.event.NotificationRefreshEventBean;
import com.pellezo.jlcloud.event.PendingEventCountBean;
import com.pellezo.jlcloud.event.RedPointEventBean;
import com.pellezo.jlcloud.event.RefreshEventBean;
import com.pellezo.jlcloud.event.SelectRubbishStageLocationEventBean;
import com.pellezo.jlcloud.event.SelectSewageStationLocationEventBean;
import com.pellezo.jlcloud.event.WorkMessageRefreshEventBean;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class EventBusUtils {

    /**
     * 发布车辆类型选择
     *
     * @param id
     * @param name
     * @param carType
     * @param oilCardId
     * @param oilCardNo
     * @param area
     */
    public static void postCarType(String id, String name, String carType, String oilCardId, String oilCardNo, String area) {
        // Plain post delivers only to subscribers registered now; a screen opened afterwards will
        // not see this selection.
        CarTypeEventBean eventBean = new CarTypeEventBean();
        eventBean.setId(id);
        eventBean.setName(name);
        eventBean.setOilCardId(oilCardId);
        eventBean.setOilCardNo(oilCardNo);
        eventBean.setArea(area);
        eventBean.setCarType(carType);
        EventBus.getDefault().post(eventBean);
    }

    /**
     * 发布结束出车粘性事件
     */
    public static void postDrawOutEndEvent(boolean isStart) {
        // postSticky replaces any earlier DrawOutEndEventBean kept by the bus, so a sticky
        // subscriber that registers later receives only the latest value.
        DrawOutEndEventBean eventBean = new DrawOutEndEventBean();
        eventBean.setStart(isStart);
        EventBus.getDefault().postSticky(eventBean);
    }

    /**
     * Same sticky behavior as postDrawOutEndEvent, but for DrawOutStateEventBean, which also
     * carries the mileage string as passed in.
     */
    public static void postDrawOutStartEvent(boolean isStart, String mileage){
        DrawOutStateEventBean eventBean = new DrawOutStateEventBean();
        eventBean.setStart(isStart);
        eventBean.setMileage(mileage);
        EventBus.getDefault().postSticky(eventBean);
    }

    /**
     * @param count 任务数
     */
    public static void postRedPoint(int count) {
        // The count is passed on as given with no range check, so zero or negative values reach
        // subscribers unchanged.
        RedPointEventBean eventBean = new RedPointEventBean();
        eventBean.setCount(count);
        EventBus.getDefault().post(eventBean);
    }

    /**
     * @param no          油品编码
     * @param name        油品名称
     * @param defaultType 默认选择
     */
    public static void postFuelType(String no, String name, int defaultType) {
        FuelTypeEventBean eventBean = new FuelTypeEventBean();
        eventBean.setNo(no);
        eventBean.setName(name);
        eventBean.setDefaultType(defaultType);
        EventBus.getDefault().post(eventBean);
    }

    /**
     * @param name 路线名称
     * @param id   路线id
     */
    public static void postCarRunOrder(String name, String id) {
        CarRunOrderEventBean eventBean = new CarRunOrderEventBean();
        eventBean.setId(id);
        eventBean.setName(name);
        EventBus.getDefault().post(eventBean);
    }

    /**
     * 发布垃圾站位置选择
     *
     * @param name
     * @param id
     * @param lat
     * @param lng
     */
    public static void postSelectRubbishStageLocation(String name, String id, String lat, String lng) {
        SelectRubbishStageLocationEventBean eventBean = new SelectRubbishStageLocationEventBean();
        eventBean.setId(id);
        eventBean.setLat(lat);
        eventBean.setLng(lng);
        eventBean.setName(name);
        EventBus.getDefault().post(eventBean);
    }

    /**
     * 发布污水站设备选择
     *
     * @param id
     * @param equipmentDefaultNumber
     * @param equipmentNumber
     * @param equipmentNumberLength
     * @param equipmentTypeId
     * @param equipmentTypeName
     * @param elecEquipmentId
     * @param elecEquipmentName
     * @param inUseTime
     * @param proviceId
     * @param proviceName
     * @param cityId
     * @param cityName
     * @param countyId
     * @param countryName
     * @param townId
     * @param townName
     * @param villageId
     * @param villageName
     * @param remark
     * @param lat
     * @param lng
     */
    public static void postSelectSewageStationLocation(String id, String equipmentDefaultNumber, String equipmentNumber, int equipmentNumberLength,
                                                       String equipmentTypeId, String equipmentTypeName, String elecEquipmentId,
                                                       String elecEquipmentName, String inUseTime, String proviceId, String proviceName,
                                                       String cityId, String cityName, String countyId, String countryName, String townId,
                                                       String townName, String villageId, String villageName, String remark,
                                                       double lat, double lng) {
        // Every argument is copied into the bean one to one with no validation, so null strings
        // and the lat and lng doubles reach subscribers as passed.
        SelectSewageStationLocationEventBean eventBean = new SelectSewageStationLocationEventBean();
        eventBean.setId(id);
        eventBean.setEquipmentDefaultNumber(equipmentDefaultNumber);
        eventBean.setEquipmentNumber(equipmentNumber);
        eventBean.setEquipmentNumberLength(equipmentNumberLength);
        eventBean.setEquipmentTypeId(equipmentTypeId);
        eventBean.setEquipmentTypeName(equipmentTypeName);
        eventBean.setElecEquipmentId(elecEquipmentId);
        eventBean.setElecEquipmentName(elecEquipmentName);
        eventBean.setInUseTime(inUseTime);
        eventBean.setProviceId(proviceId);
        eventBean.setProviceName(proviceName);
        eventBean.setCityId(cityId);
        eventBean.setCityName(cityName);
        eventBean.setCountyId(countyId);
        eventBean.setCountryName(countryName);
        eventBean.setTownId(townId);
        eventBean.setTownName(townName);
        eventBean.setVillageId(villageId);
        eventBean.setVillageName(villageName);
        eventBean.setRemark(remark);
        eventBean.setLat(lat);
        eventBean.setLng(lng);
        EventBus.getDefault().post(eventBean);
    }

    /**
     * 发布刷新事件
     */
    public static void postListRefreshEvent() {
        // Refresh beans carry no data; subscribers react only to the event type, so posting twice
        // triggers two refreshes.
        RefreshEventBean eventBean = new RefreshEventBean();
        EventBus.getDefault().post(eventBean);
    }

    /**
     * 发布设备报警处理刷新事件
     */
    public static void postEquipmentAlarmHandleRefreshEvent() {
        EquipmentAlarmHandleRefreshEventBean eventBean = new EquipmentAlarmHandleRefreshEventBean();
        EventBus.getDefault().post(eventBean);
    }

    /**
     * 发布工作任务刷新事件
     */
    public static void postWorkMessageRefreshEvent() {
        WorkMessageRefreshEventBean eventBean = new WorkMessageRefreshEventBean();
        EventBus.getDefault().post(eventBean);
    }

    /**
     * 发布通知刷新事件
     */
    public static void postNotificationRefreshEvent() {
        NotificationRefreshEventBean eventBean = new NotificationRefreshEventBean();
        EventBus.getDefault().post(eventBean);
    }

    /**
     * 发布待处理事件数量刷新事件
     * @param handleCount 待处理数量
     * @param todayCount 今日数量
     */
    public static void postPendingEventCount(String handleCount, String todayCount) {
        // Both counts travel as strings, so any formatting or parsing is left to the subscriber.
        PendingEventCountBean pendingEventCountBean = new PendingEventCountBean();
        pendingEventCountBean.setHandleCount(handleCount);
        pendingEventCountBean.setTodayCount(todayCount);
        EventBus.getDefault().post(pendingEventCountBean);
    }

    /**
     * 发布 业务记录刷新事件
     */
    public static void postBusinessRecordRefresh() {
        BusinessRecordRefreshEventBean refreshEventBean = new BusinessRecordRefreshEventBean();
        EventBus.getDefault().post(refreshEventBean);
    }


    /**
     * 获取SHA1
     */
    public static String sHA1(Context context) {
        try {
            // Reads the package's signatures; only the first one is hashed with SHA-1 below.
            PackageInfo info = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), PackageManager.GET_SIGNATURES);
            byte[] cert = info.signatures[0].toByteArray();
            MessageDigest md = MessageDigest.getInstance("SHA1");
            byte[] publicKey = md.digest(cert);
            // Each digest byte becomes two uppercase hex digits followed by a colon, for example
            // bytes 0x0A and 0xFF give "0A:FF:".
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < publicKey.length; i++) {
                // Masking with 0xFF turns a negative byte such as -1 into 255, so toHexString
                // yields "FF" rather than "FFFFFFFF".
                String appendString = Integer.toHexString(0xFF & publicKey[i])
                        .toUpperCase(Locale.US);
                // Values below 16 print as a single digit, so a leading zero keeps every byte two
                // characters wide.
                if (appendString.length() == 1)
                    hexString.append("0");
                hexString.append(appendString);
                hexString.append(":");
            }
            String result = hexString.toString();
            // Drops the trailing colon, so "0A:FF:" becomes "0A:FF"; a 20-byte SHA-1 digest yields
            // 59 characters.
            return result.substring(0, result.length() - 1);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Reached only when the package lookup or the SHA1 algorithm lookup has failed.
        return null;
    }

    /**
     * 发布选择事件
     */
    public static void postSelectRubbishStageLocation(GetSanitationListEntity.ContentBean contentBean) {
        // Posts the sanitation list entry itself as the event, so subscribers must accept
        // GetSanitationListEntity.ContentBean rather than SelectRubbishStageLocationEventBean,
        // even though this overload shares its name with the method above.
        EventBus.getDefault().post(contentBean);
    }
}
