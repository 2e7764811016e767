/*
 * Wraps an inflated turntable_activity layout so callers get typed, named references to its
 * twenty-two child views instead of calling findViewById themselves. An instance is created
 * through inflate, which builds the view tree from the layout resource and passes it to bind, or
 * directly through bind when the tree already exists. bind looks up each required child by id in a
 * fixed order. It either returns a binding holding all of them or throws naming the first id it
 * could not find. Once built, the object only hands out the stored references and never looks
 * anything up again.
 */
package gjmm.yicaoting.qidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gjmm.yicaoting.qidu.R;

public final class TurntableActivityBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed through getRoot; bind casts it to
   * ConstraintLayout, so the layout's root element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout ctlHint;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivHintStarLeft1;

  @NonNull
  public final ImageView ivHintStarLeft2;

  @NonNull
  public final ImageView ivHintStarRight1;

  @NonNull
  public final ImageView ivHintStarRight2;

  @NonNull
  public final ImageView ivStarLeft1;

  @NonNull
  public final ImageView ivStarLeft2;

  @NonNull
  public final ImageView ivStarRight1;

  @NonNull
  public final ImageView ivStarRight2;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final ImageView ivTurntable1;

  @NonNull
  public final ImageView ivTurntable2;

  @NonNull
  public final NestedScrollView nsl;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvHintTitle;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final ViewFlipper viewFlipper;

  private TurntableActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ConstraintLayout ctlHint, @NonNull ImageView ivBg,
      @NonNull ImageView ivHintStarLeft1, @NonNull ImageView ivHintStarLeft2,
      @NonNull ImageView ivHintStarRight1, @NonNull ImageView ivHintStarRight2,
      @NonNull ImageView ivStarLeft1, @NonNull ImageView ivStarLeft2,
      @NonNull ImageView ivStarRight1, @NonNull ImageView ivStarRight2, @NonNull ImageView ivStart,
      @NonNull ImageView ivTurntable1, @NonNull ImageView ivTurntable2,
      @NonNull NestedScrollView nsl, @NonNull RelativeLayout rlTitle, @NonNull TextView tvHintTitle,
      @NonNull TextView tvNameTitle, @NonNull TextView tvNum, @NonNull TextView tvRule,
      @NonNull TextView tvShare, @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.back = back;
    this.ctlHint = ctlHint;
    this.ivBg = ivBg;
    this.ivHintStarLeft1 = ivHintStarLeft1;
    this.ivHintStarLeft2 = ivHintStarLeft2;
    this.ivHintStarRight1 = ivHintStarRight1;
    this.ivHintStarRight2 = ivHintStarRight2;
    this.ivStarLeft1 = ivStarLeft1;
    this.ivStarLeft2 = ivStarLeft2;
    this.ivStarRight1 = ivStarRight1;
    this.ivStarRight2 = ivStarRight2;
    this.ivStart = ivStart;
    this.ivTurntable1 = ivTurntable1;
    this.ivTurntable2 = ivTurntable2;
    this.nsl = nsl;
    this.rlTitle = rlTitle;
    this.tvHintTitle = tvHintTitle;
    this.tvNameTitle = tvNameTitle;
    this.tvNum = tvNum;
    this.tvRule = tvRule;
    this.tvShare = tvShare;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object on every call, the one bind received.
    return rootView;
  }

  @NonNull
  public static TurntableActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent: the new tree gets no layout params from a container
    // and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TurntableActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so the parent, if given, only supplies layout params.
    // Attaching is done by hand below so that root is always the layout's own top view and not the
    // parent, which inflate returns when asked to attach.
    View root = inflater.inflate(R.layout.turntable_activity, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view still throws even though the tree has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static TurntableActivityBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // id is overwritten before each lookup, so on a break it holds exactly the id that failed; the
    // label and the String missingId below live in separate Java namespaces and do not clash.
    missingId: {
      // Lookups run in field order and stop at the first miss: if both ivBg and tvNum are absent,
      // the exception names ivBg and tvNum is never searched for.
      id = R.id.back;
      // findChildViewById searches the descendants of rootView, so a view is found only if it sits
      // somewhere inside the inflated tree.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.ctlHint;
      ConstraintLayout ctlHint = ViewBindings.findChildViewById(rootView, id);
      if (ctlHint == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivHintStarLeft1;
      ImageView ivHintStarLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (ivHintStarLeft1 == null) {
        break missingId;
      }

      id = R.id.ivHintStarLeft2;
      ImageView ivHintStarLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHintStarLeft2 == null) {
        break missingId;
      }

      id = R.id.ivHintStarRight1;
      ImageView ivHintStarRight1 = ViewBindings.findChildViewById(rootView, id);
      if (ivHintStarRight1 == null) {
        break missingId;
      }

      id = R.id.ivHintStarRight2;
      ImageView ivHintStarRight2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHintStarRight2 == null) {
        break missingId;
      }

      id = R.id.ivStarLeft1;
      ImageView ivStarLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStarLeft1 == null) {
        break missingId;
      }

      id = R.id.ivStarLeft2;
      ImageView ivStarLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStarLeft2 == null) {
        break missingId;
      }

      id = R.id.ivStarRight1;
      ImageView ivStarRight1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStarRight1 == null) {
        break missingId;
      }

      id = R.id.ivStarRight2;
      ImageView ivStarRight2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStarRight2 == null) {
        break missingId;
      }

      id = R.id.ivStart;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.ivTurntable1;
      ImageView ivTurntable1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTurntable1 == null) {
        break missingId;
      }

      id = R.id.ivTurntable2;
      ImageView ivTurntable2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTurntable2 == null) {
        break missingId;
      }

      id = R.id.nsl;
      NestedScrollView nsl = ViewBindings.findChildViewById(rootView, id);
      if (nsl == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tvHintTitle;
      TextView tvHintTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHintTitle == null) {
        break missingId;
      }

      id = R.id.tvNameTitle;
      TextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvRule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.viewFlipper;
      // viewFlipper is checked last; reaching the return below means all twenty-two lookups
      // succeeded.
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      // The cast assumes the tree's root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException rather than the missing-view error.
      return new TurntableActivityBinding((ConstraintLayout) rootView, back, ctlHint, ivBg,
          ivHintStarLeft1, ivHintStarLeft2, ivHintStarRight1, ivHintStarRight2, ivStarLeft1,
          ivStarLeft2, ivStarRight1, ivStarRight2, ivStart, ivTurntable1, ivTurntable2, nsl, rlTitle,
          tvHintTitle, tvNameTitle, tvNum, tvRule, tvShare, viewFlipper);
    }
    // getResourceName turns the numeric id into its full name in the package:type/entry form, so
    // the message shows which layout entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown out of bind and both inflate overloads alike, so no partly filled binding ever
    // reaches a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
