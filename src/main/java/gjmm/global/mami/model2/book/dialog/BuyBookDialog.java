/*
 * Bottom dialog for buying a book. It shows the title, description, cover, price and an optional
 * tip, and lets the user pick a quantity with a plus/minus counter. The counter pushes every
 * change into buyNum. When the buy button is pressed, the dialog reports that quantity through
 * BuyBookInterface.
 */
package gjmm.global.mami.model2.book.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import gjmm.global.mami.app.BaseBottomDialog;
import gjmm.global.mami.ui.ToggleNumView_mini;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;

/**
 * 购买时底部弹窗
 */
public class BuyBookDialog extends BaseBottomDialog {
    /**
     * Starts at 1 to match the counter's initial value, so buying without touching the counter
     * sends 1.
     */
    private int buyNum = 1;

    public BuyBookDialog(Context context, String title, String desc, String coverUrl, String price, int kc,String tip, final BuyBookInterface buyBookInterface) {
        super(context, R.style.bottomDialogStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.buy_book_dialog, null);
        view.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that Utils.isFastDoubleClick reports as too quick are ignored, here and on
                // the buy button.
                if (!Utils.isFastDoubleClick()) {
                    dismiss();
                }
            }
        });
        ImageView iv_book = (ImageView) view.findViewById(R.id.iv_book);
        TextView tv_price = (TextView) view.findViewById(R.id.tv_price);
        TextView tvDes = (TextView) view.findViewById(R.id.tvDes);
        TextView tvName = (TextView) view.findViewById(R.id.tvName);
        TextView tvTip = (TextView) view.findViewById(R.id.tvTip);
        // TextUtils.isEmpty is true for null as well as an empty tip, so either one hides the tip
        // row.
        if (!TextUtils.isEmpty(tip)){
            tvTip.setVisibility(View.VISIBLE);
            tvTip.setText(tip);
        }else {
            tvTip.setVisibility(View.GONE);
        }
        tvName.setText(title);
        tvDes.setText(desc);
        ToggleNumView_mini numView = (ToggleNumView_mini) view.findViewById(R.id.numView);
        numView.setCurrentNum("1");
        numView.setKc(kc);
        numView.setOnMinusListener(new ToggleNumView_mini.OnMinusInterface() {
            @Override
            public void clickMinusBtn(int num) {
                buyNum = num;
            }
        });
        numView.setOnPlusListener(new ToggleNumView_mini.OnPlusInterface() {
            @Override
            public void clickPlusBtn(int num) {
                buyNum = num;
            }
        });
        view.findViewById(R.id.tv_buy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener gets the quantity before the dialog closes.
                if (!Utils.isFastDoubleClick()) {
                    //确认选择
                    buyBookInterface.clickBuy(buyNum);
                    dismiss();
                }
            }
        });
        //cover
        Glide.with(iv_book).load(coverUrl).into(iv_book);
        //price
        Utils.setPriceNumSize(price, tv_price,14);
        // Sets the counter to 1 again after setup, keeping it in step with buyNum's starting
        // value.
        numView.setCurrentNum("1");
        setContentView(view);
    }


    /**
     * Implemented by the caller to start the purchase with the chosen quantity.
     */
    public interface BuyBookInterface {
        /**
         * @param buyNum 购买数量
         */
        void clickBuy(int buyNum);
    }

}
