/*
 * Binds the dk_player_control layout, a FrameLayout root with nineteen required child views, into
 * one object whose public final fields callers use directly. Inflation and wrapping of an existing
 * view both go through bind, which looks up every child by id in a fixed order. On the first
 * missing id it throws with that id's resource name, so a binding never exists with a null field.
 * The lookup order affects only which id is named in the error, because the lookups have no side
 * effects.
 */
package gjmm.yicaoting.qidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gjmm.yicaoting.qidu.R;

/**
 * 控制暂停播放条等
 */
public final class DkPlayerControlBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout bottomContainer;

  @NonNull
  public final ProgressBar bottomProgress;

  @NonNull
  public final TextView currTime;

  @NonNull
  public final ProgressBar downProgress;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout playSpeedRoom;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView totalTime;

  @NonNull
  public final TextView tvPlaySpeed;

  /**
   * tvSpeed0 through tvSpeed6 are seven separate fields, not a list, so code that handles them as
   * a group must name each one.
   */
  @NonNull
  public final TextView tvSpeed0;

  @NonNull
  public final TextView tvSpeed1;

  @NonNull
  public final TextView tvSpeed2;

  @NonNull
  public final TextView tvSpeed3;

  @NonNull
  public final TextView tvSpeed4;

  @NonNull
  public final TextView tvSpeed5;

  @NonNull
  public final TextView tvSpeed6;

  /**
   * Typed as plain View, so whatever widget carries the view_25dp id is accepted without a cast.
   */
  @NonNull
  public final View view25dp;

  private DkPlayerControlBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout bottomContainer, @NonNull ProgressBar bottomProgress,
      @NonNull TextView currTime, @NonNull ProgressBar downProgress, @NonNull ImageView fullscreen,
      @NonNull ImageView ivDown, @NonNull ImageView ivPlay, @NonNull LinearLayout playSpeedRoom,
      @NonNull SeekBar seekBar, @NonNull TextView totalTime, @NonNull TextView tvPlaySpeed,
      @NonNull TextView tvSpeed0, @NonNull TextView tvSpeed1, @NonNull TextView tvSpeed2,
      @NonNull TextView tvSpeed3, @NonNull TextView tvSpeed4, @NonNull TextView tvSpeed5,
      @NonNull TextView tvSpeed6, @NonNull View view25dp) {
    // Stores the root and the nineteen checked children. The argument order must match the call in
    // bind. Ten of the parameters are TextViews, three are ImageViews and two are ProgressBars, so
    // swapping two of the same type still compiles and silently binds the wrong view.
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.bottomProgress = bottomProgress;
    this.currTime = currTime;
    this.downProgress = downProgress;
    this.fullscreen = fullscreen;
    this.ivDown = ivDown;
    this.ivPlay = ivPlay;
    this.playSpeedRoom = playSpeedRoom;
    this.seekBar = seekBar;
    this.totalTime = totalTime;
    this.tvPlaySpeed = tvPlaySpeed;
    this.tvSpeed0 = tvSpeed0;
    this.tvSpeed1 = tvSpeed1;
    this.tvSpeed2 = tvSpeed2;
    this.tvSpeed3 = tvSpeed3;
    this.tvSpeed4 = tvSpeed4;
    this.tvSpeed5 = tvSpeed5;
    this.tvSpeed6 = tvSpeed6;
    this.view25dp = view25dp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the root typed as FrameLayout rather than View, so callers can use FrameLayout
    // methods without casting.
    return rootView;
  }

  @NonNull
  public static DkPlayerControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflation: no parent, nothing added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DkPlayerControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater. Instead the root is added below, after
    // inflation, and only when the flag is true. In that case parent must not be null.
    View root = inflater.inflate(R.layout.dk_player_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DkPlayerControlBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup currently in progress, so the code after the labelled block can
    // name the view that was missing.
    int id;
    missingId: {
      id = R.id.bottom_container;
      RelativeLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.bottom_progress;
      ProgressBar bottomProgress = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgress == null) {
        break missingId;
      }

      id = R.id.curr_time;
      TextView currTime = ViewBindings.findChildViewById(rootView, id);
      if (currTime == null) {
        break missingId;
      }

      id = R.id.down_progress;
      ProgressBar downProgress = ViewBindings.findChildViewById(rootView, id);
      if (downProgress == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.iv_down;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.play_speed_room;
      LinearLayout playSpeedRoom = ViewBindings.findChildViewById(rootView, id);
      if (playSpeedRoom == null) {
        break missingId;
      }

      // The resource id here is seekBar in camel case, unlike its snake-case neighbours. A lookup
      // works only if the spelling matches the layout's id exactly.
      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.total_time;
      TextView totalTime = ViewBindings.findChildViewById(rootView, id);
      if (totalTime == null) {
        break missingId;
      }

      id = R.id.tv_play_speed;
      TextView tvPlaySpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaySpeed == null) {
        break missingId;
      }

      id = R.id.tv_speed_0;
      TextView tvSpeed0 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed0 == null) {
        break missingId;
      }

      id = R.id.tv_speed_1;
      TextView tvSpeed1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed1 == null) {
        break missingId;
      }

      id = R.id.tv_speed_2;
      TextView tvSpeed2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed2 == null) {
        break missingId;
      }

      id = R.id.tv_speed_3;
      TextView tvSpeed3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed3 == null) {
        break missingId;
      }

      id = R.id.tv_speed_4;
      TextView tvSpeed4 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed4 == null) {
        break missingId;
      }

      id = R.id.tv_speed_5;
      TextView tvSpeed5 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed5 == null) {
        break missingId;
      }

      id = R.id.tv_speed_6;
      TextView tvSpeed6 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed6 == null) {
        break missingId;
      }

      // view_25dp is the last of the nineteen checks, so a layout can contain every other child
      // and still fail at this point.
      id = R.id.view_25dp;
      View view25dp = ViewBindings.findChildViewById(rootView, id);
      if (view25dp == null) {
        break missingId;
      }

      // Runs only after all nineteen lookups return non-null. The cast requires the bound root to
      // be a FrameLayout; otherwise it throws ClassCastException.
      return new DkPlayerControlBinding((FrameLayout) rootView, bottomContainer, bottomProgress,
          currTime, downProgress, fullscreen, ivDown, ivPlay, playSpeedRoom, seekBar, totalTime,
          tvPlaySpeed, tvSpeed0, tvSpeed1, tvSpeed2, tvSpeed3, tvSpeed4, tvSpeed5, tvSpeed6,
          view25dp);
    }
    // Builds the error text from the id that failed. For example, if both tv_speed_4 and view_25dp
    // are absent, the first fifteen lookups pass and the block exits at tv_speed_4. Only
    // tv_speed_4 is named, and view_25dp is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
