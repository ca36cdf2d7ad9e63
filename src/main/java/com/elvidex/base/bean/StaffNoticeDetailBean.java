package com.elvidex.base.bean;

/** Response body of ApiService.getStaffNoticeDetail; no caller reads its fields yet. */
public class StaffNoticeDetailBean {
}
