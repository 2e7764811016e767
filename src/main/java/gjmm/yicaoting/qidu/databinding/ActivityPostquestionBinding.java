/*
 * Binds the activity_postquestion layout to typed references for its RelativeLayout root and nine
 * descendant views. Callers either call inflate, which builds the view tree and hands its root to
 * bind, or pass an already inflated root straight to bind. bind resolves every view by ID before
 * the private constructor runs, so a returned binding never holds a null field. If the layout
 * lacks any one of these IDs, bind throws instead of returning.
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

import gjmm.global.mami.ui.ContainsEmojiEditText;
import gjmm.yicaoting.qidu.R;

public final class ActivityPostquestionBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object that was passed to bind, cast to RelativeLayout,
   * and it is never searched for by ID.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Typed as ContainsEmojiEditText, so the view with ID edit_text must be of that class. A view of
   * any other type under that ID fails at its assignment in bind with ClassCastException, not with
   * the missing-view message.
   */
  @NonNull
  public final ContainsEmojiEditText editText;

  @NonNull
  public final ImageView photoDefault;

  @NonNull
  public final LinearLayout photoroom;

  @NonNull
  public final TextView tvAdvice;

  @NonNull
  public final TextView tvBug;

  @NonNull
  public final TextView tvExperience;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final TextView tvQuestion;

  private ActivityPostquestionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ContainsEmojiEditText editText, @NonNull ImageView photoDefault,
      @NonNull LinearLayout photoroom, @NonNull TextView tvAdvice, @NonNull TextView tvBug,
      @NonNull TextView tvExperience, @NonNull TextView tvPost, @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.back = back;
    this.editText = editText;
    this.photoDefault = photoDefault;
    this.photoroom = photoroom;
    this.tvAdvice = tvAdvice;
    this.tvBug = tvBug;
    this.tvExperience = tvExperience;
    this.tvPost = tvPost;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root gets no layout parameters
   * from a container and stays detached.
   */
  @NonNull
  public static ActivityPostquestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostquestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout parameters from it.
    // Attachment is always left false here and done on the next lines, before bind reads the
    // views.
    View root = inflater.inflate(R.layout.activity_postquestion, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostquestionBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // id is assigned before each lookup, so when a lookup returns null and breaks out, id still
      // holds that view's ID for the error message below.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.edit_text;
      ContainsEmojiEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.photoDefault;
      ImageView photoDefault = ViewBindings.findChildViewById(rootView, id);
      if (photoDefault == null) {
        break missingId;
      }

      id = R.id.photoroom;
      LinearLayout photoroom = ViewBindings.findChildViewById(rootView, id);
      if (photoroom == null) {
        break missingId;
      }

      id = R.id.tv_advice;
      TextView tvAdvice = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvice == null) {
        break missingId;
      }

      id = R.id.tv_bug;
      TextView tvBug = ViewBindings.findChildViewById(rootView, id);
      if (tvBug == null) {
        break missingId;
      }

      id = R.id.tv_experience;
      TextView tvExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvExperience == null) {
        break missingId;
      }

      id = R.id.tv_post;
      TextView tvPost = ViewBindings.findChildViewById(rootView, id);
      if (tvPost == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout, even when
      // all nine child views were found.
      return new ActivityPostquestionBinding((RelativeLayout) rootView, back, editText, photoDefault,
          photoroom, tvAdvice, tvBug, tvExperience, tvPost, tvQuestion);
    }
    // getResourceName returns the full resource name. For example, a missing tv_bug gives a
    // message ending in the package prefix followed by ":id/tv_bug".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
