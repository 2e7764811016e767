/*
 * Binds the activity_distroycount layout to typed, final references for its eight required child
 * views, one of them a RecyclerView. Each inflate overload ends in bind, which can also be called
 * on a tree that is already inflated. bind resolves the ids in a fixed order and constructs the
 * binding only when all are found. Otherwise it throws a NullPointerException naming the first
 * missing id. The binding holds nothing beyond these references, and getRoot returns the bound
 * LinearLayout.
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

public final class ActivityDistroycountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * An androidx RecyclerView, so the view under R.id.recycler must be that class or a subclass.
   * Any other type fails with a ClassCastException when bind assigns it.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvTitleHint;

  /**
   * Private; bind calls it only after every lookup succeeded, so each field is non-null.
   */
  private ActivityDistroycountBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView ivCheck, @NonNull LinearLayout llBottom, @NonNull RecyclerView recycler,
      @NonNull TextView tv1, @NonNull TextView tvCommit, @NonNull TextView tvService,
      @NonNull TextView tvTitleHint) {
    this.rootView = rootView;
    this.back = back;
    this.ivCheck = ivCheck;
    this.llBottom = llBottom;
    this.recycler = recycler;
    this.tv1 = tv1;
    this.tvCommit = tvCommit;
    this.tvService = tvService;
    this.tvTitleHint = tvTitleHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the caller receives a detached root and must attach it.
   */
  @NonNull
  public static ActivityDistroycountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDistroycountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the result is the layout's own root rather than parent.
    // parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_distroycount, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a LinearLayout root containing all eight ids below it, and repeats every lookup on
   * each call.
   */
  @NonNull
  public static ActivityDistroycountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // On the first missing view, control leaves this block with id naming that view and reaches
    // the throw. The remaining lookups are skipped, so only one missing id is reported.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // Every id in this layout except back and recycler uses underscores, for example tv_1 for
      // the field tv1.
      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_title_hint;
      TextView tvTitleHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHint == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all lookups succeed. A root of another type fails
      // here with a ClassCastException.
      return new ActivityDistroycountBinding((LinearLayout) rootView, back, ivCheck, llBottom,
          recycler, tv1, tvCommit, tvService, tvTitleHint);
    }
    // The full resource name pinpoints the entry. A layout missing tv_service, for instance, gives
    // a message ending in id/tv_service.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
