// Stand-in for AMap's CameraUpdate: a change of the camera (a new zoom, or a whole position).
package com.amap.api.maps2d;

import com.amap.api.maps2d.model.CameraPosition;

public final class CameraUpdate {

    final Float zoom;
    final CameraPosition position;

    CameraUpdate(Float zoom, CameraPosition position) {
        this.zoom = zoom;
        this.position = position;
    }
}
