/*
 * Holds a named top-level picker entry with its CityBean children, each carrying its own name and
 * a list of area name strings; the entry's name doubles as its picker text.
 */
package com.rennedor.home.store.addition.site.serch.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class ShengBean implements IPickerViewData {
    private List<CityBean> city;

    private String name;

    public List<CityBean> getCityList() {
        return city;
    }

    public String getName() {
        return this.name;
    }

    /**
     * Returns name unchanged, so a later setName changes the label the picker shows.
     */
    @Override
    public String getPickerViewText() {
        return this.name;
    }

    public void setCityList(List<CityBean> city) {
        this.city = city;
    }

    public void setName(String name) {
        this.name = name;
    }

    public static class CityBean {
        private List<String> area;

        private String name;

        public List<String> getArea() {
            return this.area;
        }

        public String getName() {
            return this.name;
        }

        public void setArea(List<String> area) {
            this.area = area;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
