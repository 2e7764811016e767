/*
 * Binds the my_address layout, exposing the back button, an empty-state image, the add row and its
 * text, a list, and two RelativeLayouts. inflate produces a detached root and hands it to bind.
 * bind looks up all seven ids one after another and gives up at the first that is absent. The same
 * cast root is what getRoot returns later, so there is one view tree per binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gjmm.yicaoting.qidu.R;

/**
 * Holds the views of my_address. bind fails fast with a named id instead of leaving any field
 * null.
 */
public final class MyAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView ivEmpty;

  /**
   * llAdd and rlParent are looked up as descendants of the root, so a nested LinearLayout or
   * RelativeLayout is needed with each of these ids. The root element itself cannot serve as
   * either one.
   */
  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlNoData;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final TextView tvAdd;

  /**
   * The constructor is private, so bind is the only code that creates instances, and each field it
   * receives has already passed a null check.
   */
  private MyAddressBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView ivEmpty, @NonNull LinearLayout llAdd, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlNoData, @NonNull RelativeLayout rlParent, @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.back = back;
    this.ivEmpty = ivEmpty;
    this.llAdd = llAdd;
    this.recyclerView = recyclerView;
    this.rlNoData = rlNoData;
    this.rlParent = rlParent;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate passes parent for LayoutParams but does not attach inside the inflater, so root is
    // the layout's top view. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.my_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAddressBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookups run in the listed order and each one stops the block on a miss. Later ids are
      // therefore not checked once one fails, and the error reports a single id even if several
      // are missing.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.llAdd;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_no_data;
      RelativeLayout rlNoData = ViewBindings.findChildViewById(rootView, id);
      if (rlNoData == null) {
        break missingId;
      }

      id = R.id.rl_parent;
      RelativeLayout rlParent = ViewBindings.findChildViewById(rootView, id);
      if (rlParent == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout's root is another type.
      // That happens even though all seven children were found.
      return new MyAddressBinding((LinearLayout) rootView, back, ivEmpty, llAdd, recyclerView,
          rlNoData, rlParent, tvAdd);
    }
    // Example: if back, iv_empty and llAdd resolve but recyclerView does not, id equals
    // R.id.recyclerView when the break runs. getResourceName then yields a name of the form
    // package:id/recyclerView for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
