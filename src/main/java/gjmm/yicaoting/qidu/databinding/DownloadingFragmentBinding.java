/*
 * Gives typed access to four child views of the downloading_fragment layout, an ImageView, a
 * RecyclerView and two TextViews, under a LinearLayout root. inflate turns
 * R.layout.downloading_fragment into a view tree and passes its root to bind, which resolves the
 * ids in order and creates the instance only when all four exist.
 */
package gjmm.yicaoting.qidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gjmm.yicaoting.qidu.R;

/**
 * Holds the views of downloading_fragment. bind fails fast with a named id instead of leaving any field
 * null.
 */
public final class DownloadingFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNone;

  @NonNull
  public final RecyclerView rvDownloading;

  @NonNull
  public final TextView tvGoMain;

  @NonNull
  public final TextView tvNone;

  /**
   * Only bind reaches this, with every argument already checked for null.
   */
  private DownloadingFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNone,
      @NonNull RecyclerView rvDownloading, @NonNull TextView tvGoMain, @NonNull TextView tvNone) {
    this.rootView = rootView;
    this.ivNone = ivNone;
    this.rvDownloading = rvDownloading;
    this.tvGoMain = tvGoMain;
    this.tvNone = tvNone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root its layout params from parent but
    // returns the root itself, which bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.downloading_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadingFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    // With tv_go_main absent, iv_none and rv_downloading are found, id becomes tv_go_main, and the
    // break skips both the tv_none lookup and the constructor.
    missingId: {
      id = R.id.iv_none;
      ImageView ivNone = ViewBindings.findChildViewById(rootView, id);
      if (ivNone == null) {
        break missingId;
      }

      id = R.id.rv_downloading;
      RecyclerView rvDownloading = ViewBindings.findChildViewById(rootView, id);
      if (rvDownloading == null) {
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

      // Throws ClassCastException before construction if the bound view is not a LinearLayout.
      return new DownloadingFragmentBinding((LinearLayout) rootView, ivNone, rvDownloading,
          tvGoMain, tvNone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
