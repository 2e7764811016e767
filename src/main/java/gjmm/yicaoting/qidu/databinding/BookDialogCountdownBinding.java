/*
 * Binds R.layout.book_dialog_countdown, a LinearLayout-rooted layout, to sixteen public view
 * fields. These are layout containers, title and action text views, a run of tvCount text views
 * and two WheelView pickers. inflate creates the view tree and passes it to bind. bind resolves
 * each child under the root in the order the fields are declared and hands them all to the private
 * constructor. A binding therefore exists only when every listed view was found, so its fields can
 * be used without null checks. If a lookup fails, no binding is created and the caller gets a
 * NullPointerException naming the missing resource.
 */
package gjmm.yicaoting.qidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gjmm.global.mami.picker.WheelView;
import gjmm.yicaoting.qidu.R;

public final class BookDialogCountdownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCountModel;

  @NonNull
  public final LinearLayout llWv;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlWvTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCount0;

  @NonNull
  public final TextView tvCount1;

  @NonNull
  public final TextView tvCount2;

  @NonNull
  public final TextView tvCount3;

  @NonNull
  public final TextView tvCount4;

  @NonNull
  public final TextView tvCount5;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WheelView wvHour;

  @NonNull
  public final WheelView wvMin;

  /**
   * Private, so bind is the only way to create an instance, and bind passes only views it has
   * already checked for null.
   */
  private BookDialogCountdownBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCountModel, @NonNull LinearLayout llWv,
      @NonNull RelativeLayout rlTitle, @NonNull RelativeLayout rlWvTitle,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvCount,
      @NonNull TextView tvCount0, @NonNull TextView tvCount1, @NonNull TextView tvCount2,
      @NonNull TextView tvCount3, @NonNull TextView tvCount4, @NonNull TextView tvCount5,
      @NonNull TextView tvTitle, @NonNull WheelView wvHour, @NonNull WheelView wvMin) {
    this.rootView = rootView;
    this.llCountModel = llCountModel;
    this.llWv = llWv;
    this.rlTitle = rlTitle;
    this.rlWvTitle = rlWvTitle;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvCount = tvCount;
    this.tvCount0 = tvCount0;
    this.tvCount1 = tvCount1;
    this.tvCount2 = tvCount2;
    this.tvCount3 = tvCount3;
    this.tvCount4 = tvCount4;
    this.tvCount5 = tvCount5;
    this.tvTitle = tvTitle;
    this.wvHour = wvHour;
    this.wvMin = wvMin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookDialogCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent or attachment; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookDialogCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater. parent only provides layout params, and
    // addView below attaches the root, which throws if attachToParent is true while parent is
    // null.
    View root = inflater.inflate(R.layout.book_dialog_countdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookDialogCountdownBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each lookup stores its ID in id before searching. Breaking out of this block therefore
    // leaves id naming the view that was not found. For example, if tv_count_3 is absent, the
    // block exits with id = R.id.tv_count_3, and tv_count_4 onward are never searched.
    missingId: {
      id = R.id.ll_count_model;
      // findChildViewById is generic and the result type comes from the variable, so a view of
      // another class under this ID fails with a ClassCastException instead of returning null.
      LinearLayout llCountModel = ViewBindings.findChildViewById(rootView, id);
      if (llCountModel == null) {
        break missingId;
      }

      id = R.id.ll_wv;
      LinearLayout llWv = ViewBindings.findChildViewById(rootView, id);
      if (llWv == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rl_wv_title;
      RelativeLayout rlWvTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlWvTitle == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_count_0;
      TextView tvCount0 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount0 == null) {
        break missingId;
      }

      id = R.id.tv_count_1;
      TextView tvCount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount1 == null) {
        break missingId;
      }

      id = R.id.tv_count_2;
      TextView tvCount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount2 == null) {
        break missingId;
      }

      id = R.id.tv_count_3;
      TextView tvCount3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount3 == null) {
        break missingId;
      }

      id = R.id.tv_count_4;
      TextView tvCount4 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount4 == null) {
        break missingId;
      }

      id = R.id.tv_count_5;
      TextView tvCount5 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount5 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wv_hour;
      // WheelView comes from the gjmm.global.mami.picker package. A view under wv_hour that is not
      // a WheelView fails at this assignment rather than at the null check.
      WheelView wvHour = ViewBindings.findChildViewById(rootView, id);
      if (wvHour == null) {
        break missingId;
      }

      id = R.id.wv_min;
      WheelView wvMin = ViewBindings.findChildViewById(rootView, id);
      if (wvMin == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed. The root is cast to LinearLayout, so a
      // layout with a different root type fails here.
      return new BookDialogCountdownBinding((LinearLayout) rootView, llCountModel, llWv, rlTitle,
          rlWvTitle, tvCancel, tvConfirm, tvCount, tvCount0, tvCount1, tvCount2, tvCount3, tvCount4,
          tvCount5, tvTitle, wvHour, wvMin);
    }
    // Resolves the numeric ID back to its resource name so the exception message identifies the
    // missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
