/*
 * Binds the rollimg_popup layout to typed fields. Either inflate overload builds the view tree and
 * passes its root to bind, which looks up the close image and two image views by id under that
 * root. The binding is constructed only after all three are found. The root must be a
 * ConstraintLayout because bind casts it, and a missing child ends in a NullPointerException that
 * names its id.
 */
package gjmm.yicaoting.qidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gjmm.yicaoting.qidu.R;

public final class RollimgPopupBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivImg1;

    @NonNull
    public final ImageView ivImg2;

    /**
     * Private, so instances come only from bind, after each child view has been checked to be
     * non-null.
     */
    private RollimgPopupBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
            @NonNull ImageView ivImg1, @NonNull ImageView ivImg2) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivImg1 = ivImg1;
        this.ivImg2 = ivImg2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RollimgPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RollimgPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater take layout params for the root
        // from parent without attaching it. Attaching happens next, and only on request, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.rollimg_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RollimgPopupBinding bind(@NonNull View rootView) {
        int id;
        // id holds the id last looked up, so breaking out of this block leaves it on the first
        // missing view. With ivImg1 absent, for example, the search stops there and ivImg2 is
        // never looked up.
        missingId: {
            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ivImg1;
            ImageView ivImg1 = ViewBindings.findChildViewById(rootView, id);
            if (ivImg1 == null) {
                break missingId;
            }

            id = R.id.ivImg2;
            ImageView ivImg2 = ViewBindings.findChildViewById(rootView, id);
            if (ivImg2 == null) {
                break missingId;
            }

            return new RollimgPopupBinding((ConstraintLayout) rootView, ivClose, ivImg1, ivImg2);
        }
        // getResourceName turns the int id into a package:type/entry name, so in that example the
        // message ends in id/ivImg1.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
