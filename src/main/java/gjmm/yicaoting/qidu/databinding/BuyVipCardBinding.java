/*
 * Binds the buy_vip_card layout to typed references to its views. inflate builds the view tree and
 * hands its root to bind, and callers holding an existing tree can call bind directly. bind looks
 * up twelve child views by ID and passes them, with the root LinearLayout, to the private
 * constructor. The object only stores final references, so it never looks views up again after
 * bind returns.
 */
package gjmm.yicaoting.qidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gjmm.yicaoting.qidu.R;

public final class BuyVipCardBinding implements ViewBinding {
  /**
   * Root of the layout as passed to bind. bind casts it to LinearLayout only after every child
   * lookup has succeeded, so a missing child is reported before a wrong root type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public fields are the children found by bind, and none can be null, because bind throws
   * instead of constructing an instance with a missing view.
   */
  @NonNull
  public final View gapEnd;

  @NonNull
  public final View gapStart;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCardLogo;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final TextView tvExperience;

  @NonNull
  public final TextView tvExperienceTip;

  @NonNull
  public final TextView tvLockTip;

  @NonNull
  public final RelativeLayout vipLock;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private BuyVipCardBinding(@NonNull LinearLayout rootView, @NonNull View gapEnd,
      @NonNull View gapStart, @NonNull ImageView ivArrow, @NonNull ImageView ivBg,
      @NonNull ImageView ivCardLogo, @NonNull ImageView ivVip, @NonNull ProgressBar progress,
      @NonNull RelativeLayout rlImg, @NonNull TextView tvExperience,
      @NonNull TextView tvExperienceTip, @NonNull TextView tvLockTip,
      @NonNull RelativeLayout vipLock) {
    this.rootView = rootView;
    this.gapEnd = gapEnd;
    this.gapStart = gapStart;
    this.ivArrow = ivArrow;
    this.ivBg = ivBg;
    this.ivCardLogo = ivCardLogo;
    this.ivVip = ivVip;
    this.progress = progress;
    this.rlImg = rlImg;
    this.tvExperience = tvExperience;
    this.tvExperienceTip = tvExperienceTip;
    this.tvLockTip = tvLockTip;
    this.vipLock = vipLock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static BuyVipCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyVipCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false: with true, LayoutInflater would return the parent rather than the
    // layout root, and bind needs the root. The parent still supplies layout params, and the root
    // is attached by hand below.
    View root = inflater.inflate(R.layout.buy_vip_card, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyVipCardBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    // Reassigning id before each lookup means it still holds the failing ID when the block exits;
    // e.g. if gap_end and gap_start resolve but ivArrow does not, id is R.id.ivArrow.
    missingId: {
      // Lookups run in a fixed order, so when several views are absent only the first is reported.
      id = R.id.gap_end;
      View gapEnd = ViewBindings.findChildViewById(rootView, id);
      if (gapEnd == null) {
        break missingId;
      }

      id = R.id.gap_start;
      View gapStart = ViewBindings.findChildViewById(rootView, id);
      if (gapStart == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_card_logo;
      ImageView ivCardLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCardLogo == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rl_img;
      RelativeLayout rlImg = ViewBindings.findChildViewById(rootView, id);
      if (rlImg == null) {
        break missingId;
      }

      id = R.id.tv_experience;
      TextView tvExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvExperience == null) {
        break missingId;
      }

      id = R.id.tv_experience_tip;
      TextView tvExperienceTip = ViewBindings.findChildViewById(rootView, id);
      if (tvExperienceTip == null) {
        break missingId;
      }

      id = R.id.tv_lock_tip;
      TextView tvLockTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLockTip == null) {
        break missingId;
      }

      id = R.id.vip_lock;
      RelativeLayout vipLock = ViewBindings.findChildViewById(rootView, id);
      if (vipLock == null) {
        break missingId;
      }

      return new BuyVipCardBinding((LinearLayout) rootView, gapEnd, gapStart, ivArrow, ivBg,
          ivCardLogo, ivVip, progress, rlImg, tvExperience, tvExperienceTip, tvLockTip, vipLock);
    }
    // getResourceName turns the numeric ID into its full package:id/entry name, so the message
    // ends in, for example, id/iv_vip when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
