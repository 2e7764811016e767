/*
 * Inflates the activity_new_seckill layout, whose root is a MySwipeRefreshLayout, and exposes
 * twelve typed views: eleven found beneath the root, plus the root again as srf. Both inflate
 * overloads lead to bind. bind searches for each required ID in order and calls the private
 * constructor only when every search succeeds. If a view is missing, bind throws a
 * NullPointerException naming the first absent ID.
 */
package gjmm.yicaoting.qidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.google.android.material.appbar.AppBarLayout;

import gjmm.global.mami.kotlin.seckill.MySwipeRefreshLayout;
import gjmm.yicaoting.qidu.R;

public final class ActivityNewSeckillBinding implements ViewBinding {
  @NonNull
  private final MySwipeRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final RecyclerView recyclerTop;

  @NonNull
  public final RelativeLayout rlTitleBg;

  /**
   * The same object as rootView, because bind assigns it from the root instead of searching for
   * it.
   */
  @NonNull
  public final MySwipeRefreshLayout srf;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final ViewPager vPage;

  /**
   * Declared as plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final XTabLayout xTab;

  /**
   * Only bind calls this, passing the root twice, as rootView and as srf.
   */
  private ActivityNewSeckillBinding(@NonNull MySwipeRefreshLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView back, @NonNull ImageView ivTitle,
      @NonNull ImageView ivTop, @NonNull LinearLayout llBg, @NonNull RecyclerView recyclerTop,
      @NonNull RelativeLayout rlTitleBg, @NonNull MySwipeRefreshLayout srf,
      @NonNull TextView tvHint, @NonNull ViewPager vPage, @NonNull View viewLine,
      @NonNull XTabLayout xTab) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.back = back;
    this.ivTitle = ivTitle;
    this.ivTop = ivTop;
    this.llBg = llBg;
    this.recyclerTop = recyclerTop;
    this.rlTitleBg = rlTitleBg;
    this.srf = srf;
    this.tvHint = tvHint;
    this.vPage = vPage;
    this.viewLine = viewLine;
    this.xTab = xTab;
  }

  @Override
  @NonNull
  public MySwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewSeckillBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are not turned into LayoutParams and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewSeckillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. A given parent only shapes the root's LayoutParams, and the add
    // happens separately below.
    View root = inflater.inflate(R.layout.activity_new_seckill, parent, false);
    // When the flag is true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewSeckillBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks out of this block, bypassing the return and reaching the throw.
    missingId: {
      // id is stored before every lookup so that the failing one can be named after a break.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.recyclerTop;
      RecyclerView recyclerTop = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTop == null) {
        break missingId;
      }

      id = R.id.rl_title_bg;
      RelativeLayout rlTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleBg == null) {
        break missingId;
      }

      // The root itself, taken without a lookup. The cast runs once the seven preceding views are
      // found and throws ClassCastException if the root is another type.
      MySwipeRefreshLayout srf = (MySwipeRefreshLayout) rootView;

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.vPage;
      ViewPager vPage = ViewBindings.findChildViewById(rootView, id);
      if (vPage == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.xTab;
      // XTabLayout comes from a library; the result is cast to it, so a view with this ID of
      // another type fails here.
      XTabLayout xTab = ViewBindings.findChildViewById(rootView, id);
      if (xTab == null) {
        break missingId;
      }

      // All eleven child lookups succeeded; rootView is cast again and becomes both the root and
      // srf.
      return new ActivityNewSeckillBinding((MySwipeRefreshLayout) rootView, appBar, back, ivTitle,
          ivTop, llBg, recyclerTop, rlTitleBg, srf, tvHint, vPage, viewLine, xTab);
    }
    // Example: if tv_hint is missing while everything before it exists, id equals R.id.tv_hint and
    // the message ends in "<package>:id/tv_hint"; vPage, view_line and xTab are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
