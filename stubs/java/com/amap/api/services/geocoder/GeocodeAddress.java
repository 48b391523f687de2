// Stand-in for AMap's GeocodeAddress: one match of an address lookup (the stand-in search finds
// none, so none is made).
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class GeocodeAddress {

    public LatLonPoint getLatLonPoint() {
        return null;
    }

    public String getAdcode() {
        return null;
    }
}
