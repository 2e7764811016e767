/*
 * Binds the activity_article layout to typed, final references for its six required child views.
 * The inflate overloads funnel into bind. bind looks up each id in order and either builds the
 * binding or throws a NullPointerException naming the first missing id. getRoot returns the bound
 * LinearLayout.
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

public final class ActivityArticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ProgressBar loadding;

  @NonNull
  public final ImageView menu;

  /**
   * Typed as plain View, so whatever widget sits under menu_spot is accepted without a type check.
   */
  @NonNull
  public final View menuSpot;

  @NonNull
  public final TextView webvTitle;

  @NonNull
  public final WebView webview;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityArticleBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ProgressBar loadding, @NonNull ImageView menu, @NonNull View menuSpot,
      @NonNull TextView webvTitle, @NonNull WebView webview) {
    this.rootView = rootView;
    this.back = back;
    this.loadding = loadding;
    this.menu = menu;
    this.menuSpot = menuSpot;
    this.webvTitle = webvTitle;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the new root rather than parent. parent only
    // shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_article, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any missing view breaks out here with id still set to that view's id. The throw after the
    // block therefore names it, and any later lookups are skipped.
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

      id = R.id.menu;
      ImageView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      // The resource ids menu_spot and webv_title keep underscores that their field names drop.
      id = R.id.menu_spot;
      View menuSpot = ViewBindings.findChildViewById(rootView, id);
      if (menuSpot == null) {
        break missingId;
      }

      id = R.id.webv_title;
      TextView webvTitle = ViewBindings.findChildViewById(rootView, id);
      if (webvTitle == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six lookups succeed. Another root type
      // fails here with a ClassCastException.
      return new ActivityArticleBinding((LinearLayout) rootView, back, loadding, menu, menuSpot,
          webvTitle, webview);
    }
    // For a layout without webview, the message ends with the resource name id/webview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
