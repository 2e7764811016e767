/*
 * Binds new_fragment_photo_album, with a close image, a no-permission group, two lists, three
 * RelativeLayout sections, three text views and a plain top view. inflate yields the layout's own
 * root, optionally adds it to a parent, and passes it to bind. bind resolves eleven ids in
 * sequence. It builds the binding only when all are present; otherwise it throws for the first id
 * that was null.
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
 * Holds the views of new_fragment_photo_album. bind fails fast with a named id instead of leaving any field
 * null.
 */
public final class NewFragmentPhotoAlbumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llNoPermission;

  @NonNull
  public final RecyclerView recycler;

  /**
   * recycler and recyclerSelect are two separate RecyclerViews with ids recycler and
   * recycler_select. Each must exist in the layout, or bind fails.
   */
  @NonNull
  public final RecyclerView recyclerSelect;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlPage;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvGoSet;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * viewTop is a plain View, so any view class under viewTop satisfies the lookup. Only its
   * presence is checked.
   */
  @NonNull
  public final View viewTop;

  /**
   * Private, so instances come only from bind, with every reference already checked for null.
   */
  private NewFragmentPhotoAlbumBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llNoPermission, @NonNull RecyclerView recycler,
      @NonNull RecyclerView recyclerSelect, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlPage, @NonNull RelativeLayout rlTop, @NonNull TextView tvGoSet,
      @NonNull TextView tvOk, @NonNull TextView tvTitle, @NonNull View viewTop) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llNoPermission = llNoPermission;
    this.recycler = recycler;
    this.recyclerSelect = recyclerSelect;
    this.rlBottom = rlBottom;
    this.rlPage = rlPage;
    this.rlTop = rlTop;
    this.tvGoSet = tvGoSet;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewFragmentPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent. The root's layout_ attributes are therefore not turned into LayoutParams
    // here, and the caller attaches getRoot where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewFragmentPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, inflate returns the layout's root rather than parent. If
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.new_fragment_photo_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewFragmentPhotoAlbumBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    missingId: {
      // From here, each lookup records its id before searching. A null result breaks out with id
      // still naming the view that was missing.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_no_permission;
      LinearLayout llNoPermission = ViewBindings.findChildViewById(rootView, id);
      if (llNoPermission == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler_select;
      RecyclerView recyclerSelect = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSelect == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_page;
      RelativeLayout rlPage = ViewBindings.findChildViewById(rootView, id);
      if (rlPage == null) {
        break missingId;
      }

      // rlTop and viewTop are camelCase while the neighbouring ids are snake_case, so each
      // constant must match the layout's android:id exactly.
      id = R.id.rlTop;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_go_set;
      TextView tvGoSet = ViewBindings.findChildViewById(rootView, id);
      if (tvGoSet == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. It is reached only when all eleven
      // lookups returned views.
      return new NewFragmentPhotoAlbumBinding((LinearLayout) rootView, ivClose, llNoPermission,
          recycler, recyclerSelect, rlBottom, rlPage, rlTop, tvGoSet, tvOk, tvTitle, viewTop);
    }
    // Example: if ll_no_permission is absent, the block is left right after iv_close is found. id
    // is R.id.ll_no_permission, the message names it, and none of the later ids are searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
