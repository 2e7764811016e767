/*
 * Binds the home_recommend_item layout: a LinearLayout root and eleven child views found by id.
 * These include ImageViews, LinearLayouts, a RelativeLayout, TextViews and one emoji2
 * EmojiTextView. Both inflate overloads run the inflater without attaching and hand the tree to
 * bind. bind checks each id in turn and calls the private constructor only when all eleven are
 * present. Built instances are not changed afterwards and share no state.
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

public final class HomeRecommendItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAuthor;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LinearLayout llAuthor;

  @NonNull
  public final LinearLayout llImg;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final TextView tvAuther;

  @NonNull
  public final EmojiTextView tvContent;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, so every field is a view that bind has already found. A new view needs a
   * field, parameter, assignment and lookup added together.
   */
  private HomeRecommendItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAuthor,
      @NonNull ImageView ivPlay, @NonNull ImageView ivVideo, @NonNull LinearLayout llAuthor,
      @NonNull LinearLayout llImg, @NonNull RelativeLayout rlVideo, @NonNull TextView tvAuther,
      @NonNull EmojiTextView tvContent, @NonNull TextView tvDes, @NonNull TextView tvName,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAuthor = ivAuthor;
    this.ivPlay = ivPlay;
    this.ivVideo = ivVideo;
    this.llAuthor = llAuthor;
    this.llImg = llImg;
    this.rlVideo = rlVideo;
    this.tvAuther = tvAuther;
    this.tvContent = tvContent;
    this.tvDes = tvDes;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is returned unattached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only supplies layout params. The manual addView below
    // throws NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.home_recommend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRecommendItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups search the descendants under rootView and not rootView itself. Their order fixes
      // which id is reported when more than one view is absent.
      id = R.id.iv_author;
      ImageView ivAuthor = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthor == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.ll_author;
      LinearLayout llAuthor = ViewBindings.findChildViewById(rootView, id);
      if (llAuthor == null) {
        break missingId;
      }

      id = R.id.ll_img;
      LinearLayout llImg = ViewBindings.findChildViewById(rootView, id);
      if (llImg == null) {
        break missingId;
      }

      id = R.id.rl_video;
      RelativeLayout rlVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.tv_auther;
      TextView tvAuther = ViewBindings.findChildViewById(rootView, id);
      if (tvAuther == null) {
        break missingId;
      }

      id = R.id.tv_content;
      // The generic lookup is cast on assignment, so a tv_content view that is not an
      // EmojiTextView throws ClassCastException rather than taking the missing-id path.
      EmojiTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException for a non-LinearLayout root. Arguments must
      // follow the constructor order, because neighbouring ones share types and a swap would still
      // compile.
      return new HomeRecommendItemBinding((LinearLayout) rootView, ivAuthor, ivPlay, ivVideo,
          llAuthor, llImg, rlVideo, tvAuther, tvContent, tvDes, tvName, tvTitle);
    }
    // Worked case: with iv_author through ll_img found and rl_video absent, id holds
    // R.id.rl_video. The message is then the fixed prefix plus a package:id/rl_video name, and no
    // later id is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
