// Stand-in for AMap's AMapLocation: a location fix, or (error code other than 0) why there is none.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {

    /** No fix: neither satellite nor network positioning is available. */
    public static final int ERROR_CODE_FAILURE_LOCATION = 13;

    private final int errorCode;
    private final String errorInfo;

    public AMapLocation(int errorCode, String errorInfo) {
        super("amap");
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }
}
