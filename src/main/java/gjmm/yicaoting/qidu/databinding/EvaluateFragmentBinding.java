/*
 * Binds the evaluate_fragment layout: a LinearLayout root holding a ViewPager and an XTabLayout
 * from the XTabLayout library. inflate builds the tree and passes it to bind, which requires both
 * views and throws a NullPointerException naming the first missing id.
 */
package gjmm.yicaoting.qidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;

import gjmm.yicaoting.qidu.R;

public final class EvaluateFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager vPage;

  @NonNull
  public final XTabLayout xTab;

  private EvaluateFragmentBinding(@NonNull LinearLayout rootView, @NonNull ViewPager vPage,
      @NonNull XTabLayout xTab) {
    this.rootView = rootView;
    this.vPage = vPage;
    this.xTab = xTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvaluateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaluateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the new root is what inflate returns; with attachToParent true the parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.evaluate_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvaluateFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // vPage is checked before xTab, so a layout missing both reports vPage.
    missingId: {
      id = R.id.vPage;
      ViewPager vPage = ViewBindings.findChildViewById(rootView, id);
      if (vPage == null) {
        break missingId;
      }

      id = R.id.xTab;
      XTabLayout xTab = ViewBindings.findChildViewById(rootView, id);
      if (xTab == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException for a root of another type.
      return new EvaluateFragmentBinding((LinearLayout) rootView, vPage, xTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
