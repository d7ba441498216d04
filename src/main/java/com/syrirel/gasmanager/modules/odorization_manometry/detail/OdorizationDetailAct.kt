/*
 * Shows and submits one measurement-point record in one of four modes picked by the "type" extra:
 * odorization, manometry, leak_hunting or leak_other. When "from" is "record" the screen is
 * read-only and filled from the passed entity. Otherwise getTapInfos loads the selectable points,
 * a click on the point name opens a search dialog, and save uploads the photos before posting the
 * record inside one flatMap chain. In leak_other mode (mType 4) each tap of the chosen point gets
 * its own entry in mAddTapOtherRecordList. mCurPos and mOptInfo mark the selected tag, and the
 * text watchers and photo picker write into that entry. mType is set only in getTapInfos, so in
 * record mode it stays 0 and none of the mType 4 branches run.
 */
package com.syrirel.gasmanager.modules.odorization_manometry.detail

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout
import com.syrirel.gasmanager.R
import com.syrirel.gasmanager.api.RetrofitService
import com.syrirel.gasmanager.api.bean.ApiResult
import com.syrirel.gasmanager.api.bean.ResultCode
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber
import com.syrirel.gasmanager.commonconfig.PathConfig
import com.syrirel.gasmanager.dao.table.Attachment
import com.syrirel.gasmanager.modules.base.activity.BaseActivity
import com.syrirel.gasmanager.modules.base.activity.BaseToolBarActivity
import com.syrirel.gasmanager.modules.odorization_manometry.detail.bean.AddTapOtherRecordPost
import com.syrirel.gasmanager.modules.odorization_manometry.detail.bean.AddTapOtherRecordPost.AddTapOtherRecord
import com.syrirel.gasmanager.modules.odorization_manometry.detail.bean.AddTapRecordPost
import com.syrirel.gasmanager.modules.odorization_manometry.detail.bean.TabInfosOtherBean
import com.syrirel.gasmanager.modules.odorization_manometry.detail.bean.TapInfo
import com.syrirel.gasmanager.modules.odorization_manometry.detail.bean.TapInfosBean
import com.syrirel.gasmanager.modules.odorization_manometry.detail.bean.TapInfosPost
import com.syrirel.gasmanager.modules.odorization_manometry.record.entity.OdorizationRecordEntity
import com.syrirel.gasmanager.modules.order.install_connectgas.DecimalInputTextWatcher
import com.syrirel.gasmanager.modules.safecheck.base.UploadAttachmentModel
import com.syrirel.gasmanager.modules.safecheck.execute.execute.addevice.logic.AddAttachmentAdapter
import com.syrirel.gasmanager.utils.ToastUtils
import com.syrirel.gasmanager.widget.ExpandedGridView
import com.syrirel.gasmanager.widget.KeyValueView
import com.syrirel.gasmanager.widget.SearchChoiceItemDialog
import com.syrirel.gasmanager.widget.view.VerticalInputViewHolder
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import org.reactivestreams.Publisher
import java.io.File

class OdorizationDetailAct : BaseToolBarActivity() {
  /**
   * Raw "type" intent extra. It is compared by string in initView, getTapInfos and addTapRecord.
   */
  private var type = ""
  /**
   * Built in initView over the mAttachments list object itself, so in-place edits to that list
   * show after notifyDataSetChanged.
   */
  lateinit var mCheckAttachmentAdapter: AddAttachmentAdapter
  /**
   * Photos shown in the grid. In leak_other mode it holds a copy of the selected entry's fileList
   * and is refilled on every tag switch.
   */
  var mAttachments = mutableListOf<Attachment>()
  /**
   * Points offered in modes 1 to 3, kept only when the item's type number matches the current
   * mode.
   */
  var infoList = mutableListOf<TapInfo>()
  /**
   * Holds tap type names shown as selectable tags in task_type_layout, not village names.
   */
  var villageNames = mutableListOf<String>()
  /**
   * Points offered in leak_other mode; each carries a tapList that becomes the tag row.
   */
  var infoOtherList = mutableListOf<TabInfosOtherBean.TapOtherInfo>()
  /**
   * One pending record per tap of the chosen leak_other point, in the same order as the tags, so a
   * tag position indexes straight into it.
   */
  var mAddTapOtherRecordList = mutableListOf<AddTapOtherRecord>()
  /**
   * Id of the point chosen in modes 1 to 3; addTapRecord sends it as tapId.
   */
  var pointId = "";
  var zoneId = "";
  var villageId = "";
  /**
   * 0 until getTapInfos maps type: 1 odorization, 2 manometry, 3 leak_hunting, 4 leak_other.
   */
  var mType = 0
  /**
   * Position of the selected tag, or -1 while no leak_other point has been chosen; save and the
   * photo picker both check for -1.
   */
  var mCurPos = -1
  /**
   * Check-result and handling-method inputs. They are assigned only in the leak_other branch of
   * initView, and other code reads them only under mType 4 or a selection in that mode.
   */
  lateinit var mVerticalInputViewHolder1: VerticalInputViewHolder
  lateinit var mVerticalInputViewHolder2: VerticalInputViewHolder
  /**
   * The entry being edited. It is the same object as an element of mAddTapOtherRecordList, so
   * writes to it land in the list that gets posted.
   */
  lateinit var mOptInfo: AddTapOtherRecord

  /**
   * All view setup happens in initView; the tracing calls only bracket creation.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    NBSTraceEngine.startTracing(javaClass.name)
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_odorization_detail)
    initView()
    NBSAppInstrumentation.activityCreateEndIns()
  }

  /**
   * Reads the intent extras, wires the photo grid, fills or loads data depending on "from",
   * applies per-type labels, then attaches the click handlers for point choice, photos, back and
   * save.
   */
  private fun initView() {
    val from = this.getIntent().getStringExtra("from")
    val mCurrentType = this.getIntent().getStringExtra("type")
    // The "type" extra must be present; a null value makes this cast throw.
    this@OdorizationDetailAct.type = mCurrentType as String
    val dataObj = this.getIntent().getSerializableExtra("data")
    val kvv = findViewById<KeyValueView>(R.id.gas_concentration_input)
    kvv.getValueView()
      .addTextChangedListener(DecimalInputTextWatcher(kvv.getValueView() as EditText, 4, 2))
    mCheckAttachmentAdapter = AddAttachmentAdapter(this, mAttachments)
    // Nine matches the limits enforced in the add-photo handler.
    mCheckAttachmentAdapter!!.setMaxCount(9)
    findViewById<ExpandedGridView>(R.id.add_device_attach_grid).adapter = mCheckAttachmentAdapter
    // When a photo is deleted while a leak_other entry exists, the same Attachment is also removed
    // from that entry's fileList. Without this, the photo would still be uploaded and posted with
    // the entry. The isInitialized check avoids touching mOptInfo before any point is chosen.
    mCheckAttachmentAdapter!!.setOnPicDeletedListener(object :
      AddAttachmentAdapter.OnPicDeletedListener {
      override fun onPicDeleted(attachment: Attachment) {
        if (this@OdorizationDetailAct::mOptInfo.isInitialized && this@OdorizationDetailAct.mOptInfo.fileList != null) {
          if (this@OdorizationDetailAct.mOptInfo.fileList!!.size > 0) {
            this@OdorizationDetailAct.mOptInfo.fileList!!.remove(attachment)
          }
        }
      }
    })
    // Area, village and address are display-only and get filled from the chosen point.
    findViewById<KeyValueView>(R.id.kvv_area).isEnabled = false
    findViewById<KeyValueView>(R.id.kvv_village).isEnabled = false
    findViewById<KeyValueView>(R.id.kvv_address).isEnabled = false
    // Record mode hides saving and photo adding and locks the inputs, then shows the stored
    // values.
    if (from == "record") {
      findViewById<RelativeLayout>(R.id.save_layout).visibility = View.GONE
      findViewById<ImageView>(R.id.add_image_icon_btn).visibility = View.GONE
      findViewById<ExpandedGridView>(R.id.add_device_attach_grid).isEnabled = false
      findViewById<KeyValueView>(R.id.point_name).isEnabled = false
      findViewById<KeyValueView>(R.id.gas_concentration_input).isEnabled = false
      mCheckAttachmentAdapter!!.setIsHandled(true)
      if (dataObj != null) {
        val data = dataObj as OdorizationRecordEntity?
        val pointName = findViewById<KeyValueView>(R.id.point_name)
        pointName.valueText = data!!.name
        findViewById<KeyValueView>(R.id.kvv_area).valueText = data!!.zoneName
        findViewById<KeyValueView>(R.id.kvv_village).valueText = data!!.villageName
        findViewById<KeyValueView>(R.id.kvv_address).valueText = data!!.address
        // The stored value field depends on type. Any other type, leak_other included, falls
        // through to leakValue.
        if (type == "odorization") {
          findViewById<KeyValueView>(R.id.gas_concentration_input).valueText =
            data!!.concentrationValue
        } else if (type == "manometry") {
          findViewById<KeyValueView>(R.id.gas_concentration_input).valueText =
            data!!.pressureValue
        } else {
          findViewById<KeyValueView>(R.id.gas_concentration_input).valueText = data!!.leakValue
        }
        // Photos are not part of the entity and are fetched separately by record id.
        getTapPhoto("${data!!.id}")
      }
    } else {
      // Entry mode loads the list of points to choose from.
      initData()
    }
    // Sets titles, field label and unit per mode; an unknown type leaves the layout defaults.
    if (mCurrentType == "odorization") {
      findViewById<TextView>(R.id.title_name).text = "加 臭"
      findViewById<TextView>(R.id.type_name).text = "加臭测量点信息"
      findViewById<KeyValueView>(R.id.gas_concentration_input).setKeyText("气体浓度")
      findViewById<TextView>(R.id.unit_text).text = "mg/m³"
    } else if (mCurrentType == "manometry") {
      findViewById<TextView>(R.id.title_name).text = "测 压"
      findViewById<TextView>(R.id.type_name).text = "测压点信息"
      findViewById<KeyValueView>(R.id.gas_concentration_input).setKeyText("气体压力")
      findViewById<TextView>(R.id.unit_text).text = "kPa   "
    } else if (mCurrentType == "leak_hunting") {
      findViewById<TextView>(R.id.title_name).text = "测 漏"
      findViewById<TextView>(R.id.type_name).text = "测漏点信息"
      findViewById<KeyValueView>(R.id.gas_concentration_input).setKeyText("测漏浓度")
      findViewById<TextView>(R.id.unit_text).text = "PPm   "
    } else if (mCurrentType == "leak_other") {
      findViewById<TextView>(R.id.title_name).text = "其 他"
      findViewById<TextView>(R.id.type_name).text = "检测点信息"
      // leak_other swaps the single numeric field for two free-text inputs plus a tag row of tap
      // types.
      findViewById<RelativeLayout>(R.id.rl_concentrationGroup).visibility = View.GONE
      findViewById<LinearLayout>(R.id.layout2).visibility = View.VISIBLE
      findViewById<KeyValueView>(R.id.kvv_taskType).visibility = View.VISIBLE
      findViewById<TagFlowLayout>(R.id.task_type_layout).visibility = View.VISIBLE
      mVerticalInputViewHolder1 =
        VerticalInputViewHolder.createView(findViewById(R.id.layout1)).setTitle("检查结果")
      mVerticalInputViewHolder2 =
        VerticalInputViewHolder.createView(findViewById(R.id.layout2)).setTitle("处理方法")
      // Only the check result is marked required, matching the save check that looks only at
      // checkResult.
      mVerticalInputViewHolder1.setMust(true)
      if (from == "record") {
        mVerticalInputViewHolder1.setEnable(false)
        mVerticalInputViewHolder2.setEnable(false)
        val data =
          dataObj as OdorizationRecordEntity?
        mVerticalInputViewHolder1.setInputText(data!!.checkResult)
        mVerticalInputViewHolder2.setInputText(data!!.handleMethod)
        // In record mode the tag row shows the single stored typeName, kept selected.
        if (!TextUtils.isEmpty(data!!.typeName)) {
          villageNames.add("${data!!.typeName}")
          val mTagAdapter: TagAdapter<String?> =
            object : TagAdapter<String?>(villageNames as MutableList<String?>?) {
              override fun getView(
                parent: FlowLayout,
                position: Int,
                t: String?
              ): View {
                val tv = LayoutInflater.from(mContext).inflate(
                  R.layout.item_check_box_new,
                  findViewById<TagFlowLayout>(R.id.task_type_layout),
                  false
                ) as AppCompatCheckBox
                tv.text = t
                return tv
              }
            }
          findViewById<TagFlowLayout>(R.id.task_type_layout).adapter = mTagAdapter
          findViewById<TagFlowLayout>(R.id.task_type_layout).setOnSelectListener(object :
            TagFlowLayout.OnSelectListener {
            // Any tap reselects position 0, so the single tag can never end up deselected.
            override fun onSelected(selectPosSet: Set<Int?>?) {
              mTagAdapter.setSelectedList(0)
            }
          })
          mTagAdapter.setSelectedList(0)
        }
      }
      mVerticalInputViewHolder1.editView.addTextChangedListener(object :
        TextWatcher {
        override fun beforeTextChanged(
          s: CharSequence?,
          start: Int,
          count: Int,
          after: Int
        ) {
        }

        override fun onTextChanged(
          s: CharSequence?,
          start: Int,
          before: Int,
          count: Int
        ) {
          // Writes only in leak_other entry mode. Empty text is not stored, so clearing the field
          // keeps the entry's previous checkResult.
          if (mType == 4) {
            if (!TextUtils.isEmpty(s)) {
              mOptInfo!!.checkResult = "${s}"
            }
          }
        }

        override fun afterTextChanged(s: Editable?) {}
      })
      mVerticalInputViewHolder2.editView.addTextChangedListener(object :
        TextWatcher {
        override fun beforeTextChanged(
          s: CharSequence?,
          start: Int,
          count: Int,
          after: Int
        ) {
        }

        override fun onTextChanged(
          s: CharSequence?,
          start: Int,
          before: Int,
          count: Int
        ) {
          // Unlike the check result, the handling method is stored even when the text is empty.
          if (mType == 4) {
            mOptInfo!!.handleMethod = "${s}"
          }
        }

        override fun afterTextChanged(s: Editable?) {}
      })
    }
    // Opens the point picker. leak_other uses infoOtherList and per-tap entries; other modes fill
    // pointId and the address fields from infoList.
    findViewById<KeyValueView>(R.id.point_name).setOnClickListener(object :
      View.OnClickListener {
      override fun onClick(v: View) {
        NBSActionInstrumentation.onClickEventEnter(v, this)
        if (mType == 4) {
          // The dialog adds every infoOtherList name in order, so the chosen index maps directly
          // to infoOtherList.
          showChoiceOtherItemDialog(infoOtherList, true)?.setOnChoiceSelectedListener(object :
            SearchChoiceItemDialog.OnChoiceSelectedListener {
            override fun onChoiceSelected(index: Int, value: String?) {
              findViewById<KeyValueView>(R.id.point_name).valueText = infoOtherList.get(index).name
              findViewById<KeyValueView>(R.id.kvv_area).valueText = infoOtherList.get(index).zoneName
              findViewById<KeyValueView>(R.id.kvv_village).valueText = infoOtherList.get(index).villageName
              findViewById<KeyValueView>(R.id.kvv_address).valueText = infoOtherList.get(index).address
              // Rebuilds the tag row from the chosen point's tapList, one tag per tap.
              villageNames.clear()
              infoOtherList.get(index).tapList?.forEach { villageNames.add(it.typeName) }
              val mTagAdapter: TagAdapter<String?> =
                object : TagAdapter<String?>(villageNames as MutableList<String?>?) {
                  override fun getView(
                    parent: FlowLayout,
                    position: Int,
                    t: String?
                  ): View {
                    val tv = LayoutInflater.from(mContext).inflate(
                      R.layout.item_check_box_new,
                      findViewById<TagFlowLayout>(R.id.task_type_layout),
                      false
                    ) as AppCompatCheckBox
                    tv.text = t
                    return tv
                  }
                }
              // Starts on the first tap so mCurPos is never -1 once a point is chosen.
              mCurPos = 0
              mTagAdapter.setSelectedList(0)
              val finalList = infoOtherList.get(index).tapList
              findViewById<TagFlowLayout>(R.id.task_type_layout).adapter = mTagAdapter
              findViewById<TagFlowLayout>(R.id.task_type_layout).setOnSelectListener(object :
                TagFlowLayout.OnSelectListener {
                // The last position in the set wins. An empty set means the user tapped the
                // selected tag off, so it is reselected to keep exactly one active. On a real
                // selection, mOptInfo switches to that tap's entry and its text and photos are
                // loaded into the inputs and grid.
                override fun onSelected(selectPosSet: Set<Int?>?) {
                  if (selectPosSet!!.size > 0) {
                    for (i in selectPosSet) {
                      mCurPos = i!!
                    }
                    mOptInfo = mAddTapOtherRecordList[mCurPos]
                    if (mOptInfo != null) {
                      Log.e("9999999", "${mOptInfo.fileList}")
                      Log.e("9999999", "${mAttachments.size}")
                      Log.e("9999999", "${mAddTapOtherRecordList[mCurPos].fileList?.size}")
                      mVerticalInputViewHolder1.setInputText(mOptInfo.checkResult)
                      mVerticalInputViewHolder2.setInputText(mOptInfo.handleMethod)
                      // The grid gets a copy of the entry's files; later photo additions rewrite
                      // fileList from mAttachments.
                      mAttachments.clear()
                      if (mOptInfo.fileList != null) {
                        mAttachments.addAll(mOptInfo.fileList!!)
                      }
                      Log.e("9999999", "${mOptInfo.fileList}")
                      Log.e("9999999", "${mAttachments.size}")
                      Log.e("9999999", "${mAddTapOtherRecordList[mCurPos].fileList?.size}")
                      mCheckAttachmentAdapter!!.notifyDataSetChanged()
                    }
                  } else {
                    mTagAdapter.setSelectedList(mCurPos)
                  }
                }
              })
              // Builds fresh entries holding only the tap id for every tap. Picking another point
              // therefore discards entries typed for the previous one.
              if (mType == 4) {
                mAddTapOtherRecordList.clear()
                for (taps in finalList!!) {
                  mAddTapOtherRecordList.add(AddTapOtherRecord("${taps.id}"))
                }
                // Selects the first entry and shows its empty text and an empty photo grid.
                mOptInfo = mAddTapOtherRecordList[0]
                mVerticalInputViewHolder1.setInputText(mOptInfo.checkResult)
                mVerticalInputViewHolder2.setInputText(mOptInfo.handleMethod)
                mAttachments.clear()
                mCheckAttachmentAdapter!!.notifyDataSetChanged()
              }
            }
          })
        } else {
          // showChoiceItemDialog skips items with a null name, so the index lines up with infoList
          // only while every name is non-null.
          showChoiceItemDialog(infoList, true)?.setOnChoiceSelectedListener(object :
            SearchChoiceItemDialog.OnChoiceSelectedListener {
            override fun onChoiceSelected(index: Int, value: String?) {
              findViewById<KeyValueView>(R.id.point_name).valueText = infoList.get(index).name
              findViewById<KeyValueView>(R.id.kvv_area).valueText = infoList.get(index).zoneName
              findViewById<KeyValueView>(R.id.kvv_village).valueText =
                infoList.get(index).villageName
              findViewById<KeyValueView>(R.id.kvv_address).valueText = infoList.get(index).address
              pointId = "${infoList.get(index).id}"
              villageId = "${infoList.get(index).villageId}"
              zoneId = "${infoList.get(index).zoneId}"
            }
          })
        }
        NBSActionInstrumentation.onClickEventExit()
      }
    })
    // Adds photos, refusing outright once nine are shown.
    findViewById<ImageView>(R.id.add_image_icon_btn).setOnClickListener(object :
      View.OnClickListener {
      override fun onClick(v: View) {
        NBSActionInstrumentation.onClickEventEnter(v, this)
        if (mAttachments.size >= 9) {
          ToastUtils.showToast("最多只能选择9张照片")
        } else {
          this@OdorizationDetailAct.selectAttachments(
            TAKE_PHOTO_AND_SELECT_FLAG,
            1, PathConfig.getInstallAutoPicName(),
            object : BaseActivity.OnAttachmentSelectedListener {
              override fun onSelected(attachments: MutableList<String>) {
                var atts = attachments
                // Trims the picked paths to the free slots. For example, with 7 shown and 4
                // picked, 9 - 7 = 2, so only the first two are kept.
                if (atts.size > 9 - mAttachments.size) {
                  atts = atts.subList(0, 9 - mAttachments.size)
                  ToastUtils.showToast("最多只能选择9张照片")
                }

                // Each local path becomes an Attachment whose fileUrl and httpUrl both hold that
                // path until upload.
                for (path in atts) {
                  val file = File(path)
                  val att = Attachment()
                  att.fileName = file.name
                  att.fileUrl = path
                  att.httpUrl = path
                  mAttachments.add(att)
                }
                // In leak_other mode the entry's fileList is replaced by the full grid list so the
                // two match. With mCurPos at -1 the photos stay in the grid but belong to no
                // entry.
                if (mType == 4) {
                  if (mCurPos != -1) {
                    if (mOptInfo.fileList == null) {
                      mOptInfo.fileList = ArrayList()
                    }
                    mOptInfo.fileList!!.clear()
                    mAttachments?.forEach { mOptInfo.fileList?.add(it) }
                  } else {
                    showToast("请选择检测点")
                  }
                }
                mCheckAttachmentAdapter!!.notifyDataSetChanged()
              }
            })
        }
        NBSActionInstrumentation.onClickEventExit()
      }
    })
    findViewById<ImageButton>(R.id.back_btn).setOnClickListener(object : View.OnClickListener {
      override fun onClick(v: View) {
        NBSActionInstrumentation.onClickEventEnter(v, this)
        this@OdorizationDetailAct.finish()
        NBSActionInstrumentation.onClickEventExit()
      }
    })
    // Validates and submits: modes 1 to 3 through addTapRecord, leak_other through
    // addOtherTapRecord.
    findViewById<AppCompatButton>(R.id.save_btn).setOnClickListener(object : View.OnClickListener {
      override fun onClick(v: View) {
        NBSActionInstrumentation.onClickEventEnter(v, this)
        // Modes 1 to 3 need both a point name and a value; either one empty stops with a warning
        // toast.
        if(mType != 4)  {
          if (findViewById<KeyValueView>(R.id.point_name).valueText.toString() == "") {
            Toast.makeText(this@OdorizationDetailAct, "请选择或填写必要信息", Toast.LENGTH_SHORT).show();
            NBSActionInstrumentation.onClickEventExit()
            return;
          }
          if (findViewById<KeyValueView>(R.id.gas_concentration_input).valueText.toString() == "") {
            Toast.makeText(this@OdorizationDetailAct, "请选择或填写必要信息", Toast.LENGTH_SHORT).show();
            NBSActionInstrumentation.onClickEventExit()
            return;
          }
          addTapRecord()
        } else {
          // leak_other needs a chosen point and at least one entry with a non-empty checkResult.
          // Entries with a blank checkResult are still sent along with the rest.
          if(mCurPos!=-1) {
            // 是否全部重复测点数据都选的空
            var allBlankFlag = true;
            mAddTapOtherRecordList.forEach{ if(!TextUtils.isEmpty(it.checkResult)) allBlankFlag = false }
            if(allBlankFlag) {
              Toast.makeText(this@OdorizationDetailAct, "请选择或填写必要信息", Toast.LENGTH_SHORT).show();
              NBSActionInstrumentation.onClickEventExit()
              return;
            } else {
              addOtherTapRecord()
              Log.e("9999999- opt", "${mOptInfo.fileList}")
              Log.e("9999999- att", "${mAttachments.size}")
            }
          } else {
            showToast("请选择检测点")
          }
        }
        
        NBSActionInstrumentation.onClickEventExit()
      }
    })
  }

  /**
   * Uploads the photos of all leak_other entries in one batch, then posts the whole entry list.
   * The loading dialog is cleared on either outcome.
   */
  private fun addOtherTapRecord() {
    showLoadingDialog()
    UploadAttachmentModel(mContext).uploadAttachment(
      run {
        val tmp: MutableList<Attachment> = mutableListOf()
          // Flattens every entry's fileList into one list for the upload call, skipping entries
          // that have none.
          mAddTapOtherRecordList?.forEach {
          if(it?.fileList != null) tmp.addAll(it?.fileList!!)
        }
        tmp
      }
    ).flatMap(object : Function<ApiResult<List<Attachment?>?>?, Publisher<ApiResult<Void?>?>?> {
      override fun apply(listApiResult: ApiResult<List<Attachment?>?>): Publisher<ApiResult<Void?>?> {
        // On upload failure, returns a result carrying the same code and message. The error then
        // reaches the subscriber instead of the record being posted.
        if (listApiResult.responseCode != ResultCode.SUCCESS) {
          val result = ApiResult<Void?>()
          result.responseCode = listApiResult.responseCode
          result.message = listApiResult.message
          return Flowable.just(result)
        }
        // The posted entries hold the same Attachment objects that were passed to the upload.
        return RetrofitService.getInstance(mContext).addOtherTapRecord(AddTapOtherRecordPost(mAddTapOtherRecordList))
      }
    }).observeOn(AndroidSchedulers.mainThread()).`as`(bindAutoDispose())
      .subscribe(object : ApiResultSubscriber<Void?>() {
        // Success closes the screen, so a repeat save cannot resubmit from here.
        public override fun onSuccess(integer: Void?) {
          dismissLoadingDialog()
          showToast("提交成功", Gravity.CENTER)
          finish()
        }

        public override  fun onFailed(msg: String) {
          dismissLoadingDialog()
          showToast(msg, Gravity.CENTER)
        }
      })
  }

  /**
   * Entry-mode loading consists only of fetching the point list.
   */
  private fun initData() {
    getTapInfos()
  }

  /**
   * Builds a search dialog from the non-null point names; an empty or null list gives an empty
   * dialog. isSearch turns on the search box. The dialog is shown before it is returned, so
   * callers attach their listener to an open dialog.
   */
  fun showChoiceItemDialog(list: MutableList<TapInfo>?, isSearch: Boolean): SearchChoiceItemDialog? {
    val choiceItems: MutableList<String?> = ArrayList()
    if (list != null && list.size > 0) {
      for (item in list) {
        if (item.name != null) {
          choiceItems.add(item.name)
        }
      }
    }
    val dialog = SearchChoiceItemDialog(this, choiceItems)
    if (isSearch) {
      dialog.isShowSearch()
    }
    dialog.show()
    return dialog
  }

  /**
   * Same as showChoiceItemDialog but adds every name, null included, so positions always match the
   * list.
   */
  fun showChoiceOtherItemDialog(list: MutableList<TabInfosOtherBean.TapOtherInfo>?, isSearch: Boolean): SearchChoiceItemDialog? {
    val choiceItems: MutableList<String?> = ArrayList()
    if (list != null && list.isNotEmpty()) {
      for (item in list) {
        choiceItems.add(item.name)
      }
    }
    val dialog = SearchChoiceItemDialog(this, choiceItems)
    if (isSearch) {
      dialog.isShowSearch()
    }
    dialog.show()
    return dialog
  }

  /**
   * Maps type to mType first, because the request and every later mType check depend on it. An
   * unknown type leaves mType at 0 and requests tapType 0 through the non-other endpoint.
   */
  private fun getTapInfos() {
    showLoadingDialog()
    when(type){
      "leak_other" -> this.mType = 4
      "odorization" -> this.mType = 1
      "manometry" -> this.mType = 2
      "leak_hunting" -> this.mType = 3
    }
    if (mType == 4) {
      RetrofitService.getInstance(mContext).getTapInfosOther(TapInfosPost(tapType = mType))
        .observeOn(AndroidSchedulers.mainThread()).`as`(
          bindAutoDispose()
        )
        .subscribe(object : ApiResultSubscriber<TabInfosOtherBean?>() {
          public override fun onSuccess(data: TabInfosOtherBean?) {
            dismissLoadingDialog()
            if (data!!.data != null) {
              // Results are appended, not replaced; each call adds to infoOtherList.
              for (item in data!!.data) {
                infoOtherList.add(item)
              }
            }
          }

          public override fun onFailed(msg: String) {
            dismissLoadingDialog()
            ToastUtils.showToast(msg)
          }
        })
    } else {
      RetrofitService.getInstance(mContext).getTapInfos(TapInfosPost(tapType = mType))
        .observeOn(AndroidSchedulers.mainThread()).`as`(
          bindAutoDispose()
        )
        .subscribe(object : ApiResultSubscriber<TapInfosBean?>() {
          public override fun onSuccess(data: TapInfosBean?) {
            dismissLoadingDialog()
            // Keeps only points whose type number equals the mode. For example, manometry keeps
            // items with type 2 and drops types 1 and 3.
            if (data!!.data.isNotEmpty()) {
              for (item in data!!.data) {
                if (type == "odorization" && item.type == 1) {
                  infoList.add(item)
                }
                if (type == "manometry" && item.type == 2) {
                  infoList.add(item)
                }
                if (type == "leak_hunting" && item.type == 3) {
                  infoList.add(item)
                }
              }
            }
          }

          public override fun onFailed(msg: String) {
            dismissLoadingDialog()
            ToastUtils.showToast(msg)
          }
        })
    }
  }

  /**
   * Fetches the stored photos of a record. A non-empty result is appended to mAttachments and the
   * grid is refreshed; an empty one changes nothing.
   */
  private fun getTapPhoto(recordId: String) {
    showLoadingDialog()
    RetrofitService.getInstance(mContext).getTapPhoto(TapInfosPost(recordId = recordId))
      .observeOn(AndroidSchedulers.mainThread()).`as`(
        bindAutoDispose()
      )
      .subscribe(object : ApiResultSubscriber<List<Attachment>?>() {
        override fun onSuccess(data: List<Attachment>?) {
          dismissLoadingDialog()
          if (!data.isNullOrEmpty()) {
            mAttachments.addAll(data)
            mCheckAttachmentAdapter.notifyDataSetChanged()
          }
        }

        override fun onFailed(msg: String) {
          dismissLoadingDialog()
          ToastUtils.showToast(msg)
        }
      })
  }

  /**
   * Uploads the grid photos, then posts one record for modes 1 to 3 with pointId, the photos and
   * the typed value. Upload failures are turned into a result carrying the same code and message.
   */
  private fun addTapRecord() {
    showLoadingDialog()
    UploadAttachmentModel(mContext).uploadAttachment(mAttachments)
      .flatMap(object :
        Function<ApiResult<MutableList<Attachment?>?>?, Publisher<ApiResult<Void?>?>?> {
        override fun apply(listApiResult: ApiResult<MutableList<Attachment?>?>): Publisher<ApiResult<Void?>?> {
          if (listApiResult.responseCode != ResultCode.SUCCESS) {
            val result = ApiResult<Void?>()
            result.responseCode = listApiResult.responseCode
            result.message = listApiResult.message
            return Flowable.just(result)
          }
          var post = AddTapRecordPost()
          // The value goes into the field matching the mode; any other type posts a default
          // AddTapRecordPost.
          when(type){
            "odorization" -> {
               post = AddTapRecordPost(
                tapId = pointId,
                attachments = mAttachments,
                concentrationValue = findViewById<KeyValueView>(R.id.gas_concentration_input).valueText.toString()
              )
            }
            "manometry" -> {
              post = AddTapRecordPost(
                tapId = pointId,
                attachments = mAttachments,
                pressureValue = findViewById<KeyValueView>(R.id.gas_concentration_input).valueText.toString()
              )
            }
            "leak_hunting" -> {
              post = AddTapRecordPost(
                tapId = pointId,
                attachments = mAttachments,
                leakValue = findViewById<KeyValueView>(R.id.gas_concentration_input).valueText.toString()
              )
            }
          }
          return RetrofitService.getInstance(mContext).addTapRecord(
            post
          )
        }
      })
      .observeOn(AndroidSchedulers.mainThread()).`as`(bindAutoDispose())
      .subscribe(object : ApiResultSubscriber<Void?>() {
        public override fun onSuccess(integer: Void?) {
          dismissLoadingDialog()
          showToast("提交成功", Gravity.CENTER)
          finish()
        }

        public override  fun onFailed(msg: String) {
          dismissLoadingDialog()
          showToast(msg, Gravity.CENTER)
        }
      })
  }


  /**
   * Always asks the base toolbar activity for an immersive status bar.
   */
  override fun getImmersiveStatusBarNecessarily(): Boolean {
    return true
  }

  /**
   * This and the remaining lifecycle overrides only wrap the base behaviour with tracing calls.
   */
  override fun onKeyDown(i: Int, event: KeyEvent?): Boolean {
    NBSActionInstrumentation.onKeyDownAction(i, javaClass.name)
    return super.onKeyDown(i, event)
  }

  override fun onRestart() {
    NBSAppInstrumentation.activityRestartBeginIns(javaClass.name)
    super.onRestart()
    NBSAppInstrumentation.activityRestartEndIns()
  }

  override fun onResume() {
    NBSAppInstrumentation.activityResumeBeginIns(javaClass.name)
    super.onResume()
    NBSAppInstrumentation.activityResumeEndIns()
  }

  override fun onStart() {
    NBSApplicationStateMonitor.getInstance().activityStarted(javaClass.name)
    super.onStart()
    NBSAppInstrumentation.activityStartEndIns()
  }

  override fun onStop() {
    NBSApplicationStateMonitor.getInstance().activityStopped(javaClass.name)
    super.onStop()
  }

  /**
   * Holds the tracing unit for this activity; nothing in this class assigns it.
   */
  var _nbs_trace: NBSTraceUnit? = null
}
