/*
 * Holds typed references for the yicaoting_activity screen: a FrameLayout root containing a top
 * bar, a nested scroll view, a RecyclerView, an XTabLayout, a height-wrapping ViewPager and
 * several text and image views. inflate builds the tree and passes the root to bind. bind takes
 * the root as flParent and then resolves the fourteen other children one by one in a fixed order.
 * The holder is built only when every lookup succeeds; otherwise a NullPointerException names the
 * first missing id, so any field read after a successful bind is non-null.
 */
package gjmm.yicaoting.qidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.androidkun.xtablayout.XTabLayout;

import gjmm.global.mami.kotlin.protogenesis.WrapContentHeightViewPager;
import gjmm.yicaoting.qidu.R;

public final class YicaotingActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same FrameLayout as rootView, exposed under its own name; bind assigns it by casting the
   * root.
   */
  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final NestedScrollView nsl;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvNewPeopleTitle;

  @NonNull
  public final TextView tvTime;

  /**
   * Comes from the project's protogenesis package, so the layout's vPager element must be that
   * class for the assignment in bind to succeed.
   */
  @NonNull
  public final WrapContentHeightViewPager vPager;

  @NonNull
  public final View viewTop;

  @NonNull
  public final View viewTopBg;

  /**
   * From the xtablayout library; bind casts the lookup result to this type on assignment.
   */
  @NonNull
  public final XTabLayout xTab;

  /**
   * Field order follows the lookup order in bind, and every argument is one that bind has already
   * checked for null.
   */
  private YicaotingActivityBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flParent,
      @NonNull ImageView ivBack, @NonNull ImageView ivTopBg, @NonNull NestedScrollView nsl,
      @NonNull RecyclerView recycler, @NonNull RelativeLayout rlTop, @NonNull TextView tvDes,
      @NonNull TextView tvGoodsTitle, @NonNull TextView tvMore, @NonNull TextView tvNewPeopleTitle,
      @NonNull TextView tvTime, @NonNull WrapContentHeightViewPager vPager,
      @NonNull View viewTop, @NonNull View viewTopBg, @NonNull XTabLayout xTab) {
    this.rootView = rootView;
    this.flParent = flParent;
    this.ivBack = ivBack;
    this.ivTopBg = ivTopBg;
    this.nsl = nsl;
    this.recycler = recycler;
    this.rlTop = rlTop;
    this.tvDes = tvDes;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvMore = tvMore;
    this.tvNewPeopleTitle = tvNewPeopleTitle;
    this.tvTime = tvTime;
    this.vPager = vPager;
    this.viewTop = viewTop;
    this.viewTopBg = viewTopBg;
    this.xTab = xTab;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YicaotingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YicaotingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only decides what layout params the root gets, and attachment is left to addView.
    // addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.yicaoting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YicaotingActivityBinding bind(@NonNull View rootView) {
    // The root layout doubles as flParent; the remaining children are looked up in turn.
    FrameLayout flParent = (FrameLayout) rootView;

    int id;
    // Fourteen lookups share the single id variable, which is reassigned before each one, so a
    // break leaves it on the id that failed. For example, a layout with ivBack and ivTopBg but no
    // nsl reports nsl.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivTopBg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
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

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvGoodsTitle;
      TextView tvGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvNewPeopleTitle;
      TextView tvNewPeopleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPeopleTitle == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.vPager;
      WrapContentHeightViewPager vPager = ViewBindings.findChildViewById(rootView, id);
      if (vPager == null) {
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

      id = R.id.xTab;
      XTabLayout xTab = ViewBindings.findChildViewById(rootView, id);
      if (xTab == null) {
        break missingId;
      }

      // Reached only after all fourteen searches succeed. This second cast of rootView is to the
      // same FrameLayout type already checked when flParent was taken.
      return new YicaotingActivityBinding((FrameLayout) rootView, flParent, ivBack, ivTopBg, nsl,
          recycler, rlTop, tvDes, tvGoodsTitle, tvMore, tvNewPeopleTitle, tvTime, vPager, viewTop,
          viewTopBg, xTab);
    }
    // Resolves the numeric id to its resource name only on this failure path, so the message shows
    // a readable package:type/entry name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
