/*
 * Wraps an inflated bonus_activity layout, whose root is a LinearLayout, and exposes its back
 * image, rl_title container, ViewPager and XTabLayout as fields. The inflate overloads feed bind,
 * which looks the four IDs up in that order and throws at the first one absent, so a binding never
 * holds a null view.
 */
package gjmm.yicaoting.qidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;

import gjmm.yicaoting.qidu.R;

/**
 * Only bind calls the constructor, so all four public fields are set once and never null.
 */
public final class BonusActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ViewPager viewPage;

  @NonNull
  public final XTabLayout xTabLayout;

  private BonusActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout rlTitle, @NonNull ViewPager viewPage,
      @NonNull XTabLayout xTabLayout) {
    this.rootView = rootView;
    this.back = back;
    this.rlTitle = rlTitle;
    this.viewPage = viewPage;
    this.xTabLayout = xTabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BonusActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BonusActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params at this step; the view is attached, if at all, on
    // the next line.
    View root = inflater.inflate(R.layout.bonus_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BonusActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // The field rlTitle is filled from the ID rl_title, so renaming that ID in the layout must
      // be matched here.
      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.viewPage;
      ViewPager viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      id = R.id.xTabLayout;
      XTabLayout xTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (xTabLayout == null) {
        break missingId;
      }

      return new BonusActivityBinding((LinearLayout) rootView, back, rlTitle, viewPage,
          xTabLayout);
    }
    // Example: if back and rl_title are found but viewPage is not, id equals R.id.viewPage here,
    // the message names viewPage, and xTabLayout is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
