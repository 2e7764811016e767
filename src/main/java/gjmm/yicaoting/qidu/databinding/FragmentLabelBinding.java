/*
 * Gives typed access to the views of the fragment_label layout: a RecyclerView, a
 * SmartRefreshLayout and the tvEmpty TextView under a LinearLayout root. inflate creates the tree
 * and hands it to bind. bind checks the three views in order and either returns a binding holding
 * all of them or throws with the name of the first missing id.
 */
package gjmm.yicaoting.qidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import gjmm.yicaoting.qidu.R;

public final class FragmentLabelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final SmartRefreshLayout srl;

    @NonNull
    public final TextView tvEmpty;

    private FragmentLabelBinding(
            @NonNull LinearLayout rootView,
            @NonNull RecyclerView recycler,
            @NonNull SmartRefreshLayout srl,
            @NonNull TextView tvEmpty) {
        this.rootView = rootView;
        this.recycler = recycler;
        this.srl = srl;
        this.tvEmpty = tvEmpty;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent, when given, only shapes the root's layout parameters unless attachToParent is
     * true; in that case it must be non-null for addView.
     */
    @NonNull
    public static FragmentLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLabelBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id of the view that was not found.
        int id;
        // Lookups run recycler, srl, tv_empty; the first null leaves the block and skips the
        // constructor, so later views are not checked.
        missingId: {
            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.srl;
            SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
            if (srl == null) {
                break missingId;
            }

            id = R.id.tv_empty;
            TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }

            // Throws ClassCastException if the root passed to bind is not a LinearLayout; bind
            // accepts any View, so a root from another layout can fail here or at one of the
            // lookups.
            return new FragmentLabelBinding((LinearLayout) rootView, recycler, srl, tvEmpty);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
