/*
 * Binds the my_set layout: a back image, three tappable RelativeLayout rows, four SwitchCompat
 * toggles and two text views. inflate produces the root without attaching it inside the inflater,
 * optionally adds it to a parent, and passes it to bind. bind resolves ten ids in declaration
 * order. It either returns a binding holding all of them or throws, naming the first id it could
 * not resolve.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gjmm.yicaoting.qidu.R;

/**
 * Holds the views of my_set. bind fails fast with a named id instead of leaving any field
 * null.
 */
public final class MySetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout rlAbout;

  @NonNull
  public final RelativeLayout rlAccount;

  @NonNull
  public final RelativeLayout rlClear;

  /**
   * Each of the four switch fields is assigned from a generic lookup. The views under
   * switch_download, switch_individuation, switch_msg and switch_play must therefore be
   * SwitchCompat or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SwitchCompat switchDownload;

  @NonNull
  public final SwitchCompat switchIndividuation;

  @NonNull
  public final SwitchCompat switchMsg;

  @NonNull
  public final SwitchCompat switchPlay;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvLoginOut;

  /**
   * Only bind can call this private constructor. Every argument has therefore passed a null check,
   * and rootView has passed the LinearLayout cast.
   */
  private MySetBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout rlAbout, @NonNull RelativeLayout rlAccount,
      @NonNull RelativeLayout rlClear, @NonNull SwitchCompat switchDownload,
      @NonNull SwitchCompat switchIndividuation, @NonNull SwitchCompat switchMsg,
      @NonNull SwitchCompat switchPlay, @NonNull TextView tvCache, @NonNull TextView tvLoginOut) {
    this.rootView = rootView;
    this.back = back;
    this.rlAbout = rlAbout;
    this.rlAccount = rlAccount;
    this.rlClear = rlClear;
    this.switchDownload = switchDownload;
    this.switchIndividuation = switchIndividuation;
    this.switchMsg = switchMsg;
    this.switchPlay = switchPlay;
    this.tvCache = tvCache;
    this.tvLoginOut = tvLoginOut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MySetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here. Following LayoutInflater's rules, the root's layout_ attributes get
    // no LayoutParams until a parent is supplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MySetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's top view instead of parent. A true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.my_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MySetBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookups run from back to tv_loginOut, and the block is left at the first null. The
      // position of an id in this sequence decides which name the error reports when more than one
      // is missing.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.rl_about;
      RelativeLayout rlAbout = ViewBindings.findChildViewById(rootView, id);
      if (rlAbout == null) {
        break missingId;
      }

      id = R.id.rl_account;
      RelativeLayout rlAccount = ViewBindings.findChildViewById(rootView, id);
      if (rlAccount == null) {
        break missingId;
      }

      id = R.id.rl_clear;
      RelativeLayout rlClear = ViewBindings.findChildViewById(rootView, id);
      if (rlClear == null) {
        break missingId;
      }

      id = R.id.switch_download;
      SwitchCompat switchDownload = ViewBindings.findChildViewById(rootView, id);
      if (switchDownload == null) {
        break missingId;
      }

      id = R.id.switch_individuation;
      SwitchCompat switchIndividuation = ViewBindings.findChildViewById(rootView, id);
      if (switchIndividuation == null) {
        break missingId;
      }

      id = R.id.switch_msg;
      SwitchCompat switchMsg = ViewBindings.findChildViewById(rootView, id);
      if (switchMsg == null) {
        break missingId;
      }

      id = R.id.switch_play;
      SwitchCompat switchPlay = ViewBindings.findChildViewById(rootView, id);
      if (switchPlay == null) {
        break missingId;
      }

      id = R.id.tv_cache;
      TextView tvCache = ViewBindings.findChildViewById(rootView, id);
      if (tvCache == null) {
        break missingId;
      }

      // tv_loginOut mixes snake_case and camelCase, and this constant must match the layout's
      // android:id exactly.
      id = R.id.tv_loginOut;
      TextView tvLoginOut = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginOut == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The cast then requires the layout root to be a
      // LinearLayout.
      return new MySetBinding((LinearLayout) rootView, back, rlAbout, rlAccount, rlClear,
          switchDownload, switchIndividuation, switchMsg, switchPlay, tvCache, tvLoginOut);
    }
    // Example: if only tv_cache is missing, id holds R.id.tv_cache at the break. The message names
    // tv_cache, and tv_loginOut is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
