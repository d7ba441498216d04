/*
 * Sets up the toolbar, reads the record list from the launching Intent, then hands it unchanged to
 * RecordAdapter inside a vertical RecyclerView.
 */
package com.syrirel.gasmanager.modules.approve.record;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.base.activity.BaseToolBarActivity;
import com.syrirel.gasmanager.modules.installation.monitoring.details.entity.ProcessEntity;
import com.syrirel.gasmanager.modules.installation.record.RecordAdapter;

import java.util.List;

/**
 * 审批记录: lists the approval records an install screen hands over in the "record" extra.
 */
public class ApproveRecordActivity extends BaseToolBarActivity {

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated first, since the toolbar and recycler lookups below search
        // it.
        setContentView(R.layout.activity_approve_record);
        initToolBar((Toolbar) findViewById(R.id.toolbar), "审批记录", null);
        // The cast is unchecked, so element types are not verified here; a missing extra yields
        // null, which goes to the adapter as is.
        List<ProcessEntity> records = (List<ProcessEntity>) getIntent().getSerializableExtra("record");
        RecyclerView recyclerView = findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new RecordAdapter(this, records));
    }
}
