/*
 * Binds the wheel_view layout, which holds a title bar with cancel and done text views and a
 * WheelView from the picker package, all inside a LinearLayout root. inflate produces the views
 * and passes them to bind. bind checks five children in order and either builds the holder or
 * throws naming the first absent id, so callers can use every field without null checks.
 */
package gjmm.yicaoting.qidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gjmm.global.mami.picker.WheelView;
import gjmm.yicaoting.qidu.R;

public final class WheelViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llWv;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDone;

  /**
   * Typed as the picker's WheelView, so a view with id wheel_v of another class fails on the
   * assignment cast in bind rather than later.
   */
  @NonNull
  public final WheelView wheelV;

  private WheelViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTitle,
      @NonNull LinearLayout llWv, @NonNull TextView tvCancel, @NonNull TextView tvDone,
      @NonNull WheelView wheelV) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.llWv = llWv;
    this.tvCancel = tvCancel;
    this.tvDone = tvDone;
    this.wheelV = wheelV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WheelViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WheelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params suited to that
    // parent. Attaching happens only through addView, when requested.
    View root = inflater.inflate(R.layout.wheel_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WheelViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by id.
    int id;
    missingId: {
      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.ll_wv;
      LinearLayout llWv = ViewBindings.findChildViewById(rootView, id);
      if (llWv == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      // Checked last, so a layout missing both tv_done and wheel_v reports tv_done.
      id = R.id.wheel_v;
      WheelView wheelV = ViewBindings.findChildViewById(rootView, id);
      if (wheelV == null) {
        break missingId;
      }

      return new WheelViewBinding((LinearLayout) rootView, llTitle, llWv, tvCancel, tvDone, wheelV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
