/*
 * Binds the optional_activity layout, whose ConstraintLayout root holds sixteen further named
 * views including a com.youth.banner Banner, a NestedScrollView and a RecyclerView, to public
 * final fields. inflate produces the tree and hands its root to bind, which resolves each child by
 * id in field order and builds the binding only when all are present, throwing with the first
 * missing id otherwise. The ctl field is not looked up at all: it is the root itself, so ctl and
 * getRoot return the same object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;

import gjmm.yicaoting.qidu.R;

public final class OptionalActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field takes the id's spelling as it stands, so it starts with a capital letter, unlike
   * rlTop.
   */
  @NonNull
  public final RelativeLayout RlBottom;

  @NonNull
  public final Banner banner;

  /**
   * Same object as rootView; bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout ctl;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackBlank;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final NestedScrollView nsl;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvAddCart;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvRule;

  /**
   * viewLine, viewTop and viewTopBg are typed as plain View, so only View methods are available on
   * them without a further cast.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewTop;

  @NonNull
  public final View viewTopBg;

  /**
   * Receives the root twice, as rootView and as ctl.
   */
  private OptionalActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout RlBottom, @NonNull Banner banner, @NonNull ConstraintLayout ctl,
      @NonNull ImageView ivBack, @NonNull ImageView ivBackBlank, @NonNull ImageView ivOpen,
      @NonNull NestedScrollView nsl, @NonNull RecyclerView recycler, @NonNull RelativeLayout rlTop,
      @NonNull TextView tvAddCart, @NonNull TextView tvBtn, @NonNull TextView tvName,
      @NonNull TextView tvOpen, @NonNull TextView tvRule, @NonNull View viewLine,
      @NonNull View viewTop, @NonNull View viewTopBg) {
    this.rootView = rootView;
    this.RlBottom = RlBottom;
    this.banner = banner;
    this.ctl = ctl;
    this.ivBack = ivBack;
    this.ivBackBlank = ivBackBlank;
    this.ivOpen = ivOpen;
    this.nsl = nsl;
    this.recycler = recycler;
    this.rlTop = rlTop;
    this.tvAddCart = tvAddCart;
    this.tvBtn = tvBtn;
    this.tvName = tvName;
    this.tvOpen = tvOpen;
    this.tvRule = tvRule;
    this.viewLine = viewLine;
    this.viewTop = viewTop;
    this.viewTopBg = viewTopBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionalActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionalActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the layout's ConstraintLayout, which bind relies on for its
    // casts; the optional attach is done by addView below.
    View root = inflater.inflate(R.layout.optional_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionalActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A miss breaks out with id still on the failed lookup; since the order follows the fields,
    // RlBottom is reported ahead of banner when both are absent.
    missingId: {
      id = R.id.RlBottom;
      RelativeLayout RlBottom = ViewBindings.findChildViewById(rootView, id);
      if (RlBottom == null) {
        break missingId;
      }

      id = R.id.banner;
      // The lookup checks only presence; a view under this id that is not a Banner fails with
      // ClassCastException at this assignment.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups and does not change id, so a root that is not
      // a ConstraintLayout throws ClassCastException here rather than the missing-view error.
      ConstraintLayout ctl = (ConstraintLayout) rootView;

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBackBlank;
      ImageView ivBackBlank = ViewBindings.findChildViewById(rootView, id);
      if (ivBackBlank == null) {
        break missingId;
      }

      id = R.id.ivOpen;
      ImageView ivOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.nsl;
      NestedScrollView nsl = ViewBindings.findChildViewById(rootView, id);
      if (nsl == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tvAddCart;
      TextView tvAddCart = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCart == null) {
        break missingId;
      }

      id = R.id.tvBtn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOpen;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tvRule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      id = R.id.viewTopBg;
      View viewTopBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBg == null) {
        break missingId;
      }

      // The first argument repeats the cast from ctl, which has already succeeded, so it cannot
      // fail at this point.
      return new OptionalActivityBinding((ConstraintLayout) rootView, RlBottom, banner, ctl, ivBack,
          ivBackBlank, ivOpen, nsl, recycler, rlTop, tvAddCart, tvBtn, tvName, tvOpen, tvRule,
          viewLine, viewTop, viewTopBg);
    }
    // Turns the id of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
