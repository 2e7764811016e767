/*
 * Inflates the activity_main layout and exposes twelve typed views: eleven found beneath a
 * ConstraintLayout root, plus the root itself under a second name. inflate produces the tree and
 * passes it to bind. bind looks up each ID in turn, then hands the complete set to the private
 * constructor. A missing ID ends bind with a NullPointerException naming the first one absent, and
 * a root of another type fails a ConstraintLayout cast.
 */
package gjmm.yicaoting.qidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gjmm.global.mami.ui.MainTabBar;
import gjmm.yicaoting.qidu.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBook;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPlayList;

  @NonNull
  public final FrameLayout mainTabsContent;

  /**
   * Refers to the same object as rootView, because bind takes it from the root instead of a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout relativeLayout;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final LinearLayout rlPlayBar;

  @NonNull
  public final MainTabBar tabBar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProgress;

  /**
   * Receives the root twice, once as rootView and once as relativeLayout, both from the same
   * reference in bind.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBook,
      @NonNull ImageView ivClose, @NonNull ImageView ivLoading, @NonNull ImageView ivPlay,
      @NonNull ImageView ivPlayList, @NonNull FrameLayout mainTabsContent,
      @NonNull ConstraintLayout relativeLayout, @NonNull RelativeLayout rlName,
      @NonNull LinearLayout rlPlayBar, @NonNull MainTabBar tabBar, @NonNull TextView tvName,
      @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.ivBook = ivBook;
    this.ivClose = ivClose;
    this.ivLoading = ivLoading;
    this.ivPlay = ivPlay;
    this.ivPlayList = ivPlayList;
    this.mainTabsContent = mainTabsContent;
    this.relativeLayout = relativeLayout;
    this.rlName = rlName;
    this.rlPlayBar = rlPlayBar;
    this.tabBar = tabBar;
    this.tvName = tvName;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; whether the root joins parent is decided by the flag
    // below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // A true flag requires a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Failed lookups break out of this labeled block, skipping the return and reaching the throw.
    missingId: {
      // id is written before each search so that, after a break, it names the view that was not
      // found.
      id = R.id.iv_book;
      ImageView ivBook = ViewBindings.findChildViewById(rootView, id);
      if (ivBook == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_play_list;
      ImageView ivPlayList = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayList == null) {
        break missingId;
      }

      id = R.id.main_tabs_content;
      FrameLayout mainTabsContent = ViewBindings.findChildViewById(rootView, id);
      if (mainTabsContent == null) {
        break missingId;
      }

      // No lookup is needed, because this view is the root itself. The cast runs after the first
      // six lookups, so a root that is not a ConstraintLayout throws ClassCastException only when
      // those six views exist.
      ConstraintLayout relativeLayout = (ConstraintLayout) rootView;

      id = R.id.rl_name;
      RelativeLayout rlName = ViewBindings.findChildViewById(rootView, id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.rl_play_bar;
      LinearLayout rlPlayBar = ViewBindings.findChildViewById(rootView, id);
      if (rlPlayBar == null) {
        break missingId;
      }

      id = R.id.tabBar;
      // MainTabBar is a custom class; the lookup succeeds only if the view with this ID is that
      // type, and fails with a cast error otherwise.
      MainTabBar tabBar = ViewBindings.findChildViewById(rootView, id);
      if (tabBar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // The root is cast again and passed both as rootView and as relativeLayout.
      return new ActivityMainBinding((ConstraintLayout) rootView, ivBook, ivClose, ivLoading, ivPlay,
          ivPlayList, mainTabsContent, relativeLayout, rlName, rlPlayBar, tabBar, tvName,
          tvProgress);
    }
    // Example: with every view up to rl_name present but rl_play_bar absent, id equals
    // R.id.rl_play_bar and the message ends in "<package>:id/rl_play_bar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
