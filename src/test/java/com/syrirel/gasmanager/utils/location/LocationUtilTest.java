/*
 * Checks that LocationUtil reports longitude, latitude and a third field as strings, empty while
 * no location is known, and otherwise from the newest reading among the enabled GPS and network
 * providers.
 */
package com.syrirel.gasmanager.utils.location;

import static org.junit.Assert.assertArrayEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;

/** The position a safety check records: the newest fix of any enabled provider, blanks with none. */
@RunWith(RobolectricTestRunner.class)
public class LocationUtilTest {

    /**
     * Builds a Location for one provider with the given longitude, latitude and time in
     * milliseconds; time is what decides which reading is newest.
     */
    private static Location fix(String provider, double lng, double lat, long time) {
        Location l = new Location(provider);
        l.setLongitude(lng);
        l.setLatitude(lat);
        l.setTime(time);
        return l;
    }

    @Test
    public void newestFixWins() {
        Application app = RuntimeEnvironment.getApplication();
        // Both location permissions are granted and both providers enabled first, so an empty
        // result below means no location rather than no access.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ShadowLocationManager lm = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        lm.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        lm.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        // With no reading yet the result is three empty strings, not null.
        assertArrayEquals(new String[]{"", "", ""}, LocationUtil.getInstance().getLocations());

        lm.simulateLocation(fix(LocationManager.GPS_PROVIDER, 104.06, 30.67, 1000));
        // The network reading has the later time (2000 against 1000), so it is reported even
        // though GPS also has one.
        lm.simulateLocation(fix(LocationManager.NETWORK_PROVIDER, 104.08, 30.65, 2000));
        String[] now = LocationUtil.getInstance().getLocations();
        // Only longitude and latitude are compared, in that order, as plain decimal text.
        assertArrayEquals(new String[]{"104.08", "30.65"}, new String[]{now[0], now[1]});
    }
}
