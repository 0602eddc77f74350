/*
 * Stand-in for AMap's MapView: an empty FrameLayout (no tiles are drawn) that holds one AMap and
 * records its lifecycle state. A person or test "drags" the map with
 * mapView.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom)).
 */
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {

    private final AMap map = new AMap();
    private String state = "new";

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AMap getMap() {
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
        state = "created";
    }

    public void onResume() {
        state = "resumed";
    }

    public void onPause() {
        state = "paused";
    }

    public void onDestroy() {
        state = "destroyed";
    }

    /** "new", "created", "resumed", "paused" or "destroyed". */
    public String getState() {
        return state;
    }
}
