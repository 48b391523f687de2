// Stand-in for AMap's Marker: a marker on the map; removing it takes it off the map, and its info
// window shows its title.
package com.amap.api.maps2d.model;

public class Marker {

    private final MarkerOptions options;
    private final Runnable onChange;
    private boolean removed;
    private boolean infoWindowShown;

    /** @param onChange run when the marker leaves the map or its info window opens */
    public Marker(MarkerOptions options, Runnable onChange) {
        this.options = options;
        this.onChange = onChange;
    }

    public void remove() {
        removed = true;
        onChange.run();
    }

    public void showInfoWindow() {
        infoWindowShown = true;
        onChange.run();
    }

    public boolean isRemoved() {
        return removed;
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public String getTitle() {
        return options.getTitle();
    }
}
