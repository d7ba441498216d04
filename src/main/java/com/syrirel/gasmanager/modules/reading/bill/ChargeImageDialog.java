/*
 * Shows a centered, full-width dialog with an amount label and an image rendered from a code
 * string. The constructor only stores the context, the amount and the code. onCreate inflates the
 * layout, binds the two views, sizes the window, and then fills the views through initData.
 */
package com.syrirel.gasmanager.modules.reading.bill;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrirel.gasmanager.R;

import zxing.util.CreateBitmapUtils;

/**
 * @description 充值码弹窗
 */
public class ChargeImageDialog extends Dialog {

    @BindView(R.id.text_tv)
    TextView textTv;
    @BindView(R.id.image_iv)
    ImageView imageIv;

    /**
     * The context is kept for the image helper in initData.
     */
    private Context mContext;

    private String money;
    private String code;


    public ChargeImageDialog(Context context, String money, String code) {
        super(context, R.style.callPhoneDialogStyle);
        this.mContext = context;
        this.money = money;
        this.code = code;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //允许弹窗与输入法交互
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // ButterKnife.bind must follow setContentView, because the views it looks up by id exist
        // only after the layout is inflated.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_charge_image);
        ButterKnife.bind(this);
        Window window = this.getWindow();
        // With no window, the method returns before initData, so the text and the image stay
        // unset.
        if (window == null){
            return;
        }
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // MATCH_PARENT width makes the dialog span the screen width, while Gravity.CENTER keeps it
        // vertically centered.
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        initData();
    }

    private void initData() {
        textTv.setText(money);
        // The image is requested at 250 by 250 from the stored code string.
        imageIv.setImageBitmap(CreateBitmapUtils.createCodeImage(mContext, code, 250, 250));
    }
}
