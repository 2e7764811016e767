/*
 * Binds the views of the my_coin_activity layout to typed fields so callers can use them without
 * their own lookups. Both inflate overloads end in bind. bind finds eighteen child views by id in
 * a fixed order and builds the binding only when every one is present. Otherwise it throws, naming
 * the first id it could not find. The root must be a ConstraintLayout, because bind casts it to
 * that type. An instance holds nothing but these final view references.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gjmm.yicaoting.qidu.R;

public final class MyCoinActivityBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot(), which returns it typed as a ConstraintLayout
   * rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is set once by the private constructor and is never null, since bind
   * constructs only after every lookup has succeeded.
   */
  @NonNull
  public final ConstraintLayout clt;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final NestedScrollView nsl;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvBtn1;

  @NonNull
  public final TextView tvBtn2;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final View viewTitleBg;

  @NonNull
  public final View viewTop;

  @NonNull
  public final View viewTopBg;

  /**
   * Private, so bind is the only way to build an instance, and bind passes only views it has
   * already found under rootView.
   */
  private MyCoinActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clt,
      @NonNull ImageView ivBack, @NonNull ImageView ivEmpty, @NonNull LinearLayout llEmpty,
      @NonNull NestedScrollView nsl, @NonNull RecyclerView recycler, @NonNull TextView tvBtn1,
      @NonNull TextView tvBtn2, @NonNull TextView tvEmpty, @NonNull TextView tvHint,
      @NonNull TextView tvNum, @NonNull TextView tvRule, @NonNull TextView tvTitle,
      @NonNull TextView tvTitle1, @NonNull TextView tvTitle2, @NonNull View viewTitleBg,
      @NonNull View viewTop, @NonNull View viewTopBg) {
    this.rootView = rootView;
    this.clt = clt;
    this.ivBack = ivBack;
    this.ivEmpty = ivEmpty;
    this.llEmpty = llEmpty;
    this.nsl = nsl;
    this.recycler = recycler;
    this.tvBtn1 = tvBtn1;
    this.tvBtn2 = tvBtn2;
    this.tvEmpty = tvEmpty;
    this.tvHint = tvHint;
    this.tvNum = tvNum;
    this.tvRule = tvRule;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.viewTitleBg = viewTitleBg;
    this.viewTop = viewTop;
    this.viewTopBg = viewTopBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is not added to any container and gets no
   * layout params from one until a caller adds it somewhere.
   */
  @NonNull
  public static MyCoinActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or the addView call throws a
   * NullPointerException; when it is false, a parent may still be passed so the inflater can build
   * layout params for that parent type.
   */
  @NonNull
  public static MyCoinActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching is requested, because inflating with attach set would
    // return the parent instead of the inflated root that bind needs.
    View root = inflater.inflate(R.layout.my_coin_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root was added to the parent, so a missing view is reported only once
    // the root is already inside that parent.
    return bind(root);
  }

  /**
   * Accepts a root inflated anywhere, including by the inflate overloads; it must contain all
   * eighteen ids and itself be a ConstraintLayout.
   */
  @NonNull
  public static MyCoinActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // id is reassigned before each lookup, so whenever a lookup breaks out of the block, id
      // names exactly the view that was missing.
      id = R.id.clt;
      ConstraintLayout clt = ViewBindings.findChildViewById(rootView, id);
      if (clt == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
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

      id = R.id.tvBtn1;
      TextView tvBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn1 == null) {
        break missingId;
      }

      id = R.id.tvBtn2;
      TextView tvBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn2 == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.viewTitleBg;
      View viewTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleBg == null) {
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

      // Reached only after all eighteen lookups succeed; the cast throws ClassCastException if the
      // layout's top element is not a ConstraintLayout.
      return new MyCoinActivityBinding((ConstraintLayout) rootView, clt, ivBack, ivEmpty, llEmpty,
          nsl, recycler, tvBtn1, tvBtn2, tvEmpty, tvHint, tvNum, tvRule, tvTitle, tvTitle1, tvTitle2,
          viewTitleBg, viewTop, viewTopBg);
    }
    // Example: if tvRule is absent, the block is left with id equal to R.id.tvRule, and
    // getResourceName turns that into the resource's full name, so the message names the view
    // instead of printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a binding with some fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
