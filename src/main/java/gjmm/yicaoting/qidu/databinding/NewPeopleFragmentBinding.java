/*
 * Binds new_people_fragment, which holds three parallel sets indexed 0, 1 and 2, each with a
 * RelativeLayout container, an image, a text view and a second text view. inflate creates a
 * detached root, optionally attaches it, and defers to bind. bind resolves twelve ids in order:
 * images first, then containers, then the two text columns. It stops at the first absent one and
 * throws, naming it.
 */
package gjmm.yicaoting.qidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gjmm.yicaoting.qidu.R;

/**
 * Holds the views of new_people_fragment. bind fails fast with a named id instead of leaving any field
 * null.
 */
public final class NewPeopleFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The fields form three groups by suffix 0, 1 and 2. A caller indexing books must pair ivBookN,
   * rlBookN, tvBookN and tvBookDesN with the same N.
   */
  @NonNull
  public final ImageView ivBook0;

  @NonNull
  public final ImageView ivBook1;

  @NonNull
  public final ImageView ivBook2;

  @NonNull
  public final RelativeLayout rlBook0;

  @NonNull
  public final RelativeLayout rlBook1;

  @NonNull
  public final RelativeLayout rlBook2;

  @NonNull
  public final TextView tvBook0;

  @NonNull
  public final TextView tvBook1;

  @NonNull
  public final TextView tvBook2;

  @NonNull
  public final TextView tvBookDes0;

  @NonNull
  public final TextView tvBookDes1;

  @NonNull
  public final TextView tvBookDes2;

  /**
   * Only bind reaches this private constructor, so all twelve references are non-null, and
   * rootView is the LinearLayout it cast.
   */
  private NewPeopleFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBook0,
      @NonNull ImageView ivBook1, @NonNull ImageView ivBook2, @NonNull RelativeLayout rlBook0,
      @NonNull RelativeLayout rlBook1, @NonNull RelativeLayout rlBook2, @NonNull TextView tvBook0,
      @NonNull TextView tvBook1, @NonNull TextView tvBook2, @NonNull TextView tvBookDes0,
      @NonNull TextView tvBookDes1, @NonNull TextView tvBookDes2) {
    this.rootView = rootView;
    this.ivBook0 = ivBook0;
    this.ivBook1 = ivBook1;
    this.ivBook2 = ivBook2;
    this.rlBook0 = rlBook0;
    this.rlBook1 = rlBook1;
    this.rlBook2 = rlBook2;
    this.tvBook0 = tvBook0;
    this.tvBook1 = tvBook1;
    this.tvBook2 = tvBook2;
    this.tvBookDes0 = tvBookDes0;
    this.tvBookDes1 = tvBookDes1;
    this.tvBookDes2 = tvBookDes2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewPeopleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root receives no container LayoutParams. The caller must
    // attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewPeopleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root that bind needs. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.new_people_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewPeopleFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    missingId: {
      // The three image ids are looked up before any container, so a missing image is reported
      // ahead of a missing RelativeLayout, even if both are absent.
      id = R.id.iv_book_0;
      ImageView ivBook0 = ViewBindings.findChildViewById(rootView, id);
      if (ivBook0 == null) {
        break missingId;
      }

      // This id is camelCase, ivBook1, while its siblings are iv_book_0 and iv_book_2. The
      // constant has to match the layout's android:id as written.
      id = R.id.ivBook1;
      ImageView ivBook1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBook1 == null) {
        break missingId;
      }

      id = R.id.iv_book_2;
      ImageView ivBook2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBook2 == null) {
        break missingId;
      }

      id = R.id.rl_book_0;
      RelativeLayout rlBook0 = ViewBindings.findChildViewById(rootView, id);
      if (rlBook0 == null) {
        break missingId;
      }

      id = R.id.rl_book_1;
      RelativeLayout rlBook1 = ViewBindings.findChildViewById(rootView, id);
      if (rlBook1 == null) {
        break missingId;
      }

      id = R.id.rl_book_2;
      RelativeLayout rlBook2 = ViewBindings.findChildViewById(rootView, id);
      if (rlBook2 == null) {
        break missingId;
      }

      // Each text lookup assigns a generic result to TextView, so a view of another class under
      // these ids throws ClassCastException at the assignment.
      id = R.id.tv_book_0;
      TextView tvBook0 = ViewBindings.findChildViewById(rootView, id);
      if (tvBook0 == null) {
        break missingId;
      }

      id = R.id.tv_book_1;
      TextView tvBook1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBook1 == null) {
        break missingId;
      }

      id = R.id.tv_book_2;
      TextView tvBook2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBook2 == null) {
        break missingId;
      }

      id = R.id.tv_book_des_0;
      TextView tvBookDes0 = ViewBindings.findChildViewById(rootView, id);
      if (tvBookDes0 == null) {
        break missingId;
      }

      id = R.id.tv_book_des_1;
      TextView tvBookDes1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBookDes1 == null) {
        break missingId;
      }

      id = R.id.tv_book_des_2;
      TextView tvBookDes2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBookDes2 == null) {
        break missingId;
      }

      // The constructor arguments follow the lookup order. The root is cast to LinearLayout only
      // once all twelve views are found.
      return new NewPeopleFragmentBinding((LinearLayout) rootView, ivBook0, ivBook1, ivBook2,
          rlBook0, rlBook1, rlBook2, tvBook0, tvBook1, tvBook2, tvBookDes0, tvBookDes1, tvBookDes2);
    }
    // Example: images and containers resolve, but tv_book_1 does not. id equals R.id.tv_book_1,
    // the message names it, and tv_book_2 and the tv_book_des ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
