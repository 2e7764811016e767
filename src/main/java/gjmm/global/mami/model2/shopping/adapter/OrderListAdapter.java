/*
 * Shows order cards with the shop name, status, a countdown to the order's end time, goods
 * thumbnails, paid amount, item total and up to three action buttons. Each holder owns at most one
 * CountDownTimer. The adapter also records every running timer in a SparseArray so that
 * cancelAllTimers can stop them together. Button taps and countdown ends go to the clickView
 * listener. Call setClickView before the first layout, because onCreateViewHolder copies the
 * current listener into each holder and the holder's countdown end uses that copy. Tapping
 * anywhere on a card opens the order details for the order id stored at bind time.
 */
package gjmm.global.mami.model2.shopping.adapter;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.Log;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import gjmm.global.comodule.utils.JodaUtils;
import gjmm.global.mami.model2.shopping.activity.OrderDetailsActivity;
import gjmm.global.mami.model2.shopping.model.OrderListItem;
import gjmm.global.mami.model2.shopping.model.SingleGoods;
import gjmm.global.mami.ui.BookBorder;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;

import java.util.List;

public class OrderListAdapter extends RecyclerView.Adapter<OrderListAdapter.OrderListItemHolder> {

    private List<OrderListItem> orderInfoList;
    private clickView clickView;
    /**
     * Running timers, keyed by each timer's hashCode. toEnd and onFinish remove an entry with that
     * same key.
     */
    private SparseArray<CountDownTimer> timerArray = new SparseArray<>();

    /**
     * Cancels every recorded timer. A cancelled CountDownTimer stops ticking and never reaches
     * onFinish, so clickView.onFinish is not called for it. The entries stay in the array.
     */
    public void cancelAllTimers() {
        if (timerArray == null) {
            return;
        }
        int size = timerArray.size();
        for (int i = 0; i < size; i++) {
            CountDownTimer timer = timerArray.get(timerArray.keyAt(i));
            if (timer != null) {
                timer.cancel();
            }
        }
    }

    /**
     * Stores the caller's list as given and redraws every row, and a null list gives zero rows.
     */
    public void setData(List<OrderListItem> orderInfoList) {
        this.orderInfoList = orderInfoList;
        notifyDataSetChanged();
    }

    @Override
    public OrderListItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_list_item, parent, false);
        return new OrderListItemHolder(view, clickView);
    }
    @Override
    public void onBindViewHolder(OrderListItemHolder holder, int position) {
        OrderListItem item = orderInfoList.get(position);
        // Kept on the holder because the card click listener, set once in the constructor, reads
        // order_id at tap time. It therefore always opens the order bound most recently.
        holder.order_id = item.order_id;
        holder.tv_shopName.setText(item.merchant_name);
        holder.tv_status.setText(item.status_desc);

        // Timestamps arrive in seconds and are turned into milliseconds with long arithmetic. For
        // example, end 1000 and current 400 give 600000 ms. The time row shows only when the end is
        // still ahead.
        if (item.timestamp_end - item.timestamp_current > 0) {
            holder.ll_time.setVisibility(View.VISIBLE);
        } else {
            holder.ll_time.setVisibility(View.GONE);
        }
        // Called on every bind, so a recycled row's old countdown is always cancelled.
        holder.toEnd(item.timestamp_end * 1000L, item.timestamp_current * 1000L, holder.tv_end_time, timerArray);

        // Required on recycled holders, or the thumbnails of the previous order would stay and the
        // new ones would be added after them.
        holder.ll_goods.removeAllViews();
        ImageView iv_book ;
        Log.w("jinroh", "--------------------onBindViewHolder----------------------------------" + item.order_sn);
        // With more than one goods, each one gets a 48x66 dp thumbnail with a 5 dp right margin
        // and no title. Otherwise one thumbnail is followed by the book name, which is read from
        // get(0), so goods_info must hold at least one entry.
        if (item.goods_info.size()>1){
            for (SingleGoods goods :item.goods_info) {
                iv_book = new ImageView(holder.itemView.getContext());
                holder.ll_goods.addView(iv_book);
                // The LayoutParams are read after addView because the LinearLayout parent only
                // assigns its own LayoutParams type when the view is added. Before that, the cast
                // would have nothing to work on.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) iv_book.getLayoutParams();
                layoutParams.width = Utils.dip2px(holder.itemView.getContext(), 48);
                layoutParams.height = Utils.dip2px(holder.itemView.getContext(), 66);
                layoutParams.rightMargin = Utils.dip2px(holder.itemView.getContext(), 5);
                iv_book.setLayoutParams(layoutParams);
                RequestOptions mRequestOptions = new RequestOptions().transform(new BookBorder());
                Glide.with(iv_book).load(goods.image).apply(mRequestOptions)
                        .into(iv_book);
            }

        }else {
            iv_book = new ImageView(holder.itemView.getContext());
            holder.ll_goods.addView(iv_book);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) iv_book.getLayoutParams();
            layoutParams.width = Utils.dip2px(holder.itemView.getContext(), 48);
            layoutParams.height =  Utils.dip2px(holder.itemView.getContext(), 66);
            iv_book.setLayoutParams(layoutParams);
            RequestOptions mRequestOptions = new RequestOptions().transform(new BookBorder());
            Glide.with(iv_book).load(item.goods_info.get(0).image).apply(mRequestOptions)
                    .into(iv_book);
            Log.w("jinroh", "---------for----------- holder.ll_goods.addView----------------------------------" + item.goods_info.get(0).image);
            TextView tv = new TextView(holder.itemView.getContext());
            tv.setText(item.goods_info.get(0).book_name);
            holder.ll_goods.addView(tv);
            Log.w("jinroh", "---------for----------- holder.ll_goods.addView----------------------------------" + item.goods_info.get(0).book_name);

            LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) tv.getLayoutParams();
            // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the title is as wide as its text.
            layoutParams2.width = -2;
            layoutParams2.height = Utils.dip2px(holder.itemView.getContext(), 66);
            layoutParams2.leftMargin = Utils.dip2px(holder.itemView.getContext(), 5);
            tv.setLayoutParams(layoutParams2);
            tv.setGravity(Gravity.CENTER_VERTICAL);
        }



        // INVISIBLE keeps the space of the amount and the symbol, so the rest of the row does not
        // shift when nothing was paid.
        if (item.pay_money > 0) {
            holder.tvSymbol.setVisibility(View.VISIBLE);
            holder.tv_amount.setVisibility(View.VISIBLE);
            holder.tv_amount.setText( item.pay_money + "");
        } else {
            holder.tvSymbol.setVisibility(View.INVISIBLE);
            holder.tv_amount.setVisibility(View.INVISIBLE);
        }

        holder.tv_total_numbers.setText(item.goods_num );

        // Reset first so that a recycled row never shows buttons left over from its previous
        // order. Each branch below also sets btn3.
        holder.btn2.setVisibility(View.GONE);
        holder.btn1.setVisibility(View.GONE);
      
        // The first three entries of button fill btn1, btn2 and btn3 in order, and any further
        // entries are ignored. For example, two entries show btn1 and btn2 and hide btn3.
        if (item.button!=null && item.button.size() > 0) {
            holder.btn1.setVisibility(View.VISIBLE);
            setTextAndBackground(holder.btn1, item.button.get(0).text, item.button.get(0).tag);
            setButtonListener(holder.btn1, item.button.get(0).tag, item);
            if (item.button.size() > 1) {
                holder.btn2.setVisibility(View.VISIBLE);
                setTextAndBackground(holder.btn2, item.button.get(1).text, item.button.get(1).tag);
                setButtonListener(holder.btn2, item.button.get(1).tag, item);
                if(item.button.size()>2){
                    holder.btn3.setVisibility(View.VISIBLE);
                    setTextAndBackground(holder.btn3, item.button.get(2).text, item.button.get(2).tag);
                    setButtonListener(holder.btn3, item.button.get(2).tag, item);
                }else {
                    holder.btn3.setVisibility(View.GONE);
                }
            } else {
                holder.btn2.setVisibility(View.GONE);
                holder.btn3.setVisibility(View.GONE);
            }
        } else {
            holder.btn1.setVisibility(View.GONE);
            holder.btn2.setVisibility(View.GONE);
            holder.btn3.setVisibility(View.GONE);
        }
    }

    /**
     * Tags 9 and 6 get the dark filled background with white text. Every other tag gets the
     * bordered background with #333333 text.
     */
    private void setTextAndBackground(TextView btn1, String text1, int tag1) {
        btn1.setText(text1);
        btn1.setVisibility(View.VISIBLE);
        if ( tag1 == 9 ||tag1 == 6) {
            btn1.setBackgroundResource(R.drawable.sharp_50_dark);
            btn1.setTextColor(Color.WHITE);
        } else {
            btn1.setBackgroundResource(R.drawable.border_50_b9);
            btn1.setTextColor(Color.parseColor("#333333"));
        }
    }

    /**
     * The lambda captures this tag and this item at bind time. The adapter's clickView is read
     * when the tap happens, and isFastDoubleClick drops repeated taps.
     */
    private void setButtonListener(TextView btn1, int tag1, OrderListItem item) {
        btn1.setOnClickListener(v -> {
            if (!Utils.isFastDoubleClick()) {
                clickView.clickView(tag1, item);
            }
        });
    }

    public void setClickView(OrderListAdapter.clickView clickView) {
        this.clickView = clickView;
    }

    @Override
    public int getItemCount() {
        return orderInfoList == null ? 0 : orderInfoList.size();
    }

    static class OrderListItemHolder extends RecyclerView.ViewHolder {
        /**
         * This holder's current countdown, or null when none is running.
         */
        private CountDownTimer timer;
        public TextView tv_shopName;
        public View ll_time;
        public TextView tv_end_time;
        public TextView tv_status;
        public LinearLayout ll_goods;
        public TextView tv_total_numbers;
        public TextView tv_amount;
        public TextView tvSymbol;
        public TextView btn2;
        public View ll_order;
        public TextView btn1;
        public TextView btn3;
        public int order_id;
        private clickView clickView;

        public OrderListItemHolder(View view, OrderListAdapter.clickView clickView) {
            super(view);
            this.clickView = clickView;
            tv_shopName = view.findViewById(R.id.tv_shopName);
            ll_time = view.findViewById(R.id.ll_time);
            tv_end_time = view.findViewById(R.id.tv_end_time);
            tv_status = view.findViewById(R.id.tv_status);
            ll_goods = view.findViewById(R.id.ll_goods);
            tv_total_numbers = view.findViewById(R.id.tv_total_numbers);
            tv_amount = view.findViewById(R.id.tv_amount);
            tvSymbol = view.findViewById(R.id.tvSymbol);
            btn1 = view.findViewById(R.id.btn1);
            btn2 = view.findViewById(R.id.btn2);
            btn3 = view.findViewById(R.id.btn3);
            ll_order = view.findViewById(R.id.ll_order);
            ll_order.setOnClickListener(v -> {
                // An order_id of 0 or less never navigates.
                if (!Utils.isFastDoubleClick() && order_id > 0) {
                    OrderDetailsActivity.start(view.getContext(), order_id);
                }
            });
        }

        /**
         * Both times are in milliseconds. The previous timer is cancelled and removed first, so a
         * holder never runs two countdowns. A new timer starts only when more than 10 seconds
         * remain: end 1000 s and current 400 s give 600000 ms, which ticks every second. With 10
         * seconds or less, the text shows 00:00:00 at once, no timer runs and onFinish is never
         * reported.
         */
        private void toEnd(long time, long time2, TextView tv_countdown, SparseArray<CountDownTimer> timerArray) {
            long total_time = time - time2;
            if (timer != null) {
                timer.cancel();
                timerArray.remove(timer.hashCode());
                timer = null;
            }
            if (total_time > 10 * 1000) {
                timer = new CountDownTimer(total_time, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Fields 1, 2 and 3 of the returned array are each padded to two digits
                        // and joined with colons, so 5 becomes "05". Field 0 is not shown.
                        int[] timeString = JodaUtils.turntoCustomTime2(millisUntilFinished);
                        StringBuilder timeCount = new StringBuilder();
                        if (timeString[1] < 10)
                            timeCount.append("0");
                        timeCount.append(timeString[1])
                                .append(":");
                        if (timeString[2] < 10)
                            timeCount.append("0");
                        timeCount.append(timeString[2])
                                .append(":");
                        if (timeString[3] < 10)
                            timeCount.append("0");
                        timeCount.append(timeString[3]);
                        tv_countdown.setText(timeCount.toString());
                    }

                    @Override
                    public void onFinish() {
                        cancel();
                        // Inside the anonymous subclass, hashCode() is the timer's own, which
                        // matches the key used when it was put into timerArray.
                        timerArray.remove(hashCode());
                        tv_countdown.setText("00:00:00");
                        ll_time.setVisibility(View.GONE);
                        // This uses the listener the holder was given at creation.
                        clickView.onFinish();
                    }
                }.start();
                // Recorded right after start so that cancelAllTimers can reach it.
                timerArray.put(timer.hashCode(), timer);
            } else {
                tv_countdown.setText("00:00:00");
            }

        }
    }

    /**
     * clickView receives the tapped button's tag together with its order, and onFinish is called
     * when a row's countdown runs out.
     */
    public interface clickView {
        void clickView(int type, OrderListItem item);

        void onFinish();
    }
}
