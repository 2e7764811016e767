/*
 * Turns the node_detail_item layout into one object with typed references to seven child views
 * under a RelativeLayout root. inflate builds the tree detached, optionally adds it to parent, and
 * calls bind. bind looks up iv_circle, iv_course, iv_paly, tv_desc, tv_name, tv_ratio and
 * vi_progress in that order and passes them to the private constructor. The first id that resolves
 * to null ends bind with a NullPointerException naming it, so a returned instance never has an
 * empty field.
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

import gjmm.yicaoting.qidu.R;

public final class NodeDetailItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCircle;

  @NonNull
  public final ImageView ivCourse;

  @NonNull
  public final ImageView ivPaly;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRatio;

  /**
   * Typed as plain View, so whatever widget the layout places under vi_progress is accepted
   * without a cast.
   */
  @NonNull
  public final View viProgress;

  /**
   * Private; only bind calls it, after all seven lookups succeed. The three ImageViews and three
   * TextViews must stay in field order, since a swap would compile unnoticed.
   */
  private NodeDetailItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCircle,
      @NonNull ImageView ivCourse, @NonNull ImageView ivPaly, @NonNull TextView tvDesc,
      @NonNull TextView tvName, @NonNull TextView tvRatio, @NonNull View viProgress) {
    this.rootView = rootView;
    this.ivCircle = ivCircle;
    this.ivCourse = ivCourse;
    this.ivPaly = ivPaly;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvRatio = tvRatio;
    this.viProgress = viProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NodeDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NodeDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the item root rather than parent.
    // parent, when given, only supplies layout params unless attachToParent is true, and then it
    // must be non-null.
    View root = inflater.inflate(R.layout.node_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NodeDetailItemBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error below.
    int id;
    // Checks run in the order written, so if several ids are missing, only the earliest one, such
    // as iv_circle ahead of tv_name, is reported.
    missingId: {
      id = R.id.iv_circle;
      ImageView ivCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.iv_course;
      ImageView ivCourse = ViewBindings.findChildViewById(rootView, id);
      if (ivCourse == null) {
        break missingId;
      }

      id = R.id.iv_paly;
      ImageView ivPaly = ViewBindings.findChildViewById(rootView, id);
      if (ivPaly == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_ratio;
      TextView tvRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvRatio == null) {
        break missingId;
      }

      id = R.id.vi_progress;
      View viProgress = ViewBindings.findChildViewById(rootView, id);
      if (viProgress == null) {
        break missingId;
      }

      // Requires the item root itself to be a RelativeLayout; any other root class throws
      // ClassCastException at this point.
      return new NodeDetailItemBinding((RelativeLayout) rootView, ivCircle, ivCourse, ivPaly,
          tvDesc, tvName, tvRatio, viProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
