/*
 * Binds the home_circle_item layout: its LinearLayout root and twenty-one child views found by id
 * are held in public final fields. These are a mix of ImageView, LinearLayout, RelativeLayout,
 * TextView and emoji2 EmojiTextView. Control runs from either inflate overload into bind, which
 * checks the ids one after another and builds the object only when none is missing. The
 * one-argument inflate is the two-argument one with a null parent and no attaching. Instances
 * share nothing and are not changed after construction.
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

public final class HomeCircleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout imgRoom;

  @NonNull
  public final ImageView ivBook;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final RelativeLayout rlTopic;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final EmojiTextView tvContent;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final EmojiTextView tvName;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final EmojiTextView tvTitle;

  @NonNull
  public final TextView tvTopic;

  /**
   * Private, so every instance comes from bind, and each of the twenty-two arguments has already
   * been checked for null. Adding a view means adding a field, a parameter, an assignment and a
   * lookup in bind together.
   */
  private HomeCircleItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout imgRoom,
      @NonNull ImageView ivBook, @NonNull ImageView ivComment, @NonNull ImageView ivHead,
      @NonNull ImageView ivLike, @NonNull ImageView ivMenu, @NonNull ImageView ivShare,
      @NonNull LinearLayout llComment, @NonNull LinearLayout llLike, @NonNull LinearLayout llShare,
      @NonNull RelativeLayout rlTopic, @NonNull TextView tvAttention, @NonNull TextView tvAuthor,
      @NonNull TextView tvBookName, @NonNull TextView tvComment, @NonNull EmojiTextView tvContent,
      @NonNull TextView tvLike, @NonNull EmojiTextView tvName, @NonNull TextView tvShare,
      @NonNull EmojiTextView tvTitle, @NonNull TextView tvTopic) {
    this.rootView = rootView;
    this.imgRoom = imgRoom;
    this.ivBook = ivBook;
    this.ivComment = ivComment;
    this.ivHead = ivHead;
    this.ivLike = ivLike;
    this.ivMenu = ivMenu;
    this.ivShare = ivShare;
    this.llComment = llComment;
    this.llLike = llLike;
    this.llShare = llShare;
    this.rlTopic = rlTopic;
    this.tvAttention = tvAttention;
    this.tvAuthor = tvAuthor;
    this.tvBookName = tvBookName;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received; its parent and layout params are whatever
    // inflate or the caller set.
    return rootView;
  }

  @NonNull
  public static HomeCircleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCircleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater never attaches and parent only supplies
    // layout params. Attaching is done by hand just below, and with attachToParent true a null
    // parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.home_circle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCircleItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup searches the children beneath rootView, not rootView itself, so an id carried
      // only by the root counts as missing. The order of checks decides which id is reported when
      // several are absent.
      id = R.id.img_room;
      LinearLayout imgRoom = ViewBindings.findChildViewById(rootView, id);
      if (imgRoom == null) {
        break missingId;
      }

      id = R.id.iv_book;
      ImageView ivBook = ViewBindings.findChildViewById(rootView, id);
      if (ivBook == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.rl_topic;
      RelativeLayout rlTopic = ViewBindings.findChildViewById(rootView, id);
      if (rlTopic == null) {
        break missingId;
      }

      id = R.id.tv_attention;
      TextView tvAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_book_name;
      TextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_content;
      // findChildViewById is generic and its result is cast on this assignment. A view with id
      // tv_content that is not an EmojiTextView therefore throws ClassCastException instead of
      // reaching the missing-id path.
      EmojiTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_name;
      EmojiTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_title;
      EmojiTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless bind was handed a LinearLayout. The
      // argument order must match the constructor's parameter order exactly, since several
      // neighbours share a type and a swap would still compile.
      return new HomeCircleItemBinding((LinearLayout) rootView, imgRoom, ivBook, ivComment, ivHead,
          ivLike, ivMenu, ivShare, llComment, llLike, llShare, rlTopic, tvAttention, tvAuthor,
          tvBookName, tvComment, tvContent, tvLike, tvName, tvShare, tvTitle, tvTopic);
    }
    // Worked case: if every lookup through tv_share succeeds and tv_title is absent, id still
    // holds R.id.tv_title. getResourceName then returns a package:id/tv_title string, and the
    // message is that string after the fixed prefix. A NullPointerException is thrown even though
    // no null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
