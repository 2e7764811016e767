/*
 * Binds the download_activity layout, a RelativeLayout root with five required children: a back
 * ImageView, a title RelativeLayout, a TextView, a ViewPager and an XTabLayout from the androidkun
 * library. Inflation passes the root to bind. bind looks up each child by id and either builds the
 * binding through the private constructor or throws naming the first missing id. Any link between
 * the tabs and the pager is left to callers.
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
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;

import gjmm.yicaoting.qidu.R;

public final class DownloadActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvMemory;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Comes from an external tab library, so the layout's view for this id must be that exact
   * XTabLayout class for the typed lookup to return it.
   */
  @NonNull
  public final XTabLayout xTabLayout;

  /**
   * Called only from bind after all five lookups succeed, so no field of a returned binding is
   * null.
   */
  private DownloadActivityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvMemory, @NonNull ViewPager viewPager,
      @NonNull XTabLayout xTabLayout) {
    this.rootView = rootView;
    this.back = back;
    this.rlTitle = rlTitle;
    this.tvMemory = tvMemory;
    this.viewPager = viewPager;
    this.xTabLayout = xTabLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent supplies LayoutParams, and nothing is added to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The root is added below only when asked, and that step needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.download_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadActivityBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the failure path can name the view that was not found.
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

      id = R.id.tv_memory;
      TextView tvMemory = ViewBindings.findChildViewById(rootView, id);
      if (tvMemory == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.xTabLayout;
      XTabLayout xTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (xTabLayout == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; any other root type fails the cast with
      // ClassCastException.
      return new DownloadActivityBinding((RelativeLayout) rootView, back, rlTitle, tvMemory,
          viewPager, xTabLayout);
    }
    // For example, if viewPager is missing, back, rl_title and tv_memory pass, id holds
    // R.id.viewPager, and xTabLayout is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
