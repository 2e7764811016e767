/*
 * Binds the edit_photo layout. inflate builds the tree from that resource and passes its root to
 * bind. bind finds eight child views by id, among them a NoScrollViewPager and a plain View, and
 * hands them with the LinearLayout root to the private constructor. A missing id aborts bind with
 * an exception naming it, so every field is set once an instance exists.
 */
package gjmm.yicaoting.qidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gjmm.global.mami.ui.NoScrollViewPager;
import gjmm.yicaoting.qidu.R;

/**
 * Holds the views of edit_photo. bind fails fast with a named id instead of leaving any field
 * null.
 */
public final class EditPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBeautify;

  @NonNull
  public final LinearLayout llTags;

  @NonNull
  public final LinearLayout llTailor;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvNext;

  /**
   * Typed as NoScrollViewPager, so the layout element with id viewPage must be that class or a
   * subclass, or the assignment from the lookup fails with a cast error.
   */
  @NonNull
  public final NoScrollViewPager viewPage;

  /**
   * Declared as a plain View, so any view class under id viewTop satisfies the lookup.
   */
  @NonNull
  public final View viewTop;

  private EditPhotoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llBeautify, @NonNull LinearLayout llTags,
      @NonNull LinearLayout llTailor, @NonNull TextView tvIndex, @NonNull TextView tvNext,
      @NonNull NoScrollViewPager viewPage, @NonNull View viewTop) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llBeautify = llBeautify;
    this.llTags = llTags;
    this.llTailor = llTailor;
    this.tvIndex = tvIndex;
    this.tvNext = tvNext;
    this.viewPage = viewPage;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent only supplies layout params during inflation. The separate addView runs when
   * attachToParent is true, and parent must then be non-null.
   */
  @NonNull
  public static EditPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edit_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order from iv_back to viewTop and stop at the first miss. If ll_tags were
   * absent, ll_tailor and the rest would never be searched, and the message would name ll_tags.
   */
  @NonNull
  public static EditPhotoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_beautify;
      LinearLayout llBeautify = ViewBindings.findChildViewById(rootView, id);
      if (llBeautify == null) {
        break missingId;
      }

      id = R.id.ll_tags;
      LinearLayout llTags = ViewBindings.findChildViewById(rootView, id);
      if (llTags == null) {
        break missingId;
      }

      id = R.id.ll_tailor;
      LinearLayout llTailor = ViewBindings.findChildViewById(rootView, id);
      if (llTailor == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // viewPage and viewTop use camel-case ids, while the ids above use snake case. Each R.id
      // reference here must match the layout's id exactly.
      id = R.id.viewPage;
      NoScrollViewPager viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // All eight lookups have succeeded here. The root cast requires the layout's top element to
      // be a LinearLayout.
      return new EditPhotoBinding((LinearLayout) rootView, ivBack, llBeautify, llTags, llTailor,
          tvIndex, tvNext, viewPage, viewTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
