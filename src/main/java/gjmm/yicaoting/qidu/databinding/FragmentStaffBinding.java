/*
 * Gives typed access to the views of the fragment_staff layout, whose root is a ConstraintLayout:
 * the staffRecycler list and the tvAdd and tvAdd1 TextViews. The inflate overloads create the
 * tree, add it to a parent if asked, and call bind. bind checks each id in order and throws a
 * NullPointerException naming the first one not found.
 */
package gjmm.yicaoting.qidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gjmm.yicaoting.qidu.R;

public final class FragmentStaffBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView staffRecycler;

    @NonNull
    public final TextView tvAdd;

    @NonNull
    public final TextView tvAdd1;

    private FragmentStaffBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull RecyclerView staffRecycler,
            @NonNull TextView tvAdd,
            @NonNull TextView tvAdd1) {
        this.rootView = rootView;
        this.staffRecycler = staffRecycler;
        this.tvAdd = tvAdd;
        this.tvAdd1 = tvAdd1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStaffBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating against parent with attach false gives the root layout parameters from that
     * parent; addView then attaches it only on request and needs parent to be non-null.
     */
    @NonNull
    public static FragmentStaffBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_staff, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStaffBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id of the view that was not found.
        int id;
        // tv_add and tv_add1 are both TextViews, so an id mixed up between them is not caught
        // here; only a missing view or one of the wrong class fails.
        missingId: {
            id = R.id.staff_recycler;
            RecyclerView staffRecycler = ViewBindings.findChildViewById(rootView, id);
            if (staffRecycler == null) {
                break missingId;
            }

            id = R.id.tv_add;
            TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
            if (tvAdd == null) {
                break missingId;
            }

            id = R.id.tv_add1;
            TextView tvAdd1 = ViewBindings.findChildViewById(rootView, id);
            if (tvAdd1 == null) {
                break missingId;
            }

            // The root cast fails with ClassCastException if bind is given a view that is not a
            // ConstraintLayout.
            return new FragmentStaffBinding((ConstraintLayout) rootView, staffRecycler, tvAdd,
                    tvAdd1);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
