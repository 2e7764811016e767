/*
 * Bottom dialog for the playback countdown timer. Six preset buttons report a duration in
 * milliseconds plus a mode number through PlayCountInterface. The last preset swaps the preset
 * panel for two wheels, hours 0 to 23 and minutes 0 to 59. The wheels feed selectH and selectM,
 * which enable the confirm button; on confirm they are turned into milliseconds and sent with mode
 * 5. The caller can write the timer label through setText.
 */
package gjmm.global.mami.model2.book.dialog;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import gjmm.global.mami.app.BaseBottomDialog;
import gjmm.global.mami.picker.WheelView;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;

/**
 * 定时器倒计时弹窗
 */
public class PlayCountTimeDialog extends BaseBottomDialog implements View.OnClickListener {

    private TextView tv_count;
    private TextView tv_count_0;
    private TextView tv_count_1;
    private TextView tv_count_2;
    private TextView tv_count_3;
    private TextView tv_count_4;
    private TextView tv_count_5;
    private View rl_title;
    private View ll_count_model;
    private View rl_wv_title;
    private View ll_wv;
    private TextView tv_confirm;
    private View tv_cancel;
    /**
     * Receives every timer choice; the mode numbers 0 to 5 match the button indexes.
     */
    private PlayCountInterface countInterface;
    private WheelView wv_hour;
    private WheelView wv_min;
    /**
     * Hour and minute picked on the wheels. Both start at 0, which keeps confirm disabled until
     * one wheel moves.
     */
    private int selectH;
    private int selectM;

    public PlayCountTimeDialog(Context context, PlayCountInterface countInterface) {
        super(context, R.style.bottomDialogStyle);
        this.countInterface = countInterface;
        View inflate = LayoutInflater.from(context).inflate(R.layout.book_dialog_countdown, null);
        tv_count = inflate.findViewById(R.id.tv_count);
        tv_count_0 = inflate.findViewById(R.id.tv_count_0);
        tv_count_1 = inflate.findViewById(R.id.tv_count_1);
        tv_count_2 = inflate.findViewById(R.id.tv_count_2);
        tv_count_3 = inflate.findViewById(R.id.tv_count_3);
        tv_count_4 = inflate.findViewById(R.id.tv_count_4);
        tv_count_5 = inflate.findViewById(R.id.tv_count_5);
        rl_title = inflate.findViewById(R.id.rl_title);
        ll_count_model = inflate.findViewById(R.id.ll_count_model);
        rl_wv_title = inflate.findViewById(R.id.rl_wv_title);
        ll_wv = inflate.findViewById(R.id.ll_wv);
        tv_confirm = inflate.findViewById(R.id.tv_confirm);
        tv_cancel = inflate.findViewById(R.id.tv_cancel);
        tv_count_0.setOnClickListener(this);
        tv_count_1.setOnClickListener(this);
        tv_count_2.setOnClickListener(this);
        tv_count_3.setOnClickListener(this);
        tv_count_4.setOnClickListener(this);
        tv_count_5.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        // Must come after setOnClickListener, which makes a view clickable, so that confirm starts
        // disabled while the wheels read 0 hours 0 minutes.
        tv_confirm.setClickable(false);

        wv_hour = inflate.findViewById(R.id.wv_hour);
        wv_min = inflate.findViewById(R.id.wv_min);
        wv_hour.setTextSize(15);
        wv_min.setTextSize(15);
        // Wheel item text is just the index, so a selected index equals the hour or minute value
        // used in the confirm sum.
        String[] mins = new String[60];
        for (int i = 0; i <60 ; i++) {
            mins[i] = i+"";
        }
        wv_min.setItems(mins);
        String[] hours=new String[24];
        for (int i=0;i<24;i++){
            hours[i]=i+"";
        }
        wv_hour.setItems(hours);

        wv_hour.setOnItemSelectListener(new WheelView.OnItemSelectListener() {
            @Override
            public void onSelected(int selectedIndex) {
                selectH = selectedIndex;
                checkTvConfirm();
            }
        });
        wv_min.setOnItemSelectListener(new WheelView.OnItemSelectListener() {
            @Override
            public void onSelected(int selectedIndex) {
                selectM = selectedIndex;
                checkTvConfirm();
            }
        });
        // Puts both wheels at 0 so they match the starting selectH and selectM.
        wv_hour.setSelectedIndex(0);
        wv_min.setSelectedIndex(0);

        setContentView(inflate);
    }

    /**
     * Blocks a custom timer of 0 h 0 min. Any other pair enables confirm and restores its normal
     * text colour.
     */
    private void checkTvConfirm() {
        if (selectH == 0 && selectM == 0) {
            tv_confirm.setTextColor(0xff969696);
            tv_confirm.setClickable(false);
        } else {
            tv_confirm.setTextColor(0xff333333);
            tv_confirm.setClickable(true);
        }
    }

    /**
     * Resets all six preset buttons to the plain background, 12 dip text and plain colour. It then
     * gives only the button at index the highlighted background, 14 dip text and a distinct
     * colour. An index outside 0 to 5 leaves every button plain.
     */
    public void selectCount(int index) {
        tv_count_0.setBackgroundResource(com.global.comodule.R.drawable.sharp_5_white);
        tv_count_1.setBackgroundResource(com.global.comodule.R.drawable.sharp_5_white);
        tv_count_2.setBackgroundResource(com.global.comodule.R.drawable.sharp_5_white);
        tv_count_3.setBackgroundResource(com.global.comodule.R.drawable.sharp_5_white);
        tv_count_4.setBackgroundResource(com.global.comodule.R.drawable.sharp_5_white);
        tv_count_5.setBackgroundResource(com.global.comodule.R.drawable.sharp_5_white);
        tv_count_0.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        tv_count_1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        tv_count_2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        tv_count_3.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        tv_count_4.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        tv_count_5.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);

        tv_count_0.setTextColor(0xff333333);
        tv_count_1.setTextColor(0xff333333);
        tv_count_2.setTextColor(0xff333333);
        tv_count_3.setTextColor(0xff333333);
        tv_count_4.setTextColor(0xff333333);
        tv_count_5.setTextColor(0xff333333);
        switch (index) {
            case 0:
                tv_count_0.setBackgroundResource(R.drawable.sharp_10_gold);
                tv_count_0.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                tv_count_0.setTextColor(0xffffffff);
                break;
            case 1:
                tv_count_1.setBackgroundResource(R.drawable.sharp_10_gold);
                tv_count_1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                tv_count_1.setTextColor(0xffffffff);
                break;
            case 2:
                tv_count_2.setBackgroundResource(R.drawable.sharp_10_gold);
                tv_count_2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                tv_count_2.setTextColor(0xffffffff);
                break;
            case 3:
                tv_count_3.setBackgroundResource(R.drawable.sharp_10_gold);
                tv_count_3.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                tv_count_3.setTextColor(0xffffffff);
                break;
            case 4:
                tv_count_4.setBackgroundResource(R.drawable.sharp_10_gold);
                tv_count_4.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                tv_count_4.setTextColor(0xffffffff);
                break;
            case 5:
                tv_count_5.setBackgroundResource(R.drawable.sharp_10_gold);
                tv_count_5.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                tv_count_5.setTextColor(0xffffffff);
                break;
        }

    }

    @Override
    public void onClick(View v) {
        // Taps reported as too quick by Utils.isFastDoubleClick are dropped before any branch
        // runs.
        if (!Utils.isFastDoubleClick()) {
            switch (v.getId()) {
                case R.id.tv_count_0:
                    // Presets 0 and 1 send counts 0 and -1 rather than durations, and the listener
                    // decides what they mean. Presets 0 to 4 keep the dialog open, so the choice
                    // stays highlighted.
                    countInterface.setCount(0, 0);
                    selectCount(0);
                    break;
                case R.id.tv_count_1:
                    countInterface.setCount(-1, 1);
                    selectCount(1);
                    break;
                case R.id.tv_count_2:
                    // Durations are in milliseconds: 600000 is 10 × 60000, so presets 2, 3 and 4
                    // send 10, 20 and 30 minutes.
                    countInterface.setCount(600000, 2);
                    selectCount(2);
                    break;
                case R.id.tv_count_3:
                    countInterface.setCount(1200000, 3);
                    selectCount(3);
                    break;
                case R.id.tv_count_4:
                    countInterface.setCount(1800000, 4);
                    selectCount(4);
                    break;
                case R.id.tv_count_5:
                    // The custom option sends nothing yet. It only switches to the wheel panel,
                    // and the count goes out on confirm.
                    selectCount(5);
                    rl_title.setVisibility(View.GONE);
                    ll_count_model.setVisibility(View.GONE);
                    rl_wv_title.setVisibility(View.VISIBLE);
                    ll_wv.setVisibility(View.VISIBLE);
                    break;
                // Cancel returns to the preset panel without sending a count; the wheel values
                // stay for the next visit.
                case R.id.tv_cancel:
                    rl_title.setVisibility(View.VISIBLE);
                    ll_count_model.setVisibility(View.VISIBLE);
                    rl_wv_title.setVisibility(View.GONE);
                    ll_wv.setVisibility(View.GONE);
                    break;
                case R.id.tv_confirm:
                    // Hours times 3600000 plus minutes times 60000. For example, 1 h 30 min gives
                    // 5400000 ms, and the largest pick, 23 h 59 min, gives 86340000, well inside
                    // int range.
                    countInterface.setCount(selectH*3600000+selectM*60000,5);
                    dismiss();
                    break;
            }
        }
    }

    /**
     * Lets the caller set the text of tv_count, the dialog's timer label.
     */
    public void setText(String s) {
        tv_count.setText(s);
    }
}
