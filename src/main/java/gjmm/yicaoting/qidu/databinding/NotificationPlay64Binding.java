/*
 * Wraps the notification_play_64 layout, a RelativeLayout root holding eight ImageViews and one
 * TextView, in an object with one typed field per view. The inflate overloads build the view tree
 * and pass its root to bind, and bind can also take a tree inflated elsewhere. bind finds each
 * child by id and calls the private constructor only when all nine are present; otherwise it
 * throws, so every instance holds non-null views for its whole life.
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

public final class NotificationPlay64Binding implements ViewBinding {
  /**
   * Returned by getRoot; because bind casts to it, the layout's top element must be a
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
   * Private so that bind is the only way to get an instance, which is what makes the NonNull
   * annotations on the fields hold.
   */
  private NotificationPlay64Binding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack15,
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
  public static NotificationPlay64Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationPlay64Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root; with true the inflater would
    // return the parent instead, and bind would cast that as the root.
    View root = inflater.inflate(R.layout.notification_play_64, parent, false);
    if (attachToParent) {
      // Added by hand after inflation, so the parent still supplied layout params while the
      // binding keeps the child root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationPlay64Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first miss, so if both btn_back_15 and btn_close
    // are absent only btn_back_15 is named.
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
      // The generic lookup casts on assignment, so a view with this id that is not a TextView
      // throws ClassCastException here instead of the missing-view error.
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new NotificationPlay64Binding((RelativeLayout) rootView, btnBack15, btnClose,
          btnNext15, btnNextBook, btnPlay, btnPreBook, ivCover, ivLogo, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException carrying the full package:type/entry name of the
    // failed id, never a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
