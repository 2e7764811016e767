/*
 * Renders a user page: it inflates a view binding, wires click listeners, draws any
 * MyIndexTopModel cached in Hawk, then asks MyIndexPresenter for fresh data using the stored
 * TOKEN. The presenter answers through myIndexTop, which writes login state to PreferenceUtils and
 * passes the model to setData, where visibility, margins, VIP panels and row backgrounds are
 * decided. The same fetch repeats in onResume and when LiveDataBus reports a login, logout,
 * profile save or history clear. onClick sends most rows to LoginActivity until the user is logged
 * in, and openChat with options() prepares the Unicorn chat.
 */
package gjmm.global.mami.model2.me.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.orhanobut.hawk.Hawk;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.UnreadCountChangeListener;
import com.qiyukf.unicorn.api.YSFOptions;
import com.qiyukf.unicorn.api.YSFUserInfo;

import gjmm.global.comodule.utils.PreferenceUtils;
import gjmm.global.mami.app.BaseFragment;
import gjmm.global.mami.app.BaseModel;
import gjmm.global.mami.kotlin.coinexchange.MyCoinActivity;
import gjmm.global.mami.kotlin.holidayactivity.ClickBeanData;
import gjmm.global.mami.kotlin.holidayactivity.RollImgPopup;
import gjmm.global.mami.model2.Course.activity.CourseDataManageActivity;
import gjmm.global.mami.model2.Course.activity.CourseManageActivity;
import gjmm.global.mami.model2.Course.activity.MyTrainActivity;
import gjmm.global.mami.model2.Course.activity.StatisticsManageActivity;
import gjmm.global.mami.model2.Course.activity.StudyTimeActivity;
import gjmm.global.mami.model2.Course.liveDataBus.LiveDataBus;
import gjmm.global.mami.model2.address.activity.MyShippingAddressActivity;
import gjmm.global.mami.model2.enterprise.activity.StaffManageActivity;
import gjmm.global.mami.model2.home.activity.MainActivity;
import gjmm.global.mami.model2.me.activity.AIHelperActivity;
import gjmm.global.mami.model2.me.activity.BonusActivity;
import gjmm.global.mami.model2.me.activity.DownLoadActivity;
import gjmm.global.mami.model2.me.activity.EditPersonalActivity;
import gjmm.global.mami.model2.me.activity.HistoryTabActivity;
import gjmm.global.mami.model2.me.activity.LoginActivity;
import gjmm.global.mami.model2.me.activity.MessageActivity;
import gjmm.global.mami.model2.me.activity.MyAttentionActivity;
import gjmm.global.mami.model2.me.activity.MyCollectBookActivity;
import gjmm.global.mami.model2.me.activity.MyFansActivity;
import gjmm.global.mami.model2.me.activity.MySetActivity;
import gjmm.global.mami.model2.me.activity.VipActivity;
import gjmm.global.mami.model2.me.model.CollectBookModel;
import gjmm.global.mami.model2.me.model.CollectBooksModel;
import gjmm.global.mami.model2.me.model.CollectNumModel;
import gjmm.global.mami.model2.me.model.MyDynamicModel;
import gjmm.global.mami.model2.me.model.MyIndexTopModel;
import gjmm.global.mami.model2.me.model.VipInfo;
import gjmm.global.mami.model2.me.presenter.MyIndexPresenter;
import gjmm.global.mami.model2.me.qiyu.QiyuUserModel;
import gjmm.global.mami.model2.me.qiyu.YSFOptionsCache;
import gjmm.global.mami.model2.me.view.MyIndexView;
import gjmm.global.mami.picker.PermissionHintPopup;
import gjmm.global.mami.receiver.QiyuChatCallBack;
import gjmm.global.mami.ui.RoundTransformation10;
import gjmm.global.mami.utils.StringCheckUtils;
import gjmm.global.mami.utils.ToastUtils2;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;
import gjmm.yicaoting.qidu.databinding.QtMineActivityBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts both as the click handler for every wired row and as the MyIndexView that MyIndexPresenter
 * reports back to; binding must be set in onCreateView before any of these callbacks touch views.
 */
public class MeFragment extends BaseFragment implements View.OnClickListener, MyIndexView {
    /**
     * Set by setPermissionHintPopup, which also shows the popup right away.
     */
    private PermissionHintPopup permissionHintPopup;

    /**
     * Loading hooks are left empty, so the screen shows no spinner while getMyIndexTop runs.
     */
    @Override
    public void showLoading() {

    }

    /**
     * Created in initView with this fragment as its view, so every fetch result comes back through
     * myIndexTop.
     */
    private MyIndexPresenter presenter;
    /**
     * Holds the inflated layout; assigned in onCreateView and read by every method that changes
     * views.
     */
    private QtMineActivityBinding binding;
    public MeFragment() {

    }

    /**
     * Gates the helper row: when false, setData hides rlHelper and a click on it only shows a
     * toast; when true the row is shown and opens AIHelperActivity. It also decides whether
     * rlHelper or rlTrain ends the logged-in row group in setData.
     */
    private Boolean existAIHelper = false;

    @Override
    public void hideLoading() {

    }


    /**
     * 注册观察者
     */
    private final UnreadCountChangeListener listener= new QiyuChatCallBack(mContext);




    /**
     * Inflates through getLayoutInflater() without attaching to container, then runs initView,
     * which needs the binding to exist already.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding= QtMineActivityBinding.inflate(getLayoutInflater());
        initView();
        return  binding.getRoot();
    }

    /**
     * Sets up the header and listeners, then draws the last cached MyIndexTopModel so the page is
     * filled before the request started at the end returns and replaces it through myIndexTop.
     */
    public void initView() {
        // Registers the Unicorn unread-count listener; onDestroy passes false to remove the same
        // instance.
        addUnreadCountChangeListener(true);
        presenter = new MyIndexPresenter(mContext, this);
        ViewGroup.LayoutParams layoutParams = binding.ivBg.getLayoutParams();
        // Sizes the background to full screen width with height width / 1.7030568, so a 1080 px
        // wide screen gives about 634 px.
        layoutParams.width = Utils.getScreenWidth(mContext);
        layoutParams.height = (int) (Utils.getScreenWidth(mContext) / 1.7030568f);
        binding.ivBg.setLayoutParams(layoutParams);
        setTopHeight(binding.viewTop);
        binding.rlDownload.setOnClickListener(this);
        binding.rlTop.setOnClickListener(this);
        binding.rlTrain.setOnClickListener(this);
        binding.rlCollect.setOnClickListener(this);
        binding.tvName.setOnClickListener(this);
        binding.rlSet.setOnClickListener(this);
        binding.rlReadHistory.setOnClickListener(this);
        binding.rlMycoin.setOnClickListener(this);
        binding.rlHelper.setOnClickListener(this);
        binding.ll0.setOnClickListener(this);
        binding.ll1.setOnClickListener(this);
        binding.ll2.setOnClickListener(this);
        binding.tvBtn.setOnClickListener(this);
        binding.tvPersonal.setOnClickListener(this);
        binding.ivMsg.setOnClickListener(this);
        binding.ivScan.setOnClickListener(this);
        binding.rlVip.setOnClickListener(this);
        binding.rlVip2.setOnClickListener(this);
        binding.tvNameSmart.setOnClickListener(this);
        binding.llManage0.setOnClickListener(this);
        binding.llManage1.setOnClickListener(this);
        binding.llManage2.setOnClickListener(this);
        binding.llManage3.setOnClickListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);//实例化
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        binding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset runs from 0 when the bar is fully expanded to
                // -getTotalScrollRange() when collapsed. With a range of 400, offset 0 gives
                // computeResult 1 and alpha 0, offset -200 gives 0 and alpha 1, so the top
                // background fades in over the first half of the scroll and the computed value
                // keeps rising past 1 after that.
                float computeResult = 2.0f * verticalOffset / appBarLayout.getTotalScrollRange() + 1.0f;
                binding.viewTopBg.setAlpha(1 - computeResult);
            }
        });

        // Hawk returns null when nothing is stored under this key, in which case the views keep
        // their layout defaults until the fetch answers.
        MyIndexTopModel myIndexTopModel = Hawk.get("MyIndexTopModel");
        if (null != myIndexTopModel) {
            setData(myIndexTopModel);
        }

        // The token is read fresh each time, so a value cleared by myIndexTop means later requests
        // no longer carry the old token.
        presenter.getMyIndexTop(PreferenceUtils.getString(mContext, "TOKEN"));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches on each return to the screen so counts, VIP state and login state reflect
        // changes made in other activities.
        presenter.getMyIndexTop(PreferenceUtils.getString(mContext, "TOKEN"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the listener added in initView, using the same field instance so Unicorn can
        // match it.
        addUnreadCountChangeListener(false);
    }


    @Override
    public void onClick(View view) {
        // Utils.isFastDoubleClick debounces taps; a tap it flags is dropped, so one quick double
        // tap cannot open the same activity twice.
        if (!Utils.isFastDoubleClick()) {
            // Most cases send a logged-out user to LoginActivity instead of the target; rl_set,
            // rl_helper, tv_name_smart, rl_bonus and the four ll_manage ids open without that
            // check, and tv_personal does nothing.
            switch (view.getId()) {
                // The header row, avatar, name and company line all lead to the profile editor
                // once logged in.
                case com.global.comodule.R.id.rl_top:
                case R.id.iv_avatar:
                case R.id.tv_name:
                case R.id.tv_read_duration:
                    if (!isLogin()) {
                        LoginActivity.start(mContext);
                    }else {
                        EditPersonalActivity.start(mContext);
                    }

                    break;
                case R.id.rl_download:
                    if (!isLogin()) {
                        LoginActivity.start(mContext);
                    } else {
                        DownLoadActivity.start(mContext);
                    }
                    break;
                case R.id.rl_train:
                    if (!isLogin()) {
                        LoginActivity.start(mContext);
                    } else {
                        MyTrainActivity.start(mContext);
                    }
                    break;
                case R.id.rl_collect:
                    if (!isLogin()) {
                        LoginActivity.start(mContext);
                    } else {
                        MyCollectBookActivity.start(mContext);
                    }
                    break;
                case R.id.rl_set:
                    MySetActivity.start(mContext);
                    break;
                case R.id.rl_read_history:
                    if (!isLogin()) {
                        LoginActivity.start(mContext);
                    } else {
                        HistoryTabActivity.start(mContext);
                    }
                    break;
                case R.id.ll_attention:
                    if (!isLogin()) {
                        LoginActivity.start(mContext);
                    }else {
                        MyAttentionActivity.start(mContext);
                    }
                    break;
                case R.id.ll_fans:
                    if (!isLogin()) {
                        LoginActivity.start(mContext);
                    }else {
                        MyFansActivity.start(mContext);
                    }

                    break;

                case R.id.rl_mycoin:
                    if (!isLogin()) {
                        LoginActivity.start(mContext);
                    }else {
                        MyCoinActivity.start(mContext);
                    }
                    break;
                case R.id.rl_helper:
                    // existAIHelper is the only gate here, so with it true a logged-out user
                    // reaches AIHelperActivity directly.
                    if (existAIHelper) {
                        AIHelperActivity.start(mContext);
                    } else {
                        ToastUtils2.show(mContext, "敬请期待");
                    }
                    break;
                // ll_0 and ll_1 open the same training list with argument 1 and 2 respectively,
                // while ll_2 opens the study-time page instead.
                case R.id.ll_0:
                    if (!isLogin()) {
                        LoginActivity.start(mContext);
                    } else {
                        MyTrainActivity.start(mContext, 1);
                    }
                    break;
                case R.id.ll_1:
                    if (!isLogin()) {
                        LoginActivity.start(mContext);
                    } else {
                        MyTrainActivity.start(mContext, 2);
                    }
                    break;
                case R.id.ll_2:
                    if (!isLogin()) {
                        LoginActivity.start(mContext);
                    } else {
                        StudyTimeActivity.start(mContext);
                    }
                    break;
                case R.id.tv_btn:
                    if (!isLogin()) {
                        LoginActivity.start(mContext);
                    } else {
                        VipActivity.start(mContext);
                    }
                    break;
                case R.id.tv_personal:
                    break;
                case R.id.iv_msg:
                    if (!isLogin()) {
                        LoginActivity.start(mContext);
                    } else {
                        MessageActivity.start(mContext);
                    }
                    break;
                // Scanning is delegated to the host by casting getActivity() to MainActivity, so
                // this fragment must be hosted there or the cast throws ClassCastException.
                case R.id.iv_scan:
                    if (!isLogin()) {
                        LoginActivity.start(mContext);
                    } else {
                        ((MainActivity) getActivity()).scan();
                    }
                    break;
                case R.id.rl_vip:
                case R.id.rl_vip2:
                    if (!isLogin()) {
                        LoginActivity.start(mContext);
                    } else {
                        VipActivity.start(mContext);
                    }
                    break;
                case R.id.rl_address:
                    if (!isLogin()) {
                        LoginActivity.start(mContext);
                    } else {
                        MyShippingAddressActivity.start(mContext);
                    }
                    break;
                case R.id.rl_kf:
                    if (!isLogin()) {
                        LoginActivity.start(mContext);
                    } else {
                        openChat();
                    }
                    break;
                case R.id.tv_name_smart:
                    // 自由或自定义各种属性来创建弹窗view
                    XPopup.Builder builder1 = new XPopup.Builder(mContext);
                    // Opens RollImgPopup with empty strings and a ClickBeanData made of empty
                    // values and 0.
                    ClickBeanData clickBeanData = new ClickBeanData("", 0, "");
                    builder1.asCustom(new RollImgPopup(mContext, "", clickBeanData)).show();
                    break;
                case R.id.rl_bonus:
                    BonusActivity.start(mContext);
                    break;
                // The management entries open without any login check.
                case R.id.ll_manage0:
                    StaffManageActivity.start(mContext);
                    break;
                case R.id.ll_manage1:
                    CourseManageActivity.start(mContext);
                    break;
                case R.id.ll_manage2:
                    StatisticsManageActivity.start(mContext);
                    break;
                case R.id.ll_manage3:
                    CourseDataManageActivity.start(mContext);
                    break;
            }

        }
    }

    /**
     * 打开聊天窗口
     */
    private void openChat() {
        PreferenceUtils.getBoolean(mContext, "isSetKfUser", false);
        // Identity for the chat comes from kf_user_id and kf_user_name in PreferenceUtils, read
        // fresh on each open.
        String kf_user_id = PreferenceUtils.getString(mContext, "kf_user_id");
        String kf_user_name = PreferenceUtils.getString(mContext, "kf_user_name");
        YSFUserInfo userInfo = new YSFUserInfo();
        userInfo.userId = kf_user_id;
        List<QiyuUserModel> data = new ArrayList<>();
        data.add(new QiyuUserModel("real_name", kf_user_name));
        // The extra data field is a JSON array holding one QiyuUserModel built from the key
        // real_name and the stored name, serialized by Gson.
        userInfo.data = new Gson().toJson(data);
        // setUserInfo, the isSetKfUser flag and updateOptions all happen before
        // openServiceActivity, so the chat opens with the current user and avatar.
        Unicorn.setUserInfo(userInfo);
        PreferenceUtils.putBoolean(mContext, "isSetKfUser", true);
        // The same label is used for every ConsultSource argument.
        ConsultSource source = new ConsultSource("我的页面", "我的页面", "我的页面");
        Unicorn.updateOptions(options());
        Unicorn.openServiceActivity(mContext, "在线客服", source);
    }

    /**
     * 注册观察者
     */

    private void addUnreadCountChangeListener(boolean register) {
        // Passing true adds and false removes the QiyuChatCallBack held in listener; the single
        // field instance serves both calls.
        Unicorn.addUnreadCountChangeListener(listener, register);
    }

    /**
     * Builds the options handed to Unicorn.updateOptions. When YSFOptionsCache holds an instance,
     * that object itself is changed, so the avatar set here stays in the cache for later readers
     * of it.
     */
    private YSFOptions options() {
        YSFOptions options;
        if (YSFOptionsCache.ysfOptions != null) {
            options = YSFOptionsCache.ysfOptions;
        } else {
            options = new YSFOptions();
        }
        String avatar = (String) Hawk.get("headurl");
        // The right-hand chat avatar follows headurl from Hawk: a value containing http is used as
        // given, a relative one such as /a.png gets a fixed host prefixed, and an empty or missing
        // value leaves the avatar already in the options untouched.
        if (!TextUtils.isEmpty(avatar)) {
            if (avatar.contains("http")) {
                options.uiCustomization.rightAvatar = avatar;
            } else {
                options.uiCustomization.rightAvatar = "https://app.example" + avatar;
            }

        }
        return options;
    }


    /**
     * Lays out the header from a model read either from the Hawk cache or from myIndexTop, and
     * assumes o.data is non-null. The first part handles user_info (company line, counters,
     * avatar, VIP panels); the last part reshapes the row list by login state.
     */
    public void setData(MyIndexTopModel o) {
        if (o.data.user_info != null) {
            // 展示公司
            if (!TextUtils.isEmpty(o.data.user_info.enterprise_name)) {
                binding.tvReadDuration.setVisibility(View.VISIBLE);
                binding.tvReadDuration.setText(o.data.user_info.enterprise_name);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.tvName.getLayoutParams();
                layoutParams.topMargin = Utils.dip2px(mContext, 0);
                binding.tvName.setLayoutParams(layoutParams);
                RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) binding.ivVipTails.getLayoutParams();
                layoutParams2.topMargin = Utils.dip2px(mContext, 7);
                binding.ivVipTails.setLayoutParams(layoutParams2);
            } else {
                binding.tvReadDuration.setVisibility(View.GONE);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.tvName.getLayoutParams();
                layoutParams.topMargin = Utils.dip2px(mContext, 13);
                binding.tvName.setLayoutParams(layoutParams);
                RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) binding.ivVipTails.getLayoutParams();
                layoutParams2.topMargin = Utils.dip2px(mContext, 20);
                binding.ivVipTails.setLayoutParams(layoutParams2);
            }

            binding.tvNum0.setText(o.data.user_info.no_count);
            binding.tvNum1.setText(o.data.user_info.in_count);
            // traintime_sum is in seconds. 3725 gives 1 hour and (3725 % 3600) / 60 = 2 minutes,
            // shown as 1小时2分钟; 3600 drops the minutes part; 90 gives 1分钟 with leftover seconds
            // discarded; 1 to 59 shows raw seconds with 秒; 0 or less shows 0.
            if (o.data.user_info.traintime_sum >= 60) {
                int seconds = o.data.user_info.traintime_sum;
                int hours = seconds / 3600;
                int minutes1 = (seconds % 3600) / 60;
                if (hours > 0) {
                    if (minutes1 > 0) {
                        binding.tvNum2.setText(hours + "小时" + minutes1 + "分钟");
                    } else {
                        binding.tvNum2.setText(hours + "小时");
                    }
                } else {
                    binding.tvNum2.setText(minutes1 + "分钟");
                }
            } else if (o.data.user_info.traintime_sum > 0) {
                binding.tvNum2.setText(o.data.user_info.traintime_sum + "秒");
            } else {
                binding.tvNum2.setText("0");
            }
            // The avatar loads with a placeholder and a circle crop; Glide shows the placeholder
            // until the image arrives.
            Glide.with(binding.ivAvatar).load(o.data.user_info.avatar).placeholder(R.mipmap.pin_kefu).circleCrop().into(binding.ivAvatar);


            // The collection badge appears only for counts above 0, so 5 shows 5个 and 0 hides it.
            if (o.data.collect_count > 0) {
                binding.tvCollect.setVisibility(View.VISIBLE);
                binding.tvCollect.setText(String.valueOf(o.data.collect_count) + "个");
            } else {
                binding.tvCollect.setVisibility(View.GONE);
            }

            // With a vip object the panel fills in two passes: the first sets images and colors
            // for non-empty fields, the second keeps rlVip2 visible only if vip_text is non-empty
            // and otherwise hides it, overriding the VISIBLE set just above.
            if (o.data.user_info.vip != null) {
                binding.rlVip2.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(o.data.user_info.vip.vip_background_img)) {
                    Glide.with(binding.ivVipBg).load(o.data.user_info.vip.vip_background_img).apply(new RequestOptions().transform(new RoundTransformation10())).into(binding.ivVipBg);
                }
                if (!TextUtils.isEmpty(o.data.user_info.vip.vip_img)) {
                    Glide.with(binding.ivVipLogo).load(o.data.user_info.vip.vip_img).into(binding.ivVipLogo);
                }
                if (!TextUtils.isEmpty(o.data.user_info.vip.vip_arrow_img)) {
                    Glide.with(binding.ivArrow).load(o.data.user_info.vip.vip_arrow_img).into(binding.ivArrow);
                }
                binding.tvVipTitle2.setText(o.data.user_info.vip.equity_title);
                // Colors apply only when StringCheckUtils.isARGB accepts the string, so a rejected
                // value keeps the current color instead of reaching Color.parseColor, which throws
                // on unparsable input.
                if (StringCheckUtils.isARGB(o.data.user_info.vip.title_color)) {
                    binding.tvVipTitle2.setTextColor(Color.parseColor(o.data.user_info.vip.title_color));
                }
                binding.tvVipDes.setText(o.data.user_info.vip.vip_text);
                if (StringCheckUtils.isARGB(o.data.user_info.vip.text_color)) {
                    binding.tvVipDes.setTextColor(Color.parseColor(o.data.user_info.vip.text_color));
                }

                if (!TextUtils.isEmpty(o.data.user_info.vip.vip_text)) {
                    binding.rlVip2.setVisibility(View.VISIBLE);
                    Glide.with(binding.ivVipBg).load(o.data.user_info.vip.vip_background_img).apply(new RequestOptions().transform(new RoundTransformation10())).into(binding.ivVipBg);
                    Glide.with(binding.ivVipLogo).load(o.data.user_info.vip.vip_img).into(binding.ivVipLogo);
                    Glide.with(binding.ivArrow).load(o.data.user_info.vip.vip_arrow_img).into(binding.ivArrow);
                    if (StringCheckUtils.isARGB(o.data.user_info.vip.title_color)) {
                        binding.tvVipTitle2.setTextColor(Color.parseColor(o.data.user_info.vip.title_color));
                    }
                    binding.tvVipDes.setText(o.data.user_info.vip.vip_text);
                    if (StringCheckUtils.isARGB(o.data.user_info.vip.text_color)) {
                        binding.tvVipDes.setTextColor(Color.parseColor(o.data.user_info.vip.text_color));
                    }
                } else {
                    binding.rlVip2.setVisibility(View.GONE);
                }


                // vip_img on user_info drives the badge next to the name, while vip.vip_img drives
                // ivVipLogo1; each view is hidden when its field is empty.
                if (!TextUtils.isEmpty(o.data.user_info.vip_img)) {
                    Glide.with(binding.ivVipTails).load(o.data.user_info.vip_img).into(binding.ivVipTails);
                    binding.ivVipTails.setVisibility(View.VISIBLE);
                } else {
                    binding.ivVipTails.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(o.data.user_info.vip.vip_img)) {
                    Glide.with(binding.ivVipLogo1).load(o.data.user_info.vip.vip_img).into(binding.ivVipLogo1);
                    binding.ivVipLogo1.setVisibility(View.VISIBLE);
                } else {
                    binding.ivVipLogo1.setVisibility(View.GONE);
                }

                // rlVip hides only when both equity_title and vip_button are empty; either one
                // alone keeps it visible.
                if (TextUtils.isEmpty(o.data.user_info.vip.equity_title) && TextUtils.isEmpty(o.data.user_info.vip.vip_button)) {
                    binding.rlVip.setVisibility(View.GONE);
                } else {
                    binding.rlVip.setVisibility(View.VISIBLE);
                }

                if (!TextUtils.isEmpty(o.data.user_info.vip.equity_title)) {
                    binding.tvVipTitle.setVisibility(View.VISIBLE);
                    binding.tvVipTitle.setText(o.data.user_info.vip.equity_title);
                } else {
                    binding.tvVipTitle.setVisibility(View.GONE);
                }
                // A button text swaps the arrow for a styled button with fixed color 0xFF383331
                // and the vip_button drawable.
                if (!TextUtils.isEmpty(o.data.user_info.vip.vip_button)) {
                    binding.tvBtn.setVisibility(View.VISIBLE);
                    binding.tvBtn.setText(o.data.user_info.vip.vip_button);
                    binding.tvBtn.setTextColor(0xFF383331);
                    binding.tvBtn.setBackgroundResource(R.drawable.vip_button);
                    binding.ivVipArrow.setVisibility(View.GONE);
                } else {
                    binding.tvBtn.setVisibility(View.GONE);
                    binding.ivVipArrow.setVisibility(View.VISIBLE);
                }

                // Only the first four interests are drawn, into slots 1 to 4; extra entries fall
                // through the switch, and with fewer than four the remaining slots keep whatever
                // they showed before.
                if (o.data.user_info.vip.interests != null && o.data.user_info.vip.interests.size() > 0) {
                    binding.vipLine.setVisibility(View.VISIBLE);
                    binding.llInterests.setVisibility(View.VISIBLE);
                    List<VipInfo.InterestsBean> interests = o.data.user_info.vip.interests;
                    for (int i = 0; i < interests.size(); i++) {
                        switch (i) {
                            case 0:
                                Glide.with(binding.ivVip1).load(interests.get(i).icon_logo).into(binding.ivVip1);
                                binding.tvVip1.setText(interests.get(i).icon_cname);
                                break;
                            case 1:
                                Glide.with(binding.ivVip2).load(interests.get(i).icon_logo).into(binding.ivVip2);
                                binding.tvVip2.setText(interests.get(i).icon_cname);
                                break;
                            case 2:
                                Glide.with(binding.ivVip3).load(interests.get(i).icon_logo).into(binding.ivVip3);
                                binding.tvVip3.setText(interests.get(i).icon_cname);
                                break;
                            case 3:
                                Glide.with(binding.ivVip4).load(interests.get(i).icon_logo).into(binding.ivVip4);
                                binding.tvVip4.setText(interests.get(i).icon_cname);
                                break;
                        }
                    }
                } else {
                    binding.vipLine.setVisibility(View.GONE);
                    binding.llInterests.setVisibility(View.GONE);
                }

                // user_status 2 shows the management block; this check sits inside the vip branch,
                // so without a vip object rlManage keeps its current visibility here.
                if (o.data.user_info.user_status == 2) {
                    binding.rlManage.setVisibility(View.VISIBLE);
                } else {
                    binding.rlManage.setVisibility(View.GONE);
                }
            } else {
                // No vip object: every VIP view is hidden.
                binding.tvBtn.setVisibility(View.GONE);
                binding.rlVip.setVisibility(View.GONE);
                binding.rlVip2.setVisibility(View.GONE);
                binding.llInterests.setVisibility(View.GONE);
            }

        } else {
            // Without user_info the name goes back to the 13 dp margin used when no company line
            // is shown, and company and VIP views are hidden.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.tvName.getLayoutParams();
            layoutParams.topMargin = Utils.dip2px(mContext, 13);
            binding.tvName.setLayoutParams(layoutParams);
            binding.tvReadDuration.setVisibility(View.GONE);
            binding.ivVipTails.setVisibility(View.GONE);
            binding.rlVip.setVisibility(View.GONE);
            binding.rlVip2.setVisibility(View.GONE);
        }

        // Training and related rows show when either the server reports is_login 1 or the base
        // class's isLogin() is true; either source alone is enough.
        if (o.data.is_login == 1 || isLogin()) {
            binding.rlTrain.setVisibility(View.VISIBLE);
            if (existAIHelper) {
                binding.rlHelper.setVisibility(View.VISIBLE);
            } else {
                binding.rlHelper.setVisibility(View.GONE);
            }

            // The bottom drawable sharp_10_white_bot goes to the row that closes the visible
            // group: rlRanking for user_status 2, else rlHelper if existAIHelper, else rlTrain;
            // when rlRanking closes it, the row above it gets a plain white background.
            if (o.data.user_info != null && o.data.user_info.user_status == 2) {
                binding.rlRanking.setVisibility(View.VISIBLE);
                binding.rlRanking.setBackgroundResource(R.drawable.sharp_10_white_bot);
                if (existAIHelper) {
                    binding.rlHelper.setBackground(null);
                    binding.rlHelper.setBackgroundColor(Color.WHITE);
                } else {
                    binding.rlTrain.setBackground(null);
                    binding.rlTrain.setBackgroundColor(Color.WHITE);
                }
            } else {
                binding.rlRanking.setVisibility(View.GONE);
                if (existAIHelper) {
                    binding.rlHelper.setBackgroundResource(R.drawable.sharp_10_white_bot);
                } else {
                    binding.rlTrain.setBackgroundResource(R.drawable.sharp_10_white_bot);
                }
            }

            // Logged in, rlDownload takes the top drawable, rlCollect is plain white, and rlSet
            // takes the bottom drawable.
            binding.rlSpace.setVisibility(View.VISIBLE);
            binding.rlDownload.setBackgroundResource(R.drawable.sharp_10_white_top);
            binding.rlCollect.setBackground(null);
            binding.rlCollect.setBackgroundColor(Color.WHITE);
            binding.rlSet.setBackgroundResource(R.drawable.sharp_10_white_bot);
        } else {
            // Logged out, the training, helper, ranking, spacer and management rows are hidden and
            // rlDownload loses its top drawable for plain white.
            binding.rlManage.setVisibility(View.GONE);
            binding.rlTrain.setVisibility(View.GONE);
            binding.rlHelper.setVisibility(View.GONE);
            binding.rlRanking.setVisibility(View.GONE);
            binding.rlSpace.setVisibility(View.GONE);
            binding.rlDownload.setBackground(null);
            binding.rlDownload.setBackgroundColor(Color.WHITE);
            binding.rlCollect.setBackground(null);
            binding.rlCollect.setBackgroundColor(Color.WHITE);
            binding.rlSet.setBackgroundResource(R.drawable.sharp_10_white_bot);
        }
    }

    /**
     * Presenter callback for getMyIndexTop. Code 1 with data is a valid answer: is_login 0 clears
     * the stored login (token, user status, company fields, kf_user_id as 0) and labels the name
     * as login/register; any other is_login stores the login and needs user_info for the nickname.
     * Both post None on the Login channel, which the observer in liveDataBus ignores, so no
     * refetch loop starts.
     */
    @Override
    public void myIndexTop(MyIndexTopModel o) {
        if (o.code == 1) {
            // A code-1 answer with null data changes nothing.
            if (o.data != null) {
                if (o.data.is_login == 0) {
                    binding.tvName.setText("登录/注册");
                    binding.tvPersonal.setVisibility(View.GONE);
                    binding.rlManage.setVisibility(View.GONE);
                    PreferenceUtils.putInt(mContext, "kf_user_id",0);
                    PreferenceUtils.putBoolean(mContext,"is_login",false);
                    PreferenceUtils.putString(mContext,"TOKEN","");
                    PreferenceUtils.putString(mContext,"ownership_enterprise","");
                    PreferenceUtils.putString(mContext,"enterprise_name","");
                    PreferenceUtils.putInt(mContext,"user_status",0);
                    LiveDataBus.get().with("Login").setValue("None");
                } else {
                    binding.tvName.setText(o.data.user_info.nickname);
                    binding.tvPersonal.setVisibility(View.VISIBLE);
                    PreferenceUtils.putBoolean(mContext,"is_login",true);
                    PreferenceUtils.putInt(mContext,"user_status",o.data.user_info.user_status);
                    LiveDataBus.get().with("Login").setValue("None");
                }

                // setData runs for both login states; with is_login 0 it applies the logged-out
                // row layout unless isLogin() still reports true.
                setData(o);
            }
        } else {
            // Any code other than 1 clears the same stored login values and hides the profile-only
            // views, but posts nothing to LiveDataBus and skips setData, so the row layout stays
            // as last drawn.
            binding.tvName.setText("登录/注册");
            binding.tvReadDuration.setVisibility(View.GONE);
            binding.ivVipTails.setVisibility(View.GONE);
            binding.tvPersonal.setVisibility(View.GONE);
            binding.rlManage.setVisibility(View.GONE);
            PreferenceUtils.putInt(mContext, "kf_user_id",0);
            PreferenceUtils.putBoolean(mContext,"is_login",false);
            PreferenceUtils.putString(mContext,"TOKEN","");
            PreferenceUtils.putString(mContext,"enterprise_name","");
            PreferenceUtils.putString(mContext,"ownership_enterprise","");
            PreferenceUtils.putInt(mContext,"user_status",0);
        }
    }

    /**
     * Required by MyIndexView; this screen leaves the collection count, dynamic and removal
     * callbacks empty.
     */
    @Override
    public void getCollectNum(CollectNumModel collectNumModel) {

    }

    @Override
    public void myDynamic(MyDynamicModel myDynamicModel) {

    }

    /**
     * Registers observers with this fragment as lifecycle owner. LoginSuccess or LoginOutSuccess
     * on Login and Success on EditPersonal trigger a refetch, and any value on ClearHistory does
     * too. Other values, including the None posted by myIndexTop, are ignored.
     */
    @Override
    public void liveDataBus() {
        super.liveDataBus();
        LiveDataBus.get().with("Login", String.class).observe(this, value -> {
            //登录或退出
            if (value.equals("LoginSuccess") || value.equals("LoginOutSuccess")) {
                presenter.getMyIndexTop(PreferenceUtils.getString(mContext, "TOKEN"));
            }
        });

        LiveDataBus.get().with("EditPersonal", String.class).observe(this, value -> {
            //保存修改的个人信息
            if (value.equals("Success")) {
                presenter.getMyIndexTop(PreferenceUtils.getString(mContext, "TOKEN"));
            }
        });

        LiveDataBus.get().with("ClearHistory", String.class).observe(this, value -> {
            presenter.getMyIndexTop(PreferenceUtils.getString(mContext, "TOKEN"));
        });
    }

    /**
     * Stores the popup and shows it at once through XPopup with the ScrollAlphaFromTop animation;
     * each call shows the popup passed in.
     */
    public void setPermissionHintPopup(PermissionHintPopup permissionHintPopup) {
        this.permissionHintPopup = permissionHintPopup;
        new XPopup.Builder(mContext)
                .popupAnimation(PopupAnimation.ScrollAlphaFromTop)
                .asCustom(permissionHintPopup)
                .show();
    }




    /**
     * Collect results from the presenter are ignored on this screen.
     */
    @Override
    public void collectBook(CollectBookModel collectBookModel) {

    }

    @Override
    public void collectBooks(CollectBooksModel collectBooksModel) {

    }

    @Override
    public void removeSuccess(BaseModel baseModel) {

    }
}
