/*
 * Gives typed access to the notification_play_88 layout: a RelativeLayout root, eight ImageViews
 * and a TextView, found under the same ids and exposed under the same field names as the 64
 * variant. Either inflate overload creates the tree and forwards its root to bind, which resolves
 * every child by id. The private constructor runs only when all lookups succeed; any miss throws,
 * so fields are never null once an instance exists.
 */
package gjmm.yicaoting.qidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gjmm.yicaoting.qidu.R;

public final class NotificationPlay88Binding implements ViewBinding {
  /**
   * Exposed through getRoot; the cast in bind requires this layout's top element to be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack15;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnNext15;

  @NonNull
  public final ImageView btnNextBook;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final ImageView btnPreBook;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvName;

  /**
   * Only bind calls this, after checking each view, so callers cannot build a binding with missing
   * parts.
   */
  private NotificationPlay88Binding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack15,
      @NonNull ImageView btnClose, @NonNull ImageView btnNext15, @NonNull ImageView btnNextBook,
      @NonNull ImageView btnPlay, @NonNull ImageView btnPreBook, @NonNull ImageView ivCover,
      @NonNull ImageView ivLogo, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnBack15 = btnBack15;
    this.btnClose = btnClose;
    this.btnNext15 = btnNext15;
    this.btnNextBook = btnNextBook;
    this.btnPlay = btnPlay;
    this.btnPreBook = btnPreBook;
    this.ivCover = ivCover;
    this.ivLogo = ivLogo;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationPlay88Binding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationPlay88Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the inflated root itself; with true the parent would come back
    // and be cast as the root in bind.
    View root = inflater.inflate(R.layout.notification_play_88, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps the parent's layout params on root while bind still
      // receives root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationPlay88Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup leaves id on that view and jumps past the constructor; since order follows
    // the fields, btn_next_15 is reported ahead of btn_play when both are missing.
    missingId: {
      id = R.id.btn_back_15;
      ImageView btnBack15 = ViewBindings.findChildViewById(rootView, id);
      if (btnBack15 == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_next_15;
      ImageView btnNext15 = ViewBindings.findChildViewById(rootView, id);
      if (btnNext15 == null) {
        break missingId;
      }

      id = R.id.btn_next_book;
      ImageView btnNextBook = ViewBindings.findChildViewById(rootView, id);
      if (btnNextBook == null) {
        break missingId;
      }

      id = R.id.btn_play;
      ImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btn_pre_book;
      ImageView btnPreBook = ViewBindings.findChildViewById(rootView, id);
      if (btnPreBook == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      // The result is cast to TextView on assignment, so a view of another type under tv_name
      // fails with ClassCastException, not the missing-view message.
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout fails this cast even after all nine children
      // were found.
      return new NotificationPlay88Binding((RelativeLayout) rootView, btnBack15, btnClose,
          btnNext15, btnNextBook, btnPlay, btnPreBook, ivCover, ivLogo, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failed id by its full resource name; no partly bound object is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
