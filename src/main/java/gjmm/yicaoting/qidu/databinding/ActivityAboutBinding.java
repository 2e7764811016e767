/*
 * Binds the activity_about layout, whose root is a RelativeLayout, to typed references for its
 * twelve required children. These are two image views, six RelativeLayout rows and four text
 * views. inflate creates the tree and always ends in bind. bind looks up each id in turn inside
 * the root's subtree and builds the binding only when every lookup succeeds. Otherwise it throws a
 * NullPointerException carrying the resource name of the first id that was missing.
 */
package gjmm.yicaoting.qidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gjmm.yicaoting.qidu.R;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RelativeLayout rlAbout;

  @NonNull
  public final RelativeLayout rlCopyright;

  @NonNull
  public final RelativeLayout rlPolicy;

  @NonNull
  public final RelativeLayout rlProvision;

  /**
   * The six RelativeLayout fields are row containers; each is bound as a whole view, not by its
   * inner children.
   */
  @NonNull
  public final RelativeLayout rlStatement;

  @NonNull
  public final RelativeLayout rlVersionUp;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvVersion;

  private ActivityAboutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView ivLogo, @NonNull RelativeLayout rlAbout,
      @NonNull RelativeLayout rlCopyright, @NonNull RelativeLayout rlPolicy,
      @NonNull RelativeLayout rlProvision, @NonNull RelativeLayout rlStatement,
      @NonNull RelativeLayout rlVersionUp, @NonNull TextView tvDesc, @NonNull TextView tvDesc2,
      @NonNull TextView tvUpdate, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.back = back;
    this.ivLogo = ivLogo;
    this.rlAbout = rlAbout;
    this.rlCopyright = rlCopyright;
    this.rlPolicy = rlPolicy;
    this.rlProvision = rlProvision;
    this.rlStatement = rlStatement;
    this.rlVersionUp = rlVersionUp;
    this.tvDesc = tvDesc;
    this.tvDesc2 = tvDesc2;
    this.tvUpdate = tvUpdate;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates with no parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so parent only provides layout parameters; attaching, when
    // requested, happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    // Twelve lookups run in the order the fields are declared. A failed one breaks out of the
    // block with id still naming it. For example, if only tv_update is absent, the first ten
    // lookups pass and the eleventh breaks out, so the message names tv_update.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      // Each lookup's result is cast to the declared type on assignment, so a view of a different
      // class under this id throws ClassCastException here.
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.rl_about;
      RelativeLayout rlAbout = ViewBindings.findChildViewById(rootView, id);
      if (rlAbout == null) {
        break missingId;
      }

      id = R.id.rl_copyright;
      RelativeLayout rlCopyright = ViewBindings.findChildViewById(rootView, id);
      if (rlCopyright == null) {
        break missingId;
      }

      id = R.id.rl_policy;
      RelativeLayout rlPolicy = ViewBindings.findChildViewById(rootView, id);
      if (rlPolicy == null) {
        break missingId;
      }

      id = R.id.rl_provision;
      RelativeLayout rlProvision = ViewBindings.findChildViewById(rootView, id);
      if (rlProvision == null) {
        break missingId;
      }

      id = R.id.rl_statement;
      RelativeLayout rlStatement = ViewBindings.findChildViewById(rootView, id);
      if (rlStatement == null) {
        break missingId;
      }

      id = R.id.rl_version_up;
      RelativeLayout rlVersionUp = ViewBindings.findChildViewById(rootView, id);
      if (rlVersionUp == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_desc2;
      TextView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only after all twelve views were found; fails with ClassCastException if the root
      // is not a RelativeLayout.
      return new ActivityAboutBinding((RelativeLayout) rootView, back, ivLogo, rlAbout,
          rlCopyright, rlPolicy, rlProvision, rlStatement, rlVersionUp, tvDesc, tvDesc2, tvUpdate,
          tvVersion);
    }
    // getResourceName turns the saved id into its package:id/name string, so the message names the
    // exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
