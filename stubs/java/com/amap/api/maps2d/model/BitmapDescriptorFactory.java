// Stand-in for AMap's BitmapDescriptorFactory: the default marker icon in a given hue.
package com.amap.api.maps2d.model;

public final class BitmapDescriptorFactory {

    public static final float HUE_RED = 0.0f;

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor defaultMarker(float hue) {
        return new BitmapDescriptor(hue);
    }
}
