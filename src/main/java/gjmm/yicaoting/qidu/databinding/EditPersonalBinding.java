/*
 * Binds the edit_personal layout to typed fields. inflate builds the view tree from the layout
 * resource and hands its root to bind. bind looks up twenty-one child views by id in a fixed order
 * and passes them, with the root cast to LinearLayout, to the private constructor. The finished
 * binding holds only final references, so callers read its fields instead of searching the tree
 * again. Both inflate paths end in bind, so a layout lacking any listed id throws before any
 * binding object exists.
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
 * Holds the views of edit_personal. bind fails fast with a named id instead of leaving any field
 * null.
 */
public final class EditPersonalBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same View object that was passed to bind,
   * narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final RelativeLayout rlBio;

  @NonNull
  public final RelativeLayout rlBirthday;

  @NonNull
  public final RelativeLayout rlDesc;

  @NonNull
  public final RelativeLayout rlEducation;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlJob;

  @NonNull
  public final RelativeLayout rlMatchState;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RelativeLayout rlReadType;

  @NonNull
  public final RelativeLayout rlSex;

  @NonNull
  public final TextView tvBio;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvEducation;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvMatchState;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReadType;

  @NonNull
  public final TextView tvSex;

  private EditPersonalBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView ivHead, @NonNull RelativeLayout rlBio, @NonNull RelativeLayout rlBirthday,
      @NonNull RelativeLayout rlDesc, @NonNull RelativeLayout rlEducation,
      @NonNull RelativeLayout rlHead, @NonNull RelativeLayout rlJob,
      @NonNull RelativeLayout rlMatchState, @NonNull RelativeLayout rlName,
      @NonNull RelativeLayout rlReadType, @NonNull RelativeLayout rlSex, @NonNull TextView tvBio,
      @NonNull TextView tvBirthday, @NonNull TextView tvDesc, @NonNull TextView tvEducation,
      @NonNull TextView tvJob, @NonNull TextView tvMatchState, @NonNull TextView tvName,
      @NonNull TextView tvReadType, @NonNull TextView tvSex) {
    this.rootView = rootView;
    this.back = back;
    this.ivHead = ivHead;
    this.rlBio = rlBio;
    this.rlBirthday = rlBirthday;
    this.rlDesc = rlDesc;
    this.rlEducation = rlEducation;
    this.rlHead = rlHead;
    this.rlJob = rlJob;
    this.rlMatchState = rlMatchState;
    this.rlName = rlName;
    this.rlReadType = rlReadType;
    this.rlSex = rlSex;
    this.tvBio = tvBio;
    this.tvBirthday = tvBirthday;
    this.tvDesc = tvDesc;
    this.tvEducation = tvEducation;
    this.tvJob = tvJob;
    this.tvMatchState = tvMatchState;
    this.tvName = tvName;
    this.tvReadType = tvReadType;
    this.tvSex = tvSex;
  }

  /**
   * Returns the root required by ViewBinding. When the binding came from inflate without
   * attaching, the caller must add this view to a parent or set it as content itself.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root gets no parent-derived layout
   * params and stays detached.
   */
  @NonNull
  public static EditPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to LayoutInflater.inflate only so the root receives layout params that suit
   * that parent. Attaching is left to the separate addView, so the root is attached at most once.
   * A true attachToParent needs a non-null parent.
   */
  @NonNull
  public static EditPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edit_personal, parent, false);
    if (attachToParent) {
      // addView runs before bind. If bind then throws for a missing id, the root has already been
      // added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child inside a labelled block, and the first lookup that returns null
   * jumps past the constructor call to the throw. For example, if rl_bio and tv_sex are both
   * absent, the lookups stop at rl_bio and the message names only that id.
   */
  @NonNull
  public static EditPersonalBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    // The block ends with a return, so breaking out of this label is the only way to reach the
    // throw below it.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.rl_bio;
      RelativeLayout rlBio = ViewBindings.findChildViewById(rootView, id);
      if (rlBio == null) {
        break missingId;
      }

      id = R.id.rl_birthday;
      RelativeLayout rlBirthday = ViewBindings.findChildViewById(rootView, id);
      if (rlBirthday == null) {
        break missingId;
      }

      id = R.id.rl_desc;
      RelativeLayout rlDesc = ViewBindings.findChildViewById(rootView, id);
      if (rlDesc == null) {
        break missingId;
      }

      id = R.id.rl_education;
      RelativeLayout rlEducation = ViewBindings.findChildViewById(rootView, id);
      if (rlEducation == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.rl_job;
      RelativeLayout rlJob = ViewBindings.findChildViewById(rootView, id);
      if (rlJob == null) {
        break missingId;
      }

      id = R.id.rl_match_state;
      RelativeLayout rlMatchState = ViewBindings.findChildViewById(rootView, id);
      if (rlMatchState == null) {
        break missingId;
      }

      id = R.id.rl_name;
      RelativeLayout rlName = ViewBindings.findChildViewById(rootView, id);
      if (rlName == null) {
        break missingId;
      }

      // The field rlReadType maps to id rl_readType; below, tvJob maps to tvJob and tvReadType to
      // tv_read_type. Renaming an id in the layout means changing the matching R.id reference
      // here.
      id = R.id.rl_readType;
      RelativeLayout rlReadType = ViewBindings.findChildViewById(rootView, id);
      if (rlReadType == null) {
        break missingId;
      }

      id = R.id.rl_sex;
      RelativeLayout rlSex = ViewBindings.findChildViewById(rootView, id);
      if (rlSex == null) {
        break missingId;
      }

      id = R.id.tv_bio;
      TextView tvBio = ViewBindings.findChildViewById(rootView, id);
      if (tvBio == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_education;
      TextView tvEducation = ViewBindings.findChildViewById(rootView, id);
      if (tvEducation == null) {
        break missingId;
      }

      id = R.id.tvJob;
      TextView tvJob = ViewBindings.findChildViewById(rootView, id);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tv_match_state;
      TextView tvMatchState = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchState == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_read_type;
      TextView tvReadType = ViewBindings.findChildViewById(rootView, id);
      if (tvReadType == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded. The cast assumes the layout's root
      // element is a LinearLayout.
      return new EditPersonalBinding((LinearLayout) rootView, back, ivHead, rlBio, rlBirthday,
          rlDesc, rlEducation, rlHead, rlJob, rlMatchState, rlName, rlReadType, rlSex, tvBio,
          tvBirthday, tvDesc, tvEducation, tvJob, tvMatchState, tvName, tvReadType, tvSex);
    }
    // id still holds the value whose lookup failed, so getResourceName yields that id's
    // package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The mismatch surfaces as a NullPointerException when the binding is created, not later when
    // a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
