/*
 * Binds the edit_photo_fragment layout, whose root is a FrameLayout, to three views of project and
 * image-edit library types. inflate builds the tree and calls bind. bind looks up main_image,
 * sticker_panel and tag_image in that order, then calls the private constructor, and it stops with
 * an exception naming the first id it cannot find.
 */
package gjmm.yicaoting.qidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gjmm.global.mami.model2.release.tagimage.TagImageView;
import gjmm.xinlan.imageeditlibrary.editimage.view.StickerView;
import gjmm.xinlan.imageeditlibrary.editimage.view.imagezoom.ImageViewTouch;
import gjmm.yicaoting.qidu.R;

/**
 * Holds the views of edit_photo_fragment. bind fails fast with a named id instead of leaving any field
 * null.
 */
public final class EditPhotoFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageViewTouch mainImage;

  @NonNull
  public final StickerView stickerPanel;

  @NonNull
  public final TagImageView tagImage;

  private EditPhotoFragmentBinding(@NonNull FrameLayout rootView, @NonNull ImageViewTouch mainImage,
      @NonNull StickerView stickerPanel, @NonNull TagImageView tagImage) {
    this.rootView = rootView;
    this.mainImage = mainImage;
    this.stickerPanel = stickerPanel;
    this.tagImage = tagImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditPhotoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params only. Attaching is done by addView when attachToParent is true,
   * which needs a non-null parent.
   */
  @NonNull
  public static EditPhotoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edit_photo_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup result is assigned to the field's declared type. So an element under one of these
   * ids that has another class fails with ClassCastException, not with the missing-view exception.
   */
  @NonNull
  public static EditPhotoFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.main_image;
      ImageViewTouch mainImage = ViewBindings.findChildViewById(rootView, id);
      if (mainImage == null) {
        break missingId;
      }

      id = R.id.sticker_panel;
      StickerView stickerPanel = ViewBindings.findChildViewById(rootView, id);
      if (stickerPanel == null) {
        break missingId;
      }

      id = R.id.tag_image;
      TagImageView tagImage = ViewBindings.findChildViewById(rootView, id);
      if (tagImage == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a FrameLayout, not a LinearLayout.
      return new EditPhotoFragmentBinding((FrameLayout) rootView, mainImage, stickerPanel,
          tagImage);
    }
    // id holds the failed lookup's id. For example, it is R.id.sticker_panel if main_image was
    // found but sticker_panel was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
