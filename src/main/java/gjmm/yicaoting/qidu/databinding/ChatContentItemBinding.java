/*
 * Binds the chat_content_item layout, exposing two TextViews under a RelativeLayout root. inflate
 * creates the tree and passes its root to bind. bind requires both text views to be present before
 * it builds an instance, and otherwise throws naming the missing one.
 */
package gjmm.yicaoting.qidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gjmm.yicaoting.qidu.R;

/**
 * A view binding for the chat_content_item.xml layout file.
 */
public final class ChatContentItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This and tvUserContent come from the same layout, and bind fails unless both are present.
   */
  @NonNull
  public final TextView tvHelperContent;

  @NonNull
  public final TextView tvUserContent;

  private ChatContentItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvHelperContent, @NonNull TextView tvUserContent) {
    this.rootView = rootView;
    this.tvHelperContent = tvHelperContent;
    this.tvUserContent = tvUserContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the item root itself; attaching, if requested, is done with addView so
    // bind still gets that root.
    View root = inflater.inflate(R.layout.chat_content_item, parent, false);
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatContentItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    // If tv_helper_content is missing, the block exits at once with id equal to
    // R.id.tv_helper_content, and tv_user_content is not searched.
    missingId: {
      id = R.id.tv_helper_content;
      TextView tvHelperContent = ViewBindings.findChildViewById(rootView, id);
      if (tvHelperContent == null) {
        break missingId;
      }

      id = R.id.tv_user_content;
      TextView tvUserContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUserContent == null) {
        break missingId;
      }

      return new ChatContentItemBinding((RelativeLayout) rootView, tvHelperContent, tvUserContent);
    }
    // Looks up the readable name of the failing ID for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
