/*
 * Inflates beautify_popup and binds nine descendant views under a LinearLayout root: an ImageView,
 * two LinearLayouts, two RecyclerViews, two TextViews and two plain Views, named in beautify and
 * filter pairs. inflate hands the tree to bind, which looks up the nine IDs in a fixed order. bind
 * throws on the first missing ID and otherwise builds an immutable holder whose getRoot returns
 * the LinearLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gjmm.yicaoting.qidu.R;

public final class BeautifyPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final LinearLayout llBeautify;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final RecyclerView recyclerBeautify;

  @NonNull
  public final RecyclerView recyclerFilter;

  @NonNull
  public final TextView tvBeautify;

  @NonNull
  public final TextView tvFilter;

  /**
   * Typed as plain View, so any widget class with this ID satisfies bind.
   */
  @NonNull
  public final View viewBeautify;

  @NonNull
  public final View viewFilter;

  /**
   * Private; bind calls it only after all nine lookups have returned non-null.
   */
  private BeautifyPopupBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDown,
      @NonNull LinearLayout llBeautify, @NonNull LinearLayout llFilter,
      @NonNull RecyclerView recyclerBeautify, @NonNull RecyclerView recyclerFilter,
      @NonNull TextView tvBeautify, @NonNull TextView tvFilter, @NonNull View viewBeautify,
      @NonNull View viewFilter) {
    this.rootView = rootView;
    this.ivDown = ivDown;
    this.llBeautify = llBeautify;
    this.llFilter = llFilter;
    this.recyclerBeautify = recyclerBeautify;
    this.recyclerFilter = recyclerFilter;
    this.tvBeautify = tvBeautify;
    this.tvFilter = tvFilter;
    this.viewBeautify = viewBeautify;
    this.viewFilter = viewFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeautifyPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeautifyPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attachToRoot is false so that root is the
    // popup's own LinearLayout.
    View root = inflater.inflate(R.layout.beautify_popup, parent, false);
    if (attachToParent) {
      // A true flag needs a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeautifyPopupBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // Each break leaves id at the lookup that failed, so the code after the block knows which view
    // to report.
    missingId: {
      id = R.id.iv_down;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.ll_beautify;
      LinearLayout llBeautify = ViewBindings.findChildViewById(rootView, id);
      if (llBeautify == null) {
        break missingId;
      }

      id = R.id.ll_filter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.recycler_beautify;
      RecyclerView recyclerBeautify = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBeautify == null) {
        break missingId;
      }

      id = R.id.recycler_filter;
      RecyclerView recyclerFilter = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFilter == null) {
        break missingId;
      }

      id = R.id.tv_beautify;
      TextView tvBeautify = ViewBindings.findChildViewById(rootView, id);
      if (tvBeautify == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.view_beautify;
      // Typed as View, so this lookup cannot fail on the wrong class, only on absence.
      View viewBeautify = ViewBindings.findChildViewById(rootView, id);
      if (viewBeautify == null) {
        break missingId;
      }

      id = R.id.view_filter;
      View viewFilter = ViewBindings.findChildViewById(rootView, id);
      if (viewFilter == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; every lookup above has already
      // succeeded by this point.
      return new BeautifyPopupBinding((LinearLayout) rootView, ivDown, llBeautify, llFilter,
          recyclerBeautify, recyclerFilter, tvBeautify, tvFilter, viewBeautify, viewFilter);
    }
    // For example, if both recycler_filter and tv_beautify are missing, the lookups stop at
    // recycler_filter, id equals R.id.recycler_filter, and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
