/*
 * Holds one monitoring station for a map view: its name, a distance as text, four equipment
 * values, an address, its coordinates, and the AMap Marker drawn for it. Keeping the Marker in the
 * bean links a marker on the map back to its station data. The bean itself never creates or
 * removes markers.
 */
package com.pellezo.jlcloud.entitys;

import com.amap.api.maps.model.Marker;

/**
 * 综合监控站点数据
 */

public class StationBean {
    private String stationName;         //站点名称
    /**
     * Stored as text, so sorting on it compares strings unless the caller parses it first; "100"
     * sorts before "20".
     */
    private String stationDitance;  //距离米数
    private String stationNum1;     //设备1
    private String stationNum2;     //设备2
    private String stationNum3;     //设备3
    private String stationNum4;     //设备4

    /**
     * Both coordinates default to 0.0 until set.
     */
    private double lng;             //用于定位
    private double lat;
    private String stationAddress;

    /**
     * Null until setMarker is called, so callers must check it before use.
     */
    private Marker marker;
    public Marker getMarker() {
        return marker;
    }

    public void setMarker(Marker marker) {
        this.marker = marker;
    }


    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public String getStationDitance() {
        return stationDitance;
    }

    public void setStationDitance(String stationDitance) {
        this.stationDitance = stationDitance;
    }

    public String getStationNum1() {
        return stationNum1;
    }

    public void setStationNum1(String stationNum1) {
        this.stationNum1 = stationNum1;
    }

    public String getStationNum2() {
        return stationNum2;
    }

    public void setStationNum2(String stationNum2) {
        this.stationNum2 = stationNum2;
    }

    public String getStationNum3() {
        return stationNum3;
    }

    public void setStationNum3(String stationNum3) {
        this.stationNum3 = stationNum3;
    }

    public String getStationNum4() {
        return stationNum4;
    }

    public void setStationNum4(String stationNum4) {
        this.stationNum4 = stationNum4;
    }

    public String getStationAddress() {
        return stationAddress;
    }

    public void setStationAddress(String stationAddress) {
        this.stationAddress = stationAddress;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }
}
