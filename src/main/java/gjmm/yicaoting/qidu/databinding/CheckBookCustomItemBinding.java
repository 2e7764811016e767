/*
 * Binds the check_book_custom_item layout to typed fields. inflate creates the view tree
 * unattached, optionally adds it to a parent, and hands the root to bind. bind casts the root and
 * finds the single required child, tvTitle. getRoot() and llParent return the same LinearLayout
 * object, and a root of any other type fails the cast in bind with a ClassCastException.
 */
package gjmm.yicaoting.qidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gjmm.yicaoting.qidu.R;

public final class CheckBookCustomItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvTitle;

  private CheckBookCustomItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llParent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llParent = llParent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckBookCustomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckBookCustomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the inflated root rather than the parent; a
    // given parent still supplies layout params, and adding is done by hand below.
    View root = inflater.inflate(R.layout.check_book_custom_item, parent, false);
    if (attachToParent) {
      // Passing attachToParent true requires a non-null parent, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckBookCustomItemBinding bind(@NonNull View rootView) {
    // The root layout itself serves as llParent.
    LinearLayout llParent = (LinearLayout) rootView;

    TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
    if (tvTitle == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tvTitle);
      // getResourceName gives the id in package:id/name form, so the message names tvTitle rather
      // than a bare number.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new CheckBookCustomItemBinding((LinearLayout) rootView, llParent, tvTitle);
  }
}
