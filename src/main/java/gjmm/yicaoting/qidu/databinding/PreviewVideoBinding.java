/*
 * Wraps an inflated preview_video layout in one object that holds its RelativeLayout root and
 * seven required child views: a PLVideoTextureView, three ImageViews, a SeekBar and two
 * RelativeLayouts. Both inflate overloads end in bind, and callers who already have the root view
 * can call bind directly. bind looks up each child by id in a fixed order and builds the instance
 * only when every lookup succeeds. So once an object exists, all of its public fields are
 * non-null.
 */
package gjmm.yicaoting.qidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pili.pldroid.player.widget.PLVideoTextureView;

import gjmm.yicaoting.qidu.R;

/**
 * A view binding for a layout resource file: {@code R.layout.preview_video}
 */
public final class PreviewVideoBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to RelativeLayout, so the layout's root
   * element must have that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PLVideoTextureView PLVideoTextureView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final SeekBar progress;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final RelativeLayout rlVideo;

  /**
   * Private, so the only way to get an instance is through bind, after every child has been found.
   */
  private PreviewVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull PLVideoTextureView PLVideoTextureView, @NonNull ImageView ivCover,
      @NonNull ImageView ivStart, @NonNull ImageView ivVoice, @NonNull SeekBar progress,
      @NonNull RelativeLayout rlProgress, @NonNull RelativeLayout rlVideo) {
    this.rootView = rootView;
    this.PLVideoTextureView = PLVideoTextureView;
    this.ivCover = ivCover;
    this.ivStart = ivStart;
    this.ivVoice = ivVoice;
    this.progress = progress;
    this.rlProgress = rlProgress;
    this.rlVideo = rlVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take layout params from it. Attaching is still done by hand
    // below, because inflate with attach set to true would return the parent instead of the
    // inflated root that bind needs.
    View root = inflater.inflate(R.layout.preview_video, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewVideoBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    missingId: {
      id = R.id.PLVideoTextureView;
      // findChildViewById searches below the root, not the root itself, and returns null when no
      // view has the id. The result is cast to the assigned type, so a view with this id but a
      // different class throws ClassCastException here.
      PLVideoTextureView PLVideoTextureView = ViewBindings.findChildViewById(rootView, id);
      if (PLVideoTextureView == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_start;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.progress;
      SeekBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rl_progress;
      RelativeLayout rlProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlProgress == null) {
        break missingId;
      }

      id = R.id.rl_video;
      RelativeLayout rlVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlVideo == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, even when all seven
      // children were found.
      return new PreviewVideoBinding((RelativeLayout) rootView, PLVideoTextureView, ivCover,
          ivStart, ivVoice, progress, rlProgress, rlVideo);
    }
    // id still holds the lookup that failed. For example, if iv_start is missing, the first two
    // checks pass and id is R.id.iv_start here, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
