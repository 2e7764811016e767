/*
 * Binds the reply_item layout to nine typed fields, with the RelativeLayout root reachable through
 * both getRoot and llParent. inflate builds the view tree and hands its root to bind. bind looks
 * up eight ids in order and assigns the root to llParent between the ll_like and tv_like lookups.
 * It constructs the binding only if every lookup succeeds; otherwise it throws, naming the first
 * id that is absent.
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

public final class ReplyItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final LinearLayout llLike;

  /**
   * Typed RelativeLayout and filled with the root itself rather than found by id, so it is the
   * same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout llParent;

  @NonNull
  public final TextView tvLike;

  /**
   * tvName and tvReply need EmojiTextView or a subclass in the layout, while tvLike, tvTime and
   * tvWriter accept any TextView.
   */
  @NonNull
  public final EmojiTextView tvName;

  @NonNull
  public final EmojiTextView tvReply;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWriter;

  private ReplyItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHead,
      @NonNull ImageView ivLike, @NonNull LinearLayout llLike, @NonNull RelativeLayout llParent,
      @NonNull TextView tvLike, @NonNull EmojiTextView tvName, @NonNull EmojiTextView tvReply,
      @NonNull TextView tvTime, @NonNull TextView tvWriter) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivLike = ivLike;
    this.llLike = llLike;
    this.llParent = llParent;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvReply = tvReply;
    this.tvTime = tvTime;
    this.tvWriter = tvWriter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReplyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ReplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the returned root is the layout's own root, never parent; parent, when
    // given, only supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.reply_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReplyItemBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id kept in id.
    int id;
    // Example: with iv_head and iv_like present but ll_like absent, id holds R.id.ll_like at the
    // break. The message names ll_like, and the root cast below is never reached.
    missingId: {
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

      id = R.id.ll_like;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      // No id is set for this step, so a root that is not a RelativeLayout throws
      // ClassCastException here rather than the missing-view error. That happens only after the
      // three lookups above have succeeded.
      RelativeLayout llParent = (RelativeLayout) rootView;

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

      id = R.id.tv_reply;
      EmojiTextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_writer;
      TextView tvWriter = ViewBindings.findChildViewById(rootView, id);
      if (tvWriter == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, so rootView and llParent point to one object.
      return new ReplyItemBinding((RelativeLayout) rootView, ivHead, ivLike, llLike, llParent,
          tvLike, tvName, tvReply, tvTime, tvWriter);
    }
    // Only reached through a break. getResourceName gives the full package:type/entry name of the
    // absent id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
