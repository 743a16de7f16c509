package app.location;

import android.location.Location;

import com.google.android.gms.location.LocationRequest;

/** Provides location updates and the last known location. */
public interface LocationProvider {
    /** Requests location updates for the given callback. */
    boolean requestLocationUpdates(
            com.google.android.gms.common.api.f_2 client,
            LocationRequest request,
            LocationUpdates.Callback callback);
    /** Stops updates for the given callback. */
    void removeLocationUpdates(com.google.android.gms.common.api.f_2 client, LocationUpdates.Callback callback);
    /** Returns the last known location. */
    Location getLastLocation(com.google.android.gms.common.api.f_2 client);
}
