/*
 * Bottom dialog for choosing the playback speed among six steps from 0.75x to 2x. The constructor
 * highlights the button for the current speed. choiceSpeed restyles the buttons and updates the
 * speed label. A tap reports the new speed through PlaySpeedInterface and closes the dialog, so
 * each accepted tap sends exactly one speed.
 */
package gjmm.global.mami.model2.book.dialog;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import gjmm.global.mami.app.BaseBottomDialog;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;

/**
 * 播放倍数dialog
 */
public class PlaySpeedDialog extends BaseBottomDialog implements View.OnClickListener {
    /**
     * Told the new speed on each accepted tap.
     */
    private PlaySpeedInterface playSpeedInterface;
    /**
     * Label showing the highlighted speed; only choiceSpeed sets it.
     */
    private TextView tv_speed;
    private TextView tv_speed_0;
    private TextView tv_speed_1;
    private TextView tv_speed_2;
    private TextView tv_speed_3;
    private TextView tv_speed_4;
    private TextView tv_speed_5;

    /**
     * speed is the current playback rate and is used only to pick the initial highlight; it is not
     * sent back.
     */
    public PlaySpeedDialog(Context context, PlaySpeedInterface playSpeedInterface, float speed) {
        super(context, R.style.bottomDialogStyle);
        this.playSpeedInterface = playSpeedInterface;
        View inflate = LayoutInflater.from(context).inflate(R.layout.book_dialog_speed, null);
        tv_speed = inflate.findViewById(R.id.tv_speed);
        tv_speed_0 = inflate.findViewById(R.id.tv_speed_0);
        tv_speed_1 = inflate.findViewById(R.id.tv_speed_1);
        tv_speed_2 = inflate.findViewById(R.id.tv_speed_2);
        tv_speed_3 = inflate.findViewById(R.id.tv_speed_3);
        tv_speed_4 = inflate.findViewById(R.id.tv_speed_4);
        tv_speed_5 = inflate.findViewById(R.id.tv_speed_5);
        tv_speed_0.setOnClickListener(this);
        tv_speed_1.setOnClickListener(this);
        tv_speed_2.setOnClickListener(this);
        tv_speed_3.setOnClickListener(this);
        tv_speed_4.setOnClickListener(this);
        tv_speed_5.setOnClickListener(this);
        setContentView(inflate);

        // Exact equality works because 0.75, 1.25, 1.5 and 1.75 are exact in binary, so the float
        // and the double compare equal. A speed outside the six steps leaves no button highlighted
        // and the label unset.
        if (speed == 0.75) {
            choiceSpeed(0);
        } else if (speed == 1f) {
            choiceSpeed(1);
        } else if (speed == 1.25) {
            choiceSpeed(2);
        } else if (speed == 1.5) {
            choiceSpeed(3);
        } else if (speed == 1.75) {
            choiceSpeed(4);
        } else if (speed == 2f) {
            choiceSpeed(5);
        }
    }

    /**
     * Clears the highlight from all six buttons first so that only one stays selected. It then
     * styles the button at index and writes its speed as text, e.g. index 2 gives 1.25X. An index
     * outside 0 to 5 leaves every button plain and the label as it was.
     */
    private void choiceSpeed(int index) {
        tv_speed_0.setBackgroundResource(com.global.comodule.R.drawable.sharp_5_white);
        tv_speed_1.setBackgroundResource(com.global.comodule.R.drawable.sharp_5_white);
        tv_speed_2.setBackgroundResource(com.global.comodule.R.drawable.sharp_5_white);
        tv_speed_3.setBackgroundResource(com.global.comodule.R.drawable.sharp_5_white);
        tv_speed_4.setBackgroundResource(com.global.comodule.R.drawable.sharp_5_white);
        tv_speed_5.setBackgroundResource(com.global.comodule.R.drawable.sharp_5_white);
        // Plain buttons use 13 dip text; the selected one is raised to 15 dip below.
        tv_speed_0.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        tv_speed_1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        tv_speed_2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        tv_speed_3.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        tv_speed_4.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        tv_speed_5.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        tv_speed_0.setTextColor(0xff333333);
        tv_speed_1.setTextColor(0xff333333);
        tv_speed_2.setTextColor(0xff333333);
        tv_speed_3.setTextColor(0xff333333);
        tv_speed_4.setTextColor(0xff333333);
        tv_speed_5.setTextColor(0xff333333);
        // Index order matches the speeds in onClick and in the constructor: 0.75, 1, 1.25, 1.5,
        // 1.75, 2.
        switch (index) {
            case 0:
                tv_speed_0.setBackgroundResource(R.drawable.sharp_10_gold);
                tv_speed_0.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                tv_speed_0.setTextColor(0xffffffff);
                tv_speed.setText("0.75X");
                break;
            case 1:
                tv_speed_1.setBackgroundResource(R.drawable.sharp_10_gold);
                tv_speed_1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                tv_speed_1.setTextColor(0xffffffff);
                tv_speed.setText("1X");
                break;
            case 2:
                tv_speed_2.setBackgroundResource(R.drawable.sharp_10_gold);
                tv_speed_2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                tv_speed_2.setTextColor(0xffffffff);
                tv_speed.setText("1.25X");
                break;
            case 3:
                tv_speed_3.setBackgroundResource(R.drawable.sharp_10_gold);
                tv_speed_3.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                tv_speed_3.setTextColor(0xffffffff);
                tv_speed.setText("1.5X");
                break;
            case 4:
                tv_speed_4.setBackgroundResource(R.drawable.sharp_10_gold);
                tv_speed_4.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                tv_speed_4.setTextColor(0xffffffff);
                tv_speed.setText("1.75X");
                break;
            case 5:
                tv_speed_5.setBackgroundResource(R.drawable.sharp_10_gold);
                tv_speed_5.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                tv_speed_5.setTextColor(0xffffffff);
                tv_speed.setText("2X");
                break;
        }

    }

    @Override
    public void onClick(View v) {
        // Taps that Utils.isFastDoubleClick flags as too quick are ignored, so no speed is sent
        // for them.
        if (!Utils.isFastDoubleClick()) {
            switch (v.getId()) {
                // Each button restyles first, then sends its speed, then dismisses. The restyle is
                // only seen if the same dialog instance is shown again.
                case R.id.tv_speed_0:
                    choiceSpeed(0);
                    playSpeedInterface.setSpeed(0.75f);
                    dismiss();
                    break;
                case R.id.tv_speed_1:
                    choiceSpeed(1);
                    playSpeedInterface.setSpeed(1f);
                    dismiss();
                    break;
                case R.id.tv_speed_2:
                    choiceSpeed(2);
                    playSpeedInterface.setSpeed(1.25f);
                    dismiss();
                    break;
                case R.id.tv_speed_3:
                    choiceSpeed(3);
                    playSpeedInterface.setSpeed(1.5f);
                    dismiss();
                    break;
                case R.id.tv_speed_4:
                    choiceSpeed(4);
                    playSpeedInterface.setSpeed(1.75f);
                    dismiss();
                    break;
                case R.id.tv_speed_5:
                    choiceSpeed(5);
                    playSpeedInterface.setSpeed(2f);
                    dismiss();
                    break;
            }
        }
    }
}
