/*
 * Binds the exchange_detail_activity layout. inflate builds the tree and calls bind, which finds
 * nine child views by id: two ImageViews, a NestedScrollView, four TextViews and two plain Views.
 * It passes them with the LinearLayout root to the private constructor. Several field names match
 * those of the exchange_activity binding, but the two classes share no state and each binds its
 * own layout.
 */
package gjmm.yicaoting.qidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gjmm.yicaoting.qidu.R;

/**
 * Holds the views of exchange_detail_activity. bind fails fast with a named id instead of leaving any field
 * null.
 */
public final class ExchangeDetailActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final NestedScrollView nsl;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final View viewTitleBg;

  @NonNull
  public final View viewTop;

  /**
   * Only bind calls this, passing the views in parameter-list order. Adding a view means extending
   * the fields, this constructor and the call in bind together.
   */
  private ExchangeDetailActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivPic, @NonNull NestedScrollView nsl, @NonNull TextView tvBtn,
      @NonNull TextView tvName, @NonNull TextView tvNum, @NonNull TextView tvRule,
      @NonNull View viewTitleBg, @NonNull View viewTop) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivPic = ivPic;
    this.nsl = nsl;
    this.tvBtn = tvBtn;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvRule = tvRule;
    this.viewTitleBg = viewTitleBg;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExchangeDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a non-null parent and attachToParent false, the root gets parent-derived layout params
   * but stays detached. With attachToParent true it is added through addView, and parent must not
   * be null.
   */
  @NonNull
  public static ExchangeDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exchange_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the nine ids one after another, and the first id that findChildViewById cannot find
   * ends the block. If iv_pic and tvRule are both absent, only iv_pic is reported, because the
   * block breaks before tvRule is searched.
   */
  @NonNull
  public static ExchangeDetailActivityBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.nsl;
      NestedScrollView nsl = ViewBindings.findChildViewById(rootView, id);
      if (nsl == null) {
        break missingId;
      }

      id = R.id.tvBtn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      // tv_name and iv_pic use snake case, while the remaining ids are camel case. The R.id
      // references must match the layout ids exactly.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvRule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.viewTitleBg;
      View viewTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleBg == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeeded. The cast requires a LinearLayout root
      // element.
      return new ExchangeDetailActivityBinding((LinearLayout) rootView, ivBack, ivPic, nsl, tvBtn,
          tvName, tvNum, tvRule, viewTitleBg, viewTop);
    }
    // getResourceName maps the int in id, the lookup that failed, to its package-qualified name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
