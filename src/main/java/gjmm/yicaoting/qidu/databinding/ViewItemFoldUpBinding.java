/*
 * Wraps the view_item_fold_up layout and holds only its FrameLayout root, since no child views are
 * looked up.
 */
package gjmm.yicaoting.qidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import gjmm.yicaoting.qidu.R;

public final class ViewItemFoldUpBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Private, so bind is the sole way to create an instance.
     */
    private ViewItemFoldUpBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewItemFoldUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because this method calls addView on
     * it itself.
     */
    @NonNull
    public static ViewItemFoldUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_item_fold_up, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * There are no children to resolve, so bind only validates and casts. Without the null check,
     * a null root would pass the cast unnoticed and be stored.
     */
    @NonNull
    public static ViewItemFoldUpBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a FrameLayout makes this cast throw ClassCastException.
        return new ViewItemFoldUpBinding((FrameLayout) rootView);
    }
}
