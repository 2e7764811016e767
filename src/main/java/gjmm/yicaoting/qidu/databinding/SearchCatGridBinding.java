/*
 * Binds the search_cat_grid layout, a LinearLayout root holding a SqureImageView and two
 * TextViews. inflate builds the view tree and passes its root to bind. bind resolves iv_good,
 * tv_cname and tv_ename in that order and constructs the binding only when all three are found.
 * Otherwise the first id not found is reported in a NullPointerException.
 */
package gjmm.yicaoting.qidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gjmm.global.mami.ui.SqureImageView;
import gjmm.yicaoting.qidu.R;

public final class SearchCatGridBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SqureImageView ivGood;

    @NonNull
    public final TextView tvCname;

    @NonNull
    public final TextView tvEname;

    /**
     * Private; bind supplies all three views after confirming each one is non-null.
     */
    private SearchCatGridBinding(@NonNull LinearLayout rootView, @NonNull SqureImageView ivGood,
            @NonNull TextView tvCname, @NonNull TextView tvEname) {
        this.rootView = rootView;
        this.ivGood = ivGood;
        this.tvCname = tvCname;
        this.tvEname = tvEname;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchCatGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchCatGridBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, supplies layout params only. The root is attached by addView just
        // after, and only if attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.search_cat_grid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchCatGridBinding bind(@NonNull View rootView) {
        int id;
        // id always ends on the child that failed. If iv_good were missing, neither tv_cname nor
        // tv_ename would be searched, and the message would name iv_good.
        missingId: {
            id = R.id.iv_good;
            // The found view is cast to SqureImageView. If the layout declares iv_good as a
            // different view class, this throws ClassCastException rather than the missing-view
            // error.
            SqureImageView ivGood = ViewBindings.findChildViewById(rootView, id);
            if (ivGood == null) {
                break missingId;
            }

            id = R.id.tv_cname;
            TextView tvCname = ViewBindings.findChildViewById(rootView, id);
            if (tvCname == null) {
                break missingId;
            }

            id = R.id.tv_ename;
            TextView tvEname = ViewBindings.findChildViewById(rootView, id);
            if (tvEname == null) {
                break missingId;
            }

            // The root cast requires a LinearLayout, and any other root class throws
            // ClassCastException.
            return new SearchCatGridBinding((LinearLayout) rootView, ivGood, tvCname, tvEname);
        }
        // The resource name of the failing id is appended to the message, for example one ending
        // in id/iv_good.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
