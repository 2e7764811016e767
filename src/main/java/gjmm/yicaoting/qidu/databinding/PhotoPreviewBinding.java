/*
 * Binds photo_preview: a LinearLayout root with seven children under the ids ivBack, ll_num_click,
 * rl_bg, tvNum, tv_ok, viewTop and vip. inflate turns the layout into a view tree, and bind
 * resolves each id in that order, constructing the binding only when every one is present.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import gjmm.yicaoting.qidu.R;

/**
 * Holds the views of photo_preview. bind fails fast with a named id instead of leaving any field
 * null.
 */
public final class PhotoPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llNumClick;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOk;

  /**
   * Declared as plain View, so any view class carrying R.id.viewTop satisfies bind, and only its
   * absence can fail.
   */
  @NonNull
  public final View viewTop;

  /**
   * Uses R.id.vip, the same constant NewSeckillTypeFragmentBinding looks up; here it must also
   * resolve to a ViewPager.
   */
  @NonNull
  public final ViewPager vip;

  private PhotoPreviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llNumClick, @NonNull RelativeLayout rlBg, @NonNull TextView tvNum,
      @NonNull TextView tvOk, @NonNull View viewTop, @NonNull ViewPager vip) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llNumClick = llNumClick;
    this.rlBg = rlBg;
    this.tvNum = tvNum;
    this.tvOk = tvOk;
    this.viewTop = viewTop;
    this.vip = vip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout parameters without attaching; attachToParent true with a null parent
    // makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.photo_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoPreviewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    // Checks follow field order, so with both tv_ok and vip absent the message names tv_ok.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_num_click;
      LinearLayout llNumClick = ViewBindings.findChildViewById(rootView, id);
      if (llNumClick == null) {
        break missingId;
      }

      id = R.id.rl_bg;
      RelativeLayout rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      id = R.id.vip;
      ViewPager vip = ViewBindings.findChildViewById(rootView, id);
      if (vip == null) {
        break missingId;
      }

      // The root cast happens last, after all seven views are found.
      return new PhotoPreviewBinding((LinearLayout) rootView, ivBack, llNumClick, rlBg, tvNum, tvOk,
          viewTop, vip);
    }
    // Resolves the int id into package:id/name text for the message, e.g. ending in id/rl_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
