/*
 * Holds one bookable time slot and supplies its label for a picker. Fields are set directly or
 * through plain accessors, and getPickerViewText, required by IPickerViewData, builds the label
 * from start_time and end_time.
 */
package com.elvidex.base.bean;

import com.contrarywind.interfaces.IPickerViewData;

public class AppointmentTimeListBean implements IPickerViewData {

    public String date;
    /**
     * Like updated_at and subscribe_people, typed Object, so it holds whatever value was set and
     * needs a type check before use.
     */
    public Object created_at;
    public String start_time;
    public String end_time;
    public int id;
    /**
     * Kept as a String, so any counting needs parsing by the caller.
     */
    public String people;
    public Object updated_at;
    public Object subscribe_people;
    /**
     * An int, 0 when unset.
     */
    public int project_id;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public Object getCreated_at() {
        return created_at;
    }

    public void setCreated_at(Object created_at) {
        this.created_at = created_at;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPeople() {
        return people;
    }

    public void setPeople(String people) {
        this.people = people;
    }

    public Object getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(Object updated_at) {
        this.updated_at = updated_at;
    }

    public Object getSubscribe_people() {
        return subscribe_people;
    }

    public void setSubscribe_people(Object subscribe_people) {
        this.subscribe_people = subscribe_people;
    }

    public int getProject_id() {
        return project_id;
    }

    public void setProject_id(int project_id) {
        this.project_id = project_id;
    }

    @Override
    public String getPickerViewText() {
        // Joins the two times with a hyphen: "09:00" and "10:00" give "09:00-10:00"; a null side
        // appears as the text null, and date is left out.
        return start_time+"-"+end_time;
    }
}
