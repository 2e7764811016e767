/*
 * Collects the views of the book_fragment_audio layout into one object with a typed, non-null
 * field for each required child. Callers get an instance from inflate, which inflates the layout
 * and may add it to a parent, or from bind, when the view tree already exists; both paths end in
 * bind. bind looks up every child by id under the root and stops at the first one it cannot find,
 * throwing with that id's resource name. A binding that is returned therefore has every field set,
 * and it adds no listeners or state of its own.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gjmm.global.mami.ui.CustomWebView;
import gjmm.yicaoting.qidu.R;

/**
 * Holds one public final reference per required child view plus the root. The constructor is
 * private, so an instance can only come from bind, directly or through inflate, which makes every
 * field non-null once an instance exists. Nothing here changes a view; callers read the fields and
 * set text, listeners and adapters themselves.
 */
public final class BookFragmentAudioBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the view it receives to RelativeLayout
   * before storing it, so the layout's top element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from R.id.iv_author, so searching the layout for the field name will not find it. The
   * lookups in bind show which id feeds each field.
   */
  @NonNull
  public final ImageView ivAuthor;

  @NonNull
  public final ImageView ivBack15;

  @NonNull
  public final ImageView ivBook;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivNext15;

  @NonNull
  public final ImageView ivNextBook;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPlaylist;

  @NonNull
  public final ImageView ivPreBook;

  @NonNull
  public final LinearLayout llAuthorInfo;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llBuy;

  @NonNull
  public final LinearLayout llDes;

  @NonNull
  public final LinearLayout llMindMap;

  @NonNull
  public final LinearLayout llMindMapAndGuide;

  @NonNull
  public final LinearLayout llPlay;

  @NonNull
  public final LinearLayout llRecommend;

  @NonNull
  public final LinearLayout llTextGuide;

  /**
   * Declared as the androidx ConstraintLayout, so bind's assignment fixes the class the playRoom
   * element must have.
   */
  @NonNull
  public final ConstraintLayout playRoom;

  @NonNull
  public final SeekBar progressSeekBar;

  @NonNull
  public final LinearLayout rePlay;

  @NonNull
  public final RelativeLayout rlAuthorTitle;

  /**
   * Declared as LinearLayout, as are rlDownload, rlPlaySpeed, rlPlaylist and rlProgress, while
   * rlAuthorTitle, rlDesTitle, rlSummary and rlTimeoutVip are RelativeLayout. The name prefix does
   * not tell which, so go by the declared type when casting or reading layout params.
   */
  @NonNull
  public final LinearLayout rlCountTime;

  @NonNull
  public final RelativeLayout rlDesTitle;

  @NonNull
  public final LinearLayout rlDownload;

  @NonNull
  public final LinearLayout rlPlaySpeed;

  @NonNull
  public final LinearLayout rlPlaylist;

  @NonNull
  public final LinearLayout rlProgress;

  @NonNull
  public final RelativeLayout rlSummary;

  @NonNull
  public final RelativeLayout rlTimeoutVip;

  /**
   * This class attaches no adapter to rvBooks or rvComments. A RecyclerView without an adapter
   * shows no items, so the caller has to set one.
   */
  @NonNull
  public final RecyclerView rvBooks;

  @NonNull
  public final RecyclerView rvComments;

  @NonNull
  public final NestedScrollView scrollerLayout;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvAuthorInfo;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final TextView tvAuthorTitle;

  @NonNull
  public final TextView tvBuyVip;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvCommentTitle;

  @NonNull
  public final TextView tvCountTime;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvDesTitle;

  @NonNull
  public final TextView tvDownload;

  /**
   * bind resolves this field through R.id.tvFristCommemnt with the same spelling. Any change to
   * the id in the layout must be matched in that lookup.
   */
  @NonNull
  public final TextView tvFristCommemnt;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlayNum;

  @NonNull
  public final TextView tvPlaySpeed;

  @NonNull
  public final TextView tvPlaylist;

  @NonNull
  public final TextView tvSeekTime;

  @NonNull
  public final TextView tvSeekTrack;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvSummaryTitle;

  @NonNull
  public final TextView tvTimeoutVip;

  @NonNull
  public final TextView tvTotalTime;

  @NonNull
  public final TextView tvVipTip;

  @NonNull
  public final LinearLayout vipTip;

  /**
   * Typed as CustomWebView from gjmm.global.mami.ui. The layout element with id webview must be
   * that class or a subclass, or bind's assignment fails.
   */
  @NonNull
  public final CustomWebView webview;

  /**
   * Only bind calls this, after each argument has passed its null check. The argument order must
   * match the parameter list exactly: many neighbours share a type, so a swapped pair would still
   * compile and bind the wrong views.
   */
  private BookFragmentAudioBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAuthor,
      @NonNull ImageView ivBack15, @NonNull ImageView ivBook, @NonNull ImageView ivCheck,
      @NonNull ImageView ivDownload, @NonNull ImageView ivLoading, @NonNull ImageView ivNext15,
      @NonNull ImageView ivNextBook, @NonNull ImageView ivPlay, @NonNull ImageView ivPlaylist,
      @NonNull ImageView ivPreBook, @NonNull LinearLayout llAuthorInfo,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llBuy, @NonNull LinearLayout llDes,
      @NonNull LinearLayout llMindMap, @NonNull LinearLayout llMindMapAndGuide,
      @NonNull LinearLayout llPlay, @NonNull LinearLayout llRecommend,
      @NonNull LinearLayout llTextGuide, @NonNull ConstraintLayout playRoom,
      @NonNull SeekBar progressSeekBar, @NonNull LinearLayout rePlay,
      @NonNull RelativeLayout rlAuthorTitle, @NonNull LinearLayout rlCountTime,
      @NonNull RelativeLayout rlDesTitle, @NonNull LinearLayout rlDownload,
      @NonNull LinearLayout rlPlaySpeed, @NonNull LinearLayout rlPlaylist,
      @NonNull LinearLayout rlProgress, @NonNull RelativeLayout rlSummary,
      @NonNull RelativeLayout rlTimeoutVip, @NonNull RecyclerView rvBooks,
      @NonNull RecyclerView rvComments, @NonNull NestedScrollView scrollerLayout,
      @NonNull TextView tvAuthor, @NonNull TextView tvAuthorInfo, @NonNull TextView tvAuthorName,
      @NonNull TextView tvAuthorTitle, @NonNull TextView tvBuyVip, @NonNull TextView tvCheck,
      @NonNull TextView tvCommentTitle, @NonNull TextView tvCountTime, @NonNull TextView tvDes,
      @NonNull TextView tvDesTitle, @NonNull TextView tvDownload, @NonNull TextView tvFristCommemnt,
      @NonNull TextView tvMore, @NonNull TextView tvName, @NonNull TextView tvPlayNum,
      @NonNull TextView tvPlaySpeed, @NonNull TextView tvPlaylist, @NonNull TextView tvSeekTime,
      @NonNull TextView tvSeekTrack, @NonNull TextView tvSummary, @NonNull TextView tvSummaryTitle,
      @NonNull TextView tvTimeoutVip, @NonNull TextView tvTotalTime, @NonNull TextView tvVipTip,
      @NonNull LinearLayout vipTip, @NonNull CustomWebView webview) {
    // These are plain assignments with no checks. The @NonNull annotations are not enforced at run
    // time; the guarantee comes from bind's null checks.
    this.rootView = rootView;
    this.ivAuthor = ivAuthor;
    this.ivBack15 = ivBack15;
    this.ivBook = ivBook;
    this.ivCheck = ivCheck;
    this.ivDownload = ivDownload;
    this.ivLoading = ivLoading;
    this.ivNext15 = ivNext15;
    this.ivNextBook = ivNextBook;
    this.ivPlay = ivPlay;
    this.ivPlaylist = ivPlaylist;
    this.ivPreBook = ivPreBook;
    this.llAuthorInfo = llAuthorInfo;
    this.llBottom = llBottom;
    this.llBuy = llBuy;
    this.llDes = llDes;
    this.llMindMap = llMindMap;
    this.llMindMapAndGuide = llMindMapAndGuide;
    this.llPlay = llPlay;
    this.llRecommend = llRecommend;
    this.llTextGuide = llTextGuide;
    this.playRoom = playRoom;
    this.progressSeekBar = progressSeekBar;
    this.rePlay = rePlay;
    this.rlAuthorTitle = rlAuthorTitle;
    this.rlCountTime = rlCountTime;
    this.rlDesTitle = rlDesTitle;
    this.rlDownload = rlDownload;
    this.rlPlaySpeed = rlPlaySpeed;
    this.rlPlaylist = rlPlaylist;
    this.rlProgress = rlProgress;
    this.rlSummary = rlSummary;
    this.rlTimeoutVip = rlTimeoutVip;
    this.rvBooks = rvBooks;
    this.rvComments = rvComments;
    this.scrollerLayout = scrollerLayout;
    this.tvAuthor = tvAuthor;
    this.tvAuthorInfo = tvAuthorInfo;
    this.tvAuthorName = tvAuthorName;
    this.tvAuthorTitle = tvAuthorTitle;
    this.tvBuyVip = tvBuyVip;
    this.tvCheck = tvCheck;
    this.tvCommentTitle = tvCommentTitle;
    this.tvCountTime = tvCountTime;
    this.tvDes = tvDes;
    this.tvDesTitle = tvDesTitle;
    this.tvDownload = tvDownload;
    this.tvFristCommemnt = tvFristCommemnt;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvPlayNum = tvPlayNum;
    this.tvPlaySpeed = tvPlaySpeed;
    this.tvPlaylist = tvPlaylist;
    this.tvSeekTime = tvSeekTime;
    this.tvSeekTrack = tvSeekTrack;
    this.tvSummary = tvSummary;
    this.tvSummaryTitle = tvSummaryTitle;
    this.tvTimeoutVip = tvTimeoutVip;
    this.tvTotalTime = tvTotalTime;
    this.tvVipTip = tvVipTip;
    this.vipTip = vipTip;
    this.webview = webview;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers get the stored root
   * without a cast. Every call returns the same instance.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is not attached and its layout_ attributes have no container
   * to build params from. The caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static BookFragmentAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation. Attaching is done separately, after
   * inflation, when attachToParent is true.
   */
  @NonNull
  public static BookFragmentAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false, so the inflater never attaches the root; attachment
    // happens only through the addView below.
    View root = inflater.inflate(R.layout.book_fragment_audio, parent, false);
    // When attachToParent is true, parent must be non-null; with a null parent the addView call
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView. If a required child is missing, the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any already inflated view. Each lookup goes through ViewBindings.findChildViewById,
   * which searches the root's children and their descendants rather than the root itself. The root
   * must also be a RelativeLayout for the final cast.
   */
  @NonNull
  public static BookFragmentAudioBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Assigning id before each lookup is what makes the reported id correct at the break. Any
      // lookup added below must keep the same assign, find, check order, or the message would name
      // the previous view.
      id = R.id.iv_author;
      ImageView ivAuthor = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthor == null) {
        break missingId;
      }

      // Ids mix snake_case and camelCase, as in iv_author and ivBack15. Each R.id constant carries
      // the id exactly as declared in the layout, while the field names here are all camelCase.
      id = R.id.ivBack15;
      ImageView ivBack15 = ViewBindings.findChildViewById(rootView, id);
      if (ivBack15 == null) {
        break missingId;
      }

      id = R.id.ivBook;
      ImageView ivBook = ViewBindings.findChildViewById(rootView, id);
      if (ivBook == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ivDownload;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.ivLoading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.ivNext15;
      ImageView ivNext15 = ViewBindings.findChildViewById(rootView, id);
      if (ivNext15 == null) {
        break missingId;
      }

      id = R.id.ivNextBook;
      ImageView ivNextBook = ViewBindings.findChildViewById(rootView, id);
      if (ivNextBook == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ivPlaylist;
      ImageView ivPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaylist == null) {
        break missingId;
      }

      id = R.id.ivPreBook;
      ImageView ivPreBook = ViewBindings.findChildViewById(rootView, id);
      if (ivPreBook == null) {
        break missingId;
      }

      id = R.id.ll_author_info;
      LinearLayout llAuthorInfo = ViewBindings.findChildViewById(rootView, id);
      if (llAuthorInfo == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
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

      id = R.id.llPlay;
      LinearLayout llPlay = ViewBindings.findChildViewById(rootView, id);
      if (llPlay == null) {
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

      id = R.id.playRoom;
      // The result type comes from the local variable's declaration. A view found under this id
      // but of another class fails with ClassCastException at this assignment, not with the
      // missing-view message.
      ConstraintLayout playRoom = ViewBindings.findChildViewById(rootView, id);
      if (playRoom == null) {
        break missingId;
      }

      id = R.id.progressSeekBar;
      SeekBar progressSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (progressSeekBar == null) {
        break missingId;
      }

      id = R.id.rePlay;
      LinearLayout rePlay = ViewBindings.findChildViewById(rootView, id);
      if (rePlay == null) {
        break missingId;
      }

      id = R.id.rl_author_title;
      RelativeLayout rlAuthorTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlAuthorTitle == null) {
        break missingId;
      }

      id = R.id.rlCountTime;
      LinearLayout rlCountTime = ViewBindings.findChildViewById(rootView, id);
      if (rlCountTime == null) {
        break missingId;
      }

      id = R.id.rl_des_title;
      RelativeLayout rlDesTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlDesTitle == null) {
        break missingId;
      }

      id = R.id.rlDownload;
      LinearLayout rlDownload = ViewBindings.findChildViewById(rootView, id);
      if (rlDownload == null) {
        break missingId;
      }

      id = R.id.rlPlaySpeed;
      LinearLayout rlPlaySpeed = ViewBindings.findChildViewById(rootView, id);
      if (rlPlaySpeed == null) {
        break missingId;
      }

      id = R.id.rlPlaylist;
      LinearLayout rlPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (rlPlaylist == null) {
        break missingId;
      }

      id = R.id.rlProgress;
      LinearLayout rlProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlProgress == null) {
        break missingId;
      }

      id = R.id.rl_summary;
      RelativeLayout rlSummary = ViewBindings.findChildViewById(rootView, id);
      if (rlSummary == null) {
        break missingId;
      }

      id = R.id.rlTimeoutVip;
      RelativeLayout rlTimeoutVip = ViewBindings.findChildViewById(rootView, id);
      if (rlTimeoutVip == null) {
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

      // A view is found at any depth under the root. Moving a child into or out of a container
      // such as this NestedScrollView does not affect bind, as long as its id stays under the
      // root.
      id = R.id.scrollerLayout;
      NestedScrollView scrollerLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollerLayout == null) {
        break missingId;
      }

      id = R.id.tvAuthor;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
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

      id = R.id.tvBuyVip;
      TextView tvBuyVip = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyVip == null) {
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

      id = R.id.tvCountTime;
      TextView tvCountTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCountTime == null) {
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

      id = R.id.tvDownload;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      // The id keeps the spelling tvFristCommemnt, matching the field.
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

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPlayNum;
      TextView tvPlayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayNum == null) {
        break missingId;
      }

      id = R.id.tvPlaySpeed;
      TextView tvPlaySpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaySpeed == null) {
        break missingId;
      }

      id = R.id.tvPlaylist;
      TextView tvPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaylist == null) {
        break missingId;
      }

      id = R.id.tvSeekTime;
      TextView tvSeekTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSeekTime == null) {
        break missingId;
      }

      id = R.id.tvSeekTrack;
      TextView tvSeekTrack = ViewBindings.findChildViewById(rootView, id);
      if (tvSeekTrack == null) {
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

      id = R.id.tvTimeoutVip;
      TextView tvTimeoutVip = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeoutVip == null) {
        break missingId;
      }

      id = R.id.tvTotalTime;
      TextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTime == null) {
        break missingId;
      }

      id = R.id.tvVipTip;
      TextView tvVipTip = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTip == null) {
        break missingId;
      }

      id = R.id.vipTip;
      LinearLayout vipTip = ViewBindings.findChildViewById(rootView, id);
      if (vipTip == null) {
        break missingId;
      }

      // This is the last lookup. If webview were the only missing view, id would hold R.id.webview
      // at the break and the message would end in :id/webview.
      id = R.id.webview;
      CustomWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast to RelativeLayout throws
      // ClassCastException for any other root type, even though every child was found.
      return new BookFragmentAudioBinding((RelativeLayout) rootView, ivAuthor, ivBack15, ivBook,
          ivCheck, ivDownload, ivLoading, ivNext15, ivNextBook, ivPlay, ivPlaylist, ivPreBook,
          llAuthorInfo, llBottom, llBuy, llDes, llMindMap, llMindMapAndGuide, llPlay, llRecommend,
          llTextGuide, playRoom, progressSeekBar, rePlay, rlAuthorTitle, rlCountTime, rlDesTitle,
          rlDownload, rlPlaySpeed, rlPlaylist, rlProgress, rlSummary, rlTimeoutVip, rvBooks,
          rvComments, scrollerLayout, tvAuthor, tvAuthorInfo, tvAuthorName, tvAuthorTitle, tvBuyVip,
          tvCheck, tvCommentTitle, tvCountTime, tvDes, tvDesTitle, tvDownload, tvFristCommemnt,
          tvMore, tvName, tvPlayNum, tvPlaySpeed, tvPlaylist, tvSeekTime, tvSeekTrack, tvSummary,
          tvSummaryTitle, tvTimeoutVip, tvTotalTime, tvVipTip, vipTip, webview);
    }
    // The String missingId and the block label share a name; Java keeps labels in a separate
    // namespace, so this compiles and refers to the string. getResourceName turns the int id into
    // package:type/entry form, so the message names the view rather than printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Worked case: with both tv_more and webview absent, the search stops at tv_more, which comes
    // first in the lookup order, and only that name appears in the message. Once tv_more is
    // present, a second run would report webview.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
