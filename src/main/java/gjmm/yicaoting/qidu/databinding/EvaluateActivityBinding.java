/*
 * Gives typed access to the fourteen required views of the evaluate_activity layout, whose root is
 * a LinearLayout. inflate builds the tree and hands it to bind, which looks each id up in a fixed
 * order and either throws on the first one missing or passes them all to the private constructor.
 * The five like images are bound as separate fields, ivLike1 to ivLike5, rather than as a list, so
 * code that treats them as a group must name each one.
 */
package gjmm.yicaoting.qidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gjmm.yicaoting.qidu.R;

public final class EvaluateActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Bound as EditText rather than TextView, so getText on it returns an Editable.
   */
  @NonNull
  public final EditText editContent;

  @NonNull
  public final ImageView ivBook;

  /**
   * ivLike1 through ivLike5 are looked up one by one in numeric order, so a layout missing only
   * ivLike3 fails with that id after ivLike1 and ivLike2 were found.
   */
  @NonNull
  public final ImageView ivLike1;

  @NonNull
  public final ImageView ivLike2;

  @NonNull
  public final ImageView ivLike3;

  @NonNull
  public final ImageView ivLike4;

  @NonNull
  public final ImageView ivLike5;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final ImageView photoDefault;

  @NonNull
  public final LinearLayout photoRoom;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvTxt;

  /**
   * Private and only reached from bind after every lookup has returned a view, so none of the
   * fourteen fields is null.
   */
  private EvaluateActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull EditText editContent, @NonNull ImageView ivBook, @NonNull ImageView ivLike1,
      @NonNull ImageView ivLike2, @NonNull ImageView ivLike3, @NonNull ImageView ivLike4,
      @NonNull ImageView ivLike5, @NonNull LinearLayout llLike, @NonNull ImageView photoDefault,
      @NonNull LinearLayout photoRoom, @NonNull TextView tvCommit, @NonNull TextView tvLimit,
      @NonNull TextView tvTxt) {
    this.rootView = rootView;
    this.back = back;
    this.editContent = editContent;
    this.ivBook = ivBook;
    this.ivLike1 = ivLike1;
    this.ivLike2 = ivLike2;
    this.ivLike3 = ivLike3;
    this.ivLike4 = ivLike4;
    this.ivLike5 = ivLike5;
    this.llLike = llLike;
    this.photoDefault = photoDefault;
    this.photoRoom = photoRoom;
    this.tvCommit = tvCommit;
    this.tvLimit = tvLimit;
    this.tvTxt = tvTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvaluateActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the root is returned detached and its layout parameters are
    // not built from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaluateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the new root rather than the parent; when
    // attachToParent is true the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.evaluate_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvaluateActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.editContent;
      EditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.ivBook;
      ImageView ivBook = ViewBindings.findChildViewById(rootView, id);
      if (ivBook == null) {
        break missingId;
      }

      id = R.id.ivLike1;
      ImageView ivLike1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLike1 == null) {
        break missingId;
      }

      id = R.id.ivLike2;
      ImageView ivLike2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLike2 == null) {
        break missingId;
      }

      id = R.id.ivLike3;
      ImageView ivLike3 = ViewBindings.findChildViewById(rootView, id);
      if (ivLike3 == null) {
        break missingId;
      }

      id = R.id.ivLike4;
      ImageView ivLike4 = ViewBindings.findChildViewById(rootView, id);
      if (ivLike4 == null) {
        break missingId;
      }

      id = R.id.ivLike5;
      ImageView ivLike5 = ViewBindings.findChildViewById(rootView, id);
      if (ivLike5 == null) {
        break missingId;
      }

      id = R.id.llLike;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.photoDefault;
      ImageView photoDefault = ViewBindings.findChildViewById(rootView, id);
      if (photoDefault == null) {
        break missingId;
      }

      // The only id in this block written with an underscore; its view is stored in the photoRoom
      // field, so searching for the field's name will not match the id used here.
      id = R.id.photo_room;
      LinearLayout photoRoom = ViewBindings.findChildViewById(rootView, id);
      if (photoRoom == null) {
        break missingId;
      }

      id = R.id.tvCommit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tvLimit;
      TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tvTxt;
      TextView tvTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvTxt == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if bind is given a root of
      // another type.
      return new EvaluateActivityBinding((LinearLayout) rootView, back, editContent, ivBook,
          ivLike1, ivLike2, ivLike3, ivLike4, ivLike5, llLike, photoDefault, photoRoom, tvCommit,
          tvLimit, tvTxt);
    }
    // Only reached by a break, with id still holding the first missing view's id, which
    // getResourceName turns into its full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
