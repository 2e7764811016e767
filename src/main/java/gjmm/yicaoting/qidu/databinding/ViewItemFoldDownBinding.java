/*
 * Wraps the view_item_fold_down layout, whose FrameLayout root is the only view this binding
 * holds, since no child ids are resolved.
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

public final class ViewItemFoldDownBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Private, so instances come only from bind.
     */
    private ViewItemFoldDownBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewItemFoldDownBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching is done by hand with addView, which needs a non-null parent whenever
     * attachToParent is true.
     */
    @NonNull
    public static ViewItemFoldDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_item_fold_down, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Casting null to FrameLayout would succeed and yield a binding with a null root. The explicit
     * check instead throws NullPointerException with the message rootView before any binding is
     * built.
     */
    @NonNull
    public static ViewItemFoldDownBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Any non-null root that is not a FrameLayout fails here with ClassCastException.
        return new ViewItemFoldDownBinding((FrameLayout) rootView);
    }
}
