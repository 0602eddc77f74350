/*
 * Lets the user choose a shop address by moving a map: the point under the map centre is the
 * chosen location. Each time the camera stops, its target is stored in latLng and
 * reverse-geocoded, and the result fills the city and street labels and the addressName and adCode
 * fields. Location permissions go through SiteActivityPermissionsDispatcher, and once they are
 * granted a single high-accuracy fix is requested. A result from the search screen moves the
 * camera, which starts a new reverse geocode. The "完成" button returns address, adCode and location
 * to the caller.
 */
package com.rennedor.home.store.addition.site;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.rennedor.R;
import com.rennedor.base.BaseActivity;
import com.rennedor.helper.IntentHelper;
import com.rennedor.utils.PermissionUtil;
import com.rennedor.utils.ToastUtil;

public class SiteActivity extends BaseActivity implements AMap.OnCameraChangeListener, GeocodeSearch.OnGeocodeSearchListener, AMapLocationListener {


    @BindView(R.id.mMapView)
    MapView mMapView;
    @BindView(R.id.table_imageview_back)
    ImageView tableImageviewBack;
    @BindView(R.id.table_base_title)
    TextView tableBaseTitle;
    @BindView(R.id.table_base_text)
    TextView tableBaseText;
    @BindView(R.id.site_text_city)
    TextView siteTextCity;
    @BindView(R.id.site_text_street)
    TextView siteTextStreet;
    @BindView(R.id.relative_layout)
    RelativeLayout relativeLayout;
    /**
     * Map state shared by the callbacks: latLng is updated whenever the camera settles, while
     * addressName and adCode change only when a reverse geocode succeeds.
     */
    private AMap mAMap;
    private GeocodeSearch geocoderSearch;
    private LatLng latLng;
    private String addressName;
    private AMapLocationClient mLocationClient;
    private AMapLocation location;
    private String adCode;

    @Override
    public int getLayoutId() {
        return R.layout.site_activity;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    public void initView() {
        tableBaseTitle.setText("门店地址");
        tableBaseText.setText("完成");
        siteTextCity.setText("");
        siteTextStreet.setText("");

    }

    @Override
    public void initData() {
        // The geocoder has to exist before initMap, which registers this activity as its listener.
        geocoderSearch = new GeocodeSearch(SiteActivity.this);
        initMap();
        LatLng latLng = new LatLng(30.657401, 104.065861);
        // Starts at a fixed point at zoom 16, the same level initMap sets as the maximum.
        mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
        //显示自己的位置
        mAMap.setMyLocationEnabled(true);
        //加载map，然后判断是否打开了GPS
        mAMap.setOnMapLoadedListener(() -> {
            // Runs once the map has loaded; if GPS is off, a dialog offers the system location
            // settings, opened with request code 301.
            boolean b = PermissionUtil.checkGPSIsOpen(SiteActivity.this);
            if (!b) {
                new MaterialDialog.Builder(this)
                        .title("位置共享")
                        .content("位置共享需要打开GPS,确认打开")
                        .positiveText("确认")
                        .negativeText("")
                        .onPositive((dialog, which) -> {
                            startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),  301);
                        }).show();
            }
        });
        // Asks for the location permissions now; when they are already held, location starts at
        // once.
        SiteActivityPermissionsDispatcher.requestCameraPermissionWithCheck(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result on so a grant or a refusal reaches the matching callback in this
        // activity.
        SiteActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }


    public void initLocation() {
        //初始化client
        mLocationClient = new AMapLocationClient(this);
        // Results arrive in onLocationChanged.
        mLocationClient.setLocationListener(this);
        //设置定位参数
        AMapLocationClientOption option = new AMapLocationClientOption();
        // 设置定位模式为高精度模式
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 设置只定位一次
        option.setOnceLocation(true);
        //不允许模拟位置
        option.setMockEnable(false);
        //设置定位请求超时时间
        option.setHttpTimeOut(30000L);
        // One high-accuracy fix with mock locations refused and a 30000 ms network timeout.
        mLocationClient.setLocationOption(option);
        // 启动定位
        mLocationClient.stopLocation();
        mLocationClient.startLocation();
    }

    /**
     * 初始化AMap对象
     */
    public void initMap() {
        mAMap = mMapView.getMap();
        mAMap.setOnCameraChangeListener(this);
        geocoderSearch.setOnGeocodeSearchListener(this);
        // Zoom is capped at 16, so the user cannot zoom in past that level.
        mAMap.setMaxZoomLevel(16);
        CircleOptions circleOptions = new CircleOptions();

        circleOptions.radius(20);
        mAMap.addCircle(circleOptions);

        UiSettings settings = mAMap.getUiSettings();
        settings.setAllGesturesEnabled(true);
        settings.setMyLocationButtonEnabled(false);
        // A negative bottom margin moves the map logo downward.
        settings.setLogoBottomMargin(-50);
        MyLocationStyle myLocationStyle = new MyLocationStyle();// 初始化定位蓝点样式类
        // Fully transparent stroke and fill so no accuracy circle is drawn around the location
        // marker.
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));// 设置圆形的边框颜色
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));// 设置圆形的填充颜色
        mAMap.setMyLocationStyle(myLocationStyle);// 设置定位蓝点的Style

    }
    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // Only the final camera position is used; onCameraChange above ignores the intermediate
        // positions while the map moves.
        latLng = cameraPosition.target;
        LatLonPoint latLonPoint = new LatLonPoint(latLng.latitude, latLng.longitude);
        // Searches within 500 around the centre using AMap coordinates; the answer arrives
        // asynchronously in onRegeocodeSearched.
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 500, GeocodeSearch.AMAP);
        geocoderSearch.getFromLocationAsyn(query);
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        // Only result code 1000 with a non-null formatted address updates anything; any other
        // result leaves the labels and fields as they were.
        if (i == 1000) {
            if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null && regeocodeResult.getRegeocodeAddress().getFormatAddress() != null) {
                addressName = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                String city = regeocodeResult.getRegeocodeAddress().getCity();
                String province = regeocodeResult.getRegeocodeAddress().getProvince();
                String district = regeocodeResult.getRegeocodeAddress().getDistrict();
                // With three empty parts this string is ",," (length 2), so the length check below
                // leaves the city label as it was.
                String cityString = province + "," + city + "," + district;
                adCode = regeocodeResult.getRegeocodeAddress().getAdCode();
                if (cityString.length() > 4) {
                    siteTextCity.setText(cityString);
                }
                String cityDet = province + city + district;
                // Strips the province+city+district prefix so the street label shows only the
                // rest; for example, a formatted address "P C D" + "Road 1" with parts P, C and D
                // becomes "Road 1".
                String replace = addressName.replace(cityDet, "");
                siteTextStreet.setText(replace);
                siteTextCity.setTextColor(getResources().getColor(R.color.color_text_444));
                siteTextStreet.setTextColor(getResources().getColor(R.color.color_text_444));

            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 500 is handled here, so the return from the GPS settings screen (301)
        // changes nothing in this method.
        if (resultCode == Activity.RESULT_OK && requestCode == 500) {
            if (data != null) {
                PoiItem tip = data.getParcelableExtra("tip");
                Log.e("tag", "搜索的位置" + tip.getLatLonPoint().getLongitude() + "===" + tip.getLatLonPoint().getLatitude());
                LatLng latLng = new LatLng(tip.getLatLonPoint().getLatitude(), tip.getLatLonPoint().getLongitude());
                // Moving the camera to the picked point at zoom 15 ends in onCameraChangeFinish,
                // which geocodes the new centre.
                mAMap.animateCamera(CameraUpdateFactory.newCameraPosition
                        (new CameraPosition(latLng, 15, 0, 0)));
                mAMap.reloadMap();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The map view receives its lifecycle calls only after super.onCreate, since mMapView is
        // null until the views are bound.
        mMapView.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Before super.onDestroy, which unbinds the views and leaves mMapView null.
        mMapView.onDestroy();
        super.onDestroy();
        // 位置销毁
        if (mLocationClient != null) {
            //停止连续定位
            mLocationClient.stopLocation();
            //销毁定位client
            mLocationClient.onDestroy();
        }
        mAMap = null;
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Error code 0 is treated as success.
        if (aMapLocation.getErrorCode() == 0) {
            location = aMapLocation;
            //定位成功后停止定位并释放client
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            // Set to null so onDestroy does not release the client a second time.
            mLocationClient = null;
            //不显示蓝色小点
            mAMap.setMyLocationEnabled(false);
        } else {
            Toast.makeText(SiteActivity.this, "定位失败", Toast.LENGTH_SHORT).show();
            // On failure both labels are cleared, but addressName and adCode keep any earlier
            // value.
            siteTextCity.setText("");
            siteTextStreet.setText("");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @OnClick({R.id.table_imageview_back, R.id.table_base_text,R.id.relative_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.table_imageview_back:
                onBackPressed();
                break;
            case R.id.relative_layout:
                IntentHelper.startSearchSiteActivity(this);
                break;
            case R.id.table_base_text:
                Intent intent = new Intent();
                // addressName and adCode stay null until a reverse geocode succeeds, and latLng
                // stays null until the camera first settles, so the caller can receive null
                // extras.
                intent.putExtra("address", addressName);
                intent.putExtra("adCode", adCode);
                intent.putExtra("location", latLng);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    void requestCameraPermission() {
        // Called by the dispatcher once all location permissions are held.
        initLocation();
    }

    public void test() {
        // Request code 1000 is not the dispatcher's code, so its result goes to the dispatcher's
        // default branch and no callback runs.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS},
                1000);

    }

     void cameraPermissionDenied() {
        ToastUtil.showToast("定位权限已关闭");
    }

    void cameraPermissionNeverAskAgain() {
        // The positive button opens this app's system settings page so the permission can be
        // turned on by hand; the dialog cannot be dismissed by tapping outside it.
        new AlertDialog.Builder(this)
                .setPositiveButton("亲自去开启", (di, i) -> {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                    startActivity(intent);
                })
                .setNegativeButton("取消", (di, i) -> di.cancel())
                .setCancelable(false)
                .setMessage("需要定位权限，您已经设置拒接开启，并勾选了不再提醒")
                .show();   //设置弹窗信息
    }
}
