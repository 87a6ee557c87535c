/*
 * Declares the report-entry screen's contract. The Presenter drives time picking, the image grid,
 * text input with a length display, map location and the upload, and the View receives loss data,
 * location and commit results. The View also hands values back to its caller through
 * getLocationValue and getDataId.
 */
package com.pellezo.jlcloud.constracts;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.maps.MapView;
import com.pellezo.jlcloud.data.bean.EventLossListBean;
import com.pellezo.jlcloud.entitys.LocationEntity;
import com.pellezo.jlcloud.view.NOMoveGridview;

import java.util.Map;

public interface AccidentReportConstract {
    interface View{
        void showLoading(String content);
        void hideLoading();
        void showToast(String content);
        void onEventLossSuccess(EventLossListBean eventLossListBean);
        void onLocationSuccess(LocationEntity locationEntity);
        TextView getLocationValue();
        void commitSuccess();
        String getDataId();

    }
    interface Presenter{
        void selectTime(Context context, TextView tvTimeSelect);
        void requestEventLoss(Context mContext);
        void initGridView(Context mContext, NOMoveGridview gridView);//图片编辑
        void initFeedContentInput(Context context, EditText inputContent, TextView contentLength);//输入的问题描述
        void initMapView(Context context, MapView mapView);// 定位
        void resetLocation(Context context, MapView mapView);
        String getImageListStr();
        /**
         * The upload takes an untyped Map<String, Object>, so key names and value types are agreed
         * only between caller and implementation.
         */
        void requestSaveSiteEventUpload(Context context, Map<String, Object> map) ;
        void onDestory();

    }

}
