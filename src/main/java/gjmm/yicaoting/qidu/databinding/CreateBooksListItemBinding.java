/*
 * Wraps the create_books_list_item layout, which exposes only its LinearLayout root and no child
 * views. bind does no id lookups. It rejects a null root with a NullPointerException and otherwise
 * casts the view to LinearLayout.
 */
package gjmm.yicaoting.qidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import gjmm.yicaoting.qidu.R;

public final class CreateBooksListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CreateBooksListItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateBooksListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateBooksListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by hand, and a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.create_books_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateBooksListItemBinding bind(@NonNull View rootView) {
    // With no child views to look up, this check is the only guard against a null root; the
    // message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CreateBooksListItemBinding((LinearLayout) rootView);
  }
}
