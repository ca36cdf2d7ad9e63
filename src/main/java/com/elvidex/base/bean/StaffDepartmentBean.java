/*
 * Holds one department record as public fields with plain getters and setters, and acts as a
 * picker row through IPickerViewData, where getPickerViewText returns title as the shown label.
 */
package com.elvidex.base.bean;

import com.contrarywind.interfaces.IPickerViewData;

public class StaffDepartmentBean implements IPickerViewData {

    public String title;
    public String id;
    public int order;
    /**
     * parent_id is an int while id is a String, so matching a child to its parent needs a
     * conversion on one side; for example id "12" equals parent_id 12 only after Integer.parseInt
     * or String.valueOf.
     */
    public int parent_id;
    public int type;
    public int channel1;
    public int uniacid;
    public String created_at;
    public String updated_at;
    /**
     * children is typed Object, so its shape is not fixed here and callers must check and cast it
     * before use; it stays null until set.
     */
    public Object children;

    public int getChannel1() {
        return channel1;
    }

    public Object getChildren() {
        return children;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getId() {
        return id;
    }

    public int getOrder() {
        return order;
    }

    public int getParent_id() {
        return parent_id;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public int getUniacid() {
        return uniacid;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setChannel1(int channel1) {
        this.channel1 = channel1;
    }

    public void setChildren(Object children) {
        this.children = children;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setParent_id(int parent_id) {
        this.parent_id = parent_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUniacid(int uniacid) {
        this.uniacid = uniacid;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    @Override
    public String getPickerViewText() {
        return title;
    }
}
