/*
 * Binds the video_player layout, a RelativeLayout root with two required children: a
 * PLVideoTextureView and an ImageView with id iv_back. inflate builds the tree and hands it to
 * bind, which finds both children in order or throws for the first one missing.
 */
package gjmm.yicaoting.qidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pili.pldroid.player.widget.PLVideoTextureView;

import gjmm.yicaoting.qidu.R;

public final class VideoPlayerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The field has the same name as its type. Java reads it as the type in declarations and as
     * the variable in expressions. Inside bind, the local of that name shadows this field.
     */
    @NonNull
    public final PLVideoTextureView PLVideoTextureView;

    @NonNull
    public final ImageView ivBack;

    /**
     * Private, so only bind creates instances, after both children are known to be non-null.
     */
    private VideoPlayerBinding(@NonNull RelativeLayout rootView,
            @NonNull PLVideoTextureView PLVideoTextureView, @NonNull ImageView ivBack) {
        this.rootView = rootView;
        this.PLVideoTextureView = PLVideoTextureView;
        this.ivBack = ivBack;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, since addView is called on it directly after
     * inflation.
     */
    @NonNull
    public static VideoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.video_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The player view is looked up first. If it is missing, the error names PLVideoTextureView and
     * iv_back is never checked. If only iv_back is missing, the message names iv_back.
     */
    @NonNull
    public static VideoPlayerBinding bind(@NonNull View rootView) {
        // id holds the current lookup so a missing view can be named in the error.
        int id;
        missingId: {
            id = R.id.PLVideoTextureView;
            PLVideoTextureView PLVideoTextureView = ViewBindings.findChildViewById(rootView, id);
            if (PLVideoTextureView == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            // Casting the root to RelativeLayout fails with ClassCastException if the layout's
            // top-level view is another class.
            return new VideoPlayerBinding((RelativeLayout) rootView, PLVideoTextureView, ivBack);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
