// Stand-in for AMap's GeocodeQuery: an address to look up, within a city.
package com.amap.api.services.geocoder;

public class GeocodeQuery {

    public GeocodeQuery(String locationName, String city) {
    }
}
