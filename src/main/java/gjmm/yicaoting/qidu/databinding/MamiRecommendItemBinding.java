/*
 * Provides typed references to the fifteen views of the mami_recommend_item layout under a
 * RelativeLayout root: six images, two containers, five plain text views and two emoji-capable
 * text views. Code gets an instance through inflate, which builds the tree and passes it to bind,
 * or by calling bind on an existing tree. bind resolves the children in a fixed order and either
 * returns a complete binding or throws naming the first missing id, so no field of a returned
 * instance is null.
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
import androidx.emoji2.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gjmm.yicaoting.qidu.R;

public final class MamiRecommendItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCertificate;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivIslike;

  @NonNull
  public final ImageView ivMenuClose;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LinearLayout llItem;

  /**
   * rlMenu is a RelativeLayout inside the tree, separate from the root RelativeLayout; bind finds
   * it by id, not by position.
   */
  @NonNull
  public final RelativeLayout rlMenu;

  @NonNull
  public final TextView tvAd;

  /**
   * tvContent and tvName are EmojiTextView rather than plain TextView; changing their widget class
   * in the layout would make the assignments in bind throw ClassCastException.
   */
  @NonNull
  public final EmojiTextView tvContent;

  @NonNull
  public final TextView tvLikeamount;

  @NonNull
  public final TextView tvMenu0;

  @NonNull
  public final TextView tvMenu1;

  @NonNull
  public final TextView tvMenu2;

  @NonNull
  public final EmojiTextView tvName;

  /**
   * Parameter order follows the alphabetical order of the ids and must match the argument order in
   * bind. Several parameters share a type, so a swap would still compile but bind the wrong views.
   */
  private MamiRecommendItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCertificate, @NonNull ImageView ivHead, @NonNull ImageView ivImg,
      @NonNull ImageView ivIslike, @NonNull ImageView ivMenuClose, @NonNull ImageView ivVideo,
      @NonNull LinearLayout llItem, @NonNull RelativeLayout rlMenu, @NonNull TextView tvAd,
      @NonNull EmojiTextView tvContent, @NonNull TextView tvLikeamount, @NonNull TextView tvMenu0,
      @NonNull TextView tvMenu1, @NonNull TextView tvMenu2, @NonNull EmojiTextView tvName) {
    this.rootView = rootView;
    this.ivCertificate = ivCertificate;
    this.ivHead = ivHead;
    this.ivImg = ivImg;
    this.ivIslike = ivIslike;
    this.ivMenuClose = ivMenuClose;
    this.ivVideo = ivVideo;
    this.llItem = llItem;
    this.rlMenu = rlMenu;
    this.tvAd = tvAd;
    this.tvContent = tvContent;
    this.tvLikeamount = tvLikeamount;
    this.tvMenu0 = tvMenu0;
    this.tvMenu1 = tvMenu1;
    this.tvMenu2 = tvMenu2;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MamiRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MamiRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind runs on the detached root; when attachToParent is
    // true the root is added to parent afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.mami_recommend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MamiRecommendItemBinding bind(@NonNull View rootView) {
    // Look up each required child; break out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.iv_certificate;
      ImageView ivCertificate = ViewBindings.findChildViewById(rootView, id);
      if (ivCertificate == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_islike;
      ImageView ivIslike = ViewBindings.findChildViewById(rootView, id);
      if (ivIslike == null) {
        break missingId;
      }

      id = R.id.iv_menu_close;
      ImageView ivMenuClose = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuClose == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.rl_menu;
      RelativeLayout rlMenu = ViewBindings.findChildViewById(rootView, id);
      if (rlMenu == null) {
        break missingId;
      }

      id = R.id.tv_ad;
      TextView tvAd = ViewBindings.findChildViewById(rootView, id);
      if (tvAd == null) {
        break missingId;
      }

      id = R.id.tv_content;
      // The lookup returns the generic view type, so the check that this view is an EmojiTextView
      // happens at this assignment, not inside findChildViewById.
      EmojiTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_likeamount;
      TextView tvLikeamount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeamount == null) {
        break missingId;
      }

      id = R.id.tv_menu_0;
      TextView tvMenu0 = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu0 == null) {
        break missingId;
      }

      id = R.id.tv_menu_1;
      TextView tvMenu1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu1 == null) {
        break missingId;
      }

      id = R.id.tv_menu_2;
      TextView tvMenu2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu2 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      EmojiTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new MamiRecommendItemBinding((RelativeLayout) rootView, ivCertificate, ivHead, ivImg,
          ivIslike, ivMenuClose, ivVideo, llItem, rlMenu, tvAd, tvContent, tvLikeamount, tvMenu0,
          tvMenu1, tvMenu2, tvName);
    }
    // Example: if the first six images exist but ll_item is missing, id is R.id.ll_item at the
    // break, so the message names ll_item and rl_menu through tv_name are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
