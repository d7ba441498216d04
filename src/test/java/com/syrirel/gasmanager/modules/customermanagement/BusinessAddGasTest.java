/*
 * Runs the add-gas flow from the business customer list on a w400dp-h1400dp screen. With a single
 * grant, only the open account's row offers adding gas, and tapping it passes the account bean to
 * the form. The form refuses an empty amount. The reason is then picked from a dialog, and the
 * signature screen's result is simulated with a real PNG file. Submitting uploads the file and
 * posts compensateMoney with the account id, the reason id and the signature path.
 */
package com.syrirel.gasmanager.modules.customermanagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.dao.table.user.UserPermissionRes;
import com.syrirel.gasmanager.modules.customermanagement.business.BussinessIntent;
import com.syrirel.gasmanager.modules.customermanagement.business.addgas.BusinessAddGasActivity;
import com.syrirel.gasmanager.modules.customermanagement.business.list.BusinessCustomerListActivity;
import com.syrirel.gasmanager.modules.installation.universal.SignatureActivity;
import com.syrirel.gasmanager.modules.user.UserManager;
import com.syrirel.gasmanager.widget.KeyValueView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class BusinessAddGasTest extends CustomerTestBase {

    @Test
    public void businessListAddsGasForAnOpenAccount() throws Exception {
        // This one grant is set before the list is built, so the list is created with only this
        // permission code.
        UserManager.getInstance().setCurUserPermission(Collections.singletonList(new UserPermissionRes(1L, "A10266", "补气")));
        Intent intent = openFromHome("Native.A10220?", BusinessCustomerListActivity.class);
        Activity list = Robolectric.buildActivity(BusinessCustomerListActivity.class, intent).setup().get();
        idle();
        View root = list.getWindow().getDecorView();
        assertNotNull(findByText(root, "赵敏 13900000001"));
        assertNotNull(findByText(root, "缴费号: 2000602"));
        assertNotNull(backend.lastRequest("getway/readingCharge/app/bussinessHandle/query"));

        // only the open account offers adding gas
        View row = rowOf(root, "赵敏");
        // The row of the account that is not open has no add-gas action.
        assertNull(findByText(rowOf(root, "钱进"), "补气"));
        click(findByText(row, "补气"));
        Intent next = next(list, BusinessAddGasActivity.class);
        // The account id travels inside the BussinessIntent serializable extra; 601 is the tapped
        // row's id.
        assertEquals(Long.valueOf(601), ((BussinessIntent) next.getSerializableExtra("bean")).getId());

        BusinessAddGasActivity add = Robolectric.buildActivity(BusinessAddGasActivity.class, next).setup().get();
        idle();
        // The payment number shown on the form comes from the bean passed in.
        assertEquals("2000601", ((KeyValueView) add.findViewById(R.id.payment_num)).getValueText().toString());
        click(add.findViewById(R.id.cw_next_btn));
        // With no amount entered, the next button only shows a toast.
        assertEquals("请输入补气金额!", ShadowToast.getTextOfLatestToast());

        ((EditText) ((KeyValueView) add.findViewById(R.id.add_balance)).getValueView()).setText("20");
        click(add.findViewById(R.id.add_reason));
        Dialog reasons = ShadowDialog.getLatestDialog();
        // A reason is picked from the dialog by its label, and that label is copied into the
        // form's reason field.
        click(findByText(reasons.getWindow().getDecorView(), "系统补偿"));
        assertEquals("系统补偿", ((KeyValueView) add.findViewById(R.id.add_reason)).getValueText().toString());

        // the customer signs: the signature screen hands back the picture's path
        File sign = File.createTempFile("sign", ".png");
        // Writes a real 40×20 PNG, so the path handed back points to a decodable image file.
        try (FileOutputStream out = new FileOutputStream(sign)) {
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        click(add.findViewById(R.id.signature_image));
        // The signature screen is started for a result. receiveResult then delivers RESULT_OK with
        // the file path under SIGNATURE_PATH, just as the signature screen would return it.
        Intent signIntent = shadowOf(add).getNextStartedActivityForResult().intent;
        assertEquals(SignatureActivity.class.getName(), signIntent.getComponent().getClassName());
        shadowOf(add).receiveResult(signIntent, Activity.RESULT_OK,
                new Intent().putExtra(SignatureActivity.SIGNATURE_PATH, sign.getAbsolutePath()));
        idle();

        click(add.findViewById(R.id.cw_next_btn));
        // Submitting first uploads the signature file.
        assertNotNull(backend.lastRequest("file/fileUploadForNoDataBase"));
        String body = backend.lastRequest("getway/readingCharge/account/compensateMoney").body;
        // Besides the account id, the body carries reason id 32 for the picked label and a stored
        // signature path ending in sign/601.png.
        assertTrue(body, body.contains("\"accountId\":601") && body.contains("\"reasonId\":\"32\"")
                && body.contains("sign/601.png"));
        assertTrue(add.isFinishing());
    }
}
