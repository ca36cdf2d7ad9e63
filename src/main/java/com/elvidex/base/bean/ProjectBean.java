/*
 * Pairs an int id with a name, and getPickerViewText returns that name unchanged as the text a
 * picker shows for the item.
 */
package com.elvidex.base.bean;

import com.contrarywind.interfaces.IPickerViewData;

public class ProjectBean implements IPickerViewData {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
