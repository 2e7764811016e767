/*
 * Gives typed access to the views of the text_guide_activity layout. Both inflate overloads build
 * the view tree and pass its root to bind. bind finds eleven child views by id, one after another,
 * and returns a binding holding them all, or throws naming the first id it could not find. The
 * binding keeps no other state: getRoot returns the LinearLayout at the top of the tree, and the
 * public fields are the found views, fixed for the binding's life.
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

import gjmm.yicaoting.qidu.R;

/**
 * Holds the views of text_guide_activity. bind fails fast with a named id instead of leaving any field
 * null.
 */
public final class TextGuideActivityBinding implements ViewBinding {
  /**
   * Reached only through getRoot. bind casts the inflated root to LinearLayout, so the layout's
   * top element must be one or bind throws a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivText;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rlOpenVip;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOpenVip;

  @NonNull
  public final TextView tvTextStyle;

  @NonNull
  public final View viewTop;

  private TextGuideActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivCollect, @NonNull ImageView ivShare, @NonNull ImageView ivText,
      @NonNull RecyclerView recycler, @NonNull RelativeLayout rlOpenVip, @NonNull TextView tvEdit,
      @NonNull TextView tvName, @NonNull TextView tvOpenVip, @NonNull TextView tvTextStyle,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCollect = ivCollect;
    this.ivShare = ivShare;
    this.ivText = ivText;
    this.recycler = recycler;
    this.rlOpenVip = rlOpenVip;
    this.tvEdit = tvEdit;
    this.tvName = tvName;
    this.tvOpenVip = tvOpenVip;
    this.tvTextStyle = tvTextStyle;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextGuideActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextGuideActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false whatever the caller asked. With true, LayoutInflater
    // returns the parent rather than the inflated view, and bind would then search and cast the
    // wrong root. Passing parent still lets the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.text_guide_activity, parent, false);
    // A true attachToParent needs a non-null parent. The view is added before bind runs, so it is
    // already in parent even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextGuideActivityBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the constructor, so control
    // reaches the throw below with id still set to the missing view.
    missingId: {
      // Lookups run in field-name order and the first miss ends them: if both tv_edit and viewTop
      // were absent, only tv_edit would be reported.
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_text;
      ImageView ivText = ViewBindings.findChildViewById(rootView, id);
      if (ivText == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rlOpenVip;
      RelativeLayout rlOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (rlOpenVip == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOpenVip;
      TextView tvOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenVip == null) {
        break missingId;
      }

      id = R.id.tv_text_style;
      TextView tvTextStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvTextStyle == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      return new TextGuideActivityBinding((LinearLayout) rootView, ivBack, ivCollect, ivShare,
          ivText, recycler, rlOpenVip, tvEdit, tvName, tvOpenVip, tvTextStyle, viewTop);
    }
    // getResourceName turns the numeric id back into its full name, of the form package:id/entry,
    // so a missing tv_edit gives a message ending in id/tv_edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
