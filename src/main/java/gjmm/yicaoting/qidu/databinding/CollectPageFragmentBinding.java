/*
 * Gives typed access to two TextViews and a ViewPager in the collect_page_fragment layout, with a
 * LinearLayout as root. Both inflate overloads end in bind, which checks the three ids in order
 * and creates the instance only when all of them are present.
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
import androidx.viewpager.widget.ViewPager;

import gjmm.yicaoting.qidu.R;

/**
 * Holds the views of collect_page_fragment. bind fails fast with a named id instead of leaving any field
 * null.
 */
public final class CollectPageFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvTopic;

  /**
   * This is the androidx.viewpager ViewPager class; a view of another class under vPage fails the
   * cast in bind.
   */
  @NonNull
  public final ViewPager vPage;

  private CollectPageFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNote,
      @NonNull TextView tvTopic, @NonNull ViewPager vPage) {
    this.rootView = rootView;
    this.tvNote = tvNote;
    this.tvTopic = tvTopic;
    this.vPage = vPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectPageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectPageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent only for layout params, and attaching by hand, keeps root pointing at the
    // layout's own root for bind.
    View root = inflater.inflate(R.layout.collect_page_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectPageFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    // With only tvTopic absent, tv_note is found first, then id is set to tvTopic and the break
    // reports that name; vPage is never looked up.
    missingId: {
      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvTopic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      id = R.id.vPage;
      ViewPager vPage = ViewBindings.findChildViewById(rootView, id);
      if (vPage == null) {
        break missingId;
      }

      return new CollectPageFragmentBinding((LinearLayout) rootView, tvNote, tvTopic, vPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
