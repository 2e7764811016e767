/*
 * Binds the seven children of the book_cat_item1 layout, whose root is a LinearLayout, to typed
 * final fields. Inflation hands the root to bind, which finds every child by id before calling the
 * private constructor. A built instance therefore has no null field, and a layout lacking any
 * child makes bind throw.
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

public final class BookCatItem1Binding implements ViewBinding {
    /**
     * Returned by getRoot as a LinearLayout; bind casts the view it is given to that type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivImg;

    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final RelativeLayout rlParent;

    @NonNull
    public final RelativeLayout rlSelect;

    @NonNull
    public final TextView tvDes;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPlayNum;

    /**
     * Called only from bind, after all seven views have been found.
     */
    private BookCatItem1Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
            @NonNull ImageView ivSelect, @NonNull RelativeLayout rlParent,
            @NonNull RelativeLayout rlSelect, @NonNull TextView tvDes, @NonNull TextView tvName,
            @NonNull TextView tvPlayNum) {
        this.rootView = rootView;
        this.ivImg = ivImg;
        this.ivSelect = ivSelect;
        this.rlParent = rlParent;
        this.rlSelect = rlSelect;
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
     * No parent, so the root is inflated without container layout params and left unattached.
     */
    @NonNull
    public static BookCatItem1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot stays false even when a parent is given, so the parent only shapes the root's
     * layout params. Attaching is done by addView when attachToParent is true, and parent must
     * then be non-null.
     */
    @NonNull
    public static BookCatItem1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.book_cat_item1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view whose root is a LinearLayout containing these seven ids. A root of another
     * type gets past every lookup and then fails on the cast.
     */
    @NonNull
    public static BookCatItem1Binding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first one missing is reported by its resource name.
        int id;
        // The first null lookup leaves the block with id still set to that view's id. For example,
        // a missing rl_select stops the search there, so tv_des and the ids after it are never
        // looked up.
        missingId: {
            id = R.id.iv_img;
            ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.iv_select;
            ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivSelect == null) {
                break missingId;
            }

            id = R.id.rl_parent;
            RelativeLayout rlParent = ViewBindings.findChildViewById(rootView, id);
            if (rlParent == null) {
                break missingId;
            }

            id = R.id.rl_select;
            RelativeLayout rlSelect = ViewBindings.findChildViewById(rootView, id);
            if (rlSelect == null) {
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

            return new BookCatItem1Binding((LinearLayout) rootView, ivImg, ivSelect, rlParent,
                    rlSelect, tvDes, tvName, tvPlayNum);
        }
        // Resolves the id to its resource name so the NullPointerException message names the
        // missing view, for example one ending in id/tv_play_num.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
