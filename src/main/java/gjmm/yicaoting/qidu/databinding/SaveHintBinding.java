/*
 * Binds the save_hint layout, a LinearLayout root with three text views for title, OK and cancel.
 * inflate builds the view tree and passes its root to bind. bind resolves tv_cancel, tv_ok and
 * tv_title in that order and creates the binding only when all three are present. Otherwise it
 * throws a NullPointerException naming the first id that is missing.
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

public final class SaveHintBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvOk;

    @NonNull
    public final TextView tvTitle;

    /**
     * Called only from bind, after each TextView has been confirmed non-null.
     */
    private SaveHintBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
            @NonNull TextView tvOk, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvOk = tvOk;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SaveHintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SaveHintBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, is used for the root's layout params only. Attaching is a separate
        // step that needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.save_hint, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SaveHintBinding bind(@NonNull View rootView) {
        int id;
        // id records the latest lookup, so a failure reports the first missing child. If tv_ok and
        // tv_title were both absent, the message would name tv_ok.
        missingId: {
            id = R.id.tv_cancel;
            // Layout ids in snake case, such as tv_cancel, map to camel-case fields, such as
            // tvCancel. A rename in the layout has to match this lookup.
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_ok;
            TextView tvOk = ViewBindings.findChildViewById(rootView, id);
            if (tvOk == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // bind casts the root to LinearLayout, so any other root class throws
            // ClassCastException here.
            return new SaveHintBinding((LinearLayout) rootView, tvCancel, tvOk, tvTitle);
        }
        // The resource name of the missing id, ending in something like id/tv_ok, is appended to
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
