/*
 * Holds typed references to the book_play_bottom_bar layout, whose LinearLayout root is stored
 * twice: as the private root behind getRoot and as the public rlPlay field. inflate creates the
 * layout and hands it to bind. bind finds the eight other children by id in order: five
 * ImageViews, one RelativeLayout and two TextViews. It throws NullPointerException naming the
 * first id that is absent.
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

import gjmm.yicaoting.qidu.R;

public final class BookPlayBottomBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBook;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPlayList;

  @NonNull
  public final RelativeLayout rlName;

  /**
   * Refers to the very same object as getRoot, so changes made through it act on the whole bar.
   */
  @NonNull
  public final LinearLayout rlPlay;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProgress;

  private BookPlayBottomBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBook,
      @NonNull ImageView ivClose, @NonNull ImageView ivLoading, @NonNull ImageView ivPlay,
      @NonNull ImageView ivPlayList, @NonNull RelativeLayout rlName, @NonNull LinearLayout rlPlay,
      @NonNull TextView tvName, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.ivBook = ivBook;
    this.ivClose = ivClose;
    this.ivLoading = ivLoading;
    this.ivPlay = ivPlay;
    this.ivPlayList = ivPlayList;
    this.rlName = rlName;
    this.rlPlay = rlPlay;
    this.tvName = tvName;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookPlayBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookPlayBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the returned view is the bar's own root, which bind casts;
    // attaching is done afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.book_play_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookPlayBottomBarBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.iv_book;
      ImageView ivBook = ViewBindings.findChildViewById(rootView, id);
      if (ivBook == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_play_list;
      ImageView ivPlayList = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayList == null) {
        break missingId;
      }

      id = R.id.rl_name;
      RelativeLayout rlName = ViewBindings.findChildViewById(rootView, id);
      if (rlName == null) {
        break missingId;
      }

      // No lookup is made for rlPlay; the root itself is used, because findChildViewById only
      // searches below rootView and could never return it, so this step cannot break out.
      LinearLayout rlPlay = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as rlPlay, both as LinearLayout; a
      // root of another type fails with ClassCastException.
      return new BookPlayBottomBarBinding((LinearLayout) rootView, ivBook, ivClose, ivLoading,
          ivPlay, ivPlayList, rlName, rlPlay, tvName, tvProgress);
    }
    // Because the rlPlay step never sets id, the reported id is always one of the eight real
    // lookups, e.g. R.id.tv_progress if the progress text is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
