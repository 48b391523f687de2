// Stand-in for AMap's MyLocationStyle: how the own-location layer is drawn (not drawn here).
package com.amap.api.maps2d.model;

public class MyLocationStyle {

    public MyLocationStyle strokeColor(int color) {
        return this;
    }

    public MyLocationStyle strokeWidth(float width) {
        return this;
    }

    public MyLocationStyle radiusFillColor(int color) {
        return this;
    }
}
