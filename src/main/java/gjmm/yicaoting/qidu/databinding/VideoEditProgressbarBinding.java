/*
 * Binds the video_edit_progressbar layout, a LinearLayout root holding one required BGAProgressBar
 * with id progress, reached either through inflate or by calling bind on an existing tree.
 */
package gjmm.yicaoting.qidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.progressbar.BGAProgressBar;

import gjmm.yicaoting.qidu.R;

public final class VideoEditProgressbarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as the BGAProgressBar library class. If the progress view in the layout is another
     * class, the lookup in bind fails with ClassCastException.
     */
    @NonNull
    public final BGAProgressBar progress;

    private VideoEditProgressbarBinding(@NonNull LinearLayout rootView, @NonNull BGAProgressBar progress) {
        this.rootView = rootView;
        this.progress = progress;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoEditProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching happens by hand after inflation. attachToParent true therefore needs a non-null
     * parent.
     */
    @NonNull
    public static VideoEditProgressbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.video_edit_progressbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Only one lookup is needed. If progress is absent, id still holds R.id.progress and the
     * thrown message names that id.
     */
    @NonNull
    public static VideoEditProgressbarBinding bind(@NonNull View rootView) {
        // id holds the current lookup so a missing view can be named in the error.
        int id;
        missingId: {
            id = R.id.progress;
            BGAProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            // The root must be a LinearLayout. The cast runs only after the child lookup succeeds.
            return new VideoEditProgressbarBinding((LinearLayout) rootView, progress);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
