/*
 * Covers the store-location screen and its place-search screen. Their answers are set in advance
 * on the map library classes GeocodeSearch, PoiSearch and AMapLocationClient. setUp sets one
 * reverse-geocode answer, so the address the site screen shows comes from it. The first test
 * follows a search result back into the site screen and checks the address, area code and
 * coordinates it returns. The second test checks the messages shown for a failed location fix, a
 * failed search, and refused location permission.
 */
package com.rennedor.home.store.addition.site;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.poisearch.PoiSearch;
import com.rennedor.R;
import com.rennedor.TestSupport;
import com.rennedor.home.store.addition.site.serch.SearchSiteActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.rennedor.TestSupport.text;

@RunWith(RobolectricTestRunner.class)
public class SiteActivityTest {

    /**
     * The three location permissions. The same array is denied on the application and passed back
     * to onRequestPermissionsResult.
     */
    private static final String[] LOCATION = {Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS, Manifest.permission.ACCESS_FINE_LOCATION};

    @Before
    public void setUp() throws Exception {
        TestSupport.fresh();
        // The screen splits this answer for display. Province, city and district go on the city
        // line joined by commas, and the rest of the format address goes on the street line.
        RegeocodeAddress address = new RegeocodeAddress();
        address.setProvince("四川省");
        address.setCity("成都市");
        address.setDistrict("锦江区");
        address.setFormatAddress("四川省成都市锦江区中纱帽街8号");
        address.setAdCode("510104");
        GeocodeSearch.setRegeocodeAnswer(address, 1000);
    }

    /**
     * The text field is the first child of the editText container, not the container itself.
     * settle() lets the query run before results are read.
     */
    private static void search(SearchSiteActivity activity, String query) {
        ((EditText) ((ViewGroup) activity.findViewById(R.id.editText)).getChildAt(0)).setText(query);
        TestSupport.settle();
    }

    @Test
    public void aPlaceFoundBySearchMovesTheMapAndItsAddressIsReturned() {
        SiteActivity site = TestSupport.start(SiteActivity.class);
        assertEquals("四川省,成都市,锦江区", text(site, R.id.site_text_city));
        assertEquals("中纱帽街8号", text(site, R.id.site_text_street));

        TestSupport.tap(site, R.id.relative_layout);
        Intent intent = shadowOf(site).getNextStartedActivity();
        SearchSiteActivity search = TestSupport.start(SearchSiteActivity.class, intent);
        // The answer is set before typing, since the query runs after the text is set and settled.
        PoiSearch.setAnswer(Collections.singletonList(new PoiItem("p1", new LatLonPoint(30.65, 104.08), "太古里", "中纱帽街8号")), 1000);
        search(search, "太古");
        assertEquals("太古", PoiSearch.getLastQuery().getQueryString());
        ((ListView) search.findViewById(R.id.inputtip_list)).performItemClick(null, 0, 0);
        // The search screen's result is delivered by hand with RESULT_OK. The site screen then
        // reverse-geocodes the picked point, which is why the last geocode query carries the
        // item's latitude, 30.65.
        shadowOf(site).receiveResult(intent, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        TestSupport.settle();
        assertEquals(30.65, GeocodeSearch.getLastQuery().getPoint().getLatitude(), 1e-9);

        TestSupport.tap(site, R.id.table_base_text);
        Intent result = shadowOf(site).getResultIntent();
        assertEquals("四川省成都市锦江区中纱帽街8号", result.getStringExtra("address"));
        assertEquals("510104", result.getStringExtra("adCode"));
        LatLng location = result.getParcelableExtra("location");
        // The returned location carries the picked item's longitude, 104.08.
        assertEquals(104.08, location.longitude, 1e-9);
    }

    @Test
    public void failedSearchFailedLocationAndRefusedPermissionAreTold() {
        SiteActivity site = TestSupport.start(SiteActivity.class);
        AMapLocation failed = new AMapLocation("gps");
        // A location with error code 12 is reported as a failure. setLocation(null) afterwards
        // clears it, so screens started later in this test get no fix.
        failed.setErrorCode(12);
        AMapLocationClient.setLocation(failed);
        TestSupport.settle();
        AMapLocationClient.setLocation(null);
        assertEquals("定位失败", ShadowToast.getTextOfLatestToast());
        // After the failed fix, the city line stays empty.
        assertEquals("", text(site, R.id.site_text_city));

        TestSupport.tap(site, R.id.relative_layout);
        SearchSiteActivity search = TestSupport.start(SearchSiteActivity.class, shadowOf(site).getNextStartedActivity());
        // A null answer with code 1802 makes the search report failure.
        PoiSearch.setAnswer(null, 1802);
        search(search, "太古");
        assertEquals("查询失败", ShadowToast.getTextOfLatestToast());

        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).denyPermissions(LOCATION);
        int[] denied = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};
        site = TestSupport.start(SiteActivity.class);
        // Called directly with all three permissions denied. Without the rationale flag, an alert
        // dialog is shown. Once the rationale is allowed for fine location, a toast is shown
        // instead.
        site.onRequestPermissionsResult(0, LOCATION, denied);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, true);
        site.onRequestPermissionsResult(0, LOCATION, denied);
        assertEquals("定位权限已关闭", ShadowToast.getTextOfLatestToast());
    }
}
