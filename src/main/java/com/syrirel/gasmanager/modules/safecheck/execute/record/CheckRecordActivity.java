/*
 * Shows the safety-check history of one customer as a stack of collapsible cards, one per record,
 * each built from a template layout and inserted into a vertical container. Loading runs as a
 * chain. First a no-problem setting is fetched. Then the customer's records are fetched. When the
 * first record has a book snapshot, a shared check-content text is fetched last, and the cards are
 * built only after it arrives. Only one card's details stay open at a time: opening another card
 * rebuilds the previously open one in collapsed form at its index. Meter values arrive as whole
 * hundredths and are shown with two decimals.
 */
package com.syrirel.gasmanager.modules.safecheck.execute.record;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.youth.banner.Banner;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.bean.page.ResponsePage;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.dao.DaoManager;
import com.syrirel.gasmanager.dao.gen.ProblemDao;
import com.syrirel.gasmanager.dao.table.Attachment;
import com.syrirel.gasmanager.dao.table.check.CheckUserTable;
import com.syrirel.gasmanager.modules.installation.unseal.connectgas.device.MeterAdapter;
import com.syrirel.gasmanager.modules.installation.unseal.connectgas.device.UserDevices;
import com.syrirel.gasmanager.modules.safecheck.base.BaseCheckActivity;
import com.syrirel.gasmanager.modules.safecheck.common.CheckAttachmentWaterAdapter;
import com.syrirel.gasmanager.modules.safecheck.common.RegisterAdapter;
import com.syrirel.gasmanager.modules.safecheck.common.checkenum.CheckResultEnum;
import com.syrirel.gasmanager.modules.safecheck.entity.CheckAccountSnapshotVo;
import com.syrirel.gasmanager.modules.safecheck.entity.CheckBookDetailSnapshotVo;
import com.syrirel.gasmanager.modules.safecheck.entity.CheckFileInfo;
import com.syrirel.gasmanager.modules.safecheck.entity.CheckMeterSnapshot;
import com.syrirel.gasmanager.modules.safecheck.entity.CheckRecordBean;
import com.syrirel.gasmanager.modules.safecheck.entity.CheckRecordEntity;
import com.syrirel.gasmanager.modules.safecheck.entity.CheckResultMeterEntity;
import com.syrirel.gasmanager.modules.safecheck.entity.ProblemRegisterBean;
import com.syrirel.gasmanager.modules.safecheck.entity.SafeContentBean;
import com.syrirel.gasmanager.modules.safecheck.entity.SafeContentEntity;
import com.syrirel.gasmanager.modules.safecheck.execute.execute.head.BannerBean;
import com.syrirel.gasmanager.modules.safecheck.execute.execute.head.ExecuteHeadBannerAdapter;
import com.syrirel.gasmanager.modules.safecheck.mine.bean.NoProblemConfig;
import com.syrirel.gasmanager.modules.user.UserManager;
import com.syrirel.gasmanager.utils.DateUtils;
import com.syrirel.gasmanager.utils.log.LogUtil;
import com.syrirel.gasmanager.widget.EmojEditText;
import com.syrirel.gasmanager.widget.ExpandedGridView;
import com.syrirel.gasmanager.widget.KeyValueView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Uses helpers from its base classes: mContext, the loading dialog, toolbar setup, load success
 * and failure screens, and auto-dispose binding for every network call.
 */
public class CheckRecordActivity extends BaseCheckActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.container_scroll)
    NestedScrollView scroll;
    /**
     * Holds one card per record in list order. A card's child index must equal its record's
     * position, because addView and removeViewAt are given positions directly.
     */
    @BindView(R.id.container)
    LinearLayout container;

    /**
     * Records from the last successful load. Card positions index into this list and into
     * container alike.
     */
    private List<CheckRecordBean> data;

    /**
     * showArrowAnima turns an arrow to -90 degrees over 450 ms when a card collapses, and
     * dismissArrowAnima turns it back to 0 when a card opens. anim jumps to -90 in 1 ms for cards
     * built collapsed. Each is one instance shared by every card's arrow.
     */
    private RotateAnimation showArrowAnima, dismissArrowAnima,anim;//箭头动画

    /**
     * Position of the card whose details are open. It starts at 0 and is set again by whichever
     * card is built as first.
     */
    private int showPostion = 0;
    /**
     * Check-content text built by getShowText and shown in every card. It stays null when no
     * content was fetched, and cards then show an empty string.
     */
    private String showText;
    /**
     * True only when the config answer carries itemNoProblem equal to 1. A failed config call
     * leaves it false.
     */
    private boolean isShowNoProblem = false;
    private ProblemDao problemDao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_record);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        buildShowArrowAnima();
        buildDismissArrowAnima();
        // collapseArrow reads dismissArrowAnima, so it has to run after buildDismissArrowAnima.
        collapseArrow();
        // Placeholder title; showTitle replaces it once records arrive.
        initToolBar(toolbar, "安检记录");
        problemDao = DaoManager.getInstance(mContext).getDaoSession().getProblemDao();
        // Starts the load chain: config, then records, then possibly the safe content.
        loadNoProblemConfig();

    }
    /**
     * Builds showText from the content, then appends each problem item on its own line. Each line
     * is indented with an ideographic space, numbered from 1 and ended with a full-width
     * semicolon. For example, content A with items x and y gives A, then "1.x；", then "2.y；". A
     * null bean leaves showText as it was.
     */
    private  void getShowText(SafeContentBean safeContentBean){
        if(safeContentBean== null){
            return;
        }
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(safeContentBean.getContent());
        List<String> removeProblemContents = safeContentBean.getProblemList();
        if (removeProblemContents != null && !removeProblemContents.isEmpty()){
            int m = 1;
            for (String s : removeProblemContents) {
                stringBuffer.append("\n"+"\u3000"+m+"."+s+"；");
                m++;
            }
        }
        showText = stringBuffer.toString();
    }
    /**
     * Sets the toolbar title to the CheckResultEnum text for the record's handle state.
     */
    private void showTitle(CheckRecordBean checkRecordBean){
        Integer handleState = checkRecordBean.getHandleState();
        initToolBar(toolbar,CheckResultEnum.getCommentByValue(handleState));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches all entities the dao holds in its session cache when the screen goes away.
        if(problemDao != null){
            problemDao.detachAll();
        }
    }

    /**
     * Either outcome continues to loadCheckRecord, so the records load even when the config call
     * fails.
     */
    private void loadNoProblemConfig(){
        showLoadingDialog();
        RetrofitService.getInstance(this).queryNoProblemConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindAutoDispose())
                .subscribe(new ApiResultSubscriber<NoProblemConfig>() {
                    @Override
                    public void onSuccess(NoProblemConfig problemConfig) {
                        dismissLoadingDialog();
                        // The null checks make a missing config or a missing flag count as false
                        // instead of unboxing null.
                        isShowNoProblem = problemConfig != null && problemConfig.getItemNoProblem() != null && problemConfig.getItemNoProblem() == 1;
                        loadCheckRecord();
                    }

                    @Override
                    public void onFailed(String reason) {
                        dismissLoadingDialog();
                        loadCheckRecord();
                    }
                });
    }

    private void loadCheckRecord(){
        Intent intent = getIntent();
        // Without an intent nothing loads, and the screen stays as it is.
        if(intent == null){
            return;
        }
        // Customer id comes from the CHECK_RECORD_USER extra and is 0 when that extra is absent.
        long customerId = intent.getLongExtra("CHECK_RECORD_USER",0L);
        CheckRecordEntity entity = new CheckRecordEntity();
        entity.setCustomerId(customerId);
        entity.setCheckResultId(0L);
        showLoadingDialog();
        RetrofitService.getInstance(this).loadCheckRecord(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindAutoDispose())
                .subscribe(new ApiResultSubscriber<ResponsePage<CheckRecordBean>>() {
                    @Override
                    public void onSuccess(ResponsePage<CheckRecordBean> data) {
                        dismissLoadingDialog();
                        // The callback parameter is also named data, so the field is assigned
                        // through the outer instance.
                        CheckRecordActivity.this.data = data.getData();
                        if (CheckRecordActivity.this.data != null){
                            // An empty list shows the no-data layout and returns before
                            // onBaseLoadSuccess.
                            if (CheckRecordActivity.this.data.size() == 0){
                                //显示暂无数据
                                View view = LayoutInflater.from(mContext).inflate(R.layout.no_data_layout,null);
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
                                container.addView(view,params);
                                return;
                            }else {
                                //设置标题
                                showTitle(CheckRecordActivity.this.data.get(0));
                                //获取安检内容
                                if (CheckRecordActivity.this.data.get(0).getCheckBookDetailSnapshotVo() != null){
                                    // The content is keyed on the signed-in user's org and the
                                    // first record's gas type. Every card is built inside its
                                    // callback, so all cards share that one text.
                                    getSafeContent(UserManager.getInstance().getCurSessionUser().getOrgId(),CheckRecordActivity.this.data.get(0).getCheckBookDetailSnapshotVo().getUseGasType());
                                }else {
                                    // Without a snapshot, cards are built at once while showText
                                    // is still null. Each position gets an empty button list in
                                    // hashMap.
                                    for (int i = 0;i<CheckRecordActivity.this.data.size();i++){
                                        CheckRecordActivity.this.data.get(i).setFirst(i==0);
                                        hashMap.put(i,new ArrayList<>());
                                        dynamicAddView(CheckRecordActivity.this.data.get(i),i,i==0);
                                    }
                                }
                                // Marks the first record as first again, after either branch.
                                CheckRecordActivity.this.data.get(0).setFirst(true);
                            }
                        }
                        // Runs also when the list is null, and in the snapshot case it runs before
                        // the safe-content answer arrives.
                        onBaseLoadSuccess();
                    }

                    @Override
                    public void onFailed(String reason) {
                        dismissLoadingDialog();
                        onBaseLoadFailure("加载失败，请重试！");
                    }
                });
    }
    /**
     * Keyed by record position, with one CompoundButton list per card. setChecked unchecks every
     * button of such a list except the one passed in.
     */
    private HashMap<Integer,List<CompoundButton>> hashMap = new HashMap<>();
    /**
     * Fetches the check content for an org and gas type, then builds all cards in order. A failure
     * here shows the failure screen even though onBaseLoadSuccess has already run.
     */
    private void getSafeContent(Long orgId,int useGasType){
        SafeContentEntity entity = new SafeContentEntity();
        entity.setOrgId(orgId);
        entity.setUseGasType(useGasType);
        showLoadingDialog();
        RetrofitService.getInstance(this).getSafeContent(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindAutoDispose())
                .subscribe(new ApiResultSubscriber<SafeContentBean>() {
                    @Override
                    public void onSuccess(SafeContentBean data) {
                        dismissLoadingDialog();
                        getShowText(data);
                        // Builds cards in ascending order, so each addView(layout, pos) inserts at
                        // an index that already exists.
                        for (int i = 0;i<CheckRecordActivity.this.data.size();i++){
                            CheckRecordBean checkRecordBean = CheckRecordActivity.this.data.get(i);
                            checkRecordBean.setFirst(i==0);
                            List<CompoundButton> list = new ArrayList<>();
                            hashMap.put(i,list);
                            dynamicAddView(CheckRecordActivity.this.data.get(i),i,i==0);
                        }
                    }

                    @Override
                    public void onFailed(String reason) {
                        dismissLoadingDialog();
                        onBaseLoadFailure("加载失败，请重试！");
                    }
                });
    }

    @Override
    protected void onPressedRetry() {
        loadCheckRecord();
    }

    /**
     * Inflates and fills one card for the record and inserts it into container at pos. isFirst
     * decides whether its details start open, and the header click handler makes the cards act as
     * an accordion.
     */
    private void dynamicAddView(CheckRecordBean checkRecordBean,int pos,boolean isFirst) {
        View layout = LayoutInflater.from(this).inflate(R.layout.item_check_record_view, null, false);
        //绑定设备
        initData(checkRecordBean.getCheckCustomerDevices(),layout,pos);

        //填写表具读数
        CheckResultMeterEntity checkResultMeter = new CheckResultMeterEntity();
        // Copies the four meter values into a CheckResultMeterEntity so initReadData can fill the
        // reading fields from one object.
        checkResultMeter.setReading(checkRecordBean.getReading());
        checkResultMeter.setDigitalReading(checkRecordBean.getDigitalReading());
        checkResultMeter.setRemainderGas(checkRecordBean.getRemainderGas());
        checkResultMeter.setRemainderAmount(checkRecordBean.getRemainderAmount());
        initReadData(checkResultMeter,layout);

        //设置头布局
        Banner headBanner = layout.findViewById(R.id.banner);
        setHeadData(checkRecordBean.getCheckBookDetailSnapshotVo(),checkRecordBean.getCheckAccountSnapshot(),checkRecordBean.getCheckMeterSnapshot(),headBanner);

        //姓名
        TextView nameTv = layout.findViewById(R.id.name_tv);
        nameTv.setText(checkRecordBean.getCheckUserName());
        //时间
        TextView timeTv = layout.findViewById(R.id.time_tv);
        timeTv.setText(DateUtils.formatDate(checkRecordBean.getCheckTime(),"yyyy-MM-dd HH:mm"));
        //状态
        KeyValueView statusKvv = layout.findViewById(R.id.kvv_status);
        // Adds the continuous-no-answer suffix only when showContinuousVisits is exactly 1.
        String score = checkRecordBean.getShowContinuousVisits()!=null && checkRecordBean.getShowContinuousVisits()==1 ? "(连续到访不遇)" : "";
        statusKvv.getValueView().setText(CheckResultEnum.getCommentByValue(checkRecordBean.getCheckResult())+score);
        //备注信息
        KeyValueView remarkKvv = layout.findViewById(R.id.kvv_remark);
        // Remarks are shown read-only.
        remarkKvv.setNonEdit(true);
        remarkKvv.getValueView().setText(checkRecordBean.getRemarks());
        //填报布局
        View registerLayout = layout.findViewById(R.id.register_layout);
        //未发现问题布局
        View registerNoLayout = layout.findViewById(R.id.register_no_layout);
        //补充信息
        TextView additionTv = layout.findViewById(R.id.check_addition_tv);
        SpannableString spanString;
        // A null showText is shown as empty text.
        spanString = new SpannableString(showText == null ? "" : showText);
        additionTv.setText(spanString);

        //签字布局
        View signLayout = layout.findViewById(R.id.sign_view);
        // The signature section is hidden for no-visit, refusal and shutdown results, and shown
        // for every other result.
        if (checkRecordBean.getCheckResult() == CheckResultEnum.NoVisit.getValue() || checkRecordBean.getCheckResult() == CheckResultEnum.Refusal.getValue() || checkRecordBean.getCheckResult() == CheckResultEnum.Shutdown.getValue()){
            signLayout.setVisibility(View.GONE);
        }else {
            signLayout.setVisibility(View.VISIBLE);
        }

        ImageView signatureImg = layout.findViewById(R.id.signature_image);
        ExpandedGridView signGv = layout.findViewById(R.id.sign_grid);
        CheckAttachmentWaterAdapter signAdapter = new CheckAttachmentWaterAdapter(mContext,checkRecordBean.getCustomerSignFiles(),checkRecordBean.getCheckCameraSettingsVO());
        signAdapter.setIsHandled(true);
        signGv.setAdapter(signAdapter);
        List<Attachment> signList = checkRecordBean.getCustomerSignFiles();
        if (signList != null && !signList.isEmpty()){
            // Loads the first signature file's URL into the large image, skipping both memory and
            // disk cache so each load goes back to the URL.
            RequestManager requestManager = Glide.with(this);
            RequestBuilder<Drawable> mRequestBuilder = requestManager.load(signList.get(0).getHttpUrl()).skipMemoryCache(true);
            mRequestBuilder.diskCacheStrategy(DiskCacheStrategy.NONE).into(signatureImg);
        }

        //附加图片
        ExpandedGridView gridViewWater = layout.findViewById(R.id.attach_grid);
        CheckAttachmentWaterAdapter AttachmentWaterAdapter = new CheckAttachmentWaterAdapter(mContext,checkRecordBean.getCheckPhotoSignFiles(),checkRecordBean.getCheckCameraSettingsVO());
        AttachmentWaterAdapter.setIsHandled(true);
        gridViewWater.setAdapter(AttachmentWaterAdapter);

        //采集信息
        RecyclerView collectInfoRecycler = layout.findViewById(R.id.collect_info_recycler);
        RecordCollectAdapter collectAdapter = new RecordCollectAdapter(mContext,checkRecordBean.getCheckCollectInfo());
        LinearLayoutManager collectLinearLayoutManager = new LinearLayoutManager(this);
        collectLinearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        collectInfoRecycler.setLayoutManager(collectLinearLayoutManager);
        collectInfoRecycler.setAdapter(collectAdapter);

        //问题未发现
        if (isShowNoProblem){
            registerNoLayout.setVisibility(View.VISIBLE);
        }else {
            registerNoLayout.setVisibility(View.GONE);
        }
        // Merged list: problem photos come first and are flagged isProblem 0, then no-problem
        // photos flagged 1. The flag is written onto the file beans themselves before
        // RecordPicAdapter gets them.
        List<CheckFileInfo> pics = new ArrayList<>();
        if (checkRecordBean.getCheckProblemPhotoFiles() != null && !checkRecordBean.getCheckProblemPhotoFiles().isEmpty()){
            for (CheckFileInfo checkFileInfo:checkRecordBean.getCheckProblemPhotoFiles()){
                checkFileInfo.setIsProblem(0);
            }
            pics.addAll(checkRecordBean.getCheckProblemPhotoFiles());
        }
        if (checkRecordBean.getCheckNoProblemPhotoFiles() !=null && !checkRecordBean.getCheckNoProblemPhotoFiles().isEmpty()){
            for (CheckFileInfo checkFileInfo:checkRecordBean.getCheckNoProblemPhotoFiles()){
                checkFileInfo.setIsProblem(1);
            }
            pics.addAll(checkRecordBean.getCheckNoProblemPhotoFiles());
        }
        RecyclerView recordRecycler = layout.findViewById(R.id.pic_recycler);
        RecordPicAdapter picAdapter = new RecordPicAdapter(mContext,pics,checkRecordBean.getCheckCameraSettingsVO());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recordRecycler.setLayoutManager(linearLayoutManager);
        recordRecycler.setAdapter(picAdapter);

        //采集图片
        RecyclerView collectPicRecycler = layout.findViewById(R.id.collect_recycler);
        RecordPicAdapter collectPicAdapter = new RecordPicAdapter(mContext,checkRecordBean.getCheckCollectPhotoFiles(),checkRecordBean.getCheckCameraSettingsVO());
        LinearLayoutManager collectPicLinearLayoutManager = new LinearLayoutManager(this);
        collectPicLinearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        collectPicRecycler.setLayoutManager(collectPicLinearLayoutManager);
        collectPicRecycler.setAdapter(collectPicAdapter);

        ImageView collapsePicImg = layout.findViewById(R.id.collapse_pic_img);
        // Toggles both photo lists together, and the icon follows their state.
        collapsePicImg.setOnClickListener(v -> {
            if (recordRecycler.getVisibility() == View.GONE){
                collapsePicImg.setImageResource(R.drawable.collapse_blue);
                recordRecycler.setVisibility(View.VISIBLE);
                collectPicRecycler.setVisibility(View.VISIBLE);
            }else {
                collapsePicImg.setImageResource(R.drawable.unfold_blue);
                recordRecycler.setVisibility(View.GONE);
                collectPicRecycler.setVisibility(View.GONE);
            }
        });
        RecyclerView problemRecycler = layout.findViewById(R.id.register_recycler);
        List<ProblemRegisterBean> problemInfos = checkRecordBean.getCheckProblemInfos();
        // The problem adapter is attached only when there are problems. expandAll opens every
        // group so all entries show without tapping.
        if (problemInfos != null && !problemInfos.isEmpty()){
            RegisterAdapter registerAdapter = new RegisterAdapter(R.layout.item_register_problem,problemInfos);
            LinearLayoutManager registerLinear = new LinearLayoutManager(mContext);
            registerLinear.setOrientation(RecyclerView.VERTICAL);
            problemRecycler.setLayoutManager(registerLinear);
            problemRecycler.setAdapter(registerAdapter);
            registerAdapter.expandAll();
        }

        //问题为发现
        RecyclerView problemNoRecycler = layout.findViewById(R.id.register_no_recycler);
        List<ProblemRegisterBean> noProblemInfos = checkRecordBean.getCheckNoProblemInfos();
        if (noProblemInfos != null && !noProblemInfos.isEmpty()){
            // Same setup as the problem list, with the extra true argument given to
            // RegisterAdapter for the no-problem list.
            RegisterAdapter registerAdapter = new RegisterAdapter(R.layout.item_register_problem,noProblemInfos,true);
            LinearLayoutManager registerLinear = new LinearLayoutManager(mContext);
            registerLinear.setOrientation(RecyclerView.VERTICAL);
            problemNoRecycler.setLayoutManager(registerLinear);
            problemNoRecycler.setAdapter(registerAdapter);
            registerAdapter.expandAll();
        }

        //折叠
        ImageView collapseImg = layout.findViewById(R.id.collapse_img);
        View collapseLayout = layout.findViewById(R.id.collapse_layout);
        collapseLayout.setClickable(true);
        View detailLayout = layout.findViewById(R.id.record_detail_layout);

        collapseImg.setVisibility(View.VISIBLE);
        //默认展示第一条
        if (isFirst){
            detailLayout.setVisibility(View.VISIBLE);
            showPostion = pos;
        }else {
            detailLayout.setVisibility(View.GONE);
            collapseArrowAnim(collapseImg);
        }


        // Tapping an open card collapses it and leaves showPostion unchanged. Tapping a closed
        // card opens it, and if another card was recorded as open, that card is removed and
        // rebuilt collapsed at its index. For example, with cards 0, 1 and 2 and card 0 open,
        // tapping 2 removes child 0, re-adds record 0 closed at index 0, and sets showPostion to
        // 2.
        collapseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (detailLayout.getVisibility() == View.VISIBLE){
                    startShowArrowAnima(collapseImg);
                    detailLayout.setVisibility(View.GONE);
                }else {
                    startDismissArrowAnima(collapseImg);
                    detailLayout.setVisibility(View.VISIBLE);
                    if (showPostion != pos){
                        container.removeViewAt(showPostion);
                        dynamicAddView(data.get(showPostion),showPostion,false);
                    }
                    showPostion = pos;
                }
            }
        });
        // Inserting at pos needs cards 0 to pos-1 to be in the container already.
        container.addView(layout, pos);
    }

    /**
     * 创建折叠箭头动画
     */
    private void buildShowArrowAnima(){
        if (showArrowAnima !=null){
            return;
        }
        // Rotates about the view's centre, since both pivots are half of the view's own size.
        showArrowAnima = new RotateAnimation(0,-90, Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
        showArrowAnima.setDuration(450);
        showArrowAnima.setInterpolator(new AccelerateDecelerateInterpolator());
        // fillAfter keeps the arrow at its end angle after the animation finishes.
        showArrowAnima.setFillAfter(true);
    }

    /**
     * 创建展开箭头动画
     */
    private void buildDismissArrowAnima(){
        if (dismissArrowAnima !=null){
            return;
        }
        dismissArrowAnima = new RotateAnimation(-90,0, Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
        dismissArrowAnima.setDuration(450);
        dismissArrowAnima.setInterpolator(new AccelerateDecelerateInterpolator());
        dismissArrowAnima.setFillAfter(true);
    }

    /**
     * Builds anim, a 0 to -90 rotation lasting 1 ms, so cards built collapsed show their arrow
     * already turned.
     */
    private void collapseArrow(){
        anim = new RotateAnimation(0,-90, Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
        anim.setDuration(1);
        dismissArrowAnima.setInterpolator(new AccelerateDecelerateInterpolator());
        anim.setFillAfter(true);
    }

    /**
     * 开启折叠箭头动画
     */
    private void startShowArrowAnima(View view){
        if (view == null){
            return;
        }
        // Clears any running rotation on this view before restarting the shared instance on it.
        view.clearAnimation();
        view.startAnimation(showArrowAnima);
    }

    /**
     * 开启展开箭头动画
     */
    private void startDismissArrowAnima(View view){
        if (view == null){
            return;
        }
        view.clearAnimation();
        view.startAnimation(dismissArrowAnima);
    }

    private void collapseArrowAnim(View view){
        if (view == null){
            return;
        }
        view.clearAnimation();
        view.startAnimation(anim);
    }
    /**
     * Fills the card's device list and count label when devices exist, otherwise hides the label.
     * The add button is hidden on every card. For example, three devices give the label "已登记:3".
     */
    public void initData(List<UserDevices> data,View layout, int pos) {
        //设备数量
        TextView deviceNumber = layout.findViewById(R.id.device_number);
        if (data != null && !data.isEmpty()){
            RecyclerView mRvMeter = layout.findViewById(R.id.device_list);
            MeterAdapter mAdapter = new MeterAdapter(getContext(),data,true);
            mRvMeter.setAdapter(mAdapter);
            //添加表
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            mRvMeter.setLayoutManager(linearLayoutManager);
            deviceNumber.setVisibility(View.VISIBLE);
            deviceNumber.setText("已登记:"+data.size());
        }else {
            deviceNumber.setVisibility(View.GONE);
        }
        View addBtn = layout.findViewById(R.id.add_btn);
        addBtn.setVisibility(View.GONE);
    }

    /**
     * Leaves only buttonView checked among the buttons in list. A null or empty list does nothing.
     */
    private void setChecked(CompoundButton buttonView,List<CompoundButton> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        for (CompoundButton compoundButton : list) {
            if (!compoundButton.equals(buttonView)) {
                compoundButton.setChecked(false);
            }
        }
    }

    /**
     * Shows the reading section, then fills the four reading fields and wires the live deviation
     * label. A null entity returns after showing the section, leaving the fields empty.
     */
    public void initReadData(CheckResultMeterEntity checkResultMeterEntity,View layout) {
        layout.findViewById(R.id.read_layout).setVisibility(View.VISIBLE);
        if (checkResultMeterEntity == null) {
            return;
        }
        final EmojEditText digitalReadingIpt = layout.findViewById(R.id.digital_reading_et);
        final EmojEditText readingIpt = layout.findViewById(R.id.reading_et);
        final EmojEditText remainGasIpt = layout.findViewById(R.id.remain_gas_et);
        final EmojEditText remainAmountIpt = layout.findViewById(R.id.remain_amount_et);
        LinearLayout mRlContainer = layout.findViewById(R.id.content_view);

        // Filters are set before setText, so the filled values also pass through the two-decimal
        // filter.
        initViews(readingIpt, digitalReadingIpt, remainGasIpt, remainAmountIpt);

        // Each value is converted from hundredths by getRealNum, so 12345 shows as 123.45.
        digitalReadingIpt.setText(getRealNum(checkResultMeterEntity.getDigitalReading()));
        readingIpt.setText(getRealNum(checkResultMeterEntity.getReading()));
        remainGasIpt.setText(getRealNum(checkResultMeterEntity.getRemainderGas()));
        remainAmountIpt.setText(getRealNum(checkResultMeterEntity.getRemainderAmount()));
        mRlContainer.setPadding(0, 0, 0, 0);
        final TextView offsetTv = layout.findViewById(R.id.offset_tv);
        // Grouping is off, so 1234.5 shows as 1234.5 and not with a thousands separator.
        final NumberFormat nf = NumberFormat.getInstance();
        nf.setGroupingUsed(false);
        // textChanges emits the current text on subscribe, so the deviation is computed at once
        // from the filled values. Both listeners show digital minus mechanical reading; for
        // example, digital 13.00 and reading 12.50 show "偏差:0.5m³".
        RxTextView.textChanges(readingIpt).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence charSequence) throws Exception {
                if (TextUtils.isEmpty(charSequence) || TextUtils.isEmpty(digitalReadingIpt.getText())) {
                    offsetTv.setVisibility(View.GONE);
                } else {
                    offsetTv.setVisibility(View.VISIBLE);
                    try {
                        Double reading = Double.valueOf(charSequence.toString());
                        Double digitalReading = Double.valueOf(digitalReadingIpt.getText().toString());
                        offsetTv.setText("偏差:" + nf.format(digitalReading - reading) + "m³");
                    } catch (Exception e) {
                        LogUtil.e(e);
                        offsetTv.setVisibility(View.GONE);
                    }
                }
            }
        });
        // Mirror of the listener above, so editing either field updates the deviation.
        RxTextView.textChanges(digitalReadingIpt).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence charSequence) throws Exception {
                if (TextUtils.isEmpty(charSequence) || TextUtils.isEmpty(readingIpt.getText())) {
                    offsetTv.setVisibility(View.GONE);
                } else {
                    offsetTv.setVisibility(View.VISIBLE);
                    try {
                        Double reading = Double.valueOf(readingIpt.getText().toString());
                        Double digitalReading = Double.valueOf(charSequence.toString());
                        offsetTv.setText("偏差:" + nf.format(digitalReading - reading) + "m³");
                    } catch (Exception e) {
                        LogUtil.e(e);
                        offsetTv.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * All four fields share the single lengthFilter instance. setFilters replaces any filters the
     * fields had before.
     */
    private void initViews(EmojEditText readingIpt, EmojEditText digitalReadingIpt, EmojEditText remainGasIpt, EmojEditText remainAmountIpt) {
        readingIpt.setFilters(new InputFilter[]{lengthFilter});
        digitalReadingIpt.setFilters(new InputFilter[]{lengthFilter});
        remainGasIpt.setFilters(new InputFilter[]{lengthFilter});
        remainAmountIpt.setFilters(new InputFilter[]{lengthFilter});
    }

    // 最多输入2位小数
    private InputFilter lengthFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // A dot typed into an empty field becomes "0.".
            if (dest.length() == 0 && source.equals(".")) {
                return "0.";
            }
            String[] parts = dest.toString().split("\\.");
            // With two decimals already present, edits near the end are dropped. For "12.34",
            // insertion points 3, 4 and 5 give 2, 1 and 0, all below 3, so they are rejected.
            // Point 2, in the integer part, gives 3 and is allowed. "12." splits into one part, so
            // digits may still follow it.
            if (parts.length > 1) {
                if (parts[1].length() == 2 && dest.length() - dstart < 3) {
                    return "";
                } else {
                    return null;
                }
            }
            return null;
        }
    };

    /**
     * Turns a value in hundredths into text with two decimals. null gives "", 0 gives "0" rather
     * than "0.00", 5 gives "0.05", and 12345 gives "123.45".
     */
    private String getRealNum(Long num) {
        if (num == null) {
            return "";
        }
        if (num == 0) {
            return "0";
        }
        // The cast to double keeps the fraction that integer division would drop. The result is
        // then rounded half-up to two places.
        BigDecimal value = new BigDecimal((double) num / 100);
        return value.setScale(2, BigDecimal.ROUND_HALF_UP) + "";
    }

    /**
     * Returns an animator that is not yet started. On each frame it sets the view's layout height
     * to the current int between start and end, so the caller must set a duration if needed and
     * start it.
     */
    private ValueAnimator createDropAnimator(final View v, int start, int end) {
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
                layoutParams.height = value;
                v.setLayoutParams(layoutParams);
            }
        });
        return animator;
    }

    /**
     * 设置头布局
     */
    private void setHeadData(CheckBookDetailSnapshotVo checkBookDetailSnapshotVo,CheckAccountSnapshotVo accountSnapshot, CheckMeterSnapshot checkMeterSnapshot, Banner headBanner) {
        ExecuteHeadBannerAdapter headBannerAdapter = new ExecuteHeadBannerAdapter(mContext, BannerBean.getBannerBeanTow());
        // The banner starts at item 1 and follows the activity's lifecycle. The cast requires
        // mContext to be an AppCompatActivity.
        headBanner.setAdapter(headBannerAdapter)
                .setCurrentItem(1)
                .addBannerLifecycleObserver((AppCompatActivity) mContext)
                .setBannerGalleryEffect(10, 8, 1f);
        CheckUserTable data = new CheckUserTable();
        if (checkBookDetailSnapshotVo !=null){
            data.setAccountCode(checkBookDetailSnapshotVo.getAccountCode());
            data.setCustomerName(checkBookDetailSnapshotVo.getCustomerName());
            data.setCustomerMobile(checkBookDetailSnapshotVo.getCustomerMobile());
            data.setUseGasType(checkBookDetailSnapshotVo.getUseGasType());
            data.setAddress(checkBookDetailSnapshotVo.getAddress());
            data.setOpenTime(checkBookDetailSnapshotVo.getOpenTime());
            data.setBrandName(checkBookDetailSnapshotVo.getBrandName());
            data.setCategoryName(checkBookDetailSnapshotVo.getCategoryName());
            data.setSpecName(checkBookDetailSnapshotVo.getSpecName());
            data.setAccountId(checkBookDetailSnapshotVo.getId());
        }
        if (accountSnapshot != null){
            data.setThirdPartyAccountNo(accountSnapshot.getThirdPartyAccountNo());
            data.setMeterNo(accountSnapshot.getMeterNo());
        }

        if (checkMeterSnapshot != null){
            data.setDirection(checkMeterSnapshot.getDirection());
        }
        // Hands the merged customer data to the banner adapter.
        headBannerAdapter.setUserDataNoProblem(data);
    }
}
