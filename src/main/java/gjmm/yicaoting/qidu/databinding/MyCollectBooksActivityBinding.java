/*
 * Holds typed references to eight child views of the my_collect_books_activity layout, among them
 * a RecyclerView and a SmartRefreshLayout. Each inflate path produces the view tree and runs bind.
 * bind searches for every view by id in field order and throws on the first miss. The constructor
 * runs only once all eight are found, with the root cast to ConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import gjmm.yicaoting.qidu.R;

public final class MyCollectBooksActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot() with its concrete ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final View viewTitle;

  @NonNull
  public final View viewTop;

  /**
   * Private; the argument order matches both the field order and the order of lookups in bind.
   */
  private MyCollectBooksActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull LinearLayout llBottom, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout srl, @NonNull TextView tvAdd, @NonNull TextView tvHint,
      @NonNull View viewTitle, @NonNull View viewTop) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llBottom = llBottom;
    this.recycler = recycler;
    this.srl = srl;
    this.tvAdd = tvAdd;
    this.tvHint = tvHint;
    this.viewTitle = viewTitle;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment, so the root is returned detached.
   */
  @NonNull
  public static MyCollectBooksActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because the root is added with
   * parent.addView.
   */
  @NonNull
  public static MyCollectBooksActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own root, which bind then
    // searches.
    View root = inflater.inflate(R.layout.my_collect_books_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a root that is already inflated; every one of the eight ids must be present below it.
   */
  @NonNull
  public static MyCollectBooksActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // id is reassigned before each lookup, so when a lookup fails and breaks out, id still
      // identifies the view that could not be found.
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The lookup is generic and returns whatever type the caller expects, so if the view with id
      // srl is not a SmartRefreshLayout this assignment fails with ClassCastException rather than
      // returning null.
      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.viewTitle;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root cast fails if the layout's top
      // element is not a ConstraintLayout.
      return new MyCollectBooksActivityBinding((ConstraintLayout) rootView, ivBack, llBottom,
          recycler, srl, tvAdd, tvHint, viewTitle, viewTop);
    }
    // For example, a missing tvAdd leaves id equal to R.id.tvAdd, and the thrown message contains
    // that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
