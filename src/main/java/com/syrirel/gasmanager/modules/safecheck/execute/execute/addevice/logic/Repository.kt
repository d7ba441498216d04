package com.syrirel.gasmanager.modules.safecheck.execute.execute.addevice.logic

import android.content.Context
import com.syrirel.gasmanager.modules.installation.unseal.connectgas.device.MeterParameter
import com.syrirel.gasmanager.modules.installation.unseal.connectgas.device.UserDevices
import java.util.ArrayList

/**
 * Where DeviceViewModel gets the device dictionaries: the local tables read by DeviceDao.
 */
object Repository {
    fun getDeviceType(context: Context): ArrayList<MeterParameter> = DeviceDao.getType(context)

    fun getDeviceBrand(device: UserDevices, list: List<MeterParameter>): ArrayList<MeterParameter> =
        DeviceDao.getBrand(device, list)

    fun getDeviceSpecs(devices: UserDevices, parameterList: List<MeterParameter>): ArrayList<MeterParameter> =
        DeviceDao.getSpecs(devices, parameterList)
}
