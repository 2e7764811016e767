/*
 * Shows one order, loaded by the id from the launching intent through OrderDetailsPresenter, and
 * lets the user act on it. getOrderDetailsSuccess fills in the status, amounts and address. It
 * also rebuilds the goods rows and sets up to three bottom buttons, whose server tags pick both
 * their style and, in setButtonListener, their action. Those actions call OrderListPresenter, open
 * other screens, or show the pay dialog, and cancelOrderSuccess closes the screen on code 1. An
 * address picked with request code 24 updates the labels at once and is sent through
 * editOrderAddress. While the pay dialog is open, onResume reacts to the app-wide WeChat pay
 * status, and an "AfterSale" bus event reloads the details.
 */
package gjmm.global.mami.model2.shopping.activity;

import android.annotation.SuppressLint;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lxj.xpopup.XPopup;

import gjmm.global.comodule.utils.JodaUtils;
import gjmm.global.comodule.utils.ToastUtils;
import gjmm.global.mami.app.BaseActivity;
import gjmm.global.mami.app.BaseModel;
import gjmm.global.mami.app.MyApp;
import gjmm.global.mami.kotlin.aftersale.ApplyForTypeActivity;
import gjmm.global.mami.kotlin.aftersale.Button;
import gjmm.global.mami.kotlin.evaluate.EvaluateActivity;
import gjmm.global.mami.kotlin.evaluate.EvaluateDetailsActivity;
import gjmm.global.mami.kotlin.evaluate.EvaluateGoodsActivity;
import gjmm.global.mami.model2.Course.liveDataBus.LiveDataBus;
import gjmm.global.mami.model2.address.activity.MyShippingAddressActivity;
import gjmm.global.mami.model2.book.activity.BookDetailsActivity;
import gjmm.global.mami.model2.home.dialog.TipsDialog;
import gjmm.global.mami.model2.home.dialog.TipsDialogClick;
import gjmm.global.mami.model2.me.model.CodeModel;
import gjmm.global.mami.model2.shopping.dialog.LogisticsPopup;
import gjmm.global.mami.model2.shopping.dialog.PayBookDialog;
import gjmm.global.mami.model2.shopping.model.OrderDetailsModel;
import gjmm.global.mami.model2.shopping.model.OrderDetailsModelData;
import gjmm.global.mami.model2.shopping.model.OrderListItem;
import gjmm.global.mami.model2.shopping.model.OrderListModel;
import gjmm.global.mami.model2.shopping.model.SingleGoods;
import gjmm.global.mami.model2.shopping.presenter.OrderDetailsPresenter;
import gjmm.global.mami.model2.shopping.presenter.OrderListPresenter;
import gjmm.global.mami.model2.shopping.view.OrderDetailsView;
import gjmm.global.mami.model2.shopping.view.OrderListView;
import gjmm.global.mami.ui.BookBorder;
import gjmm.global.mami.utils.ToastUtils2;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;
import gjmm.yicaoting.qidu.databinding.OrderDesActivityBinding;

/**
 * Implements both OrderDetailsView and OrderListView, so the two presenters created in initView
 * both report back to this one activity.
 */
public class OrderDetailsActivity extends BaseActivity implements OrderDetailsView, View.OnClickListener, OrderListView {

    private OrderDesActivityBinding binding;
    /**
     * Set once the goods rows have been added. Each detail refresh clears the old rows and builds
     * them again.
     */
    private boolean isInflate = false;
    /**
     * Order shown here, read from the "order_id" extra in initView; it is 0 when the extra is
     * missing, and it is passed with every presenter call.
     */
    private int order_id;
    /**
     * Id of the current consignee address: set from the details response, replaced by the picker
     * result, and handed to the picker under the same extra name.
     */
    private int choice_address_id;
    private OrderDetailsPresenter presenter;
    /**
     * Data from the last response with code 1, or null before then; the button actions read it,
     * and they are wired only after it is set.
     */
    private OrderDetailsModelData detailsModel;
    /**
     * Kept for the order-number copy button and set on every successful response.
     */
    private String order_sn;
    /**
     * Kept for the tracking-number copy button; it is only overwritten when a response carries a
     * non-empty code.
     */
    private String express_code;
    /**
     * Payment countdown started by toEnd and cancelled in onDestroy.
     */
    private CountDownTimer timer;
    /**
     * Pay dialog created for tag 9; onResume checks whether it is showing before it handles a
     * WeChat pay status.
     */
    private PayBookDialog dialog;


    /**
     * Opens this screen for one order; initView reads the same "order_id" key, and the enter
     * animation plays only when the caller is a BaseActivity.
     */
    public static void start(Context context, int order_id) {
        Intent intent = new Intent(context, OrderDetailsActivity.class);
        intent.putExtra("order_id", order_id);
        context.startActivity(intent);
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).enteranim();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to exist before initView, which sets listeners on its views.
        binding = OrderDesActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }


    private void initView() {
        // Created first because the bottom-button actions in setButtonListener call it.
        orderListPresenter = new OrderListPresenter(this, this);

        order_id = getIntent().getIntExtra("order_id", 0);
        presenter = new OrderDetailsPresenter(this, this);
        // token is inherited from BaseActivity, and the screen is filled in
        // getOrderDetailsSuccess.
        presenter.getOrderDetails(token, order_id);

        binding.back.setOnClickListener(this);
        binding.tvEdit.setOnClickListener(this);
        binding.tvCopyLogisticsSn.setOnClickListener(this);
        binding.tvCopyOnderSn.setOnClickListener(this);
    }

    /**
     * 设置button
     */
    private void setTextAndBackground(TextView textView, String str, int tag) {
        // Shows the button and styles it by tag: tags 9 and 6 get the filled dark background with
        // white text, and every other tag gets the bordered style with dark grey text. Both
        // branches set background and colour, so a button reused on refresh never keeps the look
        // of its previous tag.
        textView.setText(str);
        textView.setVisibility(View.VISIBLE);
        if (tag == 9 || tag == 6) {
            //付款或确认收货
            textView.setBackgroundResource(R.drawable.sharp_50_dark);
            textView.setTextColor(Color.WHITE);
        } else {
            textView.setBackgroundResource(R.drawable.border_50_b9);
            textView.setTextColor(0xFF333333);
        }
    }

    /**
     * 设置监听
     */
    private void setButtonListener(TextView textView, int tag) {
        // The tag is captured in the lambda, and a refresh replaces the listener, so each button
        // acts on the tag from the latest details. Fast repeated taps are dropped before any
        // dialog opens.
        textView.setOnClickListener(v -> {
            if (Utils.isFastDoubleClick()) {
                return;
            }
            switch (tag) {
                case 1:
                    //取消订单
                    new TipsDialog(this, "确定取消订单吗？", null, "取消", "确定", new TipsDialogClick() {
                        @Override
                        public void clickCancel(TipsDialog tipsDialog) {
                            tipsDialog.dismiss();
                        }

                        @Override
                        public void clickConfirm(TipsDialog tipsDialog) {
                            // Confirm does not dismiss the dialog here; it only sends the request
                            // with the current order_id.
                            orderListPresenter.cancelOrder(token, order_id);
                        }
                    }).show();
                    break;
                case 2:
                    //删除订单
                    new TipsDialog(this, "确定删除订单吗？", null, "取消", "确定", new TipsDialogClick() {
                        @Override
                        public void clickCancel(TipsDialog tipsDialog) {
                            tipsDialog.dismiss();
                        }

                        @Override
                        public void clickConfirm(TipsDialog tipsDialog) {
                            //删除订单
                            orderListPresenter.deleteOrder(token, order_id);
                        }
                    }).show();
                    break;
                case 3:
                    //在次购买
                    orderListPresenter.againAddCart(token, order_id);
                    break;
                case 4:
                    //物流信息
                    new XPopup.Builder(this)
                            .moveUpToKeyboard(false)
                            .isDestroyOnDismiss(true)
                            .asCustom(new LogisticsPopup(this, order_id))
                            .show();
                    break;
                case 5:
                    //催发货
                    new Handler().postDelayed(() -> ToastUtils2.show(this, "催发货成功，商家会尽快发货！"), 500);
                    break;

                case 6:
                    //确认收货
                    new TipsDialog(this, "是否确认收货？", null, "取消", "确定", new TipsDialogClick() {
                        @Override
                        public void clickCancel(TipsDialog tipsDialog) {
                            tipsDialog.dismiss();
                        }

                        @Override
                        public void clickConfirm(TipsDialog tipsDialog) {
                            orderListPresenter.confirmOrder(token, order_id);
                        }
                    }).show();
                    break;
                case 16:
                    //去评价
                    if (detailsModel.goods_list.size() > 1) {
                        EvaluateGoodsActivity.start(this, order_id);
                    } else if (detailsModel.goods_list.size() == 1) {
                        //只有一个商品跳到需要单独评价
                        EvaluateActivity.start(this, detailsModel.goods_list.get(0).back_id, detailsModel.goods_list.get(0).image, "");
                    }
                    break;
                case 7:
                    //查看评价
                    EvaluateDetailsActivity.start(this, detailsModel.goods_list.get(0).goods_id);
                    break;
                case 8:
                    //追加评价
                    EvaluateActivity.start(this, detailsModel.goods_list.get(0).back_id, detailsModel.goods_list.get(0).image, detailsModel.goods_list.get(0).book_name);
                    break;
                case 9:
                    //去支付
                    if (detailsModel != null) {
                        OrderListItem orderListItem = new OrderListItem();
                        orderListItem.timestamp_end = detailsModel.timestamp_end;
                        orderListItem.timestamp_current = detailsModel.timestamp_current;
                        orderListItem.order_id = order_id;
                        orderListItem.pay_money = detailsModel.pay_money;
                        orderListItem.order_cancel_ts = detailsModel.order_cancel_ts;
                        dialog = new PayBookDialog(this, token);
                        dialog.setPayModel(orderListItem, this, () -> {
                            PayOkActivity.start(this, order_id);
                            dialog.dismiss();
                            finish();
                        });
                        dialog.show();
                    }
                    break;
            }
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void getOrderDetailsSuccess(OrderDetailsModel bean) {
        // Responses with another code or no data leave the screen unchanged. For example,
        // timestamp_end 1000 and timestamp_current 940 seconds differ by 60, so toEnd gets
        // 1,000,000 and 940,000 ms and counts down 60,000 ms.
        if (bean.code == 1 && bean.data != null) {
            detailsModel = bean.data;
            //订单状态
            binding.tvTitle.setText(bean.data.status);
            if (TextUtils.equals("待付款", bean.data.status)) {
                //如果待付款判断大于0显示
                if (detailsModel.timestamp_end - detailsModel.timestamp_current > 0) {
                    binding.tvTitleDes.setVisibility(View.VISIBLE);
                    // The timestamps are in seconds. Multiplying by 1000L gives milliseconds and
                    // does the arithmetic in long, so second values in the billions cannot
                    // overflow int.
                    toEnd(detailsModel.timestamp_end * 1000L, detailsModel.timestamp_current * 1000L);
                } else {
                    binding.tvTitleDes.setVisibility(View.GONE);
                }
                binding.tvEdit.setVisibility(View.VISIBLE);
            } else {
                // Other statuses show the server description instead of a countdown and hide the
                // address edit button.
                binding.tvTitleDes.setText(bean.data.status_desc);
                binding.tvEdit.setVisibility(View.GONE);
            }
            //商品总金额
            binding.tvPriceGoods.setText("\u00A5" + bean.data.goods_amount);
            //优惠券满减
            if (bean.data.discount_money > 0) {
                binding.rlBonus.setVisibility(View.VISIBLE);
                binding.tvBonusState.setText("-\u00A5" + bean.data.discount_money);
            } else {
                binding.rlBonus.setVisibility(View.GONE);
            }
            if (bean.data.discount_money_mj > 0) {
                binding.rlSubtract.setVisibility(View.VISIBLE);
                binding.tvSubtract.setText("-\u00A5" + bean.data.discount_money_mj);
            } else {
                binding.rlSubtract.setVisibility(View.GONE);
            }
            //运费
            if (!TextUtils.isEmpty(bean.data.shipping_money) && !bean.data.shipping_money.equals("0.00")) {
                binding.rlFreight.setVisibility(View.VISIBLE);
                binding.tvFreight.setText("+\u00A5" + bean.data.shipping_money);
            } else {
                binding.rlFreight.setVisibility(View.GONE);
            }
            //实付金额
            binding.tvPayMoney.setText("\u00A5" + Utils.format00(bean.data.pay_money));
            //收货地址
            binding.tvAddressName.setText(bean.data.consignee + "  " + bean.data.tel);
            binding.tvAddressDes.setText(bean.data.province + "，" + bean.data.city + "，" + bean.data.district + "，" + bean.data.address);
            // Kept so the address picker opened from tv_edit receives the current id.
            choice_address_id = bean.data.address_id;

            // Goods rows are rebuilt on every successful response, so later refreshes, for
            // example after an after-sale update, show the current rows and their buttons.
            binding.llGoods.removeAllViews();
            isInflate = false;
            if (!isInflate) {
                isInflate = true;
                for (SingleGoods goods : bean.data.goods_list) {
                    // attachToRoot is false, so the row takes llGoods layout params but is added
                    // explicitly below, after its views are bound.
                    View view = LayoutInflater.from(this).inflate(R.layout.order_des_item, binding.llGoods, false);
                    View rlParent = view.findViewById(R.id.rlParent);
                    ImageView iv_book = view.findViewById(R.id.iv_book);
                    TextView tv_name = view.findViewById(R.id.tv_name);
                    TextView tv_price = view.findViewById(R.id.tv_price);
                    TextView tv_num = view.findViewById(R.id.tv_num);
                    TextView tv_sale_service = view.findViewById(R.id.tv_sale_service);
                    // Hidden by default; only a button entry with tag 10 shows it, and if several
                    // tag-10 entries exist, the last one sets the text and listener.
                    tv_sale_service.setVisibility(View.GONE);
                    if (goods.button != null && goods.button.size() > 0) {

                        for (Button b : goods.button) {
                            //10 申请售后
                            if (b.getTag() == 10) {
                                tv_sale_service.setVisibility(View.VISIBLE);
                                tv_sale_service.setText(b.getText());
                                tv_sale_service.setOnClickListener(v -> {
                                    // Opens the after-sale flow with the row's back_id, not
                                    // goods_id; blank button text makes the link do nothing.
                                    if (!TextUtils.isEmpty(b.getText())) {
                                        ApplyForTypeActivity.Companion.start(this, goods.back_id);
                                    }
                                });
                            }
                        }
                    }
                    // Glide.with(iv_book) ties the image load to the lifecycle of that view.
                    Glide.with(iv_book).load(goods.image)
                            .apply(new RequestOptions().transform(new BookBorder()))
                            .into(iv_book);
                    tv_name.setText(goods.book_name);
                    Utils.setPriceNumSize("\u00A5" + goods.goods_price, tv_price, 10);
                    tv_num.setText("x" + goods.goods_number);
                    binding.llGoods.addView(view);

                    rlParent.setOnClickListener(v -> {
                        // Items with goods_type 1 open nothing; other items open
                        // BookDetailsActivity by goods_id.
                        if (Utils.isFastDoubleClick() || goods.goods_type == 1) {
                            return;
                        }
                        BookDetailsActivity.start(this, goods.goods_id);
                    });
                }
            }

            // pay_id 1 shows WeChat Pay, and every other value, including 0, shows Alipay.
            binding.tvPayType.setText(bean.data.pay_id == 1 ? "支付方式：微信支付" : "支付方式：支付宝");
            order_sn = bean.data.order_sn;
            binding.tvOnderSn.setText("订单编号：" + bean.data.order_sn);
            binding.tvDownTime.setText("下单时间：" + bean.data.add_time);
            // Each optional time, company or tracking row is hidden when its value is null or
            // empty, so a row from an earlier response does not stay visible.
            if (!TextUtils.isEmpty(bean.data.confirm_time)) {
                binding.tvLogisticsTime.setVisibility(View.VISIBLE);
                binding.tvLogisticsTime.setText("发货时间：" + bean.data.confirm_time);
            } else {
                binding.tvLogisticsTime.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(bean.data.logistics_name)) {
                binding.tvLogisticsCompany.setVisibility(View.VISIBLE);
                binding.tvLogisticsCompany.setText("物流公司：" + bean.data.logistics_name);
            } else {
                binding.tvLogisticsCompany.setVisibility(View.GONE);
            }

            // When this response has no code, express_code keeps its earlier value but the row is
            // hidden.
            if (!TextUtils.isEmpty(bean.data.express_code)) {
                express_code = bean.data.express_code;
                binding.tvLogisticsSn.setText("物流单号：" + bean.data.express_code);
                binding.rlLogisticsSn.setVisibility(View.VISIBLE);
            } else {
                binding.rlLogisticsSn.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(bean.data.end_time)) {
                binding.tvDealTime.setVisibility(View.VISIBLE);
                binding.tvDealTime.setText("成交时间：" + bean.data.end_time);
            } else {
                binding.tvDealTime.setVisibility(View.GONE);
            }
            // At most three server buttons are shown, in list order, in btn1 to btn3; later
            // entries are ignored and unused slots are hidden. For example, two entries show btn1
            // and btn2 and hide btn3, and none hides the whole bottom bar.
            if (bean.data.button != null && bean.data.button.size() > 0) {
                binding.btn1.setVisibility(View.VISIBLE);
                setTextAndBackground(binding.btn1, bean.data.button.get(0).text, bean.data.button.get(0).tag);
                setButtonListener(binding.btn1, bean.data.button.get(0).tag);

                if (bean.data.button.size() > 1) {
                    binding.btn2.setVisibility(View.VISIBLE);
                    setTextAndBackground(binding.btn2, bean.data.button.get(1).text, bean.data.button.get(1).tag);
                    setButtonListener(binding.btn2, bean.data.button.get(1).tag);
                    if (bean.data.button.size() > 2) {
                        binding.btn3.setVisibility(View.VISIBLE);
                        setTextAndBackground(binding.btn3, bean.data.button.get(2).text, bean.data.button.get(2).tag);
                        setButtonListener(binding.btn3, bean.data.button.get(2).tag);
                    } else {
                        binding.btn3.setVisibility(View.GONE);
                    }
                } else {
                    binding.btn2.setVisibility(View.GONE);
                    binding.btn3.setVisibility(View.GONE);
                }
                binding.rlBottom.setVisibility(View.VISIBLE);
            } else {
                binding.btn1.setVisibility(View.GONE);
                binding.btn2.setVisibility(View.GONE);
                binding.btn3.setVisibility(View.GONE);
                binding.rlBottom.setVisibility(View.GONE);
            }
        }
    }


    private void toEnd(long end, long current) {
        // end and current are milliseconds, and a countdown runs only when more than 10,000 ms are
        // left; since the caller requires a positive gap in seconds, 1 to 10 seconds left shows
        // 00:00:00 at once.
        long startTime = end - current;
        if (startTime > 10000) {
            timer = new CountDownTimer(startTime, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Fields 1 to 3 of the array are joined with colons, each padded to two digits
                    // below 10, and field 0 is never shown; for example, 1, 2 and 5 give
                    // "01:02:05".
                    int[] time = JodaUtils.turntoCustomTime2(millisUntilFinished);
                    StringBuilder stringBuilder = new StringBuilder();
                    if (time[1] < 10) {
                        stringBuilder.append("0");
                    }
                    stringBuilder.append(time[1]);
                    stringBuilder.append(":");
                    if (time[2] < 10) {
                        stringBuilder.append("0");
                    }
                    stringBuilder.append(time[2]);
                    stringBuilder.append(":");
                    if (time[3] < 10) {
                        stringBuilder.append("0");
                    }
                    stringBuilder.append(time[3]);
                    binding.tvTitleDes.setText(stringBuilder.toString());
                }

                @Override
                public void onFinish() {
                    // When time runs out the label keeps the text of the last tick; nothing else
                    // happens.
                    timer.cancel();
                }
            }.start();
        } else {
            binding.tvTitleDes.setText("00:00:00");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops ticks from writing to the binding after the screen is destroyed.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void editOrderAddressSuccess(BaseModel baseModel) {
        // The address labels were already changed in onActivityResult before this request, so only
        // the server message is shown here.
        ToastUtils2.show(this, baseModel.msg);
    }


    @Override
    public void onClick(View v) {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.back:
                finish();
                outanim();
                break;
            case R.id.tv_edit:
                //编辑收货地址
                Intent intent = new Intent();
                intent.setClass(this, MyShippingAddressActivity.class);
                intent.putExtra("choice_address_id", choice_address_id);
                // Request code 24 must match the check in onActivityResult.
                startActivityForResult(intent, 24);
                enteranim();
                break;
            case R.id.tv_copy_onder_sn:
                //订单编号
                if (!TextUtils.isEmpty(order_sn)) {
                    // Reached only once order_sn has been loaded; a null or empty number copies
                    // nothing.
                    ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    cmb.setText(order_sn);
                    ToastUtils.showToast(this, "已复制到剪切板");
                }
                break;
            case R.id.tv_copy_logistics_sn:
                //物流单号
                if (!TextUtils.isEmpty(express_code)) {
                    ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    cmb.setText(express_code);
                    ToastUtils.showToast(this, "已复制到剪切板");
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; any other result, including a cancel, changes nothing.
        if (resultCode == -1) {
            //-1是成功，0失败
            if (requestCode == 24) {
                // The picker is read for choice_address_id plus the province, city, district,
                // address, consignee and phone extras. A missing id becomes 0 and missing strings
                // print as "null". The labels change at once, and then editOrderAddress sends the
                // new id for this order.
                choice_address_id = data.getIntExtra("choice_address_id", 0);

                String province = data.getStringExtra("province");
                String city = data.getStringExtra("city");
                String district = data.getStringExtra("district");
                String address = data.getStringExtra("address");

                String consignee = data.getStringExtra("consignee");
                String phone = data.getStringExtra("phone");

                binding.tvAddressName.setText(consignee + " " + phone);
                binding.tvAddressDes.setText(province + "，" + city + "，" + district + "，" + address);

                presenter.editOrderAddress(token, order_id, choice_address_id);
            }
        }
    }

    /**
     * Created in initView and used by the cancel, delete, buy-again and confirm actions of the
     * bottom buttons.
     */
    private OrderListPresenter orderListPresenter;

    /**
     * Required by OrderListView; this screen shows no order list, so it does nothing.
     */
    @Override
    public void getOrderListSuccess(OrderListModel bean) {
    }

    @Override
    public void cancelOrderSuccess(CodeModel model) {
        // Only code 1 shows the message and closes the screen; other codes leave it open with no
        // feedback.
        if (model.code == 1) {
            ToastUtils2.show(this, model.msg);
            finish();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs only while the pay dialog is open and reads the app-wide WeChat pay status.
        // Statuses 1, 2 and 3 reset it to 0 so the same result is not handled twice, while 0 and
        // unknown values leave the dialog up.
        if (dialog != null && dialog.isShowing()) {
            int code = MyApp.getApp().getWx_pay_sta();
            switch (code) {
                case 0://未支付
                    break;
                case 1://支付成功
                    PayOkActivity.start(this, order_id);
                    MyApp.getApp().setWx_pay_sta(0);
                    dialog.dismiss();//隐藏支付弹框
                    finish();
                    break;
                case 2://取消支付
                case 3://支付失败
                    MyApp.getApp().setWx_pay_sta(0);
                    //支付失败或取消的话返回支付弹框界面
                    OrderDetailsActivity.start(this, order_id);
                    dialog.dismiss();//隐藏支付弹框
                    finish();
                    break;

            }

        }
    }

    @Override
    public void liveDataBus() {
        // observe(this, ...) uses this activity as the lifecycle owner, and any value other than
        // "Success" is ignored.
        super.liveDataBus();
        // A successful after-sale change reloads the details, and the goods rows are rebuilt.
        LiveDataBus.get().with("AfterSale", String.class).observe(this, s -> {
            if (s.equals("Success")) {
                //刷新数据
                presenter.getOrderDetails(token, order_id);
            }
        });
    }
}
