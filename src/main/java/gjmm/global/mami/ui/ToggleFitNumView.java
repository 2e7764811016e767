/*
 * A quantity stepper: tapping minus or plus moves the integer in the centre text by one, passes
 * the new value to the matching listener and greys or enables minus. The shown text is the only
 * count state, and each handler parses it, so it must always hold an integer. setCurrentNum fixes
 * the floor and setGoodsNumber the ceiling. Both listeners must be set before the first tap that
 * changes the count.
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
import gjmm.yicaoting.qidu.R;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class ToggleFitNumView extends LinearLayout {
    private TextView numtext;
    ImageView minustext;
    ImageView plustext;
    private int minNum;
    /**
     * Upper bound for plus. It stays 0 until setGoodsNumber runs, so before then any plus from a
     * non-negative count is rejected.
     */
    private int goodsNum;
    private OnMinusInterface minusListener;
    private OnPlusInterface plusListener;

    public void setGoodsNumber(int number) {
        goodsNum = number;
    }


    public void setOnMinusListener(OnMinusInterface minusListener) {
        this.minusListener = minusListener;
    }

    public void setOnPlusListener(OnPlusInterface plusListener) {
        this.plusListener = plusListener;
    }

    public interface OnMinusInterface {
        void clickMinusBtn(int num);
    }

    public interface OnPlusInterface {
        void clickPlusBtn(int num);
    }


    public ToggleFitNumView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.num_toggle_view, this, true);
        minustext = (ImageView) findViewById(R.id.num_toggle_view_minustext);
        plustext = (ImageView) findViewById(R.id.num_toggle_view_plustv);
        numtext = (TextView) findViewById(R.id.num_toggle_view_numtv);
        // throttleFirst passes the first click in each 100 ms window and drops the rest, so a fast
        // double tap steps once. At or below the floor the count is left alone. For example, with
        // minNum 2 and 3 shown, the count becomes 2, the listener gets 2 and checkButton greys
        // minus.
        RxView.clicks(minustext).throttleFirst(100, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                int num = Integer.parseInt(numtext.getText().toString());
                if (num <= minNum) {
                } else {
                    num--;
                    numtext.setText(String.valueOf(num));
                    minusListener.clickMinusBtn(num);
                }
                checkButton(num);
            }

        });
        RxView.clicks(plustext).throttleFirst(100, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                int num = Integer.parseInt(numtext.getText().toString());
                num++;
                // num is already one higher here. With goodsNum 5 and 5 shown, 6 exceeds it, so
                // the dialog shows and the text stays 5.
                if (num > goodsNum) {
                    new TipsDialog(getContext(), "库存不足啦", null, null, "确定", new TipsDialogClick() {

                        @Override
                        public void clickConfirm(TipsDialog tipsDialog) {
                            tipsDialog.dismiss();
                        }

                        @Override
                        public void clickCancel(TipsDialog tipsDialog) {

                        }
                    }).show();
                } else {
                    numtext.setText(String.valueOf(num));
                    // The listener runs after the text is updated, so getCurrentNumber inside it
                    // returns the new count.
                    plusListener.clickPlusBtn(num);
                }
                // This runs with the shown count, so a rejected plus leaves the buttons as they
                // were.
                checkButton(getCurrentNumber());
            }
        });
    }

    public int getCurrentNumber() {
        return Integer.parseInt(numtext.getText().toString());
    }

    public void setCurrentNum(int num) {
        // The given number becomes both the shown count and the floor, so minus starts greyed and
        // disabled.
        minNum = num;
        numtext.setText("" + num);
        minustext.setImageResource(R.mipmap.good_min_0);
        minustext.setClickable(false);
    }

    /**
     * Minus is greyed only when num equals the floor exactly.
     */
    private void checkButton(int num) {
        if (num == minNum) {
            minustext.setImageResource(R.mipmap.good_min_0);
            minustext.setClickable(false);
        } else {
            minustext.setImageResource(R.mipmap.good_min_1);
            minustext.setClickable(true);
        }
    }
}
