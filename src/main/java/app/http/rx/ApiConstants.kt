/*
 * Holds server base URLs and endpoint paths; because they are const, the paths can be used inside
 * WelfareApi's Retrofit annotations.
 */
package app.http.rx

public object ApiConstants {

    const val BASE_URL = "https://app.shop.example" // 正式服
    const val TEST_BASE_URL = "https://app.test.shop.example" // 测试服
    const val CS_BASE_URL = "https://app.cs.shop.example" // 测试服
    const val PIC_BASE_URL = "http://pic.shop.example" // 图片服

    const val WELFARE_LIST_PATH = "/api/welfare_list" // 列表
    const val REWARD_DETAIL_PATH = "/api/reward_detail" // 详情
    const val STORE_LIST_PATH = "/api/store_list" // 列表


}
