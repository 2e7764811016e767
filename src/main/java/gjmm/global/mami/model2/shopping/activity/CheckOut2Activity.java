/*
 * Runs a checkout screen for an order described by a link and a discount rate, then creates and
 * pays that order. Each normal onResume asks CheckoutPresenter for a quote, and checkoutSuccess or
 * checkoutSingleSuccess fill in totals, discounts, bonus choice, gift opt-in, address and goods.
 * Submitting calls inviteOrderDown; doneOrderOK then asks OrderPayPresenter for payment data, and
 * payDataOK starts WeChat Pay or Alipay. The outcome comes back through mHandler for Alipay or
 * through MyApp's wx_pay_sta in onResume, and opens either PayOkActivity or OrderDetailsActivity.
 * The fields choice_address_id, bonus_id, pay_id, is_get_gift_check and down_order_id carry the
 * user's choices between these requests.
 */
package gjmm.global.mami.model2.shopping.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mm.opensdk.utils.Log;

import gjmm.global.comodule.constant.AppConstant;
import gjmm.global.comodule.ui.LoadingDialog;
import gjmm.global.mami.app.BaseActivity;
import gjmm.global.mami.app.MyApp;
import gjmm.global.mami.model2.Course.liveDataBus.LiveDataBus;
import gjmm.global.mami.model2.address.activity.AddAddressActivity;
import gjmm.global.mami.model2.address.activity.MyShippingAddressActivity;
import gjmm.global.mami.model2.home.dialog.TipsDialog;
import gjmm.global.mami.model2.home.dialog.TipsDialogClick;
import gjmm.global.mami.model2.me.model.BonusInfo;
import gjmm.global.mami.model2.me.model.CodeModel;
import gjmm.global.mami.model2.me.model.VipOrderPayModel;
import gjmm.global.mami.model2.shopping.dialog.BonusCheckPopup;
import gjmm.global.mami.model2.shopping.dialog.GoodsListDialog;
import gjmm.global.mami.model2.shopping.dialog.H5Dialog;
import gjmm.global.mami.model2.shopping.model.CheckoutModel;
import gjmm.global.mami.model2.shopping.model.CheckoutSingleModel;
import gjmm.global.mami.model2.shopping.model.OrderDoneModel;
import gjmm.global.mami.model2.shopping.model.OrderPayModel;
import gjmm.global.mami.model2.shopping.model.SingleGoods;
import gjmm.global.mami.model2.shopping.presenter.CheckoutPresenter;
import gjmm.global.mami.model2.shopping.presenter.OrderPayPresenter;
import gjmm.global.mami.model2.shopping.view.CheckoutView;
import gjmm.global.mami.model2.shopping.view.PayView;
import gjmm.global.mami.ui.BookBorder;
import gjmm.global.mami.utils.ToastUtils2;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.PayResult;
import gjmm.yicaoting.qidu.R;
import gjmm.yicaoting.qidu.databinding.CheckoutActivityBinding;
import gjmm.yicaoting.qidu.wxapi.GetPrepayIdTask;

import java.util.List;
import java.util.Map;

/**
 * Implements both CheckoutView and PayView, so both presenters report back into the same activity
 * fields.
 */
public class CheckOut2Activity extends BaseActivity implements View.OnClickListener, CheckoutView, PayView {

    /**
     * Created in initView; it sends the quote request, the order-creation request and the
     * address-status check.
     */
    private CheckoutPresenter shopOrderPresenter;
    /**
     * Fetches payment parameters for a created order and reports them to payDataOK.
     */
    private OrderPayPresenter payPresenter;
    /**
     * Receives the Alipay result map that payV2 posts from its background thread with what = 1.
     * Because the Handler is built while the activity is constructed, it handles messages on that
     * thread's looper, so the UI work below does not run on the pay thread.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // loadingPopup is created in payDataOK before payV2 starts the thread, so it exists by
            // the time a message arrives. It is dismissed for every message, including unknown
            // what values.
            loadingPopup.dismiss();
            switch (msg.what) {
                case 1: {
                    //noinspection unchecked
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // On success the pay-success screen opens for down_order_id.
                        finish();
                        pay_ok();
                    } else if (TextUtils.equals(resultStatus, "4000")) {
                        ToastUtils2.show(CheckOut2Activity.this,"您没有安装支付宝哦");
                        OrderDetailsActivity.start(CheckOut2Activity.this,down_order_id);
                        finish();
                    } else {
                        // 其他值就可以判断为支付失败
                        ToastUtils2.show(CheckOut2Activity.this,"支付失败");
                        OrderDetailsActivity.start(CheckOut2Activity.this,down_order_id);
                        finish();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };
    private String act = "";
    private LoadingDialog loading;
    private CheckoutActivityBinding binding;
    /**
     * Read only in inflateGoodLayout, where a value of 1 shows the single-item new-user tag.
     */
    private int newcomer_activity;
    /**
     * Holds the server order id from doneOrderOK. Every post-payment navigation uses it, and it
     * stays 0 until an order is created.
     */
    private int down_order_id;


    /**
     * Taken from the start extras. It is forwarded unchanged to every quote and order request.
     */
    private String discount_rate;

    /**
     * Taken from the start extras. It is sent with every quote and order request.
     */
    private String link;

    /**
     * Only the first inviteCheckout call sends 1. checkout() clears the flag right after sending,
     * so later re-quotes from the bonus picker, the address check or onResume all send 0.
     */
    private int is_first_req =1;
    /**
     * A value of 0 means no address is chosen. It is filled from the quote's consignee only while
     * it is still 0, or from the address picker result, and submit refuses any value of 0 or less.
     */
    private int choice_address_id;
    /**
     * The value 1 selects the WeChat branch and 2 the Alipay branch in payDataOK. initView sets 1
     * as the starting value.
     */
    private int pay_id;
    /**
     * Stays 0 until a quote preselects a bonus or the user picks one in the popup. It is sent with
     * every quote and with the order.
     */
    private int bonus_id;
    /**
     * Holds the id of the bonus that a quote marked is_selected. When a popup pick matches it, the
     * selected_des text is shown again; otherwise that text is cleared.
     */
    private int MAX_BONUS_ID;
    /**
     * Stays null until the first tap on the bonus row. Once it is set, both quote handlers stop
     * rebuilding the bonus section, so the list and listener from the last quote before that tap
     * remain in use.
     */
    private BonusCheckPopup bonusPopup;

    /**
     * The rules page opened by the isRule button. It is set only by the first successful quote,
     * and only when is_get_gift is 1.
     */
    public String is_get_gift_link;
    /**
     * The value -1 means no successful quote has been handled yet. The first one copies the
     * server's value, the isSeleteGift button toggles between 0 and 1, and the result is sent with
     * the order. Example: -1, then server 0, then tap gives 1, then tap gives 0.
     */
    private int is_get_gift_check =-1;
    /**
     * Created lazily in payDataOK and reused with a new title on later payments. It is dismissed
     * by mHandler, by onResume statuses 1 to 3, by onDestroy, and by payV2 when the order string
     * is empty.
     */
    private LoadingPopupView loadingPopup;

    /**
     * Only link and discount_rate are put in the intent. enteranim is called only when the caller
     * is a BaseActivity, because that method is declared there.
     */
    public static void start(Context context, String link,String discount_rate) {
        Intent starter = new Intent(context, CheckOut2Activity.class);
        starter.putExtra("link", link);
        starter.putExtra("discount_rate", discount_rate);
        context.startActivity(starter);
        if (context instanceof BaseActivity){
            ((BaseActivity)context).enteranim();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated before setContentView so that every binding view already exists
        // when initView wires the listeners.
        binding = CheckoutActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    /**
     * Routes every button to onClick. A quote that lists bonuses later replaces rlBonus's listener
     * with its own lambda.
     */
    private void initView() {
        pay_id = 1;
        loading = new LoadingDialog(this);
        shopOrderPresenter = new CheckoutPresenter(this, this);
        payPresenter = new OrderPayPresenter(this, this);
        link = getIntent().getStringExtra("link");
        discount_rate = getIntent().getStringExtra("discount_rate");
        act = getIntent().getStringExtra("act");
        binding.back.setOnClickListener(this);
        binding.tvSubmit.setOnClickListener(this);
        binding.rlBonus.setOnClickListener(this);
        binding.rlAddress.setOnClickListener(this);
        binding.payAli.setOnClickListener(this);
        binding.payWx.setOnClickListener(this);
        binding.isSeleteGift.setOnClickListener(this);
        binding.isRule.setOnClickListener(this);
    }

    /**
     * onResume also runs when the screen is first shown, so the first quote request is made here
     * rather than in onCreate. The branch chosen depends on the app-wide wx_pay_sta kept in MyApp.
     */
    @Override
    protected void onResume() {
        super.onResume();
        MyApp app = (MyApp) getApplication();
        int wx_pay_sta = app.getWx_pay_sta();
        switch (wx_pay_sta){
            // The default branch is written first, but it still matches only values other than 1,
            // 2 and 3.
            default:
                //0为正常状态
                checkout();
                break;
            case  1:
                //1为支付成功回调
                if (loadingPopup!=null){
                    loadingPopup.dismiss();
                }
                pay_ok();
                // The status is reset after handling, so the next resume takes the normal path.
                app.setWx_pay_sta(0);
                break;
            // Statuses 2 and 3 both reset the status and send the user to the order's details
            // instead of the success screen.
            case 2:
            case  3:
                if (loadingPopup!=null){
                    loadingPopup.dismiss();
                }
                app.setWx_pay_sta(0);
                OrderDetailsActivity.start(this,down_order_id);
                finish();
                break;
        }
    }

    /**
     * Opens the pay-success screen for the created order and closes checkout.
     */
    private void pay_ok(){
        PayOkActivity.start(this,down_order_id);
        finish();
    }

    private void showH5Dialog(String link){
        H5Dialog h5Dialog = new H5Dialog(this, link,null);
        new XPopup.Builder(this)
                .popupAnimation(PopupAnimation.TranslateFromBottom)
                .asCustom(h5Dialog)
                .show();
    }

    /**
     * The address id is sent as a string, so "no address" goes out as "0". The results come back
     * through checkoutSuccess or checkoutSingleSuccess.
     */
    private void checkout(){
        shopOrderPresenter.inviteCheckout(token, link, discount_rate,""+choice_address_id, bonus_id, is_first_req);
        is_first_req = 0;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The loading popup is dismissed here so it is not left showing when the activity is
        // destroyed.
        if (loadingPopup!=null){
            loadingPopup.dismiss();

        }
    }

    @Override
    public void onClick(View v) {
        // Any tap for which Utils.isFastDoubleClick returns true is ignored, for every button
        // handled below.
        if(Utils.isFastDoubleClick()){
            return;
        }
        switch (v.getId()) {
            case R.id.back:
                finish();
                outanim();
                break;
            case R.id.tv_submit:
                // Without a positive address id no order request is sent; only a toast appears.
                if (choice_address_id <=0){
                    ToastUtils2.show(this,"请填写收货地址");
                    return;
                }
                // pay_id and the address id are sent as strings, together with a client tag of
                // "android_" followed by the version name, the bonus and the gift flag. The
                // loading dialog shown next stays up until doneOrderOK dismisses it.
                shopOrderPresenter.inviteOrderDown(token, link, discount_rate, "" + pay_id, "" + choice_address_id,
                        "android_" + Utils.getVersionName(this), bonus_id, is_get_gift_check);
                loading.show();
                break;
            case R.id.pay_ali:
                // Only pay_id and the two check icons change here; no request is sent until
                // submit.
                pay_id = 2;
                binding.isAli.setImageResource(R.mipmap.select_1);
                binding.isWx.setImageResource(R.mipmap.select_0);
                break;
            case R.id.pay_wx:
                pay_id = 1;
                binding.isAli.setImageResource(R.mipmap.select_0);
                binding.isWx.setImageResource(R.mipmap.select_1);
                break;
            case R.id.rl_address:
                Intent intent = new Intent();
                // If the no-address hint is visible, the add-address screen opens flagged for
                // checkout. Otherwise the address list opens with the current id. Both screens
                // answer through onActivityResult with request code 24.
                if (binding.tvNoaddress.getVisibility() == View.VISIBLE) {
                    //没有选择地址时
                    intent.setClass(this, AddAddressActivity.class);
                    intent.putExtra("check_out",true);
                } else {
                    //已选择地址时
                    intent.setClass(this, MyShippingAddressActivity.class);
                    intent.putExtra("choice_address_id",choice_address_id);
                }
                startActivityForResult(intent, 24);
                enteranim();
                break;
            case R.id.isSeleteGift:
                // Toggles between 0 and 1. A tap made before any quote arrives turns -1 into 1.
                if (is_get_gift_check ==1){
                    is_get_gift_check=0;
                    binding.isSeleteGift.setImageResource(R.mipmap.select_0);
                }else {
                    is_get_gift_check=1;
                    binding.isSeleteGift.setImageResource(R.mipmap.select_1);
                }
                break;
            case R.id.isRule:
                // Nothing happens until a quote has supplied the rules link.
                if (!TextUtils.isEmpty(is_get_gift_link)){
                    H5Dialog h5Dialog = new H5Dialog(this, is_get_gift_link,"规则");
                    new XPopup.Builder(this)
                            .popupAnimation(PopupAnimation.TranslateAlphaFromBottom)
                            .asCustom(h5Dialog)
                            .show();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to request 24 is handled; any other result leaves the current
        // address unchanged.
        if (resultCode == RESULT_OK && requestCode == 24) {
            // The id defaults to 0 when the extra is missing, and submit then refuses.
            choice_address_id = data.getIntExtra("choice_address_id", 0);
            int is_default = data.getIntExtra("is_default", 0);
            String provinceName = data.getStringExtra("province");
            String cityName = data.getStringExtra("city");
            String districtName = data.getStringExtra("district");
            String currentAddress = data.getStringExtra("address");
            String person = data.getStringExtra("consignee");
            String phone = data.getStringExtra("phone");

            binding.tvDefault.setVisibility(is_default > 0 ? View.VISIBLE : View.GONE);
            binding.tvAddressLabel.setVisibility(View.GONE);
            binding.tvNoaddress.setVisibility(View.GONE);
            binding.tvProvinceCity.setVisibility(View.VISIBLE);
            binding.tvAddress.setVisibility(View.VISIBLE);
            binding.tvNamePhone.setVisibility(View.VISIBLE);

            // Province, city and district are joined with single spaces, for example "P C D".
            String address = provinceName + " " + cityName + " " + districtName;
            String user = person + " " + phone;
            binding.tvProvinceCity.setText(address);
            binding.tvAddress.setText(currentAddress);
            binding.tvNamePhone.setText(user);
            // A new quote is requested only after the server confirms the address, via
            // checkAddressSuccess.
            shopOrderPresenter.checkAddressStatus(choice_address_id,token);
        }
    }

    /**
     * Left empty; loading is shown through the loading field and loadingPopup instead.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * The loading dialog is dismissed whatever the result. A failure code with an empty message
     * shows nothing.
     */
    @Override
    public void doneOrderOK(OrderDoneModel doneModel) {
        loading.dismiss();
        if (doneModel.code == 1) {
            ToastUtils2.show(this, "订单创建成功");
            // The order id is saved before the payment request, because every later navigation
            // needs it.
            down_order_id = doneModel.data.order_id;
            // The payment request reuses the pay_id chosen at submit time, and its reply goes to
            // payDataOK.
            payPresenter.payOrder(token, doneModel.data.order_id, pay_id);
            // Posts "success" on the LiveDataBus "createOrder" channel so that observers elsewhere
            // learn an order was created.
            LiveDataBus.get().with("createOrder").setValue("success");
        } else if (!TextUtils.isEmpty(doneModel.msg)) {
            new TipsDialog(this, doneModel.msg, null, null, "确定",
                    new TipsDialogClick() {
                        @Override
                        public void clickConfirm(TipsDialog dialog) {
                            dialog.dismiss();
                        }

                        @Override
                        public void clickCancel(TipsDialog dialog) {
                        }
                    }).show();
        }
    }

    /**
     * Handles the quote model with a nested total; any code other than 1 shows the message and
     * closes the screen.
     */
    @Override
    public void checkoutSuccess(CheckoutModel checkoutModel) {
        if (checkoutModel.code == 1) {
            //只响应一次
            if (is_get_gift_check==-1){
                is_get_gift_check = checkoutModel.data.is_get_gift_check;
                if (checkoutModel.data.is_get_gift == 1) {
                    binding.rlMysteryBox.setVisibility(View.VISIBLE);
                    is_get_gift_link = checkoutModel.data.is_get_gift_link;
                    if (checkoutModel.data.is_get_gift_check == 1) {
                        binding.isSeleteGift.setImageResource(R.mipmap.select_1);
                    } else {
                        binding.isSeleteGift.setImageResource(R.mipmap.select_0);
                    }
                } else {
                    binding.rlMysteryBox.setVisibility(View.GONE);
                }
            }
            binding.tvSubmitTip.setText("支付总额");
            // The full-width yen sign is replaced with "¥" to match the "-¥" prefixes used below,
            // for example "￥12.00" becomes "¥12.00".
            Utils.setPriceNumSize(checkoutModel.data.total.amount_formated.replace("￥", "¥"), binding.tvAmount,12);
            binding.tvPriceGoods.setText(checkoutModel.data.total.goods_price2_formated.replace("￥", "¥"));
            // The freight row appears only when shipping_money is non-empty.
            if (!TextUtils.isEmpty(checkoutModel.data.shipping_money)) {
                binding.rlFreight.setVisibility(View.VISIBLE);
                binding.tvFreight.setText(checkoutModel.data.shipping_money.replace("￥", "¥"));
            } else {
                binding.rlFreight.setVisibility(View.GONE);
            }
            // Each discount row appears only when its value is positive or non-empty, and shows it
            // with a "-¥" prefix.
            if (checkoutModel.data.total.discount>0) {
                binding.rlSubtract.setVisibility(View.VISIBLE);
                binding.tvSubtract.setText("-¥" + checkoutModel.data.total.discount);
            } else {
                binding.rlSubtract.setVisibility(View.GONE);
            }
            if (checkoutModel.data.total.prime_zhe_sheng>0) {
                binding.rlVip.setVisibility(View.VISIBLE);
                binding.tvVip.setText("-¥" + checkoutModel.data.total.prime_zhe_sheng);
            } else {
                binding.rlVip.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(checkoutModel.data.total.pavilion_discount)) {
                binding.rlCoin.setVisibility(View.VISIBLE);
                binding.tvCoin.setText("-¥" + checkoutModel.data.total.pavilion_discount);
            } else {
                binding.rlCoin.setVisibility(View.GONE);
            }
            //只选在首次使用
            if (bonusPopup==null){
                if (checkoutModel.data.bonus_list != null && checkoutModel.data.bonus_list.size() > 0) {
                    binding.rlBonus.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(checkoutModel.data.selected_des)) {
                        binding.tvBonus2.setVisibility(View.VISIBLE);
                        binding.tvBonus2.setText(checkoutModel.data.selected_des);
                    } else {
                        binding.tvBonus2.setVisibility(View.GONE);
                    }
                    //预选择已选中的红包
                    for (BonusInfo info : checkoutModel.data.bonus_list) {
                        if (info.is_selected==1){
                             bonus_id = info.bonus_id;
                            //保存最大红包的ID，过后判断是否需要显示红包计算的html
                             MAX_BONUS_ID = bonus_id;
                            binding.tvBonusState.setText("-" + info.type_money.replace("￥", "¥"));
                        }
                    }
                    // This replaces the onClick route for the row. Each tap builds a new popup
                    // from this quote's list. A pick updates bonus_id and the labels, then
                    // re-quotes; an empty typeMoney shows the available-bonus text instead of an
                    // amount.
                    binding.rlBonus.setOnClickListener(v -> {
                        if (Utils.isFastDoubleClick()){
                            return;
                        }
                        bonusPopup = new BonusCheckPopup(this, checkoutModel.data.bonus_list, (bonusId, typeMoney) -> {
                            bonus_id = bonusId;
                            if (MAX_BONUS_ID == bonusId && !TextUtils.isEmpty(checkoutModel.data.selected_des)) {
                                binding.tvBonus2.setText(checkoutModel.data.selected_des);
                            } else {
                                binding.tvBonus2.setText("");
                            }
                            if (!TextUtils.isEmpty(typeMoney)) {
                                binding.tvBonusState.setText("-" + typeMoney.replace("￥", "¥"));
                            } else {
                                binding.tvBonusState.setText("有可用");
                            }
                            checkout();
                        });
                        new XPopup.Builder(this)
                                .asCustom(bonusPopup)
                                .show();
                    });
                } else {
                    binding.rlBonus.setVisibility(View.GONE);
                }
            }

            // The server's address is copied only while none is chosen, so later quotes do not
            // overwrite a picker choice. A null consignee resets the id to 0 and shows the empty
            // state, which makes submit refuse and the address row open the add screen.
            if (checkoutModel.data.consignee != null) {
                if (choice_address_id == 0) {
                    choice_address_id = checkoutModel.data.consignee.address_id;
                    //直返回一次
                    binding.tvDefault.setVisibility(checkoutModel.data.consignee.is_default > 0 ? View.VISIBLE : View.GONE);
                    binding.tvAddressLabel.setVisibility(View.GONE);
                    binding.tvNoaddress.setVisibility(View.GONE);
                    binding.tvProvinceCity.setVisibility(View.VISIBLE);
                    binding.tvAddress.setVisibility(View.VISIBLE);
                    binding.tvNamePhone.setVisibility(View.VISIBLE);
                    String address = checkoutModel.data.consignee.province_name + " " + checkoutModel.data.consignee.city_name + " " + checkoutModel.data.consignee.district_name;
                    String detail = checkoutModel.data.consignee.address;
                    String user = checkoutModel.data.consignee.consignee + " " + checkoutModel.data.consignee.tel;
                    binding.tvProvinceCity.setText(address);
                    binding.tvAddress.setText(detail);
                    binding.tvNamePhone.setText(user);
                }
            } else {
                choice_address_id = 0;
                binding.tvDefault.setVisibility(View.GONE);
                binding.tvProvinceCity.setVisibility(View.GONE);
                binding.tvAddress.setVisibility(View.GONE);
                binding.tvAddress.setText("");
                binding.tvNamePhone.setVisibility(View.GONE);
                binding.tvAddressLabel.setVisibility(View.VISIBLE);
                binding.tvNoaddress.setVisibility(View.VISIBLE);
            }
            // The goods are drawn by inflateGoodLayout, which draws only on its first call.
            inflateGoodLayout(checkoutModel.data.buying_goods);
        } else {
            ToastUtils2.show(this, checkoutModel.msg);
            finish();
            outanim();
        }
    }

    /**
     * Set on the first call to inflateGoodLayout, even when the list is empty or null, and then
     * blocks every later call.
     */
    private boolean inflate =false;

    /**
     * With more than one item it draws a tappable strip of 46x66 dp thumbnails with an 8 dp gap
     * that opens GoodsListDialog. With exactly one item it draws an optional merchant-name line
     * and one item row.
     */
    private void inflateGoodLayout(List<SingleGoods> goods) {
        if (inflate){
            return;
        }
        inflate = true;
        if (goods != null && goods.size() > 0) {
            binding.llGoods.removeAllViews();
            if (goods.size()>1){
                View view = LayoutInflater.from(this).inflate(R.layout.checkout_multiple_goods, null);
                RelativeLayout rlParent = (RelativeLayout) view.findViewById(R.id.rlParent);
                LinearLayout imgRoom = (LinearLayout) view.findViewById(R.id.img_room);
                rlParent.setOnClickListener(v -> {
                    if (Utils.isFastDoubleClick()){
                        return;
                    }
                    new GoodsListDialog(this,goods).show();
                });
                for (SingleGoods singleGoods : goods) {
                    ImageView imageView = new ImageView(this);
                    // The view is added before getLayoutParams is called, because adding it gives
                    // it default LinearLayout.LayoutParams; without that the getter returns null
                    // and the cast would fail.
                    imgRoom.addView(imageView);
                    LinearLayout.LayoutParams lpImage =  (LinearLayout.LayoutParams) imageView.getLayoutParams();
                    lpImage.width = Utils.dip2px(this,46);
                    lpImage.height = Utils.dip2px(this,66);
                    lpImage.rightMargin = Utils.dip2px(this,8);
                    imageView.setLayoutParams(lpImage);
                    Log.w("jinroh","load-------------- "+singleGoods.image);
                    Glide.with(imageView)
                            .load(singleGoods.image)
                            .apply(new RequestOptions().transform(new BookBorder()))
                            .into(imageView);
                }
                binding.llGoods.addView(view);
            }else {
                if (!TextUtils.isEmpty(goods.get(0).merchant_name)){
                    TextView textView = new TextView(this);
                    textView.setText(goods.get(0).merchant_name);
                    // The view is added first for the same reason: the layout params exist only
                    // once the TextView is in llGoods.
                    binding.llGoods.addView(textView);
                    LinearLayout.LayoutParams lpMerchant =  (LinearLayout.LayoutParams) textView.getLayoutParams();
                    lpMerchant.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    lpMerchant.topMargin = Utils.dip2px(this,12);
                    lpMerchant.leftMargin = Utils.dip2px(this,12);
                    lpMerchant.bottomMargin = Utils.dip2px(this,4);
                    textView.setTextSize(12);
                    textView.setTextColor(Color.parseColor("#333333"));
                }
                // The single row shows the book name, the price with a "¥" prefix and the quantity
                // with an "x" prefix.
                View view = LayoutInflater.from(this).inflate(R.layout.checkout_goods_item, null);
                view.requestFocus();
                ImageView ivBook = (ImageView) view.findViewById(R.id.iv_book);
                TextView tvName = (TextView) view.findViewById(R.id.tv_name);
                TextView tvPrice = (TextView) view.findViewById(R.id.tv_price);
                TextView tvNum = (TextView) view.findViewById(R.id.tv_num);
                TextView tvNewPeople = (TextView) view.findViewById(R.id.tvNewPeople);
                if (newcomer_activity==1) {
                    tvNewPeople.setVisibility(View.VISIBLE);
                } else {
                    tvNewPeople.setVisibility(View.GONE);
                }
                tvName.setText(goods.get(0).book_name);
                tvPrice.setText("¥" + goods.get(0).shop_price);
                tvNum.setText("x" + goods.get(0).buy_number);
                Glide.with(ivBook)
                        .load(goods.get(0).image)
                        .apply(new RequestOptions().transform(new BookBorder()))
                        .into(ivBook);
                binding.llGoods.addView(view);
            }
        }
    }

    /**
     * Handles the flat single-goods quote model. It uses pay_money and goods_amount, has no
     * freight row, and otherwise follows the same rules as checkoutSuccess.
     */
    @Override
    public void checkoutSingleSuccess(CheckoutSingleModel model) {
        if (model.code == 1) {
            // As in checkoutSuccess, the gift state is taken only from the first successful quote.
            if (is_get_gift_check==-1){
                is_get_gift_check = model.data.is_get_gift_check;
                if (model.data.is_get_gift == 1) {
                    binding.rlMysteryBox.setVisibility(View.VISIBLE);
                    is_get_gift_link = model.data.is_get_gift_link;
                    if (model.data.is_get_gift_check == 1) {
                        binding.isSeleteGift.setImageResource(R.mipmap.select_1);
                    } else {
                        binding.isSeleteGift.setImageResource(R.mipmap.select_0);
                    }
                } else {
                    binding.rlMysteryBox.setVisibility(View.GONE);
                }
            }
            binding.tvSubmitTip.setText("支付总额");
            Utils.setPriceNumSize(model.data.pay_money.replace("￥", "¥"), binding.tvAmount,12);
            binding.tvPriceGoods.setText(model.data.goods_amount.replace("￥", "¥"));
            if (model.data.discount>0) {
                binding.rlSubtract.setVisibility(View.VISIBLE);
                binding.tvSubtract.setText("-¥" + model.data.discount);
            } else {
                binding.rlSubtract.setVisibility(View.GONE);
            }
            binding.llGoods.removeAllViews();
            if (model.data.consignee != null) {
                if (choice_address_id == 0) {
                    choice_address_id = model.data.consignee.address_id;
                    //直返回一次
                    binding.tvDefault.setVisibility(model.data.consignee.is_default > 0 ? View.VISIBLE : View.GONE);
                    binding.tvAddressLabel.setVisibility(View.GONE);
                    binding.tvNoaddress.setVisibility(View.GONE);
                    binding.tvProvinceCity.setVisibility(View.VISIBLE);
                    binding.tvAddress.setVisibility(View.VISIBLE);
                    binding.tvNamePhone.setVisibility(View.VISIBLE);
                    String address = model.data.consignee.province_name + " " + model.data.consignee.city_name + " " + model.data.consignee.district_name;
                    String detail = model.data.consignee.address;
                    String user = model.data.consignee.consignee + " " + model.data.consignee.tel;
                    binding.tvProvinceCity.setText(address);
                    binding.tvAddress.setText(detail);
                    binding.tvNamePhone.setText(user);
                }
            } else {
                choice_address_id = 0;
                binding.tvDefault.setVisibility(View.GONE);
                binding.tvProvinceCity.setVisibility(View.GONE);
                binding.tvAddress.setVisibility(View.GONE);
                binding.tvAddress.setText("");
                binding.tvNamePhone.setVisibility(View.GONE);
                binding.tvAddressLabel.setVisibility(View.VISIBLE);
                binding.tvNoaddress.setVisibility(View.VISIBLE);
            }
            if (model.data.prime_zhe_sheng>0) {
                binding.rlVip.setVisibility(View.VISIBLE);
                binding.tvVip.setText("-¥" + model.data.prime_zhe_sheng);
            } else {
                binding.rlVip.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(model.data.pavilion_discount)) {
                binding.rlCoin.setVisibility(View.VISIBLE);
                binding.tvCoin.setText("-¥" + model.data.pavilion_discount);
            } else {
                binding.rlCoin.setVisibility(View.GONE);
            }

            //只选在首次使用
            if (bonusPopup==null){
                if (model.data.bonus_list != null && model.data.bonus_list.size() > 0) {
                    binding.rlBonus.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(model.data.selected_des)) {
                        binding.tvBonus2.setVisibility(View.VISIBLE);
                        binding.tvBonus2.setText(model.data.selected_des);
                    } else {
                        binding.tvBonus2.setVisibility(View.GONE);
                    }
                    //预选择已选中的红包
                    for (BonusInfo info : model.data.bonus_list) {
                        if (info.is_selected==1){
                            bonus_id = info.bonus_id;
                            //保存最大红包的ID，过后判断是否需要显示红包计算的html
                            MAX_BONUS_ID = bonus_id;
                            binding.tvBonusState.setText("-" + info.type_money.replace("￥", "¥"));
                        }
                    }
                    binding.rlBonus.setOnClickListener(v -> {
                        if (Utils.isFastDoubleClick()){
                            return;
                        }
                        bonusPopup = new BonusCheckPopup(this, model.data.bonus_list, (bonusId, typeMoney) -> {
                            bonus_id = bonusId;
                            if (MAX_BONUS_ID == bonusId && !TextUtils.isEmpty(model.data.selected_des)) {
                                binding.tvBonus2.setText(model.data.selected_des);
                            } else {
                                binding.tvBonus2.setText("");
                            }
                            if (!TextUtils.isEmpty(typeMoney)) {
                                binding.tvBonusState.setText("-" + typeMoney.replace("￥", "¥"));
                            } else {
                                binding.tvBonusState.setText("有可用");
                            }
                            checkout();
                        });
                        new XPopup.Builder(this)
                                .asCustom(bonusPopup)
                                .show();
                    });
                } else {
                    binding.rlBonus.setVisibility(View.GONE);
                }
            }
            inflateGoodLayout(model.data.buying_goods);
        } else {
            ToastUtils2.show(this, model.msg);
            finish();
            outanim();
        }
    }

    /**
     * Re-quotes only when the address check returns code 1; any other code leaves the screen
     * unchanged.
     */
    @Override
    public void checkAddressSuccess(CodeModel model) {
        if(model.code==1){
            checkout();
        }
    }

    @Override
    public void payDataOK(VipOrderPayModel vipOrderPayModel) {
        if (vipOrderPayModel.code == 1) {
            // WeChat branch: it shows the popup, registers the app id, and, if WeChat is
            // installed, starts GetPrepayIdTask with the sign, nonce, timestamp and prepay id.
            // This screen then reads the outcome in onResume from MyApp's wx_pay_sta.
            if (pay_id == 1) {
                // The popup is built only once and is retitled on later payments.
                if (loadingPopup==null){
                    loadingPopup = (LoadingPopupView) new XPopup.Builder(this)
                            .dismissOnBackPressed(false) // 按返回键是否关闭弹窗，默认为true
                            // 页面是否是亮色的，会影响系统状态栏文字颜色
                            .isLightNavigationBar(true)
                            .asLoading("去微信付款");
                    loadingPopup.show();
                }else {
                    loadingPopup.setTitle("去微信付款");
                    loadingPopup.show();
                }
                IWXAPI api = WXAPIFactory.createWXAPI(this, AppConstant.WX_APP_ID, true);
                api.registerApp(AppConstant.WX_APP_ID);
                if (api.isWXAppInstalled()) {
                    new GetPrepayIdTask(this, vipOrderPayModel.data.payment_wx.sign, vipOrderPayModel.data.payment_wx.noncestr, vipOrderPayModel.data.payment_wx.timestamp, vipOrderPayModel.data.payment_wx.prepayid).execute();
                } else {
                    // The order already exists, so its details screen opens.
                    ToastUtils2.show(this,"您没有安装微信哦");
                    OrderDetailsActivity.start(this,down_order_id);
                    finish();
                }
            } else if (pay_id == 2) {
                if (loadingPopup==null){
                    loadingPopup = (LoadingPopupView) new XPopup.Builder(this)
                            .dismissOnBackPressed(false) // 按返回键是否关闭弹窗，默认为true
                            // 页面是否是亮色的，会影响系统状态栏文字颜色
                            .isLightNavigationBar(true)
                            .asLoading("去支付宝付款");
                    loadingPopup.show();
                }else {
                    loadingPopup.setTitle("去支付宝付款");
                    loadingPopup.show();
                }
                payV2(vipOrderPayModel.data.payment_alipay);
            }
        } else {
            // A payment-data failure still leaves the created order, so its details screen opens.
            ToastUtils2.show(this,"支付失败");
            OrderDetailsActivity.start(this,down_order_id);
            finish();
        }
    }


    /**
     * 支付宝支付
     */
    private void payV2(String orderInfo) {
        // With an empty order string no thread starts and mHandler receives nothing, so the popup
        // is dismissed here instead.
        if(TextUtils.isEmpty(orderInfo)){
            ToastUtils2.show(this,"支付信息为空");
            loadingPopup.dismiss();
            return;
        }
        // PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread. The result
        // map goes to mHandler with what = 1.
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(CheckOut2Activity.this);
            // The second argument, true, asks the SDK to show its own loading UI.
            Map<String, String> result = alipay.payV2(orderInfo, true);
            Message msg = new Message();
            msg.what = 1;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void isPayOK(OrderPayModel model) {

    }

    @Override
    public void payVipDataOK(VipOrderPayModel vipOrderPayModel) {

    }

}
