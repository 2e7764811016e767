/*
 * Binds the book_activity_play layout, with a RelativeLayout root, to typed fields for its ten
 * required views: three ImageViews, three RelativeLayouts, two TextViews, a NoScrollViewPager and
 * an XTabLayout. Both inflate overloads end in bind, which resolves the IDs one by one in a fixed
 * order and constructs the binding only if all ten exist. Any absent ID ends binding with a
 * NullPointerException naming it, so IDs in the layout and here must stay in step.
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

import com.androidkun.xtablayout.XTabLayout;

import gjmm.global.mami.ui.NoScrollViewPager;
import gjmm.yicaoting.qidu.R;

/**
 * Fields are assigned once in the constructor and, since bind checks each lookup, none of them is
 * ever null.
 */
public final class BookActivityPlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlCollect;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final NoScrollViewPager viewPager;

  @NonNull
  public final XTabLayout xTabLayout;

  private BookActivityPlayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView ivCollect, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlCollect, @NonNull RelativeLayout rlTitle,
      @NonNull ImageView share, @NonNull TextView tvCollect, @NonNull TextView tvEdit,
      @NonNull NoScrollViewPager viewPager, @NonNull XTabLayout xTabLayout) {
    this.rootView = rootView;
    this.back = back;
    this.ivCollect = ivCollect;
    this.rlBottom = rlBottom;
    this.rlCollect = rlCollect;
    this.rlTitle = rlTitle;
    this.share = share;
    this.tvCollect = tvCollect;
    this.tvEdit = tvEdit;
    this.viewPager = viewPager;
    this.xTabLayout = xTabLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookActivityPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Supplying parent with false gives the root the parent's layout params without attaching it;
   * when attachToParent is true the addView below attaches it, and a null parent then throws.
   */
  @NonNull
  public static BookActivityPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.book_activity_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookActivityPlayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // ID names here use both snake case (iv_collect, rl_bottom, rl_title, tv_edit) and camel
      // case (rlCollect, tvCollect, viewPager, xTabLayout); each must match the layout exactly.
      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rlCollect;
      RelativeLayout rlCollect = ViewBindings.findChildViewById(rootView, id);
      if (rlCollect == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.tvCollect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // The pager is typed as NoScrollViewPager, so the view under this ID must be that class for
      // the assignment to hold.
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.xTabLayout;
      XTabLayout xTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (xTabLayout == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new BookActivityPlayBinding((RelativeLayout) rootView, back, ivCollect, rlBottom,
          rlCollect, rlTitle, share, tvCollect, tvEdit, viewPager, xTabLayout);
    }
    // Example: with back, iv_collect and rl_bottom found but rlCollect absent, id equals
    // R.id.rlCollect and the remaining six IDs are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
