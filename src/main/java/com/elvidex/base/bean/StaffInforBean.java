package com.elvidex.base.bean;

/** Response body of ApiService.getStaffInfo; no caller reads its fields yet. */
public class StaffInforBean {
}
