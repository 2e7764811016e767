/*
 * Binds the img_upload_cell_90 layout: a RelativeLayout root and three ImageViews found by id.
 * Both inflate overloads inflate without attaching and pass the tree to bind. bind checks
 * img_upload_cell_iv, iv_remove and iv_video in that order and builds the object only when all
 * three exist.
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

import gjmm.yicaoting.qidu.R;

public final class ImgUploadCell90Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgUploadCellIv;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final ImageView ivVideo;

  /**
   * Private, so instances come only from bind after all three lookups succeed.
   */
  private ImgUploadCell90Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgUploadCellIv, @NonNull ImageView ivRemove, @NonNull ImageView ivVideo) {
    this.rootView = rootView;
    this.imgUploadCellIv = imgUploadCellIv;
    this.ivRemove = ivRemove;
    this.ivVideo = ivVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImgUploadCell90Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImgUploadCell90Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only lends layout params. A null parent with attachToParent
    // true makes the addView below throw NullPointerException.
    View root = inflater.inflate(R.layout.img_upload_cell_90, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImgUploadCell90Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_upload_cell_iv;
      ImageView imgUploadCellIv = ViewBindings.findChildViewById(rootView, id);
      if (imgUploadCellIv == null) {
        break missingId;
      }

      id = R.id.iv_remove;
      ImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a RelativeLayout.
      return new ImgUploadCell90Binding((RelativeLayout) rootView, imgUploadCellIv, ivRemove,
          ivVideo);
    }
    // For example, if img_upload_cell_iv is found but iv_remove is absent, the message ends in
    // id/iv_remove and iv_video is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
