/*
 * A bottom dialog where the user picks WeChat or Alipay for a VIP order, places the payment, and
 * then sees a success screen. The caller builds it with a token and must call setPayModel before
 * the pay button is tapped, because that call creates the presenter and stores the order. Tapping
 * pay sends token, order id and pay_id to OrderPayPresenter. The answer comes back in
 * payVipDataOK, which starts the chosen SDK. An Alipay result returns through mHandler, and a
 * success status leads to pay_OK, which notifies PayVipInterface, sets the local VIP flags and
 * switches the views to state 2.
 */
package gjmm.global.mami.model2.shopping.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import gjmm.global.comodule.constant.AppConstant;
import gjmm.global.comodule.ui.LoadingDialog;
import gjmm.global.comodule.utils.JodaUtils;
import gjmm.global.comodule.utils.PreferenceUtils;
import gjmm.global.mami.app.BaseBottomDialog;
import gjmm.global.mami.model2.book.PLMediaUtils;
import gjmm.global.mami.model2.me.model.VipOrderModel;
import gjmm.global.mami.model2.me.model.VipOrderPayModel;
import gjmm.global.mami.model2.shopping.model.OrderPayModel;
import gjmm.global.mami.model2.shopping.presenter.OrderPayPresenter;
import gjmm.global.mami.model2.shopping.view.PayView;
import gjmm.global.mami.utils.ToastUtils2;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.PayResult;
import gjmm.yicaoting.qidu.R;
import gjmm.yicaoting.qidu.wxapi.GetPrepayIdTask;

import java.util.Map;

public class PayVipDialog extends BaseBottomDialog implements PayView {
    /**
     * View references bound once in initView from the dialog_pay layout and reused by every state
     * change.
     */
    View ll_payList, rl_topay,rl_bonus,rl_discount;
    ImageView iv_select_al, iv_select_wx, iv_payok;
    View rl_al, rl_wx;
    TextView tv_title, tv_countdown, tv_countdowntip, tv_topay,tv_bonus,tv_discount;
    TextView tv_title_payok, tv_payok_tip1, tv_payok_tip2, tv_payok_tip3;
    /**
     * Created only by toEnd; payOK cancels it when it is non-null.
     */
    private CountDownTimer timer;
    /**
     * Selected channel code: sent with the pay request and reported to the dismiss listener.
     * payVipDataOK acts only on 1 and 2.
     */
    private int pay_id;

    private String token;

    private float cy = 0;

    /**
     * Codes written to pay_id by the two channel rows; payVipDataOK branches on the same literal
     * values.
     */
    private int PAY_AL = 2, PAY_WX = 1;

    private SpannableStringBuilder stringBuilder_normal;
    /**
     * Copied from vipOrderModel.data.order_id in setPayModel and sent with each pay request.
     */
    private int order_id_needpay;
    private OrderPayPresenter orderPayPresenter;
    private PayVipInterface payVipInterface;
    /**
     * Shown when payment is requested; dismissed in payVipDataOK and in payOK.
     */
    private LoadingDialog loading;

    /**
     * The token is kept for payVip. initView runs here, so every view field exists before
     * setPayModel touches them.
     */
    public PayVipDialog(Context context, String token) {
        super(context, R.style.bottomDialogStyle);
        this.token = token;
        initView(context);
    }


    /**
     * Activity handed to the Alipay PayTask; set in setPayModel.
     */
    private Activity mActivity;

    /**
     * Inflates the layout, binds the views, and routes every click through one listener that
     * switches on the view id.
     */
    private void initView(Context context) {

        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_pay, null);
        setContentView(contentView);
        loading=new LoadingDialog(context);

        rl_topay = contentView.findViewById(R.id.rl_topay);
        tv_title = (TextView) contentView.findViewById(R.id.tv_title);
        tv_countdown = (TextView) contentView.findViewById(R.id.tv_countdown);
        tv_countdowntip = (TextView) contentView.findViewById(R.id.tv_countdowntip);
        tv_topay = (TextView) contentView.findViewById(R.id.tv_topay);
        rl_al = contentView.findViewById(R.id.rl_al);
        rl_wx = contentView.findViewById(R.id.rl_wx);
        iv_select_al = (ImageView) contentView.findViewById(R.id.iv_select_al);
        iv_select_wx = (ImageView) contentView.findViewById(R.id.iv_select_wx);
        iv_payok = (ImageView) contentView.findViewById(R.id.iv_payok);
        tv_title_payok = (TextView) contentView.findViewById(R.id.tv_title_payok);
        tv_payok_tip1 = (TextView) contentView.findViewById(R.id.tv_payok_tip1);
        tv_payok_tip2 = (TextView) contentView.findViewById(R.id.tv_payok_tip2);
        tv_payok_tip3 = (TextView) contentView.findViewById(R.id.tv_payok_tip3);
        ll_payList=contentView.findViewById(R.id.ll_payList);
        rl_bonus=contentView.findViewById(R.id.rl_bonus);
        tv_bonus=(TextView) contentView.findViewById(R.id.tv_bonus);
        rl_discount=contentView.findViewById(R.id.rl_discount);
        tv_discount=(TextView) contentView.findViewById(R.id.tv_discount);


        View.OnClickListener OnClickListener = new View.OnClickListener() {



            @Override
            public void onClick(View v) {
                if (Utils.isFastDoubleClick()) {//防止多次重复点击
                    return;
                }
                switch (v.getId()) {
                    case R.id.rl_al:
                        clickAL();
                        break;
                    case R.id.rl_wx:
                        clickWX();
                        break;
                    case R.id.iv_close:
                        dismiss();
                        break;
                    case R.id.tv_topay:
                        // Needs setPayModel to have run, or orderPayPresenter is null. The answer
                        // arrives asynchronously in payVipDataOK, which hides the loading dialog
                        // again.
                        orderPayPresenter.payVip(token, order_id_needpay, pay_id);
                        loading.show();
                        break;
                    default:
                        break;
                }
            }
        };


        rl_al.setOnClickListener(OnClickListener);
        rl_wx.setOnClickListener(OnClickListener);
        contentView.findViewById(R.id.iv_close).setOnClickListener(OnClickListener);
        tv_topay.setOnClickListener(OnClickListener);
        tv_title.setVisibility(View.VISIBLE);
        tv_title.setText("确认购买私塾卡");

    }

    /**
     * Acts only when the selection actually changes: it swaps the two check icons and rebuilds the
     * pay button label.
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
     * State 0 shows selection with the pay button hidden, state 1 also shows the pay button, and
     * state 2 shows the success views. State 1 leaves the countdown views as they were, and any
     * other value changes nothing.
     */
    public void setCurrType(int currType) {
        switch (currType) {
            case 0://选择支付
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

            case 1://倒计时

                tv_title.setVisibility(View.VISIBLE);
                tv_title_payok.setVisibility(View.GONE);
                iv_payok.setVisibility(View.GONE);
                tv_payok_tip1.setVisibility(View.GONE);
                tv_payok_tip2.setVisibility(View.GONE);
                tv_payok_tip3.setVisibility(View.GONE);
                rl_al.setVisibility(View.VISIBLE);
                rl_wx.setVisibility(View.VISIBLE);
                rl_topay.setVisibility(View.VISIBLE);
                break;

            case 2://支付成功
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
            default:
                break;
        }
    }


    /**
     * Maps a server-supplied code to the check icons: 1 marks WeChat, 7 marks Alipay, and 14 marks
     * neither. Any other value recurses once as 1; for example, 3 becomes pay_id 1 with WeChat
     * checked.
     */
    private void setPay_id(int pay_id) {
        this.pay_id = pay_id;
        switch (pay_id) {
            case 1://微信
                iv_select_wx.setImageResource(R.mipmap.select_1);
                iv_select_al.setImageResource(R.mipmap.select_0);
                break;
            case 7://支付宝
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

    private VipOrderModel vipOrderModel;

    /**
     * setCurrType(0) hides the pay button, and the lines further down show it again. The presenter
     * must exist before any pay click.
     */
    public void setPayModel(VipOrderModel vipOrderModel, Activity mActivity,PayVipInterface payVipInterface) {
        this.mActivity = mActivity;

        this.vipOrderModel = vipOrderModel;
        this.payVipInterface=payVipInterface;
        setCurrType(0);
        orderPayPresenter = new OrderPayPresenter(getContext(), this);
        setTopText();



        // Overrides state 0 so the pay button shows while the countdown views stay hidden.
        tv_countdown.setVisibility(View.GONE);
        tv_countdowntip.setVisibility(View.GONE);
        rl_topay.setVisibility(View.VISIBLE);

        order_id_needpay = vipOrderModel.data.order_id;

        // The bonus row shows only for a positive amount, formatted by Utils.format00 after a
        // minus sign.
        if(vipOrderModel.data.bonus_amount>0){
            rl_bonus.setVisibility(View.VISIBLE);
            tv_bonus.setText("- ¥"+Utils.format00(vipOrderModel.data.bonus_amount));
        }else{
            rl_bonus.setVisibility(View.GONE);
        }
        if(TextUtils.isEmpty(vipOrderModel.data.activity_name)){
            rl_discount.setVisibility(View.GONE);
        }else{
            rl_discount.setVisibility(View.VISIBLE);
            tv_discount.setText(vipOrderModel.data.activity_name);
        }

        // The server's channel is applied last, so the icons and pay_id reflect it, not any
        // earlier tap.
        setPay_id(vipOrderModel.data.pay_id);


    }

    /**
     * Builds the coloured pay label. The fixed prefix before the price is 6 characters, which is
     * why the span offsets use 6 plus the price length. With price "99", offsets 0 to 8 are black,
     * 5 to 8 ("¥99") are struck through, and the prime amount from 8 onward is red.
     */
    private void setTopText() {

        if(vipOrderModel!=null&&vipOrderModel.data!=null){
            if(!TextUtils.isEmpty(vipOrderModel.data.price)){

                String temp="立即支付 ¥"+vipOrderModel.data.price+"  ¥"+Utils.format00(vipOrderModel.data.prime_amount);

                stringBuilder_normal = new SpannableStringBuilder(temp);
                ForegroundColorSpan blackSpan = new ForegroundColorSpan(0xff333333);
                ForegroundColorSpan redSpan = new ForegroundColorSpan(0xffff2837);
                stringBuilder_normal.setSpan(blackSpan, 0, 6+vipOrderModel.data.price.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                stringBuilder_normal.setSpan(redSpan, 6+vipOrderModel.data.price.length(), temp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // SPANNABLE buffer type lets getText() be cast to Spannable on the next line so
                // the strikethrough can be added in place.
                tv_topay.setText(stringBuilder_normal, TextView.BufferType.SPANNABLE);
                ((Spannable) tv_topay.getText()).setSpan(new StrikethroughSpan(), 5, 6+vipOrderModel.data.price.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            }else {
                String temp="立即支付 ¥"+Utils.format00(vipOrderModel.data.prime_amount);
                stringBuilder_normal = new SpannableStringBuilder(temp);
                ForegroundColorSpan blackSpan = new ForegroundColorSpan(0xff333333);
                ForegroundColorSpan redSpan = new ForegroundColorSpan(0xffff2837);
                // Without a price, only the 5-character label is black, and the ¥ and amount from
                // index 5 are red.
                stringBuilder_normal.setSpan(blackSpan, 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                stringBuilder_normal.setSpan(redSpan, 5, temp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_topay.setText(stringBuilder_normal);
            }
        }
    }

    /**
     * Counts down to an absolute epoch-millisecond time. A timer starts only when more than 10 s
     * remain; otherwise zeros are shown.
     */
    private void toEnd(long time) {
        long diff = time - System.currentTimeMillis();
        if (diff > 10000) {
            timer = new CountDownTimer(diff, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Fields 1 to 3 are zero-padded and joined by colons; for example, {x,1,5,9}
                    // displays "01:05:09".
                    int[] passTime = JodaUtils.turntoCustomTime2(millisUntilFinished);
                    StringBuilder diffTime = new StringBuilder();
                    if (passTime[1] < 10) {
                        diffTime.append("0");
                    }
                    diffTime.append(passTime[1]);
                    diffTime.append(":");
                    if (passTime[2] < 10) {
                        diffTime.append("0");
                    }
                    diffTime.append(passTime[2]);
                    diffTime.append(":");
                    if (passTime[3] < 10) {
                        diffTime.append("0");
                    }
                    diffTime.append(passTime[3]);
                    tv_countdown.setText(diffTime.toString());
                }

                @Override
                public void onFinish() {
                    timer.cancel();
                }
            };
            timer.start();
        } else {
            tv_countdown.setText("00:00:00");
        }

    }

    /**
     * Reports the final pay_id on every dismiss, including the close button and the success
     * button. Each call replaces the single dismiss listener.
     */
    public void setDialogLinstener(final ShopDialogLinstener linstener) {

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                linstener.onPayId(pay_id);
            }
        });
    }

    /**
     * Left empty; this dialog shows and hides its own LoadingDialog directly.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void payDataOK(VipOrderPayModel data) {

    }

    /**
     * Only code 1 starts a payment; any other code just hides the loading dialog. The success
     * texts are stored first so that payOK can show them later.
     */
    @Override
    public void payVipDataOK(VipOrderPayModel data) {

        loading.dismiss();
        if(data.code==1){

            success_title=data.data.success_title;
            success_desc1=data.data.success_desc1;
            success_desc2=data.data.success_desc2;
            success_button=data.data.success_button;
            if (pay_id == 1) {//微信
                // The app must have WeChat installed. If it is missing, the user gets a toast and
                // the dialog closes; otherwise GetPrepayIdTask receives the signed fields and this
                // dialog stays open.
                IWXAPI wxapi = WXAPIFactory.createWXAPI(getContext(), AppConstant.WX_APP_ID, true);
                wxapi.registerApp(AppConstant.WX_APP_ID);
                if (wxapi.isWXAppInstalled()) {
                    new GetPrepayIdTask(getContext(), data.data.payment_wx.sign, data.data.payment_wx.noncestr, data.data.payment_wx.timestamp, data.data.payment_wx.prepayid).execute();
                } else {
                    ToastUtils2.show(getContext(), "您没有安装微信哦");
                    dismiss();
                }
            } else if (pay_id == 2) {//支付宝

                payV2(data.data.payment_alipay);

            }
        }



    }


    @Override
    public void isPayOK(OrderPayModel data) {

    }

    /**
     * PayTask.payV2 blocks, so it runs on a new thread, and its result map is posted to mHandler
     * with what=1.
     */
    private void payV2(final String payInfo) {

        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(mActivity);
                Map<String, String> result = alipay.payV2(payInfo, true);

                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

// 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    /**
     * Created without a Looper, so it binds to the thread that built the dialog, and the toasts
     * and success UI run there.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        pay_OK();

                    } else if (TextUtils.equals(resultStatus, "4000")){
                        ToastUtils2.show(getContext(), "您没有安装支付宝哦");
                    }else{
                        ToastUtils2.show(getContext(), "支付失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }

    };

    /**
     * Filled by payVipDataOK from the server response and shown by payOK on the success screen.
     */
    public String success_title,success_desc1,success_desc2,success_button;

    /**
     * Notifies the caller first, then updates this dialog's own views and flags.
     */
    public void pay_OK() {

        if(this.payVipInterface!=null){
            this.payVipInterface.payVipOK();
        }

        payOK();
    }

    /**
     * Cancels any countdown, switches to state 2, and persists the VIP flag both in preferences
     * and in the static PLMediaUtils field.
     */
    private void payOK() {
        loading.dismiss();

        if (timer != null) {
            timer.cancel();
        }
        setCurrType(2);
        //首先同步更新本地VIP
        PreferenceUtils.putBoolean(getContext(), "IS_VIP", true);
        PLMediaUtils.isVip=true;
        Log.w("paydev","PayVIPDialog----------------------------isVip = true");
        iv_payok.setImageResource(R.mipmap.pay_ok);
        tv_payok_tip1.setText(success_title);
        tv_payok_tip2.setText(success_desc1);
        tv_payok_tip3.setText(success_desc2);
        tv_topay.setText(success_button);
        // Replaces the shared click listener, so a second tap dismisses the dialog instead of
        // paying again.
        tv_topay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }




    /**
     * Reads a typed-array resource into resource ids, with -1 for entries that have none, and
     * recycles the TypedArray before returning.
     */
    private int[] getRes(int res) {
        TypedArray imgs = getContext().getResources().obtainTypedArray(res);
        int len = imgs.length();
        int[] resIds = new int[len];
        for (int i = 0; i < len; i++)
            resIds[i] = imgs.getResourceId(i, -1);
        imgs.recycle();
        return resIds;
    }


    /**
     * Callback that pay_OK runs on a confirmed payment, before the dialog shows its success state.
     */
    public interface PayVipInterface{
        void payVipOK();
    }


}
