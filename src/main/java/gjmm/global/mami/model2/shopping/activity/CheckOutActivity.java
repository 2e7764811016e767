/*
 * Runs the checkout screen for either a single product (when a positive goods id arrives in the
 * intent) or the whole cart, and carries the user from a price quote to a placed and paid order.
 * Each resume asks CheckoutPresenter for a fresh quote, and the response fills in prices, coupons,
 * delivery address, the gift option and the goods rows. Submitting creates an order, then
 * OrderPayPresenter returns payment parameters that start a WeChat or Alipay payment. The fields
 * goods_id, choice_address_id, bonus_id, is_get_gift_check and pay_id are shared by the quote
 * requests, the order requests and the click handlers. The WeChat outcome is read from a flag on
 * MyApp in onResume, and the Alipay outcome arrives through mHandler.
 */
package gjmm.global.mami.model2.shopping.activity;

import android.annotation.SuppressLint;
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
 * Implements both CheckoutView and PayView and passes itself to each presenter, so quote,
 * order-creation and payment responses all land in the callbacks near the end of this class.
 */
public class CheckOutActivity extends BaseActivity implements View.OnClickListener, CheckoutView, PayView {

    private CheckoutActivityBinding binding;
    /**
     * Blocking dialog shown right after an order request is sent; doneOrderOK dismisses it when
     * the response arrives.
     */
    private LoadingDialog loading;

    private CheckoutPresenter shopOrderPresenter;
    private OrderPayPresenter payPresenter;

    /**
     * Stays 0 until doneOrderOK stores the created order's id; the payment request and every later
     * navigation to the success or order-details screen use it.
     */
    private int down_order_id;  //下单成功的订单id

    /**
     * Stays null until the user first opens the coupon picker. Once it is set, later quote
     * responses skip the coupon block entirely, so the row, its click listener and MAX_BONUS_ID
     * keep the state built before that first tap.
     */
    private BonusCheckPopup bonusPopup;

    /**
     * Coupon id sent with every quote and order request. It is 0 until a quote marks a coupon as
     * selected or the user picks one in the popup.
     */
    private int bonus_id;

    /**
     * Goods list from the cart quote, kept so the multi-item row's click can open GoodsListDialog
     * with the same list.
     */
    private List<SingleGoods> buying_goods;

    /**
     * Two-argument entry point: newcomer_activity is not put into the intent, so initView reads 0
     * for it, and getStringExtra returns null for act because that extra is absent.
     */
    public static void start(Context context, int goods_id, int goods_num) {
        Intent intent = new Intent(context, CheckOutActivity.class);
        intent.putExtra("goods_id", goods_id);
        intent.putExtra("goods_num", goods_num);
        context.startActivity(intent);

        // The enter animation only runs when the caller is a BaseActivity; a plain Context starts
        // the screen without it.
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).enteranim();
        }
    }

    /**
     * Entry point that also passes newcomer_activity and act. A newcomer_activity of 1 shows the
     * newcomer tag on the goods row, and both values are forwarded to the single-product quote and
     * order calls.
     */
    public static void start(Context context, int goods_id, int goods_num, int newcomer_activity, String act) {
        Intent intent = new Intent(context, CheckOutActivity.class);
        intent.putExtra("goods_id", goods_id);
        intent.putExtra("goods_num", goods_num);
        intent.putExtra("newcomer_activity", newcomer_activity);
        intent.putExtra("act", act);
        context.startActivity(intent);

        if (context instanceof BaseActivity) {
            ((BaseActivity) context).enteranim();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to exist before initView runs, because initView registers click
        // listeners on its views.
        binding = CheckoutActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initView();
    }

    /**
     * Sets the default payment method, builds the presenters with this activity as their view,
     * reads the intent extras and routes every clickable view to onClick.
     */
    private void initView() {
        pay_id = 1; //1: 微信, 2: 支付宝

        loading = new LoadingDialog(this);
        shopOrderPresenter = new CheckoutPresenter(this, this);
        payPresenter = new OrderPayPresenter(this, this);

        // A missing goods_id reads as 0, which sends checkout() and the submit button down the
        // cart path instead of the single-product path.
        goods_id = getIntent().getIntExtra("goods_id", 0);
        goods_num = getIntent().getIntExtra("goods_num", 0);
        newcomer_activity = getIntent().getIntExtra("newcomer_activity", 0);
        act = getIntent().getStringExtra("act");

        binding.back.setOnClickListener(this);
        binding.tvSubmit.setOnClickListener(this);
        // This listener is replaced by the lambda that orderDataOK or checkoutSingleSuccess
        // installs once a quote lists coupons, which is why onClick has no coupon case.
        binding.rlBonus.setOnClickListener(this);
        binding.rlAddress.setOnClickListener(this);
        binding.payAli.setOnClickListener(this);
        binding.payWx.setOnClickListener(this);
        binding.isSeleteGift.setOnClickListener(this); //盲盒
        binding.isRule.setOnClickListener(this); //规则按钮
    }

    /**
     * Also runs on first display, so the first quote is requested here rather than in onCreate.
     * The MyApp payment flag decides what happens: 1 opens the success screen, 2 or 3 opens the
     * order details, and any other value refreshes the quote.
     */
    @Override
    protected void onResume() {
        super.onResume();

        MyApp application = ((MyApp) getApplication());
        int wx_pay_state = application.getWx_pay_sta();
        if (wx_pay_state == 1) {
            if (loadingPopup != null) {
                loadingPopup.dismiss();
            }
            pay_ok();
            // The flag is reset to 0 so that another resume does not repeat the navigation.
            application.setWx_pay_sta(0);
        } else if (wx_pay_state == 2 || wx_pay_state == 3) {
            if (loadingPopup != null) {
                loadingPopup.dismiss();
            }
            application.setWx_pay_sta(0);

            // The order was already created, so the order-details screen opens for it and this
            // screen closes.
            OrderDetailsActivity.start(this, down_order_id);
            finish();

        } else {
            // No payment outcome is pending, so the quote is refreshed. This re-prices the order
            // after returning from the address screens or from any other screen.
            checkout();
        }
    }

    /**
     * Opens the success screen for the created order and closes checkout so that back navigation
     * does not return to it.
     */
    private void pay_ok() {
        PayOkActivity.start(this, down_order_id);
        finish();
    }

    /**
     * Created lazily in payDataOK and reused on later payments with a new title. onResume,
     * onDestroy and mHandler dismiss it.
     */
    private LoadingPopupView loadingPopup;
    private int pay_id;

    private int goods_id;
    private int goods_num;
    private int choice_address_id;
    private String act = "";
    private int newcomer_activity = 0;
    /**
     * Only the first checkout() call sends 1; every later call sends 0.
     */
    private int is_first_req = 1; //是否第一次请求

    /**
     * After the first quote the value belongs to the user: the gift button toggles it between 0
     * and 1, and it is sent with the order request.
     */
    private int is_get_gift_check = -1; //是否选择送盲盒 默认为-1，为-1时使用接口返回的状态定义按钮选中状态
    public String is_get_gift_link; //盲盒跳转规则链接

    /**
     * Shows the given page in an H5Dialog that slides in from the bottom with a null title.
     */
    private void showH5Dialog(String url) {
        H5Dialog h5Dialog = new H5Dialog(this, url, null);
        new XPopup.Builder(this).popupAnimation(PopupAnimation.TranslateFromBottom).asCustom(h5Dialog).show();
    }

    /**
     * A positive goods_id selects the single-product quote, which also carries the address,
     * quantity, newcomer and act values; otherwise the cart quote only needs the token, the coupon
     * and the first-request flag. For example, the first onResume sends is_first_req 1, and a
     * later coupon change sends 0.
     */
    private void checkout() {
        if (goods_id > 0) {       //product detail
            shopOrderPresenter.checkoutSingle(token, goods_id, goods_num, choice_address_id, bonus_id, newcomer_activity, act, is_first_req);
        } else {
            shopOrderPresenter.checkout(token, bonus_id, is_first_req);
        }
        // Cleared after dispatching, so only the very first request of this screen carries 1.
        is_first_req = 0;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the payment popup from outliving the activity's window.
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
    }


    @Override
    public void onClick(View v) {
        // One debounce check covers every button handled by this switch.
        if (Utils.isFastDoubleClick()) {
            return;
        }

        switch (v.getId()) {
            case R.id.back:
                // Closes the screen first and then plays the exit animation.
                finish();
                outanim();
                break;

            case R.id.pay_wx:
                // Only records the choice and swaps the two check icons. pay_id is read later when
                // the order is submitted and again in payDataOK.
                pay_id = 1;
                binding.isAli.setImageResource(R.mipmap.select_0);
                binding.isWx.setImageResource(R.mipmap.select_1);
                break;

            case R.id.pay_ali:
                pay_id = 2;
                binding.isAli.setImageResource(R.mipmap.select_1);
                binding.isWx.setImageResource(R.mipmap.select_0);
                break;

            // A visible "no address" label means no address is known, so the user goes to the
            // add-address screen in checkout mode. Otherwise the address list opens with the
            // current id so it can be preselected. Either result returns through onActivityResult
            // with request code 24.
            case R.id.rl_address:   //收货地址
                Intent intent = new Intent();
                if (binding.tvNoaddress.getVisibility() == View.VISIBLE) {
                    intent.setClass(this, AddAddressActivity.class);
                    intent.putExtra("check_out", true);
                } else {
                    intent.setClass(this, MyShippingAddressActivity.class);
                    intent.putExtra("choice_address_id", choice_address_id);
                }
                startActivityForResult(intent, 24);
                enteranim();
                break;
            case R.id.isSeleteGift: //是否需要盲盒按钮，切换选中状态
                // Any value other than 1 becomes 1. If the user taps before the first quote
                // arrives (-1 becomes 1), the server's default is no longer applied, because the
                // first-quote branch only runs while the value is -1.
                if (is_get_gift_check == 1) {
                    is_get_gift_check = 0;
                    binding.isSeleteGift.setImageResource(R.mipmap.select_0);
                } else {
                    is_get_gift_check = 1;
                    binding.isSeleteGift.setImageResource(R.mipmap.select_1);
                }
                break;
            case R.id.isRule: //规则按钮点击事件处理
                // The link is only set when a quote reports is_get_gift as 1, so the rules dialog
                // stays closed until then.
                if (!TextUtils.isEmpty(is_get_gift_link)) {
                    H5Dialog h5Dialog = new H5Dialog(this, is_get_gift_link, "规则");
                    new XPopup.Builder(this).popupAnimation(PopupAnimation.TranslateAlphaFromBottom).asCustom(h5Dialog).show();
                }
                break;
            case R.id.tv_submit://提交订单
                // A positive address id is required. It becomes 0 whenever a quote returns no
                // consignee, and in that case only a toast is shown.
                if (choice_address_id > 0) {
                    if (goods_id > 0) {//立即购买
                        // The single-product order sends the quantity from the intent, a literal 1
                        // and a client tag of "android_" followed by the app's version name, along
                        // with the current coupon and gift choice.
                        shopOrderPresenter.orderSingleDown(token, pay_id, choice_address_id, goods_id, goods_num, 1, "android_" + Utils.getVersionName(this), newcomer_activity, bonus_id, act, is_get_gift_check);
                    } else {
                        shopOrderPresenter.orderDown(token, pay_id, "android_" + Utils.getVersionName(this), bonus_id, is_get_gift_check);
                    }

                    // Shown after the request is sent; doneOrderOK dismisses it whatever the
                    // response code is.
                    loading.show();
                } else {
                    ToastUtils2.show(this, "请填写收货地址");
                }
                break;

        }
    }


    /**
     * Id of the coupon the server marked as selected, captured while the coupon block was last
     * built. It decides whether the selected_des text still applies after the user picks a coupon.
     */
    private int MAX_BONUS_ID;

    /**
     * Only a RESULT_OK reply to request code 24 is handled. The address fields are copied into the
     * views, and the new address id is checked with the presenter; checkAddressSuccess re-quotes
     * on success. Android calls onResume after this method, and onResume calls checkout() as well.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 24) {
            choice_address_id = data.getIntExtra("choice_address_id", 0);
            int is_default = data.getIntExtra("is_default", 0);
            String province_name = data.getStringExtra("province");
            String city_name = data.getStringExtra("city");
            String district_name = data.getStringExtra("district");
            String address1 = data.getStringExtra("address");
            String consignee = data.getStringExtra("consignee");
            String tel = data.getStringExtra("phone");

            // Same visibility switch that the quote callbacks use when the server supplies a
            // consignee: the address lines are shown and the "no address" prompt is hidden.
            binding.tvDefault.setVisibility(is_default > 0 ? View.VISIBLE : View.GONE);
            binding.tvAddressLabel.setVisibility(View.GONE);
            binding.tvNoaddress.setVisibility(View.GONE);
            binding.tvProvinceCity.setVisibility(View.VISIBLE);
            binding.tvAddress.setVisibility(View.VISIBLE);
            binding.tvNamePhone.setVisibility(View.VISIBLE);

            // The parts are joined with single spaces, so province "A", city "B" and district "C"
            // display as "A B C".
            String provinceCity = province_name + " " + city_name + " " + district_name;
            String nameTel = consignee + " " + tel;
            binding.tvProvinceCity.setText(provinceCity);
            binding.tvAddress.setText(address1);
            binding.tvNamePhone.setText(nameTel);

            shopOrderPresenter.checkAddressStatus(choice_address_id, token);
            Log.w("devtag", "---------------onAddressActivityResult---------------------" + 1);
        }
    }


    /**
     * Left empty: progress is shown through the loading dialog and loadingPopup instead.
     */
    @Override
    public void showLoading() {
    }

    /**
     * Left empty for the same reason as showLoading.
     */
    @Override
    public void hideLoading() {
    }


    /**
     * Renders a cart quote. A code of 1 fills in every section; any other code shows the server
     * message and closes the screen.
     */
    @SuppressLint("SetTextI18n")
    private void orderDataOK(CheckoutModel checkoutModel) {
        if (checkoutModel.code == 1) {
            // The gift row and its initial check state come from the server only on the first
            // response. Later responses keep the user's toggle.
            if (is_get_gift_check == -1) {
                is_get_gift_check = checkoutModel.data.is_get_gift_check;  //赋值是否选择了盲盒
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

            // The full-width yen sign is replaced with the ASCII-range one, so every amount on the
            // screen uses the same symbol.
            String amountStr = checkoutModel.data.total.amount_formated.replace("￥", "¥");
            Utils.setPriceNumSize(amountStr, binding.tvAmount, 12);
            binding.tvPriceGoods.setText(checkoutModel.data.total.goods_price2_formated.replace("￥", "¥"));

            //运费
            if (!TextUtils.isEmpty(checkoutModel.data.shipping_money)) {
                // The freight row is shown only when shipping_money is non-empty.
                binding.rlFreight.setVisibility(View.VISIBLE);
                binding.tvFreight.setText(checkoutModel.data.shipping_money.replace("￥", "¥"));
            } else {
                binding.rlFreight.setVisibility(View.GONE);
            }


            //满减
            if (checkoutModel.data.total.discount > 0) {
                // Rows that reduce the price are shown only for positive values, as "-¥" followed
                // by the value as Java prints it.
                binding.rlSubtract.setVisibility(View.VISIBLE);
                binding.tvSubtract.setText("-¥" + checkoutModel.data.total.discount);
            } else {
                binding.rlSubtract.setVisibility(View.GONE);
            }
            //vip
            if (checkoutModel.data.total.prime_zhe_sheng > 0) {
                binding.rlVip.setVisibility(View.VISIBLE);
                binding.tvVip.setText("-¥" + checkoutModel.data.total.prime_zhe_sheng);
            } else {
                binding.rlVip.setVisibility(View.GONE);
            }
            //奇多币抵扣
            if (!TextUtils.isEmpty(checkoutModel.data.total.pavilion_discount)) {
                // The coin deduction row depends on a non-empty string rather than a positive
                // number.
                binding.rlCoin.setVisibility(View.VISIBLE);
                binding.tvCoin.setText("-¥" + checkoutModel.data.total.pavilion_discount);
            } else {
                binding.rlCoin.setVisibility(View.GONE);
            }


            //优惠券
            if (bonusPopup == null) {
                // A null or empty coupon list hides the coupon row. The block only runs while
                // bonusPopup is null, that is, before the user's first tap on the row.
                if (checkoutModel.data.bonus_list != null && checkoutModel.data.bonus_list.size() > 0) {
                    binding.rlBonus.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(checkoutModel.data.selected_des)) {
                        binding.tvBonus2.setVisibility(View.VISIBLE);
                        binding.tvBonus2.setText(checkoutModel.data.selected_des);
                    } else {
                        binding.tvBonus2.setVisibility(View.GONE);
                    }

                    // Takes the entry flagged is_selected == 1. If several are flagged the last
                    // one wins; if none is flagged, bonus_id and the amount label keep their
                    // earlier values.
                    for (BonusInfo bonusInfo : checkoutModel.data.bonus_list) {
                        if (bonusInfo.is_selected == 1) {
                            bonus_id = bonusInfo.bonus_id;
                            MAX_BONUS_ID = bonusInfo.bonus_id;
                            binding.tvBonusState.setText("-" + bonusInfo.type_money.replace("￥", "¥"));
                        }
                    }
                    // Replaces the listener from initView. The lambda captures this response's
                    // model, so the popup lists the coupons from the last quote received before
                    // the first tap. Each tap builds a new popup.
                    binding.rlBonus.setOnClickListener(v -> {
                        if (Utils.isFastDoubleClick()) {
                            return;
                        }
                        // On a pick the new coupon id is stored, and the server description is
                        // kept only when the pick equals MAX_BONUS_ID. An empty amount shows the
                        // "available" text, and checkout() re-quotes. Example: the server
                        // preselects 12, the user picks 7 and the description clears; picking 12
                        // again restores it.
                        bonusPopup = new BonusCheckPopup(this, checkoutModel.data.bonus_list, (newbonus_id, newbonus_money) -> {
                            bonus_id = newbonus_id;
                            if (MAX_BONUS_ID == bonus_id && !TextUtils.isEmpty(checkoutModel.data.selected_des)) {
                                binding.tvBonus2.setText(checkoutModel.data.selected_des);
                            } else {
                                binding.tvBonus2.setText("");
                            }
                            if (!TextUtils.isEmpty(newbonus_money)) {
                                binding.tvBonusState.setText("-" + newbonus_money.replace("￥", "¥"));
                            } else {
                                binding.tvBonusState.setText("有可用");
                            }
                            checkout();
                        });
                        new XPopup.Builder(this).asCustom(bonusPopup).show();
                    });
                } else {
                    binding.rlBonus.setVisibility(View.GONE);
                }
            }
            // A server consignee only fills the address when the user has not chosen one (id 0),
            // so an address picked on the address screen is not overwritten by the server default.
            if (checkoutModel.data.consignee != null) {
                if (choice_address_id == 0) {
                    choice_address_id = checkoutModel.data.consignee.address_id;
                    binding.tvDefault.setVisibility(checkoutModel.data.consignee.is_default > 0 ? View.VISIBLE : View.GONE);
                    binding.tvAddressLabel.setVisibility(View.GONE);
                    binding.tvNoaddress.setVisibility(View.GONE);
                    binding.tvProvinceCity.setVisibility(View.VISIBLE);
                    binding.tvAddress.setVisibility(View.VISIBLE);
                    binding.tvNamePhone.setVisibility(View.VISIBLE);

                    String provinceCity = checkoutModel.data.consignee.province_name + " " + checkoutModel.data.consignee.city_name + " " +
                            checkoutModel.data.consignee.district_name;
                    String address = checkoutModel.data.consignee.address;
                    String nameTel = checkoutModel.data.consignee.consignee + " " + checkoutModel.data.consignee.tel;
                    binding.tvProvinceCity.setText(provinceCity);
                    binding.tvAddress.setText(address);
                    binding.tvNamePhone.setText(nameTel);
                }
            } else {
                // With no consignee the id goes back to 0 and the empty-address prompt is shown.
                // This blocks submission and makes the address row open the add-address screen.
                choice_address_id = 0;
                binding.tvDefault.setVisibility(View.GONE);
                binding.tvProvinceCity.setVisibility(View.GONE);
                binding.tvAddress.setVisibility(View.GONE);
                binding.tvAddress.setText("");
                binding.tvNamePhone.setVisibility(View.GONE);
                binding.tvAddressLabel.setVisibility(View.VISIBLE);
                binding.tvNoaddress.setVisibility(View.VISIBLE);
            }

            buying_goods = checkoutModel.data.buying_goods;

            // The goods list is stored first because inflateGoodLayout reads the field rather than
            // taking a parameter.
            inflateGoodLayout();
        } else {
            ToastUtils2.show(this, checkoutModel.msg);
            finish();
            outanim();
        }
    }

    @SuppressLint("SetTextI18n")
    private void inflateGoodLayout() {
        if (inflate) {
            return;
        }
        inflate = true;

        if (buying_goods != null && buying_goods.size() > 0) {
            binding.llGoods.removeAllViews();
            // More than one item uses the thumbnail strip; exactly one item uses the detailed row.
            if (buying_goods.size() > 1) {
                View goods_layout = LayoutInflater.from(this).inflate(R.layout.checkout_multiple_goods, null);

                RelativeLayout goodsItem = goods_layout.findViewById(R.id.rlParent);
                LinearLayout linearContent = goods_layout.findViewById(R.id.img_room);
                goodsItem.setOnClickListener(v -> {
                    if (Utils.isFastDoubleClick()) {
                        return;
                    }
                    //goods list
                    new GoodsListDialog(this, buying_goods).show();
                });
                // Each cover is 46x66 dp with an 8 dp right margin. The params are read only after
                // addView, because LinearLayout assigns default LayoutParams to a child when it is
                // added without them.
                for (SingleGoods singleGoods : buying_goods) {
                    ImageView imageView = new ImageView(this);
                    linearContent.addView(imageView);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                    params.width = Utils.dip2px(this, 46);
                    params.height = Utils.dip2px(this, 66);
                    params.rightMargin = Utils.dip2px(this, 8);
                    imageView.setLayoutParams(params);
                    Log.w("devtag", "load-------------- " + singleGoods.image);
                    // Glide loads each cover with the BookBorder transform applied.
                    Glide.with(imageView).load(singleGoods.image).apply(new RequestOptions().transform(new BookBorder())).into(imageView);
                }
                binding.llGoods.addView(goods_layout);

            } else {
                // The merchant title is added only when the name is non-empty, and before the item
                // row so it sits above it.
                if (!TextUtils.isEmpty(buying_goods.get(0).merchant_name)) {
                    TextView merchantTitle = new TextView(this);
                    merchantTitle.setText(buying_goods.get(0).merchant_name);
                    binding.llGoods.addView(merchantTitle);
                    // Read after addView for the same reason as the cover images: the child has no
                    // LayoutParams until it is added.
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) merchantTitle.getLayoutParams();
                    layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    layoutParams.topMargin = Utils.dip2px(this, 12);
                    layoutParams.leftMargin = Utils.dip2px(this, 12);
                    layoutParams.bottomMargin = Utils.dip2px(this, 4);


                    merchantTitle.setTextSize(12);
                    merchantTitle.setTextColor(Color.parseColor("#333333"));
                }

                View goods_layout = LayoutInflater.from(this).inflate(R.layout.checkout_goods_item, null);

                goods_layout.requestFocus();
                ImageView iv_book = goods_layout.findViewById(R.id.iv_book);
                TextView tv_name = goods_layout.findViewById(R.id.tv_name);
                TextView tv_price = goods_layout.findViewById(R.id.tv_price);
                TextView tv_num = goods_layout.findViewById(R.id.tv_num);

                TextView tvNewPeople = goods_layout.findViewById(R.id.tvNewPeople);

                if (newcomer_activity == 1) {
                    tvNewPeople.setVisibility(View.VISIBLE);
                } else {
                    tvNewPeople.setVisibility(View.GONE);
                }


                tv_name.setText(buying_goods.get(0).book_name);
                // The price is shop_price prefixed with "¥" as received, with no symbol
                // replacement.
                tv_price.setText("¥" + buying_goods.get(0).shop_price);
                tv_num.setText("x" + buying_goods.get(0).buy_number);

                Glide.with(iv_book).load(buying_goods.get(0).image).apply(new RequestOptions().transform(new BookBorder())).into(iv_book);
                binding.llGoods.addView(goods_layout);
            }

        }


    }

    /**
     * Set by the first successful cart render and never reset.
     */
    private boolean inflate = false;

    @Override
    public void checkoutSuccess(CheckoutModel checkoutModel) {
        // Cart quotes go through the same rendering as any other call to orderDataOK.
        orderDataOK(checkoutModel);
    }

    @Override
    public void doneOrderOK(OrderDoneModel orderDoneModel) {
        loading.dismiss();
        if (orderDoneModel.code == 1) {
            ToastUtils2.show(this, "订单创建成功");
            down_order_id = orderDoneModel.data.order_id;
            // The payment parameters come back through payDataOK, which starts the chosen payment
            // app.
            payPresenter.payOrder(token, down_order_id, pay_id);
            // LiveData's setValue must be called on the main thread, which holds here because this
            // is a view callback that dismisses dialogs.
            LiveDataBus.get().with("createOrder").setValue("success");
        } else {
            if (!TextUtils.isEmpty(orderDoneModel.msg)) {
                TipsDialog tipsDialog = new TipsDialog(this, orderDoneModel.msg, null, null, "确定", new TipsDialogClick() {
                    @Override
                    public void clickConfirm(TipsDialog tipdialog) {
                        tipdialog.dismiss();
                    }

                    @Override
                    public void clickCancel(TipsDialog tipdialog) {

                    }
                });
                tipsDialog.show();
            }
        }
    }

    /**
     * Renders a single-product quote. Unlike the cart path, the goods row is rebuilt on every
     * successful response rather than only once.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void checkoutSingleSuccess(CheckoutSingleModel checkoutSingleModel) {
        if (checkoutSingleModel.code == 1) {
            if (is_get_gift_check == -1) {
                //赋值是否选择了盲盒
                is_get_gift_check = checkoutSingleModel.data.is_get_gift_check;
                if (checkoutSingleModel.data.is_get_gift == 1) {
                    binding.rlMysteryBox.setVisibility(View.VISIBLE);
                    is_get_gift_link = checkoutSingleModel.data.is_get_gift_link;
                    if (checkoutSingleModel.data.is_get_gift_check == 1) {
                        binding.isSeleteGift.setImageResource(R.mipmap.select_1);
                    } else {
                        binding.isSeleteGift.setImageResource(R.mipmap.select_0);
                    }
                } else {
                    binding.rlMysteryBox.setVisibility(View.GONE);
                }
            }


            binding.tvSubmitTip.setText("支付总额");

            // This model's pay_money is used as the total and goods_amount as the goods price.
            String amountStr = checkoutSingleModel.data.pay_money.replace("￥", "¥");
            Utils.setPriceNumSize(amountStr, binding.tvAmount, 12);
            binding.tvPriceGoods.setText(checkoutSingleModel.data.goods_amount.replace("￥", "¥"));

            //满减
            if (checkoutSingleModel.data.discount > 0) {
                binding.rlSubtract.setVisibility(View.VISIBLE);
                binding.tvSubtract.setText("-¥" + checkoutSingleModel.data.discount);
            } else {
                binding.rlSubtract.setVisibility(View.GONE);
            }

            // Clearing the container first keeps repeated quotes (after a coupon or address
            // change) from stacking duplicate merchant titles and rows.
            binding.llGoods.removeAllViews();
            if (checkoutSingleModel.data.consignee != null) {
                //地址为空，则获取默认地址
                if (choice_address_id == 0) {
                    choice_address_id = checkoutSingleModel.data.consignee.address_id;
                    binding.tvDefault.setVisibility(checkoutSingleModel.data.consignee.is_default > 0 ? View.VISIBLE : View.GONE);
                    binding.tvAddressLabel.setVisibility(View.GONE);
                    binding.tvNoaddress.setVisibility(View.GONE);
                    binding.tvProvinceCity.setVisibility(View.VISIBLE);
                    binding.tvAddress.setVisibility(View.VISIBLE);
                    binding.tvNamePhone.setVisibility(View.VISIBLE);

                    String provinceCity = checkoutSingleModel.data.consignee.province_name + " " + checkoutSingleModel.data.consignee.city_name + " " +
                            checkoutSingleModel.data.consignee.district_name;
                    String address = checkoutSingleModel.data.consignee.address;
                    String nameTel = checkoutSingleModel.data.consignee.consignee + " " + checkoutSingleModel.data.consignee.tel;
                    binding.tvProvinceCity.setText(provinceCity);
                    binding.tvAddress.setText(address);
                    binding.tvNamePhone.setText(nameTel);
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
            //vip
            if (checkoutSingleModel.data.prime_zhe_sheng > 0) {
                binding.rlVip.setVisibility(View.VISIBLE);
                binding.tvVip.setText("-¥" + checkoutSingleModel.data.prime_zhe_sheng);
            } else {
                binding.rlVip.setVisibility(View.GONE);
            }

            //优惠券
            if (bonusPopup == null) {
                if (checkoutSingleModel.data.bonus_list != null && checkoutSingleModel.data.bonus_list.size() > 0) {
                    binding.rlBonus.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(checkoutSingleModel.data.selected_des)) {
                        binding.tvBonus2.setVisibility(View.VISIBLE);
                        binding.tvBonus2.setText(checkoutSingleModel.data.selected_des);
                    } else {
                        binding.tvBonus2.setVisibility(View.GONE);
                    }
                    for (BonusInfo bonusInfo : checkoutSingleModel.data.bonus_list) {
                        if (bonusInfo.is_selected == 1) {
                            bonus_id = bonusInfo.bonus_id;
                            MAX_BONUS_ID = bonusInfo.bonus_id;
                            binding.tvBonusState.setText("-" + bonusInfo.type_money.replace("￥", "¥"));
                        }
                    }
                    binding.rlBonus.setOnClickListener(v -> {
                        if (Utils.isFastDoubleClick()) {
                            return;
                        }
                        bonusPopup = new BonusCheckPopup(this, checkoutSingleModel.data.bonus_list, (newbonus_id, newbonus_money) -> {
                            bonus_id = newbonus_id;
                            if (MAX_BONUS_ID == bonus_id && !TextUtils.isEmpty(checkoutSingleModel.data.selected_des)) {
                                binding.tvBonus2.setText(checkoutSingleModel.data.selected_des);
                            } else {
                                binding.tvBonus2.setText("");
                            }
                            if (!TextUtils.isEmpty(newbonus_money)) {
                                binding.tvBonusState.setText("-" + newbonus_money.replace("￥", "¥"));
                            } else {
                                binding.tvBonusState.setText("有可用");
                            }
                            checkout();
                        });
                        new XPopup.Builder(this).asCustom(bonusPopup).show();
                    });
                } else {
                    binding.rlBonus.setVisibility(View.GONE);
                }
            }

            // Same merchant-title handling as the cart path; the params are read after addView for
            // the same reason.
            if (!TextUtils.isEmpty(checkoutSingleModel.data.goodsinfo.merchant_name)) {
                TextView merchantTitle = new TextView(this);
                merchantTitle.setText(checkoutSingleModel.data.goodsinfo.merchant_name);
                binding.llGoods.addView(merchantTitle);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) merchantTitle.getLayoutParams();
                layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                layoutParams.topMargin = Utils.dip2px(this, 12);
                layoutParams.leftMargin = Utils.dip2px(this, 12);
                layoutParams.bottomMargin = Utils.dip2px(this, 4);
                merchantTitle.setTextSize(12);
                merchantTitle.setTextColor(Color.parseColor("#333333"));
            }

            View goods_layout = LayoutInflater.from(this).inflate(R.layout.checkout_goods_item, null);

            goods_layout.requestFocus();
            ImageView iv_book = goods_layout.findViewById(R.id.iv_book);
            TextView tv_name = goods_layout.findViewById(R.id.tv_name);
            TextView tv_price = goods_layout.findViewById(R.id.tv_price);
            TextView tv_num = goods_layout.findViewById(R.id.tv_num);

            TextView tvNewPeople = goods_layout.findViewById(R.id.tvNewPeople);
            // Freight is shown only for a non-empty shipping_money, as in the cart path.
            if (!TextUtils.isEmpty(checkoutSingleModel.data.shipping_money)) {
                binding.rlFreight.setVisibility(View.VISIBLE);
                binding.tvFreight.setText(checkoutSingleModel.data.shipping_money.replace("￥", "¥"));
            } else {
                binding.rlFreight.setVisibility(View.GONE);
            }

            if (newcomer_activity == 1) {
                tvNewPeople.setVisibility(View.VISIBLE);
            } else {
                tvNewPeople.setVisibility(View.GONE);
            }

            //奇多币抵扣
            if (!TextUtils.isEmpty(checkoutSingleModel.data.pavilion_discount)) {
                binding.rlCoin.setVisibility(View.VISIBLE);
                binding.tvCoin.setText("-¥" + checkoutSingleModel.data.pavilion_discount);
            } else {
                binding.rlCoin.setVisibility(View.GONE);
            }


            tv_name.setText(checkoutSingleModel.data.goodsinfo.book_name);
            // Unlike the cart row, the price here gets the symbol replacement, and the cover loads
            // without the BookBorder transform.
            tv_price.setText(checkoutSingleModel.data.goodsinfo.shop_price.replace("￥", "¥"));
            tv_num.setText("x" + checkoutSingleModel.data.goodsinfo.goods_number);
            Glide.with(iv_book).load(checkoutSingleModel.data.goodsinfo.image).into(iv_book);

            binding.llGoods.addView(goods_layout);

        } else {
            ToastUtils2.show(this, checkoutSingleModel.msg);
            finish();
            outanim();
        }

    }

    @Override
    public void checkAddressSuccess(CodeModel codeModel) {
        if (codeModel.code == 1) {
            checkout();
        }
    }

    /**
     * Left empty: this screen gets payment outcomes from the MyApp flag and mHandler instead.
     */
    @Override
    public void isPayOK(OrderPayModel model) {
    }

    /**
     * Left empty because this screen only pays shop orders, whose parameters arrive in payDataOK.
     */
    @Override
    public void payVipDataOK(VipOrderPayModel vipOrderPayModel) {
    }

    /**
     * Only code 1 is handled; any other code leaves the user on checkout with the order already
     * created. pay_id 1 starts WeChat payment and pay_id 2 starts Alipay, each behind a loading
     * popup that the back key cannot dismiss.
     */
    @Override
    public void payDataOK(VipOrderPayModel vipOrderPayModel) {
        if (vipOrderPayModel.code == 1) {
            if (pay_id == 1) { //微信
                // The popup is built once and reused on later attempts, with only its title
                // changed.
                if (loadingPopup == null) {
                    loadingPopup = (LoadingPopupView) new XPopup.Builder(CheckOutActivity.this)
                            .dismissOnBackPressed(false)
                            .isLightNavigationBar(true)
                            .asLoading("去微信付款").show();
                } else {
                    loadingPopup.setTitle("去微信付款");
                    loadingPopup.show();
                }

                // The third argument of createWXAPI enables signature checking, and the app id is
                // registered before asking whether WeChat is installed.
                IWXAPI wxapi = WXAPIFactory.createWXAPI(this, AppConstant.WX_APP_ID, true);
                wxapi.registerApp(AppConstant.WX_APP_ID);
                boolean isInstall = wxapi.isWXAppInstalled();
                if (isInstall) {
                    // The server-signed fields are handed to GetPrepayIdTask. The outcome is not
                    // returned here but read from the MyApp flag in onResume.
                    new GetPrepayIdTask(CheckOutActivity.this, vipOrderPayModel.data.payment_wx.sign,
                            vipOrderPayModel.data.payment_wx.noncestr,
                            vipOrderPayModel.data.payment_wx.timestamp,
                            vipOrderPayModel.data.payment_wx.prepayid).execute();
                } else {
                    ToastUtils2.show(this, "您没有安装微信哦");
                    // The order already exists, so without WeChat the user is sent to its details
                    // page instead of staying on checkout.
                    OrderDetailsActivity.start(CheckOutActivity.this, down_order_id);
                    finish();
                }

            } else if (pay_id == 2) { //支付宝
                if (loadingPopup == null) {
                    loadingPopup = (LoadingPopupView) new XPopup.Builder(CheckOutActivity.this)
                            .dismissOnBackPressed(false)
                            .isLightNavigationBar(true)
                            .asLoading("去支付宝付款").show();
                } else {
                    loadingPopup.setTitle("去支付宝付款");
                    loadingPopup.show();
                }

                // The Alipay path passes the server's order string directly to payV2.
                payV2(vipOrderPayModel.data.payment_alipay);
            }
        }
    }

    /**
     * 支付宝
     */
    private void payV2(String orderInfo) {
        if (TextUtils.isEmpty(orderInfo)) {
            ToastUtils2.show(this, "支付信息为空");
            return;
        }

        Runnable payRunnable = () -> {
            //调用支付接口，获取支付结果
            PayTask alipay = new PayTask(this);
            // The second argument asks the SDK to show its own loading indicator while the call
            // runs.
            Map<String, String> result = alipay.payV2(orderInfo, true);

            // Tagged with SDK_PAY_FLAG so that the handler's switch can recognise the message.
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    /**
     * Message code that marks an Alipay result for mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Created with the no-argument Handler constructor, so it binds to the thread that constructs
     * the activity, which is the main thread, and its callbacks can touch views.
     */
    private final Handler mHandler = new Handler() {
        @SuppressLint("HandlerLeak")
        @Override
        public void handleMessage(Message msg) {
            // loadingPopup is non-null here because payDataOK creates it before calling payV2.
            loadingPopup.dismiss();
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // PayResult wraps the SDK's result map, and only its status string decides the
                    // branch.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // Finishes, then pay_ok opens the success screen and calls finish a second
                        // time.
                        finish();
                        pay_ok();
                    } else if (TextUtils.equals(resultStatus, "4000")) {
                        // This status shows a "not installed" toast and opens the order details,
                        // since the order already exists.
                        ToastUtils2.show(CheckOutActivity.this, "您没有安装支付宝哦");
                        OrderDetailsActivity.start(CheckOutActivity.this, down_order_id);
                        finish();
                    } else {
                        // 判断resultStatus 为非9000则代表可能支付失败
                        ToastUtils2.show(CheckOutActivity.this, "支付失败");
                        // Every other status counts as a failure: a toast is shown and the order
                        // details open so the order can be paid later.
                        OrderDetailsActivity.start(CheckOutActivity.this, down_order_id);
                        finish();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };


}
