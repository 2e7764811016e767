/*
 * Binds the sginin_day_item layout, rooted in a ConstraintLayout, to one image and two text views.
 * inflate creates the views, optionally adds them to a parent, and delegates to bind. bind
 * resolves ivPic, tvNumber and tvStatus in that order and either returns a binding holding all
 * three or throws, naming the first id it could not find.
 */
package gjmm.yicaoting.qidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gjmm.yicaoting.qidu.R;

public final class SgininDayItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivPic;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvStatus;

    private SgininDayItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPic,
            @NonNull TextView tvNumber, @NonNull TextView tvStatus) {
        this.rootView = rootView;
        this.ivPic = ivPic;
        this.tvNumber = tvNumber;
        this.tvStatus = tvStatus;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SgininDayItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from the layout_ attributes in its XML;
        // use the three-argument overload when a container is known.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SgininDayItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.sginin_day_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SgininDayItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.ivPic;
            ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }

            // Lookups run in field order, so if both tvNumber and tvStatus are absent, the thrown
            // message names tvNumber and tvStatus is never searched.
            id = R.id.tvNumber;
            TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            // The cast runs only after all three lookups pass; a root that is not a
            // ConstraintLayout then fails with ClassCastException rather than with the
            // missing-view message.
            return new SgininDayItemBinding((ConstraintLayout) rootView, ivPic, tvNumber, tvStatus);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
