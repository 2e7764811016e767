/*
 * Binds the seven children of the book_cat_item layout, under a LinearLayout root, to typed final
 * fields. The inflate overloads pass the inflated root to bind, which must find every child by id
 * before it builds an instance. If any child is absent, bind throws and returns nothing. Five of
 * the ids also appear in BookCatItem1Binding; this layout adds iv_play and tv_author in place of
 * iv_select and rl_select.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gjmm.yicaoting.qidu.R;

public final class BookCatItemBinding implements ViewBinding {
    /**
     * Exposed through getRoot typed as LinearLayout, the type bind casts its argument to.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivImg;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final RelativeLayout rlParent;

    @NonNull
    public final TextView tvAuthor;

    @NonNull
    public final TextView tvDes;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPlayNum;

    /**
     * Private; bind calls it only once every argument has been found non-null.
     */
    private BookCatItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
            @NonNull ImageView ivPlay, @NonNull RelativeLayout rlParent, @NonNull TextView tvAuthor,
            @NonNull TextView tvDes, @NonNull TextView tvName, @NonNull TextView tvPlayNum) {
        this.rootView = rootView;
        this.ivImg = ivImg;
        this.ivPlay = ivPlay;
        this.rlParent = rlParent;
        this.tvAuthor = tvAuthor;
        this.tvDes = tvDes;
        this.tvName = tvName;
        this.tvPlayNum = tvPlayNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so no container layout params are applied and nothing is attached.
     */
    @NonNull
    public static BookCatItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is given to the inflater only for layout params, since attachToRoot is false.
     * When attachToParent is true, addView attaches the root and needs a non-null parent.
     */
    @NonNull
    public static BookCatItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.book_cat_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works for any tree holding all seven ids under a LinearLayout root. Another root type passes
     * the lookups but fails on the final cast.
     */
    @NonNull
    public static BookCatItemBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first one missing is reported by its resource name.
        int id;
        // The search stops at the first missing child, and id keeps that child's id for the error.
        // For example, if tv_author is absent, ivImg, ivPlay and rlParent are discarded and tv_des
        // is never searched.
        missingId: {
            id = R.id.iv_img;
            ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.iv_play;
            ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivPlay == null) {
                break missingId;
            }

            id = R.id.rl_parent;
            RelativeLayout rlParent = ViewBindings.findChildViewById(rootView, id);
            if (rlParent == null) {
                break missingId;
            }

            id = R.id.tv_author;
            TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
            if (tvAuthor == null) {
                break missingId;
            }

            id = R.id.tv_des;
            TextView tvDes = ViewBindings.findChildViewById(rootView, id);
            if (tvDes == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_play_num;
            TextView tvPlayNum = ViewBindings.findChildViewById(rootView, id);
            if (tvPlayNum == null) {
                break missingId;
            }

            return new BookCatItemBinding((LinearLayout) rootView, ivImg, ivPlay, rlParent,
                    tvAuthor, tvDes, tvName, tvPlayNum);
        }
        // Converts the id to its resource name, for example one ending in id/tv_author, so the
        // thrown NullPointerException says which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
