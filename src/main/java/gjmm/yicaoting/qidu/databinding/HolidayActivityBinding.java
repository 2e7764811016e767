/*
 * Binds the views of the holiday_activity layout to typed, non-null public fields, so callers can
 * use them without doing their own lookups. Both inflate overloads inflate the layout and pass its
 * root to bind. bind looks up each child id in a fixed sequence and stops at the first one that is
 * absent. It then throws a NullPointerException that carries that id's resource name. When every
 * lookup succeeds, bind casts the root to RelativeLayout and hands it with all found views to the
 * private constructor, which only stores them, and getRoot later returns that same root.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.youth.banner.Banner;

import gjmm.yicaoting.qidu.R;

/**
 * Each instance wraps exactly one inflated tree. Every call to inflate or bind builds a new
 * instance, so bindings made on different trees never share view references.
 */
public final class HolidayActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as RelativeLayout. A layout
   * whose top element is another type never gets here, because the cast in bind throws
   * ClassCastException first.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Capitalised unlike its siblings because each field takes the exact name of its id, here
   * R.id.RlBottom, as the lookup in bind shows.
   */
  @NonNull
  public final RelativeLayout RlBottom;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * One of two Banner fields; banner and imgBanner come from different ids, so mixing them up
   * still compiles but drives the wrong widget.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final CoordinatorLayout cdl;

  @NonNull
  public final ConstraintLayout clInvite;

  @NonNull
  public final Banner imgBanner;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackBlank;

  @NonNull
  public final ImageView ivBtn;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivImg2;

  @NonNull
  public final ImageView ivImgAllowance;

  @NonNull
  public final ImageView ivImgPrize;

  @NonNull
  public final ImageView ivLink;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final ImageView ivSecKillTitle;

  @NonNull
  public final LinearLayout llAllowance;

  @NonNull
  public final LinearLayout llBook;

  @NonNull
  public final LinearLayout llSecKill;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * One of three RecyclerView fields (recycler, recyclerAllowance, recyclerGraph), each filled
   * from its own id, so the type alone does not tell them apart.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerAllowance;

  @NonNull
  public final RecyclerView recyclerGraph;

  @NonNull
  public final RelativeLayout rlBonus;

  @NonNull
  public final RelativeLayout rlBookList;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rlUser;

  /**
   * secKillPage and vPage are both ViewPagers, and secKillTab and xTab are both XTabLayouts; each
   * of these pairs is bound from two distinct ids.
   */
  @NonNull
  public final ViewPager secKillPage;

  @NonNull
  public final XTabLayout secKillTab;

  @NonNull
  public final TextView tvAddCart;

  @NonNull
  public final TextView tvBookList;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvInviteHint;

  @NonNull
  public final TextView tvInviteNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvSecKillTitle;

  @NonNull
  public final TextView tvTetle;

  @NonNull
  public final TextView tvTetle2;

  @NonNull
  public final TextView tvdes1;

  @NonNull
  public final TextView tvdes2;

  @NonNull
  public final ViewPager vPage;

  /**
   * Typed as plain View, so only View methods are available on it without a cast; the same holds
   * for viewTop and viewTopBg.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewTop;

  @NonNull
  public final View viewTopBg;

  @NonNull
  public final XTabLayout xTab;

  /**
   * Private, so the only way to get an instance is through bind. It stores each argument as given
   * and does no null checks of its own, relying on bind having already rejected every null lookup.
   */
  private HolidayActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout RlBottom, @NonNull AppBarLayout appBar, @NonNull Banner banner,
      @NonNull CoordinatorLayout cdl, @NonNull ConstraintLayout clInvite,
      @NonNull Banner imgBanner, @NonNull ImageView ivArrow, @NonNull ImageView ivBack,
      @NonNull ImageView ivBackBlank, @NonNull ImageView ivBtn, @NonNull ImageView ivGift,
      @NonNull ImageView ivImg, @NonNull ImageView ivImg2, @NonNull ImageView ivImgAllowance,
      @NonNull ImageView ivImgPrize, @NonNull ImageView ivLink, @NonNull ImageView ivOpen,
      @NonNull ImageView ivSecKillTitle, @NonNull LinearLayout llAllowance,
      @NonNull LinearLayout llBook, @NonNull LinearLayout llSecKill, @NonNull LinearLayout llTitle,
      @NonNull RecyclerView recycler, @NonNull RecyclerView recyclerAllowance,
      @NonNull RecyclerView recyclerGraph, @NonNull RelativeLayout rlBonus,
      @NonNull RelativeLayout rlBookList, @NonNull RelativeLayout rlTop,
      @NonNull RelativeLayout rlUser, @NonNull ViewPager secKillPage,
      @NonNull XTabLayout secKillTab, @NonNull TextView tvAddCart, @NonNull TextView tvBookList,
      @NonNull TextView tvBtn, @NonNull TextView tvInviteHint, @NonNull TextView tvInviteNum,
      @NonNull TextView tvName, @NonNull TextView tvOpen, @NonNull TextView tvRule,
      @NonNull TextView tvSecKillTitle, @NonNull TextView tvTetle, @NonNull TextView tvTetle2,
      @NonNull TextView tvdes1, @NonNull TextView tvdes2, @NonNull ViewPager vPage,
      @NonNull View viewLine, @NonNull View viewTop, @NonNull View viewTopBg,
      @NonNull XTabLayout xTab) {
    this.rootView = rootView;
    this.RlBottom = RlBottom;
    this.appBar = appBar;
    this.banner = banner;
    this.cdl = cdl;
    this.clInvite = clInvite;
    this.imgBanner = imgBanner;
    this.ivArrow = ivArrow;
    this.ivBack = ivBack;
    this.ivBackBlank = ivBackBlank;
    this.ivBtn = ivBtn;
    this.ivGift = ivGift;
    this.ivImg = ivImg;
    this.ivImg2 = ivImg2;
    this.ivImgAllowance = ivImgAllowance;
    this.ivImgPrize = ivImgPrize;
    this.ivLink = ivLink;
    this.ivOpen = ivOpen;
    this.ivSecKillTitle = ivSecKillTitle;
    this.llAllowance = llAllowance;
    this.llBook = llBook;
    this.llSecKill = llSecKill;
    this.llTitle = llTitle;
    this.recycler = recycler;
    this.recyclerAllowance = recyclerAllowance;
    this.recyclerGraph = recyclerGraph;
    this.rlBonus = rlBonus;
    this.rlBookList = rlBookList;
    this.rlTop = rlTop;
    this.rlUser = rlUser;
    this.secKillPage = secKillPage;
    this.secKillTab = secKillTab;
    this.tvAddCart = tvAddCart;
    this.tvBookList = tvBookList;
    this.tvBtn = tvBtn;
    this.tvInviteHint = tvInviteHint;
    this.tvInviteNum = tvInviteNum;
    this.tvName = tvName;
    this.tvOpen = tvOpen;
    this.tvRule = tvRule;
    this.tvSecKillTitle = tvSecKillTitle;
    this.tvTetle = tvTetle;
    this.tvTetle2 = tvTetle2;
    this.tvdes1 = tvdes1;
    this.tvdes2 = tvdes2;
    this.vPage = vPage;
    this.viewLine = viewLine;
    this.viewTop = viewTop;
    this.viewTopBg = viewTopBg;
    this.xTab = xTab;
  }

  /**
   * Narrows the View return type of ViewBinding to RelativeLayout, so callers get the root without
   * a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolidayActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the attach branch in the three-argument overload is never
    // taken on this path and the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolidayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. The parent, when given, still supplies LayoutParams for that root, and any attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.holiday_activity, parent, false);
    // Precondition: attachToParent set to true needs a non-null parent, because addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, but its lookups only search beneath root, so attaching changes
    // nothing about which views are found.
    return bind(root);
  }

  /**
   * Also accepts a root inflated elsewhere. Every required id must exist somewhere beneath it, and
   * the root itself must be a RelativeLayout for the final cast.
   */
  @NonNull
  public static HolidayActivityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The block can only be left by a break or by the return at its end. Reaching the code after
    // it therefore means some lookup failed, and id still holds that lookup's id.
    missingId: {
      // id is assigned before each lookup so that, after a break, it names the view that was not
      // found. Lookups run in this order, so if both RlBottom and xTab are absent, only RlBottom
      // is reported.
      id = R.id.RlBottom;
      // findChildViewById returns null when no descendant carries the id, and each null check
      // below depends on that instead of on an exception.
      RelativeLayout RlBottom = ViewBindings.findChildViewById(rootView, id);
      if (RlBottom == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.banner;
      // The generic return type is cast at this assignment. If the view with this id is of an
      // incompatible class, a ClassCastException is thrown here instead of a break.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cdl;
      CoordinatorLayout cdl = ViewBindings.findChildViewById(rootView, id);
      if (cdl == null) {
        break missingId;
      }

      id = R.id.clInvite;
      ConstraintLayout clInvite = ViewBindings.findChildViewById(rootView, id);
      if (clInvite == null) {
        break missingId;
      }

      id = R.id.imgBanner;
      Banner imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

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

      id = R.id.ivBtn;
      ImageView ivBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivBtn == null) {
        break missingId;
      }

      id = R.id.ivGift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.ivImg;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ivImg2;
      ImageView ivImg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg2 == null) {
        break missingId;
      }

      id = R.id.ivImgAllowance;
      ImageView ivImgAllowance = ViewBindings.findChildViewById(rootView, id);
      if (ivImgAllowance == null) {
        break missingId;
      }

      id = R.id.ivImgPrize;
      ImageView ivImgPrize = ViewBindings.findChildViewById(rootView, id);
      if (ivImgPrize == null) {
        break missingId;
      }

      id = R.id.ivLink;
      ImageView ivLink = ViewBindings.findChildViewById(rootView, id);
      if (ivLink == null) {
        break missingId;
      }

      id = R.id.ivOpen;
      ImageView ivOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.ivSecKillTitle;
      ImageView ivSecKillTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivSecKillTitle == null) {
        break missingId;
      }

      id = R.id.llAllowance;
      LinearLayout llAllowance = ViewBindings.findChildViewById(rootView, id);
      if (llAllowance == null) {
        break missingId;
      }

      id = R.id.llBook;
      LinearLayout llBook = ViewBindings.findChildViewById(rootView, id);
      if (llBook == null) {
        break missingId;
      }

      id = R.id.llSecKill;
      LinearLayout llSecKill = ViewBindings.findChildViewById(rootView, id);
      if (llSecKill == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recyclerAllowance;
      RecyclerView recyclerAllowance = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAllowance == null) {
        break missingId;
      }

      id = R.id.recyclerGraph;
      RecyclerView recyclerGraph = ViewBindings.findChildViewById(rootView, id);
      if (recyclerGraph == null) {
        break missingId;
      }

      id = R.id.rlBonus;
      RelativeLayout rlBonus = ViewBindings.findChildViewById(rootView, id);
      if (rlBonus == null) {
        break missingId;
      }

      id = R.id.rlBookList;
      RelativeLayout rlBookList = ViewBindings.findChildViewById(rootView, id);
      if (rlBookList == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rlUser;
      RelativeLayout rlUser = ViewBindings.findChildViewById(rootView, id);
      if (rlUser == null) {
        break missingId;
      }

      id = R.id.secKillPage;
      ViewPager secKillPage = ViewBindings.findChildViewById(rootView, id);
      if (secKillPage == null) {
        break missingId;
      }

      id = R.id.secKillTab;
      XTabLayout secKillTab = ViewBindings.findChildViewById(rootView, id);
      if (secKillTab == null) {
        break missingId;
      }

      id = R.id.tvAddCart;
      TextView tvAddCart = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCart == null) {
        break missingId;
      }

      id = R.id.tvBookList;
      TextView tvBookList = ViewBindings.findChildViewById(rootView, id);
      if (tvBookList == null) {
        break missingId;
      }

      id = R.id.tvBtn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tvInviteHint;
      TextView tvInviteHint = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteHint == null) {
        break missingId;
      }

      id = R.id.tvInviteNum;
      TextView tvInviteNum = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteNum == null) {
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

      id = R.id.tvSecKillTitle;
      TextView tvSecKillTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSecKillTitle == null) {
        break missingId;
      }

      id = R.id.tvTetle;
      TextView tvTetle = ViewBindings.findChildViewById(rootView, id);
      if (tvTetle == null) {
        break missingId;
      }

      id = R.id.tvTetle2;
      TextView tvTetle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTetle2 == null) {
        break missingId;
      }

      id = R.id.tvdes1;
      TextView tvdes1 = ViewBindings.findChildViewById(rootView, id);
      if (tvdes1 == null) {
        break missingId;
      }

      id = R.id.tvdes2;
      TextView tvdes2 = ViewBindings.findChildViewById(rootView, id);
      if (tvdes2 == null) {
        break missingId;
      }

      id = R.id.vPage;
      ViewPager vPage = ViewBindings.findChildViewById(rootView, id);
      if (vPage == null) {
        break missingId;
      }

      id = R.id.viewLine;
      // Because these lookups ask only for View, any widget class passes; only the absence of the
      // id can make them fail.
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

      id = R.id.xTab;
      XTabLayout xTab = ViewBindings.findChildViewById(rootView, id);
      if (xTab == null) {
        break missingId;
      }

      // Reached only when all 49 lookups succeeded. Arguments must follow the constructor's
      // parameter order, and since thirteen of them are TextViews and three are RecyclerViews, a
      // swap among them still compiles. The rootView cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new HolidayActivityBinding((RelativeLayout) rootView, RlBottom, appBar, banner, cdl,
          clInvite, imgBanner, ivArrow, ivBack, ivBackBlank, ivBtn, ivGift, ivImg, ivImg2,
          ivImgAllowance, ivImgPrize, ivLink, ivOpen, ivSecKillTitle, llAllowance, llBook,
          llSecKill, llTitle, recycler, recyclerAllowance, recyclerGraph, rlBonus, rlBookList,
          rlTop, rlUser, secKillPage, secKillTab, tvAddCart, tvBookList, tvBtn, tvInviteHint,
          tvInviteNum, tvName, tvOpen, tvRule, tvSecKillTitle, tvTetle, tvTetle2, tvdes1, tvdes2,
          vPage, viewLine, viewTop, viewTopBg, xTab);
    }
    // Turns the numeric id into its full resource name in package:type/entry form. For example, a
    // missing tvRule gives a message ending in ":id/tvRule" instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block; as a result, bind either returns a
    // complete binding or throws, and never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
