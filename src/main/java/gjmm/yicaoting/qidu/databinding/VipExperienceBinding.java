/*
 * Keeps direct references to the ten required views of the vip_experience layout under a
 * CoordinatorLayout root, including an AppBarLayout, a Toolbar, a SmartRefreshLayout and a
 * RecyclerView. inflate builds the tree and passes its root to bind. bind resolves each id once in
 * a fixed order and either returns a complete binding or throws for the first absent view. bind
 * can also be called on a tree inflated elsewhere.
 */
package gjmm.yicaoting.qidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import gjmm.yicaoting.qidu.R;

public final class VipExperienceBinding implements ViewBinding {
    /**
     * Returned by getRoot typed as CoordinatorLayout, so callers need no cast when adding it or
     * setting it as content.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout llTool;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Typed as the SmartRefreshLayout library class. A view of any other class under
     * smartRefreshLayout makes the assignment in bind fail with ClassCastException.
     */
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvExperience;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viewTop;

    @NonNull
    public final View viewTopBg;

    /**
     * Private, so instances exist only after bind has found all ten children non-null.
     */
    private VipExperienceBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
            @NonNull ImageView ivBack, @NonNull LinearLayout llTool, @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull Toolbar toolbar, @NonNull TextView tvExperience,
            @NonNull TextView tvTitle, @NonNull View viewTop, @NonNull View viewTopBg) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.ivBack = ivBack;
        this.llTool = llTool;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.toolbar = toolbar;
        this.tvExperience = tvExperience;
        this.tvTitle = tvTitle;
        this.viewTop = viewTop;
        this.viewTopBg = viewTopBg;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_* attributes are not resolved against any
     * container.
     */
    @NonNull
    public static VipExperienceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used for layout params during inflation, and attaching is done afterwards with
     * addView. That call needs a non-null parent whenever attachToParent is true.
     */
    @NonNull
    public static VipExperienceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.vip_experience, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks ids in field order and stops at the first miss. If app_bar through recyclerView
     * resolve but smartRefreshLayout does not, id holds R.id.smartRefreshLayout at the break, so
     * the error names it and toolbar onward are skipped.
     */
    @NonNull
    public static VipExperienceBinding bind(@NonNull View rootView) {
        // id holds the current lookup so a missing view can be named in the error.
        int id;
        // Each failed lookup breaks to the shared error code after this block. Success returns
        // from inside the block, so that code runs only on failure.
        missingId: {
            id = R.id.app_bar;
            // findChildViewById searches below rootView, not rootView itself, so app_bar and every
            // later id must belong to descendants.
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ll_tool;
            LinearLayout llTool = ViewBindings.findChildViewById(rootView, id);
            if (llTool == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_experience;
            TextView tvExperience = ViewBindings.findChildViewById(rootView, id);
            if (tvExperience == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_top;
            View viewTop = ViewBindings.findChildViewById(rootView, id);
            if (viewTop == null) {
                break missingId;
            }

            id = R.id.view_top_bg;
            View viewTopBg = ViewBindings.findChildViewById(rootView, id);
            if (viewTopBg == null) {
                break missingId;
            }

            // The root is cast only after all lookups pass. tvExperience and tvTitle are both
            // TextViews, and viewTop and viewTopBg are both Views, so their argument order must
            // follow the constructor or the fields would be swapped without a compile error.
            return new VipExperienceBinding((CoordinatorLayout) rootView, appBar, ivBack, llTool, recyclerView, smartRefreshLayout, toolbar, tvExperience, tvTitle, viewTop, viewTopBg);
        }
        // The resource name gives a readable id, for example one ending in id/tv_title, and only
        // the first missing view is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
