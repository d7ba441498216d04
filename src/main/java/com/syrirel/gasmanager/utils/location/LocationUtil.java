/*
 * Reads the newest position the system already holds and turns it into longitude, latitude and an
 * address. getInstance lazily builds one shared instance with double-checked locking. getLocations
 * takes the app context from MyApp, asks lastKnownLocation for the freshest cached fix across
 * enabled providers, then asks Geocoder for one address and joins its lines. No new fix is
 * requested, so with no cached fix every field stays empty.
 */
package com.syrirel.gasmanager.utils.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import com.syrirel.gasmanager.modules.base.app.MyApp;

import java.util.List;
import java.util.Locale;

/** The phone's position through Android's LocationManager. */
public class LocationUtil {
    /**
     * volatile so a thread passing the unlocked null check sees a fully built instance.
     */
    private static volatile LocationUtil instance;

    public static LocationUtil getInstance() {
        if (instance == null) {
            synchronized (LocationUtil.class) {
                if (instance == null) {
                    instance = new LocationUtil();
                }
            }
        }
        return instance;
    }

    /** Longitude, latitude and address of the newest known fix; "" for what is not known. */
    public String[] getLocations() {
        String[] result = {"", "", ""};
        Context context = MyApp.getInstance();
        Location location = context == null ? null : lastKnownLocation(context);
        if (location == null) {
            return result;
        }
        // Index 0 is longitude and index 1 latitude; callers must read them in that order.
        result[0] = String.valueOf(location.getLongitude());
        result[1] = String.valueOf(location.getLatitude());
        try {
            // Geocoder takes latitude first, the reverse of the result order, and is asked for at
            // most one match.
            List<Address> addresses = new Geocoder(context, Locale.getDefault())
                    .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses != null && !addresses.isEmpty()) {
                Address address = addresses.get(0);
                StringBuilder sb = new StringBuilder();
                // getMaxAddressLineIndex is -1 when there are no lines, so the address stays
                // empty; lines are joined with no separator.
                for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                    sb.append(address.getAddressLine(i));
                }
                result[2] = sb.toString();
            }
        } catch (Exception ignored) {
            // no geocoder or no network: the address stays empty
        }
        return result;
    }

    @SuppressLint("MissingPermission")
    private Location lastKnownLocation(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (lm == null) {
            return null;
        }
        Location best = null;
        for (String provider : lm.getProviders(true)) {
            try {
                Location l = lm.getLastKnownLocation(provider);
                // The newest fix wins: a gps fix with time 1000 and a network fix with time 2000
                // give the network fix.
                if (l != null && (best == null || l.getTime() > best.getTime())) {
                    best = l;
                }
            } catch (SecurityException ignored) {
                // no location permission
            }
        }
        return best;
    }
}
