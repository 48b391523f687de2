// Stand-in for AMap's BitmapDescriptor: a marker icon, here only its hue.
package com.amap.api.maps2d.model;

public final class BitmapDescriptor {

    final float hue;

    BitmapDescriptor(float hue) {
        this.hue = hue;
    }
}
