/*
 * Binds the search screen layout: a LinearLayout root with thirteen required children. They are
 * the input field, clear and hot icons, a nested LinearLayout, two RecyclerViews, two JDFoldLayout
 * flows, the history label and its two RelativeLayout containers, and the cancel and hot texts.
 * inflate creates the tree and hands it to bind. bind resolves every child by id in a fixed order
 * and returns a binding only when all of them are found. Otherwise it throws with the resource
 * name of the first id it could not find.
 */
package gjmm.yicaoting.qidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gjmm.global.mami.model2.home.custom.JDFoldLayout;
import gjmm.yicaoting.qidu.R;

public final class SearchLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RecyclerView recyclerHintList;

  @NonNull
  public final RecyclerView recyclerHot;

  @NonNull
  public final JDFoldLayout searchEditHistoryFlow;

  @NonNull
  public final TextView searchEditHistoryLabel;

  @NonNull
  public final JDFoldLayout searchEditHotFlow;

  @NonNull
  public final RelativeLayout searchHistoryClear;

  @NonNull
  public final RelativeLayout searchHistoryRoom;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvHot;

  /**
   * Private, so every instance passes through bind, which has already checked that all thirteen
   * references are non-null.
   */
  private SearchLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText editSearch,
      @NonNull ImageView ivClear, @NonNull ImageView ivHot, @NonNull LinearLayout ll,
      @NonNull RecyclerView recyclerHintList, @NonNull RecyclerView recyclerHot,
      @NonNull JDFoldLayout searchEditHistoryFlow, @NonNull TextView searchEditHistoryLabel,
      @NonNull JDFoldLayout searchEditHotFlow, @NonNull RelativeLayout searchHistoryClear,
      @NonNull RelativeLayout searchHistoryRoom, @NonNull TextView tvCancel,
      @NonNull TextView tvHot) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.ivClear = ivClear;
    this.ivHot = ivHot;
    this.ll = ll;
    this.recyclerHintList = recyclerHintList;
    this.recyclerHot = recyclerHot;
    this.searchEditHistoryFlow = searchEditHistoryFlow;
    this.searchEditHistoryLabel = searchEditHistoryLabel;
    this.searchEditHotFlow = searchEditHotFlow;
    this.searchHistoryClear = searchHistoryClear;
    this.searchHistoryRoom = searchHistoryRoom;
    this.tvCancel = tvCancel;
    this.tvHot = tvHot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params declared on the XML root are not resolved against a container,
    // and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // id always holds the id of the lookup being tried. If several views are absent, only the
    // first in this order is reported, so a missing edit_search hides a missing tv_hot.
    missingId: {
      id = R.id.edit_search;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ivHot;
      ImageView ivHot = ViewBindings.findChildViewById(rootView, id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.ll;
      // The lookup searches beneath rootView rather than matching rootView itself, so ll is a
      // nested LinearLayout distinct from the root even though the types match.
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.recyclerHintList;
      RecyclerView recyclerHintList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHintList == null) {
        break missingId;
      }

      id = R.id.recyclerHot;
      RecyclerView recyclerHot = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHot == null) {
        break missingId;
      }

      id = R.id.search_edit_history_flow;
      // findChildViewById is generic and the assignment casts to JDFoldLayout, so a view of
      // another class under this id throws ClassCastException instead of breaking out.
      JDFoldLayout searchEditHistoryFlow = ViewBindings.findChildViewById(rootView, id);
      if (searchEditHistoryFlow == null) {
        break missingId;
      }

      id = R.id.search_edit_history_label;
      TextView searchEditHistoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (searchEditHistoryLabel == null) {
        break missingId;
      }

      id = R.id.search_edit_hot_flow;
      JDFoldLayout searchEditHotFlow = ViewBindings.findChildViewById(rootView, id);
      if (searchEditHotFlow == null) {
        break missingId;
      }

      id = R.id.search_history_clear;
      RelativeLayout searchHistoryClear = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryClear == null) {
        break missingId;
      }

      id = R.id.search_history_room;
      RelativeLayout searchHistoryRoom = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryRoom == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeeded; the root cast throws ClassCastException
      // if the layout root is not a LinearLayout.
      return new SearchLayoutBinding((LinearLayout) rootView, editSearch, ivClear, ivHot, ll,
          recyclerHintList, recyclerHot, searchEditHistoryFlow, searchEditHistoryLabel,
          searchEditHotFlow, searchHistoryClear, searchHistoryRoom, tvCancel, tvHot);
    }
    // getResourceName yields the full package:type/entry form of the id, which makes the exception
    // message point at the exact entry absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
