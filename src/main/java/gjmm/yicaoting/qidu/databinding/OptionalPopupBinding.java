/*
 * Binds the optional_popup layout, a ConstraintLayout root holding an ImageView, a RecyclerView
 * and three TextViews, to typed fields. The inflate overloads create the tree and pass its root to
 * bind, which resolves all five children by id and constructs the binding only when each is found,
 * so a returned instance never has a null field.
 */
package gjmm.yicaoting.qidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gjmm.yicaoting.qidu.R;

public final class OptionalPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvAddCart;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is its sole caller.
   */
  private OptionalPopupBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivOpen,
      @NonNull RecyclerView recycler, @NonNull TextView tvAddCart, @NonNull TextView tvClose,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivOpen = ivOpen;
    this.recycler = recycler;
    this.tvAddCart = tvAddCart;
    this.tvClose = tvClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionalPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionalPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the ConstraintLayout root that bind casts; with
    // attachToParent true it is then added to parent.
    View root = inflater.inflate(R.layout.optional_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionalPopupBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Searches in field order from ivOpen to tvTitle; the first miss jumps past the constructor
    // with id naming that view.
    missingId: {
      id = R.id.ivOpen;
      ImageView ivOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.recycler;
      // The assignment casts to RecyclerView, so a view of another type under recycler throws
      // ClassCastException, not the missing-view message.
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tvAddCart;
      TextView tvAddCart = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCart == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast only after all five children were
      // found.
      return new OptionalPopupBinding((ConstraintLayout) rootView, ivOpen, recycler, tvAddCart,
          tvClose, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled by exception alone; nothing is returned partly bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
