/*
 * A name and phone pair that can be shown as an item in a picker view, where only the name
 * appears.
 */
package com.elvidex.base.bean;

import com.contrarywind.interfaces.IPickerViewData;

public class AssistantBean implements IPickerViewData {
    private String name;
    private String phone;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
