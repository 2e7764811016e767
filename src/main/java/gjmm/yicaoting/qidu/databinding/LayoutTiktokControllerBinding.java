/*
 * Wraps one inflated short-video controller layout and holds typed references to its 25 named
 * views, so callers avoid repeated id lookups. Either inflate overload builds the view tree from
 * R.layout.layout_tiktok_controller and passes it to bind, which is also usable on a tree inflated
 * elsewhere. bind resolves every view in a fixed order and stops at the first absent one, throwing
 * a NullPointerException naming that id. As a result, an instance exists only when every view was
 * found with the expected type. The root must be a RelativeLayout, and rlRoot refers to that same
 * root object.
 */
package gjmm.yicaoting.qidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.emoji2.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gjmm.global.mami.model2.dialog.ExpandableTextView;
import gjmm.global.mami.model2.social.activity.MaxHeightScrollView;
import gjmm.global.mami.model2.social.activity.SeekFrameLayout;
import gjmm.global.mami.ui.ShiningView;
import gjmm.yicaoting.qidu.R;

/**
 * Immutable holder: all fields are final and set once in the private constructor, so the
 * references stay tied to the one view tree passed to bind.
 */
public final class LayoutTiktokControllerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SeekFrameLayout flSeek;

  @NonNull
  public final ImageView ivAttention;

  @NonNull
  public final ImageView ivBook;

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
  public final ImageView ivStart;

  @NonNull
  public final LinearLayout llBook;

  @NonNull
  public final SeekBar progressSeekBar;

  @NonNull
  public final LinearLayout rlBottom;

  @NonNull
  public final RelativeLayout rlDetails;

  /**
   * Unlike the other views, this is not found by id lookup; bind casts the root itself into it,
   * since the child lookup never matches the root view.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final ShiningView shining;

  @NonNull
  public final MaxHeightScrollView svContent;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final ExpandableTextView tvContent;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final EmojiTextView tvName;

  @NonNull
  public final TextView tvTopic;

  /**
   * Private, so bind is the only way to create an instance, and bind calls it only after every
   * lookup has returned non-null.
   */
  private LayoutTiktokControllerBinding(@NonNull RelativeLayout rootView,
      @NonNull SeekFrameLayout flSeek, @NonNull ImageView ivAttention, @NonNull ImageView ivBook,
      @NonNull ImageView ivCollect, @NonNull ImageView ivComment, @NonNull ImageView ivCover,
      @NonNull ImageView ivHead, @NonNull ImageView ivHide, @NonNull ImageView ivLike,
      @NonNull ImageView ivStart, @NonNull LinearLayout llBook, @NonNull SeekBar progressSeekBar,
      @NonNull LinearLayout rlBottom, @NonNull RelativeLayout rlDetails,
      @NonNull RelativeLayout rlRoot, @NonNull RelativeLayout rlVideo, @NonNull ShiningView shining,
      @NonNull MaxHeightScrollView svContent, @NonNull TextView tvBookName,
      @NonNull TextView tvCollect, @NonNull TextView tvCommentNum,
      @NonNull ExpandableTextView tvContent, @NonNull TextView tvLike, @NonNull EmojiTextView tvName,
      @NonNull TextView tvTopic) {
    this.rootView = rootView;
    this.flSeek = flSeek;
    this.ivAttention = ivAttention;
    this.ivBook = ivBook;
    this.ivCollect = ivCollect;
    this.ivComment = ivComment;
    this.ivCover = ivCover;
    this.ivHead = ivHead;
    this.ivHide = ivHide;
    this.ivLike = ivLike;
    this.ivStart = ivStart;
    this.llBook = llBook;
    this.progressSeekBar = progressSeekBar;
    this.rlBottom = rlBottom;
    this.rlDetails = rlDetails;
    this.rlRoot = rlRoot;
    this.rlVideo = rlVideo;
    this.shining = shining;
    this.svContent = svContent;
    this.tvBookName = tvBookName;
    this.tvCollect = tvCollect;
    this.tvCommentNum = tvCommentNum;
    this.tvContent = tvContent;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrows the ViewBinding return type to RelativeLayout, so callers can use the root without a
    // cast.
    return rootView;
  }

  @NonNull
  public static LayoutTiktokControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_* attributes get no parent LayoutParams and the
    // view stays detached until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTiktokControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build LayoutParams from the root's layout
    // attributes; attaching is always deferred to the addView below.
    View root = inflater.inflate(R.layout.layout_tiktok_controller, parent, false);
    // If attachToParent is true, parent must be non-null; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // An inflated tree still goes through the same lookups, so a layout with a missing id fails
    // here rather than later.
    return bind(root);
  }

  @NonNull
  public static LayoutTiktokControllerBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // not found.
    int id;
    // Labeled block: each failed lookup breaks out to the error path after the block, and only
    // full success reaches the return inside it.
    missingId: {
      id = R.id.fl_seek;
      // findChildViewById searches only the root's children and their descendants, returns the
      // first match, and returns null if the root is not a ViewGroup. Each typed assignment casts
      // the result, so a wrong view class throws ClassCastException instead of returning null.
      SeekFrameLayout flSeek = ViewBindings.findChildViewById(rootView, id);
      if (flSeek == null) {
        break missingId;
      }

      id = R.id.ivAttention;
      ImageView ivAttention = ViewBindings.findChildViewById(rootView, id);
      if (ivAttention == null) {
        break missingId;
      }

      id = R.id.ivBook;
      ImageView ivBook = ViewBindings.findChildViewById(rootView, id);
      if (ivBook == null) {
        break missingId;
      }

      id = R.id.ivCollect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.ivComment;
      ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivHide;
      ImageView ivHide = ViewBindings.findChildViewById(rootView, id);
      if (ivHide == null) {
        break missingId;
      }

      id = R.id.ivLike;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_start;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.llBook;
      LinearLayout llBook = ViewBindings.findChildViewById(rootView, id);
      if (llBook == null) {
        break missingId;
      }

      id = R.id.progressSeekBar;
      SeekBar progressSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (progressSeekBar == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      LinearLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rlDetails;
      RelativeLayout rlDetails = ViewBindings.findChildViewById(rootView, id);
      if (rlDetails == null) {
        break missingId;
      }

      // No lookup and no null check: rlRoot is the root itself, so this line throws
      // ClassCastException if the root is not a RelativeLayout.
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

      id = R.id.tvBookName;
      TextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tvCollect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tvCommentNum;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tvContent;
      ExpandableTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvLike;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tvName;
      EmojiTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTopic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      // rootView is cast a second time for the rootView field, so rootView and rlRoot end up as
      // the same object.
      return new LayoutTiktokControllerBinding((RelativeLayout) rootView, flSeek, ivAttention,
          ivBook, ivCollect, ivComment, ivCover, ivHead, ivHide, ivLike, ivStart, llBook,
          progressSeekBar, rlBottom, rlDetails, rlRoot, rlVideo, shining, svContent, tvBookName,
          tvCollect, tvCommentNum, tvContent, tvLike, tvName, tvTopic);
    }
    // Reached only after a break. For example, if ivHead is absent, id is R.id.ivHead and
    // getResourceName returns a full name of the form package:id/ivHead.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, so the failing id can be identified from the
    // exception alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
