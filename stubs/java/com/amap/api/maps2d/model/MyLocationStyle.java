// Stand-in for AMap's MyLocationStyle: how the own-location layer is drawn (kept, not drawn here).
package com.amap.api.maps2d.model;

public class MyLocationStyle {

    private int strokeColor;
    private float strokeWidth;
    private int radiusFillColor;

    public MyLocationStyle strokeColor(int color) {
        this.strokeColor = color;
        return this;
    }

    public MyLocationStyle strokeWidth(float width) {
        this.strokeWidth = width;
        return this;
    }

    public MyLocationStyle radiusFillColor(int color) {
        this.radiusFillColor = color;
        return this;
    }
}
