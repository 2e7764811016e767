/*
 * Binds the views of the enterprise_commit_success_activity layout to typed fields. inflate builds
 * the view tree from that layout and passes its root to bind. bind looks up five child views by id
 * and returns an instance only when every one of them is found. The root must be a
 * ConstraintLayout, and the first view that is missing stops binding with an exception that names
 * its id.
 */
package gjmm.yicaoting.qidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gjmm.yicaoting.qidu.R;

public final class EnterpriseCommitSuccessActivityBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as ConstraintLayout instead
   * of plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final TextView tvResubmit;

  @NonNull
  public final TextView tvSuccess;

  @NonNull
  public final View viewTopBg;

  /**
   * Private, so bind is the only path to an instance; by the time this runs, every argument has
   * already been checked for null.
   */
  private EnterpriseCommitSuccessActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivSuccess, @NonNull TextView tvResubmit,
      @NonNull TextView tvSuccess, @NonNull View viewTopBg) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivSuccess = ivSuccess;
    this.tvResubmit = tvResubmit;
    this.tvSuccess = tvSuccess;
    this.viewTopBg = viewTopBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterpriseCommitSuccessActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterpriseCommitSuccessActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root with the parent's
    // layout params without adding it, so bind always receives the layout's own root view.
    View root = inflater.inflate(R.layout.enterprise_commit_success_activity, parent, false);
    // A true flag with a null parent fails here, because addView is called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterpriseCommitSuccessActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block and skips the constructor call, landing on the
    // error path below; lookups after the first missing view never run.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivSuccess;
      ImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.tvResubmit;
      TextView tvResubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvResubmit == null) {
        break missingId;
      }

      id = R.id.tvSuccess;
      TextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      id = R.id.viewTopBg;
      View viewTopBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a ConstraintLayout.
      return new EnterpriseCommitSuccessActivityBinding((ConstraintLayout) rootView, ivBack,
          ivSuccess, tvResubmit, tvSuccess, viewTopBg);
    }
    // id still holds the failed lookup; if ivBack and ivSuccess were found but tvResubmit was not,
    // it is R.id.tvResubmit, and getResourceName expands that into a package:id/name string for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
