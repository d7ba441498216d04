/*
 * Opens the device screen with one device in its extras, types a price and saves. It then reads
 * the device back from the result intent to check that the typed text became its price. The data
 * folder overrides the inherited default.
 */
package com.syrirel.gasmanager.modules.safecheck.execute;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.dao.table.Attachment;
import com.syrirel.gasmanager.modules.installation.unseal.connectgas.device.UserDevices;
import com.syrirel.gasmanager.modules.safecheck.CheckTestBase;
import com.syrirel.gasmanager.modules.safecheck.execute.execute.addevice.AddDevice;
import com.syrirel.gasmanager.widget.KeyValueView;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A registered device's screen: the price is typed and goes back with the device. */
@RunWith(RobolectricTestRunner.class)
public class AddDeviceTest extends CheckTestBase {
    @Override
    protected String data() {
        return "/backend-qr-and-people";
    }

    @Test
    public void aTypedPriceGoesBackWithTheDevice() throws Exception {
        UserDevices device = new UserDevices();
        device.setTypeName("灶具");
        device.setBrandName("方太");
        // singletonList gives an immutable list, so it is copied into an ArrayList that the screen
        // can change.
        device.setCheckDevicePhotos(new ArrayList<>(Collections.singletonList(new Attachment())));
        // as CheckMeterInfoFragment.jump builds it for the first device of the list
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddDevice.class).putExtra("ADDDEVICE_PATH", device)
                .putExtra("POSITION_TAG", 0).putExtra("ISFORBID_TAG", false).putExtra("ISNETDATA_TAG", 0);
        // Besides the device, the intent carries position 0, ISFORBID_TAG false and ISNETDATA_TAG
        // 0, the values the comment above refers to.
        AddDevice screen = Robolectric.buildActivity(AddDevice.class, intent).setup().get();
        idle();
        ((EditText) ((KeyValueView) screen.findViewById(R.id.kvv_price)).getValueView()).setText("199.5");
        click(screen.findViewById(R.id.save_btn));
        // The saved device comes back under the same extra key it was sent with.
        UserDevices saved = (UserDevices) shadowOf(screen).getResultIntent().getSerializableExtra("ADDDEVICE_PATH");
        // The text 199.5 must parse to the double 199.5; a zero delta demands an exact match,
        // which holds because 199.5 is exactly representable in binary.
        assertEquals(199.5, saved.getDevicePrice(), 0);
    }
}
