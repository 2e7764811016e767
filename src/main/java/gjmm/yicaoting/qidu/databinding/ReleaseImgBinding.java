/*
 * Wraps the release_img layout in one object that holds typed references to its root LinearLayout
 * and 25 child views. Either inflate overload builds the view tree and passes it to bind. bind
 * looks up each child id in a fixed order and calls the private constructor only when every lookup
 * succeeds. Otherwise the first id it cannot find is reported by resource name in a
 * NullPointerException, so a returned binding never holds a null view.
 */
package gjmm.yicaoting.qidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import gjmm.global.mami.model2.release.customView.REditText;
import gjmm.yicaoting.qidu.R;

/**
 * Holds the views of release_img. bind fails fast with a named id instead of leaving any field
 * null.
 */
public final class ReleaseImgBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to LinearLayout; it stays private and callers
   * reach it through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public view fields are final and set once by the constructor, so they keep pointing at the
   * views of the tree that bind was given.
   */
  @NonNull
  public final EditText edTitle;

  /**
   * Looked up with the REditText type, so the view with id editContent must be of that class; a
   * view of another class fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final REditText editContent;

  @NonNull
  public final ViewPager emojiPager;

  @NonNull
  public final HorizontalScrollView hsl;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivClearBook;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHint;

  @NonNull
  public final RecyclerView recyclerImg;

  @NonNull
  public final RelativeLayout rlBook;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlCheckedBook;

  @NonNull
  public final RelativeLayout rlEmoji;

  @NonNull
  public final RelativeLayout rlEmojiLayout;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlTopic;

  @NonNull
  public final TextView tvCheckedBook;

  @NonNull
  public final TextView tvDraft;

  @NonNull
  public final TextView tvEmoji;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvRelease;

  @NonNull
  public final TextView tvTopic;

  /**
   * vEmoji is bound as a TextView while vGmoji below is an ImageView; each field's type has to
   * match the class declared for its id in the layout.
   */
  @NonNull
  public final TextView vEmoji;

  @NonNull
  public final ImageView vGmoji;

  /**
   * Private, so only bind can create a binding, and only after it has null-checked every view; the
   * arguments are stored as given, with no checks of their own.
   */
  private ReleaseImgBinding(@NonNull LinearLayout rootView, @NonNull EditText edTitle,
      @NonNull REditText editContent, @NonNull ViewPager emojiPager,
      @NonNull HorizontalScrollView hsl, @NonNull ImageView ivAdd, @NonNull ImageView ivClearBook,
      @NonNull ImageView ivClose, @NonNull ImageView ivHint, @NonNull RecyclerView recyclerImg,
      @NonNull RelativeLayout rlBook, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlCheckedBook, @NonNull RelativeLayout rlEmoji,
      @NonNull RelativeLayout rlEmojiLayout, @NonNull RelativeLayout rlName,
      @NonNull RelativeLayout rlTitle, @NonNull RelativeLayout rlTopic,
      @NonNull TextView tvCheckedBook, @NonNull TextView tvDraft, @NonNull TextView tvEmoji,
      @NonNull TextView tvOk, @NonNull TextView tvRelease, @NonNull TextView tvTopic,
      @NonNull TextView vEmoji, @NonNull ImageView vGmoji) {
    this.rootView = rootView;
    this.edTitle = edTitle;
    this.editContent = editContent;
    this.emojiPager = emojiPager;
    this.hsl = hsl;
    this.ivAdd = ivAdd;
    this.ivClearBook = ivClearBook;
    this.ivClose = ivClose;
    this.ivHint = ivHint;
    this.recyclerImg = recyclerImg;
    this.rlBook = rlBook;
    this.rlBottom = rlBottom;
    this.rlCheckedBook = rlCheckedBook;
    this.rlEmoji = rlEmoji;
    this.rlEmojiLayout = rlEmojiLayout;
    this.rlName = rlName;
    this.rlTitle = rlTitle;
    this.rlTopic = rlTopic;
    this.tvCheckedBook = tvCheckedBook;
    this.tvDraft = tvDraft;
    this.tvEmoji = tvEmoji;
    this.tvOk = tvOk;
    this.tvRelease = tvRelease;
    this.tvTopic = tvTopic;
    this.vEmoji = vEmoji;
    this.vGmoji = vGmoji;
  }

  /**
   * Returns the root held since bind, so repeated calls give the same object.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params from, so the root carries none
   * and the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static ReleaseImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false, because addView is then called on it.
   */
  @NonNull
  public static ReleaseImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root's layout params for parent without
    // adding it, so the add below runs once and the layout's own root, not parent, comes back.
    View root = inflater.inflate(R.layout.release_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout that contains every id below; the first absent id raises
   * NullPointerException, and a root of another class raises ClassCastException at the final cast.
   */
  @NonNull
  public static ReleaseImgBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the throw with id still holding the id that failed.
    missingId: {
      // The lookup order decides what is reported: if rlBook and tv_ok are both absent, rlBook is
      // checked first, so only its name appears in the message.
      id = R.id.ed_title;
      EditText edTitle = ViewBindings.findChildViewById(rootView, id);
      if (edTitle == null) {
        break missingId;
      }

      id = R.id.editContent;
      REditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.emoji_pager;
      ViewPager emojiPager = ViewBindings.findChildViewById(rootView, id);
      if (emojiPager == null) {
        break missingId;
      }

      id = R.id.hsl;
      HorizontalScrollView hsl = ViewBindings.findChildViewById(rootView, id);
      if (hsl == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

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

      id = R.id.iv_hint;
      ImageView ivHint = ViewBindings.findChildViewById(rootView, id);
      if (ivHint == null) {
        break missingId;
      }

      id = R.id.recyclerImg;
      RecyclerView recyclerImg = ViewBindings.findChildViewById(rootView, id);
      if (recyclerImg == null) {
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
      TextView vEmoji = ViewBindings.findChildViewById(rootView, id);
      if (vEmoji == null) {
        break missingId;
      }

      id = R.id.v_gmoji;
      ImageView vGmoji = ViewBindings.findChildViewById(rootView, id);
      if (vGmoji == null) {
        break missingId;
      }

      // Reached only when all 25 lookups are non-null; the root's class is checked only here, so a
      // wrong root fails after every child was found.
      return new ReleaseImgBinding((LinearLayout) rootView, edTitle, editContent, emojiPager, hsl,
          ivAdd, ivClearBook, ivClose, ivHint, recyclerImg, rlBook, rlBottom, rlCheckedBook,
          rlEmoji, rlEmojiLayout, rlName, rlTitle, rlTopic, tvCheckedBook, tvDraft, tvEmoji, tvOk,
          tvRelease, tvTopic, vEmoji, vGmoji);
    }
    // getResourceName gives the full package:type/entry name, so a missing tv_ok shows as a name
    // ending in id/tv_ok rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
