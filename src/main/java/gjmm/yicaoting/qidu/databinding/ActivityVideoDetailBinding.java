/*
 * Binds the activity_video_detail layout to typed references for its RelativeLayout root and
 * twenty-five public view fields. inflate builds the view tree and passes its root to bind. bind
 * looks up twenty-four descendants by ID and takes rlRoot from the root itself, then constructs
 * the binding, so a returned instance has no null field. Several fields use custom view classes,
 * so the layout must declare those exact classes under the matching IDs; otherwise assignment in
 * bind throws ClassCastException.
 */
package gjmm.yicaoting.qidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gjmm.global.mami.model2.dialog.ExpandableTextView;
import gjmm.global.mami.model2.social.activity.MaxHeightScrollView;
import gjmm.global.mami.model2.social.activity.SeekFrameLayout;
import gjmm.global.mami.ui.ShiningView;
import gjmm.yicaoting.qidu.R;

public final class ActivityVideoDetailBinding implements ViewBinding {
  /**
   * Always the same object as rlRoot, since bind passes the root cast to RelativeLayout for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as SeekFrameLayout, so the view with ID fl_seek must be that class. A plain FrameLayout
   * there makes bind throw ClassCastException.
   */
  @NonNull
  public final SeekFrameLayout flSeek;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivHide;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final SeekBar progressSeekBar;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlDetails;

  /**
   * Not found by ID. It is the root view itself, so it is always identical to what getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RelativeLayout rlVideo;

  /**
   * ShiningView, like SeekFrameLayout, MaxHeightScrollView and ExpandableTextView, is a custom
   * class that the layout must use under the matching ID for bind to succeed.
   */
  @NonNull
  public final ShiningView shining;

  @NonNull
  public final MaxHeightScrollView svContent;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final ExpandableTextView tvContent;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so bind is its only caller. bind passes every argument only after the argument was
   * found and cast.
   */
  private ActivityVideoDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull SeekFrameLayout flSeek, @NonNull FrameLayout flVideo, @NonNull ImageView ivClose,
      @NonNull ImageView ivCollect, @NonNull ImageView ivComment, @NonNull ImageView ivCover,
      @NonNull ImageView ivHead, @NonNull ImageView ivHide, @NonNull ImageView ivLike,
      @NonNull ImageView ivShare, @NonNull ImageView ivStart, @NonNull SeekBar progressSeekBar,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlDetails,
      @NonNull RelativeLayout rlRoot, @NonNull RelativeLayout rlVideo, @NonNull ShiningView shining,
      @NonNull MaxHeightScrollView svContent, @NonNull TextView tvAttention,
      @NonNull TextView tvCollect, @NonNull TextView tvComment, @NonNull TextView tvCommentNum,
      @NonNull ExpandableTextView tvContent, @NonNull TextView tvLike, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.flSeek = flSeek;
    this.flVideo = flVideo;
    this.ivClose = ivClose;
    this.ivCollect = ivCollect;
    this.ivComment = ivComment;
    this.ivCover = ivCover;
    this.ivHead = ivHead;
    this.ivHide = ivHide;
    this.ivLike = ivLike;
    this.ivShare = ivShare;
    this.ivStart = ivStart;
    this.progressSeekBar = progressSeekBar;
    this.rlBottom = rlBottom;
    this.rlDetails = rlDetails;
    this.rlRoot = rlRoot;
    this.rlVideo = rlVideo;
    this.shining = shining;
    this.svContent = svContent;
    this.tvAttention = tvAttention;
    this.tvCollect = tvCollect;
    this.tvComment = tvComment;
    this.tvCommentNum = tvCommentNum;
    this.tvContent = tvContent;
    this.tvLike = tvLike;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). The root stays detached and gets no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, because attachToRoot is always false.
    // Attaching happens on the next lines.
    View root = inflater.inflate(R.layout.activity_video_detail, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true. Otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoDetailBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // id is updated before each lookup, so on a break it names the view that came back null.
      id = R.id.fl_seek;
      SeekFrameLayout flSeek = ViewBindings.findChildViewById(rootView, id);
      if (flSeek == null) {
        break missingId;
      }

      id = R.id.fl_video;
      FrameLayout flVideo = ViewBindings.findChildViewById(rootView, id);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_hide;
      ImageView ivHide = ViewBindings.findChildViewById(rootView, id);
      if (ivHide == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_start;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.progressSeekBar;
      SeekBar progressSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (progressSeekBar == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_details;
      RelativeLayout rlDetails = ViewBindings.findChildViewById(rootView, id);
      if (rlDetails == null) {
        break missingId;
      }

      // rlRoot is taken by casting rootView rather than by lookup, because findChildViewById
      // searches only the root's descendants and would not return the root itself. This line
      // leaves id unchanged. A root that is not a RelativeLayout throws ClassCastException here,
      // before the rl_video and later lookups run, so such a root can never reach the missing-view
      // message for those IDs.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.rl_video;
      RelativeLayout rlVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.shining;
      ShiningView shining = ViewBindings.findChildViewById(rootView, id);
      if (shining == null) {
        break missingId;
      }

      id = R.id.svContent;
      MaxHeightScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tv_attention;
      TextView tvAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_content;
      // tv_content must be an ExpandableTextView, not a plain TextView, or this assignment throws
      // ClassCastException.
      ExpandableTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // rootView is cast again here. The cast for rlRoot earlier already succeeded, so this one
      // cannot fail, and both fields get the same object.
      return new ActivityVideoDetailBinding((RelativeLayout) rootView, flSeek, flVideo, ivClose,
          ivCollect, ivComment, ivCover, ivHead, ivHide, ivLike, ivShare, ivStart, progressSeekBar,
          rlBottom, rlDetails, rlRoot, rlVideo, shining, svContent, tvAttention, tvCollect,
          tvComment, tvCommentNum, tvContent, tvLike, tvName);
    }
    // For example, a missing tv_comment_num gives a message ending in ":id/tv_comment_num".
    // Because the lookups run in order, that ID is reported only if every ID before it was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
