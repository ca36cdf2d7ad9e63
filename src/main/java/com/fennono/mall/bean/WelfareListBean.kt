/*
 * Holds one page of welfare rewards together with the page numbers, counts and links that place it
 * within the full list.
 */
package com.fennono.mall.bean

data class WelfareListBean(
    val current_page: Int,
    val `data`: List<Data>,
    val first_page_url: String,
    val from: Int,
    val last_page: Int,
    val last_page_url: String,
    val next_page_url: Any,
    val path: String,
    val per_page: Int,
    val prev_page_url: Any,
    val to: Int,
    val total: Int
) {
    /**
     * Data and Store are inner, so a Data needs its enclosing WelfareListBean and a Store needs
     * its Data; store may be null.
     */
    inner class Data(
        val code_url: String,
        val deadline: String,
        val id: Long,
        val reward_id: Int,
        val reward_img: String,
        val reward_name: String,
        val status: Int,
        val store: Store?
    ) {
        inner class Store(
            val id: Int,
            val name: String
        )
    }
}
