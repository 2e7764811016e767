/*
 * Holds the views of one inflated layout in final fields, so callers reach them without repeated
 * lookups. Both inflate overloads inflate the layout without attaching it, add it to the parent if
 * asked, and then go through bind. bind looks up each required id under the root in turn. It
 * builds the object only when every view is found; otherwise it throws, naming the first missing
 * id.
 */
package gjmm.yicaoting.qidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gjmm.yicaoting.qidu.R;

/**
 * Holds the views of add_books_list_activity. bind fails fast with a named id instead of leaving any field
 * null.
 */
public final class AddBooksListActivityBinding implements ViewBinding {
  /**
   * The layout's root view, cast to LinearLayout in bind, so a layout whose root is another type
   * fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editDes;

  @NonNull
  public final EditText editTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewTop;

  private AddBooksListActivityBinding(@NonNull LinearLayout rootView, @NonNull EditText editDes,
      @NonNull EditText editTitle, @NonNull ImageView ivBack, @NonNull TextView tvDelete,
      @NonNull TextView tvOk, @NonNull TextView tvTitle, @NonNull View viewTop) {
    this.rootView = rootView;
    this.editDes = editDes;
    this.editTitle = editTitle;
    this.ivBack = ivBack;
    this.tvDelete = tvDelete;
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
  public static AddBooksListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddBooksListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false and added by hand, so the layout's own root, not the
    // parent, is what bind receives.
    View root = inflater.inflate(R.layout.add_books_list_activity, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddBooksListActivityBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    // Labeled block: each lookup that finds nothing breaks out of it. That skips the constructor
    // call and falls to the throw below, with id still holding the id that failed.
    missingId: {
      id = R.id.edit_des;
      // findChildViewById searches the root's descendants, so every id has to be inside this
      // layout.
      EditText editDes = ViewBindings.findChildViewById(rootView, id);
      if (editDes == null) {
        break missingId;
      }

      id = R.id.edit_title;
      EditText editTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTitle == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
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

      // Reached only when all seven lookups succeeded, so every field is non-null.
      return new AddBooksListActivityBinding((LinearLayout) rootView, editDes, editTitle, ivBack,
          tvDelete, tvOk, tvTitle, viewTop);
    }
    // getResourceName gives the id's full name in package:type/entry form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
