/*
 * Gives typed access to the fragment_staff_position layout: an ExpandableListView and a tvAdd
 * TextView under a ConstraintLayout root. inflate creates the tree and calls bind. bind finds
 * list_position and then tv_add, returning a binding only when both exist and otherwise throwing
 * with the missing view's resource name.
 */
package gjmm.yicaoting.qidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gjmm.yicaoting.qidu.R;

public final class FragmentStaffPositionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ExpandableListView listPosition;

    @NonNull
    public final TextView tvAdd;

    private FragmentStaffPositionBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ExpandableListView listPosition,
            @NonNull TextView tvAdd) {
        this.rootView = rootView;
        this.listPosition = listPosition;
        this.tvAdd = tvAdd;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStaffPositionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches the root itself; addView runs only when attachToParent is true,
     * so parent must be non-null in that case.
     */
    @NonNull
    public static FragmentStaffPositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_staff_position, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStaffPositionBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id of the view that was not found.
        int id;
        missingId: {
            id = R.id.list_position;
            // Assigning to ExpandableListView casts the found view, so a view with this id but of
            // another class throws ClassCastException instead of a missing-view error.
            ExpandableListView listPosition = ViewBindings.findChildViewById(rootView, id);
            if (listPosition == null) {
                break missingId;
            }

            id = R.id.tv_add;
            TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
            if (tvAdd == null) {
                break missingId;
            }

            return new FragmentStaffPositionBinding((ConstraintLayout) rootView, listPosition,
                    tvAdd);
        }
        // Only reached via break, with id set to list_position or tv_add, whichever was checked
        // first and not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
