/*
 * Shows a centered popup for one customer's recommendation data. It holds a gallery banner of the
 * customer's devices, or a no-data view when there are none, and a card for the first recommended
 * product with its star rating, image, prices and a QR code of its link. Two buttons open
 * RecommendGoodsWeb with the customer, village and check-user ids taken from the key map, and they
 * differ only in the "from" extra. The close icon dismisses the popup.
 */
package com.syrirel.gasmanager.modules.safecheck.execute.tuijian;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.youth.banner.Banner;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.customermanagement.recommend_goods_web.RecommendGoodsWeb;
import com.syrirel.gasmanager.modules.safecheck.execute.tuijian.head.TuijianHeadBannerAdapter;
import com.syrirel.gasmanager.utils.ConvertUtils;

import java.util.List;
import java.util.Map;

import zxing.util.CreateBitmapUtils;

public class TuijianDialog<T> extends CenterPopupView {
    Context context;
    TuijianHeadBannerAdapter bannerAdapter;
    CustomerRecommend data;
    /**
     * Each button turns customer_id, village_id and check_user_id into strings with toString(), so
     * the map must hold non-null values for all three before either button is tapped.
     */
    private Map<String, Object> key;

    public TuijianDialog(Context context, CustomerRecommend data ,Map<String, Object> key) {
        super(context);
        this.context = context;
        this.data = data;
        this.key = key;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_tuijian_know;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ImageView closeImage = findViewById(R.id.close_image);
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        TextView toMore = findViewById(R.id.more);
        TextView downloadApp = findViewById(R.id.down_taobao);
        toMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, RecommendGoodsWeb.class);
                // The two launches differ only in this value: hotPush here and download for the
                // other button.
                intent.putExtra("from", "hotPush");
                intent.putExtra("customer_id", key.get("customer_id").toString());
                intent.putExtra("village_id", key.get("village_id").toString());
                intent.putExtra("check_user_id", key.get("check_user_id").toString());
                context.startActivity(intent);
            }
        });

        downloadApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, RecommendGoodsWeb.class);
                intent.putExtra("from", "download");
                intent.putExtra("customer_id", key.get("customer_id").toString());
                intent.putExtra("village_id", key.get("village_id").toString());
                intent.putExtra("check_user_id", key.get("check_user_id").toString());
                context.startActivity(intent);
            }
        });

        TextView type = findViewById(R.id.type);
        // This label is fixed text; CustomerRecommend's own type field is not used.
        type.setText("用户设备");

        LinearLayout mNoData = findViewById(R.id.nodata);
        Banner mBannerView = findViewById(R.id.banner);
        List<CustomerRecommend.RecommendDevice> deviceList = data.getDevices();
        // Null and empty device lists are handled alike: the no-data view is shown, the banner is
        // hidden, and no adapter is attached.
        if (deviceList == null || deviceList.isEmpty()) {
            mNoData.setVisibility(View.VISIBLE);
            mBannerView.setVisibility(View.GONE);
        } else {
            mNoData.setVisibility(View.GONE);
            mBannerView.setVisibility(View.VISIBLE);
            bannerAdapter = new TuijianHeadBannerAdapter(context, deviceList);
            // The cast requires context to be a LifecycleOwner, such as an AppCompatActivity; when
            // devices exist, any other Context throws ClassCastException.
            mBannerView.setAdapter(bannerAdapter)
                    .addBannerLifecycleObserver((LifecycleOwner) context)
                    .setBannerGalleryEffect(10, 8, 1.0f);
        }

        List<CustomerRecommend.RecommendProduct> productList = data.getRecommends();
        // Only the first product is shown; the rest of the list is ignored.
        if (productList != null && !productList.isEmpty()) {
            CustomerRecommend.RecommendProduct item = productList.get(0);
            TextView youhuiPrice = findViewById(R.id.youhui_price);
            // setFlags replaces the paint's whole flag set with strike-through. It runs before the
            // null check, so the view is struck through even when the first item is null.
            youhuiPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            if (item != null) {
                ImageView star = findViewById(R.id.star);
                // String.valueOf turns a null star into the text "null", which matches no case, so
                // the switch never sees null and cannot throw NullPointerException; an unmatched
                // value keeps the layout's default drawable.
                switch (String.valueOf(item.getStar())) {
                    case "1":
                        star.setImageDrawable(context.getDrawable(R.drawable.tag_rcmd_1star));
                        break;
                    case "2":
                        star.setImageDrawable(context.getDrawable(R.drawable.tag_rcmd_2star));
                        break;
                    case "3":
                        star.setImageDrawable(context.getDrawable(R.drawable.tag_rcmd_3star));
                        break;
                    case "4":
                        star.setImageDrawable(context.getDrawable(R.drawable.tag_rcmd_4star));
                        break;
                    case "5":
                        star.setImageDrawable(context.getDrawable(R.drawable.tag_rcmd_5star));
                        break;
                 }
                 ImageView productImage = findViewById(R.id.productIm);
                 // Glide shows the holder drawable until the image loads, then crops the image to
                 // fill the view.
                 Glide.with(context)
                      .load(item.getImage())
                      .centerCrop()
                      .placeholder(R.drawable.holder)
                      .into(productImage);
                 TextView productName = findViewById(R.id.name);
                 productName.setText(item.getProduct_name());
                 TextView price = findViewById(R.id.price);
                 price.setText(item.getPrice());
                 youhuiPrice.setText(item.getMarket_price());
                 ImageView qrcode = findViewById(R.id.qr_code);
                 // The bitmap size comes from ConvertUtils.dp2px with 100 for both width and
                 // height, so the code is always square.
                 Bitmap qrcodeBitmap = CreateBitmapUtils.createCodeImage2(context, item.getUrl(), ConvertUtils.dp2px(context, 100), ConvertUtils.dp2px(context, 100));
                 qrcode.setImageBitmap(qrcodeBitmap);
            }
        }
    }

    @Override
    protected int getMaxWidth() {
        // A maxWidth of 0 counts as unset, so the popup takes 90 percent of the window width, for
        // example 972 pixels on a 1080-pixel-wide window; any other value is used as it is.
        return (popupInfo.maxWidth == 0 ? (int) (XPopupUtils.getWindowWidth(getContext()) * 0.9f)
                : popupInfo.maxWidth);
    }
}
