/*
 * Binds the shop_main_fragment layout, whose RelativeLayout root holds eleven required children:
 * four images, a LinearLayout, a RecyclerView, a RelativeLayout, a SmartRefreshLayout, two texts
 * and a plain View. Instances come only from the static factories. inflate builds the tree from
 * the layout resource and then calls bind. bind looks each child up by id in a fixed order and
 * either returns a fully populated binding or throws. Every field is final and non-null once
 * constructed, so callers can use them without null checks.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import gjmm.yicaoting.qidu.R;

public final class ShopMainFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivInvite;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rlRight;

  /**
   * Typed as the SmartRefreshLayout class, so the view with id srl in the layout must be that
   * class or a subclass for the lookup in bind to assign.
   */
  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvBubbleCart;

  @NonNull
  public final TextView tvSearch;

  /**
   * Declared as a plain View, so a widget of any type with id viewTop satisfies the lookup.
   */
  @NonNull
  public final View viewTop;

  private ShopMainFragmentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivInvite,
      @NonNull ImageView ivLeft, @NonNull ImageView ivRight, @NonNull ImageView ivSearch,
      @NonNull LinearLayout llRoot, @NonNull RecyclerView recycler,
      @NonNull RelativeLayout rlRight, @NonNull SmartRefreshLayout srl,
      @NonNull TextView tvBubbleCart, @NonNull TextView tvSearch, @NonNull View viewTop) {
    this.rootView = rootView;
    this.ivInvite = ivInvite;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.ivSearch = ivSearch;
    this.llRoot = llRoot;
    this.recycler = recycler;
    this.rlRight = rlRight;
    this.srl = srl;
    this.tvBubbleCart = tvBubbleCart;
    this.tvSearch = tvSearch;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the inflated root rather than parent; parent only
    // supplies layout params. The manual addView below requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.shop_main_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopMainFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after it can still read the id that failed.
    int id;
    missingId: {
      // Lookups run in this order. If, say, ivLeft and recycler were both absent, the chain stops
      // at ivLeft and the message names only that id.
      id = R.id.ivInvite;
      ImageView ivInvite = ViewBindings.findChildViewById(rootView, id);
      if (ivInvite == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rl_right;
      RelativeLayout rlRight = ViewBindings.findChildViewById(rootView, id);
      if (rlRight == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tvBubbleCart;
      TextView tvBubbleCart = ViewBindings.findChildViewById(rootView, id);
      if (tvBubbleCart == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      return new ShopMainFragmentBinding((RelativeLayout) rootView, ivInvite, ivLeft, ivRight,
          ivSearch, llRoot, recycler, rlRight, srl, tvBubbleCart, tvSearch, viewTop);
    }
    // getResourceName turns the int id back into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
