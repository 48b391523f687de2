// Stand-in for AMap's 2D map controller: keeps the camera, the markers and the own-location layer
// of its MapView, and has the view show them as text (no tiles are fetched or drawn).
package com.amap.api.maps2d;

import android.location.Location;

import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

public class AMap {

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    /** The map opens on Beijing at zoom 10 until the camera is moved. */
    private CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10, 0, 0);
    private OnCameraChangeListener cameraChangeListener;
    private LocationSource locationSource;
    private boolean myLocationEnabled;
    private Location myLocation;

    AMap(MapView view) {
        this.view = view;
    }

    public void moveCamera(CameraUpdate update) {
        CameraPosition position = update.position;
        if (position == null) {
            position = new CameraPosition(camera.target, update.zoom, camera.tilt, camera.bearing);
        }
        camera = position;
        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChange(position);
            cameraChangeListener.onCameraChangeFinish(position);
        }
        refresh();
    }

    public void clear() {
        markers.clear();
        refresh();
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, this::refresh);
        markers.add(marker);
        refresh();
        return marker;
    }

    /**
     * The style is ignored in this stub and only text is shown, whereas the AMap SDK draws the
     * own-location layer with the given stroke and fill.
     */
    public void setMyLocationStyle(MyLocationStyle style) {
    }

    public void setLocationSource(LocationSource source) {
        this.locationSource = source;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /** Turning the layer on activates the location source; its fixes become the own location. */
    public void setMyLocationEnabled(boolean enabled) {
        if (enabled == myLocationEnabled) return;
        myLocationEnabled = enabled;
        if (locationSource != null) {
            if (enabled) {
                locationSource.activate(location -> {
                    myLocation = location;
                    refresh();
                });
            } else {
                locationSource.deactivate();
            }
        }
        refresh();
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        this.cameraChangeListener = listener;
    }

    private void refresh() {
        StringBuilder text = new StringBuilder("地图\n")
                .append("中心 ").append(camera.target).append("  缩放 ").append((int) camera.zoom);
        for (Marker marker : markers) {
            if (marker.isRemoved()) continue;
            String title = marker.getTitle();
            text.append("\n● ").append(title != null ? title : String.valueOf(marker.getPosition()));
        }
        if (myLocationEnabled) {
            text.append("\n我的位置: ").append(myLocation == null ? "未定位"
                    : new LatLng(myLocation.getLatitude(), myLocation.getLongitude()).toString());
        }
        view.show(text.toString());
    }
}
