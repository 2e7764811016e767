/*
 * Binds the rolling_over_activity layout to seven typed child views: four images, a RecyclerView,
 * a TextView and a plain View. inflate creates the tree from the layout resource and hands the
 * root to bind. bind looks up each child by id in a fixed order and returns a binding only when
 * every lookup succeeds. The root is cast to ConstraintLayout, and the first child not found
 * raises a NullPointerException carrying that child's resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gjmm.yicaoting.qidu.R;

public final class RollingOverActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivRect;

    @NonNull
    public final ImageView ivTop;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final View viewTop;

    /**
     * Reachable only through bind, which passes views already checked for null, so every public
     * field is non-null once a binding exists.
     */
    private RollingOverActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
            @NonNull ImageView ivBg, @NonNull ImageView ivRect, @NonNull ImageView ivTop,
            @NonNull RecyclerView recycler, @NonNull TextView tvNum, @NonNull View viewTop) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivBg = ivBg;
        this.ivRect = ivRect;
        this.ivTop = ivTop;
        this.recycler = recycler;
        this.tvNum = tvNum;
        this.viewTop = viewTop;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RollingOverActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RollingOverActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params here; the root is attached below
        // only if attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.rolling_over_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RollingOverActivityBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in declaration order. If both tvNum and viewTop were absent, id would be
        // left at R.id.tvNum, and only tvNum would be reported.
        missingId: {
            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivBg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.ivRect;
            ImageView ivRect = ViewBindings.findChildViewById(rootView, id);
            if (ivRect == null) {
                break missingId;
            }

            id = R.id.ivTop;
            ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
            if (ivTop == null) {
                break missingId;
            }

            id = R.id.recycler;
            // The lookup result is cast to the declared type, so a view with this id of some other
            // class fails with ClassCastException rather than with the missing-view message.
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.tvNum;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.viewTop;
            // viewTop is typed as plain View, so any view class with this id is accepted.
            View viewTop = ViewBindings.findChildViewById(rootView, id);
            if (viewTop == null) {
                break missingId;
            }

            // The cast needs the layout root to be a ConstraintLayout. Binding a view of another
            // class throws ClassCastException.
            return new RollingOverActivityBinding((ConstraintLayout) rootView, ivBack, ivBg, ivRect,
                    ivTop, recycler, tvNum, viewTop);
        }
        // Reached only by a break, with id naming the view that was not found. The resource name,
        // such as one ending in id/tvNum, makes the failure traceable to the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
