/*
 * Gives typed access to the eight child views of the discover_fragment_list layout and to its
 * LinearLayout root, among them two RecyclerViews, a NestedScrollView and a SmartRefreshLayout.
 * inflate creates the view tree and bind maps each id to a final field, calling the private
 * constructor only after every view has been found. An instance holds only these references and
 * adds no behaviour.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import gjmm.yicaoting.qidu.R;

/**
 * Holds the views of discover_fragment_list. bind fails fast with a named id instead of leaving any field
 * null.
 */
public final class DiscoverFragmentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final NestedScrollView nslEmpty;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Shares the RecyclerView type with recycler, so only the ids in bind and the argument order in
   * the constructor call keep the two apart.
   */
  @NonNull
  public final RecyclerView recyclerBar;

  @NonNull
  public final RelativeLayout rlWifiNo;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final View viewTop;

  /**
   * Called only by bind, after all eight lookups have succeeded.
   */
  private DiscoverFragmentListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEmpty,
      @NonNull NestedScrollView nslEmpty, @NonNull RecyclerView recycler,
      @NonNull RecyclerView recyclerBar, @NonNull RelativeLayout rlWifiNo,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvEmpty,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.nslEmpty = nslEmpty;
    this.recycler = recycler;
    this.recyclerBar = recyclerBar;
    this.rlWifiNo = rlWifiNo;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvEmpty = tvEmpty;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverFragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is neither given parent layout params nor attached; the
    // caller must add getRoot() to the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout root, not parent, and the cast
    // in bind sees the right view.
    View root = inflater.inflate(R.layout.discover_fragment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverFragmentListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    // For example, with recyclerBar absent, iv_empty, nsl_empty and recycler are found, then id is
    // set to recyclerBar, the break fires and the later ids are never checked.
    missingId: {
      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.nsl_empty;
      NestedScrollView nslEmpty = ViewBindings.findChildViewById(rootView, id);
      if (nslEmpty == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recyclerBar;
      RecyclerView recyclerBar = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBar == null) {
        break missingId;
      }

      id = R.id.rl_wifi_no;
      RelativeLayout rlWifiNo = ViewBindings.findChildViewById(rootView, id);
      if (rlWifiNo == null) {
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

      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // recycler and recyclerBar must stay in this order; swapping them compiles, since both are
      // RecyclerViews, but binds each field to the other view.
      return new DiscoverFragmentListBinding((LinearLayout) rootView, ivEmpty, nslEmpty, recycler,
          recyclerBar, rlWifiNo, smartRefreshLayout, tvEmpty, viewTop);
    }
    // Builds the message from the one id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
