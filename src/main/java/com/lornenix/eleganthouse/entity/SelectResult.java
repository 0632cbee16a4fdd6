package com.lornenix.eleganthouse.entity;

import java.io.Serializable;

/**
 * The place picked in the province, city and area screens. It travels as JSON text inside the
 * select_city_event message, so every field needs its getter and setter.
 */
public class SelectResult implements Serializable {

    private String address;
    private String provId;
    private String cityId;
    private String areaId;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getProvId() {
        return provId;
    }

    public void setProvId(String provId) {
        this.provId = provId;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }
}
