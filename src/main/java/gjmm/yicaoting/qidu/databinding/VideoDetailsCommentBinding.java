/*
 * Keeps direct references to the nine required views of the video_details_comment layout under a
 * LinearLayout root: three ImageViews, a RecyclerView, a RelativeLayout, a SmartRefreshLayout, an
 * EmojiTextView and two TextViews. inflate builds the tree and passes its root to bind. bind
 * resolves every id in a fixed order and either returns a complete binding or throws for the first
 * view it cannot find. bind may also be called directly on a tree inflated elsewhere.
 */
package gjmm.yicaoting.qidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.emoji2.widget.EmojiTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import gjmm.yicaoting.qidu.R;

public final class VideoDetailsCommentBinding implements ViewBinding {
    /**
     * Returned by getRoot as a LinearLayout, so callers can add it to a container without casting.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivCloseCo;

    @NonNull
    public final ImageView ivEmojiCo;

    @NonNull
    public final ImageView ivHeadCo;

    @NonNull
    public final RecyclerView recyclerViewCo;

    @NonNull
    public final RelativeLayout rlNodata;

    /**
     * Typed as the SmartRefreshLayout library class. If the view with id srl is any other class,
     * the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final SmartRefreshLayout srl;

    /**
     * Declared as an EmojiTextView, so tv_edit_co in the layout must be that class or a subclass
     * for bind to succeed.
     */
    @NonNull
    public final EmojiTextView tvEditCo;

    @NonNull
    public final TextView tvNodata;

    @NonNull
    public final TextView tvTitleCo;

    /**
     * Private, so instances are created only by bind once all nine lookups have returned non-null
     * views.
     */
    private VideoDetailsCommentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCloseCo,
            @NonNull ImageView ivEmojiCo, @NonNull ImageView ivHeadCo, @NonNull RecyclerView recyclerViewCo,
            @NonNull RelativeLayout rlNodata, @NonNull SmartRefreshLayout srl, @NonNull EmojiTextView tvEditCo,
            @NonNull TextView tvNodata, @NonNull TextView tvTitleCo) {
        this.rootView = rootView;
        this.ivCloseCo = ivCloseCo;
        this.ivEmojiCo = ivEmojiCo;
        this.ivHeadCo = ivHeadCo;
        this.recyclerViewCo = recyclerViewCo;
        this.rlNodata = rlNodata;
        this.srl = srl;
        this.tvEditCo = tvEditCo;
        this.tvNodata = tvNodata;
        this.tvTitleCo = tvTitleCo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root's layout_* attributes are not resolved against a container.
     */
    @NonNull
    public static VideoDetailsCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent lets the inflater produce layout params that fit that container. Attaching is
     * done separately with addView, which requires a non-null parent whenever attachToParent is
     * true.
     */
    @NonNull
    public static VideoDetailsCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.video_details_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the ids in field order. If iv_close_co through recyclerView_co resolve but rl_nodata
     * does not, id equals R.id.rl_nodata at the break and the error names it. srl and the later
     * ids are not examined.
     */
    @NonNull
    public static VideoDetailsCommentBinding bind(@NonNull View rootView) {
        // id holds the current lookup so a missing view can be named in the error.
        int id;
        // A failed lookup breaks out of this block to the error path. Success returns from within
        // it, so the statements after the block run only when a view is missing.
        missingId: {
            id = R.id.iv_close_co;
            ImageView ivCloseCo = ViewBindings.findChildViewById(rootView, id);
            if (ivCloseCo == null) {
                break missingId;
            }

            id = R.id.iv_emoji_co;
            ImageView ivEmojiCo = ViewBindings.findChildViewById(rootView, id);
            if (ivEmojiCo == null) {
                break missingId;
            }

            id = R.id.iv_head_co;
            ImageView ivHeadCo = ViewBindings.findChildViewById(rootView, id);
            if (ivHeadCo == null) {
                break missingId;
            }

            id = R.id.recyclerView_co;
            RecyclerView recyclerViewCo = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewCo == null) {
                break missingId;
            }

            id = R.id.rl_nodata;
            RelativeLayout rlNodata = ViewBindings.findChildViewById(rootView, id);
            if (rlNodata == null) {
                break missingId;
            }

            id = R.id.srl;
            SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
            if (srl == null) {
                break missingId;
            }

            id = R.id.tv_edit_co;
            EmojiTextView tvEditCo = ViewBindings.findChildViewById(rootView, id);
            if (tvEditCo == null) {
                break missingId;
            }

            id = R.id.tv_nodata;
            TextView tvNodata = ViewBindings.findChildViewById(rootView, id);
            if (tvNodata == null) {
                break missingId;
            }

            id = R.id.tv_title_co;
            TextView tvTitleCo = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleCo == null) {
                break missingId;
            }

            // The cast to LinearLayout happens only after all children are found. The three
            // ImageView arguments share a type, so their order must follow the constructor or they
            // would be silently swapped.
            return new VideoDetailsCommentBinding((LinearLayout) rootView, ivCloseCo, ivEmojiCo, ivHeadCo,
                    recyclerViewCo, rlNodata, srl, tvEditCo, tvNodata, tvTitleCo);
        }
        // The message carries the resolved resource name, such as one ending in id/tv_nodata,
        // rather than the raw integer id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
