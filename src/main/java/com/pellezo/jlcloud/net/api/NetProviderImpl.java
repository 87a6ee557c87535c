/*
 * Implements NetProvider by handing each request to a Retrofit interface built once per instance
 * from RetrofitClient. Every call sends the app id and key. The form-encoded POSTs also send the
 * token, and the two car-list queries also send the company id; both are read from SpUtils at the
 * moment the request method is called. The returned Observable is cold, so no HTTP request goes
 * out until a caller subscribes. The token it carries is the one stored when the method ran, not
 * the one stored at subscription.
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
import com.pellezo.jlcloud.net.RetrofitClient;
import com.pellezo.jlcloud.utils.SpUtils;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * NetProvider over RetrofitClient (RxJava2 call adapter, Gson). The presenters choose the
 * schedulers themselves (subscribeOn io, observeOn main thread).
 */
public class NetProviderImpl implements NetProvider {
    /**
     * Sent with every request: as the appid and appkey query parameters on GETs, and as the appId
     * and appKey form fields on POSTs. The parameter names differ in case between the two styles.
     */
    private static final String APP_ID = "YOUR_APP_ID";
    private static final String APP_KEY = "YOUR_APP_KEY";
    /**
     * Built once per NetProviderImpl, so RetrofitClient's configuration at that moment applies to
     * every call below.
     */
    private final Api api = RetrofitClient.getInstance().create(Api.class);

    /** Paths under RetrofitClient's base URL (.../WebSystemApp/). The GETs are AssetService's endpoints. */
    public interface Api {
        /**
         * GET endpoints carry everything in the query string and have no Token parameter; these
         * five identify the record by carId alongside the app credentials.
         */
        @GET("AppApiCar/GetAccidentRecodeListByCarId")
        Observable<BaseBean<List<SafeRecordEntity>>> getAccidentRecodeListByCarId(@Query("appid") String appid, @Query("appkey") String appkey, @Query("carId") String carId,
                @Query("year") String year, @Query("month") String month, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

        @GET("AppApiCar/GetCarModelByCarId")
        Observable<BaseBean<CarDetailEntity>> getCarModelByCarId(@Query("appid") String appid, @Query("appkey") String appkey, @Query("carId") String carId);

        @GET("AppApiCar/GetCarRecordInfoByDay")
        Observable<BaseBean<CarRecordEntity>> getCarRecordInfo(@Query("appid") String appid, @Query("appkey") String appkey, @Query("carId") String carId);

        @GET("AppApiCar/GetMaintainListByCarId")
        Observable<BaseBean<RepairItemEntity>> getMaintainListByCarId(@Query("appid") String appid, @Query("appkey") String appkey, @Query("carId") String carId);

        @GET("AppApiCar/GetRepairListByCarId")
        Observable<BaseBean<RepairItemEntity>> getRepairListByCarId(@Query("appid") String appid, @Query("appkey") String appkey, @Query("carId") String carId);

        @FormUrlEncoded
        @POST("AppApiCar/GetCarBreakRuleListByCarId")
        Observable<BaseBean<List<BreakRuleEntitys>>> getCarBreakRuleListByCarId(@Field("appId") String appId, @Field("appKey") String appKey, @Field("Token") String token,
                @Field("carId") String carId, @Field("year") String year, @Field("month") String month, @Field("pageIndex") int pageIndex, @Field("pageSize") int pageSize);

        @FormUrlEncoded
        @POST("AppApiCar/GetCarInsuranceRecodeByCarId")
        Observable<BaseBean<CarInsuranceInfoEntity>> getCarInsuranceRecodeByCarId(@Field("appId") String appId, @Field("appKey") String appKey, @Field("Token") String token, @Field("carId") String carId);

        /**
         * DefaultCompanyId is filled from the stored COMPANY_ID, not from a method argument. type,
         * pageIndex and pageSize are ints, so they are always sent.
         */
        @FormUrlEncoded
        @POST("AppApiCar/GetCarListByCarType")
        Observable<BaseBean<List<CarManageEntity>>> getCarListByCarType(@Field("appId") String appId, @Field("appKey") String appKey, @Field("Token") String token,
                @Field("DefaultCompanyId") String companyId, @Field("type") int type, @Field("carTypeId") String carTypeId, @Field("carStateId") String carStateId,
                @Field("carOrderId") String carOrderId, @Field("key") String key, @Field("pageIndex") int pageIndex, @Field("pageSize") int pageSize);

        @FormUrlEncoded
        @POST("AppApiCar/GetCarListOrder")
        Observable<BaseBean<List<CarStateEntity>>> getCarListOrder(@Field("appId") String appId, @Field("appKey") String appKey, @Field("Token") String token);

        @FormUrlEncoded
        @POST("AppApiCar/GetCarState")
        Observable<BaseBean<List<CarStateEntity>>> getCarState(@Field("appId") String appId, @Field("appKey") String appKey, @Field("Token") String token);

        @FormUrlEncoded
        @POST("AppApiCar/GetCarTypeInfoById")
        Observable<BaseBean<List<CarStateEntity>>> getCarTypeInfoById(@Field("appId") String appId, @Field("appKey") String appKey, @Field("Token") String token, @Field("typeId") int typeId);

        /**
         * Has the same fields as GetCarListByCarType, in the same order, plus carTypeCode at the
         * end.
         */
        @FormUrlEncoded
        @POST("AppApiCar/GetDayCarListByCarType")
        Observable<BaseBean<List<CarRunListEntity>>> getDayCarListByCarType(@Field("appId") String appId, @Field("appKey") String appKey, @Field("Token") String token,
                @Field("DefaultCompanyId") String companyId, @Field("type") int type, @Field("carTypeId") String carTypeId, @Field("carStateId") String carStateId,
                @Field("carOrderId") String carOrderId, @Field("key") String key, @Field("pageIndex") int pageIndex, @Field("pageSize") int pageSize,
                @Field("carTypeCode") String carTypeCode);

        @FormUrlEncoded
        @POST("AppApiCar/GetDayCarListOrder")
        Observable<BaseBean<List<CarStateEntity>>> getDayCarListOrder(@Field("appId") String appId, @Field("appKey") String appKey, @Field("Token") String token);

        @FormUrlEncoded
        @POST("AppApiCar/GetReportByScheduleId")
        Observable<BaseBean<ScheTimeDetEntity>> getReportByScheduleId(@Field("appId") String appId, @Field("appKey") String appKey, @Field("Token") String token, @Field("scheduleId") String scheduleId);

        @FormUrlEncoded
        @POST("AppApiCar/ScheTimes")
        Observable<BaseBean<List<ScheTimesEntity>>> scheTimes(@Field("appId") String appId, @Field("appKey") String appKey, @Field("Token") String token,
                @Field("date") String date, @Field("orgId") String orgId, @Field("pageIndex") int pageIndex, @Field("pageSize") int pageSize);
    }

    /**
     * Reads the store on every call instead of caching, so a new login or a company switch is
     * picked up by the next request without rebuilding this object.
     */
    private static String token(Context context) {
        return new SpUtils(context).getString("TOKEN");
    }

    /**
     * After MeFragment's logout sets COMPANY_ID to null, this returns whatever the store gives for
     * it, and a null leaves DefaultCompanyId out of the form.
     */
    private static String companyId(Context context) {
        return new SpUtils(context).getString("COMPANY_ID");
    }

    @Override
    public Observable<BaseBean<List<SafeRecordEntity>>> requestGetAccidentRecodeListByCarId(Context context, String carId, String year, String month, int pageIndex, int pageSize) {
        // Retrofit adds the query parameters in their declared order, so for example pageIndex 1
        // and pageSize 20 end the URL with pageIndex=1&pageSize=20.
        return api.getAccidentRecodeListByCarId(APP_ID, APP_KEY, carId, year, month, pageIndex, pageSize);
    }

    @Override
    public Observable<BaseBean<List<BreakRuleEntitys>>> requestGetCarBreakRuleListByCarId(Context context, String carId, String year, String month, int pageIndex, int pageSize) {
        return api.getCarBreakRuleListByCarId(APP_ID, APP_KEY, token(context), carId, year, month, pageIndex, pageSize);
    }

    @Override
    public Observable<BaseBean<CarInsuranceInfoEntity>> requestGetCarInsuranceRecodeByCarId(Context context, String carId) {
        // Insurance comes back as a single object inside BaseBean, unlike the record lists above.
        return api.getCarInsuranceRecodeByCarId(APP_ID, APP_KEY, token(context), carId);
    }

    @Override
    public Observable<BaseBean<List<CarManageEntity>>> requestGetCarListByCarType(Context context, int type, String carTypeId, String carStateId, String carOrderId, String key, int pageIndex, int pageSize) {
        // companyId(context) and token(context) each build a fresh SpUtils, so this call reads the
        // preferences twice.
        return api.getCarListByCarType(APP_ID, APP_KEY, token(context), companyId(context), type, carTypeId, carStateId, carOrderId, key, pageIndex, pageSize);
    }

    @Override
    public Observable<BaseBean<List<CarStateEntity>>> requestGetCarListOrder(Context context) {
        return api.getCarListOrder(APP_ID, APP_KEY, token(context));
    }

    @Override
    public Observable<BaseBean<CarDetailEntity>> requestGetCarModelByCarId(Context context, String carId) {
        // The detail, record, maintenance and repair lookups take only the car id beyond the app
        // credentials.
        return api.getCarModelByCarId(APP_ID, APP_KEY, carId);
    }

    @Override
    public Observable<BaseBean<CarRecordEntity>> requestGetCarRecordInfo(Context context, String carId) {
        return api.getCarRecordInfo(APP_ID, APP_KEY, carId);
    }

    @Override
    public Observable<BaseBean<List<CarStateEntity>>> requestGetCarState(Context context) {
        // The car state, list order and day-list order requests each send only the credentials and
        // the token, and the reply lists CarStateEntity items.
        return api.getCarState(APP_ID, APP_KEY, token(context));
    }

    @Override
    public Observable<BaseBean<List<CarStateEntity>>> requestGetCarTypeInfoById(Context context, int typeId) {
        // typeId goes into the form as its decimal text; for example, 3 becomes typeId=3.
        return api.getCarTypeInfoById(APP_ID, APP_KEY, token(context), typeId);
    }

    @Override
    public Observable<BaseBean<List<CarRunListEntity>>> requestGetDayCarListByCarType(Context context, int type, String carTypeId, String carStateId, String carOrderId, String key, int pageIndex, int pageSize, String carTypeCode) {
        // carTypeCode is passed last to match the Api method's parameter order. Swapping two
        // arguments of the same String type would still compile but would send the wrong fields.
        return api.getDayCarListByCarType(APP_ID, APP_KEY, token(context), companyId(context), type, carTypeId, carStateId, carOrderId, key, pageIndex, pageSize, carTypeCode);
    }

    @Override
    public Observable<BaseBean<List<CarStateEntity>>> requestGetDayCarListOrder(Context context) {
        return api.getDayCarListOrder(APP_ID, APP_KEY, token(context));
    }

    @Override
    public Observable<BaseBean<RepairItemEntity>> RequestGetMaintainListByCarId(Context context, String carId) {
        // Maintenance and repair share the RepairItemEntity reply type and differ only in their
        // path.
        return api.getMaintainListByCarId(APP_ID, APP_KEY, carId);
    }

    @Override
    public Observable<BaseBean<RepairItemEntity>> RequestGetRepairListByCarId(Context context, String carId) {
        return api.getRepairListByCarId(APP_ID, APP_KEY, carId);
    }

    @Override
    public Observable<BaseBean<ScheTimeDetEntity>> requestGetReportByScheduleId(Context context, String scheduleId) {
        // Returns a single ScheTimeDetEntity for the given scheduleId, which goes into the form as
        // given.
        return api.getReportByScheduleId(APP_ID, APP_KEY, token(context), scheduleId);
    }

    @Override
    public Observable<BaseBean<List<ScheTimesEntity>>> requestScheTimes(Context context, String date, String orgId, int pageIndex, int pageSize) {
        // date and orgId are forwarded as given; no formatting or default is applied here.
        return api.scheTimes(APP_ID, APP_KEY, token(context), date, orgId, pageIndex, pageSize);
    }
}
