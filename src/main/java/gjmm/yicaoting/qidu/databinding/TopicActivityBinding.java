/*
 * Binds the topic_activity layout: an AppBarLayout header, a ViewPager with an XTabLayout, several
 * images and texts, and a top background view. inflate creates the tree, and bind resolves twelve
 * views by id in field order. bind returns a binding with all of them or throws with the first id
 * that is missing. Nothing is cached beyond the final fields, so each call to bind does a fresh
 * lookup.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.google.android.material.appbar.AppBarLayout;

import gjmm.yicaoting.qidu.R;

/**
 * Holds the views of topic_activity. bind fails fast with a named id instead of leaving any field
 * null.
 */
public final class TopicActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView release;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final ViewPager vPage;

  @NonNull
  public final View viewTopBg;

  @NonNull
  public final XTabLayout xTab;

  /**
   * Private, because bind is the only caller and calls it only after every lookup has succeeded.
   */
  private TopicActivityBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ImageView ivBack, @NonNull ImageView ivBg, @NonNull ImageView ivShare,
      @NonNull ImageView release, @NonNull TextView tvCollect, @NonNull TextView tvDes,
      @NonNull TextView tvTitle, @NonNull TextView tvTitle2, @NonNull ViewPager vPage,
      @NonNull View viewTopBg, @NonNull XTabLayout xTab) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivShare = ivShare;
    this.release = release;
    this.tvCollect = tvCollect;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.vPage = vPage;
    this.viewTopBg = viewTopBg;
    this.xTab = xTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so inflate returns the layout's own root, which is what
    // bind must receive. The parent, if given, only supplies layout params before the optional
    // addView.
    View root = inflater.inflate(R.layout.topic_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicActivityBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    missingId: {
      // The field appBar comes from id app_bar. Java names are the ids camel-cased, so renaming an
      // id in the layout renames the field.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.release;
      ImageView release = ViewBindings.findChildViewById(rootView, id);
      if (release == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.vPage;
      ViewPager vPage = ViewBindings.findChildViewById(rootView, id);
      if (vPage == null) {
        break missingId;
      }

      id = R.id.viewTopBg;
      View viewTopBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBg == null) {
        break missingId;
      }

      id = R.id.xTab;
      // findChildViewById is generic and casts whatever view carries the id to the variable's
      // type. A view of another class under xTab would fail here with a ClassCastException, not
      // with the message below.
      XTabLayout xTab = ViewBindings.findChildViewById(rootView, id);
      if (xTab == null) {
        break missingId;
      }

      // The root is cast, not looked up, so topic_activity's top element must be a LinearLayout.
      return new TopicActivityBinding((LinearLayout) rootView, appBar, ivBack, ivBg, ivShare,
          release, tvCollect, tvDes, tvTitle, tvTitle2, vPage, viewTopBg, xTab);
    }
    // Reached only by a break. id then names the first of the twelve lookups that returned null,
    // for example tv_des when that view is absent but all before it were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
