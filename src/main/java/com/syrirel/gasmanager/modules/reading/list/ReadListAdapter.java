/*
 * Binds one customer reading record into each list row: address, name, account codes, period, read
 * time, status, meter numbers and usage. An optional star badge comes from a map of customer id to
 * star level. The first constructor sets a status filter; the second only sets whether status and
 * reading details are hidden. Tapping the badge asks the server for a recommendation for that
 * customer and village. A popup shows it on success.
 */
package com.syrirel.gasmanager.modules.reading.list;

import android.content.Context;
import android.util.ArrayMap;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.bean.ApiClientResult;
import com.syrirel.gasmanager.api.subscriber.SimpleSubscriber;
import com.syrirel.gasmanager.modules.reading.entities.CustomerReadListEntity;
import com.syrirel.gasmanager.modules.reading.entities.CustomerStatus;
import com.syrirel.gasmanager.modules.reading.entities.UnReadMeterStatus;
import com.syrirel.gasmanager.modules.safecheck.execute.tuijian.CustomerRecommend;
import com.syrirel.gasmanager.modules.safecheck.execute.tuijian.StartPost;
import com.syrirel.gasmanager.modules.safecheck.execute.tuijian.TuijianDialog;
import com.syrirel.gasmanager.modules.user.UserManager;
import com.syrirel.gasmanager.utils.DateUtils;
import com.syrirel.gasmanager.utils.StringFormatUtils;
import com.syrirel.gasmanager.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReadListAdapter extends BaseQuickAdapter<CustomerReadListEntity, BaseViewHolder> {

    private Context context;
    private CustomerStatus customerStatus;
    private boolean isGone;
    /**
     * Maps customer id to a star level; only levels 1 to 5 show a badge.
     */
    private Map<Long, Integer> start = new ArrayMap<Long, Integer>();

    public ReadListAdapter(Context context, List<CustomerReadListEntity> list,
        CustomerStatus customerStatus) {
        super(R.layout.read_list_item_layout, list);
        this.context = context;
        this.customerStatus = customerStatus;
    }
    public ReadListAdapter(Context context, List<CustomerReadListEntity> list,
                           boolean isGone) {
        super(R.layout.read_list_item_layout, list);
        this.context = context;
        this.isGone = isGone;
    }
    /**
     * putAll merges into the existing map, so entries pile up across calls and a repeated id takes
     * the new level. Rows already bound change only when rebound.
     */
    public void setStart (Map<Long, Integer> start){
        this.start.putAll(start)  ;
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerReadListEntity item) {
        helper.setText(R.id.address_tv,
            String.format(context.getString(R.string.check_address), item.getAdress()));
        helper.setText(R.id.name_tv, item.getCustomerName());
        helper.setText(R.id.pay_number_tv, String
            .format(context.getString(R.string.check_fee_code), item.getAccountCode()));
        helper.setText(R.id.account_code_three, String
                .format(context.getString(R.string.fee_code_three),
                        StringFormatUtils.nullToString(item.getThirdPartyAccountNo())));
        // A null period gives an empty line rather than the label.
        helper.setText(R.id.day_tv, item.getPeriods()==null?"":"抄表期数:"+item.getPeriods());
        helper.setText(R.id.read_time,"抄表时间:"+DateUtils.formatDateNull(item.getReadMeterTime(), "yyyy-MM-dd HH:mm:ss"));
        // Only the first constructor sets customerStatus, so adapters made with the second
        // constructor always take the else branch.
        if (customerStatus!=null&&customerStatus == CustomerStatus.ALL) {
            // Compares int values, not Integer objects. A null status falls to the else branch,
            // which looks up a comment for null.
            if(item.getCustomerStatus()!=null&&item.getCustomerStatus().intValue()== CustomerStatus.Normal.getValue().intValue()){
                helper.setText(R.id.status_tv, CustomerStatus.Normal.getComment()+"-"+UnReadMeterStatus.getCommentByValue(item.getUnReadStatus()));

            }else {
                helper.setText(R.id.status_tv,
                        CustomerStatus.getCommentByValue(item.getCustomerStatus()));
            }
            } else {
            // Outside the ALL view, status text is set only for normal customers and shows just
            // the unread-meter comment.
            if( item.getCustomerStatus()!=null&&item.getCustomerStatus().intValue()== CustomerStatus.Normal.getValue().intValue()){
                helper.setText(R.id.status_tv, UnReadMeterStatus.getCommentByValue(item.getUnReadStatus()));

            }
        }
        // Whole-number division by 100 drops the remainder: 12345 becomes 123. A null total counts
        // as 0.
        Long lastNumber = item.getLastCycleTotal() == null ? 0
            : item.getLastCycleTotal().longValue() / 100L;
        Long nowNumber = item.getAmountTotal() == null ? 0
            : item.getAmountTotal().longValue() / 100L;
        Long addSubNumber = item.getAddSubAmount() != null ? item.getAddSubAmount().longValue() / 100L
            : 0L;
        helper.setText(R.id.last_number,
            String.format(context.getString(R.string.last_read_number_tip), lastNumber + ""));
        helper.setText(R.id.now_number,
            String.format(context.getString(R.string.read_now_tip), nowNumber + ""));

        // With last 12000, now 15050 and adjustment 500, the scaled values are 120, 150 and 5, so
        // usage is 150 - 120 + 5 = 35.
        long dosage = nowNumber - lastNumber + addSubNumber;
        helper.setText(R.id.dosage,
            String.format(context.getString(R.string.read_dosage_tip), "" + dosage));
        // In this holder's setGone, the second argument means visible. So isGone true hides these
        // three views.
        helper.setGone(R.id.status_tv,!isGone);
        helper.setGone(R.id.reading_parent,!isGone);
        helper.setGone(R.id.read_time,!isGone);
        // The badge starts hidden on every bind, so a recycled row never keeps an earlier
        // customer's star.
        helper.setGone(R.id.tuijian_parent,false);
       // start is created with the adapter and never replaced. A null level, or one outside 1 to
       // 5, leaves the badge hidden.
       if(start!=null&& start.containsKey(item.getCustomerId())){
           Integer aStart = start.get(item.getCustomerId());
           if(aStart!=null){
               switch ((int)aStart){
                   case 1:
                       helper.setImageDrawable(R.id.tuijian_star_img,mContext.getDrawable(R.drawable.tag_start_1));
                       helper.setGone(R.id.tuijian_parent,true);
                       break;
                   case 2:
                       helper.setImageDrawable(R.id.tuijian_star_img,mContext.getDrawable(R.drawable.tag_start_2));
                       helper.setGone(R.id.tuijian_parent,true);
                       break;
                   case 3:
                       helper.setImageDrawable(R.id.tuijian_star_img,mContext.getDrawable(R.drawable.tag_start_3));
                       helper.setGone(R.id.tuijian_parent,true);
                       break;
                   case 4:
                       helper.setImageDrawable(R.id.tuijian_star_img,mContext.getDrawable(R.drawable.tag_start_4));
                       helper.setGone(R.id.tuijian_parent,true);
                       break;
                   case 5:
                       helper.setImageDrawable(R.id.tuijian_star_img,mContext.getDrawable(R.drawable.tag_start_5));
                       helper.setGone(R.id.tuijian_parent,true);
                       break;
               }
           }
       }
        // The listener is set on every bind, even while the badge is hidden. It captures this
        // row's item, so the request uses the customer shown.
        helper.setOnClickListener(R.id.tuijian_parent, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                StartPost startPost = new StartPost();
                startPost.setCid(item.getCustomerId());
                startPost.setChk_uid(UserManager.getInstance().getCurSessionUser().getId());
                // Carries the customer id, the village id and the session user's id. The same map
                // is handed to the popup.
                Map stingMap = new HashMap();
                stingMap.put("customer_id",item.getCustomerId());
                stingMap.put("village_id",item.getVillageId()) ;
                stingMap.put("check_user_id",UserManager.getInstance().getCurSessionUser().getId()) ;
                // The request runs on the IO scheduler, and results come back on the main thread
                // so toasts and the popup can touch the UI.
                RetrofitService.getInstance(mContext).getTmallCustomerRecommend(stingMap).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleSubscriber<ApiClientResult<CustomerRecommend>>() {
                    @Override
                    public void onNext(ApiClientResult<CustomerRecommend> rsp) {

                        // A missing code or any nonzero code is treated as an error, and the
                        // server message is shown.
                        if (rsp.code == null || rsp.code.intValue() != 0) {
                            ToastUtils.showToast(rsp.message);
                        } else {
                            if(rsp.data!=null){
                                new XPopup.Builder(mContext).asCustom(new TuijianDialog(mContext,rsp.data,stingMap)).show();
                            }else {
                                // A success with no data shows a "no recommendation yet" toast
                                // instead of an empty popup.
                                ToastUtils.showToast("暂无推荐信息");
                            }
                            }
                    }

                    // A failed request produces no message or popup.
                    @Override
                    public void onFailed(String msg) {

                    }
                    });
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }


}
