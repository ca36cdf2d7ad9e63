/*
 * Holds one welfare reward with its code, image, price, deadline and status, plus an optional
 * store.
 */
package com.fennono.mall.bean

import java.io.Serializable

data class WelfareDetailBean(
    val code: String,
    val code_url: String,
    val deadline: String,
    val id: Int,
    val reward_id: Int,
    val reward_img: String,
    val reward_name: String,
    val reward_price: String,
    val status: Int,
    val store: Store?
):Serializable{
    /**
     * Because Store is inner, each instance keeps a reference to the WelfareDetailBean it was
     * created from.
     */
    inner class Store(
        val address: String,
        val id: Int,
        val lat: Double,
        val lon: Double,
        val name: String,
        val tel: String,
        val work_time: String
    ):Serializable
}
