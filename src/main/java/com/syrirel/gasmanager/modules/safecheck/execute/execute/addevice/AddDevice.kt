/*
 * Activity for entering or viewing one UserDevices record: its type, brand, model, purchase
 * channel, start date, price and at least one photo, returned to the caller on save. onCreate
 * inflates the layout and runs initView, which loads the type list, calls initData to read the
 * intent extras and prefill the fields, then wires every picker. The chain type → brand → model is
 * kept consistent: choosing an upstream value clears the values below it and asks DeviceViewModel
 * for the next list. Photo paths arriving in onActivityResult are appended to mAttachments, the
 * same list the grid adapter shows, and save packs devices plus an optional position into the
 * result intent.
 */
package com.syrirel.gasmanager.modules.safecheck.execute.execute.addevice

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.lifecycle.ViewModelProviders
import com.bigkoo.pickerview.TimePickerView
import com.permissionx.guolindev.PermissionX
import com.wld.mycamerax.util.CameraParam
import com.syrirel.gasmanager.R
import com.syrirel.gasmanager.dao.DaoManager
import com.syrirel.gasmanager.dao.table.Attachment
import com.syrirel.gasmanager.modules.base.activity.BaseActivity
import com.syrirel.gasmanager.modules.installation.unseal.connectgas.device.MeterParameter
import com.syrirel.gasmanager.modules.installation.unseal.connectgas.device.UserDevices
import com.syrirel.gasmanager.modules.order.install_connectgas.DecimalInputTextWatcher
import com.syrirel.gasmanager.modules.safecheck.execute.execute.addevice.logic.AddAttachmentAdapter
import com.syrirel.gasmanager.modules.safecheck.execute.execute.addevice.logic.DeviceViewModel
import com.syrirel.gasmanager.utils.DateUtils
import com.syrirel.gasmanager.widget.SearchChoiceItemDialog
import com.syrirel.gasmanager.widget.TimePickerDialog
import kotlinx.android.synthetic.main.activity_add_device.*
import java.io.File

//添加设备
class AddDevice : BaseActivity() {

    /**
     * Set from ISFORBID_TAG in initData; when true, initView disables every picker and hides the
     * add-photo button and save bar, so the screen is only for viewing.
     */
    private var isForbid = false //是否禁止操作
    //0:本地数据,1：网络查询的数据
    private var isNetData = 0

    /**
     * Lazy, so the ViewModel is first fetched at the top of initView, after the activity exists.
     */
    private val viewModel: DeviceViewModel by lazy {
        ViewModelProviders.of(this).get(DeviceViewModel::class.java)
    }

    /**
     * Must be filled before initData runs, because initData passes it to deviceBrand and
     * deviceSpecs when restoring a passed-in device.
     */
    internal var typeList: MutableList<MeterParameter> = ArrayList()
    internal var brandList: MutableList<MeterParameter> = ArrayList()
    internal var specsList: MutableList<MeterParameter> = ArrayList()
    internal var channelList: MutableList<MeterParameter> = ArrayList()
    /**
     * Shared with mCheckAttachmentAdapter; onActivityResult adds to it in place and notifies the
     * adapter, so the adapter must be built from the list that initData finally assigns.
     */
    private var mAttachments: MutableList<Attachment> = ArrayList<Attachment>()
    /**
     * -1 means the caller passed no position; only a value above -1 is sent back under
     * POSITION_TAG.
     */
    private  var tag = -1
    /**
     * Passed to CameraParam as the device type; set by substring of typeName, and a name matching
     * none of the three keeps the previous value.
     */
    var type = 1 // 1:灶具 2，热水器，3，油烟机
    private var isRequired = false


    /**
     * The record being edited; replaced by the intent's object in initData when one is passed.
     */
    var devices = UserDevices()
    private lateinit var mCheckAttachmentAdapter: AddAttachmentAdapter

    private fun initView() {
        this.typeList = viewModel.deviceType(this)
       //价格保留两位小数
        kvv_price.valueView.addTextChangedListener(
            DecimalInputTextWatcher(
                kvv_price.valueView as EditText,
                12,
                2
            )
        )
        // Runs before the adapter is created because it may swap mAttachments for the passed
        // device's photo list.
        initData()

        mCheckAttachmentAdapter = AddAttachmentAdapter(this, mAttachments)

        //照片item
        this.add_device_attach_grid.adapter = mCheckAttachmentAdapter

        add_image_icon_btn.setOnClickListener {
                // Photos are blocked until a type is chosen, since the type decides the value
                // given to setDeviceType.
                if (devices.typeName == null || devices.typeName == "") {
                    Toast.makeText(this, "请选择设备类型！", Toast.LENGTH_SHORT).show()
                } else {
                    // The camera is only started when all three permissions are granted; otherwise
                    // the denied ones are listed in a toast.
                    PermissionX.init(this)
                        .permissions(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA
                        )
                        .request { allGranted, grantedList, deniedList ->
                            if (allGranted) {
                                CameraParam
                                    .Builder()
                                    .setActivity(this)
                                    .setDeviceType(type)
                                    .build()
                            } else {
                                Toast.makeText(
                                    applicationContext,
                                    "These permissions are denied: $deniedList",
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        }

                }


            }
        back_btn.setOnClickListener { finish() }

        save_btn.setOnClickListener {
                // Type, brand and at least one photo are required; an empty string counts as
                // missing, which matters because a type change resets brandName to "".
                if (devices.typeName == null || devices.brandName == null || devices.typeName == "" || devices.brandName == "" || mAttachments == null || mAttachments.size <= 0) {
                    Toast.makeText(this, "请填写必填项", Toast.LENGTH_SHORT).show()
                } else {
                    // An empty price field leaves devicePrice as it was; the field's watcher
                    // limits input to two decimal places.
                    if (kvv_price.valueText != null && kvv_price.valueText.toString() != "") {
                        devices.devicePrice = kvv_price.valueText.toString().toDouble()
                    }
                    devices.setCheckDevicePhotos(mAttachments)
                    val intent = Intent()
                    // The same key carries the device in and out, so the caller reads the edited
                    // record back from ADDDEVICE_PATH.
                    intent.putExtra(ADDDEVICE_PATH, devices)
                    devices.deviceId?.let {
                        Log.e("99999:",it.toString())
                    }

                    // A caller that passed a position gets it back with the result; a new device
                    // comes back without one.
                    if (tag > -1) {
                        intent.putExtra(POSITION_TAG, tag)
                    }
                    setResult(RESULT_OK, intent)

                    finish()
                }
        }

        //点击类型
        kvv_type.setOnClickListener {
            // The dialog is already shown when returned, so the listener is attached afterwards;
            // position indexes typeList.
            val dialog = showChoiceItemDialog(typeList,true)
            dialog?.setOnChoiceSelectedListener(object : SearchChoiceItemDialog.OnChoiceSelectedListener {
                override fun onChoiceSelected(position: Int, chioceName: String) {
                    kvv_type.valueText = typeList?.get(position)?.dictionaryName
                    devices.typeName = typeList[position].dictionaryName
                    // Checks run in order, so a name holding both "灶" and "热水器" gets type 1; e.g.
                    // any name containing "油烟机" and neither earlier word gives 3.
                    if (devices.typeName!!.contains("灶")) {
                        //灶
                        this@AddDevice.type = 1
                    } else if (devices.typeName!!.contains("热水器")) {
                        // 热水器
                        this@AddDevice.type = 2
                    } else if (devices.typeName!!.contains("油烟机")) {
                        //油烟机
                        this@AddDevice.type = 3
                    }
                    devices.typeId = typeList[position].systemDictionaryId
                    devices.groupType =  typeList[position].groupType
                    // Brand and model belonged to the previous type, so they are cleared in both
                    // the record and the views; "" rather than null still fails the save check.
                    devices.brandName = ""
                    devices.brandId = null
                    devices.modelName = ""
                    devices.modelId = null
                    kvv_brand.valueText = ""
                    kvv_specs.valueText = ""

                    Log.d("========TAG", "initView: " + devices.typeId + "  " + typeList?.size)
                    // specsList is not rebuilt here, but the model picker stays locked until a new
                    // brand is chosen, which rebuilds it.
                    brandList = viewModel.deviceBrand(devices,typeList)
                }
                })
        }

        //点击品牌
        kvv_brand.setOnClickListener {
            // Brand choices depend on the type, so the picker refuses to open without one.
            if (devices.typeName == null || devices.typeName == "") {
                Toast.makeText(this, "请先选择类型", Toast.LENGTH_SHORT).show()

            } else {
                val dialog = showChoiceItemDialog(brandList,true)
                dialog?.setOnChoiceSelectedListener(object : SearchChoiceItemDialog.OnChoiceSelectedListener {
                    override fun onChoiceSelected(position: Int, chioceName: String) {
                        kvv_brand.valueText = brandList?.get(position)?.dictionaryName
                        devices.brandName = brandList[position].dictionaryName
                        devices.brandId = brandList[position].systemDictionaryId
                        devices.modelName = ""
                        devices.modelId = null
                        kvv_specs.valueText = ""
                        // Rebuilt for the chosen brand, after clearing the old model so a model
                        // from another brand cannot survive.
                        specsList = viewModel.deviceSpecs(devices,typeList)
                    }
                })
            }

        }

        //点击型号
        kvv_specs.setOnClickListener {
            // Model choices come from the brand, so a brand is required first.
            if (devices.brandName == null || devices.brandName == "") {
                Toast.makeText(this, "请先选择品牌", Toast.LENGTH_SHORT).show()
            } else {
                 val dialog =  showChoiceItemDialog(specsList,true)
                dialog!!.setOnChoiceSelectedListener(object : SearchChoiceItemDialog.OnChoiceSelectedListener {
                    override fun onChoiceSelected(position: Int, chioceName: String) {
                        kvv_specs.valueText = specsList[position].dictionaryName
                        devices.modelName = specsList[position].dictionaryName
                        devices.modelId = specsList[position].systemDictionaryId
                    }
                })
            }

        }

        //选择日期
        kvv_date.setOnClickListener {

            // The picked date is stored as text in yyyy-MM-dd form, e.g. a pick on the 5th of
            // March gives "....-03-05".
            TimePickerDialog.showTimePickerDay(this, TimePickerView.OnTimeSelectListener { date, v ->
                devices.beginDay = DateUtils.getFormatDataString(date, "yyyy-MM-dd")
                kvv_date.valueText = devices.beginDay
            }).show()

        }

        //选择渠道
        kvv_channel.setOnClickListener {
          // The channel list is the fixed set built in initData; only the name is stored, with no
          // id.
          val dialog = showChoiceItemDialog(channelList,true)
            dialog!!.setOnChoiceSelectedListener(object : SearchChoiceItemDialog.OnChoiceSelectedListener {
                override fun onChoiceSelected(position: Int, chioceName: String) {
                    kvv_channel.valueText = channelList[position].dictionaryName
                    devices.deviceChannel = channelList[position].dictionaryName
                }
            })
        }
        // Applied after all listeners are set, so disabled views keep their listeners but cannot
        // be clicked.
        if (isForbid) {
            kvv_type.isEnabled = false
            kvv_brand.isEnabled = false
            kvv_specs.isEnabled = false
            kvv_channel.isEnabled = false
            kvv_date.isEnabled = false
            kvv_price.isEnabled = false
            add_image_icon_btn.visibility = View.INVISIBLE
            save_layout.visibility = View.INVISIBLE
            mCheckAttachmentAdapter.setIsHandled(isForbid)
        }
        kvv_type.setValueHint("请选择设备类型(必填)")
        kvv_brand.setValueHint("请选择品牌(必填)")
        device_photo_title.text = "照片(必填)"
        device_photo_tip.text = "(请上传主体清晰的照片，至少上传一张)"
    }

    private fun initData() {
        // A null extra means a new device; the other extras fall back to -1, false and 0.
        val temp = intent.getSerializableExtra(ADDDEVICE_PATH)
        tag = intent.getIntExtra(POSITION_TAG, -1)
        isForbid = intent.getBooleanExtra(ISFORBID_TAG, false)
        isNetData = intent.getIntExtra(ISNETDATA_TAG, 0)
        if (null != temp) {

            devices = temp as UserDevices
            kvv_type.valueText = devices.typeName
            kvv_brand.valueText = devices.brandName
            kvv_specs.valueText = devices.modelName
            kvv_date.valueText = devices.beginDay
            kvv_price.valueText = devices.devicePrice.toString()
            kvv_channel.valueText = devices.deviceChannel

            // Non-zero marks a record from the network: it gets the DAO session so
            // checkDevicePhotos can be read, and a null photo id is set to 0 before that read;
            // local records use devicePhotos instead.
            if (isNetData != 0) {
                devices.__setDaoSession(DaoManager.getInstance(this).daoSession)
                if (devices?.checkDevicePhotoId == null) {
                    devices.checkDevicePhotoId = 0
                }
                mAttachments = devices.checkDevicePhotos
            } else if (devices?.devicePhotos != null) {

                mAttachments = devices.devicePhotos
            }

            // Restores both lists from the passed record so brand and model can be changed without
            // first re-choosing the type.
            brandList =  viewModel.deviceBrand(devices,typeList)
            specsList =  viewModel.deviceSpecs(devices,typeList)

            // Assumes any passed device carries a type name; the same substring rule as the type
            // picker sets type.
            if (devices.typeName!!.contains("灶")) {
                //灶
                this.type = 1
            } else if (devices.typeName!!.contains("热水器")) {
                // 热水器
                this.type = 2
            } else if (devices.typeName!!.contains("油烟机")) {
                //油烟机
                this.type = 3
            }

        }
        // Appended on each call, and initData runs once per onCreate, so the list holds these
        // seven entries.
        channelList.add(MeterParameter().apply {
            this.dictionaryName = "淘宝"
        })

        channelList.add(MeterParameter().apply {
            this.dictionaryName = "天猫"
        })

        channelList.add(MeterParameter().apply {
            this.dictionaryName = "京东"
        })

        channelList.add(MeterParameter().apply {
            this.dictionaryName = "拼多多"
        })

        channelList.add(MeterParameter().apply {
            this.dictionaryName = "苏宁易购"
        })

        channelList.add(MeterParameter().apply {
            this.dictionaryName = "实体店"
        })

        channelList.add(MeterParameter().apply {
            this.dictionaryName = "其他"
        })
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the layout draw under a transparent status bar with dark status icons.
        this.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        this.window.statusBarColor = Color.TRANSPARENT
        setContentView(R.layout.activity_add_device)

        // initView needs the inflated layout, because the synthetic view properties it uses look
        // views up in it.
        initView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 4112 is the request code this activity handles; on RESULT_OK the intent is assumed
        // present, and a missing "picture_path_key" adds nothing.
        if (requestCode == 4112 &&resultCode== RESULT_OK){

            data!!.getStringExtra("picture_path_key")?.let {
                val file =  File(it)
                val attachment = Attachment()
                attachment.setFileName(file.name)
                attachment.setFileUrl(it)
                mAttachments.add(attachment)
                mCheckAttachmentAdapter.notifyDataSetChanged()
            }

        }
    }


    /**
     * Intent extra keys shared with callers for input and result.
     */
    companion object {
        val ADDDEVICE_PATH = "ADDDEVICE_PATH"
        val POSITION_TAG = "POSITION_TAG"
        val ISFORBID_TAG = "ISFORBID_TAG"
        val ISNETDATA_TAG = "ISNETDATA_TAG"
    }



    /**
     * Builds the dialog from dictionaryName of each item in order, so a choice's position indexes
     * the same list; a null or empty list gives an empty dialog, and isSearch turns on its search
     * box before show.
     */
    internal fun showChoiceItemDialog(chioceLists: List<MeterParameter>?, isSearch: Boolean): SearchChoiceItemDialog? {
        val chioceList: MutableList<String> = ArrayList()
        if (chioceLists != null && chioceLists.size > 0) {
            for ( p in chioceLists) {
                val value = p.dictionaryName
                chioceList.add(value)
            }
        }
        val dialog = SearchChoiceItemDialog(this@AddDevice, chioceList)
        if (isSearch) {
            dialog.isShowSearch()
        }
        dialog.show()

        return dialog
    }

}
