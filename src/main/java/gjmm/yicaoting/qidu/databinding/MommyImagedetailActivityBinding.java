/*
 * Gives typed access to the views of the mommy_imagedetail_activity layout through thirty-eight
 * final fields, among them an AppBarLayout, a ViewPager, two RecyclerViews and three
 * EmojiTextViews. The two inflate methods create the tree and pass its root to bind. bind looks up
 * thirty-seven children by id in a fixed order, takes the root itself as rlRoot, and builds the
 * binding only if every lookup succeeds. A missing view stops the sequence at once and raises an
 * exception naming its id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;

import gjmm.yicaoting.qidu.R;

public final class MommyImagedetailActivityBinding implements ViewBinding {
  /**
   * The same object as rlRoot: both come from casting the view passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView indicator;

  @NonNull
  public final ImageView ivAddCart;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llComment;

  /**
   * Declared as a RelativeLayout even though its name starts like the LinearLayout fields. bind
   * assigns the ll_empty lookup to this type, so changing the view's class in the layout also
   * requires changing this field's type, or the assignment throws a ClassCastException.
   */
  @NonNull
  public final RelativeLayout llEmpty;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView recyclerIndicator;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlBook;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlIndicator;

  /**
   * Not looked up by id; bind takes it from the root view itself.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvAllNum;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvBookPrice;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvComment;

  /**
   * tvContent, tvName and tvTitle are EmojiTextView rather than plain TextView, so their layout
   * entries must use that class for the typed assignments in bind to succeed.
   */
  @NonNull
  public final EmojiTextView tvContent;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final EmojiTextView tvName;

  @NonNull
  public final TextView tvReadNum;

  @NonNull
  public final EmojiTextView tvTitle;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Arguments are positional and must follow the order used by the call in bind. Many share a
   * type, for instance fourteen plain TextViews, so swapping two same-typed arguments still
   * compiles but binds the wrong view to a field.
   */
  private MommyImagedetailActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView back, @NonNull TextView indicator,
      @NonNull ImageView ivAddCart, @NonNull ImageView ivCollect, @NonNull ImageView ivHead,
      @NonNull ImageView ivLike, @NonNull ImageView ivPic, @NonNull ImageView ivShare,
      @NonNull LinearLayout llCollect, @NonNull LinearLayout llComment,
      @NonNull RelativeLayout llEmpty, @NonNull LinearLayout llLike, @NonNull LinearLayout llTitle,
      @NonNull RecyclerView recyclerIndicator, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlBook, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlIndicator, @NonNull RelativeLayout rlRoot, @NonNull TextView tvAll,
      @NonNull TextView tvAllNum, @NonNull TextView tvAttention, @NonNull TextView tvBookName,
      @NonNull TextView tvBookPrice, @NonNull TextView tvCollect, @NonNull TextView tvComment,
      @NonNull EmojiTextView tvContent, @NonNull TextView tvDateTime, @NonNull TextView tvDes,
      @NonNull TextView tvEdit, @NonNull TextView tvLike, @NonNull EmojiTextView tvName,
      @NonNull TextView tvReadNum, @NonNull EmojiTextView tvTitle, @NonNull TextView tvTopic,
      @NonNull View viewLine, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.back = back;
    this.indicator = indicator;
    this.ivAddCart = ivAddCart;
    this.ivCollect = ivCollect;
    this.ivHead = ivHead;
    this.ivLike = ivLike;
    this.ivPic = ivPic;
    this.ivShare = ivShare;
    this.llCollect = llCollect;
    this.llComment = llComment;
    this.llEmpty = llEmpty;
    this.llLike = llLike;
    this.llTitle = llTitle;
    this.recyclerIndicator = recyclerIndicator;
    this.recyclerView = recyclerView;
    this.rlBook = rlBook;
    this.rlBottom = rlBottom;
    this.rlIndicator = rlIndicator;
    this.rlRoot = rlRoot;
    this.tvAll = tvAll;
    this.tvAllNum = tvAllNum;
    this.tvAttention = tvAttention;
    this.tvBookName = tvBookName;
    this.tvBookPrice = tvBookPrice;
    this.tvCollect = tvCollect;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvDateTime = tvDateTime;
    this.tvDes = tvDes;
    this.tvEdit = tvEdit;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvReadNum = tvReadNum;
    this.tvTitle = tvTitle;
    this.tvTopic = tvTopic;
    this.viewLine = viewLine;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without a parent, leaving the root with no container-supplied layout
   * params.
   */
  @NonNull
  public static MommyImagedetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MommyImagedetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that inflate returns the layout root, not the parent. The
    // parent only provides layout params here, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.mommy_imagedetail_activity, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MommyImagedetailActivityBinding bind(@NonNull View rootView) {
    // Set to each id just before its lookup, so a break out of the labelled block leaves the id of
    // the failed lookup here for the error message.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.indicator;
      TextView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ivAddCart;
      ImageView ivAddCart = ViewBindings.findChildViewById(rootView, id);
      if (ivAddCart == null) {
        break missingId;
      }

      // Ids and field names differ in spelling from here on. Removing each underscore and
      // capitalising the next letter gives the field, so iv_collect becomes ivCollect and
      // tv_all_num becomes tvAllNum. Ids already in camel case, such as ivAddCart, keep their
      // spelling.
      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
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

      id = R.id.ivPic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_collect;
      LinearLayout llCollect = ViewBindings.findChildViewById(rootView, id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      RelativeLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.recyclerIndicator;
      RecyclerView recyclerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (recyclerIndicator == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      id = R.id.rl_indicator;
      RelativeLayout rlIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rlIndicator == null) {
        break missingId;
      }

      // Assigned by a cast rather than a lookup, and before the remaining lookups run. A root that
      // is not a RelativeLayout therefore throws a ClassCastException here, even if a later view
      // such as tv_all is also missing.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_all_num;
      TextView tvAllNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAllNum == null) {
        break missingId;
      }

      id = R.id.tv_attention;
      TextView tvAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tvBookName;
      TextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tvBookPrice;
      TextView tvBookPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBookPrice == null) {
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

      id = R.id.tv_content;
      EmojiTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date_time;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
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

      id = R.id.tv_read_num;
      TextView tvReadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReadNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      EmojiTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTopic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all thirty-seven lookups succeed. This cast yields the same object as
      // rlRoot, so getRoot and rlRoot return one view.
      return new MommyImagedetailActivityBinding((RelativeLayout) rootView, appBar, back, indicator,
          ivAddCart, ivCollect, ivHead, ivLike, ivPic, ivShare, llCollect, llComment, llEmpty,
          llLike, llTitle, recyclerIndicator, recyclerView, rlBook, rlBottom, rlIndicator, rlRoot,
          tvAll, tvAllNum, tvAttention, tvBookName, tvBookPrice, tvCollect, tvComment, tvContent,
          tvDateTime, tvDes, tvEdit, tvLike, tvName, tvReadNum, tvTitle, tvTopic, viewLine,
          viewPager);
    }
    // Example: if the first nineteen lookups succeed and tv_all is absent, id still holds tv_all's
    // id, and the message ends with that id's full resource name. Views after it are never
    // checked, so only the first missing one appears.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
