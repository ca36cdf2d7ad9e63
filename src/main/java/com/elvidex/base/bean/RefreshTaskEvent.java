/*
 * Carries a task type number, start and end times as strings, and a phone string, each set and
 * read independently. Nothing here parses the times or checks that start comes before end.
 */
package com.elvidex.base.bean;

public class RefreshTaskEvent {

    public int taskType;
    public String startTime;
    public String endTime;
    public String phone;
    public int getTaskType() {
        return taskType;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
