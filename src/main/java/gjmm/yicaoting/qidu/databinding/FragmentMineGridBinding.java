/*
 * Gives typed access to the five child views of the fragment_mine_grid layout under a LinearLayout
 * root. btn, tv0, tvText and tvTitle are TextViews and iv0 is an ImageView. inflate builds the
 * tree and passes it to bind, which finds each view by id and returns a binding only when all five
 * exist.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gjmm.yicaoting.qidu.R;

public final class FragmentMineGridBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as TextView, so the view with id btn must be a TextView or a subclass of it, or
     * bind throws ClassCastException.
     */
    @NonNull
    public final TextView btn;

    @NonNull
    public final ImageView iv0;

    @NonNull
    public final TextView tv0;

    @NonNull
    public final TextView tvText;

    @NonNull
    public final TextView tvTitle;

    private FragmentMineGridBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView btn,
            @NonNull ImageView iv0,
            @NonNull TextView tv0,
            @NonNull TextView tvText,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btn = btn;
        this.iv0 = iv0;
        this.tv0 = tv0;
        this.tvText = tvText;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMineGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent false the returned root is detached and the caller must add it; with
     * true, parent must not be null.
     */
    @NonNull
    public static FragmentMineGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_mine_grid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMineGridBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id of the view that was not found.
        int id;
        // Lookup order is btn, iv_0, tv_0, tv_text, tv_title; the block exits at the first null,
        // so only the first missing view is reported even if several are absent.
        missingId: {
            id = R.id.btn;
            TextView btn = ViewBindings.findChildViewById(rootView, id);
            if (btn == null) {
                break missingId;
            }

            id = R.id.iv_0;
            ImageView iv0 = ViewBindings.findChildViewById(rootView, id);
            if (iv0 == null) {
                break missingId;
            }

            id = R.id.tv_0;
            TextView tv0 = ViewBindings.findChildViewById(rootView, id);
            if (tv0 == null) {
                break missingId;
            }

            id = R.id.tv_text;
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed; the root cast throws ClassCastException
            // if the root is not a LinearLayout.
            return new FragmentMineGridBinding((LinearLayout) rootView, btn, iv0, tv0, tvText,
                    tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
