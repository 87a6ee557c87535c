/*
 * Carries one address with its latitude and longitude, built either empty and then filled by
 * setters or in one step by the three-argument constructor, and renders itself as text through
 * toString.
 */
package com.pellezo.jlcloud.entitys;

public class LocationEntity {

    private String Address;
    private double Latitude;
    private double Longitude;

    /**
     * Leaves Address null and both coordinates 0.0 until the setters run.
     */
    public LocationEntity(){

    }

    public LocationEntity(String address, double latitude, double longitude) {
        Address = address;
        Latitude = latitude;
        Longitude = longitude;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public double getLatitude() {
        return Latitude;
    }

    public void setLatitude(double Latitude) {
        this.Latitude = Latitude;
    }

    public double getLongitude() {
        return Longitude;
    }

    public void setLongitude(double Longitude) {
        this.Longitude = Longitude;
    }

    @Override
    public String toString() {
        // For new LocationEntity("A", 1.5, 2.0) this yields LocationEntity{Address='A',
        // Latitude=1.5, Longitude=2.0}; a null address prints as 'null' inside the quotes.
        return "LocationEntity{" +
                "Address='" + Address + '\'' +
                ", Latitude=" + Latitude +
                ", Longitude=" + Longitude +
                '}';
    }
}
