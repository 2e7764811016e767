/*
 * Binds the views of the social_home_fragment layout to typed final fields, so callers can reach
 * them without repeated lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind looks up six required children by id and passes them, with the root, to the
 * private constructor. A missing child makes bind throw instead of returning a partial binding, so
 * every public field is set on any binding that exists.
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

import com.androidkun.xtablayout.XTabLayout;

import gjmm.global.mami.ui.NoScrollViewPager;
import gjmm.yicaoting.qidu.R;

public final class SocialHomeFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final NoScrollViewPager noScrollViewPager;

  @NonNull
  public final ImageView release;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final View viewTop;

  @NonNull
  public final XTabLayout xTablayout;

  private SocialHomeFragmentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHead,
      @NonNull NoScrollViewPager noScrollViewPager, @NonNull ImageView release,
      @NonNull RelativeLayout rlTop, @NonNull View viewTop, @NonNull XTabLayout xTablayout) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.noScrollViewPager = noScrollViewPager;
    this.release = release;
    this.rlTop = rlTop;
    this.viewTop = viewTop;
    this.xTablayout = xTablayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root has no parent and the inflater gives it no
    // layout params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attachment
    // happens through the explicit addView below. If attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.social_home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialHomeFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so any break leaves id naming the first view not
    // found, in the order listed here.
    missingId: {
      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.noScrollViewPager;
      NoScrollViewPager noScrollViewPager = ViewBindings.findChildViewById(rootView, id);
      if (noScrollViewPager == null) {
        break missingId;
      }

      id = R.id.release;
      ImageView release = ViewBindings.findChildViewById(rootView, id);
      if (release == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      id = R.id.xTablayout;
      XTabLayout xTablayout = ViewBindings.findChildViewById(rootView, id);
      if (xTablayout == null) {
        break missingId;
      }

      return new SocialHomeFragmentBinding((RelativeLayout) rootView, ivHead, noScrollViewPager,
          release, rlTop, viewTop, xTablayout);
    }
    // Reached only through a break. The missing id is turned into its resource name so the
    // exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
