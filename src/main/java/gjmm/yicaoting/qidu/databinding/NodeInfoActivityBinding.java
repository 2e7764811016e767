/*
 * Turns the node_info_activity layout into one object with typed references to two ImageViews and
 * five plain Views under a RelativeLayout root. inflate builds the tree detached, optionally adds
 * it to parent, and passes the root to bind. bind resolves the seven ids in a fixed order and
 * builds the instance only when all are present. Otherwise it throws a NullPointerException with
 * the first missing id's resource name.
 */
package gjmm.yicaoting.qidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gjmm.yicaoting.qidu.R;

public final class NodeInfoActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  /**
   * viNode1 to viNode4 are bound to ids written with an underscore before the digit, vi_node_1
   * through vi_node_4, so a search for the field name will not find the layout id.
   */
  @NonNull
  public final View viNode1;

  @NonNull
  public final View viNode2;

  @NonNull
  public final View viNode3;

  @NonNull
  public final View viNode4;

  @NonNull
  public final View viStart;

  /**
   * Private, so every instance comes from bind with all seven views found. The five View
   * parameters share a type, so their order must match the fields exactly.
   */
  private NodeInfoActivityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivBg, @NonNull View viNode1, @NonNull View viNode2,
      @NonNull View viNode3, @NonNull View viNode4, @NonNull View viStart) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.viNode1 = viNode1;
    this.viNode2 = viNode2;
    this.viNode3 = viNode3;
    this.viNode4 = viNode4;
    this.viStart = viStart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NodeInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NodeInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout's own root as the return value for bind
    // to search and cast. A true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.node_info_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NodeInfoActivityBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error below.
    int id;
    // The lookup order decides which id the error names when several are missing; iv_back is tried
    // first and vi_start last.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.vi_node_1;
      View viNode1 = ViewBindings.findChildViewById(rootView, id);
      if (viNode1 == null) {
        break missingId;
      }

      id = R.id.vi_node_2;
      View viNode2 = ViewBindings.findChildViewById(rootView, id);
      if (viNode2 == null) {
        break missingId;
      }

      id = R.id.vi_node_3;
      View viNode3 = ViewBindings.findChildViewById(rootView, id);
      if (viNode3 == null) {
        break missingId;
      }

      id = R.id.vi_node_4;
      View viNode4 = ViewBindings.findChildViewById(rootView, id);
      if (viNode4 == null) {
        break missingId;
      }

      id = R.id.vi_start;
      View viStart = ViewBindings.findChildViewById(rootView, id);
      if (viStart == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root class fails this cast with
      // ClassCastException after all children were found.
      return new NodeInfoActivityBinding((RelativeLayout) rootView, ivBack, ivBg, viNode1, viNode2,
          viNode3, viNode4, viStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
