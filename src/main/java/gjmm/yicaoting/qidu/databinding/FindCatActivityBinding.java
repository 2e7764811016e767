/*
 * Binds the find_cat_activity layout. inflate builds the tree and hands the root to bind, which
 * finds six child views, among them a ViewPager and an XTabLayout, and passes them with the
 * LinearLayout root to the private constructor. The binding only holds the tab layout and the
 * pager; connecting them is left to the code that uses the binding. A missing id stops bind with
 * an exception naming it.
 */
package gjmm.yicaoting.qidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;

import gjmm.yicaoting.qidu.R;

/**
 * Holds the views of find_cat_activity. bind fails fast with a named id instead of leaving any field
 * null.
 */
public final class FindCatActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlType;

  @NonNull
  public final TextView title;

  /**
   * A standard androidx ViewPager here, unlike the NoScrollViewPager held by the edit_photo
   * binding. The view under R.id.viewPage must be a ViewPager.
   */
  @NonNull
  public final ViewPager viewPage;

  @NonNull
  public final XTabLayout xTabLayout;

  private FindCatActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout rlTitle, @NonNull RelativeLayout rlType, @NonNull TextView title,
      @NonNull ViewPager viewPage, @NonNull XTabLayout xTabLayout) {
    this.rootView = rootView;
    this.back = back;
    this.rlTitle = rlTitle;
    this.rlType = rlType;
    this.title = title;
    this.viewPage = viewPage;
    this.xTabLayout = xTabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindCatActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for layout params only. When attachToParent is true the root is added with
   * addView, which needs a non-null parent.
   */
  @NonNull
  public static FindCatActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.find_cat_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs six lookups in declaration order and stops at the first miss. A layout lacking rlType
   * reports rlType and leaves title, viewPage and xTabLayout unsearched.
   */
  @NonNull
  public static FindCatActivityBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      // rlType and the ids after it are camel case, while rl_title above is snake case. Each R.id
      // must match the layout id exactly.
      id = R.id.rlType;
      RelativeLayout rlType = ViewBindings.findChildViewById(rootView, id);
      if (rlType == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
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

      // The cast requires the layout's root element to be a LinearLayout.
      return new FindCatActivityBinding((LinearLayout) rootView, back, rlTitle, rlType, title,
          viewPage, xTabLayout);
    }
    // id holds the id whose lookup returned null, so getResourceName produces its name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
