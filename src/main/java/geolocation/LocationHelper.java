/*
 * Each subscription runs the create body. It first looks for a last known fix among the enabled
 * providers and emits the first one found. Only if none exists does it register one listener on
 * every enabled provider. The manager and listener are kept in fields so stopLocationUpdates can
 * unregister them, and the body never calls onComplete.
 */
package geolocation;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import io.reactivex.Observable;

/**
 * The device's location as a stream: the last known fix when there is one, otherwise the updates
 * of every enabled provider until {@link #stopLocationUpdates()}. Callers hold the permission.
 */
public class LocationHelper {
    private LocationManager locationManager;
    private LocationListener listener;

    @SuppressLint("MissingPermission")
    public Observable<Location> getLocation(Activity activity) {
        return Observable.create(emitter -> {
            locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
            for (String provider : locationManager.getProviders(true)) {
                Location lastKnown = locationManager.getLastKnownLocation(provider);
                if (lastKnown != null) {
                    emitter.onNext(lastKnown);
                    // Returning here skips registration, so after a cached fix nothing more is
                    // emitted.
                    return;
                }
            }
            // Every method is written out: before API 30 the listener has no default methods.
            listener = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    emitter.onNext(location);
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String provider) {
                }

                @Override
                public void onProviderDisabled(String provider) {
                }
            };
            for (String provider : locationManager.getProviders(true)) {
                // Zero minimum time and zero minimum distance ask for every update. Callbacks run
                // on the main looper whatever thread subscribed.
                locationManager.requestLocationUpdates(provider, 0, 0, listener, Looper.getMainLooper());
            }
        });
    }

    public void stopLocationUpdates() {
        // Both fields stay null until a subscription reaches registration, so calling this earlier
        // does nothing.
        if (locationManager != null && listener != null) locationManager.removeUpdates(listener);
    }
}
