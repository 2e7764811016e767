/*
 * Binds the views of the buy_vip_activity layout to typed fields under a RelativeLayout root. The
 * two inflate methods inflate the layout and hand the root to bind. bind walks through the
 * required ids one at a time and stops at the first one not found. It then throws with that view's
 * resource name, so an instance is only created when every listed view is present. After that, the
 * public fields are fixed for the binding's lifetime. They can be read directly by whatever screen
 * uses the binding, and getRoot gives the top view to set as content.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import gjmm.yicaoting.qidu.R;

public final class BuyVipActivityBinding implements ViewBinding {
  /**
   * The only private view field; it is the view bind received, cast to RelativeLayout, and getRoot
   * returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field here, it is final and set once by the constructor. Changing which
   * views the binding holds means changing the field, the constructor parameter, the assignment,
   * the lookup and the constructor call together.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView cardRecyclerView;

  /**
   * Typed as plain View, so any class of view with id center passes the lookup; only its presence
   * is checked.
   */
  @NonNull
  public final View center;

  @NonNull
  public final ImageView ivBackDark;

  @NonNull
  public final ImageView ivBackGold;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBubble;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivRenewTag;

  @NonNull
  public final ImageView ivStdBg;

  /**
   * The fields ending in 1 are bound from their own ids, such as iv_std_bg1 beside iv_std_bg. The
   * layout must contain both views of each pair, or bind fails on whichever comes first in lookup
   * order.
   */
  @NonNull
  public final ImageView ivStdBg1;

  @NonNull
  public final ImageView ivStdName;

  @NonNull
  public final ImageView ivStdName1;

  @NonNull
  public final ImageView ivVipIcon;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final RecyclerView recyclerIcon;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlCardParent;

  @NonNull
  public final RelativeLayout rlPrimeStd;

  @NonNull
  public final RelativeLayout rlPrimeStd1;

  @NonNull
  public final RecyclerView rvVipData;

  /**
   * This is the AndroidX AppCompat Toolbar, not the framework android.widget.Toolbar. A framework
   * Toolbar in the layout under id toolbar would fail the cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAccountDes;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvBubble;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRenew;

  @NonNull
  public final TextView tvRenewTag;

  @NonNull
  public final TextView tvStdDes;

  @NonNull
  public final TextView tvStdDes1;

  @NonNull
  public final TextView tvTitleDark;

  @NonNull
  public final TextView tvTitleDark1;

  /**
   * Typed as plain View like center and viewTopBg, so these three lookups can fail only by
   * absence, never by class.
   */
  @NonNull
  public final View viewTop;

  @NonNull
  public final View viewTopBg;

  @NonNull
  public final RelativeLayout vipLock;

  @NonNull
  public final RelativeLayout vipLock1;

  /**
   * Parameter order must match the order of arguments in bind's constructor call. Several
   * neighbouring parameters share a type, such as ivStdBg and ivStdBg1, so a swap would still
   * compile but give a field the wrong view.
   */
  private BuyVipActivityBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull RecyclerView cardRecyclerView, @NonNull View center, @NonNull ImageView ivBackDark,
      @NonNull ImageView ivBackGold, @NonNull ImageView ivBg, @NonNull ImageView ivBubble,
      @NonNull ImageView ivHead, @NonNull ImageView ivRenewTag, @NonNull ImageView ivStdBg,
      @NonNull ImageView ivStdBg1, @NonNull ImageView ivStdName, @NonNull ImageView ivStdName1,
      @NonNull ImageView ivVipIcon, @NonNull LinearLayout llBtn, @NonNull RecyclerView recyclerIcon,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlCardParent,
      @NonNull RelativeLayout rlPrimeStd, @NonNull RelativeLayout rlPrimeStd1,
      @NonNull RecyclerView rvVipData, @NonNull Toolbar toolbar, @NonNull TextView tvAccountDes,
      @NonNull TextView tvBtn, @NonNull TextView tvBubble, @NonNull TextView tvName,
      @NonNull TextView tvRenew, @NonNull TextView tvRenewTag, @NonNull TextView tvStdDes,
      @NonNull TextView tvStdDes1, @NonNull TextView tvTitleDark, @NonNull TextView tvTitleDark1,
      @NonNull View viewTop, @NonNull View viewTopBg, @NonNull RelativeLayout vipLock,
      @NonNull RelativeLayout vipLock1) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.cardRecyclerView = cardRecyclerView;
    this.center = center;
    this.ivBackDark = ivBackDark;
    this.ivBackGold = ivBackGold;
    this.ivBg = ivBg;
    this.ivBubble = ivBubble;
    this.ivHead = ivHead;
    this.ivRenewTag = ivRenewTag;
    this.ivStdBg = ivStdBg;
    this.ivStdBg1 = ivStdBg1;
    this.ivStdName = ivStdName;
    this.ivStdName1 = ivStdName1;
    this.ivVipIcon = ivVipIcon;
    this.llBtn = llBtn;
    this.recyclerIcon = recyclerIcon;
    this.rlBottom = rlBottom;
    this.rlCardParent = rlCardParent;
    this.rlPrimeStd = rlPrimeStd;
    this.rlPrimeStd1 = rlPrimeStd1;
    this.rvVipData = rvVipData;
    this.toolbar = toolbar;
    this.tvAccountDes = tvAccountDes;
    this.tvBtn = tvBtn;
    this.tvBubble = tvBubble;
    this.tvName = tvName;
    this.tvRenew = tvRenew;
    this.tvRenewTag = tvRenewTag;
    this.tvStdDes = tvStdDes;
    this.tvStdDes1 = tvStdDes1;
    this.tvTitleDark = tvTitleDark;
    this.tvTitleDark1 = tvTitleDark1;
    this.viewTop = viewTop;
    this.viewTopBg = viewTopBg;
    this.vipLock = vipLock;
    this.vipLock1 = vipLock1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyVipActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent for its layout parameters; use the three-argument
    // form when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyVipActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater, and attaching happens through addView below. If
    // attachToParent is true while parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.buy_vip_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyVipActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow alphabetical order of the ids, starting with app_bar. Because id is
    // overwritten before each search, a break carries the id of the first missing view, and later
    // views are not searched. For example, if iv_bg is absent, the loop over ids stops after
    // iv_back_gold succeeds, and the exception names iv_bg.
    missingId: {
      id = R.id.app_bar;
      // findChildViewById is generic, so the cast to AppBarLayout happens at this assignment. A
      // view of another class under app_bar throws ClassCastException, not the missing-view
      // exception.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.card_recyclerView;
      RecyclerView cardRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cardRecyclerView == null) {
        break missingId;
      }

      id = R.id.center;
      View center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.iv_back_dark;
      ImageView ivBackDark = ViewBindings.findChildViewById(rootView, id);
      if (ivBackDark == null) {
        break missingId;
      }

      id = R.id.iv_back_gold;
      ImageView ivBackGold = ViewBindings.findChildViewById(rootView, id);
      if (ivBackGold == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_bubble;
      ImageView ivBubble = ViewBindings.findChildViewById(rootView, id);
      if (ivBubble == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_renew_tag;
      ImageView ivRenewTag = ViewBindings.findChildViewById(rootView, id);
      if (ivRenewTag == null) {
        break missingId;
      }

      id = R.id.iv_std_bg;
      ImageView ivStdBg = ViewBindings.findChildViewById(rootView, id);
      if (ivStdBg == null) {
        break missingId;
      }

      // The suffixed ids are checked right after their unsuffixed partners, so the error reports
      // the first absent member in this sequence.
      id = R.id.iv_std_bg1;
      ImageView ivStdBg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStdBg1 == null) {
        break missingId;
      }

      id = R.id.iv_std_name;
      ImageView ivStdName = ViewBindings.findChildViewById(rootView, id);
      if (ivStdName == null) {
        break missingId;
      }

      id = R.id.iv_std_name1;
      ImageView ivStdName1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStdName1 == null) {
        break missingId;
      }

      id = R.id.iv_vip_icon;
      ImageView ivVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVipIcon == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      // The view under ll_btn must be a LinearLayout or subclass, for the same assignment cast
      // reason as app_bar.
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.recyclerIcon;
      RecyclerView recyclerIcon = ViewBindings.findChildViewById(rootView, id);
      if (recyclerIcon == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_card_parent;
      RelativeLayout rlCardParent = ViewBindings.findChildViewById(rootView, id);
      if (rlCardParent == null) {
        break missingId;
      }

      id = R.id.rl_prime_std;
      RelativeLayout rlPrimeStd = ViewBindings.findChildViewById(rootView, id);
      if (rlPrimeStd == null) {
        break missingId;
      }

      id = R.id.rl_prime_std1;
      RelativeLayout rlPrimeStd1 = ViewBindings.findChildViewById(rootView, id);
      if (rlPrimeStd1 == null) {
        break missingId;
      }

      id = R.id.rv_vip_data;
      RecyclerView rvVipData = ViewBindings.findChildViewById(rootView, id);
      if (rvVipData == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Throws ClassCastException here if the view under this id is not an AppCompat Toolbar or
      // subclass.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_account_des;
      TextView tvAccountDes = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountDes == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_bubble;
      TextView tvBubble = ViewBindings.findChildViewById(rootView, id);
      if (tvBubble == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_renew;
      TextView tvRenew = ViewBindings.findChildViewById(rootView, id);
      if (tvRenew == null) {
        break missingId;
      }

      id = R.id.tv_renew_tag;
      TextView tvRenewTag = ViewBindings.findChildViewById(rootView, id);
      if (tvRenewTag == null) {
        break missingId;
      }

      id = R.id.tv_std_des;
      TextView tvStdDes = ViewBindings.findChildViewById(rootView, id);
      if (tvStdDes == null) {
        break missingId;
      }

      id = R.id.tv_std_des1;
      TextView tvStdDes1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStdDes1 == null) {
        break missingId;
      }

      id = R.id.tv_title_dark;
      TextView tvTitleDark = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDark == null) {
        break missingId;
      }

      id = R.id.tv_title_dark1;
      TextView tvTitleDark1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDark1 == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      id = R.id.view_top_bg;
      View viewTopBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBg == null) {
        break missingId;
      }

      id = R.id.vip_lock;
      // vip_lock and vip_lock1 are the last pair checked. A layout missing only these still fails,
      // after every earlier lookup has run.
      RelativeLayout vipLock = ViewBindings.findChildViewById(rootView, id);
      if (vipLock == null) {
        break missingId;
      }

      id = R.id.vip_lock1;
      RelativeLayout vipLock1 = ViewBindings.findChildViewById(rootView, id);
      if (vipLock1 == null) {
        break missingId;
      }

      // Reached only after every lookup in the block returned non-null. The cast requires the
      // layout's top element to be a RelativeLayout, matching the type that getRoot declares.
      return new BuyVipActivityBinding((RelativeLayout) rootView, appBar, cardRecyclerView, center,
          ivBackDark, ivBackGold, ivBg, ivBubble, ivHead, ivRenewTag, ivStdBg, ivStdBg1, ivStdName,
          ivStdName1, ivVipIcon, llBtn, recyclerIcon, rlBottom, rlCardParent, rlPrimeStd,
          rlPrimeStd1, rvVipData, toolbar, tvAccountDes, tvBtn, tvBubble, tvName, tvRenew,
          tvRenewTag, tvStdDes, tvStdDes1, tvTitleDark, tvTitleDark1, viewTop, viewTopBg, vipLock,
          vipLock1);
    }
    // getResourceName gives the readable package, type and entry name for the stored id. The
    // message then points to the exact missing view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
