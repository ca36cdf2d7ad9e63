package com.elvidex.base.bean;

/** Response of getLiveGoodsLeftNum; no caller reads any of its fields yet. */
public class LiveGoodsLeftNum {
}
