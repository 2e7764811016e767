/*
 * Binds the download_ok_fragment layout, a RelativeLayout root with six required children: an
 * ImageView, a RecyclerView and four TextViews. The inflate methods inflate the layout and call
 * bind. bind looks up each child by id in field order and either returns a binding with all fields
 * set or throws naming the first id it could not find. Both ivNone and tvNone must exist in the
 * layout even when callers only show one of the list or those views, because bind requires every
 * id.
 */
package gjmm.yicaoting.qidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gjmm.yicaoting.qidu.R;

public final class DownloadOkFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNone;

  @NonNull
  public final RecyclerView rvDownloadOk;

  @NonNull
  public final TextView tvAudio;

  @NonNull
  public final TextView tvGoMain;

  @NonNull
  public final TextView tvNone;

  @NonNull
  public final TextView tvVideo;

  /**
   * Four parameters are TextViews, so the order here must match the call in bind exactly; swapping
   * two of them compiles but binds the wrong views.
   */
  private DownloadOkFragmentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivNone,
      @NonNull RecyclerView rvDownloadOk, @NonNull TextView tvAudio, @NonNull TextView tvGoMain,
      @NonNull TextView tvNone, @NonNull TextView tvVideo) {
    this.rootView = rootView;
    this.ivNone = ivNone;
    this.rvDownloadOk = rvDownloadOk;
    this.tvAudio = tvAudio;
    this.tvGoMain = tvGoMain;
    this.tvNone = tvNone;
    this.tvVideo = tvVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Typed as RelativeLayout rather than View, so callers can use its layout methods directly.
    return rootView;
  }

  @NonNull
  public static DownloadOkFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadOkFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually after inflation. A true attachToParent with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.download_ok_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadOkFragmentBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that breaking out of the block leaves the failing id
    // available for the message.
    int id;
    missingId: {
      id = R.id.iv_none;
      ImageView ivNone = ViewBindings.findChildViewById(rootView, id);
      if (ivNone == null) {
        break missingId;
      }

      id = R.id.rv_download_ok;
      RecyclerView rvDownloadOk = ViewBindings.findChildViewById(rootView, id);
      if (rvDownloadOk == null) {
        break missingId;
      }

      id = R.id.tv_audio;
      TextView tvAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvAudio == null) {
        break missingId;
      }

      id = R.id.tv_go_main;
      TextView tvGoMain = ViewBindings.findChildViewById(rootView, id);
      if (tvGoMain == null) {
        break missingId;
      }

      id = R.id.tv_none;
      TextView tvNone = ViewBindings.findChildViewById(rootView, id);
      if (tvNone == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      // Reached only when all six views were found. The cast needs a RelativeLayout root and
      // throws ClassCastException otherwise.
      return new DownloadOkFragmentBinding((RelativeLayout) rootView, ivNone, rvDownloadOk, tvAudio,
          tvGoMain, tvNone, tvVideo);
    }
    // For example, if tv_go_main is missing, iv_none, rv_download_ok and tv_audio pass, the
    // exception names tv_go_main, and tv_none and tv_video are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
