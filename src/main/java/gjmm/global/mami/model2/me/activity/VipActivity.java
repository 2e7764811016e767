/*
 * Shows the VIP page: a user header, swipeable grade cards, up to two membership tier panels
 * switched by two title tabs, a strip of icons and a rights list. initView sizes the header from
 * the screen width and asks the presenter for purchase status and home data. The answer arrives in
 * vipHomde, which sets the views, the exist_* flags and primeStdList. refreshUIWithType and
 * refreshHeight then use that state to apply the selected tab's style and the header height. The
 * consult and renew buttons send an enterprise application, and onResume finishes a pending
 * payment flow that the app object reports.
 */
package gjmm.global.mami.model2.me.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;

import gjmm.global.comodule.ui.LoadingDialog;
import gjmm.global.comodule.utils.PreferenceUtils;
import gjmm.global.mami.app.BaseActivity;
import gjmm.global.mami.app.BaseModel;
import gjmm.global.mami.app.MyApp;
import gjmm.global.mami.kotlin.enterprise.activity.EnterpriseCommitSuccessActivity;
import gjmm.global.mami.model2.book.PLMediaUtils;
import gjmm.global.mami.model2.enterprise.interfaces.EnterpriseInterface;
import gjmm.global.mami.model2.enterprise.presenter.EnterprisePresenter;
import gjmm.global.mami.model2.me.adapter.VipBuyCardAdapter;
import gjmm.global.mami.model2.me.adapter.VipHomeAdapter;
import gjmm.global.mami.model2.me.adapter.VipIconAdapter;
import gjmm.global.mami.model2.me.model.VipBuyModel;
import gjmm.global.mami.model2.me.model.VipHomeModel;
import gjmm.global.mami.model2.me.model.VipOrderModel;
import gjmm.global.mami.model2.me.presenter.VipBuyPresenter;
import gjmm.global.mami.model2.me.view.VipBuyView;
import gjmm.global.mami.model2.shopping.dialog.PayVipDialog;
import gjmm.global.mami.utils.ToastUtils2;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;
import gjmm.yicaoting.qidu.databinding.BuyVipActivityBinding;

import java.util.ArrayList;
import java.util.List;

public class VipActivity extends BaseActivity implements VipBuyView, EnterpriseInterface, View.OnClickListener {

    /**
     * Starts the page and plays the entry animation only when the caller is a BaseActivity.
     */
    public static void start(Context context){
        Intent intent = new Intent(context, VipActivity.class);
        context.startActivity(intent);
        if(context instanceof BaseActivity){
            ((BaseActivity) context).enteranim();
        }
    }

    private BuyVipActivityBinding binding;
    private VipOrderModel model;
    private VipBuyPresenter presenter;
    private LoadingDialog loadingDialog;
    /**
     * Starts at 1 and is overwritten only when a status answer carries prime_info.
     */
    private int prime_id = 1;
    private EnterprisePresenter enterprisePresenter;
    private PayVipDialog dialog;
    private List<VipHomeModel.DataBean.GradeBean.GradeListBean> gradeList = new ArrayList<>();
    private VipIconAdapter iconAdapter;
    /**
     * Stays null until the first successful home answer with data, and refreshUIWithType reads it.
     */
    private List<VipHomeModel.DataBean.PrimeSTDModel> primeStdList;
    /**
     * Account line shown under the name on tab 0, taken from the last home answer.
     */
    private String vip_text = "";
    /**
     * Each exist_* flag records whether the last home answer had that section, and refreshHeight
     * removes the height of a missing section.
     */
    private Boolean exist_card = false;
    private Boolean exist_icon = false;
    private Boolean exist_primeSTD = false;

    /**
     * Read once from preferences in initView. Value 0 shows the lock on tab 0, and any value other
     * than 2 shows the lock on tab 1.
     */
    private int UserStatus = 0;
    private int card_hei = 0;
    private int top_hei = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BuyVipActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    /**
     * Selected tab: 0 shows the first prime_std entry and 1 the second.
     */
    private int select_type = 0;
    /**
     * 初始化界面
     */
    private void initView(){
        loadingDialog = new LoadingDialog(this);
        binding.ivBackDark.setOnClickListener(this);
        binding.ivBackGold.setOnClickListener(this);
        binding.tvRenew.setOnClickListener(this);
        binding.llBtn.setOnClickListener(this);
        binding.tvTitleDark.setOnClickListener(this);
        binding.tvTitleDark1.setOnClickListener(this); UserStatus = PreferenceUtils.getInt(this, "user_status");

        // Card width is the screen width minus 64dp, and its height keeps a 0.4341 ratio. For
        // example, on a 1080px screen at density 3: wid = 1080-192 = 888, card_hei = 385, and
        // top_hei = 385-408 = -23, so top_hei can be negative.
        int wid = Utils.getScreenWidth(this)-Utils.dip2px(this,64);
        card_hei = (int) (wid*0.4341f);
        top_hei = card_hei-Utils.dip2px(this,136);
        ViewGroup.LayoutParams params = binding.ivBg.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Starting height is 520dp plus top_hei (1560-23 = 1537px in the example). refreshHeight
        // later shrinks it to the sections that are actually present.
        params.height = Utils.dip2px(this,520)+top_hei;
        binding.ivBg.setLayoutParams(params);
        ViewGroup.LayoutParams params1 = binding.rlCardParent.getLayoutParams();
        params1.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params1.height = Utils.dip2px(this,520)+top_hei;
        binding.rlCardParent.setLayoutParams(params1);

        vipBuyCardAdapter = new VipBuyCardAdapter(wid,card_hei);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.cardRecyclerView.setLayoutManager(layoutManager);
        binding.cardRecyclerView.setAdapter(vipBuyCardAdapter);
        // The snap helper settles the list on one card per swipe, so the idle callback below fires
        // after each page change.
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(binding.cardRecyclerView);
        binding.cardRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if(newState==RecyclerView.SCROLL_STATE_IDLE){
                    if(gradeList.size()>0) {
                        // Only the position's validity is checked. When a swipe settles on a card,
                        // the whole home data is requested again.
                        int p = layoutManager.findFirstCompletelyVisibleItemPosition();
                        if (p >= 0) {
                            presenter.getVipHomeData(token);
                        }
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        LinearLayoutManager iconLayoutManager = new LinearLayoutManager(this);
        iconLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.recyclerIcon.setLayoutManager(iconLayoutManager);
        iconAdapter = new VipIconAdapter();
        binding.recyclerIcon.setAdapter(iconAdapter);
        // The presenter must exist before the first request and before any scroll callback uses
        // it.
        presenter = new VipBuyPresenter(this,this);
        presenter.getVipBuyData(token);
        // The dialog is shown before the home request and dismissed in vipHomde, whatever code the
        // answer has.
        loadingDialog.show();
        presenter.getVipHomeData(token);

        binding.appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // verticalOffset is 0 when the bar is expanded and negative as it collapses. At 0, o1
            // = 1, so the top background and dark back icon are hidden and the gold back icon
            // shows. At -50dp, o1 = 0, and the two icons have swapped.
            float o1 = verticalOffset*1.0f/Utils.dip2px(this,50)+1f;
            binding.viewTopBg.setAlpha(1-o1);
            binding.viewTop.setAlpha(1-o1);
            binding.ivBackDark.setAlpha(1-o1);
            binding.ivBackGold.setAlpha(o1);
        });
    }

    @Override
    public void onClick(View view) {
        // Drops taps that come too quickly after the previous one.
        if(Utils.isFastDoubleClick()){
            return;
        }
        switch (view.getId()){
            case R.id.iv_back_dark:
            case R.id.iv_back_gold:
                finish();
                outanim();
                break;
            case R.id.tv_renew:
            // Both buttons send an enterprise application using the stored contact name and
            // mobile. The result comes back in commitApplySuccess.
            case R.id.ll_btn:
                loadingDialog.show();
                // Created on first use and reused for later taps.
                if(enterprisePresenter == null){
                    enterprisePresenter = new EnterprisePresenter(this,this);
                }
                String name = PreferenceUtils.getString(this, "kf_user_name");
                String phone = PreferenceUtils.getString(this, "kf_user_mobile");
                enterprisePresenter.commitApply(token,enterprise_name,name,phone,"",0);
                break;
            case R.id.tv_title_dark:
                select_type = 0;
                refreshUIWithType();
                break;
            case R.id.tv_title_dark1:
                select_type = 1;
                refreshUIWithType();
                break;
        }
    }

    @Override
    public void getVipStatusSuccess(VipBuyModel model) {
        // Any other answer, or one missing data or prime_info, keeps the previous prime_id.
        if(model.code==1&&model.data!=null&&model.data.prime_info!=null){
            prime_id = model.data.prime_info.prime_id;
        }
    }

    /**
     * Called with an order. The payment dialog is created once and reused, and a successful
     * payment reloads both purchase status and home data.
     */
    @Override
    public void down(VipOrderModel model) {
        this.model = model;
        if(dialog==null){
            dialog = new PayVipDialog(this,token);
        }
        dialog.setPayModel(model, this, new PayVipDialog.PayVipInterface() {
            @Override
            public void payVipOK() {
                presenter.getVipBuyData(token);
                presenter.getVipHomeData(token);
            }
        });
        dialog.show();
    }

    VipBuyCardAdapter vipBuyCardAdapter;

    @Override
    public void vipHomde(VipHomeModel model,boolean isCache) {
        loadingDialog.dismiss();

        if(model.code==1) {
            if(model.data!=null){
                if(model.data.user_info!=null){
                    Glide.with(binding.ivHead).load(model.data.user_info.avatar).circleCrop().into(binding.ivHead);
                    binding.tvName.setText(model.data.user_info.user_name);

                    vip_text = model.data.user_info.vip_text;

                    // VIP users lose the bottom consult bar. The renew button shows only when
                    // vip_button is non-empty, and its tag shows only when button_prompt is also
                    // non-empty.
                    if(model.data.user_info.is_vip==1){
                        // Global flag, also stored under "IS_VIP" below so that it outlasts this
                        // page.
                        PLMediaUtils.isVip = true;
                        binding.rlBottom.setVisibility(View.GONE);
                        if(TextUtils.isEmpty(model.data.user_info.vip_button)){
                            binding.tvRenew.setVisibility(View.GONE);
                            binding.tvRenewTag.setVisibility(View.GONE);
                            binding.ivRenewTag.setVisibility(View.GONE);
                        }else {
                            binding.tvRenew.setVisibility(View.VISIBLE);
                            if(TextUtils.isEmpty(model.data.user_info.button_prompt)){
                                binding.tvRenewTag.setVisibility(View.GONE);
                                binding.ivRenewTag.setVisibility(View.GONE);
                            }else {
                                binding.tvRenewTag.setVisibility(View.VISIBLE);
                                binding.ivRenewTag.setVisibility(View.VISIBLE);
                                binding.tvRenewTag.setText(model.data.user_info.button_prompt);
                            }
                        }
                    }else {
                        PLMediaUtils.isVip = false;
                        binding.rlBottom.setVisibility(View.VISIBLE);
                        binding.tvRenew.setVisibility(View.GONE);
                        binding.tvRenewTag.setVisibility(View.GONE);
                        binding.ivRenewTag.setVisibility(View.GONE);
                        binding.tvBtn.setText("立即咨询");
                        // The bubble above the consult button shows only when button_tip is
                        // non-empty.
                        if(TextUtils.isEmpty(model.data.button_tip)){
                            binding.ivBubble.setVisibility(View.GONE);
                            binding.tvBubble.setVisibility(View.GONE);
                        }else {
                            binding.ivBubble.setVisibility(View.VISIBLE);
                            binding.tvBubble.setVisibility(View.VISIBLE);
                            binding.tvBubble.setText(model.data.button_tip);
                        }
                    }
                    PreferenceUtils.putBoolean(this, "IS_VIP",PLMediaUtils.isVip);
                    // An empty vip_img leaves whatever icon was loaded before.
                    if(!TextUtils.isEmpty(model.data.user_info.vip_img)){
                        Glide.with(binding.ivVipIcon).load(model.data.user_info.vip_img).into(binding.ivVipIcon);
                    }
                }

                if(model.data.user_gradetails!=null){
                    // A null grade_list keeps the previous list, not an empty one.
                    if(model.data.user_gradetails.grade_list!=null){
                        gradeList = model.data.user_gradetails.grade_list;
                    }
                    // Only the first cards answer moves to the shown grade; a reload after a swipe
                    // keeps the card the user settled on.
                    boolean firstCards = !exist_card;
                    exist_card = true;
                    binding.cardRecyclerView.setVisibility(View.VISIBLE);
                    vipBuyCardAdapter.setData(gradeList,model.data.user_gradetails.gradetails);
                    // The loop visits every card, so the last one with is_show == 1 wins. For
                    // example, with flags at indexes 1 and 3, the list ends at 3.
                    for(int i=0;firstCards && i<gradeList.size();i++){
                        if(gradeList.get(i).is_show==1) {
                            binding.cardRecyclerView.scrollToPosition(i);
                        }
                    }
                }else {
                    // Without grade details the list is emptied, so the idle scroll check stops
                    // reloading, and refreshHeight subtracts card_hei.
                    gradeList = new ArrayList<>();
                    exist_card = false;
                    binding.cardRecyclerView.setVisibility(View.GONE);
                }

                if (model.data.prime_std!=null&&model.data.prime_std.size()>0) {
                    primeStdList = model.data.prime_std;
                    exist_primeSTD = true;
                    // The first entry always fills the tab 0 panel and the first title.
                    VipHomeModel.DataBean.PrimeSTDModel primeSTDModel = primeStdList.get(0);
                    Glide.with(binding.ivStdBg).load(primeSTDModel.vip_img).into(binding.ivStdBg);
                    Glide.with(binding.ivStdName).load(primeSTDModel.name_img).into(binding.ivStdName);
                    binding.tvStdDes.setText(primeSTDModel.des);
                    binding.tvTitleDark.setText(primeSTDModel.name);

                    if(primeStdList.size()>1){
                        VipHomeModel.DataBean.PrimeSTDModel primeSTDModel1 = primeStdList.get(1);
                        Glide.with(binding.ivStdBg1).load(primeSTDModel1.vip_img).into(binding.ivStdBg1);
                        Glide.with(binding.ivStdName1).load(primeSTDModel1.name_img).into(binding.ivStdName1);
                        binding.tvStdDes1.setText(primeSTDModel1.des);
                        binding.tvTitleDark1.setText(primeSTDModel1.name);
                        // With two entries the current tab is kept and simply restyled.
                        refreshUIWithType();
                    }else {
                        // A single entry forces tab 0, because tab 1 has nothing to show.
                        select_type = 0;
                        refreshUIWithType();
                    }
                }else {
                    primeStdList = new ArrayList<>();
                    exist_primeSTD = false;
                    select_type = 0;
                    // The restyle runs first and the panels are hidden afterwards. With an empty
                    // list, tab 0 styling never touches rlPrimeStd, so it would otherwise stay
                    // visible.
                    refreshUIWithType();
                    binding.rlPrimeStd.setVisibility(View.GONE);
                    binding.rlPrimeStd1.setVisibility(View.GONE);
                }

                if (model.data.interests_list!=null&&model.data.interests_list.size()>0) {
                    exist_icon = true;
                }else {
                    exist_icon = false;
                }
                // The list is passed even when it is null or empty. Only exist_icon depends on its
                // size.
                iconAdapter.setList(model.data.interests_list);
                // A new adapter and layout manager are built on every answer, including the reload
                // after each card swipe.
                VipHomeAdapter adapter = new VipHomeAdapter(model.data.rights_list);
                binding.rvVipData.setLayoutManager(new LinearLayoutManager(this));
                binding.rvVipData.setAdapter(adapter);
            }
            // Runs for every code 1 answer, even when data is null, using the flags as they stand.
            refreshHeight();
        }
    }

    /**
     * Tab 0 applies whenever select_type is 0, even with no entries, and falls back to the bundled
     * background. Tab 1 changes nothing unless at least two entries exist.
     */
    private void refreshUIWithType(){
        if(select_type==0){
            if(primeStdList.size()>0) {
                binding.rlPrimeStd.setVisibility(View.VISIBLE);
                if(UserStatus==0){
                    binding.vipLock.setVisibility(View.VISIBLE);
                }else {
                    binding.vipLock1.setVisibility(View.GONE);
                }
                VipHomeModel.DataBean.PrimeSTDModel primeSTDModel = primeStdList.get(0);
                // An empty bg_img falls back to the bundled vip_bg image.
                if (!TextUtils.isEmpty(primeSTDModel.bg_img)) {
                    Glide.with(binding.ivBg).load(primeSTDModel.bg_img).into(binding.ivBg);
                } else {
                    Glide.with(binding.ivBg).load(R.mipmap.vip_bg).into(binding.ivBg);
                }
            }else {
                Glide.with(binding.ivBg).load(R.mipmap.vip_bg).into(binding.ivBg);
            }
            binding.tvAccountDes.setText(vip_text);
            binding.rlPrimeStd1.setVisibility(View.GONE);
            binding.tvName.setTextColor(ContextCompat.getColor(this,R.color.text_color));
            binding.tvAccountDes.setTextColor(ContextCompat.getColor(this,R.color.text_color_66));
            // The selected title gets the darker colour at 16dp, and the other gets the lighter
            // colour at 14dp.
            binding.tvTitleDark.setTextColor(ContextCompat.getColor(this,R.color.text_color));binding.tvTitleDark.setTextSize(TypedValue.COMPLEX_UNIT_DIP,16);
            binding.tvTitleDark1.setTextColor(ContextCompat.getColor(this,R.color.text_color_66));binding.tvTitleDark1.setTextSize(TypedValue.COMPLEX_UNIT_DIP,14);

            iconAdapter.refreshTextColor(true);
        }else {
            if(primeStdList.size()>1) {
                VipHomeModel.DataBean.PrimeSTDModel primeSTDModel1 = primeStdList.get(1);
                // Tab 1 loads bg_img with no fallback image.
                Glide.with(binding.ivBg).load(primeSTDModel1.bg_img).into(binding.ivBg);

                binding.rlPrimeStd1.setVisibility(View.VISIBLE);
                // When UserStatus is 2, the account line keeps whatever text it already had.
                if (UserStatus != 2) {
                    binding.tvAccountDes.setText("您还未开通呢");
                    binding.vipLock1.setVisibility(View.VISIBLE);
                }else{
                    binding.vipLock1.setVisibility(View.GONE);
                }
                binding.rlPrimeStd.setVisibility(View.GONE);
                binding.tvName.setTextColor(ContextCompat.getColor(this, R.color.text_color_gold));
                binding.tvAccountDes.setTextColor(ContextCompat.getColor(this, R.color.text_color_gold));
                binding.tvTitleDark.setTextColor(ContextCompat.getColor(this, R.color.text_color_gold_light));
                binding.tvTitleDark1.setTextColor(ContextCompat.getColor(this, R.color.text_color_gold));binding.tvTitleDark1.setTextSize(TypedValue.COMPLEX_UNIT_DIP,16);
                binding.tvTitleDark.setTextSize(TypedValue.COMPLEX_UNIT_DIP,14);

                iconAdapter.refreshTextColor(false);
            }
        }
    }

    /**
     * Height is the dp total of the present sections, minus card_hei without cards, plus top_hei.
     * For example, with no prime_std and no icons: 520-130-94 = 296dp = 888px at density 3.
     * Without cards that becomes 888-385-23 = 480px.
     */
    private void refreshHeight() {

        ViewGroup.LayoutParams params = binding.ivBg.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = Utils.dip2px(this,520-(exist_primeSTD?0:130)-(exist_icon?0:94))-(exist_card?0:card_hei)+top_hei;
        binding.ivBg.setLayoutParams(params);
        ViewGroup.LayoutParams params1 = binding.rlCardParent.getLayoutParams();
        params1.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params1.height = Utils.dip2px(this,520-(exist_primeSTD?0:130)-(exist_icon?0:94))-(exist_card?0:card_hei)+top_hei;
        binding.rlCardParent.setLayoutParams(params1);
    }

    /**
     * Left empty: loading is shown through loadingDialog directly.
     */
    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void commitApplySuccess(BaseModel model) {
        loadingDialog.dismiss();
        // Code 1 opens the success page. Otherwise the server message is toasted when it is
        // non-empty.
        if(model.code==1){
            EnterpriseCommitSuccessActivity.start(this,1);
        }else {
            if(!TextUtils.isEmpty(model.msg)) {
                ToastUtils2.show(this,model.msg);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The app object carries a payment status across activities. Status 1 completes the
        // dialog, while 2 and 3 close it, and each is reset to 0 so that a later resume does not
        // handle it again. Other values are left as they are.
        MyApp app = MyApp.getApp();
        int wx_pay_sta = app.getWx_pay_sta();
        switch (wx_pay_sta){
            case 1:
                app.setWx_pay_sta(0);
                if(dialog!=null){
                    dialog.pay_OK();
                }
                break;
            case 2:
            case 3:
                app.setWx_pay_sta(0);
                if(dialog!=null){
                    dialog.dismiss();
                }
                break;
        }
    }
}
