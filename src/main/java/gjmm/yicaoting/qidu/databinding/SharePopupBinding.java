/*
 * Maps the share_popup layout, rooted in a LinearLayout, to a close ImageView and eight
 * RelativeLayout share actions. The two inflate overloads differ only in whether a parent is used;
 * both pass the inflated root to bind. bind collects the nine children in declaration order and
 * constructs the binding only when every one exists. A missing child stops the search at once and
 * becomes a NullPointerException carrying that child's resource name, so a layout edit that drops
 * or renames an id shows up on the first inflate.
 */
package gjmm.yicaoting.qidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gjmm.yicaoting.qidu.R;

public final class SharePopupBinding implements ViewBinding {
    /**
     * Kept private; callers reach it through getRoot, which returns it as a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RelativeLayout shareDelete;

    @NonNull
    public final RelativeLayout shareFriend;

    @NonNull
    public final RelativeLayout sharePic;

    @NonNull
    public final RelativeLayout shareQq;

    @NonNull
    public final RelativeLayout shareQzone;

    @NonNull
    public final RelativeLayout shareReport;

    @NonNull
    public final RelativeLayout shareUrl;

    @NonNull
    public final RelativeLayout shareWx;

    /**
     * Parameter order matches the order in which bind resolves the views, and bind passes them by
     * position. Because eight parameters share the RelativeLayout type, swapping two would still
     * compile but would bind the wrong views.
     */
    private SharePopupBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
            @NonNull RelativeLayout shareDelete, @NonNull RelativeLayout shareFriend,
            @NonNull RelativeLayout sharePic, @NonNull RelativeLayout shareQq,
            @NonNull RelativeLayout shareQzone, @NonNull RelativeLayout shareReport,
            @NonNull RelativeLayout shareUrl, @NonNull RelativeLayout shareWx) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.shareDelete = shareDelete;
        this.shareFriend = shareFriend;
        this.sharePic = sharePic;
        this.shareQq = shareQq;
        this.shareQzone = shareQzone;
        this.shareReport = shareReport;
        this.shareUrl = shareUrl;
        this.shareWx = shareWx;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SharePopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SharePopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When parent is non-null, it supplies layout params for the root even though attaching
        // waits for the check below.
        View root = inflater.inflate(R.layout.share_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SharePopupBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // The id is iv_close while the field is ivClose; the lookup uses the layout id, so the
            // layout must keep that exact id.
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.share_delete;
            RelativeLayout shareDelete = ViewBindings.findChildViewById(rootView, id);
            if (shareDelete == null) {
                break missingId;
            }

            id = R.id.share_friend;
            RelativeLayout shareFriend = ViewBindings.findChildViewById(rootView, id);
            if (shareFriend == null) {
                break missingId;
            }

            id = R.id.share_pic;
            RelativeLayout sharePic = ViewBindings.findChildViewById(rootView, id);
            if (sharePic == null) {
                break missingId;
            }

            id = R.id.share_qq;
            RelativeLayout shareQq = ViewBindings.findChildViewById(rootView, id);
            if (shareQq == null) {
                break missingId;
            }

            id = R.id.share_qzone;
            RelativeLayout shareQzone = ViewBindings.findChildViewById(rootView, id);
            if (shareQzone == null) {
                break missingId;
            }

            // Example: a layout that lacks share_report but holds every later id still fails here,
            // and share_url and share_wx are never looked up.
            id = R.id.share_report;
            RelativeLayout shareReport = ViewBindings.findChildViewById(rootView, id);
            if (shareReport == null) {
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

            // The cast assumes the layout root is a LinearLayout; any other root type throws
            // ClassCastException at this point.
            return new SharePopupBinding((LinearLayout) rootView, ivClose, shareDelete, shareFriend,
                    sharePic, shareQq, shareQzone, shareReport, shareUrl, shareWx);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
