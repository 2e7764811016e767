/*
 * Exposes the eight child views of the my_collect layout, rooted at a RelativeLayout, as final
 * typed fields. inflate builds the view tree without attaching it, optionally adds it to a parent,
 * and hands it to bind. bind resolves back, rl, tv_edit, tv_remove, tv_title, vPage, view_line and
 * xTab one after another and stops at the first that is missing. A returned binding therefore
 * always has every field set.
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

public final class MyCollectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Found by id beneath the root, so it is a separate view from rootView even though both are
   * RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvRemove;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager vPage;

  @NonNull
  public final View viewLine;

  @NonNull
  public final XTabLayout xTab;

  /**
   * Private, and called by bind only once every argument has been found, which is what keeps the
   * public fields non-null.
   */
  private MyCollectBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout rl, @NonNull TextView tvEdit, @NonNull TextView tvRemove,
      @NonNull TextView tvTitle, @NonNull ViewPager vPage, @NonNull View viewLine,
      @NonNull XTabLayout xTab) {
    this.rootView = rootView;
    this.back = back;
    this.rl = rl;
    this.tvEdit = tvEdit;
    this.tvRemove = tvRemove;
    this.tvTitle = tvTitle;
    this.vPage = vPage;
    this.viewLine = viewLine;
    this.xTab = xTab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment; the root stays detached until a
   * caller adds it.
   */
  @NonNull
  public static MyCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, because that would return the parent and bind
    // would search the wrong tree; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.my_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyCollectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      // Ids in this layout mix underscore names (tv_edit, tv_remove, tv_title, view_line) with
      // camel-case ones (vPage, xTab), while every field name is camel case.
      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_remove;
      TextView tvRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvRemove == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vPage;
      ViewPager vPage = ViewBindings.findChildViewById(rootView, id);
      if (vPage == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.xTab;
      XTabLayout xTab = ViewBindings.findChildViewById(rootView, id);
      if (xTab == null) {
        break missingId;
      }

      // Only reached after all eight lookups succeed; the cast requires the root to be a
      // RelativeLayout.
      return new MyCollectBinding((RelativeLayout) rootView, back, rl, tvEdit, tvRemove, tvTitle,
          vPage, viewLine, xTab);
    }
    // Example: if view_line is absent, id still holds R.id.view_line, and the message reports its
    // resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
