/*
 * Binds the sort_bar_layout layout's views to typed fields: five text views, a RelativeLayout that
 * holds the price option, and an arrow image. The inflate overloads create the tree and pass its
 * root to bind. bind resolves all seven children in a fixed order before it calls the private
 * constructor, so a binding only exists once every field holds a found view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gjmm.yicaoting.qidu.R;

public final class SortBarLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sortBarLayoutByClickCount;

  @NonNull
  public final TextView sortBarLayoutByIDroom;

  @NonNull
  public final RelativeLayout sortBarLayoutByPriceroom;

  @NonNull
  public final TextView sortBarLayoutByPriceroomText;

  @NonNull
  public final TextView sortBarLayoutBySaleroom;

  @NonNull
  public final ImageView sortBarLayoutPricearrow;

  @NonNull
  public final TextView sortBarLayoutSelectedText;

  private SortBarLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView sortBarLayoutByClickCount, @NonNull TextView sortBarLayoutByIDroom,
      @NonNull RelativeLayout sortBarLayoutByPriceroom,
      @NonNull TextView sortBarLayoutByPriceroomText, @NonNull TextView sortBarLayoutBySaleroom,
      @NonNull ImageView sortBarLayoutPricearrow, @NonNull TextView sortBarLayoutSelectedText) {
    this.rootView = rootView;
    this.sortBarLayoutByClickCount = sortBarLayoutByClickCount;
    this.sortBarLayoutByIDroom = sortBarLayoutByIDroom;
    this.sortBarLayoutByPriceroom = sortBarLayoutByPriceroom;
    this.sortBarLayoutByPriceroomText = sortBarLayoutByPriceroomText;
    this.sortBarLayoutBySaleroom = sortBarLayoutBySaleroom;
    this.sortBarLayoutPricearrow = sortBarLayoutPricearrow;
    this.sortBarLayoutSelectedText = sortBarLayoutSelectedText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SortBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: the root is inflated detached, with no parent, and the caller must add
    // it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attachToParent only controls the addView below, which needs a
    // non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.sort_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortBarLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before the search. If sort_bar_layout_byPriceroom is
    // absent, the first two lookups succeed and the third breaks with id equal to
    // R.id.sort_bar_layout_byPriceroom, so the message names that view. The remaining four ids are
    // never searched.
    missingId: {
      id = R.id.sort_bar_layout_byClickCount;
      TextView sortBarLayoutByClickCount = ViewBindings.findChildViewById(rootView, id);
      if (sortBarLayoutByClickCount == null) {
        break missingId;
      }

      id = R.id.sort_bar_layout_byIDroom;
      TextView sortBarLayoutByIDroom = ViewBindings.findChildViewById(rootView, id);
      if (sortBarLayoutByIDroom == null) {
        break missingId;
      }

      id = R.id.sort_bar_layout_byPriceroom;
      // Looked up as a RelativeLayout. The price text and arrow below are looked up separately
      // from the same root, not from this container.
      RelativeLayout sortBarLayoutByPriceroom = ViewBindings.findChildViewById(rootView, id);
      if (sortBarLayoutByPriceroom == null) {
        break missingId;
      }

      id = R.id.sort_bar_layout_byPriceroom_text;
      TextView sortBarLayoutByPriceroomText = ViewBindings.findChildViewById(rootView, id);
      if (sortBarLayoutByPriceroomText == null) {
        break missingId;
      }

      id = R.id.sort_bar_layout_bySaleroom;
      TextView sortBarLayoutBySaleroom = ViewBindings.findChildViewById(rootView, id);
      if (sortBarLayoutBySaleroom == null) {
        break missingId;
      }

      id = R.id.sort_bar_layout_pricearrow;
      ImageView sortBarLayoutPricearrow = ViewBindings.findChildViewById(rootView, id);
      if (sortBarLayoutPricearrow == null) {
        break missingId;
      }

      id = R.id.sort_bar_layout_selected_text;
      TextView sortBarLayoutSelectedText = ViewBindings.findChildViewById(rootView, id);
      if (sortBarLayoutSelectedText == null) {
        break missingId;
      }

      // A view of the wrong type under any of these ids is not caught by the null checks; the
      // failure would come from a cast instead.
      return new SortBarLayoutBinding((LinearLayout) rootView, sortBarLayoutByClickCount,
          sortBarLayoutByIDroom, sortBarLayoutByPriceroom, sortBarLayoutByPriceroomText,
          sortBarLayoutBySaleroom, sortBarLayoutPricearrow, sortBarLayoutSelectedText);
    }
    // Only a break reaches this point, and id then holds the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
