/*
 * Starts LocationService with a granted GPS fix and a Geocoder shadow, then closes a customer's
 * valve and checks that the request carries the address the service stored. The fix is simulated
 * and the user is marked signed in before the service starts. The customer is picked by tapping a
 * row on the real search screen that the valve screen opened. Data comes from the /backend-router
 * folder.
 */
package com.syrirel.gasmanager.modules.devicemanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.widget.EditText;
import android.widget.TextView;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.DeviceTestBase;
import com.syrirel.gasmanager.modules.devicemanage.replacementrecord.EquipmentSwitchingActivity;
import com.syrirel.gasmanager.modules.order.ordermanage.dispatch.search.SearchUserListActivity;
import com.syrirel.gasmanager.modules.safecheck.common.LocationService;
import com.syrirel.gasmanager.modules.user.UserManager;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLocationManager;

/** Valve switching takes its address from the position the location service stored. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ValveLocationTest.StreetGeocoder.class)
public class ValveLocationTest extends DeviceTestBase {
    /** A geocoder that knows the street of any fix. */
    @Implements(Geocoder.class)
    public static class StreetGeocoder {
        /**
         * Replaces Geocoder.getFromLocation for this class. It always returns one address with
         * line "人民南路1号", whatever the coordinates, and it ignores maxResults.
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.CHINA);
            address.setAddressLine(0, "人民南路1号");
            return Collections.singletonList(address);
        }
    }

    @Override
    protected String dataFolder() {
        // Names /backend-router as this class's data folder. The customer row "孙丽" and the
        // valveOff answer are expected from it.
        return "/backend-router";
    }

    @Test
    public void closingTheValveSendsTheStoredAddress() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Permissions are granted and the fix set before the service starts, so a fix is already
        // there when it starts.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ShadowLocationManager locations = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.65);
        fix.setLongitude(104.07);
        // simulateLocation gives the fix 30.65, 104.07 to the GPS provider. The shadowed geocoder
        // turns any fix into "人民南路1号".
        locations.simulateLocation(fix);
        // signed in, as the login screen leaves the user when it starts the service
        UserManager.getInstance().getCurUser().setLogin(true);
        // create followed by startCommand runs the service's start path here in the test, with
        // flags 0 and start id 1.
        Robolectric.buildService(LocationService.class, new Intent(app, LocationService.class)).create().startCommand(0, 1);
        idle();

        Intent intent = openFromHome("Native.A10258?", EquipmentSwitchingActivity.class);
        EquipmentSwitchingActivity valve = Robolectric.buildActivity(EquipmentSwitchingActivity.class, intent).setup().get();
        idle();
        // The search screen is built from the intent the valve screen started, so the row picked
        // there reaches the valve screen.
        SearchUserListActivity search = Robolectric.buildActivity(SearchUserListActivity.class,
                shadowOf(valve).getNextStartedActivity()).setup().get();
        idle();
        tapRow(search.getWindow().getDecorView(), "孙丽");
        // The tapped row must fill in the valve screen's customer name.
        assertEquals("孙丽", ((TextView) valve.findViewById(R.id.tv_name)).getText().toString());
        ((EditText) valve.findViewById(R.id.remark).findViewById(R.id.edit1)).setText("欠费停气");
        click(valve.findViewById(R.id.btn_equipmentClose));
        String body = backend.lastRequest("getway/readingCharge/app/deviceOperate/valveOff").body;
        // The address comes from the geocoder through the service, since this test inserts no
        // location row itself.
        assertTrue(body, body.contains("\"address\":\"人民南路1号\"") && body.contains("\"accountId\":\"3301\""));
    }
}
