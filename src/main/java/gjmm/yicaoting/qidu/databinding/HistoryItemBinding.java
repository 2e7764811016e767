/*
 * Binds the history_item layout, whose root is a LinearLayout, to eight required descendant views,
 * one of them the plain View gap. Both inflate overloads end in bind, which finds each view by ID
 * under the root and builds the instance through the private constructor. If any view is absent,
 * it throws instead of returning a partial binding.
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

import gjmm.yicaoting.qidu.R;

public final class HistoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so the lookup for it places no requirement on its widget class.
   */
  @NonNull
  public final View gap;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final RelativeLayout rlBook;

  @NonNull
  public final RelativeLayout rlTag;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTime;

  /**
   * Callable only from bind, which supplies every argument non-null.
   */
  private HistoryItemBinding(@NonNull LinearLayout rootView, @NonNull View gap,
      @NonNull ImageView ivPic, @NonNull RelativeLayout rlBook, @NonNull RelativeLayout rlTag,
      @NonNull TextView tvDes, @NonNull TextView tvName, @NonNull TextView tvTag,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.gap = gap;
    this.ivPic = ivPic;
    this.rlBook = rlBook;
    this.rlTag = rlTag;
    this.tvDes = tvDes;
    this.tvName = tvName;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the root, not the parent, comes back and goes to bind.
    // The parent is attached below when asked, which requires it to be non-null.
    View root = inflater.inflate(R.layout.history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryItemBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path below can report which ID was missing.
    int id;
    // The lookups run in the order gap, iv_pic, rl_book, rl_tag, tv_des, tv_name, tv_tag, tv_time.
    // The first null breaks out, and the rest are not tried.
    missingId: {
      id = R.id.gap;
      View gap = ViewBindings.findChildViewById(rootView, id);
      if (gap == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.rl_book;
      RelativeLayout rlBook = ViewBindings.findChildViewById(rootView, id);
      if (rlBook == null) {
        break missingId;
      }

      id = R.id.rl_tag;
      RelativeLayout rlTag = ViewBindings.findChildViewById(rootView, id);
      if (rlTag == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the layout's root is not a LinearLayout.
      return new HistoryItemBinding((LinearLayout) rootView, gap, ivPic, rlBook, rlTag, tvDes,
          tvName, tvTag, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
