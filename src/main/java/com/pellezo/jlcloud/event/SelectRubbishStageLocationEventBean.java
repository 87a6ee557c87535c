/*
 * Event payload carrying an id, a name, a latitude and a longitude, all held as strings and null
 * until their setters run.
 */
package com.pellezo.jlcloud.event;

public class SelectRubbishStageLocationEventBean {

    private String id;
    private String lat;
    private String lng;
    private String name;

    public void setId(String id) {
        this.id = id;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setName(String name) {
        this.name = name;
    }
}
