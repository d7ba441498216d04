package com.syrirel.gasmanager.modules.safecheck.printer;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.dao.DaoManager;
import com.syrirel.gasmanager.dao.gen.PrinterEntityDao;
import com.syrirel.gasmanager.dao.table.check.PrinterEntity;
import com.syrirel.gasmanager.modules.safecheck.base.BaseCheckActivity;
import com.syrirel.gasmanager.modules.safecheck.printer.utils.DeviceConnFactoryManager;
import com.syrirel.gasmanager.modules.safecheck.printer.utils.ThreadPool;

import java.util.ArrayList;
import java.util.List;

/**
 * Printer management: lists the saved printers and the paired Bluetooth devices; tapping one
 * connects it in slot 0 of DeviceConnFactoryManager and saves it as a known printer.
 */
public class PrinterManageActivity extends BaseCheckActivity {
    private final List<PrinterEntity> printers = new ArrayList<>();
    private final List<String> labels = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private TextView stateTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_printer_manage);
        initToolBar((Toolbar) findViewById(R.id.toolbar), getString(R.string.printer_manage));
        stateTv = findViewById(R.id.state_tv);
        ListView listView = findViewById(R.id.printer_list);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, labels);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                connect(printers.get(position));
            }
        });
        loadPrinters();
    }

    private void loadPrinters() {
        printers.clear();
        printers.addAll(DaoManager.getInstance(this).getDaoSession().getPrinterEntityDao().loadAll());
        BluetoothAdapter bluetooth = BluetoothAdapter.getDefaultAdapter();
        if (bluetooth != null && bluetooth.isEnabled()) {
            for (BluetoothDevice device : bluetooth.getBondedDevices()) {
                if (findByAddress(device.getAddress()) == null) {
                    printers.add(new PrinterEntity(null, device.getName(), device.getAddress()));
                }
            }
        }
        labels.clear();
        for (PrinterEntity p : printers) {
            labels.add(p.getName() + "\n" + p.getAddress());
        }
        adapter.notifyDataSetChanged();
        DeviceConnFactoryManager current = DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0];
        stateTv.setText(current != null && current.getConnState()
                ? getString(R.string.printer_connected, current.getMacAddress())
                : getString(R.string.printer_unconnected));
    }

    private PrinterEntity findByAddress(String address) {
        for (PrinterEntity p : printers) {
            if (address != null && address.equals(p.getAddress())) {
                return p;
            }
        }
        return null;
    }

    private void connect(final PrinterEntity printer) {
        DeviceConnFactoryManager old = DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0];
        if (old != null) {
            old.closePort(0);
        }
        showLoadingDialog();
        ThreadPool.getInstantiation().addTask(new Runnable() {
            @Override
            public void run() {
                final boolean connected = new DeviceConnFactoryManager(0,
                        DeviceConnFactoryManager.CONN_METHOD.BLUETOOTH, printer.getAddress()).openPort();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        if (connected) {
                            PrinterEntityDao dao = DaoManager.getInstance(mContext).getDaoSession().getPrinterEntityDao();
                            if (printer.getId() == null) {
                                dao.insert(printer);
                            }
                            showToast(getString(R.string.printer_connected, printer.getName()));
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            showToast(getString(R.string.printer_connect_failed));
                            loadPrinters();
                        }
                    }
                });
            }
        });
    }
}
