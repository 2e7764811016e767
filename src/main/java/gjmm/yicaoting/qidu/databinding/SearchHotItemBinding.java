/*
 * Binds the search_hot_item layout, a LinearLayout root with two TextViews for position and title.
 * inflate creates the view tree and passes its root to bind. bind looks up tv_position, then
 * tv_title, and returns the binding only if both exist. Otherwise it throws a NullPointerException
 * naming whichever id it reached first without a match.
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

import gjmm.yicaoting.qidu.R;

public final class SearchHotItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvPosition;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private; only bind calls it, with both text views already checked to be non-null.
     */
    private SearchHotItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPosition,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvPosition = tvPosition;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchHotItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchHotItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. When attachToParent is true, the root is added
        // to parent below, which then must not be null.
        View root = inflater.inflate(R.layout.search_hot_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchHotItemBinding bind(@NonNull View rootView) {
        int id;
        // tv_position is checked first, so if both views are missing the message names tv_position
        // only.
        missingId: {
            id = R.id.tv_position;
            TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
            if (tvPosition == null) {
                break missingId;
            }

            // save_hint also uses tv_title. The lookup searches only under this rootView, so the
            // shared id resolves within this item.
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // If the root is not a LinearLayout, this cast throws ClassCastException.
            return new SearchHotItemBinding((LinearLayout) rootView, tvPosition, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
