/*
 * Binds a bar item layout: a LinearLayout root containing a nested LinearLayout and two TextViews.
 * inflate builds the tree and bind resolves the three children in order. bind returns a binding
 * only when all three exist, and otherwise throws with the first missing id's resource name.
 */
package gjmm.yicaoting.qidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gjmm.yicaoting.qidu.R;

public final class SeckillBarItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child LinearLayout found beneath the root, so it is a different object from getRoot even
   * though the types match.
   */
  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTip1;

  private SeckillBarItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBg,
      @NonNull TextView tvTime1, @NonNull TextView tvTip1) {
    this.rootView = rootView;
    this.llBg = llBg;
    this.tvTime1 = tvTime1;
    this.tvTip1 = tvTip1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeckillBarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeckillBarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.seckill_bar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeckillBarItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // ll_bg is checked first, so a layout missing it reports ll_bg regardless of whether the
      // text views exist.
      id = R.id.ll_bg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.tv_time1;
      TextView tvTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime1 == null) {
        break missingId;
      }

      id = R.id.tv_tip1;
      TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      // Root cast; a root of any type other than LinearLayout throws ClassCastException.
      return new SeckillBarItemBinding((LinearLayout) rootView, llBg, tvTime1, tvTip1);
    }
    // getResourceName on the last tried id turns the numeric constant into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
