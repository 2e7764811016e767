/*
 * Binds the activity_article_simple layout to typed, final references for its four required child
 * views. Inflation always ends in bind, which resolves each id in order. bind returns the binding
 * only when all four are present; otherwise it throws a NullPointerException naming the first
 * missing one. getRoot gives back the bound LinearLayout.
 */
package gjmm.yicaoting.qidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gjmm.yicaoting.qidu.R;

public final class ActivityArticleSimpleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ProgressBar loadding;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webview;

  /**
   * Reached only from bind, once every view was found, so no field is null.
   */
  private ActivityArticleSimpleBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ProgressBar loadding, @NonNull TextView tvTitle, @NonNull WebView webview) {
    this.rootView = rootView;
    this.back = back;
    this.loadding = loadding;
    this.tvTitle = tvTitle;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Does not attach during inflation, so the inflated root is returned, not parent.
    View root = inflater.inflate(R.layout.activity_article_simple, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleSimpleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A missing view leaves its id in id and jumps to the throw. Views after it in this order are
    // not looked up.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.loadding;
      ProgressBar loadding = ViewBindings.findChildViewById(rootView, id);
      if (loadding == null) {
        break missingId;
      }

      // The resource id is tv_title, with the underscore that the field name tvTitle drops.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after every child is found. A root of another type
      // fails here with a ClassCastException.
      return new ActivityArticleSimpleBinding((LinearLayout) rootView, back, loadding, tvTitle,
          webview);
    }
    // If loadding is absent, for example, the message ends with the resource name id/loadding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
