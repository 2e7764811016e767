/*
 * Gives typed access to the views of the fragment_list layout under a RelativeLayout root. These
 * are two RecyclerViews, a SmartRefreshLayout, the NestedScrollView, LinearLayout, ImageView and
 * TextView named for an empty state, and the rl_wifi_no layout. bind looks each one up in a fixed
 * order and builds the binding only if all are found; inflate creates the tree first and then
 * calls bind. rlParent is filled from the root, not from a lookup, so it is the same object
 * getRoot() returns.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import gjmm.yicaoting.qidu.R;

public final class FragmentListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivEmpty;

    @NonNull
    public final LinearLayout llEmpty;

    @NonNull
    public final NestedScrollView nslEmpty;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final RecyclerView recyclerBar;

    @NonNull
    public final RelativeLayout rlParent;

    @NonNull
    public final RelativeLayout rlWifiNo;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final TextView tvEmpty;

    /**
     * Private so that every public field is set only from a successful bind; the annotations mark
     * that none of them is null.
     */
    private FragmentListBinding(
            @NonNull RelativeLayout rootView,
            @NonNull ImageView ivEmpty,
            @NonNull LinearLayout llEmpty,
            @NonNull NestedScrollView nslEmpty,
            @NonNull RecyclerView recycler,
            @NonNull RecyclerView recyclerBar,
            @NonNull RelativeLayout rlParent,
            @NonNull RelativeLayout rlWifiNo,
            @NonNull SmartRefreshLayout smartRefreshLayout,
            @NonNull TextView tvEmpty) {
        this.rootView = rootView;
        this.ivEmpty = ivEmpty;
        this.llEmpty = llEmpty;
        this.nslEmpty = nslEmpty;
        this.recycler = recycler;
        this.recyclerBar = recyclerBar;
        this.rlParent = rlParent;
        this.rlWifiNo = rlWifiNo;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvEmpty = tvEmpty;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches the root itself; it is added afterwards only when attachToParent
     * is true, which then needs a non-null parent.
     */
    @NonNull
    public static FragmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentListBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id of the view that was not found.
        int id;
        // With iv_empty present but ll_empty and recyclerBar both absent, the error names
        // ll_empty, because it is checked first and the break stops any further lookups.
        missingId: {
            id = R.id.iv_empty;
            ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
            if (ivEmpty == null) {
                break missingId;
            }

            id = R.id.ll_empty;
            LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
            if (llEmpty == null) {
                break missingId;
            }

            id = R.id.nsl_empty;
            NestedScrollView nslEmpty = ViewBindings.findChildViewById(rootView, id);
            if (nslEmpty == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.recyclerBar;
            // recycler and recyclerBar have the same class, so only their ids tell them apart; the
            // type check at assignment cannot catch an id mixed up between these two.
            RecyclerView recyclerBar = ViewBindings.findChildViewById(rootView, id);
            if (recyclerBar == null) {
                break missingId;
            }

            // This cast runs before the last three lookups, so a root of the wrong type throws
            // ClassCastException rather than a missing-view error, even if those views are absent.
            RelativeLayout rlParent = (RelativeLayout) rootView;

            id = R.id.rl_wifi_no;
            RelativeLayout rlWifiNo = ViewBindings.findChildViewById(rootView, id);
            if (rlWifiNo == null) {
                break missingId;
            }

            id = R.id.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.tv_empty;
            TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }

            return new FragmentListBinding((RelativeLayout) rootView, ivEmpty, llEmpty, nslEmpty,
                    recycler, recyclerBar, rlParent, rlWifiNo, smartRefreshLayout, tvEmpty);
        }
        // Reached only through a break; the resource name replaces the integer id so the
        // NullPointerException message identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
