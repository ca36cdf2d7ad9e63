/*
 * Shows an AMap map screen that works in one of two modes, chosen in initMap by the launching
 * intent's "latitude" extra. With no such extra it requests one location fix and lets the user
 * send that position back; otherwise it only displays the passed coordinates and address under a
 * marker. onCreate binds the views, hands the saved state to the MapView and then calls initMap,
 * and the later lifecycle callbacks are also passed on to the MapView. The location listener and
 * doGeoSearch both write the shared fields latitude, longitude and address, and sendLocation
 * copies these into the result intent.
 */
package com.hyphenate.easeui.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapOptions;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polygon;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.R2;

public class GaodeMapActivity extends EaseBaseActivity  {
    @BindView(R2.id.iv_back)
    public ImageView ivBack;
    @BindView(R2.id.tv_title)
    public TextView tvTitle;
    @BindView(R2.id.bt_confirm)
    public Button btConfirm;
    @BindView(R2.id.tv_location)
    public TextView tvLocation;
    @BindView(R2.id.map_view)
    public MapView mapView;
    @BindView(R2.id.title)
    public RelativeLayout rlTitle;
    @BindView(R2.id.iv_loc_marker)
    public ImageView ivLocMarker;
    @BindView(R2.id.btn_location_send)
    public Button btnLocationSend;

    /**
     * latitude, longitude and address hold the position that sendLocation returns; the location
     * listener or doGeoSearch fills them.
     */
    public double latitude;
    public double longitude;
    public String address;
    public Polygon polygon;
    public AMap map;
    // 高德地图定位客户端
    public AMapLocationClient mLocationClient;
    //  当前定位的位置
    public AMapLocation mCurrLoc;
    /**
     * Threshold in degrees that a new fix must pass before the listener accepts it; 0.001 degrees
     * of latitude is roughly 111 m.
     */
    public double mIgnoreLLDiff = 0.001;
    public long mSearchId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gaode_map);
        ButterKnife.bind(this);
        tvTitle.setText("位置信息");
        // The MapView must receive the activity's creation bundle before initMap calls getMap on
        // it.
        mapView.onCreate(savedInstanceState);
        initMap();
    }

    // 逆地址编码，查询经纬度对应的地址并显示
    private void doGeoSearch(Context context, final double lat, final double lng) {
        // The fields are set at once, so sendLocation returns these coordinates even before the
        // address lookup answers.
        latitude = lat;
        longitude = lng;
        mSearchId = System.currentTimeMillis();
        GeocodeSearch geocodeSearch = new GeocodeSearch(context);
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

            }

            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
                try {
                    if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null) {
                        // getPois().get(0) throws on an empty POI list; the catch then leaves
                        // address and tvLocation as they were.
                        String street = regeocodeResult.getRegeocodeAddress().getPois().get(0).getTitle();
                        String city = regeocodeResult.getRegeocodeAddress().getCity();
                        String district = regeocodeResult.getRegeocodeAddress().getDistrict();
                        // Joined without separators, i.e. city, then district, then the first POI
                        // title.
                        address = city + district + street;
                        tvLocation.setText(address);
                    }
                } catch (Exception ex) {

                }
            }
        });

        LatLonPoint point = new LatLonPoint(lat, lng);
        // Asks for addresses within 2000 m of the point using AMap coordinates; the answer arrives
        // later on the listener, so address and the label change after this method returns.
        geocodeSearch.getFromLocationAsyn(new RegeocodeQuery(point, 2000, GeocodeSearch.AMAP));
    }

    private void initMap() {
        map = mapView.getMap();
        //定制化地图显示,展示自己的样式
        //自定义系统定位小蓝点
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // The style is built for both modes but applied to the map only in pick mode.
        myLocationStyle.showMyLocation(true);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.ease_icon_marka));
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        map.setMyLocationEnabled(true);
        // 放大比例16级
        map.moveCamera(CameraUpdateFactory.zoomTo(16));
        // 隐藏地图缩放按钮
        map.getUiSettings().setZoomControlsEnabled(false);
        // 高德地图水印的位置
        map.getUiSettings().setLogoPosition(AMapOptions.LOGO_POSITION_BOTTOM_RIGHT);
        Intent intent = getIntent();
        // A missing extra reads as 0, so 0 selects pick mode; an actual position at latitude
        // exactly 0 would also take that branch.
        latitude = intent.getDoubleExtra("latitude", 0);
        //交互页面进入
        if (latitude == 0) {
            // 隐藏系统自带的回到当前位置按钮
            map.getUiSettings().setMyLocationButtonEnabled(false);
            map.setMyLocationStyle(myLocationStyle);
            //监听地图变化事件
            map.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
                // Both camera callbacks are empty, so panning the map does not change the chosen
                // position.
                @Override
                public void onCameraChange(CameraPosition cameraPosition) {

                }

                @Override
                public void onCameraChangeFinish(CameraPosition cameraPosition) {

                }
            });
            //初始化定位
            mLocationClient = new AMapLocationClient(getApplicationContext());
            // setOnceLocation(true) asks for a single result, and setOnceLocationLatest asks for
            // the most accurate recent fix rather than the first one.
            AMapLocationClientOption option = new AMapLocationClientOption();
            //设置高精度定位模式
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置返回地址信息
            option.setNeedAddress(true);
            //设置不优先使用GPS
            option.setGpsFirst(false);
            //设置网络请求超时时间  单位：毫秒
            option.setHttpTimeOut(30000);
            //设置连续定位的interval  单位：毫秒
            option.setInterval(3000);
            //设置位置协议为http
            AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
            //设置不使用传感器
            option.setSensorEnable(false);
            // 设置开启wifi扫描
            option.setWifiScan(true);
            //获取一次定位结果
            option.setOnceLocation(true);
            //获取最近精度最高的一次定位结果
            option.setOnceLocationLatest(true);
            // 使用缓存定位
            option.setLocationCacheEnable(true);
        // This is still inside the pick-mode branch despite the indentation: the client is
        // configured, given a listener and started only when no latitude was passed.
        mLocationClient.setLocationOption(option);
        //位置更改监听
        mLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(final AMapLocation amapLocation) {
                if (amapLocation == null) {
                    return;
                }
                // On a failed fix the SDK's error text is shown as a toast and the fields stay
                // unchanged.
                if (amapLocation.getErrorCode() != AMapLocation.LOCATION_SUCCESS) {
                    String errText = amapLocation.getErrorInfo();
                    Toast.makeText(GaodeMapActivity.this, errText, Toast.LENGTH_SHORT).show();
                } else {
                    // The comparison is signed: with a stored latitude of 30.005, a new fix at
                    // 30.003 gives 0.002 and is accepted, but one at 30.007 gives -0.002 and is
                    // not. The first fix is always taken because mCurrLoc is null.
                    if (mCurrLoc == null || mCurrLoc.getLatitude() - amapLocation.getLatitude() >= mIgnoreLLDiff || mCurrLoc.getLongitude() - amapLocation.getLongitude() >= mIgnoreLLDiff) {
                        mCurrLoc = amapLocation;
                        resetCityModelByLocation(amapLocation);
                        PoiItem poiItem = new PoiItem("" + System.currentTimeMillis(), new LatLonPoint(mCurrLoc.getLatitude(), mCurrLoc.getLongitude()),
                                mCurrLoc.getPoiName(), mCurrLoc.getAddress());
                        // Unlike doGeoSearch, this uses the location result's own POI name, with
                        // no separate lookup.
                        address = amapLocation.getCity() + amapLocation.getDistrict() + amapLocation.getPoiName();
                        tvLocation.setText(address);
                        latitude = amapLocation.getLatitude();
                        longitude = amapLocation.getLongitude();
                        // Sending is enabled once an accepted fix has filled latitude, longitude
                        // and address.
                        btnLocationSend.setEnabled(true);
                    }
                }
            }
        });
        //启动定位
        mLocationClient.startLocation();
        } else {
            // 隐藏系统自带的回到当前位置按钮
            map.getUiSettings().setMyLocationButtonEnabled(false);
            // longitude here and address below are local variables, so the fields of the same
            // names are not set in view mode.
            double longitude = intent.getDoubleExtra("longitude", 0);
            LatLng latLng = new LatLng(latitude, longitude);
            map.addMarker(new MarkerOptions()
                    .position(latLng)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ease_icon_marka)));
            map.animateCamera(CameraUpdateFactory.newLatLng(latLng));
            // 放大比例16级
            map.moveCamera(CameraUpdateFactory.zoomTo(16));

            String address = intent.getStringExtra("address");
            tvLocation.setText(address);
            // View mode hides the confirm button and the centre pin, leaving only the added
            // marker.
            btConfirm.setVisibility(View.GONE);
            ivLocMarker.setVisibility(View.GONE);
        }
    }

    private void resetCityModelByLocation(AMapLocation location) {
        if (location == null || location.getCityCode() == null) {
            return;
        }

    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map keeps its own state in the same bundle, so MapView.onCreate can restore it.
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        // The listener is cleared before the client is destroyed, so no fix reaches a finished
        // activity; nulling the field makes the check skip this on any later call.
        if (null != mLocationClient) {
            mLocationClient.setLocationListener(null);
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
    }

    /**
     * Leaves without setting a result.
     */
    @Override
    public void back(View view) {
        finish();
    }


    public void sendLocation(View view) {
        // Reuses the launching intent as the result: the latitude extra is overwritten and
        // longitude and address are added, so the caller reads back the same keys.
        Intent intent = getIntent();
        intent.putExtra("latitude", latitude);
        intent.putExtra("longitude", longitude);
        intent.putExtra("address", address);
        setResult(RESULT_OK, intent);
        finish();
        // Runs after finish() so that the slide animation replaces the default exit transition.
        overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
    }
}
