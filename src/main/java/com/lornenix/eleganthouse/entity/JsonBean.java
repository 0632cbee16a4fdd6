/*
 * Maps one province as a name plus its list of cities, and each city as a name plus a list of area
 * names, giving three levels of names. The province supplies its name as picker text. CityBean
 * does not implement IPickerViewData, so city rows must take their text from getName().
 */
package com.lornenix.eleganthouse.entity;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.io.Serializable;
import java.util.List;

/**
 * One province of assets/province.json: its name and its cities, each with its list of areas.
 */
public class JsonBean implements Serializable, IPickerViewData {

    private String name;
    private List<CityBean> city;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CityBean> getCity() {
        return city;
    }

    public void setCity(List<CityBean> city) {
        this.city = city;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }

    public static class CityBean implements Serializable {

        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<String> getArea() {
            return area;
        }

        public void setArea(List<String> area) {
            this.area = area;
        }
    }
}
