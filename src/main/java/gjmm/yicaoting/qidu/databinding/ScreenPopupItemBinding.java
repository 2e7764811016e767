/*
 * Binds the screen_popup_item layout, a LinearLayout root with one TextView. inflate builds the
 * tree and passes its root to bind. bind looks up tv_name under that root and returns the binding,
 * or throws a NullPointerException naming tv_name when the view is missing.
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

public final class ScreenPopupItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvName;

    /**
     * Private; bind passes the root and a tvName already checked to be non-null.
     */
    private ScreenPopupItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScreenPopupItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScreenPopupItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for the root's layout params. The addView below attaches the root
        // when asked, and that path needs a non-null parent.
        View root = inflater.inflate(R.layout.screen_popup_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScreenPopupItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The same tv_name id appears in screen_list_item. The search is limited to this
            // rootView, so binding here cannot pick up a view from that other layout.
            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The root cast needs a LinearLayout, and any other class throws ClassCastException.
            return new ScreenPopupItemBinding((LinearLayout) rootView, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
