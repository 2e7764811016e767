/*
 * Binds the share_url_popup layout, a RelativeLayout root, to nine children: two images, a centre
 * RelativeLayout, three RelativeLayout share targets, two text views and a plain View. inflate
 * produces the tree and bind validates it. After that the binding is a fixed set of final
 * references that never looks views up again, and views changed through these fields are the same
 * objects the layout displays.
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

public final class ShareUrlPopupBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivBook;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RelativeLayout rlCenter;

    @NonNull
    public final RelativeLayout shareFriend;

    @NonNull
    public final RelativeLayout shareUrl;

    @NonNull
    public final RelativeLayout shareWx;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvdes;

    /**
     * Typed as plain View, so bind accepts any view class carrying view_line; only View methods
     * are available through this field.
     */
    @NonNull
    public final View viewLine;

    /**
     * Ten parameters, several of the same type, are taken by position from bind; reordering them
     * here without reordering that call would quietly mismatch fields.
     */
    private ShareUrlPopupBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBook,
            @NonNull ImageView ivClose, @NonNull RelativeLayout rlCenter,
            @NonNull RelativeLayout shareFriend, @NonNull RelativeLayout shareUrl,
            @NonNull RelativeLayout shareWx, @NonNull TextView tvName, @NonNull TextView tvdes,
            @NonNull View viewLine) {
        this.rootView = rootView;
        this.ivBook = ivBook;
        this.ivClose = ivClose;
        this.rlCenter = rlCenter;
        this.shareFriend = shareFriend;
        this.shareUrl = shareUrl;
        this.shareWx = shareWx;
        this.tvName = tvName;
        this.tvdes = tvdes;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShareUrlPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShareUrlPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps root as the popup's own RelativeLayout. With true the
        // inflater would return parent, and the cast in bind would then act on the wrong view.
        View root = inflater.inflate(R.layout.share_url_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShareUrlPopupBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.ivBook;
            ImageView ivBook = ViewBindings.findChildViewById(rootView, id);
            if (ivBook == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.rlCenter;
            RelativeLayout rlCenter = ViewBindings.findChildViewById(rootView, id);
            if (rlCenter == null) {
                break missingId;
            }

            id = R.id.share_friend;
            RelativeLayout shareFriend = ViewBindings.findChildViewById(rootView, id);
            if (shareFriend == null) {
                break missingId;
            }

            id = R.id.share_url;
            RelativeLayout shareUrl = ViewBindings.findChildViewById(rootView, id);
            if (shareUrl == null) {
                break missingId;
            }

            id = R.id.share_wx;
            RelativeLayout shareWx = ViewBindings.findChildViewById(rootView, id);
            if (shareWx == null) {
                break missingId;
            }

            // Example: a layout with ivBook, ivClose, rlCenter and the three share views but no
            // tvName breaks here, so tvdes and view_line are never checked and the message names
            // tvName.
            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvdes;
            TextView tvdes = ViewBindings.findChildViewById(rootView, id);
            if (tvdes == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // Reached only after nine successful lookups; the root cast is the one remaining point
            // of failure.
            return new ShareUrlPopupBinding((RelativeLayout) rootView, ivBook, ivClose, rlCenter,
                    shareFriend, shareUrl, shareWx, tvName, tvdes, viewLine);
        }
        // id still holds the constant assigned just before the failed lookup, which is why each
        // step writes id before it searches.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
