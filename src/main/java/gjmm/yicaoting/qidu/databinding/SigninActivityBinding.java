/*
 * Wraps the signin_activity layout in one object that holds typed references to its root
 * LinearLayout and 14 child views, two of them RecyclerViews. Both inflate overloads pass the new
 * tree to bind. bind resolves each id in a fixed order and builds the binding only when none is
 * missing. A missing id raises a NullPointerException with its resource name, so a returned
 * binding never holds a null view.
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
 * Holds the views of signin_activity. bind fails fast with a named id instead of leaving any field
 * null.
 */
public final class SigninActivityBinding implements ViewBinding {
  /**
   * The view that was passed to bind, cast to LinearLayout; callers get it through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Here ctl is typed LinearLayout, so under this layout the id ctl must name a LinearLayout,
   * whatever class the same id has in other layouts.
   */
  @NonNull
  public final LinearLayout ctl;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivRect;

  @NonNull
  public final ImageView ivTopBg;

  /**
   * The two RecyclerViews are only bound here; the binding sets no adapter or layout manager on
   * them.
   */
  @NonNull
  public final RecyclerView recyclerDay;

  @NonNull
  public final RecyclerView recyclerTask;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvGoShop;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvSignHintDes;

  @NonNull
  public final TextView tvSignHintTitle;

  /**
   * Typed as plain View, so any view class with this id is accepted without a cast failure.
   */
  @NonNull
  public final View viewClick;

  /**
   * Private, so only bind can create a binding, after all 14 lookups have returned non-null.
   */
  private SigninActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout ctl, @NonNull ImageView ivIcon, @NonNull ImageView ivRect,
      @NonNull ImageView ivTopBg, @NonNull RecyclerView recyclerDay,
      @NonNull RecyclerView recyclerTask, @NonNull TextView tvBtn, @NonNull TextView tvGoShop,
      @NonNull TextView tvNum, @NonNull TextView tvRecord, @NonNull TextView tvSignHintDes,
      @NonNull TextView tvSignHintTitle, @NonNull View viewClick) {
    this.rootView = rootView;
    this.back = back;
    this.ctl = ctl;
    this.ivIcon = ivIcon;
    this.ivRect = ivRect;
    this.ivTopBg = ivTopBg;
    this.recyclerDay = recyclerDay;
    this.recyclerTask = recyclerTask;
    this.tvBtn = tvBtn;
    this.tvGoShop = tvGoShop;
    this.tvNum = tvNum;
    this.tvRecord = tvRecord;
    this.tvSignHintDes = tvSignHintDes;
    this.tvSignHintTitle = tvSignHintTitle;
    this.viewClick = viewClick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SigninActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller must add the returned root to a hierarchy.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false, since addView is called on it.
   */
  @NonNull
  public static SigninActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params and does not attach, so the root, not
    // parent, is returned and added below at most once.
    View root = inflater.inflate(R.layout.signin_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout that contains all 14 ids; the first missing one raises
   * NullPointerException, and a root of another class fails at the final cast.
   */
  @NonNull
  public static SigninActivityBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    // Each null check breaks out of this labeled block to the throw, with id holding the failed
    // id.
    missingId: {
      // The checks run in this order, so if both back and viewClick are absent, only back is
      // reported.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.ctl;
      LinearLayout ctl = ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivRect;
      ImageView ivRect = ViewBindings.findChildViewById(rootView, id);
      if (ivRect == null) {
        break missingId;
      }

      id = R.id.ivTopBg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.recycler_day;
      RecyclerView recyclerDay = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDay == null) {
        break missingId;
      }

      id = R.id.recyclerTask;
      RecyclerView recyclerTask = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTask == null) {
        break missingId;
      }

      id = R.id.tvBtn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_go_shop;
      TextView tvGoShop = ViewBindings.findChildViewById(rootView, id);
      if (tvGoShop == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_sign_hint_des;
      TextView tvSignHintDes = ViewBindings.findChildViewById(rootView, id);
      if (tvSignHintDes == null) {
        break missingId;
      }

      id = R.id.tv_sign_hint_title;
      TextView tvSignHintTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSignHintTitle == null) {
        break missingId;
      }

      id = R.id.viewClick;
      View viewClick = ViewBindings.findChildViewById(rootView, id);
      if (viewClick == null) {
        break missingId;
      }

      // Runs only after every lookup succeeded; the root's class is checked here by the cast.
      return new SigninActivityBinding((LinearLayout) rootView, back, ctl, ivIcon, ivRect, ivTopBg,
          recyclerDay, recyclerTask, tvBtn, tvGoShop, tvNum, tvRecord, tvSignHintDes,
          tvSignHintTitle, viewClick);
    }
    // getResourceName turns the int id into a package:type/entry name, so the message names the
    // missing view, for example one ending in id/viewClick.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
