/*
 * Gives typed access to the fifteen child views of the books_list_activity layout and to its
 * LinearLayout root. A caller gets an instance from one of the inflate overloads, which create the
 * view tree, or from bind on a tree that already exists. bind resolves the ids in a fixed order
 * and hands all of them to the private constructor at once, so every public field is non-null for
 * the life of the instance.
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
 * Holds the views of books_list_activity. bind fails fast with a named id instead of leaving any field
 * null.
 */
public final class BooksListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvBookNum;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvManage;

  @NonNull
  public final TextView tvMove;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvRemove;

  @NonNull
  public final TextView tvUserName;

  /**
   * Typed as plain View, so any view class the layout uses under viewTop is accepted; only its
   * absence makes bind fail.
   */
  @NonNull
  public final View viewTop;

  /**
   * Only bind calls this, after all fifteen lookups have succeeded; it stores the references
   * without further checks.
   */
  private BooksListActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivHead, @NonNull RecyclerView recycler, @NonNull RelativeLayout rlBottom,
      @NonNull TextView tvAdd, @NonNull TextView tvBookNum, @NonNull TextView tvDes,
      @NonNull TextView tvEdit, @NonNull TextView tvManage, @NonNull TextView tvMove,
      @NonNull TextView tvName, @NonNull TextView tvOk, @NonNull TextView tvRemove,
      @NonNull TextView tvUserName, @NonNull View viewTop) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.recycler = recycler;
    this.rlBottom = rlBottom;
    this.tvAdd = tvAdd;
    this.tvBookNum = tvBookNum;
    this.tvDes = tvDes;
    this.tvEdit = tvEdit;
    this.tvManage = tvManage;
    this.tvMove = tvMove;
    this.tvName = tvName;
    this.tvOk = tvOk;
    this.tvRemove = tvRemove;
    this.tvUserName = tvUserName;
    this.viewTop = viewTop;
  }

  /**
   * Returns LinearLayout rather than View, which narrows the interface's return type so that
   * callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BooksListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_* attributes get no params from a container and the view
    // is not attached; the caller adds getRoot() wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BooksListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching builds the root's layout params from parent but
    // still returns the layout root itself, which the cast in bind relies on.
    View root = inflater.inflate(R.layout.books_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BooksListActivityBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    // Lookups run in the order below; when several ids are absent, only the first one in this
    // order is reported. For example, with tv_edit and tv_move both missing, the message names
    // tv_edit.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_book_num;
      TextView tvBookNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBookNum == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_manage;
      TextView tvManage = ViewBindings.findChildViewById(rootView, id);
      if (tvManage == null) {
        break missingId;
      }

      id = R.id.tv_move;
      TextView tvMove = ViewBindings.findChildViewById(rootView, id);
      if (tvMove == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_remove;
      TextView tvRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvRemove == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast needs the bound view to be a LinearLayout; any other root class throws
      // ClassCastException here, after every child lookup has already passed.
      return new BooksListActivityBinding((LinearLayout) rootView, ivBack, ivHead, recycler,
          rlBottom, tvAdd, tvBookNum, tvDes, tvEdit, tvManage, tvMove, tvName, tvOk, tvRemove,
          tvUserName, viewTop);
    }
    // id still holds the failed lookup, because each break leaves before id is reassigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
