/*
 * A quantity stepper that moves the shown count by a step size, goods_gc, rather than by one. A
 * plus tap first passes an optional limit dialog, then clickAdd caps the result at 100 and at the
 * stock total. A minus tap goes to clickmin, whose only lower guard is checkNextNum disabling the
 * button. After each change checkNextNum recomputes both buttons from the shown text, which holds
 * the count and must parse as an integer. While isAllowClick is false, taps only grey the tapped
 * icon.
 */
package gjmm.global.mami.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;

import gjmm.global.mami.model2.home.dialog.TipsDialog;
import gjmm.global.mami.model2.home.dialog.TipsDialogClick;
import gjmm.global.mami.utils.ToastUtils2;
import gjmm.yicaoting.qidu.R;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class ToggleNumView extends LinearLayout {
    private ImageView minustext, plustext;
    private TextView numtext;
    /**
     * goodsTotal is the stock ceiling from setGoodsNumber. goods_gc is the step, and it is 0 until
     * setCurrentNumGc or setBaseNumber sets it.
     */
    private int goodsTotal, goods_gc;
    private boolean isAllowClick;
    private Context context;
    private OnMinusInterface minusListener;
    private OnPlusInterface plusListener;
    /**
     * Cleared by banTip. It only hides the stock dialog; the plus button is still greyed and
     * disabled.
     */
    private boolean allow_tip = true;

    public void banTip(){
        allow_tip = false;
    }

    /**
     * Only the value 1 blocks plus: the tap then shows limit_error_text in a dialog and leaves the
     * count untouched.
     */
    public void setLimit(int is_limit, String limit_error_text) {
        this.is_limit = is_limit;
        this.limit_error_text = limit_error_text;
    }

    public void setOnMinusListener(OnMinusInterface minusListener) {
        this.minusListener = minusListener;
    }

    public void setOnPlusListener(OnPlusInterface plusListener) {
        this.plusListener = plusListener;
    }

    private    int is_limit;
    private    String limit_error_text;

    public void setClickAble(boolean clickAble) {
        isAllowClick = clickAble;
    }

    public interface OnMinusInterface {
        void clickMinusBtn(int num);
    }

    public interface OnPlusInterface {
        void clickPlusBtn(int num);
    }

    public ToggleNumView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.num_toggle_view, this, true);
        minustext = (ImageView) findViewById(R.id.num_toggle_view_minustext);
        plustext = (ImageView) findViewById(R.id.num_toggle_view_plustv);
        numtext = (TextView) findViewById(R.id.num_toggle_view_numtv);
        isAllowClick = true;
        RxView.clicks(minustext).throttleFirst(100, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                clickmin();
            }
        });
        RxView.clicks(plustext).throttleFirst(100, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (is_limit==1){
                    new TipsDialog(getContext(), limit_error_text, null, null, "确定", new TipsDialogClick() {

                        @Override
                        public void clickConfirm(TipsDialog tipsDialog) {
                            tipsDialog.dismiss();
                        }

                        @Override
                        public void clickCancel(TipsDialog tipsDialog) {

                        }
                    }).show();
                }else {
                    clickAdd();
                }


            }
        });
    }

    public void clickmin() {
        if (isAllowClick) {
            int num = Integer.parseInt(numtext.getText().toString());
            num = num - goods_gc;
            // The listener is called before the text changes, so getCurrentNumber inside it still
            // returns the old count.
            minusListener.clickMinusBtn(num);
            numtext.setText(String.valueOf(num));
            checkNextNum();
        } else {
            minustext.setImageResource(R.mipmap.good_min_0);
        }
    }

    public void clickAdd() {
        if (isAllowClick) {
            int num = Integer.parseInt(numtext.getText().toString());
            num = num + goods_gc;
            // Both caps keep the shown count. For example, step 3 with 9 shown and stock 10 gives
            // 12, which passes the 100 check but exceeds 10, so plus is disabled and the dialog
            // may show. The 100 check comes first, so a result above 100 only toasts.
            if (num > 100) {
                plustext.setImageResource(R.mipmap.good_plus_0);
                plustext.setClickable(false);
                ToastUtils2.show(context.getApplicationContext(), "不能再多了哦");
            } else if (num > goodsTotal) {
                plustext.setImageResource(R.mipmap.good_plus_0);
                plustext.setClickable(false);
                if (allow_tip) {
                    new TipsDialog(getContext(), "库存不足啦", null, null, "确定", new TipsDialogClick() {

                        @Override
                        public void clickConfirm(TipsDialog tipsDialog) {
                            tipsDialog.dismiss();
                        }

                        @Override
                        public void clickCancel(TipsDialog tipsDialog) {

                        }
                    }).show();
                }
            } else {
                plusListener.clickPlusBtn(num);
                numtext.setText(String.valueOf(num));
            }
            // Runs on every branch, rejected ones too, so the icons follow the shown count.
            checkNextNum();
        } else {
            plustext.setImageResource(R.mipmap.good_plus_0);
        }
    }

    public int getCurrentNumber() {
        return Integer.parseInt(numtext.getText().toString());
    }

    /**
     * Unlike setCurrentNumGc, this keeps the current step.
     */
    public void setCurrentNum(int num) {
        numtext.setText(num + "");
        if (isAllowClick) {
            checkNextNum();
        } else {
            minustext.setImageResource(R.mipmap.good_min_0);
            plustext.setImageResource(R.mipmap.good_plus_0);
        }
    }

    public void setCurrentNumGc(int num, int gc) {
        goods_gc = gc;
        numtext.setText(num + "");
        if (isAllowClick) {
            checkNextNum();
        } else {
            minustext.setImageResource(R.mipmap.good_min_0);
            plustext.setImageResource(R.mipmap.good_plus_0);
        }
    }

    private void checkNextNum() {
        int num = Integer.parseInt(numtext.getText().toString());
        int numadd = num + goods_gc;
        int numnum = num - goods_gc;
        // Decides from the next step. With step 3, stock 10 and 6 shown, 9 fits, so plus is
        // enabled, and 3 is above zero, so minus stays enabled. At 3 shown, 0 is not above zero,
        // so minus is disabled and 3 is the lowest the button reaches.
        if (numadd > 100 || numadd > goodsTotal) {
            plustext.setImageResource(R.mipmap.good_plus_0);
        } else {
            plustext.setImageResource(R.mipmap.good_plus_1);
            plustext.setClickable(true);
        }
        if (numnum <= 0) {
            minustext.setImageResource(R.mipmap.good_min_0);
            minustext.setClickable(false);
        } else {
            minustext.setImageResource(R.mipmap.good_min_1);
            minustext.setClickable(true);
        }
    }

    /**
     * Resets the count to one step and greys and disables minus.
     */
    public void setBaseNumber(int goods_gc) {
        this.goods_gc = goods_gc;
        numtext.setText(String.valueOf(goods_gc));
        minustext.setImageResource(R.mipmap.good_min_0);
        minustext.setClickable(false);
    }

    public void setGoodsNumber(int number) {
        // No button refresh follows, so call this before setCurrentNum or setCurrentNumGc for plus
        // to reflect the new stock.
        goodsTotal = number;
    }
}
