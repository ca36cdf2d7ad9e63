package com.elvidex.base.bean;

// orderList页面 刷新事件
public class RefreshOrderListEvent {
}
