/*
 * Binds the activity_video_details layout to its RelativeLayout root plus one LinearLayout, one
 * RecyclerView and two TextViews. inflate builds the view tree and hands the root to bind. bind
 * resolves all four views by ID before constructing the binding, so no field of a returned
 * instance is null. The first missing ID is reported in a NullPointerException.
 */
package gjmm.yicaoting.qidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gjmm.yicaoting.qidu.R;

public final class ActivityVideoDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llSeekTv;

  /**
   * Only the reference is held. This class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSeekTime;

  @NonNull
  public final TextView tvTotalTime;

  private ActivityVideoDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llSeekTv, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvSeekTime, @NonNull TextView tvTotalTime) {
    this.rootView = rootView;
    this.llSeekTv = llSeekTv;
    this.recyclerView = recyclerView;
    this.tvSeekTime = tvSeekTime;
    this.tvTotalTime = tvTotalTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), so the root is neither attached nor given a
    // container's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_video_details, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it naming the missing view.
      id = R.id.ll_seekTv;
      LinearLayout llSeekTv = ViewBindings.findChildViewById(rootView, id);
      if (llSeekTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_seekTime;
      TextView tvSeekTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSeekTime == null) {
        break missingId;
      }

      id = R.id.tv_totalTime;
      TextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, even after all four lookups
      // succeed.
      return new ActivityVideoDetailsBinding((RelativeLayout) rootView, llSeekTv, recyclerView,
          tvSeekTime, tvTotalTime);
    }
    // For example, an absent tv_totalTime gives a message ending in ":id/tv_totalTime".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
