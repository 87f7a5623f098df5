/*
 * Holds a context and location manager for location access, with a mutable backoff record of an
 * enabled flag and an expiry time; a static field can hold a shared instance.
 */
package app.state;

import android.content.Context;
import android.location.LocationManager;

public final class LocationSource {
  public static LocationSource instance;
  public final Backoff backoff = new Backoff();
  public final Context context;
  public final LocationManager locationManager;

  public LocationSource(Context context, LocationManager locationManager) {
    this.context = context;
    this.locationManager = locationManager;
  }

  public static final class Backoff {
    public boolean enabled;
    public long expiresAt;
  }
}
