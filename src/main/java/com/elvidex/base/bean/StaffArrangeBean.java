/*
 * Holds three strings for one staff entry: name, position and remark. Each reads null until set,
 * with no checks on any setter.
 */
package com.elvidex.base.bean;

public class StaffArrangeBean {

    private String name;
    private String position;
    private String remark;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
