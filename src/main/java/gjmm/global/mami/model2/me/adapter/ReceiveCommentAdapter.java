/*
 * Shows received comments in a RecyclerView, one row per ListBean from ReceiveCommentModel.
 * setList swaps in the whole list and rebinds every row, and each bind hands the item and its
 * position to ReceiveCommentHolder.setData. That method fills the avatar, name, time and comment
 * text, then handles the item's condition_list. A non-empty images value shows that image and
 * opens ImageDetailsActivity on tap; otherwise video_cover is shown with ll_play and a tap opens
 * TikTokActivity. When condition_list is null, the thumbnail, ll_play and click handler are
 * cleared, because a recycled holder would otherwise keep the previous row's.
 */
package gjmm.global.mami.model2.me.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.emoji2.widget.EmojiTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import gjmm.global.mami.kotlin.tiktok.TikTokActivity;
import gjmm.global.mami.model2.me.model.ReceiveCommentModel;
import gjmm.global.mami.model2.social.activity.ImageDetailsActivity;
import gjmm.global.mami.ui.RoundTransformation5;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;

import java.util.List;

public class ReceiveCommentAdapter extends RecyclerView.Adapter<ReceiveCommentAdapter.ReceiveCommentHolder> {

    private List<ReceiveCommentModel.DataBean.ListBean> list;

    /**
     * The caller's list is stored by reference, not copied. Later edits to it only show up after
     * another setList or notify call.
     */
    public void setList(List<ReceiveCommentModel.DataBean.ListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ReceiveCommentHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.receive_comment_item, parent, false);
        return new ReceiveCommentHolder(view);
    }

    @Override
    public void onBindViewHolder(ReceiveCommentHolder holder, final int position) {
        // list is non-null here, because getItemCount reports zero while it is null and no row is
        // bound then.
        holder.setData(list.get(position), position);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public static class ReceiveCommentHolder extends RecyclerView.ViewHolder {

        ImageView iv_head;
        TextView tv_name;
        TextView tv_time;
        ImageView iv_pic;
        EmojiTextView tv_content;
        View ll_play;

        public ReceiveCommentHolder(View itemView) {
            super(itemView);
            iv_head = itemView.findViewById(R.id.iv_head);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_time = itemView.findViewById(R.id.tv_time);
            iv_pic = itemView.findViewById(R.id.iv_pic);
            tv_content = itemView.findViewById(R.id.tv_content);
            ll_play = itemView.findViewById(R.id.ll_play);
        }

        /**
         * The position is captured by the click lambda and passed to ImageDetailsActivity
         * unchanged. Every branch sets or clears the click listener and the thumbnail, so nothing
         * carries over from a recycled row.
         */
        public void setData(final ReceiveCommentModel.DataBean.ListBean dataBean, final int position) {
            Glide.with(iv_head).load(dataBean.avatar).circleCrop().into(iv_head);
            tv_name.setText(dataBean.nickname);
            tv_time.setText(dataBean.createtime);
            // comment_area goes through Utils.unicodeToString first and then Utils.showGmoji,
            // which also receives tv_content, before it is set on the view.
            tv_content.setText(Utils.showGmoji(Utils.unicodeToString(dataBean.comment_area), tv_content));
            if (dataBean.condition_list != null) {
                // Only a non-empty images value selects the image branch. Null or "" falls through
                // to the video branch, which loads video_cover and uses video_list.
                if (!TextUtils.isEmpty(dataBean.condition_list.images)) {
                    Glide.with(iv_pic)
                            .load(dataBean.condition_list.images)
                            .apply(new RequestOptions().transform(new RoundTransformation5()))
                            .into(iv_pic);
                    ll_play.setVisibility(View.GONE);
                    itemView.setOnClickListener(view -> {
                        // Utils.isFastDoubleClick guards the tap, so rapid repeat taps don't start
                        // the activity twice.
                        if (!Utils.isFastDoubleClick()) {
                            ImageDetailsActivity.start(itemView.getContext(), dataBean.condition_list.condition_id, dataBean.condition_list.user_id, position,dataBean.condition_list.avatar,dataBean.condition_list.nickname);
                        }
                    });
                } else {
                    Glide.with(iv_pic)
                            .load(dataBean.condition_list.video_cover)
                            .apply(new RequestOptions().transform(new RoundTransformation5()))
                            .into(iv_pic);
                    ll_play.setVisibility(View.VISIBLE);
                    itemView.setOnClickListener(view -> {
                        if (!Utils.isFastDoubleClick()) {
                            TikTokActivity.start(view.getContext(), dataBean.condition_list.video_list);
                        }
                    });
                }
            } else {
                // Cancels any pending or shown thumbnail from a previous binding of this holder
                // before hiding ll_play and dropping the listener.
                Glide.with(iv_pic).clear(iv_pic);
                ll_play.setVisibility(View.GONE);
                itemView.setOnClickListener(null);
            }
        }
    }
}
