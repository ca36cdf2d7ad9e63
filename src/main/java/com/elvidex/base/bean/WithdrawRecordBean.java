package com.elvidex.base.bean;

/** Response body of ApiService.getWithdrawRecords; no caller reads its fields yet. */
public class WithdrawRecordBean {
}
