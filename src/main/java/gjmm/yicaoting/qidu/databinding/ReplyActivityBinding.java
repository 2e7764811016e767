/*
 * Binds the reply_activity layout, whose root is a RelativeLayout, to six typed view fields. The
 * inflate overloads build the view tree and pass its root to bind. bind looks up each id in order
 * and builds the binding only when all of them are found; otherwise it throws, naming the first id
 * that is absent.
 */
package gjmm.yicaoting.qidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gjmm.yicaoting.qidu.R;

public final class ReplyActivityBinding implements ViewBinding {
  /**
   * Unlike the public fields, it is not found by id; bind takes the view it is given and casts it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Typed as plain EditText, so any EditText subclass carrying the editContent id satisfies the
   * lookup.
   */
  @NonNull
  public final EditText editContent;

  @NonNull
  public final ImageView photoDefault;

  @NonNull
  public final LinearLayout photoRoom;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvLimit;

  private ReplyActivityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull EditText editContent, @NonNull ImageView photoDefault,
      @NonNull LinearLayout photoRoom, @NonNull TextView tvCommit, @NonNull TextView tvLimit) {
    this.rootView = rootView;
    this.back = back;
    this.editContent = editContent;
    this.photoDefault = photoDefault;
    this.photoRoom = photoRoom;
    this.tvCommit = tvCommit;
    this.tvLimit = tvLimit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReplyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Setting attachToParent to true with a null parent throws when addView is reached, so a parent
   * is required in that case.
   */
  @NonNull
  public static ReplyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching separately keeps the return value as the layout's own root,
    // while a non-null parent still supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.reply_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReplyActivityBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id kept in id.
    int id;
    // Example: if back and editContent are found but photoDefault is not, id still holds
    // R.id.photoDefault when the block exits. photo_room and the two TextViews are then never
    // looked up.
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

      id = R.id.photoDefault;
      ImageView photoDefault = ViewBindings.findChildViewById(rootView, id);
      if (photoDefault == null) {
        break missingId;
      }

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

      // The root is cast only after all six lookups succeed; a root that is not a RelativeLayout
      // fails here with ClassCastException.
      return new ReplyActivityBinding((RelativeLayout) rootView, back, editContent, photoDefault,
          photoRoom, tvCommit, tvLimit);
    }
    // Runs only after a break. The full resource name of the absent id is put in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
