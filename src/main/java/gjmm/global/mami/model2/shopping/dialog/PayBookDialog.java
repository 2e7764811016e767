/*
 * Bottom-sheet payment dialog for one order: the user picks WeChat (pay_id 1) or Alipay (pay_id
 * 2), sees the amount and a countdown to the order's end time, and taps the pay button, which asks
 * OrderPayPresenter to create the payment. The presenter answers through the PayView callbacks:
 * payDataOK hands the returned data to the WeChat SDK or runs Alipay's PayTask on a worker thread,
 * whose result returns through mHandler, and isPayOK or pay_OK switch the dialog to its success
 * layout. setPayModel must run before the pay button is used, because it stores the order and
 * creates the presenter. The fields pay_id, timer and the success_* texts are shared between the
 * picking, paying and success stages.
 */
package gjmm.global.mami.model2.shopping.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import gjmm.global.comodule.constant.AppConstant;
import gjmm.global.comodule.ui.LoadingDialog;
import gjmm.global.comodule.utils.JodaUtils;
import gjmm.global.mami.app.BaseBottomDialog;
import gjmm.global.mami.model2.me.model.VipOrderPayModel;
import gjmm.global.mami.model2.shopping.activity.OrderDetailsActivity;
import gjmm.global.mami.model2.shopping.model.OrderListItem;
import gjmm.global.mami.model2.shopping.model.OrderPayModel;
import gjmm.global.mami.model2.shopping.presenter.OrderPayPresenter;
import gjmm.global.mami.model2.shopping.view.PayView;
import gjmm.global.mami.utils.ToastUtils2;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.PayResult;
import gjmm.yicaoting.qidu.R;
import gjmm.yicaoting.qidu.wxapi.GetPrepayIdTask;

import java.util.Map;

/**
 * The constructor only builds views, and setPayModel then binds an order. The same instance moves
 * through the layouts chosen by setCurrType, from picking a method to showing success.
 */
public class PayBookDialog extends BaseBottomDialog implements PayView {
    TextView tv_title, tv_countdown, tv_countdowntip, tv_topay;
    /**
     * Starts at 0, which setPay_id turns into 1 (WeChat). clickWX and clickAL then switch it
     * between 1 and 2, and the dismiss listener reports the final value.
     */
    private int pay_id;// 当前选中的pay_id
    View ll_payList, rl_topay; // 选择支付方式
    View rl_al, rl_wx;
    ImageView iv_select_al, iv_select_wx, iv_payok;
    // 支付成功
    TextView tv_title_payok, tv_payok_tip1, tv_payok_tip2, tv_payok_tip3;
    private RefreshView refreshView;
    private Activity mActivity;
    private OrderListItem orderDoneModel; // 待支付订单
    private int order_id_needpay;
    private OrderPayPresenter orderPayPresenter;//付款操作
    /**
     * Sent with every payOrder request made from the pay button.
     */
    private final String token;

    private LoadingDialog loading;
    /**
     * Copied from a successful payDataOK response and shown later by payOK, after Alipay reports
     * success.
     */
    public String success_title;
    public String success_desc1;
    public String success_desc2;
    public String success_button;

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void payVipDataOK(VipOrderPayModel vipOrderPayModel) {

    }

    @SuppressLint("ClickableViewAccessibility")
    public PayBookDialog(Context context, String token) {
        super(context, R.style.bottomDialogStyle);
        this.token = token;
        initView(context);
    }

    /**
     * Finds every view once and attaches one shared click listener, plus a swipe listener on the
     * two method rows.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initView(Context context) {
        View mRootView = LayoutInflater.from(context).inflate(R.layout.dialog_pay, null);
        setContentView(mRootView);
        loading = new LoadingDialog(context);

        rl_topay = mRootView.findViewById(R.id.rl_topay);
        tv_title = (TextView) mRootView.findViewById(R.id.tv_title);
        tv_countdown = (TextView) mRootView.findViewById(R.id.tv_countdown);
        tv_countdowntip = (TextView) mRootView.findViewById(R.id.tv_countdowntip);
        tv_topay = (TextView) mRootView.findViewById(R.id.tv_topay);

        rl_al = mRootView.findViewById(R.id.rl_al);
        rl_wx = mRootView.findViewById(R.id.rl_wx);
        iv_select_al = (ImageView) mRootView.findViewById(R.id.iv_select_al);
        iv_select_wx = (ImageView) mRootView.findViewById(R.id.iv_select_wx);

        // 支付完成
        iv_payok = (ImageView) mRootView.findViewById(R.id.iv_payok);
        tv_title_payok = (TextView) mRootView.findViewById(R.id.tv_title_payok);
        tv_payok_tip1 = (TextView) mRootView.findViewById(R.id.tv_payok_tip1);
        tv_payok_tip2 = (TextView) mRootView.findViewById(R.id.tv_payok_tip2);
        tv_payok_tip3 = (TextView) mRootView.findViewById(R.id.tv_payok_tip3);

        View iv_close = mRootView.findViewById(R.id.iv_close);
        // Guarded by Utils.isFastDoubleClick, so that a quick second tap cannot send a second
        // payOrder request. The pay case needs orderPayPresenter, which exists only after
        // setPayModel.
        View.OnClickListener listener = v -> {
                    if (Utils.isFastDoubleClick()) {
                        return;
                    }
                    switch (v.getId()) {
                        case R.id.tv_topay:
                            orderPayPresenter.payOrder(token, order_id_needpay, pay_id);
                            loading.show();
                            break;
                        case R.id.iv_close:
                            dismiss();
                            break;
                        case R.id.rl_al:
                            clickAL();
                            break;
                        case R.id.rl_wx:
                            clickWX();
                            break;
                    }
                };
        rl_al.setOnClickListener(listener);
        rl_wx.setOnClickListener(listener);
        iv_close.setOnClickListener(listener);
        tv_topay.setOnClickListener(listener);

        // 向下滑动时关闭弹窗
        View.OnTouchListener touchListener = (v, event) -> {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            cy = event.getY();
                            break;
                        case MotionEvent.ACTION_MOVE:
                            if (event.getY() - cy > 20) {
                                dismiss();
                            }
                            break;
                    }
                    return false;
                };
        rl_al.setOnTouchListener(touchListener);
        rl_wx.setOnTouchListener(touchListener);

    }

    /**
     * Y coordinate of the last ACTION_DOWN on a method row, read by the swipe check.
     */
    private float cy = 0;


    /**
     * Payment ids sent to the server: 2 selects Alipay and 1 selects WeChat, as payDataOK's
     * branches show.
     */
    private int PAY_AL = 2;
    private int PAY_WX = 1;

    /**
     * Does nothing if Alipay is already selected. Otherwise it swaps the two check icons and
     * rebuilds the button text.
     */
    private void clickAL() {
        if (pay_id != PAY_AL) {
            pay_id = PAY_AL;
            iv_select_wx.setImageResource(R.mipmap.select_0);
            iv_select_al.setImageResource(R.mipmap.select_1);
            setTopText();
        }
    }

    private void clickWX() {
        if (pay_id != PAY_WX) {
            pay_id = PAY_WX;
            iv_select_wx.setImageResource(R.mipmap.select_1);
            iv_select_al.setImageResource(R.mipmap.select_0);
            setTopText();
        }
    }


    /**
     * 显示正确的界面
     *
     * @param type 0:选择支付方式
     */
    public void setCurrType(int type) {
        // Type 0 shows the method rows without the pay button or countdown. Type 1 adds the pay
        // button, and the countdown only when timestamp_end is above 0. Type 2 hides the rows and
        // shows the success texts, keeping rl_topay for the close button.
        switch (type) {
            case 0:
                tv_title.setVisibility(View.VISIBLE);
                tv_title_payok.setVisibility(View.GONE);
                iv_payok.setVisibility(View.GONE);
                tv_payok_tip1.setVisibility(View.GONE);
                tv_payok_tip2.setVisibility(View.GONE);
                tv_payok_tip3.setVisibility(View.GONE);
                rl_al.setVisibility(View.VISIBLE);
                rl_wx.setVisibility(View.VISIBLE);
                tv_countdown.setVisibility(View.GONE);
                tv_countdowntip.setVisibility(View.GONE);
                rl_topay.setVisibility(View.GONE);
                break;
            case 1:
                tv_title.setVisibility(View.VISIBLE);
                tv_title_payok.setVisibility(View.GONE);
                iv_payok.setVisibility(View.GONE);
                tv_payok_tip1.setVisibility(View.GONE);
                tv_payok_tip2.setVisibility(View.GONE);
                tv_payok_tip3.setVisibility(View.GONE);
                rl_al.setVisibility(View.VISIBLE);
                rl_wx.setVisibility(View.VISIBLE);
                if (orderDoneModel.timestamp_end > 0) {
                    tv_countdown.setVisibility(View.VISIBLE);
                    tv_countdowntip.setVisibility(View.VISIBLE);
                }
                rl_topay.setVisibility(View.VISIBLE);
                break;
            case 2:
                tv_title.setVisibility(View.GONE);
                tv_title_payok.setVisibility(View.VISIBLE);
                iv_payok.setVisibility(View.VISIBLE);
                tv_payok_tip1.setVisibility(View.VISIBLE);
                tv_payok_tip2.setVisibility(View.VISIBLE);
                tv_payok_tip3.setVisibility(View.VISIBLE);
                rl_al.setVisibility(View.GONE);
                rl_wx.setVisibility(View.GONE);
                tv_countdown.setVisibility(View.GONE);
                tv_countdowntip.setVisibility(View.GONE);
                rl_topay.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Stores the id and sets the check icons. 7 checks Alipay's icon and 14 clears both. Any other
     * value, such as the initial 0, recurses once with 1, so WeChat ends up selected.
     */
    private void setPay_id(int pay_id) {
        this.pay_id = pay_id;
        switch (pay_id) {
            case 1:
                iv_select_wx.setImageResource(R.mipmap.select_1);
                iv_select_al.setImageResource(R.mipmap.select_0);
                break;
            case 7:
                iv_select_al.setImageResource(R.mipmap.select_1);
                iv_select_wx.setImageResource(R.mipmap.select_0);
                break;
            case 14:
                iv_select_wx.setImageResource(R.mipmap.select_0);
                iv_select_al.setImageResource(R.mipmap.select_0);

                break;
            default:
                setPay_id(1);
                break;
        }
    }

    /**
     * Countdown started by toEnd. Every success and failure path cancels it so that it stops
     * updating tv_countdown.
     */
    private CountDownTimer timer;

    /**
     * Stores the order and the refresh callback, and creates the presenter. It starts the
     * countdown only if time remains: for example, with end 1000 and current 940 (seconds), it
     * passes 1000000 ms and 940000 ms to toEnd. It also shows the cancel tip when order_cancel_ts
     * is not empty.
     */
    public void setPayModel(OrderListItem orderDoneModel, Activity mActivity, RefreshView refreshView) {
        this.mActivity = mActivity;
        this.orderDoneModel = orderDoneModel;
        this.refreshView = refreshView;
        // setCurrType(0) hides rl_topay, but it is made visible again below once the countdown has
        // been handled.
        setCurrType(0);

        orderPayPresenter = new OrderPayPresenter(getContext(), this);

        setTopText();
        if (orderDoneModel.timestamp_end - orderDoneModel.timestamp_current > 0) {
            tv_countdown.setVisibility(View.VISIBLE);
            toEnd(orderDoneModel.timestamp_end * 1000, orderDoneModel.timestamp_current * 1000);
            if (!TextUtils.isEmpty(orderDoneModel.order_cancel_ts)) {
                tv_countdowntip.setText(orderDoneModel.order_cancel_ts);
                tv_countdowntip.setVisibility(View.VISIBLE);
            } else {
                tv_countdowntip.setVisibility(View.GONE);
            }
        } else {
            tv_countdown.setVisibility(View.GONE);
            tv_countdowntip.setVisibility(View.GONE);
        }
        rl_topay.setVisibility(View.VISIBLE);
        order_id_needpay = orderDoneModel.order_id;
        // Re-applies the current pay_id to sync the icons. On first use 0 becomes 1.
        setPay_id(pay_id);
    }

    private SpannableStringBuilder stringBuilder_normal;

    /**
     * Builds "立即支付 ¥" plus the formatted amount. Characters 0–4 ("立即支付" and the space) are dark
     * grey, and from index 5, the "¥", to the end is red. Flag 33 is
     * Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
     */
    private void setTopText() {
        if (orderDoneModel != null) {
            String temp = "立即支付 ¥" + Utils.format00(orderDoneModel.pay_money);
            stringBuilder_normal = new SpannableStringBuilder(temp);
            ForegroundColorSpan foregroundColorSpanblack = new ForegroundColorSpan(0xFF333333);
            ForegroundColorSpan foregroundColorSpanred = new ForegroundColorSpan(0xFFFF2837);
            stringBuilder_normal.setSpan(foregroundColorSpanblack, 0, 5, 33);
            stringBuilder_normal.setSpan(foregroundColorSpanred, 5, temp.length(), 33);
            tv_topay.setText(stringBuilder_normal);
        }
    }


    /**
     * 倒计时
     *
     * @param timestamp_end 结束时间（毫秒）
     * @param nowTime       当前时间（毫秒）
     */
    private void toEnd(long timestamp_end, long nowTime) {
        // A countdown is started only if more than 10 seconds remain: 60000 ms starts a timer that
        // ticks once per second, while 8000 ms just shows zeros.
        long oTime = timestamp_end - nowTime;
        if (oTime > 10 * 1000) {
            timer = new CountDownTimer(oTime, 1000) {
                @Override
                public void onTick(long l) {
                    // Only entries 1, 2 and 3 of the returned array are used. Each is zero-padded
                    // to two digits and joined with colons, so 1, 5 and 9 show as "01:05:09".
                    int[] temp = JodaUtils.turntoCustomTime2(l);
                    StringBuilder stringBuilder = new StringBuilder();
                    if (temp[1] < 10) {
                        stringBuilder.append("0");
                    }
                    stringBuilder.append(temp[1]).append(":");
                    if (temp[2] < 10) {
                        stringBuilder.append("0");
                    }
                    stringBuilder.append(temp[2]).append(":");
                    if (temp[3] < 10) {
                        stringBuilder.append("0");
                    }
                    stringBuilder.append(temp[3]);
                    tv_countdown.setText(stringBuilder.toString());

                }

                @Override
                public void onFinish() {
                    timer.cancel();
                }
            }.start();
        } else {
            tv_countdown.setText("00:00:00");
        }
    }


    /**
     * Installs the only dismiss listener, which reports the selected pay_id on every kind of
     * dismiss. A second call replaces the first listener.
     */
    public void setDialogLinstener(ShopDialogLinstener linstener) {
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                linstener.onPayId(pay_id);
            }
        });
    }


    @Override
    public void payDataOK(VipOrderPayModel model) {
        loading.dismiss();
        if (model.code == 1) {
            success_title = model.data.success_title;
            success_desc1 = model.data.success_desc1;
            success_desc2 = model.data.success_desc2;
            success_button = model.data.success_button;
            if (pay_id == 1) {
                // The SDK is created and registered on each payment. If WeChat is missing, the
                // user is sent to the order details screen, unless the dialog was opened from
                // there, and the dialog closes.
                IWXAPI iwxapi = WXAPIFactory.createWXAPI(getContext(), AppConstant.WX_APP_ID, true);
                iwxapi.registerApp(AppConstant.WX_APP_ID);
                if (iwxapi.isWXAppInstalled()) {
                    new GetPrepayIdTask(getContext(), model.data.payment_wx.sign, model.data.payment_wx.noncestr, model.data.payment_wx.timestamp, model.data.payment_wx.prepayid).execute();
                } else {
                    ToastUtils2.show(getContext(), "您没有安装微信哦");
                    if (!(getContext() instanceof OrderDetailsActivity)) {
                        OrderDetailsActivity.start(getContext(), order_id_needpay);
                    }
                    dismiss();
                }
            } else if (pay_id == 2) {
                String orderInfo = model.data.payment_alipay;
                payV2(orderInfo);
            }
        }
    }

    /**
     * An empty order string opens the details screen without the check used in payDataOK. A
     * non-empty string is paid on a new thread, because PayTask.payV2 blocks until Alipay returns.
     * The result map is posted with what = 1 so that it is read back on mHandler's thread.
     */
    private void payV2(String orderInfo) {
        if (TextUtils.isEmpty(orderInfo)) {
            ToastUtils2.show(getContext(), "支付信息为空");
            OrderDetailsActivity.start(getContext(), order_id_needpay);
        } else {
            Runnable payRunnable = () -> {
                PayTask alipay = new PayTask(mActivity);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                mHandler.sendMessage(msg);
            };
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        }
    }

    /**
     * Public entry for a success reported outside the Alipay handler. It refreshes the caller's
     * view before switching to the success layout.
     */
    public void pay_OK() {
        if (refreshView != null) {
            refreshView.doRefresh();
        }
        payOK();
    }

    /**
     * Uses the success_* fields saved by payDataOK, so text missing from that response leaves
     * these views blank. The pay button is rebound to just close the dialog.
     */
    private void payOK() {
        loading.dismiss();
        if (timer != null) {
            timer.cancel();
        }
        setCurrType(2);
        iv_payok.setImageResource(R.mipmap.pay_ok);
        tv_payok_tip1.setText(success_title);
        tv_payok_tip2.setText(success_desc1);
        tv_payok_tip3.setText(success_desc2);
        tv_topay.setText(success_button);
        tv_topay.setOnClickListener(v -> dismiss());
    }

    @SuppressLint("HandlerLeak")
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    pay_OK();
                } else {
                    // 4000：未安装支付宝
                    if (TextUtils.equals(resultStatus, "4000")) {
                        ToastUtils2.show(getContext(), "您没有安装支付宝哦");
                        if (!(getContext() instanceof OrderDetailsActivity)) {
                            OrderDetailsActivity.start(getContext(), order_id_needpay);
                        }
                        dismiss();
                        loading.dismiss();
                        if (timer != null) {
                            timer.cancel();
                        }
                    } else {
                        // 其他值就可以判断为支付失败，包括用户主动取消支付，或者系统返回的错误
                        ToastUtils2.show(getContext(), "支付失败");
                        // Unlike the 4000 branch, this opens the details screen even when the
                        // current context already is OrderDetailsActivity.
                        OrderDetailsActivity.start(getContext(), order_id_needpay);
                        dismiss();
                        loading.dismiss();
                        if (timer != null) {
                            timer.cancel();
                        }
                    }
                }
            }
        }
    };

    @Override
    public void isPayOK(OrderPayModel orderListItem) {
        loading.dismiss();
        if (timer != null) {
            timer.cancel();
        }
        setCurrType(2);
        iv_payok.setImageResource(R.mipmap.pay_ok);
        if (!TextUtils.isEmpty(orderListItem.success_title)) {
            tv_payok_tip1.setText(orderListItem.success_title);
        }
        if (!TextUtils.isEmpty(orderListItem.success_desc1)) {
            tv_payok_tip2.setText(orderListItem.success_desc1);
        }
        if (!TextUtils.isEmpty(orderListItem.success_desc2)) {
            tv_payok_tip3.setText(orderListItem.success_desc2);
        }
        if (orderListItem.can_join_inflow == 1) {
            if (!TextUtils.isEmpty(orderListItem.wenjuan_button)) {
                tv_topay.setText(orderListItem.wenjuan_button);
            }
            tv_topay.setOnClickListener(v -> {
                dismiss();
            });
        } else {
            if (!TextUtils.isEmpty(orderListItem.success_button)) {
                tv_topay.setText(orderListItem.success_button);
            }
            tv_topay.setOnClickListener(v -> dismiss());
        }
    }

    /**
     * Reads an array resource into resource ids, storing -1 for entries that are not resources.
     * The TypedArray is recycled before the result is returned.
     */
    private int[] getRes(int res) {
        TypedArray ar = getContext().getResources().obtainTypedArray(res);
        int len = ar.length();
        int[] resIds = new int[len];
        for (int i = 0; i < len; i++)
            resIds[i] = ar.getResourceId(i, -1);
        ar.recycle();
        return resIds;
    }
}
