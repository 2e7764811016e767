/*
 * Binds the release_home layout, rooted in a LinearLayout, to typed fields for its album,
 * photograph and video entries, bottom bar and frame. inflate inflates the layout and hands the
 * root to bind. bind resolves each child by id and builds the instance through the private
 * constructor. Unlike the other children, llParent is not looked up: it is the root itself.
 * llParent, the private rootView and getRoot therefore all refer to the same object.
 */
package gjmm.yicaoting.qidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gjmm.yicaoting.qidu.R;

public final class ReleaseHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAlbum;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Same object as rootView, set from the root in bind rather than found by id.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llPhotograph;

  @NonNull
  public final LinearLayout llVideo;

  /**
   * Typed as FrameLayout, so the layout must use a FrameLayout for rl_frame.
   */
  @NonNull
  public final FrameLayout rlFrame;

  @NonNull
  public final TextView tvAlbum;

  @NonNull
  public final TextView tvPhotograph;

  @NonNull
  public final TextView tvVideo;

  /**
   * viewAlbum, viewPhotograph and viewVideo are typed only as View, so any widget type with those
   * ids passes the lookup.
   */
  @NonNull
  public final View viewAlbum;

  @NonNull
  public final View viewPhotograph;

  @NonNull
  public final View viewVideo;

  private ReleaseHomeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAlbum,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llParent,
      @NonNull LinearLayout llPhotograph, @NonNull LinearLayout llVideo,
      @NonNull FrameLayout rlFrame, @NonNull TextView tvAlbum, @NonNull TextView tvPhotograph,
      @NonNull TextView tvVideo, @NonNull View viewAlbum, @NonNull View viewPhotograph,
      @NonNull View viewVideo) {
    this.rootView = rootView;
    this.llAlbum = llAlbum;
    this.llBottom = llBottom;
    this.llParent = llParent;
    this.llPhotograph = llPhotograph;
    this.llVideo = llVideo;
    this.rlFrame = rlFrame;
    this.tvAlbum = tvAlbum;
    this.tvPhotograph = tvPhotograph;
    this.tvVideo = tvVideo;
    this.viewAlbum = viewAlbum;
    this.viewPhotograph = viewPhotograph;
    this.viewVideo = viewVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReleaseHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes yield no layout params from the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReleaseHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; a non-null parent is used here only to build the root's
    // layout params.
    View root = inflater.inflate(R.layout.release_home, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent fails here on addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReleaseHomeBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block and is reported by its resource name.
    int id;
    // Lookups follow field order, so if ll_album and view_video are both absent the error names
    // ll_album.
    missingId: {
      id = R.id.ll_album;
      LinearLayout llAlbum = ViewBindings.findChildViewById(rootView, id);
      if (llAlbum == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      // findChildViewById searches below the root, so the root's own view is taken by cast. This
      // cast runs before the remaining lookups: a root that is not a LinearLayout throws
      // ClassCastException here, even when a later child such as ll_video is also missing.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.ll_photograph;
      LinearLayout llPhotograph = ViewBindings.findChildViewById(rootView, id);
      if (llPhotograph == null) {
        break missingId;
      }

      id = R.id.ll_video;
      LinearLayout llVideo = ViewBindings.findChildViewById(rootView, id);
      if (llVideo == null) {
        break missingId;
      }

      id = R.id.rl_frame;
      FrameLayout rlFrame = ViewBindings.findChildViewById(rootView, id);
      if (rlFrame == null) {
        break missingId;
      }

      id = R.id.tv_album;
      TextView tvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbum == null) {
        break missingId;
      }

      id = R.id.tv_photograph;
      TextView tvPhotograph = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotograph == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      id = R.id.view_album;
      View viewAlbum = ViewBindings.findChildViewById(rootView, id);
      if (viewAlbum == null) {
        break missingId;
      }

      id = R.id.view_photograph;
      View viewPhotograph = ViewBindings.findChildViewById(rootView, id);
      if (viewPhotograph == null) {
        break missingId;
      }

      id = R.id.view_video;
      View viewVideo = ViewBindings.findChildViewById(rootView, id);
      if (viewVideo == null) {
        break missingId;
      }

      // The root cast here repeats the llParent cast, and both fields receive the same object.
      return new ReleaseHomeBinding((LinearLayout) rootView, llAlbum, llBottom, llParent,
          llPhotograph, llVideo, rlFrame, tvAlbum, tvPhotograph, tvVideo, viewAlbum,
          viewPhotograph, viewVideo);
    }
    // Builds the message from the resource name of the id that failed, not its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
