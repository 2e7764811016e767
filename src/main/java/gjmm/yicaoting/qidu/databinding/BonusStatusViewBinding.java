/*
 * Binds the bonus_status_view layout, whose root is a RelativeLayout, to fields for a
 * ColorArcProgressBar, an ImageView, a nested RelativeLayout and two TextViews. inflate passes the
 * inflated root to bind. bind resolves the five IDs, all prefixed bonus_status_view_, in
 * declaration order and returns a binding only when every one is found. The first missing ID stops
 * binding with a NullPointerException that names it.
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

import gjmm.global.mami.ui.ColorArcProgressBar;
import gjmm.yicaoting.qidu.R;

/**
 * The root is the inflated view itself, while bonusStatusViewPercentroom, also a RelativeLayout,
 * is found by ID lookup under it.
 */
public final class BonusStatusViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ColorArcProgressBar bonusStatusViewBar;

  @NonNull
  public final ImageView bonusStatusViewImgHad;

  @NonNull
  public final RelativeLayout bonusStatusViewPercentroom;

  @NonNull
  public final TextView bonusStatusViewPercentvalue;

  @NonNull
  public final TextView bonusStatusViewTakeout;

  private BonusStatusViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ColorArcProgressBar bonusStatusViewBar,
      @NonNull ImageView bonusStatusViewImgHad,
      @NonNull RelativeLayout bonusStatusViewPercentroom,
      @NonNull TextView bonusStatusViewPercentvalue,
      @NonNull TextView bonusStatusViewTakeout) {
    this.rootView = rootView;
    this.bonusStatusViewBar = bonusStatusViewBar;
    this.bonusStatusViewImgHad = bonusStatusViewImgHad;
    this.bonusStatusViewPercentroom = bonusStatusViewPercentroom;
    this.bonusStatusViewPercentvalue = bonusStatusViewPercentvalue;
    this.bonusStatusViewTakeout = bonusStatusViewTakeout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the returned root is detached and lacks a container's layout
   * params.
   */
  @NonNull
  public static BonusStatusViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BonusStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, so attachment is decided only by the attachToParent
    // check that follows.
    View root = inflater.inflate(R.layout.bonus_status_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BonusStatusViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The progress bar is looked up as ColorArcProgressBar; the assignment relies on the view
      // with this ID being of that type.
      id = R.id.bonus_status_view_bar;
      ColorArcProgressBar bonusStatusViewBar = ViewBindings.findChildViewById(rootView, id);
      if (bonusStatusViewBar == null) {
        break missingId;
      }

      id = R.id.bonus_status_view_img_had;
      ImageView bonusStatusViewImgHad = ViewBindings.findChildViewById(rootView, id);
      if (bonusStatusViewImgHad == null) {
        break missingId;
      }

      id = R.id.bonus_status_view_percentroom;
      RelativeLayout bonusStatusViewPercentroom = ViewBindings.findChildViewById(rootView, id);
      if (bonusStatusViewPercentroom == null) {
        break missingId;
      }

      id = R.id.bonus_status_view_percentvalue;
      TextView bonusStatusViewPercentvalue = ViewBindings.findChildViewById(rootView, id);
      if (bonusStatusViewPercentvalue == null) {
        break missingId;
      }

      id = R.id.bonus_status_view_takeout;
      TextView bonusStatusViewTakeout = ViewBindings.findChildViewById(rootView, id);
      if (bonusStatusViewTakeout == null) {
        break missingId;
      }

      return new BonusStatusViewBinding((RelativeLayout) rootView, bonusStatusViewBar,
          bonusStatusViewImgHad, bonusStatusViewPercentroom, bonusStatusViewPercentvalue,
          bonusStatusViewTakeout);
    }
    // id keeps the value of the failed lookup; for example, a missing bonus_status_view_takeout
    // leaves id at R.id.bonus_status_view_takeout after four successful lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
