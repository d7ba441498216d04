package com.syrirel.gasmanager.modules.material;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.MaterialApproveTestBase;
import com.syrirel.gasmanager.modules.material.details.DesignMaterialDetailsActivity;
import com.syrirel.gasmanager.modules.material.order.list.MaterialOrderListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MaterialTest extends MaterialApproveTestBase {

    @Test
    public void materialOrderListShowsDesignBillsAndSearches() throws Exception {
        Intent intent = openFromHome("Native.A10212?", MaterialOrderListActivity.class);
        Activity list = Robolectric.buildActivity(MaterialOrderListActivity.class, intent).setup().get();
        idle();
        View root = list.getWindow().getDecorView();
        assertNotNull(findByText(root, "幸福小区安装 民用"));
        assertNotNull(findByText(root, "创建人:陈工"));
        assertTrue(backend.lastRequest("getway/v1/material/bill/design/page").body.contains("\"localType\":0"));

        ((EditText) list.findViewById(R.id.search_et)).setText("幸福");
        click(list.findViewById(R.id.confirm_btn));
        String body = backend.lastRequest("getway/v1/material/bill/design/page").body;
        assertTrue(body, body.contains("\"keyword\":\"幸福\""));

        click(rowOf(root, "和平街改造"));
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(DesignMaterialDetailsActivity.class.getName(), next.getComponent().getClassName());
    }
}
