/* Stand-in for AMap's UiSettings: keeps the settings it is handed. */
package com.amap.api.maps;

/**
 * Stores three settings, which change nothing on screen here.
 */
public class UiSettings {

    private boolean allGesturesEnabled = true;
    private boolean myLocationButtonEnabled;
    private int logoBottomMargin;

    public void setAllGesturesEnabled(boolean enabled) {
        allGesturesEnabled = enabled;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }

    public void setLogoBottomMargin(int margin) {
        logoBottomMargin = margin;
    }

    public boolean isAllGesturesEnabled() { return allGesturesEnabled; }
    public boolean isMyLocationButtonEnabled() { return myLocationButtonEnabled; }
    public int getLogoBottomMargin() { return logoBottomMargin; }
}
