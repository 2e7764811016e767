/*
 * Gives typed access to the seven child views of the share_kt_popup layout, whose root is a
 * RelativeLayout: an image, a bottom LinearLayout, four RelativeLayout share targets and a close
 * text view. Instances are built only through bind, and inflate also ends in bind, so each public
 * field is non-null once an instance exists. bind checks the ids one after another, stops at the
 * first one the tree lacks and reports its resource name in a NullPointerException.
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

public final class ShareKtPopupBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivSharImg;

    @NonNull
    public final LinearLayout llBottom;

    /**
     * Found through R.id.share_friend in bind; the layout must keep that id on a RelativeLayout or
     * the binding cannot be built.
     */
    @NonNull
    public final RelativeLayout shareFriend;

    @NonNull
    public final RelativeLayout shareQq;

    @NonNull
    public final RelativeLayout shareQzone;

    @NonNull
    public final RelativeLayout shareWx;

    @NonNull
    public final TextView tvClose;

    private ShareKtPopupBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSharImg,
            @NonNull LinearLayout llBottom, @NonNull RelativeLayout shareFriend,
            @NonNull RelativeLayout shareQq, @NonNull RelativeLayout shareQzone,
            @NonNull RelativeLayout shareWx, @NonNull TextView tvClose) {
        this.rootView = rootView;
        this.ivSharImg = ivSharImg;
        this.llBottom = llBottom;
        this.shareFriend = shareFriend;
        this.shareQq = shareQq;
        this.shareQzone = shareQzone;
        this.shareWx = shareWx;
        this.tvClose = tvClose;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShareKtPopupBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form; the returned root is detached, and the caller must add it to a window
        // or container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShareKtPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater receives parent only to build the root's layout params. Attaching is done
        // below, so root is always the layout's top view, which bind casts to RelativeLayout.
        View root = inflater.inflate(R.layout.share_kt_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShareKtPopupBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.ivSharImg;
            ImageView ivSharImg = ViewBindings.findChildViewById(rootView, id);
            if (ivSharImg == null) {
                break missingId;
            }

            id = R.id.llBottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.share_friend;
            RelativeLayout shareFriend = ViewBindings.findChildViewById(rootView, id);
            if (shareFriend == null) {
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

            id = R.id.share_wx;
            RelativeLayout shareWx = ViewBindings.findChildViewById(rootView, id);
            if (shareWx == null) {
                break missingId;
            }

            // tvClose is checked last, so its absence is reported only when all six earlier views
            // were found.
            id = R.id.tvClose;
            TextView tvClose = ViewBindings.findChildViewById(rootView, id);
            if (tvClose == null) {
                break missingId;
            }

            // Reached only when all seven lookups returned non-null views.
            return new ShareKtPopupBinding((RelativeLayout) rootView, ivSharImg, llBottom,
                    shareFriend, shareQq, shareQzone, shareWx, tvClose);
        }
        // getResourceName turns the int id left by the failed step into a readable name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
