/*
 * Binds order_list_fragment: a LinearLayout root and six children found under the ids iv_empty,
 * iv_go_top, ll_empty, recyclerView, smartRefreshLayout and tv_empty. inflate builds the tree and
 * passes it to bind. bind checks each id in that order and calls the private constructor only once
 * all six views are found.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import gjmm.yicaoting.qidu.R;

/**
 * Holds the views of order_list_fragment. bind fails fast with a named id instead of leaving any field
 * null.
 */
public final class OrderListFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivGoTop;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * SmartRefreshLayout comes from the com.scwang refresh library, so the view under
   * R.id.smartRefreshLayout must be that class or a subclass for the implicit cast in bind to
   * pass.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvEmpty;

  private OrderListFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEmpty,
      @NonNull ImageView ivGoTop, @NonNull LinearLayout llEmpty, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.ivGoTop = ivGoTop;
    this.llEmpty = llEmpty;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching happens below when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.order_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderListFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    // Any null result breaks out with id set to the failing lookup; with ll_empty missing, ivEmpty
    // and ivGoTop are found yet discarded and the error names ll_empty.
    missingId: {
      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.iv_go_top;
      ImageView ivGoTop = ViewBindings.findChildViewById(rootView, id);
      if (ivGoTop == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      // The recyclerView and smartRefreshLayout ids are camelCase and used verbatim, unlike the
      // snake_case iv_, ll_ and tv_ ids.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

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

      // The cast comes last, so a root that is not a LinearLayout shows up as ClassCastException
      // only when all six views exist.
      return new OrderListFragmentBinding((LinearLayout) rootView, ivEmpty, ivGoTop, llEmpty,
          recyclerView, smartRefreshLayout, tvEmpty);
    }
    // The message carries the package:id/name form of the first missing id, e.g. ending in
    // id/iv_go_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
