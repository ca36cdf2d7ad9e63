/*
 * Package-name constants for three map apps, plus an id key.
 */
package app.navigation

object MapConstants {
    const val BAIDU_PACKAGE = "com.baidu.BaiduMap"
    const val AMAP_PACKAGE = "com.autonavi.minimap"
    const val TENCENT_PACKAGE = "com.tencent.map"
    const val ID_KEY = "id"
}
