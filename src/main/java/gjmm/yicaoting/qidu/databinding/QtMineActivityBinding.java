/*
 * Binds qt_mine_activity: a LinearLayout root and fifty-six children, among them an AppBarLayout,
 * fourteen ImageViews, eight LinearLayouts, thirteen RelativeLayouts, seventeen TextViews and
 * three plain Views. inflate builds the tree from the layout resource and hands it to bind, which
 * resolves the ids one by one in field order. The first absent id aborts the whole bind, and only
 * a complete set reaches the private constructor. A caller holding a binding can therefore use any
 * of these views without null checks.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import gjmm.yicaoting.qidu.R;

/**
 * Holds the views of qt_mine_activity. bind fails fast with a named id instead of leaving any field
 * null.
 */
public final class QtMineActivityBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the very object given to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from R.id.app_bar and the only field here whose type comes from the Material library;
   * the snake_case id becomes camelCase appBar.
   */
  @NonNull
  public final AppBarLayout appBar;

  /**
   * ivArrow keeps its id's camelCase spelling, R.id.ivArrow, while most neighbours such as
   * iv_avatar are snake_case, so both spellings appear in the lookups below.
   */
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final ImageView ivScan;

  /**
   * ivVip1 to ivVip4 come from iv_vip1 to iv_vip4; all four must exist, so a layout with only the
   * first three fails in bind with a message naming iv_vip4.
   */
  @NonNull
  public final ImageView ivVip1;

  @NonNull
  public final ImageView ivVip2;

  @NonNull
  public final ImageView ivVip3;

  @NonNull
  public final ImageView ivVip4;

  @NonNull
  public final ImageView ivVipArrow;

  @NonNull
  public final ImageView ivVipBg;

  @NonNull
  public final ImageView ivVipLogo;

  /**
   * Filled from iv_vip_logo1, which is a separate id from iv_vip_logo above; both are required.
   */
  @NonNull
  public final ImageView ivVipLogo1;

  @NonNull
  public final ImageView ivVipTails;

  /**
   * ll0, ll1 and ll2 come from ll_0, ll_1 and ll_2: the underscore before the digit is dropped in
   * the field name, so the layout id to look for is ll_0, not ll0.
   */
  @NonNull
  public final LinearLayout ll0;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout llInterests;

  /**
   * llManage0 to llManage3 map to ll_manage0 to ll_manage3, where the digit already follows a
   * letter and nothing is dropped.
   */
  @NonNull
  public final LinearLayout llManage0;

  @NonNull
  public final LinearLayout llManage1;

  @NonNull
  public final LinearLayout llManage2;

  @NonNull
  public final LinearLayout llManage3;

  /**
   * Thirteen RelativeLayout fields follow, each from an rl_ id; rlVip2 comes from rl_vip2, so
   * rlVip and rlVip2 are two distinct required views.
   */
  @NonNull
  public final RelativeLayout rlCollect;

  @NonNull
  public final RelativeLayout rlDownload;

  @NonNull
  public final RelativeLayout rlHelper;

  @NonNull
  public final RelativeLayout rlManage;

  @NonNull
  public final RelativeLayout rlMycoin;

  @NonNull
  public final RelativeLayout rlRanking;

  @NonNull
  public final RelativeLayout rlReadHistory;

  @NonNull
  public final RelativeLayout rlSet;

  @NonNull
  public final RelativeLayout rlSpace;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rlTrain;

  @NonNull
  public final RelativeLayout rlVip;

  @NonNull
  public final RelativeLayout rlVip2;

  /**
   * TextView fields start here; any view with one of these ids that is not a TextView makes the
   * implicit cast in bind throw ClassCastException before its null check.
   */
  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvCollect;

  /**
   * tvName and tvNameSmart come from tv_name and tv_name_smart, two separate required views.
   */
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameSmart;

  @NonNull
  public final TextView tvNum0;

  @NonNull
  public final TextView tvNum1;

  @NonNull
  public final TextView tvNum2;

  @NonNull
  public final TextView tvPersonal;

  @NonNull
  public final TextView tvReadDuration;

  @NonNull
  public final TextView tvVip1;

  @NonNull
  public final TextView tvVip2;

  @NonNull
  public final TextView tvVip3;

  @NonNull
  public final TextView tvVip4;

  @NonNull
  public final TextView tvVipDes;

  @NonNull
  public final TextView tvVipTitle;

  /**
   * tvVipTitle2 from tv_vip_title2 is distinct from tvVipTitle, and bind requires both.
   */
  @NonNull
  public final TextView tvVipTitle2;

  /**
   * Typed as plain View, so bind accepts whatever kind of view carries R.id.viewTop; the same
   * constant also fills PhotoPreviewBinding's viewTop field.
   */
  @NonNull
  public final View viewTop;

  @NonNull
  public final View viewTopBg;

  /**
   * Filled from vip_line, also a plain View, and the last id bind checks.
   */
  @NonNull
  public final View vipLine;

  /**
   * Parameter order must match the argument list in bind; many neighbours share a type, so
   * swapping two TextView arguments still compiles yet wires each field to the other's view.
   */
  private QtMineActivityBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ImageView ivArrow, @NonNull ImageView ivAvatar, @NonNull ImageView ivBg,
      @NonNull ImageView ivMsg, @NonNull ImageView ivScan, @NonNull ImageView ivVip1,
      @NonNull ImageView ivVip2, @NonNull ImageView ivVip3, @NonNull ImageView ivVip4,
      @NonNull ImageView ivVipArrow, @NonNull ImageView ivVipBg, @NonNull ImageView ivVipLogo,
      @NonNull ImageView ivVipLogo1, @NonNull ImageView ivVipTails, @NonNull LinearLayout ll0,
      @NonNull LinearLayout ll1, @NonNull LinearLayout ll2, @NonNull LinearLayout llInterests,
      @NonNull LinearLayout llManage0, @NonNull LinearLayout llManage1,
      @NonNull LinearLayout llManage2, @NonNull LinearLayout llManage3,
      @NonNull RelativeLayout rlCollect, @NonNull RelativeLayout rlDownload,
      @NonNull RelativeLayout rlHelper, @NonNull RelativeLayout rlManage,
      @NonNull RelativeLayout rlMycoin, @NonNull RelativeLayout rlRanking,
      @NonNull RelativeLayout rlReadHistory, @NonNull RelativeLayout rlSet,
      @NonNull RelativeLayout rlSpace, @NonNull RelativeLayout rlTop,
      @NonNull RelativeLayout rlTrain, @NonNull RelativeLayout rlVip,
      @NonNull RelativeLayout rlVip2, @NonNull TextView tvBtn, @NonNull TextView tvCollect,
      @NonNull TextView tvName, @NonNull TextView tvNameSmart, @NonNull TextView tvNum0,
      @NonNull TextView tvNum1, @NonNull TextView tvNum2, @NonNull TextView tvPersonal,
      @NonNull TextView tvReadDuration, @NonNull TextView tvVip1, @NonNull TextView tvVip2,
      @NonNull TextView tvVip3, @NonNull TextView tvVip4, @NonNull TextView tvVipDes,
      @NonNull TextView tvVipTitle, @NonNull TextView tvVipTitle2, @NonNull View viewTop,
      @NonNull View viewTopBg, @NonNull View vipLine) {
    // Stores references only, with no null checks of its own, relying on bind having done them.
    this.rootView = rootView;
    this.appBar = appBar;
    this.ivArrow = ivArrow;
    this.ivAvatar = ivAvatar;
    this.ivBg = ivBg;
    this.ivMsg = ivMsg;
    this.ivScan = ivScan;
    this.ivVip1 = ivVip1;
    this.ivVip2 = ivVip2;
    this.ivVip3 = ivVip3;
    this.ivVip4 = ivVip4;
    this.ivVipArrow = ivVipArrow;
    this.ivVipBg = ivVipBg;
    this.ivVipLogo = ivVipLogo;
    this.ivVipLogo1 = ivVipLogo1;
    this.ivVipTails = ivVipTails;
    this.ll0 = ll0;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.llInterests = llInterests;
    this.llManage0 = llManage0;
    this.llManage1 = llManage1;
    this.llManage2 = llManage2;
    this.llManage3 = llManage3;
    this.rlCollect = rlCollect;
    this.rlDownload = rlDownload;
    this.rlHelper = rlHelper;
    this.rlManage = rlManage;
    this.rlMycoin = rlMycoin;
    this.rlRanking = rlRanking;
    this.rlReadHistory = rlReadHistory;
    this.rlSet = rlSet;
    this.rlSpace = rlSpace;
    this.rlTop = rlTop;
    this.rlTrain = rlTrain;
    this.rlVip = rlVip;
    this.rlVip2 = rlVip2;
    this.tvBtn = tvBtn;
    this.tvCollect = tvCollect;
    this.tvName = tvName;
    this.tvNameSmart = tvNameSmart;
    this.tvNum0 = tvNum0;
    this.tvNum1 = tvNum1;
    this.tvNum2 = tvNum2;
    this.tvPersonal = tvPersonal;
    this.tvReadDuration = tvReadDuration;
    this.tvVip1 = tvVip1;
    this.tvVip2 = tvVip2;
    this.tvVip3 = tvVip3;
    this.tvVip4 = tvVip4;
    this.tvVipDes = tvVipDes;
    this.tvVipTitle = tvVipTitle;
    this.tvVipTitle2 = tvVipTitle2;
    this.viewTop = viewTop;
    this.viewTopBg = viewTopBg;
    this.vipLine = vipLine;
  }

  /**
   * Narrows the View return of ViewBinding to LinearLayout, so callers get the concrete root
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent: the root's layout parameters are not resolved
   * against a container and the tree stays detached.
   */
  @NonNull
  public static QtMineActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QtMineActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the root; with a parent given, layout_ attributes on the
    // root are still honoured.
    View root = inflater.inflate(R.layout.qt_mine_activity, parent, false);
    // attachToParent true needs a non-null parent, since addView would otherwise throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the freshly inflated root, so a layout missing any of the fifty-six ids fails
    // here rather than later when a field is first used.
    return bind(root);
  }

  @NonNull
  public static QtMineActivityBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    // A break from any check leaves this block with id holding the failing lookup; the return
    // inside is reached only when all fifty-six views were found.
    missingId: {
      // Checks run in field order, so when several ids are missing the message names the earliest,
      // e.g. app_bar is reported before iv_avatar.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_msg;
      ImageView ivMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      // Each step assigns id before the lookup so that, on a miss, the shared variable already
      // names the view being checked; swapping the two lines would report the previous view
      // instead.
      id = R.id.iv_vip1;
      ImageView ivVip1 = ViewBindings.findChildViewById(rootView, id);
      if (ivVip1 == null) {
        break missingId;
      }

      id = R.id.iv_vip2;
      ImageView ivVip2 = ViewBindings.findChildViewById(rootView, id);
      if (ivVip2 == null) {
        break missingId;
      }

      id = R.id.iv_vip3;
      ImageView ivVip3 = ViewBindings.findChildViewById(rootView, id);
      if (ivVip3 == null) {
        break missingId;
      }

      id = R.id.iv_vip4;
      ImageView ivVip4 = ViewBindings.findChildViewById(rootView, id);
      if (ivVip4 == null) {
        break missingId;
      }

      id = R.id.iv_vip_arrow;
      ImageView ivVipArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivVipArrow == null) {
        break missingId;
      }

      id = R.id.iv_vip_bg;
      ImageView ivVipBg = ViewBindings.findChildViewById(rootView, id);
      if (ivVipBg == null) {
        break missingId;
      }

      id = R.id.iv_vip_logo;
      ImageView ivVipLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivVipLogo == null) {
        break missingId;
      }

      id = R.id.iv_vip_logo1;
      ImageView ivVipLogo1 = ViewBindings.findChildViewById(rootView, id);
      if (ivVipLogo1 == null) {
        break missingId;
      }

      id = R.id.iv_vip_tails;
      ImageView ivVipTails = ViewBindings.findChildViewById(rootView, id);
      if (ivVipTails == null) {
        break missingId;
      }

      // The constant here is ll_0 with an underscore, unlike the field ll0 it fills.
      id = R.id.ll_0;
      LinearLayout ll0 = ViewBindings.findChildViewById(rootView, id);
      if (ll0 == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll_interests;
      LinearLayout llInterests = ViewBindings.findChildViewById(rootView, id);
      if (llInterests == null) {
        break missingId;
      }

      id = R.id.ll_manage0;
      LinearLayout llManage0 = ViewBindings.findChildViewById(rootView, id);
      if (llManage0 == null) {
        break missingId;
      }

      id = R.id.ll_manage1;
      LinearLayout llManage1 = ViewBindings.findChildViewById(rootView, id);
      if (llManage1 == null) {
        break missingId;
      }

      id = R.id.ll_manage2;
      LinearLayout llManage2 = ViewBindings.findChildViewById(rootView, id);
      if (llManage2 == null) {
        break missingId;
      }

      id = R.id.ll_manage3;
      LinearLayout llManage3 = ViewBindings.findChildViewById(rootView, id);
      if (llManage3 == null) {
        break missingId;
      }

      id = R.id.rl_collect;
      RelativeLayout rlCollect = ViewBindings.findChildViewById(rootView, id);
      if (rlCollect == null) {
        break missingId;
      }

      id = R.id.rl_download;
      RelativeLayout rlDownload = ViewBindings.findChildViewById(rootView, id);
      if (rlDownload == null) {
        break missingId;
      }

      id = R.id.rl_helper;
      RelativeLayout rlHelper = ViewBindings.findChildViewById(rootView, id);
      if (rlHelper == null) {
        break missingId;
      }

      id = R.id.rl_manage;
      RelativeLayout rlManage = ViewBindings.findChildViewById(rootView, id);
      if (rlManage == null) {
        break missingId;
      }

      id = R.id.rl_mycoin;
      RelativeLayout rlMycoin = ViewBindings.findChildViewById(rootView, id);
      if (rlMycoin == null) {
        break missingId;
      }

      id = R.id.rl_ranking;
      RelativeLayout rlRanking = ViewBindings.findChildViewById(rootView, id);
      if (rlRanking == null) {
        break missingId;
      }

      id = R.id.rl_read_history;
      RelativeLayout rlReadHistory = ViewBindings.findChildViewById(rootView, id);
      if (rlReadHistory == null) {
        break missingId;
      }

      id = R.id.rl_set;
      RelativeLayout rlSet = ViewBindings.findChildViewById(rootView, id);
      if (rlSet == null) {
        break missingId;
      }

      id = R.id.rl_space;
      RelativeLayout rlSpace = ViewBindings.findChildViewById(rootView, id);
      if (rlSpace == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rl_train;
      RelativeLayout rlTrain = ViewBindings.findChildViewById(rootView, id);
      if (rlTrain == null) {
        break missingId;
      }

      id = R.id.rl_vip;
      RelativeLayout rlVip = ViewBindings.findChildViewById(rootView, id);
      if (rlVip == null) {
        break missingId;
      }

      id = R.id.rl_vip2;
      RelativeLayout rlVip2 = ViewBindings.findChildViewById(rootView, id);
      if (rlVip2 == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_smart;
      TextView tvNameSmart = ViewBindings.findChildViewById(rootView, id);
      if (tvNameSmart == null) {
        break missingId;
      }

      id = R.id.tv_num0;
      TextView tvNum0 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum0 == null) {
        break missingId;
      }

      id = R.id.tv_num1;
      TextView tvNum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum1 == null) {
        break missingId;
      }

      id = R.id.tv_num2;
      TextView tvNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum2 == null) {
        break missingId;
      }

      id = R.id.tv_personal;
      TextView tvPersonal = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonal == null) {
        break missingId;
      }

      id = R.id.tv_read_duration;
      TextView tvReadDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvReadDuration == null) {
        break missingId;
      }

      id = R.id.tv_vip1;
      TextView tvVip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvVip1 == null) {
        break missingId;
      }

      id = R.id.tv_vip2;
      TextView tvVip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvVip2 == null) {
        break missingId;
      }

      id = R.id.tv_vip3;
      TextView tvVip3 = ViewBindings.findChildViewById(rootView, id);
      if (tvVip3 == null) {
        break missingId;
      }

      id = R.id.tv_vip4;
      TextView tvVip4 = ViewBindings.findChildViewById(rootView, id);
      if (tvVip4 == null) {
        break missingId;
      }

      id = R.id.tv_vip_des;
      TextView tvVipDes = ViewBindings.findChildViewById(rootView, id);
      if (tvVipDes == null) {
        break missingId;
      }

      id = R.id.tv_vip_title;
      TextView tvVipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTitle == null) {
        break missingId;
      }

      id = R.id.tv_vip_title2;
      TextView tvVipTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTitle2 == null) {
        break missingId;
      }

      // viewTop, viewTopBg and vip_line are fetched as plain View, so for these three only
      // absence, not type, can fail.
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

      id = R.id.vip_line;
      View vipLine = ViewBindings.findChildViewById(rootView, id);
      if (vipLine == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after every lookup succeeds, so a wrong root type throws
      // ClassCastException only when all ids are present.
      return new QtMineActivityBinding((LinearLayout) rootView, appBar, ivArrow, ivAvatar, ivBg,
          ivMsg, ivScan, ivVip1, ivVip2, ivVip3, ivVip4, ivVipArrow, ivVipBg, ivVipLogo, ivVipLogo1,
          ivVipTails, ll0, ll1, ll2, llInterests, llManage0, llManage1, llManage2, llManage3,
          rlCollect, rlDownload, rlHelper, rlManage, rlMycoin, rlRanking, rlReadHistory, rlSet,
          rlSpace, rlTop, rlTrain, rlVip, rlVip2, tvBtn, tvCollect, tvName, tvNameSmart, tvNum0,
          tvNum1, tvNum2, tvPersonal, tvReadDuration, tvVip1, tvVip2, tvVip3, tvVip4, tvVipDes,
          tvVipTitle, tvVipTitle2, viewTop, viewTopBg, vipLine);
    }
    // getResourceName turns the int back into package:id/name text, so a missing tv_read_duration
    // gives a message ending in id/tv_read_duration.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, which keeps the @NonNull return
    // of bind truthful.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
