/*
 * Ties the release_video layout to typed, non-null view fields, so callers reach each widget
 * through a field instead of repeated id lookups. Callers get an instance from either inflate
 * overload, which builds the view tree and passes its root to bind, or by calling bind on a tree
 * that already exists. bind looks up every required id under the root in a fixed order. It either
 * hands all of the views to the private constructor or throws on the first one that is absent. The
 * root must be a RelativeLayout, and each field is final and set once in the constructor.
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
import androidx.core.widget.NestedScrollView;
import androidx.emoji2.widget.EmojiEditText;
import androidx.emoji2.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import gjmm.global.mami.model2.release.customView.REditText;
import gjmm.yicaoting.qidu.R;

public final class ReleaseVideoBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and reached through getRoot; it is the same object that
   * bind stores in rlParent.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmojiEditText edTitle;

  /**
   * bind assigns its lookup result to an REditText variable, so the edit_content view in the
   * layout must be of that class or a subclass, or bind throws ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public final REditText editContent;

  @NonNull
  public final ViewPager emojiPager;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivClearBook;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivHint;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final NestedScrollView nsl;

  @NonNull
  public final RelativeLayout rlBook;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlCheckedBook;

  @NonNull
  public final RelativeLayout rlEditCover;

  @NonNull
  public final RelativeLayout rlEmoji;

  @NonNull
  public final RelativeLayout rlEmojiLayout;

  @NonNull
  public final RelativeLayout rlName;

  /**
   * Not found by id: bind fills it with the root view itself, so this field and getRoot return one
   * object.
   */
  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlTopic;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCheckedBook;

  @NonNull
  public final TextView tvDraft;

  @NonNull
  public final TextView tvEmoji;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvRelease;

  @NonNull
  public final TextView tvTopic;

  /**
   * Typed EmojiTextView, while the neighbouring vGmoji is a plain ImageView, so each of the two
   * ids must sit on a view of its own field's class.
   */
  @NonNull
  public final EmojiTextView vEmoji;

  @NonNull
  public final ImageView vGmoji;

  /**
   * Typed as plain View, so any widget carrying view_bg satisfies its lookup.
   */
  @NonNull
  public final View viewBg;

  /**
   * Only bind calls this constructor, and only after every lookup has returned a view, so no
   * argument arriving here is null.
   */
  private ReleaseVideoBinding(@NonNull RelativeLayout rootView, @NonNull EmojiEditText edTitle,
      @NonNull REditText editContent, @NonNull ViewPager emojiPager, @NonNull ImageView ivAdd,
      @NonNull ImageView ivClearBook, @NonNull ImageView ivClose, @NonNull ImageView ivCover,
      @NonNull ImageView ivHint, @NonNull LinearLayout llTop, @NonNull NestedScrollView nsl,
      @NonNull RelativeLayout rlBook, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlCheckedBook, @NonNull RelativeLayout rlEditCover,
      @NonNull RelativeLayout rlEmoji, @NonNull RelativeLayout rlEmojiLayout,
      @NonNull RelativeLayout rlName, @NonNull RelativeLayout rlParent, @NonNull RelativeLayout rlTitle,
      @NonNull RelativeLayout rlTopic, @NonNull TextView tvAdd, @NonNull TextView tvCheckedBook,
      @NonNull TextView tvDraft, @NonNull TextView tvEmoji, @NonNull TextView tvOk,
      @NonNull TextView tvPreview, @NonNull TextView tvRelease, @NonNull TextView tvTopic,
      @NonNull EmojiTextView vEmoji, @NonNull ImageView vGmoji, @NonNull View viewBg) {
    this.rootView = rootView;
    this.edTitle = edTitle;
    this.editContent = editContent;
    this.emojiPager = emojiPager;
    this.ivAdd = ivAdd;
    this.ivClearBook = ivClearBook;
    this.ivClose = ivClose;
    this.ivCover = ivCover;
    this.ivHint = ivHint;
    this.llTop = llTop;
    this.nsl = nsl;
    this.rlBook = rlBook;
    this.rlBottom = rlBottom;
    this.rlCheckedBook = rlCheckedBook;
    this.rlEditCover = rlEditCover;
    this.rlEmoji = rlEmoji;
    this.rlEmojiLayout = rlEmojiLayout;
    this.rlName = rlName;
    this.rlParent = rlParent;
    this.rlTitle = rlTitle;
    this.rlTopic = rlTopic;
    this.tvAdd = tvAdd;
    this.tvCheckedBook = tvCheckedBook;
    this.tvDraft = tvDraft;
    this.tvEmoji = tvEmoji;
    this.tvOk = tvOk;
    this.tvPreview = tvPreview;
    this.tvRelease = tvRelease;
    this.tvTopic = tvTopic;
    this.vEmoji = vEmoji;
    this.vGmoji = vGmoji;
    this.viewBg = viewBg;
  }

  /**
   * Narrows the ViewBinding return type from View to RelativeLayout, so callers can use
   * layout-specific methods without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has no container to build LayoutParams for the root, so the root's
   * layout_ attributes only take effect once the view is added somewhere with params.
   */
  @NonNull
  public static ReleaseVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Setting attachToParent to true needs a non-null parent, because parent.addView is then called
   * directly.
   */
  @NonNull
  public static ReleaseVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only to build the root's LayoutParams, and
    // attaching is done on the next line. The value returned here is therefore always the layout's
    // own root, never parent.
    View root = inflater.inflate(R.layout.release_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if binding throws, the view has already been added to parent.
    return bind(root);
  }

  /**
   * Looks up the required ids in the listed order. The first one that is absent ends the search,
   * and its resource name goes into the message of the NullPointerException. If a found view is
   * not of its field's type, bind throws ClassCastException, because the generic lookup's result
   * is cast where it is assigned.
   */
  @NonNull
  public static ReleaseVideoBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id kept in id.
    int id;
    // Storing id before each lookup is what makes the message point at the right view. If
    // ed_title, edit_content and emoji_pager are found but iv_add is not, id still holds
    // R.id.iv_add when control leaves the block, and the lookups after it never run.
    missingId: {
      id = R.id.ed_title;
      // A null result means no view under rootView carries ed_title; the break skips every later
      // lookup.
      EmojiEditText edTitle = ViewBindings.findChildViewById(rootView, id);
      if (edTitle == null) {
        break missingId;
      }

      id = R.id.edit_content;
      REditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.emoji_pager;
      ViewPager emojiPager = ViewBindings.findChildViewById(rootView, id);
      if (emojiPager == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      // The R constants keep the exact spelling of the layout ids, which here mix camelCase and
      // snake_case, so a renamed id must be renamed in both places.
      id = R.id.ivClearBook;
      ImageView ivClearBook = ViewBindings.findChildViewById(rootView, id);
      if (ivClearBook == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_hint;
      ImageView ivHint = ViewBindings.findChildViewById(rootView, id);
      if (ivHint == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.nsl;
      NestedScrollView nsl = ViewBindings.findChildViewById(rootView, id);
      if (nsl == null) {
        break missingId;
      }

      id = R.id.rlBook;
      RelativeLayout rlBook = ViewBindings.findChildViewById(rootView, id);
      if (rlBook == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rlCheckedBook;
      RelativeLayout rlCheckedBook = ViewBindings.findChildViewById(rootView, id);
      if (rlCheckedBook == null) {
        break missingId;
      }

      id = R.id.rl_edit_cover;
      RelativeLayout rlEditCover = ViewBindings.findChildViewById(rootView, id);
      if (rlEditCover == null) {
        break missingId;
      }

      id = R.id.rl_emoji;
      RelativeLayout rlEmoji = ViewBindings.findChildViewById(rootView, id);
      if (rlEmoji == null) {
        break missingId;
      }

      id = R.id.rl_emoji_layout;
      RelativeLayout rlEmojiLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlEmojiLayout == null) {
        break missingId;
      }

      id = R.id.rl_name;
      RelativeLayout rlName = ViewBindings.findChildViewById(rootView, id);
      if (rlName == null) {
        break missingId;
      }

      // The root fills rlParent without a lookup and without updating id. If rootView is not a
      // RelativeLayout, this cast throws ClassCastException, and that happens only once every
      // lookup above it has succeeded.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rlTopic;
      RelativeLayout rlTopic = ViewBindings.findChildViewById(rootView, id);
      if (rlTopic == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvCheckedBook;
      TextView tvCheckedBook = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckedBook == null) {
        break missingId;
      }

      id = R.id.tv_draft;
      TextView tvDraft = ViewBindings.findChildViewById(rootView, id);
      if (tvDraft == null) {
        break missingId;
      }

      id = R.id.tv_emoji;
      TextView tvEmoji = ViewBindings.findChildViewById(rootView, id);
      if (tvEmoji == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_preview;
      TextView tvPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
        break missingId;
      }

      id = R.id.tv_release;
      TextView tvRelease = ViewBindings.findChildViewById(rootView, id);
      if (tvRelease == null) {
        break missingId;
      }

      id = R.id.tvTopic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      id = R.id.v_emoji;
      EmojiTextView vEmoji = ViewBindings.findChildViewById(rootView, id);
      if (vEmoji == null) {
        break missingId;
      }

      id = R.id.v_gmoji;
      ImageView vGmoji = ViewBindings.findChildViewById(rootView, id);
      if (vGmoji == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The same root, cast again, becomes rootView, so rootView and rlParent are one object.
      // Reaching this line means all 30 lookups succeeded.
      return new ReleaseVideoBinding((RelativeLayout) rootView, edTitle, editContent, emojiPager,
          ivAdd, ivClearBook, ivClose, ivCover, ivHint, llTop, nsl, rlBook, rlBottom, rlCheckedBook,
          rlEditCover, rlEmoji, rlEmojiLayout, rlName, rlParent, rlTitle, rlTopic, tvAdd,
          tvCheckedBook, tvDraft, tvEmoji, tvOk, tvPreview, tvRelease, tvTopic, vEmoji, vGmoji,
          viewBg);
    }
    // Reached only through a break. getResourceName turns the int id into its full
    // package:type/entry name, so the message names, for example, the edit_content entry rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path, so a caller never receives a binding with some fields
    // unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
