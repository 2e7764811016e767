/*
 * Gives typed access to the good_share_item layout under a RelativeLayout root, which holds ivLogo
 * and tvName. bind looks up those two children by id and throws, naming the first one missing.
 * rlItem is the root itself, so rlItem and getRoot() return the same view.
 */
package gjmm.yicaoting.qidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gjmm.yicaoting.qidu.R;

public final class GoodShareItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final RelativeLayout rlItem;

    @NonNull
    public final TextView tvName;

    private GoodShareItemBinding(
            @NonNull RelativeLayout rootView,
            @NonNull ImageView ivLogo,
            @NonNull RelativeLayout rlItem,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivLogo = ivLogo;
        this.rlItem = rlItem;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GoodShareItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only sets the root's layout parameters unless attachToParent is true, and then it
     * must be non-null.
     */
    @NonNull
    public static GoodShareItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.good_share_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GoodShareItemBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id of the view that was not found.
        int id;
        missingId: {
            id = R.id.iv_logo;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            // Taken from the root rather than looked up; this cast runs before the tv_name lookup,
            // so a root of the wrong type throws ClassCastException even if tv_name is also
            // missing.
            RelativeLayout rlItem = (RelativeLayout) rootView;

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new GoodShareItemBinding((RelativeLayout) rootView, ivLogo, rlItem, tvName);
        }
        // Reached only after a break, with id holding iv_logo or tv_name, whichever failed first;
        // the resource name makes the message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
