package com.syrirel.gasmanager.modules.safecheck.printer.utils;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothSocket;

import java.io.IOException;
import java.io.OutputStream;
import java.util.UUID;
import java.util.Vector;

/**
 * Connection to a printer, one per slot of {@link #getDeviceConnFactoryManagers()}. Only Bluetooth
 * (serial port profile) is used; the print data is ESC commands.
 */
public class DeviceConnFactoryManager {
    public enum CONN_METHOD {
        BLUETOOTH
    }

    private static final UUID SERIAL_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    private static final DeviceConnFactoryManager[] deviceConnFactoryManagers = new DeviceConnFactoryManager[4];

    private final int id;
    private final CONN_METHOD connMethod;
    private final String macAddress;
    private BluetoothSocket socket;
    private OutputStream outputStream;
    private boolean isOpenPort;
    private PrinterCommand currentPrinterCommand = PrinterCommand.ESC;

    public DeviceConnFactoryManager(int id, CONN_METHOD connMethod, String macAddress) {
        this.id = id;
        this.connMethod = connMethod;
        this.macAddress = macAddress;
        deviceConnFactoryManagers[id] = this;
    }

    public static DeviceConnFactoryManager[] getDeviceConnFactoryManagers() {
        return deviceConnFactoryManagers;
    }

    /** Opens the Bluetooth port; returns whether it is connected. */
    public boolean openPort() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        try {
            socket = adapter.getRemoteDevice(macAddress).createRfcommSocketToServiceRecord(SERIAL_UUID);
            adapter.cancelDiscovery();
            socket.connect();
            outputStream = socket.getOutputStream();
            isOpenPort = true;
        } catch (Exception e) {
            closePort(id);
        }
        return isOpenPort;
    }

    public void closePort(int id) {
        isOpenPort = false;
        try {
            if (socket != null) {
                socket.close();
            }
        } catch (IOException ignored) {
        }
        socket = null;
        outputStream = null;
    }

    public boolean getConnState() {
        return isOpenPort;
    }

    public CONN_METHOD getConnMethod() {
        return connMethod;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public PrinterCommand getCurrentPrinterCommand() {
        return currentPrinterCommand;
    }

    public void sendDataImmediately(Vector<Byte> data) {
        if (outputStream == null || data == null) {
            return;
        }
        byte[] bytes = new byte[data.size()];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = data.get(i);
        }
        try {
            outputStream.write(bytes);
            outputStream.flush();
        } catch (IOException e) {
            closePort(id);
        }
    }
}
