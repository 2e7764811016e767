/*
 * Binds the account_cancel_item layout, whose root is a LinearLayout, to typed references for its
 * two text views. inflate builds the view tree and hands it to bind. bind looks up each required
 * child by id and either returns a binding holding them all or throws, naming the first id it did
 * not find.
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

public final class AccountCancelItemBinding implements ViewBinding {
  /**
   * Root of the tree; the constructor is private, so bind is the only way to get an instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private AccountCancelItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountCancelItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Never attaches: the view is inflated with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountCancelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only supplies layout parameters; the view is added by hand
    // next. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.account_cancel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountCancelItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given is not a LinearLayout.
      return new AccountCancelItemBinding((LinearLayout) rootView, tvContent, tvTitle);
    }
    // Reached only through a break, with id set to the first lookup that failed. If both views are
    // missing, tv_content is reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
