/*
 * Holds the seventeen child views of the paper_book_fragment layout under a LinearLayout root: two
 * ImageViews, two LinearLayouts, a RecyclerView, five RelativeLayouts, a SmartRefreshLayout and
 * six TextViews. inflate builds the layout and passes its root to bind. bind looks up the children
 * in a fixed order and builds the binding only when every one is present; otherwise it throws
 * NullPointerException with the first missing ID. The references are final, so they keep pointing
 * at the same views for as long as the binding is used.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import gjmm.yicaoting.qidu.R;

public final class PaperBookFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout; bind's cast is what makes that type hold.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivPrice;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rlNew;

  @NonNull
  public final RelativeLayout rlPopularity;

  @NonNull
  public final RelativeLayout rlPrice;

  @NonNull
  public final RelativeLayout rlSales;

  @NonNull
  public final RelativeLayout rlScreen;

  @NonNull
  public final LinearLayout searchResultActivitySortbar;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvPopularity;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSales;

  @NonNull
  public final TextView tvScreen;

  /**
   * Private, so every binding comes through bind, and each of the seventeen view arguments has
   * already been checked for null.
   */
  private PaperBookFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEmpty,
      @NonNull ImageView ivPrice, @NonNull LinearLayout llEmpty, @NonNull RecyclerView recycler,
      @NonNull RelativeLayout rlNew, @NonNull RelativeLayout rlPopularity,
      @NonNull RelativeLayout rlPrice, @NonNull RelativeLayout rlSales,
      @NonNull RelativeLayout rlScreen, @NonNull LinearLayout searchResultActivitySortbar,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvEmpty,
      @NonNull TextView tvNew, @NonNull TextView tvPopularity, @NonNull TextView tvPrice,
      @NonNull TextView tvSales, @NonNull TextView tvScreen) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.ivPrice = ivPrice;
    this.llEmpty = llEmpty;
    this.recycler = recycler;
    this.rlNew = rlNew;
    this.rlPopularity = rlPopularity;
    this.rlPrice = rlPrice;
    this.rlSales = rlSales;
    this.rlScreen = rlScreen;
    this.searchResultActivitySortbar = searchResultActivitySortbar;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvEmpty = tvEmpty;
    this.tvNew = tvNew;
    this.tvPopularity = tvPopularity;
    this.tvPrice = tvPrice;
    this.tvSales = tvSales;
    this.tvScreen = tvScreen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaperBookFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the root then gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaperBookFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here in every case. Passing true would make LayoutInflater return the
    // parent, and bind would then look for the children under, and cast, the wrong view.
    View root = inflater.inflate(R.layout.paper_book_fragment, parent, false);
    if (attachToParent) {
      // Attaching is done by hand only when requested, and it needs a non-null parent.
      parent.addView(root);
    }
    // Whether or not it was attached, the inflated root is the view that bind searches and wraps.
    return bind(root);
  }

  @NonNull
  public static PaperBookFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each lookup below follows the same pattern. id is set first, so that when a lookup returns
    // null and breaks out, id still holds the ID that was missing.
    missingId: {
      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.iv_price;
      ImageView ivPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivPrice == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rl_new;
      RelativeLayout rlNew = ViewBindings.findChildViewById(rootView, id);
      if (rlNew == null) {
        break missingId;
      }

      id = R.id.rl_popularity;
      RelativeLayout rlPopularity = ViewBindings.findChildViewById(rootView, id);
      if (rlPopularity == null) {
        break missingId;
      }

      id = R.id.rl_price;
      RelativeLayout rlPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlPrice == null) {
        break missingId;
      }

      id = R.id.rl_sales;
      RelativeLayout rlSales = ViewBindings.findChildViewById(rootView, id);
      if (rlSales == null) {
        break missingId;
      }

      id = R.id.rl_screen;
      RelativeLayout rlScreen = ViewBindings.findChildViewById(rootView, id);
      if (rlScreen == null) {
        break missingId;
      }

      id = R.id.search_result_activity_sortbar;
      LinearLayout searchResultActivitySortbar = ViewBindings.findChildViewById(rootView, id);
      if (searchResultActivitySortbar == null) {
        break missingId;
      }

      // The layout's IDs mix camelCase and snake_case; each field name follows its ID either way,
      // so renaming an ID in the layout means changing the lookup and the field here too.
      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_new;
      TextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tv_popularity;
      TextView tvPopularity = ViewBindings.findChildViewById(rootView, id);
      if (tvPopularity == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sales;
      TextView tvSales = ViewBindings.findChildViewById(rootView, id);
      if (tvSales == null) {
        break missingId;
      }

      id = R.id.tv_screen;
      TextView tvScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvScreen == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed. ClassCastException follows if the root
      // is not a LinearLayout.
      return new PaperBookFragmentBinding((LinearLayout) rootView, ivEmpty, ivPrice, llEmpty,
          recycler, rlNew, rlPopularity, rlPrice, rlSales, rlScreen, searchResultActivitySortbar,
          smartRefreshLayout, tvEmpty, tvNew, tvPopularity, tvPrice, tvSales, tvScreen);
    }
    // Example: if ll_empty is absent, the two ImageView lookups pass and the third breaks out. The
    // message then names ll_empty, and the remaining fourteen IDs are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
