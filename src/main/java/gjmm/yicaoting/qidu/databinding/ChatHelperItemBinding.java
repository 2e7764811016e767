/*
 * Binds chat_helper_item, whose RelativeLayout root holds a RecyclerView and a title TextView.
 * inflate produces the tree and passes its root to bind, which finds both children by ID or throws
 * naming the first missing one. This code only stores the RecyclerView reference and configures
 * nothing on it.
 */
package gjmm.yicaoting.qidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gjmm.yicaoting.qidu.R;

public final class ChatHelperItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by ID in bind; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView recyclerQuestion;

  @NonNull
  public final TextView tvTitle;

  private ChatHelperItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerQuestion, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recyclerQuestion = recyclerQuestion;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatHelperItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatHelperItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false so the call returns the item root, which bind needs; the optional parent supplies
    // layout params only.
    View root = inflater.inflate(R.layout.chat_helper_item, parent, false);
    // A null parent together with true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatHelperItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    // recycler_question is checked before tv_title, so a layout missing both reports
    // recycler_question.
    missingId: {
      id = R.id.recycler_question;
      RecyclerView recyclerQuestion = ViewBindings.findChildViewById(rootView, id);
      if (recyclerQuestion == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ChatHelperItemBinding((RelativeLayout) rootView, recyclerQuestion, tvTitle);
    }
    // Turns the ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
