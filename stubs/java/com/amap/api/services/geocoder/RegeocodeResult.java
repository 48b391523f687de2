// Stand-in for AMap's RegeocodeResult (reverse lookups are never answered here).
package com.amap.api.services.geocoder;

public class RegeocodeResult {
}
