/*
 * Holds typed references to the views of the dialog_pay layout, so callers use fields instead of
 * repeated id lookups. Both inflate overloads create the layout and hand the new root to bind, and
 * bind can also wrap a view that was inflated elsewhere. bind looks up all twenty required
 * children in a fixed order and stops at the first missing one, throwing with that id's resource
 * name. A binding therefore exists only when every field is filled. The fields are final and are
 * set once in the private constructor, which only bind calls.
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

import gjmm.yicaoting.qidu.R;

public final class DialogPayBinding implements ViewBinding {
  /**
   * Top view of the layout. It is private so callers reach it only through getRoot, and it is
   * typed LinearLayout because bind casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPayok;

  @NonNull
  public final ImageView ivSelectAl;

  @NonNull
  public final ImageView ivSelectWx;

  @NonNull
  public final LinearLayout llPayList;

  @NonNull
  public final RelativeLayout rlAl;

  @NonNull
  public final RelativeLayout rlBonus;

  @NonNull
  public final RelativeLayout rlDiscount;

  @NonNull
  public final RelativeLayout rlTopay;

  @NonNull
  public final RelativeLayout rlWx;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvCountdowntip;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvPayokTip1;

  @NonNull
  public final TextView tvPayokTip2;

  @NonNull
  public final TextView tvPayokTip3;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitlePayok;

  @NonNull
  public final TextView tvTopay;

  private DialogPayBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivPayok, @NonNull ImageView ivSelectAl, @NonNull ImageView ivSelectWx,
      @NonNull LinearLayout llPayList, @NonNull RelativeLayout rlAl, @NonNull RelativeLayout rlBonus,
      @NonNull RelativeLayout rlDiscount, @NonNull RelativeLayout rlTopay,
      @NonNull RelativeLayout rlWx, @NonNull TextView tvBonus, @NonNull TextView tvCountdown,
      @NonNull TextView tvCountdowntip, @NonNull TextView tvDiscount, @NonNull TextView tvPayokTip1,
      @NonNull TextView tvPayokTip2, @NonNull TextView tvPayokTip3, @NonNull TextView tvTitle,
      @NonNull TextView tvTitlePayok, @NonNull TextView tvTopay) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivPayok = ivPayok;
    this.ivSelectAl = ivSelectAl;
    this.ivSelectWx = ivSelectWx;
    this.llPayList = llPayList;
    this.rlAl = rlAl;
    this.rlBonus = rlBonus;
    this.rlDiscount = rlDiscount;
    this.rlTopay = rlTopay;
    this.rlWx = rlWx;
    this.tvBonus = tvBonus;
    this.tvCountdown = tvCountdown;
    this.tvCountdowntip = tvCountdowntip;
    this.tvDiscount = tvDiscount;
    this.tvPayokTip1 = tvPayokTip1;
    this.tvPayokTip2 = tvPayokTip2;
    this.tvPayokTip3 = tvPayokTip3;
    this.tvTitle = tvTitle;
    this.tvTitlePayok = tvTitlePayok;
    this.tvTopay = tvTopay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same reference that was passed to bind. Adding it to a dialog or window shows
    // exactly the views these fields point to.
    return rootView;
  }

  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root's layout attributes
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here regardless of attachToParent. This makes inflate return the layout root
    // itself rather than the parent. The parent only supplies layout params, and attaching is done
    // by the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_pay, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because a null parent reaches
      // addView and throws here.
      parent.addView(root);
    }
    // bind runs after any attach. If a child is missing, the exception is thrown even though the
    // root has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static DialogPayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching. When a lookup returns null and breaks out
    // of the block, id still holds the missing one. Lookups after it never run, so only the first
    // missing view is reported.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_payok;
      ImageView ivPayok = ViewBindings.findChildViewById(rootView, id);
      if (ivPayok == null) {
        break missingId;
      }

      id = R.id.iv_select_al;
      ImageView ivSelectAl = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectAl == null) {
        break missingId;
      }

      id = R.id.iv_select_wx;
      ImageView ivSelectWx = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectWx == null) {
        break missingId;
      }

      id = R.id.ll_payList;
      LinearLayout llPayList = ViewBindings.findChildViewById(rootView, id);
      if (llPayList == null) {
        break missingId;
      }

      id = R.id.rl_al;
      RelativeLayout rlAl = ViewBindings.findChildViewById(rootView, id);
      if (rlAl == null) {
        break missingId;
      }

      id = R.id.rl_bonus;
      RelativeLayout rlBonus = ViewBindings.findChildViewById(rootView, id);
      if (rlBonus == null) {
        break missingId;
      }

      id = R.id.rl_discount;
      RelativeLayout rlDiscount = ViewBindings.findChildViewById(rootView, id);
      if (rlDiscount == null) {
        break missingId;
      }

      id = R.id.rl_topay;
      RelativeLayout rlTopay = ViewBindings.findChildViewById(rootView, id);
      if (rlTopay == null) {
        break missingId;
      }

      id = R.id.rl_wx;
      RelativeLayout rlWx = ViewBindings.findChildViewById(rootView, id);
      if (rlWx == null) {
        break missingId;
      }

      id = R.id.tv_bonus;
      TextView tvBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvBonus == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      // For example, if tv_countdown is absent, the eleven lookups before it have succeeded. id is
      // R.id.tv_countdown at the break, and the exception message names that resource.
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_countdowntip;
      TextView tvCountdowntip = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdowntip == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_payok_tip1;
      TextView tvPayokTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPayokTip1 == null) {
        break missingId;
      }

      id = R.id.tv_payok_tip2;
      TextView tvPayokTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPayokTip2 == null) {
        break missingId;
      }

      id = R.id.tv_payok_tip3;
      TextView tvPayokTip3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPayokTip3 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_payok;
      TextView tvTitlePayok = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePayok == null) {
        break missingId;
      }

      id = R.id.tv_topay;
      TextView tvTopay = ViewBindings.findChildViewById(rootView, id);
      if (tvTopay == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null. The cast assumes rootView is a
      // LinearLayout; any other view class throws ClassCastException here instead of the
      // missing-view error.
      return new DialogPayBinding((LinearLayout) rootView, ivClose, ivPayok, ivSelectAl,
          ivSelectWx, llPayList, rlAl, rlBonus, rlDiscount, rlTopay, rlWx, tvBonus, tvCountdown,
          tvCountdowntip, tvDiscount, tvPayokTip1, tvPayokTip2, tvPayokTip3, tvTitle, tvTitlePayok,
          tvTopay);
    }
    // Runs only after a break. getResourceName turns the numeric id into its package:type/name
    // string, and throws Resources.NotFoundException if rootView's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name. Nothing in this class
    // catches the exception, so it reaches whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
