/*
 * Shows a single store on an AMap map and offers navigation in an installed map app. The Store
 * object arrives through the Serializable "id" extra. onCreate wires the listeners and takes the
 * map from the MapView, and only then does initMap fill in the name and address, place a marker
 * and move the camera. The store's coordinates are converted from BD-09 to GCJ-02 before they are
 * drawn. The MapView is forwarded onCreate, onResume, onPause, onDestroy and onSaveInstanceState
 * from the matching activity callbacks.
 */
package com.fennono.mall.activity.welfare

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.amap.api.location.AMapLocation
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.Polygon
import com.blankj.utilcode.util.ToastUtils
import com.elvidex.base.activity.BaseActivity
import com.fennono.mall.R
import com.fennono.mall.bean.WelfareDetailBean
import com.noober.background.view.BLTextView
import app.navigation.CoordinateConverter
import app.navigation.MapNavigator
import app.util.AppInstallUtils
import app.util.ImmersiveBarUtils
import kotlin.jvm.JvmField

@Route(path = "/mylike_mall/StoreLocationActivity")
class StoreLocationActivity : BaseActivity() {
    @Autowired(name = "id")
    @JvmField
    var store: WelfareDetailBean.Store? = null
    private fun initMap() {
        // A null store, as when the extra is missing, leaves the labels and the map untouched.
        store?.let {
            findViewById<TextView>(R.id.tvName).text = it.name
            findViewById<TextView>(R.id.tvAddress).text = it.address
            findViewById<TextView>(R.id.tvName).text = it.name
            // 坐标转换，结果为 [经度, 纬度]
            val gcjLatLng =CoordinateConverter.bd09ToGcj02(it.lon,it.lat)
            // 添加标记并定位
            val latLng = LatLng(gcjLatLng[1], gcjLatLng[0])
            // latLng is built with index 1 first and index 0 second, because LatLng takes latitude
            // before longitude.
            aMap.addMarker(MarkerOptions().position(latLng).title(it.name))

            // 使用转换后的商户坐标
            val cameraUpdate = CameraUpdateFactory.newCameraPosition(
                CameraPosition(LatLng(gcjLatLng[1], gcjLatLng[0]), 15f, 0f, 0f
                ))
            // Centres on the same converted point as the marker at zoom 15 with no tilt or
            // bearing; moveCamera jumps there without animation.
            aMap.moveCamera(cameraUpdate)

        }
    }

    private val offsetDelta: Double = 0.001
    override fun initListener() {
        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            finish()
        }
        // Apps are checked in a fixed order, so AMap is used when both are installed. The store's
        // unconverted lat and lon are passed here, unlike the marker, which uses the converted
        // values. With a null store nothing happens even when an app is installed.
        findViewById<BLTextView>(R.id.tvNav).setOnClickListener {
            // 1. 优先尝试高德地图
            if (AppInstallUtils.isAppInstalled("com.autonavi.minimap")) {
                store?.let {
                    MapNavigator.navigateAmap(it.lat , it.lon  )
                }
            } else if (AppInstallUtils.isAppInstalled("com.baidu.BaiduMap")) {
                // 2. 高德没装，尝试百度地图
                store?.let {
                    MapNavigator.navigateBaidu(it.lat, it.lon)

                }
            } else {
                // 3. 都没装，给出提示
                ToastUtils.showShort("请先安装高德地图或百度地图")

            }
        }
    }

    private lateinit var aMap: AMap
    private var location: AMapLocation? = null
    private var polygon: Polygon? = null
    private var label: String? = null
    private var lon: Double = 0.0
    private var lat: Double = 0.0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_store_location)
        ImmersiveBarUtils.setTranslucent(this)
        ImmersiveBarUtils.offsetForStatusBar(findViewById<ImageView>(R.id.ivBack))

        initListener()
        // initMap reads aMap, so this assignment has to come before it; reading the lateinit field
        // earlier throws.
        aMap = findViewById<MapView>(R.id.mapView).map
        findViewById<MapView>(R.id.mapView).onCreate(savedInstanceState)
        // 初始化地图后添加标记
        initMap()

    }

    override fun onDestroy() {
        super.onDestroy()
        findViewById<MapView>(R.id.mapView).onDestroy()
    }

    override fun onPause() {
        super.onPause()
        findViewById<MapView>(R.id.mapView).onPause()
    }

    override fun onResume() {
        super.onResume()
        findViewById<MapView>(R.id.mapView).onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        findViewById<MapView>(R.id.mapView).onSaveInstanceState(outState)
    }
}
