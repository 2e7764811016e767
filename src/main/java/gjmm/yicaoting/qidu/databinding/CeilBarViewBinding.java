/*
 * Binds the ceil_bar_view layout, whose RelativeLayout root is exposed twice: through getRoot and
 * as the ceilBarViewMain field. bind looks up three children by ID and assigns the root to
 * ceilBarViewMain without a lookup. Because of this, ceilBarViewMain can never be the view named
 * in the missing-view exception.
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

/**
 * A view binding for the ceil_bar_view.xml layout file.
 */
public final class CeilBarViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ceilBarViewIcon;

  /**
   * Same object as rootView; bind assigns it from the root instead of searching for it.
   */
  @NonNull
  public final RelativeLayout ceilBarViewMain;

  @NonNull
  public final TextView ceilBarViewText;

  @NonNull
  public final TextView tvNotiNum;

  private CeilBarViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ceilBarViewIcon, @NonNull RelativeLayout ceilBarViewMain,
      @NonNull TextView ceilBarViewText, @NonNull TextView tvNotiNum) {
    this.rootView = rootView;
    this.ceilBarViewIcon = ceilBarViewIcon;
    this.ceilBarViewMain = ceilBarViewMain;
    this.ceilBarViewText = ceilBarViewText;
    this.tvNotiNum = tvNotiNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CeilBarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CeilBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's own root, which bind requires; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.ceil_bar_view, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CeilBarViewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    // Only three IDs are ever stored in id here, so the message can name only ceil_bar_view_icon,
    // ceil_bar_view_text or tv_noti_num.
    missingId: {
      // The icon lookup comes first, so a missing icon is reported before the root cast below can
      // throw a ClassCastException on a root of another type.
      id = R.id.ceil_bar_view_icon;
      ImageView ceilBarViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (ceilBarViewIcon == null) {
        break missingId;
      }

      // The root layout itself is the main container.
      RelativeLayout ceilBarViewMain = (RelativeLayout) rootView;

      id = R.id.ceil_bar_view_text;
      TextView ceilBarViewText = ViewBindings.findChildViewById(rootView, id);
      if (ceilBarViewText == null) {
        break missingId;
      }

      id = R.id.tv_noti_num;
      TextView tvNotiNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNotiNum == null) {
        break missingId;
      }

      // rootView is passed both as the root and as ceilBarViewMain.
      return new CeilBarViewBinding((RelativeLayout) rootView, ceilBarViewIcon, ceilBarViewMain,
          ceilBarViewText, tvNotiNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
