/*
 * Gives typed access to the views of the fragment_cat layout, whose root must be a RelativeLayout.
 * Both inflate overloads lead into bind, which looks up seven child views in a fixed order and
 * stops at the first one not found. Only when all are present does it store them, with the root,
 * as public final fields. rlParent is not looked up: it is the root itself, so rlParent and
 * getRoot() return the same object.
 */
package gjmm.yicaoting.qidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import gjmm.yicaoting.qidu.R;

public final class FragmentCatBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout llTab;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final RelativeLayout rlParent;

    @NonNull
    public final RelativeLayout rlWifiNo;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final TextView tvHot;

    @NonNull
    public final TextView tvNew;

    @NonNull
    public final TextView tvNodata;

    @NonNull
    public final TextView tvNodata2;

    /**
     * Private, so a binding exists only once bind has found every view; none of the fields is then
     * null.
     */
    private FragmentCatBinding(
            @NonNull RelativeLayout rootView,
            @NonNull LinearLayout llTab,
            @NonNull RecyclerView recycler,
            @NonNull RelativeLayout rlParent,
            @NonNull RelativeLayout rlWifiNo,
            @NonNull SmartRefreshLayout smartRefreshLayout,
            @NonNull TextView tvHot,
            @NonNull TextView tvNew,
            @NonNull TextView tvNodata,
            @NonNull TextView tvNodata2) {
        this.rootView = rootView;
        this.llTab = llTab;
        this.recycler = recycler;
        this.rlParent = rlParent;
        this.rlWifiNo = rlWifiNo;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvHot = tvHot;
        this.tvNew = tvNew;
        this.tvNodata = tvNodata;
        this.tvNodata2 = tvNodata2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attach false and adds the root by hand only when asked, so a non-null parent
     * still supplies layout parameters when attachToParent is false; passing true with a null
     * parent fails with NullPointerException at addView.
     */
    @NonNull
    public static FragmentCatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_cat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCatBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id of the view that was not found.
        int id;
        // When several views are missing, only the earliest in this lookup order is reported; if
        // both recycler and tv_hot are absent, the message names recycler and tv_hot is never
        // checked.
        missingId: {
            id = R.id.llTab;
            // The found view is cast to the declared type on assignment, so a view with this id
            // but another class throws ClassCastException instead of the missing-view error.
            LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
            if (llTab == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            // This cast runs before the remaining lookups, so a root that is not a RelativeLayout
            // fails here with ClassCastException even when a later view is also missing.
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

            id = R.id.tv_hot;
            TextView tvHot = ViewBindings.findChildViewById(rootView, id);
            if (tvHot == null) {
                break missingId;
            }

            id = R.id.tv_new;
            TextView tvNew = ViewBindings.findChildViewById(rootView, id);
            if (tvNew == null) {
                break missingId;
            }

            id = R.id.tv_nodata;
            TextView tvNodata = ViewBindings.findChildViewById(rootView, id);
            if (tvNodata == null) {
                break missingId;
            }

            id = R.id.tv_nodata2;
            TextView tvNodata2 = ViewBindings.findChildViewById(rootView, id);
            if (tvNodata2 == null) {
                break missingId;
            }

            return new FragmentCatBinding((RelativeLayout) rootView, llTab, recycler, rlParent,
                    rlWifiNo, smartRefreshLayout, tvHot, tvNew, tvNodata, tvNodata2);
        }
        // getResourceName turns the numeric id into its full resource name, so the message shows
        // which view is absent rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
