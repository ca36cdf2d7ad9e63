package com.elvidex.base.bean;

/** Response of getConsultRecords; no caller reads its fields yet. */
public class ConsultRecordBean {
}
