/*
 * Binds one row layout, R.layout.book_dialog_playlist_item, whose root is a RelativeLayout holding
 * a LinearLayout, an image view and two text views. Inflating creates the row, and bind then
 * resolves bg, iv_play, tv_name and tv_process in that order. The binding is built only if all
 * four are present. Otherwise bind throws a NullPointerException whose message carries the
 * resource name of the first absent ID.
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

public final class BookDialogPlaylistItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bg;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProcess;

  private BookDialogPlaylistItemBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bg,
      @NonNull ImageView ivPlay, @NonNull TextView tvName, @NonNull TextView tvProcess) {
    this.rootView = rootView;
    this.bg = bg;
    this.ivPlay = ivPlay;
    this.tvName = tvName;
    this.tvProcess = tvProcess;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookDialogPlaylistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the row's root layout attributes have no parent to build
    // layout params from until it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookDialogPlaylistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below instead of by the inflater, and needs a non-null
    // parent when true.
    View root = inflater.inflate(R.layout.book_dialog_playlist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookDialogPlaylistItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path. id keeps the ID
    // of the failing lookup; for example, a missing tv_name leaves id = R.id.tv_name and skips
    // tv_process.
    missingId: {
      id = R.id.bg;
      LinearLayout bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_process;
      TextView tvProcess = ViewBindings.findChildViewById(rootView, id);
      if (tvProcess == null) {
        break missingId;
      }

      // Unlike the LinearLayout-rooted bindings, this cast expects a RelativeLayout root; a
      // different root type throws a ClassCastException.
      return new BookDialogPlaylistItemBinding((RelativeLayout) rootView, bg, ivPlay, tvName,
          tvProcess);
    }
    // getResourceName turns the integer ID into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
