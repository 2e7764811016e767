/*
 * Inflates ai_helper_activity and binds seven descendant views under a RelativeLayout root, among
 * them a RecyclerView and an EmojiTextView. The inflate overloads create the view tree and hand it
 * to bind. bind resolves the IDs in field order and throws NullPointerException naming the first
 * one that is absent. On success the private constructor stores every reference in a final field.
 */
package gjmm.yicaoting.qidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.emoji2.widget.EmojiTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gjmm.yicaoting.qidu.R;

public final class AiHelperActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView tvEdit;

  /**
   * Declared as EmojiTextView, so the layout element with this ID must be that class or a
   * subclass.
   */
  @NonNull
  public final EmojiTextView tvName;

  private AiHelperActivityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView ivHead, @NonNull ImageView ivLike, @NonNull RecyclerView recycler,
      @NonNull RelativeLayout rlBottom, @NonNull TextView tvEdit, @NonNull EmojiTextView tvName) {
    this.rootView = rootView;
    this.back = back;
    this.ivHead = ivHead;
    this.ivLike = ivLike;
    this.recycler = recycler;
    this.rlBottom = rlBottom;
    this.tvEdit = tvEdit;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiHelperActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiHelperActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching, even when a parent is given, means the inflater returns this
    // layout's root; attaching to the parent is left to the next step.
    View root = inflater.inflate(R.layout.ai_helper_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a root inflated elsewhere, provided it is a RelativeLayout and contains all
   * seven IDs below it.
   */
  @NonNull
  public static AiHelperActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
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

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_name;
      // Unlike the other lookups, this one narrows to EmojiTextView, so a plain TextView with this
      // ID would fail with ClassCastException.
      EmojiTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new AiHelperActivityBinding((RelativeLayout) rootView, back, ivHead, ivLike, recycler,
          rlBottom, tvEdit, tvName);
    }
    // For example, with back and iv_head present but iv_like missing, id is left at R.id.iv_like
    // and the message names it. Later IDs are not checked, so several missing views surface one
    // per attempt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
