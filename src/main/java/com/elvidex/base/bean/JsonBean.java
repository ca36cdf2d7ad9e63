/*
 * Models a three-level hierarchy: each JsonBean holds a name and a list of CityBean, and each
 * CityBean holds a name and a list of area strings.
 */
package com.elvidex.base.bean;

import com.contrarywind.interfaces.IPickerViewData;
import java.util.List;

/** A province of assets/province.json for the area picker (keys name, city, area). */
public class JsonBean implements IPickerViewData {
    private String name;
    private List<CityBean> city;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Under JavaBeans naming, this getter defines a cityList property while setCity defines a city
     * property, so the two do not pair up as one property.
     */
    public List<CityBean> getCityList() {
        return city;
    }

    public void setCity(List<CityBean> city) {
        this.city = city;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }

    public static class CityBean {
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
