/*
 * Shows an address on a 2D AMap map. When the address extra is empty or the literal "null", it
 * turns on the my-location layer. Otherwise it geocodes the address asynchronously, moves the
 * camera to the first match and drops a red marker titled with the address; any geocode failure
 * falls back to the location mode. In location mode the map drives activate and deactivate, which
 * create and destroy the location client, and location fixes are passed on to the map's listener.
 * The activity forwards its lifecycle callbacks to MapView, which needs them to render and release
 * resources.
 */
package com.dalnenix.canyinyunfu.shoppingmall.erqi.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdate;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.LocationSource;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.ServiceSettings;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;

/**
 * 地图页面
 */

public class MapActivity extends BaseActivity implements AMapLocationListener, LocationSource {

    MapView mMapView;
    AMap aMap;
    private AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Set by the map in activate and cleared in deactivate; location fixes are forwarded only
     * while it is non-null.
     */
    private OnLocationChangedListener mListener = null;
    private TextView addressText;
    private boolean isFirstLoc = true; //是否首次定位
    private String address = "";
    private String names = "";

    /**
     * querys is only displayed as text in addressText; address is the string that gets geocoded.
     */
    public static void start(Context context, String address, String querys) {
        Intent intent = new Intent(context, MapActivity.class);
        intent.putExtra("address", address);
        intent.putExtra("names", querys);
        context.startActivity(intent);
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        address = getIntent().getStringExtra("address");
        names = getIntent().getStringExtra("names");
        EditTextUtils.injectView(getWindow().getDecorView());
        initview();
        // Must come after initview, which looks up mMapView, and before getMap is used.
        mMapView.onCreate(savedInstanceState); // 此方法必须调用
        addressText = (TextView) findViewById(R.id.addressText);
        addressText.setText(names);

        if(aMap == null){
            aMap = mMapView.getMap();
        }
        Log.e("zyLog","传进来的地址=="+address+"--------------"+names);
        // Sets the starting zoom level to 15 before either the geocode or the location path moves
        // the camera.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(15));

        // Both an empty value and the text "null" mean that no usable address was passed.
        if(TextUtils.isEmpty(address)||"null".equals(address)){
            initLocation();
        }else {
            getLatlon(address);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_map;
    }


    private void initview() {
        initToolbar(UiUtils.getString(R.string.text_1862));
        mMapView = (MapView) findViewById(R.id.mMapView);
    }

    /**
     *  通过地址得到经纬度
     * @param query
     */
    private void getLatlon(final String query) {
        try {
            // These privacy calls come before GeocodeSearch is constructed; the constructor can
            // throw AMapException, which is caught at the end of this method.
            ServiceSettings.updatePrivacyShow(this, true, true);
            ServiceSettings.updatePrivacyAgree(this, true);
            //初始化geocoderSearch类对象
            GeocodeSearch geocoderSearch = new GeocodeSearch(this);
            //设置回调监听
            geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                @Override
                public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
                    Log.e("lgq地理编码", "111111111111");
                }

                @Override
                public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
                    //获取查询后的结果。
                    //rcode是返回码，1000为正常
                    //geocodeResult是地理编码结果
                    Log.e("lgq地理编码", "" + rCode);
                    if (rCode == 1000) {
                        if(geocodeResult!=null){
                            // Only the first geocode match is used; an empty or null list falls
                            // back to location mode.
                            if(geocodeResult.getGeocodeAddressList()!=null&&geocodeResult.getGeocodeAddressList().size()>0){

                                GeocodeAddress add = geocodeResult.getGeocodeAddressList().get(0);
                                double csLatitude = add.getLatLonPoint().getLatitude();
                                 double csLongititude = add.getLatLonPoint().getLongitude();
                                Log.e("lgq地理编码", "" + add.getAdcode());
                                Log.e("lgq纬度latitude", "" + csLatitude);
                                Log.e("lgq经度longititude", "" + csLongititude);

                                LatLng latLng = new LatLng(csLatitude, csLongititude);
                                // CameraPosition takes target, zoom, tilt and bearing, so this
                                // shows zoom 15 with no tilt and a bearing of 30.
                                changeCamera(
                                        CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng,
                                                15, 0, 30)),
                                        null);
                                // Clears earlier overlays so that only one marker is left; the
                                // marker is also stored in the field that the camera listener
                                // removes.
                                aMap.clear();
                                marker = aMap.addMarker(new MarkerOptions().position(latLng)
                                        .icon(BitmapDescriptorFactory
                                                .defaultMarker(BitmapDescriptorFactory.HUE_RED)).title(address));
                                marker.showInfoWindow();
                            }else {
                                Log.e("lgq经度longititude", "获取失败");
                                initLocation();

                            }
                        }else {
                                Log.e("lgq经度longititude", "获取失败");
                            initLocation();

                        }
                    }else {
                        initLocation();

                    }
                }
            });
            // The address is trimmed so that surrounding spaces do not reach the query.
            GeocodeQuery query1 = new GeocodeQuery(query.trim(), "29");// 第一个参数表示地址，第二个参数表示查询城市，中文或者中文全拼，citycode、adcode
            //设置异步回调
            geocoderSearch.getFromLocationNameAsyn(query1);
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    private LatLng point ;
    private Marker marker;
    private  MarkerOptions markerOption ;
    private void initLocation(){

        // Sets up the blue-dot style, makes this activity the location source and turns the
        // location layer on, which leads the map to call activate.
        if (aMap != null) {
            // 自定义系统定位蓝点
            MyLocationStyle myLocationStyle = new MyLocationStyle();
            // 自定义精度范围的圆形边框颜色
            myLocationStyle.strokeColor(Color.BLACK);
            // 自定义精度范围的圆形边框宽度
            myLocationStyle.strokeWidth(1);
            // 设置圆形的填充颜色
            myLocationStyle.radiusFillColor(Color.argb(100, 0,
                    0, 180));

            aMap.setMyLocationStyle(myLocationStyle);


            // 设置定位监听
            aMap.setLocationSource(this);
            // 设置默认定位按钮是否显示
            aMap.getUiSettings().setMyLocationButtonEnabled(true);
            // 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位
            aMap.setMyLocationEnabled(true);

            // While the camera moves, the marker is removed and the new centre is saved in point;
            // when the move ends, a fresh marker is added there, so the marker follows the map
            // centre.
            aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {

                /*对地图更新开始发送之前回调该方法。*/
                @Override
                public void onCameraChange(CameraPosition cameraPosition) {

                    point = new LatLng(cameraPosition.target.latitude,cameraPosition.target.longitude);
                    if (marker != null) {
                        marker.remove();
                    }
                }

                /*对地图更新完全完成后回调该方法。*/
                @Override
                public void onCameraChangeFinish(CameraPosition cameraPosition) {

                    marker = aMap.addMarker(new MarkerOptions().position(point)
                            .icon(BitmapDescriptorFactory
                                    .defaultMarker(BitmapDescriptorFactory.HUE_RED)));
                }
            });

        }
    }

    /**
     * 移动地图视角
     *
     * @param update
     * @param callback
     */
    private void changeCamera(CameraUpdate update, AMap.CancelableCallback callback) {
        // Moves the camera at once, without animation.
        aMap.moveCamera(update);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
        // The client exists only if activate ran and deactivate did not release it afterwards.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();//销毁定位客户端。
        }
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }


    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Error code 0 means a valid fix, which is passed to the map to draw the blue dot; any
        // other code is only logged.
        if (mListener != null && amapLocation != null) {
            if (amapLocation != null
                    && amapLocation.getErrorCode() == 0) {
                mListener.onLocationChanged(amapLocation);// 显示系统小蓝点
            } else {
                String errText = "定位失败," + amapLocation.getErrorCode() + ": " + amapLocation.getErrorInfo();
                Log.e("定位AmapErr", errText);
            }
        }

    }


    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        mListener = onLocationChangedListener;
        // Builds the client only once; a repeated activate just swaps in the new listener.
        if (mLocationClient == null) {
            try {
                // The privacy calls come before the client is constructed, and any exception from
                // setup is caught and printed.
                AMapLocationClient.updatePrivacyShow(this, true, true);
                AMapLocationClient.updatePrivacyAgree(this, true);
                mLocationClient = new AMapLocationClient(this);
                mLocationOption = new AMapLocationClientOption();
                //设置定位监听
                mLocationClient.setLocationListener(this);
                //设置为高精度定位模式
                mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                //设置定位参数
                mLocationClient.setLocationOption(mLocationOption);
                // 开始定位
                mLocationClient.startLocation();
            }catch (Exception e){
                e.printStackTrace();
            }
        }

    }

    @Override
    public void deactivate() {
        // Stops and destroys the client, then nulls it so that the next activate builds a new one.
        mListener = null;
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mLocationClient = null;
    }
}
