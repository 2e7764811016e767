/*
 * Binds the more_recommend_activity layout to eight typed child fields plus its RelativeLayout
 * root; the children include a RecyclerView and a SmartRefreshLayout. inflate builds the tree and
 * passes its root to bind. bind resolves each id in order and returns a binding only when all
 * eight views are present; otherwise it throws with the resource name of the first missing id.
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

public final class MoreRecommendActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackWhite;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout llTool;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Typed as the SmartRefreshLayout class from the com.scwang library, so the view under the srl
   * id in the layout must be that class for bind's typed assignment to succeed.
   */
  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewTop;

  /**
   * Private; only bind calls it, and only after every argument has been checked non-null.
   */
  private MoreRecommendActivityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivBackWhite, @NonNull ImageView ivImg, @NonNull LinearLayout llTool,
      @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout srl, @NonNull TextView tvTitle,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivBackWhite = ivBackWhite;
    this.ivImg = ivImg;
    this.llTool = llTool;
    this.recycler = recycler;
    this.srl = srl;
    this.tvTitle = tvTitle;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreRecommendActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so bind receives the layout root. The view is added to parent
   * explicitly only when attachToParent is true, and in that case parent must not be null.
   */
  @NonNull
  public static MoreRecommendActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.more_recommend_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreRecommendActivityBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it names the view that was not found.
    int id;
    missingId: {
      // iv_back and iv_back_white are separate ids bound to two different fields, and both must be
      // present.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_back_white;
      ImageView ivBackWhite = ViewBindings.findChildViewById(rootView, id);
      if (ivBackWhite == null) {
        break missingId;
      }

      id = R.id.ivImg;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ll_tool;
      LinearLayout llTool = ViewBindings.findChildViewById(rootView, id);
      if (llTool == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Runs only once all eight lookups have succeeded. The root must be a RelativeLayout, or
      // this cast throws a ClassCastException.
      return new MoreRecommendActivityBinding((RelativeLayout) rootView, ivBack, ivBackWhite, ivImg,
          llTool, recycler, srl, tvTitle, viewTop);
    }
    // Example: if iv_back, iv_back_white and ivImg are found but ll_tool is not, id holds
    // ll_tool's id. The thrown message then ends with that resource name, and the remaining four
    // views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
