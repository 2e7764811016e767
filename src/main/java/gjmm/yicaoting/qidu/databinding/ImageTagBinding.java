/*
 * Binds the image_tag layout, whose RelativeLayout root holds an ImageView and a nested
 * RelativeLayout found by id. Either inflate overload inflates without attaching and hands the
 * tree to bind. bind looks up delete_tags, then tagsGroup, and builds the object only when both
 * exist.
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

public final class ImageTagBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView deleteTags;

  @NonNull
  public final RelativeLayout tagsGroup;

  private ImageTagBinding(@NonNull RelativeLayout rootView, @NonNull ImageView deleteTags,
      @NonNull RelativeLayout tagsGroup) {
    this.rootView = rootView;
    this.deleteTags = deleteTags;
    this.tagsGroup = tagsGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only lends layout params. The addView below throws if
    // attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.image_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageTagBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.delete_tags;
      ImageView deleteTags = ViewBindings.findChildViewById(rootView, id);
      if (deleteTags == null) {
        break missingId;
      }

      id = R.id.tagsGroup;
      RelativeLayout tagsGroup = ViewBindings.findChildViewById(rootView, id);
      if (tagsGroup == null) {
        break missingId;
      }

      // Both the root and tagsGroup must really be RelativeLayouts; a view of another type with
      // either role throws ClassCastException.
      return new ImageTagBinding((RelativeLayout) rootView, deleteTags, tagsGroup);
    }
    // If delete_tags is absent, tagsGroup is never searched and the message names id/delete_tags.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
