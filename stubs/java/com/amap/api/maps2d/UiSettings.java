// Stand-in for AMap's UiSettings: which map controls show.
package com.amap.api.maps2d;

public final class UiSettings {

    private boolean myLocationButtonEnabled;

    public void setMyLocationButtonEnabled(boolean enabled) {
        this.myLocationButtonEnabled = enabled;
    }
}
