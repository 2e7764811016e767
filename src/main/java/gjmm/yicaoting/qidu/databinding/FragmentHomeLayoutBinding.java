/*
 * Wraps the inflated home screen layout and gives typed, non-null access to its root LinearLayout
 * and to each child view that has an id listed here. Both inflate overloads end in bind. bind
 * looks up every child by id in a fixed order and passes them all to the private constructor,
 * which stores them in final fields. If any lookup finds nothing, bind stops at that point and
 * throws a NullPointerException naming the id. So a binding that exists always has every field
 * filled. Callers obtain instances only through inflate or bind, and getRoot hands back the view
 * to attach or return as the fragment's content.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import gjmm.global.mami.ui.MusicImage;
import gjmm.global.mami.ui.RvProgressView;
import gjmm.yicaoting.qidu.R;

/**
 * Each instance is tied to one inflated view tree; the fields are final and set once in the
 * constructor, so a binding never switches to another tree and must be rebuilt if the layout is
 * inflated again.
 */
public final class FragmentHomeLayoutBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to LinearLayout; it is private and reached only through
   * getRoot, unlike the public child fields.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only field typed as Banner; bind finds it under R.id.banner and, like every other field,
   * it is non-null because bind throws before construction if it is absent.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivBgNewBook;

  @NonNull
  public final ImageView ivBgTop;

  /**
   * ivBook0 to ivBook2 form a set indexed 0 to 2, each bound to the id with the same numeric
   * suffix (iv_book_0 and so on); the tvBook, tvBookDes, tvBookViews and rlBook fields follow the
   * same 0 to 2 numbering.
   */
  @NonNull
  public final ImageView ivBook0;

  @NonNull
  public final ImageView ivBook1;

  @NonNull
  public final ImageView ivBook2;

  @NonNull
  public final ImageView ivBookNewTop;

  @NonNull
  public final ImageView ivBusinessCenter;

  /**
   * ivCat0 to ivCat5 are six fields bound to iv_cat_0 through iv_cat_5; the tvCat fields below use
   * the same six indices.
   */
  @NonNull
  public final ImageView ivCat0;

  @NonNull
  public final ImageView ivCat1;

  @NonNull
  public final ImageView ivCat2;

  @NonNull
  public final ImageView ivCat3;

  @NonNull
  public final ImageView ivCat4;

  @NonNull
  public final ImageView ivCat5;

  @NonNull
  public final ImageView ivLogo;

  /**
   * The eight play icon fields do not share one id pattern: ivPlayIcon1 and ivPlayIcon2 map to
   * iv_play_icon1 and iv_play_icon2 with no underscore before the digit, while the two-digit ones
   * map to ids such as iv_play_icon_01, so a renamed id must be matched by hand.
   */
  @NonNull
  public final ImageView ivPlayIcon01;

  @NonNull
  public final ImageView ivPlayIcon02;

  @NonNull
  public final ImageView ivPlayIcon1;

  @NonNull
  public final ImageView ivPlayIcon11;

  @NonNull
  public final ImageView ivPlayIcon12;

  @NonNull
  public final ImageView ivPlayIcon2;

  @NonNull
  public final ImageView ivPlayIcon21;

  @NonNull
  public final ImageView ivPlayIcon22;

  @NonNull
  public final ImageView ivRecommend;

  @NonNull
  public final ImageView ivRecommendBg;

  /**
   * Typed as MusicImage rather than ImageView, so the view under R.id.iv_refresh must be a
   * MusicImage or a subclass of it, or bind fails with a ClassCastException instead of the
   * missing-view exception.
   */
  @NonNull
  public final MusicImage ivRefresh;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivServiceAdd;

  @NonNull
  public final ImageView ivServiceStudy;

  /**
   * Bound to R.id.ivSignin, a camelCase id, while most ids in bind use snake case; the field name
   * alone does not tell which form the layout uses.
   */
  @NonNull
  public final ImageView ivSignin;

  @NonNull
  public final ImageView ivWorkBg;

  /**
   * Despite its name this field is a ConstraintLayout, and bind assigns the view found under
   * R.id.linearLayout to that type, so the layout element must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final LinearLayout llImg;

  @NonNull
  public final NestedScrollView nsl;

  /**
   * recyclerList, recyclerSocial and recyclerType come from ids in two styles, recyclerList versus
   * recycler_social and recycler_type, which matters when changing ids in the layout.
   */
  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final RecyclerView recyclerSocial;

  @NonNull
  public final RecyclerView recyclerType;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlBook0;

  @NonNull
  public final RelativeLayout rlBook1;

  @NonNull
  public final RelativeLayout rlBook2;

  @NonNull
  public final RelativeLayout rlBookNew;

  @NonNull
  public final RelativeLayout rlNew;

  @NonNull
  public final RelativeLayout rlType;

  @NonNull
  public final RelativeLayout rlWork;

  @NonNull
  public final RecyclerView rvBookNew;

  /**
   * Typed as RvProgressView and found under R.id.rvProgressView; a view of another class under
   * that id makes bind throw a ClassCastException.
   */
  @NonNull
  public final RvProgressView rvProgressView;

  @NonNull
  public final RecyclerView rvRecommendBook;

  @NonNull
  public final RecyclerView rvWork;

  /**
   * Typed as SmartRefreshLayout and found under R.id.srl, so the layout must use that class or a
   * subclass for this id.
   */
  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final RelativeLayout titleNewBook;

  /**
   * tvBook0 to tvBook2 sit beside tvBookDes and tvBookViews with the same indices; each of the
   * nine is looked up separately, so a gap in any one index fails the whole bind.
   */
  @NonNull
  public final TextView tvBook0;

  @NonNull
  public final TextView tvBook1;

  @NonNull
  public final TextView tvBook2;

  @NonNull
  public final TextView tvBookDes0;

  @NonNull
  public final TextView tvBookDes1;

  @NonNull
  public final TextView tvBookDes2;

  @NonNull
  public final TextView tvBookNewDesTop;

  @NonNull
  public final TextView tvBookNewTop;

  @NonNull
  public final TextView tvBookNewViewsTop;

  @NonNull
  public final TextView tvBookViews0;

  @NonNull
  public final TextView tvBookViews1;

  @NonNull
  public final TextView tvBookViews2;

  /**
   * tvCat0 to tvCat5 pair by index with ivCat0 to ivCat5 only through their names and ids; nothing
   * here links them beyond holding both.
   */
  @NonNull
  public final TextView tvCat0;

  @NonNull
  public final TextView tvCat1;

  @NonNull
  public final TextView tvCat2;

  @NonNull
  public final TextView tvCat3;

  @NonNull
  public final TextView tvCat4;

  @NonNull
  public final TextView tvCat5;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvWorkMore;

  @NonNull
  public final TextView tvWorkTitle;

  /**
   * viGradientSpace, viSpace and viewTop are typed only as View, so any view class under their ids
   * is accepted without a cast failure.
   */
  @NonNull
  public final View viGradientSpace;

  @NonNull
  public final View viSpace;

  @NonNull
  public final View viewTop;

  /**
   * Private, so the only way to build a binding is through bind, which guarantees that each
   * argument is non-null before this runs; the argument order must match the call in bind exactly,
   * because many parameters share a type and a swap would still compile.
   */
  private FragmentHomeLayoutBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull ImageView ivBgNewBook, @NonNull ImageView ivBgTop, @NonNull ImageView ivBook0,
      @NonNull ImageView ivBook1, @NonNull ImageView ivBook2, @NonNull ImageView ivBookNewTop,
      @NonNull ImageView ivBusinessCenter, @NonNull ImageView ivCat0, @NonNull ImageView ivCat1,
      @NonNull ImageView ivCat2, @NonNull ImageView ivCat3, @NonNull ImageView ivCat4,
      @NonNull ImageView ivCat5, @NonNull ImageView ivLogo, @NonNull ImageView ivPlayIcon01,
      @NonNull ImageView ivPlayIcon02, @NonNull ImageView ivPlayIcon1,
      @NonNull ImageView ivPlayIcon11, @NonNull ImageView ivPlayIcon12,
      @NonNull ImageView ivPlayIcon2, @NonNull ImageView ivPlayIcon21,
      @NonNull ImageView ivPlayIcon22, @NonNull ImageView ivRecommend,
      @NonNull ImageView ivRecommendBg, @NonNull MusicImage ivRefresh,
      @NonNull ImageView ivSearch, @NonNull ImageView ivServiceAdd,
      @NonNull ImageView ivServiceStudy, @NonNull ImageView ivSignin,
      @NonNull ImageView ivWorkBg, @NonNull ConstraintLayout linearLayout,
      @NonNull LinearLayout llImg, @NonNull NestedScrollView nsl,
      @NonNull RecyclerView recyclerList, @NonNull RecyclerView recyclerSocial,
      @NonNull RecyclerView recyclerType, @NonNull RelativeLayout relativeLayout2,
      @NonNull RelativeLayout rl, @NonNull RelativeLayout rlBook0,
      @NonNull RelativeLayout rlBook1, @NonNull RelativeLayout rlBook2,
      @NonNull RelativeLayout rlBookNew, @NonNull RelativeLayout rlNew,
      @NonNull RelativeLayout rlType, @NonNull RelativeLayout rlWork,
      @NonNull RecyclerView rvBookNew, @NonNull RvProgressView rvProgressView,
      @NonNull RecyclerView rvRecommendBook, @NonNull RecyclerView rvWork,
      @NonNull SmartRefreshLayout srl, @NonNull RelativeLayout titleNewBook,
      @NonNull TextView tvBook0, @NonNull TextView tvBook1, @NonNull TextView tvBook2,
      @NonNull TextView tvBookDes0, @NonNull TextView tvBookDes1, @NonNull TextView tvBookDes2,
      @NonNull TextView tvBookNewDesTop, @NonNull TextView tvBookNewTop,
      @NonNull TextView tvBookNewViewsTop, @NonNull TextView tvBookViews0,
      @NonNull TextView tvBookViews1, @NonNull TextView tvBookViews2, @NonNull TextView tvCat0,
      @NonNull TextView tvCat1, @NonNull TextView tvCat2, @NonNull TextView tvCat3,
      @NonNull TextView tvCat4, @NonNull TextView tvCat5, @NonNull TextView tvRefresh,
      @NonNull TextView tvWorkMore, @NonNull TextView tvWorkTitle, @NonNull View viGradientSpace,
      @NonNull View viSpace, @NonNull View viewTop) {
    // Each assignment copies the argument into the field of the same name; no checks are made here
    // since bind has already rejected nulls.
    this.rootView = rootView;
    this.banner = banner;
    this.ivBgNewBook = ivBgNewBook;
    this.ivBgTop = ivBgTop;
    this.ivBook0 = ivBook0;
    this.ivBook1 = ivBook1;
    this.ivBook2 = ivBook2;
    this.ivBookNewTop = ivBookNewTop;
    this.ivBusinessCenter = ivBusinessCenter;
    this.ivCat0 = ivCat0;
    this.ivCat1 = ivCat1;
    this.ivCat2 = ivCat2;
    this.ivCat3 = ivCat3;
    this.ivCat4 = ivCat4;
    this.ivCat5 = ivCat5;
    this.ivLogo = ivLogo;
    this.ivPlayIcon01 = ivPlayIcon01;
    this.ivPlayIcon02 = ivPlayIcon02;
    this.ivPlayIcon1 = ivPlayIcon1;
    this.ivPlayIcon11 = ivPlayIcon11;
    this.ivPlayIcon12 = ivPlayIcon12;
    this.ivPlayIcon2 = ivPlayIcon2;
    this.ivPlayIcon21 = ivPlayIcon21;
    this.ivPlayIcon22 = ivPlayIcon22;
    this.ivRecommend = ivRecommend;
    this.ivRecommendBg = ivRecommendBg;
    this.ivRefresh = ivRefresh;
    this.ivSearch = ivSearch;
    this.ivServiceAdd = ivServiceAdd;
    this.ivServiceStudy = ivServiceStudy;
    this.ivSignin = ivSignin;
    this.ivWorkBg = ivWorkBg;
    this.linearLayout = linearLayout;
    this.llImg = llImg;
    this.nsl = nsl;
    this.recyclerList = recyclerList;
    this.recyclerSocial = recyclerSocial;
    this.recyclerType = recyclerType;
    this.relativeLayout2 = relativeLayout2;
    this.rl = rl;
    this.rlBook0 = rlBook0;
    this.rlBook1 = rlBook1;
    this.rlBook2 = rlBook2;
    this.rlBookNew = rlBookNew;
    this.rlNew = rlNew;
    this.rlType = rlType;
    this.rlWork = rlWork;
    this.rvBookNew = rvBookNew;
    this.rvProgressView = rvProgressView;
    this.rvRecommendBook = rvRecommendBook;
    this.rvWork = rvWork;
    this.srl = srl;
    this.titleNewBook = titleNewBook;
    this.tvBook0 = tvBook0;
    this.tvBook1 = tvBook1;
    this.tvBook2 = tvBook2;
    this.tvBookDes0 = tvBookDes0;
    this.tvBookDes1 = tvBookDes1;
    this.tvBookDes2 = tvBookDes2;
    this.tvBookNewDesTop = tvBookNewDesTop;
    this.tvBookNewTop = tvBookNewTop;
    this.tvBookNewViewsTop = tvBookNewViewsTop;
    this.tvBookViews0 = tvBookViews0;
    this.tvBookViews1 = tvBookViews1;
    this.tvBookViews2 = tvBookViews2;
    this.tvCat0 = tvCat0;
    this.tvCat1 = tvCat1;
    this.tvCat2 = tvCat2;
    this.tvCat3 = tvCat3;
    this.tvCat4 = tvCat4;
    this.tvCat5 = tvCat5;
    this.tvRefresh = tvRefresh;
    this.tvWorkMore = tvWorkMore;
    this.tvWorkTitle = tvWorkTitle;
    this.viGradientSpace = viGradientSpace;
    this.viSpace = viSpace;
    this.viewTop = viewTop;
  }

  /**
   * Returns the same LinearLayout that bind received, narrowed from View by the cast in bind; this
   * is the view a fragment or activity would set as its content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument form with no parent and attachToParent false, so the result
   * is a detached tree that the caller must add somewhere itself.
   */
  @NonNull
  public static FragmentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the method calls addView on it;
   * when false, parent may be null and is then used only by the inflater for layout parameters.
   */
  @NonNull
  public static FragmentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that the returned root is the layout's own top
    // view rather than the parent; attaching is then done separately below, which keeps the value
    // handed to bind a LinearLayout.
    View root = inflater.inflate(R.layout.fragment_home_layout, parent, false);
    // Adding the view after inflation gives the same end result as attaching during inflation, but
    // bind still receives the inflated root rather than the parent, whose children might not match
    // the expected ids.
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups and the null check happen in bind, so inflate fails the same way as a direct
    // bind call if the layout lacks a required id.
    return bind(root);
  }

  /**
   * Accepts an already inflated view and returns a binding only if every required child id is
   * present under it; the view must also be a LinearLayout, because the return statement casts it
   * and a different class would throw a ClassCastException.
   */
  @NonNull
  public static FragmentHomeLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception below can name the missing view.
    int id;
    // The labeled block gives a single exit for every missing view: any break jumps past the
    // return to the code that builds the error, and only a run through all lookups reaches the
    // constructor.
    missingId: {
      // Lookups run top to bottom and stop at the first null, so if both banner and iv_logo were
      // absent the exception would name only banner; fixing one missing id can reveal the next on
      // the following run.
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_bg_new_book;
      ImageView ivBgNewBook = ViewBindings.findChildViewById(rootView, id);
      if (ivBgNewBook == null) {
        break missingId;
      }

      id = R.id.iv_bg_top;
      ImageView ivBgTop = ViewBindings.findChildViewById(rootView, id);
      if (ivBgTop == null) {
        break missingId;
      }

      id = R.id.iv_book_0;
      ImageView ivBook0 = ViewBindings.findChildViewById(rootView, id);
      if (ivBook0 == null) {
        break missingId;
      }

      id = R.id.iv_book_1;
      ImageView ivBook1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBook1 == null) {
        break missingId;
      }

      id = R.id.iv_book_2;
      ImageView ivBook2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBook2 == null) {
        break missingId;
      }

      id = R.id.iv_book_new_top;
      ImageView ivBookNewTop = ViewBindings.findChildViewById(rootView, id);
      if (ivBookNewTop == null) {
        break missingId;
      }

      id = R.id.iv_business_center;
      ImageView ivBusinessCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivBusinessCenter == null) {
        break missingId;
      }

      id = R.id.iv_cat_0;
      ImageView ivCat0 = ViewBindings.findChildViewById(rootView, id);
      if (ivCat0 == null) {
        break missingId;
      }

      id = R.id.iv_cat_1;
      ImageView ivCat1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCat1 == null) {
        break missingId;
      }

      id = R.id.iv_cat_2;
      ImageView ivCat2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCat2 == null) {
        break missingId;
      }

      id = R.id.iv_cat_3;
      ImageView ivCat3 = ViewBindings.findChildViewById(rootView, id);
      if (ivCat3 == null) {
        break missingId;
      }

      id = R.id.iv_cat_4;
      ImageView ivCat4 = ViewBindings.findChildViewById(rootView, id);
      if (ivCat4 == null) {
        break missingId;
      }

      id = R.id.iv_cat_5;
      ImageView ivCat5 = ViewBindings.findChildViewById(rootView, id);
      if (ivCat5 == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_play_icon_01;
      ImageView ivPlayIcon01 = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayIcon01 == null) {
        break missingId;
      }

      id = R.id.iv_play_icon_02;
      ImageView ivPlayIcon02 = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayIcon02 == null) {
        break missingId;
      }

      // The id here is iv_play_icon1, not iv_play_icon_1; the same holds for iv_play_icon2 further
      // down, unlike the other play icon ids.
      id = R.id.iv_play_icon1;
      ImageView ivPlayIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayIcon1 == null) {
        break missingId;
      }

      id = R.id.iv_play_icon_11;
      ImageView ivPlayIcon11 = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayIcon11 == null) {
        break missingId;
      }

      id = R.id.iv_play_icon_12;
      ImageView ivPlayIcon12 = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayIcon12 == null) {
        break missingId;
      }

      id = R.id.iv_play_icon2;
      ImageView ivPlayIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_play_icon_21;
      ImageView ivPlayIcon21 = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayIcon21 == null) {
        break missingId;
      }

      id = R.id.iv_play_icon_22;
      ImageView ivPlayIcon22 = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayIcon22 == null) {
        break missingId;
      }

      id = R.id.iv_recommend;
      ImageView ivRecommend = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommend == null) {
        break missingId;
      }

      id = R.id.iv_recommend_bg;
      ImageView ivRecommendBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendBg == null) {
        break missingId;
      }

      // findChildViewById is generic in its return type, so the assignment to MusicImage inserts a
      // cast; a view of the wrong class is found, not reported as null, and throws
      // ClassCastException here rather than reaching the missing-view path.
      id = R.id.iv_refresh;
      MusicImage ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_service_add;
      ImageView ivServiceAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceAdd == null) {
        break missingId;
      }

      id = R.id.iv_service_study;
      ImageView ivServiceStudy = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceStudy == null) {
        break missingId;
      }

      id = R.id.ivSignin;
      ImageView ivSignin = ViewBindings.findChildViewById(rootView, id);
      if (ivSignin == null) {
        break missingId;
      }

      id = R.id.iv_work_bg;
      ImageView ivWorkBg = ViewBindings.findChildViewById(rootView, id);
      if (ivWorkBg == null) {
        break missingId;
      }

      // The variable is a ConstraintLayout although the id and name say linearLayout; the layout
      // must keep a ConstraintLayout under this id or the implicit cast fails.
      id = R.id.linearLayout;
      ConstraintLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.llImg;
      LinearLayout llImg = ViewBindings.findChildViewById(rootView, id);
      if (llImg == null) {
        break missingId;
      }

      id = R.id.nsl;
      NestedScrollView nsl = ViewBindings.findChildViewById(rootView, id);
      if (nsl == null) {
        break missingId;
      }

      id = R.id.recyclerList;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.recycler_social;
      RecyclerView recyclerSocial = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSocial == null) {
        break missingId;
      }

      id = R.id.recycler_type;
      RecyclerView recyclerType = ViewBindings.findChildViewById(rootView, id);
      if (recyclerType == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rl_book_0;
      RelativeLayout rlBook0 = ViewBindings.findChildViewById(rootView, id);
      if (rlBook0 == null) {
        break missingId;
      }

      id = R.id.rl_book_1;
      RelativeLayout rlBook1 = ViewBindings.findChildViewById(rootView, id);
      if (rlBook1 == null) {
        break missingId;
      }

      id = R.id.rl_book_2;
      RelativeLayout rlBook2 = ViewBindings.findChildViewById(rootView, id);
      if (rlBook2 == null) {
        break missingId;
      }

      id = R.id.rl_book_new;
      RelativeLayout rlBookNew = ViewBindings.findChildViewById(rootView, id);
      if (rlBookNew == null) {
        break missingId;
      }

      id = R.id.rlNew;
      RelativeLayout rlNew = ViewBindings.findChildViewById(rootView, id);
      if (rlNew == null) {
        break missingId;
      }

      id = R.id.rl_type;
      RelativeLayout rlType = ViewBindings.findChildViewById(rootView, id);
      if (rlType == null) {
        break missingId;
      }

      id = R.id.rl_work;
      RelativeLayout rlWork = ViewBindings.findChildViewById(rootView, id);
      if (rlWork == null) {
        break missingId;
      }

      id = R.id.rv_book_new;
      RecyclerView rvBookNew = ViewBindings.findChildViewById(rootView, id);
      if (rvBookNew == null) {
        break missingId;
      }

      id = R.id.rvProgressView;
      RvProgressView rvProgressView = ViewBindings.findChildViewById(rootView, id);
      if (rvProgressView == null) {
        break missingId;
      }

      id = R.id.rv_recommend_book;
      RecyclerView rvRecommendBook = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendBook == null) {
        break missingId;
      }

      id = R.id.rv_work;
      RecyclerView rvWork = ViewBindings.findChildViewById(rootView, id);
      if (rvWork == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.title_new_book;
      RelativeLayout titleNewBook = ViewBindings.findChildViewById(rootView, id);
      if (titleNewBook == null) {
        break missingId;
      }

      id = R.id.tv_book_0;
      TextView tvBook0 = ViewBindings.findChildViewById(rootView, id);
      if (tvBook0 == null) {
        break missingId;
      }

      id = R.id.tv_book_1;
      TextView tvBook1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBook1 == null) {
        break missingId;
      }

      id = R.id.tv_book_2;
      TextView tvBook2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBook2 == null) {
        break missingId;
      }

      id = R.id.tv_book_des_0;
      TextView tvBookDes0 = ViewBindings.findChildViewById(rootView, id);
      if (tvBookDes0 == null) {
        break missingId;
      }

      id = R.id.tv_book_des_1;
      TextView tvBookDes1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBookDes1 == null) {
        break missingId;
      }

      id = R.id.tv_book_des_2;
      TextView tvBookDes2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBookDes2 == null) {
        break missingId;
      }

      id = R.id.tv_book_new_des_top;
      TextView tvBookNewDesTop = ViewBindings.findChildViewById(rootView, id);
      if (tvBookNewDesTop == null) {
        break missingId;
      }

      id = R.id.tv_book_new_top;
      TextView tvBookNewTop = ViewBindings.findChildViewById(rootView, id);
      if (tvBookNewTop == null) {
        break missingId;
      }

      id = R.id.tv_book_new_views_top;
      TextView tvBookNewViewsTop = ViewBindings.findChildViewById(rootView, id);
      if (tvBookNewViewsTop == null) {
        break missingId;
      }

      id = R.id.tv_book_views_0;
      TextView tvBookViews0 = ViewBindings.findChildViewById(rootView, id);
      if (tvBookViews0 == null) {
        break missingId;
      }

      id = R.id.tv_book_views_1;
      TextView tvBookViews1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBookViews1 == null) {
        break missingId;
      }

      id = R.id.tv_book_views_2;
      TextView tvBookViews2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBookViews2 == null) {
        break missingId;
      }

      id = R.id.tv_cat_0;
      TextView tvCat0 = ViewBindings.findChildViewById(rootView, id);
      if (tvCat0 == null) {
        break missingId;
      }

      id = R.id.tv_cat_1;
      TextView tvCat1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCat1 == null) {
        break missingId;
      }

      id = R.id.tv_cat_2;
      TextView tvCat2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCat2 == null) {
        break missingId;
      }

      id = R.id.tv_cat_3;
      TextView tvCat3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCat3 == null) {
        break missingId;
      }

      id = R.id.tv_cat_4;
      TextView tvCat4 = ViewBindings.findChildViewById(rootView, id);
      if (tvCat4 == null) {
        break missingId;
      }

      id = R.id.tv_cat_5;
      TextView tvCat5 = ViewBindings.findChildViewById(rootView, id);
      if (tvCat5 == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tv_work_more;
      TextView tvWorkMore = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkMore == null) {
        break missingId;
      }

      id = R.id.tv_work_title;
      TextView tvWorkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkTitle == null) {
        break missingId;
      }

      id = R.id.vi_gradient_space;
      View viGradientSpace = ViewBindings.findChildViewById(rootView, id);
      if (viGradientSpace == null) {
        break missingId;
      }

      id = R.id.vi_space;
      View viSpace = ViewBindings.findChildViewById(rootView, id);
      if (viSpace == null) {
        break missingId;
      }

      // This is the last lookup; only after it succeeds does control fall through to the
      // constructor call, so adding a new required view means adding a block before this point and
      // a matching constructor argument.
      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded, so every argument is non-null; the cast of
      // rootView is the point where a non-LinearLayout root throws.
      return new FragmentHomeLayoutBinding((LinearLayout) rootView, banner, ivBgNewBook, ivBgTop,
          ivBook0, ivBook1, ivBook2, ivBookNewTop, ivBusinessCenter, ivCat0, ivCat1, ivCat2, ivCat3,
          ivCat4, ivCat5, ivLogo, ivPlayIcon01, ivPlayIcon02, ivPlayIcon1, ivPlayIcon11,
          ivPlayIcon12, ivPlayIcon2, ivPlayIcon21, ivPlayIcon22, ivRecommend, ivRecommendBg,
          ivRefresh, ivSearch, ivServiceAdd, ivServiceStudy, ivSignin, ivWorkBg, linearLayout,
          llImg, nsl, recyclerList, recyclerSocial, recyclerType, relativeLayout2, rl, rlBook0,
          rlBook1, rlBook2, rlBookNew, rlNew, rlType, rlWork, rvBookNew, rvProgressView,
          rvRecommendBook, rvWork, srl, titleNewBook, tvBook0, tvBook1, tvBook2, tvBookDes0,
          tvBookDes1, tvBookDes2, tvBookNewDesTop, tvBookNewTop, tvBookNewViewsTop, tvBookViews0,
          tvBookViews1, tvBookViews2, tvCat0, tvCat1, tvCat2, tvCat3, tvCat4, tvCat5, tvRefresh,
          tvWorkMore, tvWorkTitle, viGradientSpace, viSpace, viewTop);
    }
    // id still holds the value set just before the failed lookup, which is why every block assigns
    // id first; getResourceName returns the full resource name, in package:type/entry form, for
    // that id.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never receive a
    // partial binding and need no null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
