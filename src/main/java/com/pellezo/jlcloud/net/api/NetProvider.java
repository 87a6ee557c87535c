/*
 * Declares the car-module requests as Observables of BaseBean, so callers decide when each call
 * runs by subscribing. Each method takes a Context first; in NetProviderImpl it is used only to
 * read the stored token and company id. Paged lists take pageIndex and pageSize as ints, and
 * per-car queries take the car id as a string.
 */
package com.pellezo.jlcloud.net.api;

import android.content.Context;

import com.pellezo.jlcloud.data.bean.BaseBean;
import com.pellezo.jlcloud.entitys.BreakRuleEntitys;
import com.pellezo.jlcloud.entitys.CarDetailEntity;
import com.pellezo.jlcloud.entitys.CarInsuranceInfoEntity;
import com.pellezo.jlcloud.entitys.CarManageEntity;
import com.pellezo.jlcloud.entitys.CarRecordEntity;
import com.pellezo.jlcloud.entitys.CarRunListEntity;
import com.pellezo.jlcloud.entitys.CarStateEntity;
import com.pellezo.jlcloud.entitys.RepairItemEntity;
import com.pellezo.jlcloud.entitys.SafeRecordEntity;
import com.pellezo.jlcloud.entitys.ScheTimeDetEntity;
import com.pellezo.jlcloud.entitys.ScheTimesEntity;

import java.util.List;

import io.reactivex.Observable;

/**
 * Rx requests of the car screens (presenters subscribe with ConsumerMy). The Context is the
 * caller's, used to read the signed-in user's token.
 */
public interface NetProvider {

    /**
     * Accident records for one car, filtered by the year and month strings and returned one page
     * at a time.
     */
    Observable<BaseBean<List<SafeRecordEntity>>> requestGetAccidentRecodeListByCarId(Context context, String carId, String year, String month, int pageIndex, int pageSize);

    Observable<BaseBean<List<BreakRuleEntitys>>> requestGetCarBreakRuleListByCarId(Context context, String carId, String year, String month, int pageIndex, int pageSize);

    /**
     * Returns a single insurance record for the car, not a list.
     */
    Observable<BaseBean<CarInsuranceInfoEntity>> requestGetCarInsuranceRecodeByCarId(Context context, String carId);

    /** type: 1 work cars, otherwise official cars; then the picked type, state and order ids. */
    Observable<BaseBean<List<CarManageEntity>>> requestGetCarListByCarType(Context context, int type, String carTypeId, String carStateId, String carOrderId, String key, int pageIndex, int pageSize);

    Observable<BaseBean<List<CarStateEntity>>> requestGetCarListOrder(Context context);

    Observable<BaseBean<CarDetailEntity>> requestGetCarModelByCarId(Context context, String carId);

    Observable<BaseBean<CarRecordEntity>> requestGetCarRecordInfo(Context context, String carId);

    Observable<BaseBean<List<CarStateEntity>>> requestGetCarState(Context context);

    /**
     * typeId is an int here, while the list queries take carTypeId as a string.
     */
    Observable<BaseBean<List<CarStateEntity>>> requestGetCarTypeInfoById(Context context, int typeId);

    /**
     * Takes the same filters as requestGetCarListByCarType plus carTypeCode, and returns day-run
     * rows instead of car records.
     */
    Observable<BaseBean<List<CarRunListEntity>>> requestGetDayCarListByCarType(Context context, int type, String carTypeId, String carStateId, String carOrderId, String key, int pageIndex, int pageSize, String carTypeCode);

    Observable<BaseBean<List<CarStateEntity>>> requestGetDayCarListOrder(Context context);

    /**
     * Maintenance and repair each return one RepairItemEntity per car instead of a list.
     */
    Observable<BaseBean<RepairItemEntity>> RequestGetMaintainListByCarId(Context context, String carId);

    Observable<BaseBean<RepairItemEntity>> RequestGetRepairListByCarId(Context context, String carId);

    Observable<BaseBean<ScheTimeDetEntity>> requestGetReportByScheduleId(Context context, String scheduleId);

    /**
     * Schedule entries for one date and organisation id, returned one page at a time.
     */
    Observable<BaseBean<List<ScheTimesEntity>>> requestScheTimes(Context context, String date, String orgId, int pageIndex, int pageSize);
}
