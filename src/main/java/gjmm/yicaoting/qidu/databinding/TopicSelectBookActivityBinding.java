/*
 * Binds topic_select_book_activity, whose LinearLayout root holds back and search images, a
 * ViewPager and an XTabLayout. inflate passes the new root to bind, which resolves the four views
 * by id and stores them as final fields. If any is absent, bind throws with the resource name of
 * the first one missing.
 */
package gjmm.yicaoting.qidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;

import gjmm.yicaoting.qidu.R;

/**
 * Holds the views of topic_select_book_activity. bind fails fast with a named id instead of leaving any field
 * null.
 */
public final class TopicSelectBookActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ViewPager vPage;

  @NonNull
  public final XTabLayout xTab;

  /**
   * Private, so every field is set from a successful lookup.
   */
  private TopicSelectBookActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivSearch, @NonNull ViewPager vPage, @NonNull XTabLayout xTab) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.vPage = vPage;
    this.xTab = xTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicSelectBookActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicSelectBookActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the return value the inflated root. With true, LayoutInflater
    // would return parent, and bind would search that instead.
    View root = inflater.inflate(R.layout.topic_select_book_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicSelectBookActivityBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    missingId: {
      // This layout uses the camel-case id ivBack, whereas update_phone's back image uses iv_back;
      // each binding reads its own layout's id.
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.vPage;
      ViewPager vPage = ViewBindings.findChildViewById(rootView, id);
      if (vPage == null) {
        break missingId;
      }

      id = R.id.xTab;
      // The generic lookup casts to XTabLayout at this assignment, so a differently typed view
      // with id xTab would raise a ClassCastException.
      XTabLayout xTab = ViewBindings.findChildViewById(rootView, id);
      if (xTab == null) {
        break missingId;
      }

      return new TopicSelectBookActivityBinding((LinearLayout) rootView, ivBack, ivSearch, vPage,
          xTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
