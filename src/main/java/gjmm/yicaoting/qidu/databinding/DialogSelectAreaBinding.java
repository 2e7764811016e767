/*
 * Gives typed access to the dialog_select_area layout, a RelativeLayout root with thirteen
 * required children. Among them are two separate RecyclerViews found under the recycler_area and
 * recyclerView ids. inflate builds the view tree and passes it to bind. bind finds every child by
 * id in order, fails fast with the resource name of the first absent id, and otherwise creates the
 * binding through the private constructor. Callers then read the public final fields and show the
 * tree through getRoot.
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

public final class DialogSelectAreaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Found under the llTitle id and typed RelativeLayout. If the view under that id is of another
   * class, the assignment in bind throws ClassCastException, because the generic lookup result is
   * cast to the declared type.
   */
  @NonNull
  public final RelativeLayout llTitle;

  /**
   * recyclerArea and recyclerView come from two different ids. The binding only stores them;
   * adapters and layout managers are left to the caller.
   */
  @NonNull
  public final RecyclerView recyclerArea;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlArea;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView tvAddarea;

  @NonNull
  public final TextView tvAddareatip;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDistrict;

  @NonNull
  public final TextView tvProvince;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and called only from bind, after all thirteen lookups returned non-null views.
   */
  private DialogSelectAreaBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull RelativeLayout llTitle, @NonNull RecyclerView recyclerArea,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlAddress,
      @NonNull RelativeLayout rlArea, @NonNull RelativeLayout rlBottom,
      @NonNull TextView tvAddarea, @NonNull TextView tvAddareatip, @NonNull TextView tvCity,
      @NonNull TextView tvDistrict, @NonNull TextView tvProvince, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llTitle = llTitle;
    this.recyclerArea = recyclerArea;
    this.recyclerView = recyclerView;
    this.rlAddress = rlAddress;
    this.rlArea = rlArea;
    this.rlBottom = rlBottom;
    this.tvAddarea = tvAddarea;
    this.tvAddareatip = tvAddareatip;
    this.tvCity = tvCity;
    this.tvDistrict = tvDistrict;
    this.tvProvince = tvProvince;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the reference handed to bind, so showing it displays the same views the fields refer
    // to.
    return rootView;
  }

  @NonNull
  public static DialogSelectAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the layout's own top view. The parent,
    // if any, only shapes its layout params.
    View root = inflater.inflate(R.layout.dialog_select_area, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true. The view is attached before bind
      // runs, so a later missing-view error leaves it in the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectAreaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this block early skips the constructor call, and id then holds the id whose lookup
    // returned null.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llTitle;
      RelativeLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.recycler_area;
      // If recycler_area is missing, iv_close and llTitle were already found, id equals
      // R.id.recycler_area, and the exception names it. recyclerView and everything after it are
      // not checked.
      RecyclerView recyclerArea = ViewBindings.findChildViewById(rootView, id);
      if (recyclerArea == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_address;
      RelativeLayout rlAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.rl_area;
      RelativeLayout rlArea = ViewBindings.findChildViewById(rootView, id);
      if (rlArea == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.tv_addarea;
      TextView tvAddarea = ViewBindings.findChildViewById(rootView, id);
      if (tvAddarea == null) {
        break missingId;
      }

      id = R.id.tv_addareatip;
      TextView tvAddareatip = ViewBindings.findChildViewById(rootView, id);
      if (tvAddareatip == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_district;
      TextView tvDistrict = ViewBindings.findChildViewById(rootView, id);
      if (tvDistrict == null) {
        break missingId;
      }

      id = R.id.tv_province;
      TextView tvProvince = ViewBindings.findChildViewById(rootView, id);
      if (tvProvince == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes rootView is a RelativeLayout; another root class throws
      // ClassCastException rather than the missing-view error.
      return new DialogSelectAreaBinding((RelativeLayout) rootView, ivClose, llTitle, recyclerArea,
          recyclerView, rlAddress, rlArea, rlBottom, tvAddarea, tvAddareatip, tvCity, tvDistrict,
          tvProvince, tvTitle);
    }
    // Builds the message from the missing id's resource name. getResourceName throws its own
    // exception if the id is not in rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
