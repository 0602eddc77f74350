/*
 * Stand-in for AMap's map controller: keeps the camera, settings and overlays it is handed. Like the
 * real map it reports on the main looper: onMapLoaded once a listener is set, and after each
 * moveCamera/animateCamera onCameraChange then onCameraChangeFinish with the new position.
 */
package com.amap.api.maps;

import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

public class AMap {

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<CircleOptions> circles = new ArrayList<>();
    private CameraPosition cameraPosition;
    private float maxZoomLevel = 19;
    private boolean myLocationEnabled;
    private MyLocationStyle myLocationStyle;
    private OnCameraChangeListener cameraChangeListener;
    private int reloadCount;

    public void moveCamera(CameraUpdate update) {
        CameraPosition p = update.position;
        // Zoom is capped only at maxZoomLevel here; AMap also raises it to its minimum zoom.
        cameraPosition = new CameraPosition(p.target, Math.min(p.zoom, maxZoomLevel), p.tilt, p.bearing);
        final CameraPosition now = cameraPosition;
        main.post(() -> {
            if (cameraChangeListener != null) {
                cameraChangeListener.onCameraChange(now);
                cameraChangeListener.onCameraChangeFinish(now);
            }
        });
    }

    /**
     * Jumps at once like moveCamera, so one onCameraChange comes before the finish; AMap animates
     * over time.
     */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    /**
     * Null until the first move here; AMap reports its initial camera.
     */
    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
        main.post(listener::onMapLoaded);
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMaxZoomLevel(float zoom) {
        maxZoomLevel = zoom;
    }

    public float getMaxZoomLevel() {
        return maxZoomLevel;
    }

    public void addCircle(CircleOptions options) {
        circles.add(options);
    }

    public List<CircleOptions> getCircles() {
        return circles;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    public MyLocationStyle getMyLocationStyle() {
        return myLocationStyle;
    }

    /**
     * Only counted here; nothing is reloaded.
     */
    public void reloadMap() {
        reloadCount++;
    }

    public int getReloadCount() {
        return reloadCount;
    }
}
