/*
 * Binds the screen_popup_list layout, a LinearLayout root holding a single RecyclerView. inflate
 * creates the tree and passes its root to bind. bind finds the recycler by id and returns the
 * binding, or throws a NullPointerException with that id's resource name if the recycler is
 * absent.
 */
package gjmm.yicaoting.qidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gjmm.yicaoting.qidu.R;

public final class ScreenPopupListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recycler;

    /**
     * Private; created only by bind, with a recycler that has already been checked for null.
     */
    private ScreenPopupListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recycler) {
        this.rootView = rootView;
        this.recycler = recycler;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScreenPopupListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScreenPopupListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only determines the root's layout params. Attaching is done separately below
        // and requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.screen_popup_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScreenPopupListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The recycler id is also used by rolling_over_activity. The lookup is limited to this
            // rootView, so the two layouts do not interfere.
            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            // The cast to LinearLayout throws ClassCastException if the root is of another class.
            return new ScreenPopupListBinding((LinearLayout) rootView, recycler);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
