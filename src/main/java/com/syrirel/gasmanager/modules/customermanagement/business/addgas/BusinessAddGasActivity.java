/*
 * Screen for submitting a gas top-up compensation for one account, or, when opened with form 999,
 * for viewing an existing one read-only. Account details arrive as a BussinessIntent extra, and a
 * reason list is fetched from the server on start. The user picks a reason, types an amount, edits
 * a remark in EditCommonActivity (returned over the event bus) and signs in SignatureActivity
 * (returned through onActivityResult); each step writes into the shared compensateEntity.
 * Submitting checks amount, reason and signature, uploads the signature, then posts
 * compensateEntity and closes the screen on success.
 */
package com.syrirel.gasmanager.modules.customermanagement.business.addgas;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.bean.ResultCode;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.dao.table.Attachment;
import com.syrirel.gasmanager.modules.base.activity.BaseToolBarActivity;
import com.syrirel.gasmanager.modules.customermanagement.business.BussinessIntent;
import com.syrirel.gasmanager.modules.customermanagement.business.addgas.reasondto.ReasonConfigBean;
import com.syrirel.gasmanager.modules.customermanagement.business.addgas.reasondto.ReasonConfigPost;
import com.syrirel.gasmanager.modules.editcommon.EditCommonActivity;
import com.syrirel.gasmanager.modules.editcommon.EditEntity;
import com.syrirel.gasmanager.modules.installation.universal.SignatureActivity;
import com.syrirel.gasmanager.modules.order.install_connectgas.DecimalInputTextWatcher;
import com.syrirel.gasmanager.modules.picview.PicPreviewActivity;
import com.syrirel.gasmanager.modules.safecheck.base.UploadAttachmentModel;
import com.syrirel.gasmanager.modules.user.permission.UserPermissions;
import com.syrirel.gasmanager.rxbus.RxEventBus;
import com.syrirel.gasmanager.utils.NumberUtils;
import com.syrirel.gasmanager.utils.ToastUtils;
import com.syrirel.gasmanager.widget.KeyValueView;
import com.syrirel.gasmanager.widget.LoadingFrame;
import com.syrirel.gasmanager.widget.SearchChoiceItemDialog;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.reactivestreams.Publisher;

/**
 * 补气区
 */
public class BusinessAddGasActivity extends BaseToolBarActivity
{

    /**
     * Request code passed to startActivityForResult for the signature screen and matched again in
     * onActivityResult.
     */
    public static final int TAKE_SIGNATURE = 10003;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_sub_title)
    TextView tvSubTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.meter_num)
    KeyValueView meterNum;
    @BindView(R.id.meter_type)
    KeyValueView meterType;
    @BindView(R.id.user_name)
    KeyValueView userName;
    @BindView(R.id.add_balance)
    KeyValueView addBalance;
    @BindView(R.id.payment_num)
    KeyValueView paymentNum;
    @BindView(R.id.add_reason)
    KeyValueView addReason;
    @BindView(R.id.cw_next_btn)
    Button cwNextBtn;
    @BindView(R.id.loading_frame)
    LoadingFrame loadingFrame;
    @BindView(R.id.remark_et)
    KeyValueView remarkEt;
    @BindView(R.id.sign_view)
    LinearLayout signView;
    /**
     * Request body built up across the screen: accountId from the intent, reason id and name from
     * the picker, signature from onActivityResult, and money and reason text in postData just
     * before sending.
     */
    CompensateEntity compensateEntity = new CompensateEntity();
    @BindView(R.id.signature_image)
    ImageView signatureImage;
    @BindView(R.id.kvv_sign_View)
    KeyValueView kvvSignView;
    @BindView(R.id.deal_layout)
    LinearLayout dealLayout;

    /**
     * Filled asynchronously by initReasonData; stays null until that call succeeds, and the picker
     * refuses to open while it is null or empty.
     */
    List<ReasonConfigBean.ReasonConfig> reasonConfigList;
    /**
     * Non-null only after a signature was captured; submission is blocked until then.
     */
    Attachment signImage;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind so the @BindView fields can be found.
        setContentView(R.layout.activity_business_add_gas);
        UserPermissions.bind(this);
        ButterKnife.bind(this);
        // Registration lets onEditDone receive the EditEntity posted back by the remark editor.
        RxEventBus.register(this);
        loadingFrame.setOnRetryClickListener(view -> loadingFrame.startLoading());
        initView();
        initData();
    }

    private void initView()
    {
        initToolBar(toolbar, "补气", "");

        userName.setEnabled(false);
        paymentNum.setEnabled(false);
        meterNum.setEnabled(false);
        meterType.setEnabled(false);
        // The value view is cast to EditText, so the amount KeyValueView must hold an EditText or
        // this throws ClassCastException.
        addBalance.getValueView().addTextChangedListener(new DecimalInputTextWatcher(
                (EditText) addBalance.getValueView(),
                10,
                2));

        remarkEt.getValueView().setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                EditEntity editEntity = new EditEntity();
                // 1001L tags this edit so onEditDone can tell the returned remark apart from other
                // EditEntity events.
                editEntity.setReq(1001L);
                editEntity.setTitle("请输入备注");
                editEntity.setContent(remarkEt.getValueText().toString());
                editEntity.setMax(250);
                Intent intent = new Intent(mContext, EditCommonActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("extra.DATA", editEntity);
                intent.putExtras(bundle);
                // Plain startActivity: the edited text comes back through the event bus, not
                // through onActivityResult.
                startActivity(intent);
            }
        });

        signatureImage.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Intent signIntent = new Intent(mContext, SignatureActivity.class);
                signIntent.putExtra("isCrop", true);
                // The path of the cropped signature returns to onActivityResult under this request
                // code.
                startActivityForResult(signIntent, TAKE_SIGNATURE);
            }
        });
    }

    private void initData()
    {
        BussinessIntent bussinessIntentExtra = (BussinessIntent) getIntent().getSerializableExtra("bean");
        // A form value of 999 switches the screen to read-only mode; any other value, or none
        // (default 0), leaves it editable.
        final int extra = getIntent().getIntExtra("form", 0);
        // Without the bean, accountId stays unset and the fields stay blank, but the reason list
        // still loads.
        if (bussinessIntentExtra != null) {
            compensateEntity.setAccountId(bussinessIntentExtra.getId());
            userName.setValueText(bussinessIntentExtra.getCustomerName());
            paymentNum.setValueText(bussinessIntentExtra.getAccountNo());
            meterNum.setValueText(bussinessIntentExtra.getMeterNo());
            meterType.setValueText(bussinessIntentExtra.getMeterClass());

            // Read-only mode hides the account fields, the amount and the submit button, and shows
            // the stored reason, remark and signature instead.
            if (extra == 999) {
                initToolBar(toolbar, "补气原因", "");
                userName.setVisibility(View.GONE);
                paymentNum.setVisibility(View.GONE);
                meterNum.setVisibility(View.GONE);
                meterType.setVisibility(View.GONE);
                addBalance.setVisibility(View.GONE);
                addReason.setEnabled(false);
                remarkEt.setEnabled(false);
                // Disabled first so a missing signature URL leaves the image inert; the block
                // below re-enables it only when there is a URL to preview.
                signatureImage.setEnabled(false);
                cwNextBtn.setVisibility(View.GONE);

                addReason.setValueText(bussinessIntentExtra.getReason());
                remarkEt.setValueText(bussinessIntentExtra.getRemark());
                Glide.with(this).load(bussinessIntentExtra.getSignImgUrl()).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(signatureImage);

                if (!TextUtils.isEmpty(bussinessIntentExtra.getSignImgUrl())) {
                    signatureImage.setEnabled(true);
                    // Replaces the capture listener set in initView, so tapping opens a full
                    // preview of the stored signature instead of the signature pad.
                    signatureImage.setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            ArrayList<String> list = new ArrayList<>();
                            list.add(bussinessIntentExtra.getSignImgUrl());
                            Intent intent = new Intent(mContext, PicPreviewActivity.class);
                            intent.putStringArrayListExtra("extra.DATA", list);
                            intent.putExtra("extra.POSITION", 0);
                            mContext.startActivity(intent);
                        }
                    });
                }
            }
        }

        initReasonData();
    }

    private void initReasonData()
    {
        ReasonConfigPost reasonConfigPost = new ReasonConfigPost();
        // Requests the reason configuration with biz type "1" and usable 1; the returned list
        // feeds the reason picker in onViewClicked.
        reasonConfigPost.setBizType("1");
        reasonConfigPost.setUsable(1);
        RetrofitService
                .getInstance(mContext)
                .getReasonConfig(reasonConfigPost)
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindAutoDispose())
                .subscribe(new ApiResultSubscriber<ReasonConfigBean>()
                {
                    @Override
                    public void onSuccess(ReasonConfigBean r)
                    {
                        reasonConfigList = r.getData();
                    }

                    @Override
                    public void onFailed(String error)
                    {
                    }
                });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the signature request is handled; other request codes fall through untouched.
        switch (requestCode) {
            case TAKE_SIGNATURE:
                // null data means no signature came back, so any earlier signature and signImage
                // stay as they were.
                if (null == data) return;
                String signaturePath = data.getStringExtra(SignatureActivity.SIGNATURE_PATH);//签字完成后，传回签字完成后裁剪的图片路径
                Glide.with(this).load(signaturePath).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(signatureImage);
                File file = new File(signaturePath);
                // The attachment records only the local file name and path; postData uploads it
                // before the record is sent.
                signImage = new Attachment();
                signImage.setFileName(file.getName());
                signImage.setFileUrl(signaturePath);

                // Stored both here, for the request, and in signImage, which the submit check
                // tests.
                compensateEntity.setSignImg(signImage);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEditDone(EditEntity entity)
    {
        // Events from other editors carry other req codes and are ignored; the long literal 1001L
        // matches the value set in initView.
        if (entity != null && entity.getReq() != null) {
            if (entity.getReq().equals(1001L)) {
                remarkEt.setValueText(entity.getContent());
            }
        }
    }

    private void postData()
    {
        showLoadingDialog();
        // Money comes from the amount text and the reason field from the remark text; the chosen
        // reason itself was already stored as reasonId and reasonName.
        compensateEntity.setMoney(NumberUtils.stringToLong((addBalance.getValueText().toString().trim())));
        compensateEntity.setReason(remarkEt.getValueText().toString().trim());
        List<Attachment> files = new ArrayList<>();
        // The list holds just the one signature attachment; onViewClicked ensures it is non-null
        // before postData runs.
        files.add(compensateEntity.getSignImg());

        //上传图片
        new UploadAttachmentModel(mContext)
                .uploadAttachment(files).flatMap(new Function<ApiResult<List<Attachment>>, Publisher<ApiResult<Void>>>()
        {
            @Override
            public Publisher<ApiResult<Void>> apply(ApiResult<List<Attachment>> listApiResult) throws Exception
            {
                // A failed upload is rewrapped as an ApiResult<Void> with the same code and
                // message, so the chain skips posAddGasInfo and hands the upload's code and
                // message to the subscriber below.
                if (listApiResult.responseCode != ResultCode.SUCCESS) {
                    ApiResult<Void> voidApiResult = new ApiResult<Void>();
                    voidApiResult.responseCode = listApiResult.responseCode;
                    voidApiResult.message = listApiResult.message;
                    return Flowable.just(voidApiResult);
                }
                return RetrofitService.getInstance(mContext).posAddGasInfo(compensateEntity);
            }
        })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiResultSubscriber<Void>()
                {
                    @Override
                    public void onSuccess(Void v)
                    {
                        ToastUtils.showToast("已提交补气操作!");
                        dismissLoadingDialog();
                        finish();
                    }

                    @Override
                    public void onFailed(String message)
                    {
                        // On failure the screen stays open with its inputs so the user can submit
                        // again.
                        ToastUtils.showToast(message);
                        dismissLoadingDialog();
                    }
                });
    }

    @OnClick({R.id.add_reason, R.id.cw_next_btn})
    public void onViewClicked(View view)
    {
        switch (view.getId()) {
            case R.id.add_reason:
                // Empty or null means the reason request has not returned yet or failed.
                if (null == reasonConfigList || reasonConfigList.isEmpty()) {
                    ToastUtils.showToast("没有配置补气原因!");
                    return;
                }
                // Names are added in the same order as reasonConfigList, so the index the dialog
                // reports selects both the label and its config; e.g. choosing the second name
                // stores the second config's id, turned into a String by + "".
                final List<String> inlet = new ArrayList<>();
                for (ReasonConfigBean.ReasonConfig config : reasonConfigList) {
                    inlet.add(config.getName());
                }
                SearchChoiceItemDialog typeChoiceDialog = new SearchChoiceItemDialog(BusinessAddGasActivity.this, inlet);
                typeChoiceDialog.setOnChoiceSelectedListener(new SearchChoiceItemDialog.OnChoiceSelectedListener()
                {
                    @Override
                    public void onChoiceSelected(int which, String entry)
                    {
                        addReason.setValueText(inlet.get(which));

                        compensateEntity.setReasonId(reasonConfigList.get(which).getId() + "");
                        compensateEntity.setReasonName(reasonConfigList.get(which).getName());
                    }
                });
                typeChoiceDialog.show();
                break;
            case R.id.cw_next_btn:
                // Checks run in the order amount, reason, signature, and the first missing one
                // shows its toast and stops; the remark is optional.
                if (TextUtils.isEmpty(addBalance.getValueText())) {
                    ToastUtils.showToast("请输入补气金额!");
                    return;
                }
                if (TextUtils.isEmpty(addReason.getValueText())) {
                    ToastUtils.showToast("请选择补气原因!");
                    return;
                }
                if (null == signImage) {
                    ToastUtils.showToast("请用户签字!");
                    return;
                }
                postData();
                break;
        }
    }
}
