/*
 * Binds the goods_share_pic_dialog layout to typed view references. inflate turns the layout
 * resource into a view tree, and bind looks up thirteen required descendants by ID and passes
 * them, with the root, to the private constructor. Every instance therefore holds non-null views.
 * A layout that lacks any of these IDs fails at bind time, not later when the view is used.
 * Callers that inflated the layout themselves can call bind directly on its root.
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

import gjmm.yicaoting.qidu.R;

public final class GoodsSharePicDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; its type is RelativeLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBook;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final ImageView ivVipTails;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final TextView tvBook;

  @NonNull
  public final TextView tvBookDes;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReadTime;

  private GoodsSharePicDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivBg, @NonNull ImageView ivBook, @NonNull ImageView ivQr,
      @NonNull ImageView ivVipTails, @NonNull LinearLayout llBottom,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlImage, @NonNull TextView tvBook,
      @NonNull TextView tvBookDes, @NonNull TextView tvCancel, @NonNull TextView tvName,
      @NonNull TextView tvReadTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivBg = ivBg;
    this.ivBook = ivBook;
    this.ivQr = ivQr;
    this.ivVipTails = ivVipTails;
    this.llBottom = llBottom;
    this.recyclerView = recyclerView;
    this.rlImage = rlImage;
    this.tvBook = tvBook;
    this.tvBookDes = tvBookDes;
    this.tvCancel = tvCancel;
    this.tvName = tvName;
    this.tvReadTime = tvReadTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsSharePicDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout parameters from the XML are not resolved against
    // any parent, and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsSharePicDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it uses parent only to build layout params.
    // Attaching is done by hand below, so the inflated root, not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.goods_share_pic_dialog, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsSharePicDialogBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so when the block is left early it still names the view that
    // was not found.
    int id;
    // A break skips the return and falls through to the error path. Lookups run in this order, so
    // the first missing ID is the one reported.
    missingId: {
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

      id = R.id.iv_book;
      ImageView ivBook = ViewBindings.findChildViewById(rootView, id);
      if (ivBook == null) {
        break missingId;
      }

      id = R.id.iv_qr;
      ImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.iv_vip_tails;
      ImageView ivVipTails = ViewBindings.findChildViewById(rootView, id);
      if (ivVipTails == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_image;
      RelativeLayout rlImage = ViewBindings.findChildViewById(rootView, id);
      if (rlImage == null) {
        break missingId;
      }

      id = R.id.tv_book;
      TextView tvBook = ViewBindings.findChildViewById(rootView, id);
      if (tvBook == null) {
        break missingId;
      }

      id = R.id.tv_book_des;
      TextView tvBookDes = ViewBindings.findChildViewById(rootView, id);
      if (tvBookDes == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_read_time;
      TextView tvReadTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReadTime == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new GoodsSharePicDialogBinding((RelativeLayout) rootView, ivAvatar, ivBg, ivBook, ivQr,
          ivVipTails, llBottom, recyclerView, rlImage, tvBook, tvBookDes, tvCancel, tvName,
          tvReadTime);
    }
    // getResourceName gives the full package:type/entry name, so a missing QR image yields a
    // message ending in id/iv_qr.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
