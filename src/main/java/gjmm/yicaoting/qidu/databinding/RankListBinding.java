/*
 * Binds the rank_list layout: a CoordinatorLayout root and twelve required children. Those are an
 * AppBarLayout, three ImageViews, a LinearLayout, two RecyclerViews, a SmartRefreshLayout, a
 * Toolbar, a TextView and two plain Views. Both inflate overloads end in bind. bind resolves the
 * children one by one in declaration order and returns an instance only when all twelve are
 * present. So every public field is non-null, and a missing id surfaces as an exception naming the
 * first one absent.
 */
package gjmm.yicaoting.qidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import gjmm.yicaoting.qidu.R;

/**
 * A view binding for a layout resource file: {@code R.layout.rank_list}
 */
public final class RankListBinding implements ViewBinding {
  /**
   * bind casts the root to CoordinatorLayout, so the layout's top element must be that class.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackWhite;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llTool;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerBar;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so the layout may use any view class for view_top without breaking bind.
   * The same holds for viewTopBg.
   */
  @NonNull
  public final View viewTop;

  @NonNull
  public final View viewTopBg;

  /**
   * Private; only bind creates instances, after all twelve lookups succeed.
   */
  private RankListBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ImageView ivBack, @NonNull ImageView ivBackWhite, @NonNull ImageView ivBg,
      @NonNull LinearLayout llTool, @NonNull RecyclerView recycler,
      @NonNull RecyclerView recyclerBar, @NonNull SmartRefreshLayout srl, @NonNull Toolbar toolbar,
      @NonNull TextView tvTitle, @NonNull View viewTop, @NonNull View viewTopBg) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.ivBack = ivBack;
    this.ivBackWhite = ivBackWhite;
    this.ivBg = ivBg;
    this.llTool = llTool;
    this.recycler = recycler;
    this.recyclerBar = recyclerBar;
    this.srl = srl;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.viewTop = viewTop;
    this.viewTopBg = viewTopBg;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the CoordinatorLayout root, not the parent. Attaching is
    // done explicitly below.
    View root = inflater.inflate(R.layout.rank_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankListBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    missingId: {
      id = R.id.app_bar;
      // findChildViewById searches below the root only. It casts the match to the assigned type,
      // so for example an app_bar that is not an AppBarLayout throws ClassCastException.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_back_white;
      ImageView ivBackWhite = ViewBindings.findChildViewById(rootView, id);
      if (ivBackWhite == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ll_tool;
      LinearLayout llTool = ViewBindings.findChildViewById(rootView, id);
      if (llTool == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler_bar;
      RecyclerView recyclerBar = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBar == null) {
        break missingId;
      }

      id = R.id.srl;
      // SmartRefreshLayout and Toolbar come from libraries, so the layout must declare those exact
      // classes, or subclasses of them, under these ids.
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      id = R.id.view_top_bg;
      View viewTopBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBg == null) {
        break missingId;
      }

      // Runs only when no lookup failed. It throws ClassCastException if the root is not a
      // CoordinatorLayout.
      return new RankListBinding((CoordinatorLayout) rootView, appBar, ivBack, ivBackWhite, ivBg,
          llTool, recycler, recyclerBar, srl, toolbar, tvTitle, viewTop, viewTopBg);
    }
    // id holds the first failing lookup. For example, if recycler and toolbar are both missing,
    // the first five checks pass, recycler fails sixth, and only recycler is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
