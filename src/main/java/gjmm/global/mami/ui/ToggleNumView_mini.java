/*
 * A one-step quantity stepper whose range is kept only by enabling and disabling its buttons.
 * refreshButton allows plus while the count is below both the stock from setKc and 99, and allows
 * minus above 1. clickmin and clickAdd change the count without checking bounds, so the reachable
 * range is 1 up to the smaller of the stock and 99. Both listeners must be set before the first
 * tap.
 */
package gjmm.global.mami.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;

import gjmm.yicaoting.qidu.R;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class ToggleNumView_mini extends LinearLayout {
    private TextView numtext;
    private ImageView minustext, plustext;
    private int num;
    private Context context;
    /**
     * Stays 0 until setKc runs, so any refresh before that disables plus.
     */
    private int goodsTotalNum;

    private OnMinusInterface minusListener;
    private OnPlusInterface plusListener;


    public void setOnMinusListener(OnMinusInterface minusListener) {
        this.minusListener = minusListener;
    }

    public void setOnPlusListener(OnPlusInterface plusListener) {
        this.plusListener = plusListener;
    }

    public ToggleNumView_mini(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.num_toggle_view_mini, this, true);
        minustext = (ImageView) findViewById(R.id.num_toggle_view_minustext);
        plustext = (ImageView) findViewById(R.id.num_toggle_view_plustv);
        numtext = (TextView) findViewById(R.id.num_toggle_view_numtv);

        RxView.clicks(minustext).throttleFirst(100, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                clickmin();
            }
        });
        RxView.clicks(plustext).throttleFirst(100, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                clickAdd();
            }
        });
    }

    public void clickmin() {
        int num = Integer.parseInt(numtext.getText().toString());
        num--;
        // The text is written before and after the listener, so getCurrentNumber inside the
        // listener sees the new count and any text the listener sets is replaced.
        numtext.setText(num + "");
        minusListener.clickMinusBtn(num);
        numtext.setText(String.valueOf(num));
        refreshButton(num);
    }

    public void clickAdd() {
        int num = Integer.parseInt(numtext.getText().toString());
        num++;
        numtext.setText(num + "");
        plusListener.clickPlusBtn(num);
        numtext.setText(String.valueOf(num));
        refreshButton(num);
    }

    public interface OnMinusInterface {
        void clickMinusBtn(int num);
    }

    public interface OnPlusInterface {
        void clickPlusBtn(int num);
    }

    public int getCurrentNumber() {
        return Integer.parseInt(numtext.getText().toString());
    }

    /**
     * The text must be a plain integer because it is parsed to refresh the buttons. Call setKc
     * first so plus reflects the stock.
     */
    public void setCurrentNum(String text) {
        numtext.setText(text);
        refreshButton(Integer.parseInt(text));
    }

    private void refreshButton(int num) {
        // For example, with stock 5, plus stays enabled at 4, one tap reaches 5, and refreshing
        // with 5 disables it. With stock 200 the stop is 99.
        if (num < goodsTotalNum && num < 99) {
            plustext.setClickable(true);
            plustext.setImageResource(R.mipmap.good_plus_1);
        } else {
            plustext.setClickable(false);
            plustext.setImageResource(R.mipmap.good_plus_0);
        }
        if (num <= 1) {
            minustext.setClickable(false);
            minustext.setImageResource(R.mipmap.good_min_0);
        } else {
            minustext.setClickable(true);
            minustext.setImageResource(R.mipmap.good_min_1);
        }

    }

    public void setKc(int kc) {
        goodsTotalNum = kc;
    }
}
