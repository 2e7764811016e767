/*
 * Binds the rollingover_item layout, whose ConstraintLayout root holds a single image view.
 * inflate creates the tree and passes it to bind, which finds ivImg1 by id and wraps it with the
 * root. If that child is missing, bind throws a NullPointerException naming its id.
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

public final class RollingoverItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivImg1;

    /**
     * Private; bind is the only caller and passes a non-null image view.
     */
    private RollingoverItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImg1) {
        this.rootView = rootView;
        this.ivImg1 = ivImg1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RollingoverItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RollingoverItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only provides layout params. The explicit addView
        // below attaches the root when asked, and attachToParent true with a null parent fails
        // there.
        View root = inflater.inflate(R.layout.rollingover_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RollingoverItemBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, the break can only leave id at R.id.ivImg1.
        missingId: {
            id = R.id.ivImg1;
            ImageView ivImg1 = ViewBindings.findChildViewById(rootView, id);
            if (ivImg1 == null) {
                break missingId;
            }

            // The root cast requires a ConstraintLayout, and any other root class throws
            // ClassCastException.
            return new RollingoverItemBinding((ConstraintLayout) rootView, ivImg1);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
