/*
 * Binds the enterprise_profile_activity layout, rooted in a RelativeLayout, to four required
 * views: a back image, a commit text view, a ScrollView and a LinearLayout. Callers either inflate
 * the layout here, which forwards the new tree to bind, or pass an existing root to bind directly.
 * Both paths end in the same all-or-nothing lookup, which throws for the first missing id.
 */
package gjmm.yicaoting.qidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gjmm.yicaoting.qidu.R;

public final class EnterpriseProfileActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView commit;

  @NonNull
  public final ScrollView contentScroll;

  @NonNull
  public final LinearLayout linearLayout;

  private EnterpriseProfileActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView back, @NonNull TextView commit, @NonNull ScrollView contentScroll,
      @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.back = back;
    this.commit = commit;
    this.contentScroll = contentScroll;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterpriseProfileActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form is the detached case: no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterpriseProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the return value is the layout root. Attachment, if requested,
    // happens by addView on the next line and requires parent to be non-null.
    View root = inflater.inflate(R.layout.enterprise_profile_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterpriseProfileActivityBinding bind(@NonNull View rootView) {
    // Holds whichever id is being looked up, so the code after the block can report the one that
    // failed.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.commit;
      TextView commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      // The layout id content_scroll maps to the field contentScroll; search the layout for the
      // underscored spelling.
      id = R.id.content_scroll;
      ScrollView contentScroll = ViewBindings.findChildViewById(rootView, id);
      if (contentScroll == null) {
        break missingId;
      }

      // When this lookup fails, id is R.id.linearLayout and the exception names it; an earlier
      // failure stops before reaching here.
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // Casting to RelativeLayout throws ClassCastException if the layout's root is any other
      // type.
      return new EnterpriseProfileActivityBinding((RelativeLayout) rootView, back, commit,
          contentScroll, linearLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
