// Stand-in for AMap's UiSettings: which map controls show (none are drawn here).
package com.amap.api.maps2d;

public final class UiSettings {

    public void setMyLocationButtonEnabled(boolean enabled) {
    }
}
