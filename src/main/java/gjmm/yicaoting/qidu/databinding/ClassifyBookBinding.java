/*
 * Binds the classify_book layout, whose LinearLayout root contains twenty-one required child
 * views: images, relative and linear layouts, a RecyclerView, a SmartRefreshLayout and text views.
 * Each is exposed as a final typed field. inflate creates the tree and delegates to bind, which
 * resolves every child by id in a fixed order and builds the instance only when all are present.
 * Nothing here sets text, visibility, listeners or adapters; callers read the fields and wire
 * those themselves.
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

public final class ClassifyBookBinding implements ViewBinding {
  /**
   * The same object bind received, only cast; getRoot returns it typed as LinearLayout so callers
   * need no cast of their own.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivPrice;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rl;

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

  /**
   * The type comes from the SmartRefreshLayout library, so the layout must declare that widget
   * class, or a subclass, under this id; otherwise the typed assignment in bind fails with
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvEdit;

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

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, after every view has been checked non-null. The
   * argument order must match the call in bind, because many parameters share a type (seven
   * TextViews, six RelativeLayouts), and swapping two of them would compile without complaint yet
   * bind the wrong views.
   */
  private ClassifyBookBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView ivEmpty, @NonNull ImageView ivPrice, @NonNull LinearLayout llEmpty,
      @NonNull RecyclerView recycler, @NonNull RelativeLayout rl, @NonNull RelativeLayout rlNew,
      @NonNull RelativeLayout rlPopularity, @NonNull RelativeLayout rlPrice,
      @NonNull RelativeLayout rlSales, @NonNull RelativeLayout rlScreen,
      @NonNull LinearLayout searchResultActivitySortbar,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvEdit,
      @NonNull TextView tvEmpty, @NonNull TextView tvNew, @NonNull TextView tvPopularity,
      @NonNull TextView tvPrice, @NonNull TextView tvSales, @NonNull TextView tvScreen,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.back = back;
    this.ivEmpty = ivEmpty;
    this.ivPrice = ivPrice;
    this.llEmpty = llEmpty;
    this.recycler = recycler;
    this.rl = rl;
    this.rlNew = rlNew;
    this.rlPopularity = rlPopularity;
    this.rlPrice = rlPrice;
    this.rlSales = rlSales;
    this.rlScreen = rlScreen;
    this.searchResultActivitySortbar = searchResultActivitySortbar;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvEdit = tvEdit;
    this.tvEmpty = tvEmpty;
    this.tvNew = tvNew;
    this.tvPopularity = tvPopularity;
    this.tvPrice = tvPrice;
    this.tvSales = tvSales;
    this.tvScreen = tvScreen;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassifyBookBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no container at hand; the root comes back detached, and the layout's root
    // layout_ attributes are not applied because no parent exists to interpret them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassifyBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always refused at inflation time and done afterwards through addView, so the
    // method returns the layout root in both cases; attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.classify_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassifyBookBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup overwrites id before searching, so when a check breaks out of this block, id
    // names exactly the view that failed. If rl_new and tv_title were both missing, only rl_new
    // would be reported, because the search stops at the first gap.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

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

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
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

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; a different root throws
      // ClassCastException here even after every child was found.
      return new ClassifyBookBinding((LinearLayout) rootView, back, ivEmpty, ivPrice, llEmpty,
          recycler, rl, rlNew, rlPopularity, rlPrice, rlSales, rlScreen, searchResultActivitySortbar,
          smartRefreshLayout, tvEdit, tvEmpty, tvNew, tvPopularity, tvPrice, tvSales, tvScreen,
          tvTitle);
    }
    // getResourceName renders the id as package:type/entry, so a missing tv_title gives a message
    // ending in id/tv_title, pointing straight at the layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
