/*
 * Binds the search results screen, whose root is a DrawerLayout. It holds an input bar made of a
 * RelativeLayout, an icon, an edit field, a clear icon and a cancel text, plus an XTabLayout and a
 * ViewPager. inflate builds the tree and delegates to bind. bind checks the seven children in
 * declaration order and either returns a complete binding or throws for the first id it cannot
 * resolve.
 */
package gjmm.yicaoting.qidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;

import gjmm.yicaoting.qidu.R;

public final class SearchResultActivityBinding implements ViewBinding {
  /**
   * Typed as DrawerLayout, so getRoot hands callers the drawer API without a cast.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final RelativeLayout searchResultBar;

  @NonNull
  public final EditText searchResultEdit;

  @NonNull
  public final ImageView searchResultIcon;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final ViewPager viewPage;

  @NonNull
  public final XTabLayout xTabLayout;

  private SearchResultActivityBinding(@NonNull DrawerLayout rootView, @NonNull ImageView ivClear,
      @NonNull RelativeLayout searchResultBar, @NonNull EditText searchResultEdit,
      @NonNull ImageView searchResultIcon, @NonNull TextView tvCancel,
      @NonNull ViewPager viewPage, @NonNull XTabLayout xTabLayout) {
    this.rootView = rootView;
    this.ivClear = ivClear;
    this.searchResultBar = searchResultBar;
    this.searchResultEdit = searchResultEdit;
    this.searchResultIcon = searchResultIcon;
    this.tvCancel = tvCancel;
    this.viewPage = viewPage;
    this.xTabLayout = xTabLayout;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the DrawerLayout root is returned detached and without params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so bind always receives the DrawerLayout root; attaching, when
    // requested, happens through addView below.
    View root = inflater.inflate(R.layout.search_result_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultActivityBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // R.id.ivClear and R.id.tv_cancel are the same constants SearchLayoutBinding uses. Each
      // binding resolves them only beneath its own root, so the two screens never receive each
      // other's views.
      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.search_result_bar;
      RelativeLayout searchResultBar = ViewBindings.findChildViewById(rootView, id);
      if (searchResultBar == null) {
        break missingId;
      }

      id = R.id.search_result_edit;
      EditText searchResultEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchResultEdit == null) {
        break missingId;
      }

      id = R.id.search_result_icon;
      ImageView searchResultIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchResultIcon == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.viewPage;
      // The pager and tab layout are only looked up here and are not linked to each other;
      // connecting tabs to pages is left to whoever holds this binding.
      ViewPager viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      id = R.id.xTabLayout;
      XTabLayout xTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (xTabLayout == null) {
        break missingId;
      }

      // All seven children were found; the cast throws ClassCastException if the layout root is
      // not a DrawerLayout.
      return new SearchResultActivityBinding((DrawerLayout) rootView, ivClear, searchResultBar,
          searchResultEdit, searchResultIcon, tvCancel, viewPage, xTabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown type is NullPointerException, so callers catching only ClassCastException will
    // not intercept a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
