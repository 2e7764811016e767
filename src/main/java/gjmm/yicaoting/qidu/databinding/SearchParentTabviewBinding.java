/*
 * Binds a tab view layout whose RelativeLayout root is exposed twice, through getRoot and as item.
 * It also exposes two TextViews and a plain View found by id. bind casts the root before doing any
 * lookups, then resolves the three children in order, and throws naming the first id that is
 * missing.
 */
package gjmm.yicaoting.qidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gjmm.yicaoting.qidu.R;

public final class SearchParentTabviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout item;

  @NonNull
  public final TextView tvCname;

  @NonNull
  public final TextView tvEname;

  /**
   * Typed as plain View, so any widget class placed under v_iscurr satisfies the binding.
   */
  @NonNull
  public final View vIscurr;

  private SearchParentTabviewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout item, @NonNull TextView tvCname, @NonNull TextView tvEname,
      @NonNull View vIscurr) {
    this.rootView = rootView;
    this.item = item;
    this.tvCname = tvCname;
    this.tvEname = tvEname;
    this.vIscurr = vIscurr;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchParentTabviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchParentTabviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_parent_tabview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchParentTabviewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // item is the root itself, not a lookup, so it can never be reported missing and is the same
      // object getRoot returns. A root of another type throws ClassCastException here, before any
      // child is searched.
      RelativeLayout item = (RelativeLayout) rootView;

      id = R.id.tv_cname;
      TextView tvCname = ViewBindings.findChildViewById(rootView, id);
      if (tvCname == null) {
        break missingId;
      }

      id = R.id.tv_ename;
      TextView tvEname = ViewBindings.findChildViewById(rootView, id);
      if (tvEname == null) {
        break missingId;
      }

      id = R.id.v_iscurr;
      // No cast narrower than View is applied, so this lookup fails only when no view carries the
      // id at all.
      View vIscurr = ViewBindings.findChildViewById(rootView, id);
      if (vIscurr == null) {
        break missingId;
      }

      return new SearchParentTabviewBinding((RelativeLayout) rootView, item, tvCname, tvEname,
          vIscurr);
    }
    // id still holds the last id tried, which is the first one not found, so the message names
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
