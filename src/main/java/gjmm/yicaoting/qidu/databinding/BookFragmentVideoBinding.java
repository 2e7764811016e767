/*
 * Inflates or wraps the book_fragment_video layout and holds typed references to its root
 * LinearLayout and its thirty named child views, so callers reach each view through a field
 * instead of repeated lookups. Both inflate overloads end in bind. The one-argument form passes a
 * null parent and does not attach. The three-argument form inflates, optionally adds the root to
 * the parent, then binds it. bind looks up every child id in a fixed order and builds the binding
 * only if all are found; the first missing one ends the search and raises a NullPointerException
 * naming that id's resource.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gjmm.global.mami.model2.book.dk.MVideoView;
import gjmm.global.mami.ui.CustomWebView;
import gjmm.yicaoting.qidu.R;

public final class BookFragmentVideoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind fills it by casting the view it was given, so
   * it is the same object the caller passed in.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAuthor;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout llAuthorInfo;

  @NonNull
  public final LinearLayout llBuy;

  @NonNull
  public final LinearLayout llDes;

  @NonNull
  public final LinearLayout llMindMap;

  @NonNull
  public final LinearLayout llMindMapAndGuide;

  @NonNull
  public final LinearLayout llRecommend;

  @NonNull
  public final LinearLayout llTextGuide;

  @NonNull
  public final RelativeLayout rlAuthorTitle;

  @NonNull
  public final RelativeLayout rlSummary;

  @NonNull
  public final RelativeLayout rlVideoRoom;

  @NonNull
  public final RecyclerView rvBooks;

  @NonNull
  public final RecyclerView rvComments;

  @NonNull
  public final NestedScrollView scrollerLayout;

  @NonNull
  public final TextView tvAuthorInfo;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final TextView tvAuthorTitle;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvCommentTitle;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvDesTitle;

  @NonNull
  public final TextView tvFristCommemnt;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvSummaryTitle;

  @NonNull
  public final TextView tvVipTip;

  @NonNull
  public final MVideoView videoView;

  @NonNull
  public final LinearLayout vipTip;

  @NonNull
  public final CustomWebView webview;

  /**
   * Private, so bind is the only way in; it stores each argument as given, in the same order as
   * the fields, so a reordered call would swap views of matching types without any error.
   */
  private BookFragmentVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAuthor,
      @NonNull ImageView ivCheck, @NonNull LinearLayout llAuthorInfo, @NonNull LinearLayout llBuy,
      @NonNull LinearLayout llDes, @NonNull LinearLayout llMindMap,
      @NonNull LinearLayout llMindMapAndGuide, @NonNull LinearLayout llRecommend,
      @NonNull LinearLayout llTextGuide, @NonNull RelativeLayout rlAuthorTitle,
      @NonNull RelativeLayout rlSummary, @NonNull RelativeLayout rlVideoRoom,
      @NonNull RecyclerView rvBooks, @NonNull RecyclerView rvComments,
      @NonNull NestedScrollView scrollerLayout, @NonNull TextView tvAuthorInfo,
      @NonNull TextView tvAuthorName, @NonNull TextView tvAuthorTitle, @NonNull TextView tvCheck,
      @NonNull TextView tvCommentTitle, @NonNull TextView tvDes, @NonNull TextView tvDesTitle,
      @NonNull TextView tvFristCommemnt, @NonNull TextView tvMore, @NonNull TextView tvSummary,
      @NonNull TextView tvSummaryTitle, @NonNull TextView tvVipTip, @NonNull MVideoView videoView,
      @NonNull LinearLayout vipTip, @NonNull CustomWebView webview) {
    this.rootView = rootView;
    this.ivAuthor = ivAuthor;
    this.ivCheck = ivCheck;
    this.llAuthorInfo = llAuthorInfo;
    this.llBuy = llBuy;
    this.llDes = llDes;
    this.llMindMap = llMindMap;
    this.llMindMapAndGuide = llMindMapAndGuide;
    this.llRecommend = llRecommend;
    this.llTextGuide = llTextGuide;
    this.rlAuthorTitle = rlAuthorTitle;
    this.rlSummary = rlSummary;
    this.rlVideoRoom = rlVideoRoom;
    this.rvBooks = rvBooks;
    this.rvComments = rvComments;
    this.scrollerLayout = scrollerLayout;
    this.tvAuthorInfo = tvAuthorInfo;
    this.tvAuthorName = tvAuthorName;
    this.tvAuthorTitle = tvAuthorTitle;
    this.tvCheck = tvCheck;
    this.tvCommentTitle = tvCommentTitle;
    this.tvDes = tvDes;
    this.tvDesTitle = tvDesTitle;
    this.tvFristCommemnt = tvFristCommemnt;
    this.tvMore = tvMore;
    this.tvSummary = tvSummary;
    this.tvSummaryTitle = tvSummaryTitle;
    this.tvVipTip = tvVipTip;
    this.videoView = videoView;
    this.vipTip = vipTip;
    this.webview = webview;
  }

  /**
   * Returns the layout's outermost view with its concrete LinearLayout type, narrowing the plain
   * View return type that the ViewBinding interface declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * For when no parent is known: layout parameters on the layout's root tag are then not resolved
   * against any parent, and the result is left detached.
   */
  @NonNull
  public static BookFragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is then called on it
   * directly.
   */
  @NonNull
  public static BookFragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root's layout parameters are built for that
    // parent type; attach is false so the call returns the layout's own root, which bind needs,
    // rather than the parent.
    View root = inflater.inflate(R.layout.book_fragment_video, parent, false);
    // Attaching by hand here keeps the returned view the inflated root while still honouring the
    // caller's request.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view already inflated from this layout; rootView must be its LinearLayout root, or
   * the cast when building the binding fails with ClassCastException.
   */
  @NonNull
  public static BookFragmentVideoBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception below.
    int id;
    // The labeled break jumps past the return to the code after the block, which is the only way
    // control reaches the throw.
    missingId: {
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, so none of these ids can match the root.
      id = R.id.iv_author;
      ImageView ivAuthor = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthor == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ll_author_info;
      LinearLayout llAuthorInfo = ViewBindings.findChildViewById(rootView, id);
      if (llAuthorInfo == null) {
        break missingId;
      }

      id = R.id.llBuy;
      LinearLayout llBuy = ViewBindings.findChildViewById(rootView, id);
      if (llBuy == null) {
        break missingId;
      }

      id = R.id.llDes;
      LinearLayout llDes = ViewBindings.findChildViewById(rootView, id);
      if (llDes == null) {
        break missingId;
      }

      id = R.id.llMindMap;
      LinearLayout llMindMap = ViewBindings.findChildViewById(rootView, id);
      if (llMindMap == null) {
        break missingId;
      }

      id = R.id.llMindMapAndGuide;
      LinearLayout llMindMapAndGuide = ViewBindings.findChildViewById(rootView, id);
      if (llMindMapAndGuide == null) {
        break missingId;
      }

      id = R.id.ll_recommend;
      LinearLayout llRecommend = ViewBindings.findChildViewById(rootView, id);
      if (llRecommend == null) {
        break missingId;
      }

      id = R.id.llTextGuide;
      LinearLayout llTextGuide = ViewBindings.findChildViewById(rootView, id);
      if (llTextGuide == null) {
        break missingId;
      }

      id = R.id.rl_author_title;
      RelativeLayout rlAuthorTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlAuthorTitle == null) {
        break missingId;
      }

      id = R.id.rl_summary;
      RelativeLayout rlSummary = ViewBindings.findChildViewById(rootView, id);
      if (rlSummary == null) {
        break missingId;
      }

      id = R.id.rl_video_room;
      RelativeLayout rlVideoRoom = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoRoom == null) {
        break missingId;
      }

      id = R.id.rv_books;
      RecyclerView rvBooks = ViewBindings.findChildViewById(rootView, id);
      if (rvBooks == null) {
        break missingId;
      }

      id = R.id.rv_comments;
      RecyclerView rvComments = ViewBindings.findChildViewById(rootView, id);
      if (rvComments == null) {
        break missingId;
      }

      id = R.id.scrollerLayout;
      NestedScrollView scrollerLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollerLayout == null) {
        break missingId;
      }

      id = R.id.tv_author_info;
      TextView tvAuthorInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorInfo == null) {
        break missingId;
      }

      id = R.id.tv_author_name;
      TextView tvAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.id.tv_author_title;
      TextView tvAuthorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorTitle == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_comment_title;
      TextView tvCommentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTitle == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_des_title;
      TextView tvDesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDesTitle == null) {
        break missingId;
      }

      id = R.id.tvFristCommemnt;
      TextView tvFristCommemnt = ViewBindings.findChildViewById(rootView, id);
      if (tvFristCommemnt == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_summary;
      TextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tv_summary_title;
      TextView tvSummaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryTitle == null) {
        break missingId;
      }

      id = R.id.tv_vip_tip;
      TextView tvVipTip = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTip == null) {
        break missingId;
      }

      // The result type is taken from the variable, as in every lookup here, so if the view with
      // this id is not an MVideoView the assignment fails with ClassCastException rather than
      // yielding null and breaking out.
      id = R.id.videoView;
      MVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.vip_tip;
      LinearLayout vipTip = ViewBindings.findChildViewById(rootView, id);
      if (vipTip == null) {
        break missingId;
      }

      id = R.id.webview;
      CustomWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the arguments follow the constructor's order.
      return new BookFragmentVideoBinding((LinearLayout) rootView, ivAuthor, ivCheck, llAuthorInfo,
          llBuy, llDes, llMindMap, llMindMapAndGuide, llRecommend, llTextGuide, rlAuthorTitle,
          rlSummary, rlVideoRoom, rvBooks, rvComments, scrollerLayout, tvAuthorInfo, tvAuthorName,
          tvAuthorTitle, tvCheck, tvCommentTitle, tvDes, tvDesTitle, tvFristCommemnt, tvMore,
          tvSummary, tvSummaryTitle, tvVipTip, videoView, vipTip, webview);
    }
    // getResourceName gives the full package:type/entry name, so a missing iv_check yields a
    // message ending in id/iv_check.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
