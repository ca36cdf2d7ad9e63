package com.elvidex.base.bean;

/** Response of getLeaderQrcode; no caller reads any of its fields yet. */
public class LeaderQrcodeBean {
}
