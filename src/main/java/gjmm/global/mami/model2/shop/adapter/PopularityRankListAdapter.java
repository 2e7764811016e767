/*
 * Shows one card per popularity ranking: a background image, a title and three book slots, each
 * with cover, id, name and a "热度" heat line. If a ranking holds at least two full groups of three
 * books and has a positive time, a CountDownTimer kept on the holder rotates the slots through
 * those groups every time seconds. The adapter cancels the timer when the row is recycled, and the
 * timer cancels itself once the hosting activity is finishing or destroyed. Tapping the background
 * opens RankListActivity for that ranking's list_id.
 */
package gjmm.global.mami.model2.shop.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import gjmm.global.mami.model2.shop.activity.RankListActivity;
import gjmm.global.mami.model2.shop.model.BookGoods;
import gjmm.global.mami.model2.shop.model.ShopHomeModel;
import gjmm.global.mami.ui.RoundTransformation5;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.databinding.ShopHomePopularityBannerBinding;

import java.util.List;

public class PopularityRankListAdapter extends RecyclerView.Adapter<PopularityRankListAdapter.PopularityRankListHolder> {

    private List<ShopHomeModel.DataBean.PopularListBean> list;

    public void setList(List<ShopHomeModel.DataBean.PopularListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PopularityRankListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent's context is cast to Activity to get its inflater, and onTick casts the
        // holder's context the same way, so the list must be hosted directly in an Activity.
        ShopHomePopularityBannerBinding binding = ShopHomePopularityBannerBinding
                .inflate(((Activity) parent.getContext()).getLayoutInflater());
        return new PopularityRankListHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull PopularityRankListHolder holder, int position) {
        holder.setData(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public void onViewRecycled(@NonNull PopularityRankListHolder holder) {
        super.onViewRecycled(holder);
        // Cancelling here keeps a recycled holder's old timer from writing another ranking's books
        // into the slots after the holder is rebound.
        if (holder.timer != null) {
            holder.timer.cancel();
            holder.timer = null;
        }
    }

    public class PopularityRankListHolder extends RecyclerView.ViewHolder {
        private final Context context;
        private final ShopHomePopularityBannerBinding binding;
        /**
         * The timer belongs to the holder, not the data item, so setData and onViewRecycled both
         * cancel it before it is replaced or dropped.
         */
        private CountDownTimer timer;

        public PopularityRankListHolder(ShopHomePopularityBannerBinding binding) {
            super(binding.getRoot());
            context = binding.getRoot().getContext();
            this.binding = binding;

            ViewGroup.LayoutParams layoutParams = binding.rlParent.getLayoutParams();
            // Each card is the screen width minus 140dp, so part of the next card stays visible;
            // for example, 1080px at density 3 gives 1080 - 420 = 660px.
            layoutParams.width = Utils.getScreenWidth(context) - Utils.dip2px(context, 140);
        }

        public void setData(ShopHomeModel.DataBean.PopularListBean listBean) {
            Glide.with(binding.ivBg).load(listBean.img).into(binding.ivBg);
            binding.tvTitle.setText(listBean.title);
            // Only indices 0 to 2 fill slots; later books are reached only through the rotation
            // below. book_list must not be null here.
            for (int i = 0; i < listBean.book_list.size(); i++) {
                BookGoods bookGoods = listBean.book_list.get(i);
                switch (i) {
                    case 0:
                        Glide.with(binding.ivImg1).load(bookGoods.image).apply(new RequestOptions().transform(new RoundTransformation5())).into(binding.ivImg1);
                        binding.tvIndex1.setText("" + bookGoods.id);
                        binding.tvName1.setText(bookGoods.book_name);
                        binding.tvHot1.setText("热度" + bookGoods.book_hot);
                        break;
                    case 1:
                        Glide.with(binding.ivImg2).load(bookGoods.image).apply(new RequestOptions().transform(new RoundTransformation5())).into(binding.ivImg2);
                        binding.tvIndex2.setText("" + bookGoods.id);
                        binding.tvName2.setText(bookGoods.book_name);
                        binding.tvHot2.setText("热度" + bookGoods.book_hot);
                        break;
                    case 2:
                        Glide.with(binding.ivImg3).load(bookGoods.image).apply(new RequestOptions().transform(new RoundTransformation5())).into(binding.ivImg3);
                        binding.tvIndex3.setText("" + bookGoods.id);
                        binding.tvName3.setText(bookGoods.book_name);
                        binding.tvHot3.setText("热度" + bookGoods.book_hot);
                        break;
                }
            }
            // Integer division counts the complete groups of three. For example, 7 books give 2
            // groups, and the seventh book never appears; 5 books give 1 group, so there is no
            // rotation.
            int countTotal = listBean.book_list.size() / 3;
            if (countTotal > 1 && listBean.time > 0) {
                // A one-element array lets the anonymous timer change the counter, because a
                // captured local must be effectively final.
                final int[] currentCount = {0};

                // A holder rebound to new data drops its previous rotation before starting
                // another, so only one timer drives the slots.
                if (timer != null) {
                    timer.cancel();
                    timer = null;
                }
                // Integer.MAX_VALUE milliseconds is roughly 24.8 days, so the countdown
                // effectively never finishes and onFinish is left empty; ticks come every time *
                // 1000 ms.
                timer = new CountDownTimer(Integer.MAX_VALUE, listBean.time * 1000L) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Stopping here avoids Glide loads and text updates into views of an
                        // activity that is going away.
                        if (((Activity) context).isFinishing() || ((Activity) context).isDestroyed()) {
                            timer.cancel();
                            timer = null;
                            return;
                        }

                        // The counter wraps at countTotal. With 9 books (3 groups), successive
                        // ticks show books 3–5, then 6–8, then 0–2, and the cycle repeats.
                        currentCount[0]++;
                        if (currentCount[0] == countTotal) {
                            currentCount[0] = 0;
                        }

                        // Because the counter stays below countTotal and countTotal * 3 never
                        // exceeds the list size, the sub-list always holds exactly three books.
                        List<BookGoods> list = listBean.book_list.subList(currentCount[0] * 3, currentCount[0] * 3 + 3);
                        for (int i = 0; i < list.size(); i++) {
                            BookGoods bookGoods = list.get(i);
                            switch (i) {
                                case 0:
                                    Glide.with(binding.ivImg1).load(bookGoods.image).apply(new RequestOptions().transform(new RoundTransformation5())).into(binding.ivImg1);
                                    binding.tvIndex1.setText("" + bookGoods.id);
                                    binding.tvName1.setText(bookGoods.book_name);
                                    binding.tvHot1.setText("热度" + bookGoods.book_hot);
                                    break;
                                case 1:
                                    Glide.with(binding.ivImg2).load(bookGoods.image).apply(new RequestOptions().transform(new RoundTransformation5())).into(binding.ivImg2);
                                    binding.tvIndex2.setText("" + bookGoods.id);
                                    binding.tvName2.setText(bookGoods.book_name);
                                    binding.tvHot2.setText("热度" + bookGoods.book_hot);
                                    break;
                                case 2:
                                    Glide.with(binding.ivImg3).load(bookGoods.image).apply(new RequestOptions().transform(new RoundTransformation5())).into(binding.ivImg3);
                                    binding.tvIndex3.setText("" + bookGoods.id);
                                    binding.tvName3.setText(bookGoods.book_name);
                                    binding.tvHot3.setText("热度" + bookGoods.book_hot);
                                    break;
                            }
                        }
                    }

                    @Override
                    public void onFinish() {

                    }
                };
                timer.start();
            }
            binding.ivBg.setOnClickListener(v -> {
                if (!Utils.isFastDoubleClick()) {
                    RankListActivity.start(context, listBean.list_id);
                }
            });
        }
    }
}
