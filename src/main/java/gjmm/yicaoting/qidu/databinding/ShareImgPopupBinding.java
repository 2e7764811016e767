/*
 * Wraps the share_img_popup layout, a ConstraintLayout holding two LinearLayout children, llFriend
 * and llWx. Callers inflate or bind the root once and then reach both children through the public
 * final fields instead of repeating id lookups; bind guarantees that neither is null.
 */
package gjmm.yicaoting.qidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gjmm.yicaoting.qidu.R;

public final class ShareImgPopupBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout llFriend;

    @NonNull
    public final LinearLayout llWx;

    private ShareImgPopupBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout llFriend, @NonNull LinearLayout llWx) {
        this.rootView = rootView;
        this.llFriend = llFriend;
        this.llWx = llWx;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the narrowed ConstraintLayout type, so callers get the root without casting from
        // the View that ViewBinding declares.
        return rootView;
    }

    @NonNull
    public static ShareImgPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShareImgPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.share_img_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShareImgPopupBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.llFriend;
            // findChildViewById searches the children of rootView, so the llFriend id must sit on
            // a descendant, not on the root itself.
            LinearLayout llFriend = ViewBindings.findChildViewById(rootView, id);
            if (llFriend == null) {
                break missingId;
            }

            id = R.id.llWx;
            LinearLayout llWx = ViewBindings.findChildViewById(rootView, id);
            if (llWx == null) {
                break missingId;
            }

            return new ShareImgPopupBinding((ConstraintLayout) rootView, llFriend, llWx);
        }
        // Example: if only llWx is absent, id still holds R.id.llWx here, and the message reads
        // the fixed prefix followed by a name of the form package:id/llWx.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
