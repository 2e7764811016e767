/*
 * Binds the activity_applyfor layout to typed, final references for its eighteen required child
 * views, so callers reach them without repeated id lookups. Both inflate methods end in bind, and
 * bind can also be given a view tree that was inflated elsewhere. bind resolves each id in a fixed
 * order and creates the instance only when every view is present. The first absent id instead
 * raises a NullPointerException that carries that id's resource name. The binding holds no other
 * state, and getRoot hands back the LinearLayout that was bound.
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

import gjmm.global.mami.ui.ToggleNumView_mini;
import gjmm.yicaoting.qidu.R;

public final class ActivityApplyforBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the view given to bind, after the cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final EditText editMoney;

  @NonNull
  public final ImageView ivEdit;

  /**
   * Typed as ToggleNumView_mini, so the view found under R.id.numView has to be that class or a
   * subclass. Otherwise the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ToggleNumView_mini numView;

  @NonNull
  public final ImageView photoDefault;

  /**
   * Bound from the layout id photo_room. The field name drops the underscore that the resource id
   * keeps.
   */
  @NonNull
  public final LinearLayout photoRoom;

  @NonNull
  public final RelativeLayout rlCause;

  @NonNull
  public final RelativeLayout rlNum;

  @NonNull
  public final RelativeLayout rlPrice;

  @NonNull
  public final RelativeLayout rlType;

  @NonNull
  public final TextView tvCause;

  @NonNull
  public final TextView tvCauseStr;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeStr;

  /**
   * Private, so bind is the only way to create an instance. bind calls this only after every
   * lookup has returned a view, so none of the fields is ever null.
   */
  private ActivityApplyforBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull EditText editContent, @NonNull EditText editMoney, @NonNull ImageView ivEdit,
      @NonNull ToggleNumView_mini numView, @NonNull ImageView photoDefault,
      @NonNull LinearLayout photoRoom, @NonNull RelativeLayout rlCause, @NonNull RelativeLayout rlNum,
      @NonNull RelativeLayout rlPrice, @NonNull RelativeLayout rlType, @NonNull TextView tvCause,
      @NonNull TextView tvCauseStr, @NonNull TextView tvCommit, @NonNull TextView tvHint,
      @NonNull TextView tvLimit, @NonNull TextView tvType, @NonNull TextView tvTypeStr) {
    this.rootView = rootView;
    this.back = back;
    this.editContent = editContent;
    this.editMoney = editMoney;
    this.ivEdit = ivEdit;
    this.numView = numView;
    this.photoDefault = photoDefault;
    this.photoRoom = photoRoom;
    this.rlCause = rlCause;
    this.rlNum = rlNum;
    this.rlPrice = rlPrice;
    this.rlType = rlType;
    this.tvCause = tvCause;
    this.tvCauseStr = tvCauseStr;
    this.tvCommit = tvCommit;
    this.tvHint = tvHint;
    this.tvLimit = tvLimit;
    this.tvType = tvType;
    this.tvTypeStr = tvTypeStr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the returned root is detached, and the layout attributes on its root
   * element are not resolved against any parent. The caller must place getRoot() into the view
   * hierarchy.
   */
  @NonNull
  public static ActivityApplyforBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyforBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asked to attach. parent then only
    // supplies layout parameters for the root, and the inflater returns the inflated root rather
    // than parent, which bind needs.
    View root = inflater.inflate(R.layout.activity_applyfor, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts an already inflated tree whose root is a LinearLayout. It looks up each required id
   * among that root's descendants, in declaration order. Nothing is cached, so every call repeats
   * all eighteen lookups.
   */
  @NonNull
  public static ActivityApplyforBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labelled block to the throw below, with id still
    // holding the id that failed. The success path returns from inside the block, so the code
    // after it runs only on failure. Lookups after the first missing view are not attempted, so
    // only one missing id is reported per call.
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

      id = R.id.editMoney;
      EditText editMoney = ViewBindings.findChildViewById(rootView, id);
      if (editMoney == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.numView;
      ToggleNumView_mini numView = ViewBindings.findChildViewById(rootView, id);
      if (numView == null) {
        break missingId;
      }

      id = R.id.photoDefault;
      ImageView photoDefault = ViewBindings.findChildViewById(rootView, id);
      if (photoDefault == null) {
        break missingId;
      }

      // The resource id here is photo_room, with an underscore, unlike the other ids in this
      // layout.
      id = R.id.photo_room;
      LinearLayout photoRoom = ViewBindings.findChildViewById(rootView, id);
      if (photoRoom == null) {
        break missingId;
      }

      id = R.id.rlCause;
      RelativeLayout rlCause = ViewBindings.findChildViewById(rootView, id);
      if (rlCause == null) {
        break missingId;
      }

      id = R.id.rlNum;
      RelativeLayout rlNum = ViewBindings.findChildViewById(rootView, id);
      if (rlNum == null) {
        break missingId;
      }

      id = R.id.rlPrice;
      RelativeLayout rlPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlPrice == null) {
        break missingId;
      }

      id = R.id.rlType;
      RelativeLayout rlType = ViewBindings.findChildViewById(rootView, id);
      if (rlType == null) {
        break missingId;
      }

      id = R.id.tvCause;
      TextView tvCause = ViewBindings.findChildViewById(rootView, id);
      if (tvCause == null) {
        break missingId;
      }

      id = R.id.tvCauseStr;
      TextView tvCauseStr = ViewBindings.findChildViewById(rootView, id);
      if (tvCauseStr == null) {
        break missingId;
      }

      id = R.id.tvCommit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvLimit;
      TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvTypeStr;
      TextView tvTypeStr = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeStr == null) {
        break missingId;
      }

      // The root is cast only after every child was found. A root that is not a LinearLayout
      // therefore fails here with a ClassCastException, not with the NullPointerException below.
      return new ActivityApplyforBinding((LinearLayout) rootView, back, editContent, editMoney,
          ivEdit, numView, photoDefault, photoRoom, rlCause, rlNum, rlPrice, rlType, tvCause,
          tvCauseStr, tvCommit, tvHint, tvLimit, tvType, tvTypeStr);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry. For example,
    // if editMoney is absent, the message ends with id/editMoney, which points straight at the
    // layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
