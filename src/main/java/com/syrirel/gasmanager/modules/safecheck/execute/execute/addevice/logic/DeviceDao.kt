/*
 * Builds a three-level tree from MeterParameter dictionary rows and looks up branches in it.
 * getType loads every row through the DaoSession. It links level-2 rows under level-1 rows, and
 * level-3 rows under level-2 rows, by matching parentId to the parent's systemDictionaryId, and
 * writes each group into the parent's children. getBrand and getSpecs then walk that tree by the
 * device's typeId and brandId, returning the stored child lists themselves rather than copies.
 */
package com.syrirel.gasmanager.modules.safecheck.execute.execute.addevice.logic

import android.content.Context
import android.util.Log

import com.syrirel.gasmanager.dao.DaoManager
import com.syrirel.gasmanager.dao.gen.DaoSession
import com.syrirel.gasmanager.modules.installation.unseal.connectgas.device.DictionaryGroupTypeEnum
import com.syrirel.gasmanager.modules.installation.unseal.connectgas.device.MeterParameter
import com.syrirel.gasmanager.modules.installation.unseal.connectgas.device.UserDevices

import java.util.ArrayList

object DeviceDao {
    /**
     * Every level rescans all rows, and the returned roots are the same entity objects the query
     * produced, with their children overwritten.
     */
    fun getType(context: Context): ArrayList<MeterParameter> {
        var type: ArrayList<MeterParameter> = arrayListOf()
        val daoSession: DaoSession = DaoManager.getInstance(context).daoSession
        val results = daoSession.meterParameterDao.queryBuilder().list()
        // Rows A (level 1, id 1, gas-appliance group), B (level 2, id 5, parent 1) and C (level 3,
        // parent 5) give [A], with A.children = [B] and B.children = [C]. An empty or null query
        // result gives an empty list.
        if (results != null && results.isNotEmpty()) {
            //第一层
            var TYPE = ArrayList<MeterParameter>()
            for (i in results.indices) {
                if (results[i].level != null && results[i].level == 1L) {
                    //第二层
                    var SUBTYPE = ArrayList<MeterParameter>()
                    for (j in results.indices) {
                        if (results[j].level != null && results[j].level == 2L && results[j].parentId == results[i].systemDictionaryId) {
                            //第三层
                            var THROTTLE = ArrayList<MeterParameter>()
                            for (k in results.indices) {
                                if (results[k].level != null && results[k].level == 3L && results[k].parentId == results[j].systemDictionaryId) {
                                    THROTTLE.add(results[k])
                                }
                            }
                            results[j].children = THROTTLE
                            SUBTYPE.add(results[j])
                        }
                    }
                    results[i].children = SUBTYPE
                    TYPE.add(results[i])
                }
            }
            //将器具排第一显示
            for (w in TYPE.indices) {
                if (TYPE[w].groupType != null && DictionaryGroupTypeEnum.GAS_APPLIANCES.value == TYPE[w].groupType) {
                    type.add(TYPE[w])
                }
            }
            for (s in TYPE.indices) {
                if (TYPE[s].groupType != null && DictionaryGroupTypeEnum.HOUSE_HOLD.value == TYPE[s].groupType) {
                    type.add(TYPE[s])
                }
            }

        }
        return type
    }

    fun getBrand(
        device: UserDevices,
        list: List<MeterParameter>
    ): ArrayList<MeterParameter> {
        var brand: ArrayList<MeterParameter> = arrayListOf()

        // A null typeId yields an empty list. When several roots share the id, the last one's
        // children win, and a matching root whose children is null makes the cast throw.
        if (device.typeId != null) {
            for (i in list.indices) {
                if (list[i].systemDictionaryId == device.typeId) {
                    Log.d("====111====TAG", "initView: ${brand.size}")
                    brand = list[i].children as ArrayList<MeterParameter>
                }
            }
        }
        Log.d("====222====TAG", "initView: ${brand.size}")
        return brand
    }
    fun getSpecs(
        devices: UserDevices,
        parameterList: List<MeterParameter>
    ): ArrayList<MeterParameter> {
        var specs: ArrayList<MeterParameter> = arrayListOf()

        // Both ids must be set. The type is matched among the roots and the brand among that
        // root's children, and the brand's own children list is returned, so typeId 1 and brandId
        // 5 on the tree above give [C].
        if (devices.typeId != null && devices.brandId != null) {
            //第二层
            for (i in parameterList.indices) {
                if (parameterList[i].systemDictionaryId == devices.typeId) {
                    if (parameterList[i].children != null) {
                        //第三层
                        for (j in parameterList[i].children.indices) {
                            if (parameterList[i].children[j].systemDictionaryId == devices.brandId) {
                                specs =
                                    parameterList[i].children[j].children as ArrayList<MeterParameter>
                            }
                        }
                    }
                }
            }
        }
        return specs
    }


}
