/*
 * Binds the report_popup layout, whose root is a LinearLayout, to a RecyclerView and two
 * TextViews. inflate builds the view tree and passes its root to bind. bind looks up the three ids
 * in order and builds the binding only when all of them exist; otherwise it throws with the name
 * of the first id that is absent.
 */
package gjmm.yicaoting.qidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gjmm.yicaoting.qidu.R;

public final class ReportPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup result is typed RecyclerView, so recycler_report must be on a RecyclerView or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final RecyclerView recyclerReport;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  private ReportPopupBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerReport, @NonNull TextView tvCancel, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.recyclerReport = recyclerReport;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens on the next line rather than through the inflater, so the returned value
    // is always the popup's own root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.report_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportPopupBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id kept in id.
    int id;
    // Example: if recycler_report is found but tv_cancel is not, id holds R.id.tv_cancel at the
    // break, and tv_ok is never looked up.
    missingId: {
      id = R.id.recycler_report;
      RecyclerView recyclerReport = ViewBindings.findChildViewById(rootView, id);
      if (recyclerReport == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // Casting the root after the lookups means a non-LinearLayout root throws ClassCastException
      // only when all three views exist.
      return new ReportPopupBinding((LinearLayout) rootView, recyclerReport, tvCancel, tvOk);
    }
    // Runs only after a break. The exception message names the absent id in full
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
