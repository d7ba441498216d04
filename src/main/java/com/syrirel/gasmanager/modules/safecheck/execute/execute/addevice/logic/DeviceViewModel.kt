/*
 * Exposes the device type, brand and spec lookups to the UI through a ViewModel. Each method hands
 * its arguments to Repository and returns Repository's list unchanged; the class holds no state of
 * its own, so results are not cached between calls.
 */
package com.syrirel.gasmanager.modules.safecheck.execute.execute.addevice.logic

import android.content.Context

import androidx.lifecycle.ViewModel

import com.syrirel.gasmanager.modules.installation.unseal.connectgas.device.MeterParameter
import com.syrirel.gasmanager.modules.installation.unseal.connectgas.device.UserDevices

import java.util.ArrayList

class DeviceViewModel : ViewModel() {
    //设备类型
    fun deviceType(context: Context):ArrayList<MeterParameter>{
        return Repository.getDeviceType(context)
    }
    //设备品牌
    fun deviceBrand(
        device: UserDevices, list: List<MeterParameter>
    ):ArrayList<MeterParameter>{
        return Repository.getDeviceBrand(device, list)
    }

    //设备规格
    fun deviceSpecs(
        devices: UserDevices, parameterList: List<MeterParameter>
    ):ArrayList<MeterParameter>{
        return Repository.getDeviceSpecs(devices, parameterList)
    }

}
