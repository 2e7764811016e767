/*
 * Binds the pay_ok_activity screen: a RelativeLayout root with seven required children, namely an
 * ImageView, a plain View, a RelativeLayout, a RecyclerView and three TextViews. inflate builds
 * the layout and hands its root to bind. bind looks up each child in order and builds the binding
 * only when all seven are present; otherwise it throws NullPointerException naming the first
 * missing ID. The fields are final and are filled only by the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gjmm.yicaoting.qidu.R;

public final class PayOkActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Typed as plain View, so the lookup accepts any widget with the ID nobody, and callers get only
   * View methods without casting.
   */
  @NonNull
  public final View nobody;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvMoreGoods;

  @NonNull
  public final TextView toMain;

  @NonNull
  public final TextView toOrder;

  @NonNull
  public final TextView tvLike;

  /**
   * Private; bind is the only caller, and only after every lookup succeeded.
   */
  private PayOkActivityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull View nobody, @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvMoreGoods,
      @NonNull TextView toMain, @NonNull TextView toOrder, @NonNull TextView tvLike) {
    this.rootView = rootView;
    this.back = back;
    this.nobody = nobody;
    this.rlTitle = rlTitle;
    this.rvMoreGoods = rvMoreGoods;
    this.toMain = toMain;
    this.toOrder = toOrder;
    this.tvLike = tvLike;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayOkActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayOkActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the RelativeLayout root rather than the parent, which is
    // what bind must search and cast.
    View root = inflater.inflate(R.layout.pay_ok_activity, parent, false);
    if (attachToParent) {
      // Only when attachToParent is true; parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayOkActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A null lookup breaks out of this block with id holding the failed ID, skipping the
    // constructor.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.nobody;
      View nobody = ViewBindings.findChildViewById(rootView, id);
      if (nobody == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_more_goods;
      RecyclerView rvMoreGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvMoreGoods == null) {
        break missingId;
      }

      id = R.id.to_main;
      TextView toMain = ViewBindings.findChildViewById(rootView, id);
      if (toMain == null) {
        break missingId;
      }

      id = R.id.to_order;
      TextView toOrder = ViewBindings.findChildViewById(rootView, id);
      if (toOrder == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all seven
      // children were found.
      return new PayOkActivityBinding((RelativeLayout) rootView, back, nobody, rlTitle, rvMoreGoods,
          toMain, toOrder, tvLike);
    }
    // Example: if rv_more_goods is missing, the lookups for back, nobody and rl_title succeed and
    // id holds R.id.rv_more_goods. to_main, to_order and tv_like are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
