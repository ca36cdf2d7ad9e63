package com.elvidex.base.bean;

/** Response body of ApiService.getProvinces; no caller reads its fields yet. */
public class ProvinceBean {
}
