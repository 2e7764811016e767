/*
 * Wraps the receive_comment_item layout, one row's worth of views, in typed fields whose root is a
 * RelativeLayout. inflate inflates the layout and delegates to bind. bind resolves the eight
 * required children by id, then builds the instance through the private constructor. A child
 * missing from the layout makes bind throw, so an instance exists only when all eight views were
 * found.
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

public final class ReceiveCommentItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout llPlay;

  /**
   * Typed as EmojiTextView, so the layout must declare that class for tv_content, not a plain
   * TextView.
   */
  @NonNull
  public final EmojiTextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Declared only as View, so any view type with id view_line satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private ReceiveCommentItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHead,
      @NonNull ImageView ivPic, @NonNull ImageView ivPlay, @NonNull LinearLayout llPlay,
      @NonNull EmojiTextView tvContent, @NonNull TextView tvName, @NonNull TextView tvTime,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivPic = ivPic;
    this.ivPlay = ivPlay;
    this.llPlay = llPlay;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiveCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into layout params by
    // the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiveCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; a non-null parent is used only to create the
    // root's layout params.
    View root = inflater.inflate(R.layout.receive_comment_item, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent set to true fails here, since addView is called
      // on parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiveCommentItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block and is reported by its resource name.
    int id;
    // Children are checked in the order iv_head, iv_pic, iv_play, ll_play, tv_content, tv_name,
    // tv_time, view_line, and the first absent one is the one reported.
    missingId: {
      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ll_play;
      LinearLayout llPlay = ViewBindings.findChildViewById(rootView, id);
      if (llPlay == null) {
        break missingId;
      }

      id = R.id.tv_content;
      EmojiTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // This cast runs only once all lookups succeed, so a root of another type throws
      // ClassCastException rather than the missing-view exception.
      return new ReceiveCommentItemBinding((RelativeLayout) rootView, ivHead, ivPic, ivPlay, llPlay,
          tvContent, tvName, tvTime, viewLine);
    }
    // id still holds the value that failed, and its resource name makes up the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
