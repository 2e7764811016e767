/*
 * Gives typed access to the views of the enterprise_vip_activity layout, whose root is a
 * ConstraintLayout. Both inflate overloads end in bind, which looks up ten required views by id in
 * a fixed order and hands them to the private constructor, so an instance is only built once every
 * one of them was found. getRoot returns the same root that was passed to bind.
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

public final class EnterpriseVipActivityBinding implements ViewBinding {
  /**
   * Private and typed as ConstraintLayout because bind casts the root to that class; callers reach
   * it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final RecyclerView recyclerVipFunction;

  @NonNull
  public final RecyclerView recyclerVipFunctionDes;

  @NonNull
  public final RecyclerView recyclerVipType;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOpenVip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Bound from the id named view and typed only as View, so widget-specific calls on it need a
   * cast.
   */
  @NonNull
  public final View view;

  /**
   * Only bind calls this, after all ten lookups succeeded, so it stores the views without checking
   * them again.
   */
  private EnterpriseVipActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivHead, @NonNull RecyclerView recyclerVipFunction,
      @NonNull RecyclerView recyclerVipFunctionDes, @NonNull RecyclerView recyclerVipType,
      @NonNull TextView tvHint, @NonNull TextView tvName, @NonNull TextView tvOpenVip,
      @NonNull TextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.recyclerVipFunction = recyclerVipFunction;
    this.recyclerVipFunctionDes = recyclerVipFunctionDes;
    this.recyclerVipType = recyclerVipType;
    this.tvHint = tvHint;
    this.tvName = tvName;
    this.tvOpenVip = tvOpenVip;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterpriseVipActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout parameters from,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterpriseVipActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the parent only supplies layout parameters; adding is done by
    // hand below, which means a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.enterprise_vip_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterpriseVipActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run from ivBack to view; if ivBack is found but ivHead is not, id holds R.id.ivHead
    // at the break and only that first gap is reported, even when later views are missing too.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.recyclerVipFunction;
      RecyclerView recyclerVipFunction = ViewBindings.findChildViewById(rootView, id);
      if (recyclerVipFunction == null) {
        break missingId;
      }

      id = R.id.recyclerVipFunctionDes;
      RecyclerView recyclerVipFunctionDes = ViewBindings.findChildViewById(rootView, id);
      if (recyclerVipFunctionDes == null) {
        break missingId;
      }

      id = R.id.recyclerVipType;
      RecyclerView recyclerVipType = ViewBindings.findChildViewById(rootView, id);
      if (recyclerVipType == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOpenVip;
      TextView tvOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenVip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a ConstraintLayout, even if
      // all ten views were found.
      return new EnterpriseVipActivityBinding((ConstraintLayout) rootView, ivBack, ivHead,
          recyclerVipFunction, recyclerVipFunctionDes, recyclerVipType, tvHint, tvName, tvOpenVip,
          tvTitle, view);
    }
    // Reached only through a break; getResourceName turns the last id tried into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
