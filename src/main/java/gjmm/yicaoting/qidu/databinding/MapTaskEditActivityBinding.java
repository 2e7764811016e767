/*
 * Binds the views of the map_task_edit_activity layout to typed, final fields so callers can use
 * them without repeated lookups. Callers either inflate the layout through one of the inflate
 * overloads, which hand the new root to bind, or call bind directly on a root they already have.
 * bind looks up each child id in turn and throws a NullPointerException naming the first id it
 * cannot find, so an instance exists only when every field refers to a real view. The object holds
 * no other state, and all its fields are set once in the private constructor.
 */
package gjmm.yicaoting.qidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gjmm.yicaoting.qidu.R;

public final class MapTaskEditActivityBinding implements ViewBinding {
  /**
   * The layout's root view, handed back by getRoot; it is private, so callers reach it only
   * through that method.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Text inputs found under the ids edit_desc and edit_name; bind has already checked that both
   * exist, so callers can read them without null checks.
   */
  @NonNull
  public final EditText editDesc;

  @NonNull
  public final EditText editName;

  @NonNull
  public final ImageView ivBack;

  /**
   * ivDelete0 to ivDelete3, llLevel0 to llLevel3, recyclerCourse0 to recyclerCourse3 and rlCourse0
   * to rlCourse3 form parallel sets numbered 0 to 3. Each is looked up on its own, so adding a
   * fifth index means a new field, constructor parameter, lookup and constructor argument.
   */
  @NonNull
  public final ImageView ivDelete0;

  @NonNull
  public final ImageView ivDelete1;

  @NonNull
  public final ImageView ivDelete2;

  @NonNull
  public final ImageView ivDelete3;

  @NonNull
  public final LinearLayout llLevel0;

  @NonNull
  public final LinearLayout llLevel1;

  @NonNull
  public final LinearLayout llLevel2;

  @NonNull
  public final LinearLayout llLevel3;

  @NonNull
  public final RecyclerView recyclerCourse0;

  @NonNull
  public final RecyclerView recyclerCourse1;

  @NonNull
  public final RecyclerView recyclerCourse2;

  @NonNull
  public final RecyclerView recyclerCourse3;

  /**
   * recyclerModel and recyclerStaff are bound like the numbered course lists but carry no index;
   * bind only checks that they exist and sets no adapter or layout manager on them.
   */
  @NonNull
  public final RecyclerView recyclerModel;

  @NonNull
  public final RecyclerView recyclerStaff;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlCourse0;

  @NonNull
  public final RelativeLayout rlCourse1;

  @NonNull
  public final RelativeLayout rlCourse2;

  @NonNull
  public final RelativeLayout rlCourse3;

  @NonNull
  public final RelativeLayout rlDesc;

  /**
   * Bound from the ids rl_Level0 to rl_Level3, which use a capital L unlike the other ids, so
   * searching the layout for the field name in snake case will not find them.
   */
  @NonNull
  public final RelativeLayout rlLevel0;

  @NonNull
  public final RelativeLayout rlLevel1;

  @NonNull
  public final RelativeLayout rlLevel2;

  @NonNull
  public final RelativeLayout rlLevel3;

  @NonNull
  public final RelativeLayout rlName;

  /**
   * Typed as LinearLayout even though its name uses the rl prefix of the RelativeLayout fields;
   * the view under rl_options is assigned to a LinearLayout in bind, so changing that element's
   * type in the layout makes binding throw ClassCastException.
   */
  @NonNull
  public final LinearLayout rlOptions;

  @NonNull
  public final RelativeLayout rlSelectModel;

  @NonNull
  public final RelativeLayout rlStaff;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final RelativeLayout rlTime1;

  /**
   * TextViews bound from tv_ ids; nothing here sets their text or listeners, so that is left to
   * whatever code holds the binding.
   */
  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvMap;

  @NonNull
  public final TextView tvMap1;

  @NonNull
  public final TextView tvStaffCount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that only bind creates instances, after it has checked every argument for null. The
   * parameter order must match the argument list in bind's final return, because many parameters
   * share a type and swapping two would still compile.
   */
  private MapTaskEditActivityBinding(@NonNull RelativeLayout rootView, @NonNull EditText editDesc,
      @NonNull EditText editName, @NonNull ImageView ivBack, @NonNull ImageView ivDelete0,
      @NonNull ImageView ivDelete1, @NonNull ImageView ivDelete2, @NonNull ImageView ivDelete3,
      @NonNull LinearLayout llLevel0, @NonNull LinearLayout llLevel1,
      @NonNull LinearLayout llLevel2, @NonNull LinearLayout llLevel3,
      @NonNull RecyclerView recyclerCourse0, @NonNull RecyclerView recyclerCourse1,
      @NonNull RecyclerView recyclerCourse2, @NonNull RecyclerView recyclerCourse3,
      @NonNull RecyclerView recyclerModel, @NonNull RecyclerView recyclerStaff,
      @NonNull RelativeLayout rl, @NonNull RelativeLayout rlCourse0,
      @NonNull RelativeLayout rlCourse1, @NonNull RelativeLayout rlCourse2,
      @NonNull RelativeLayout rlCourse3, @NonNull RelativeLayout rlDesc,
      @NonNull RelativeLayout rlLevel0, @NonNull RelativeLayout rlLevel1,
      @NonNull RelativeLayout rlLevel2, @NonNull RelativeLayout rlLevel3,
      @NonNull RelativeLayout rlName, @NonNull LinearLayout rlOptions,
      @NonNull RelativeLayout rlSelectModel, @NonNull RelativeLayout rlStaff,
      @NonNull RelativeLayout rlTime, @NonNull RelativeLayout rlTime1, @NonNull TextView tvAdd,
      @NonNull TextView tvChange, @NonNull TextView tvCommit, @NonNull TextView tvDel,
      @NonNull TextView tvMap, @NonNull TextView tvMap1, @NonNull TextView tvStaffCount,
      @NonNull TextView tvTime, @NonNull TextView tvTime1, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.editDesc = editDesc;
    this.editName = editName;
    this.ivBack = ivBack;
    this.ivDelete0 = ivDelete0;
    this.ivDelete1 = ivDelete1;
    this.ivDelete2 = ivDelete2;
    this.ivDelete3 = ivDelete3;
    this.llLevel0 = llLevel0;
    this.llLevel1 = llLevel1;
    this.llLevel2 = llLevel2;
    this.llLevel3 = llLevel3;
    this.recyclerCourse0 = recyclerCourse0;
    this.recyclerCourse1 = recyclerCourse1;
    this.recyclerCourse2 = recyclerCourse2;
    this.recyclerCourse3 = recyclerCourse3;
    this.recyclerModel = recyclerModel;
    this.recyclerStaff = recyclerStaff;
    this.rl = rl;
    this.rlCourse0 = rlCourse0;
    this.rlCourse1 = rlCourse1;
    this.rlCourse2 = rlCourse2;
    this.rlCourse3 = rlCourse3;
    this.rlDesc = rlDesc;
    this.rlLevel0 = rlLevel0;
    this.rlLevel1 = rlLevel1;
    this.rlLevel2 = rlLevel2;
    this.rlLevel3 = rlLevel3;
    this.rlName = rlName;
    this.rlOptions = rlOptions;
    this.rlSelectModel = rlSelectModel;
    this.rlStaff = rlStaff;
    this.rlTime = rlTime;
    this.rlTime1 = rlTime1;
    this.tvAdd = tvAdd;
    this.tvChange = tvChange;
    this.tvCommit = tvCommit;
    this.tvDel = tvDel;
    this.tvMap = tvMap;
    this.tvMap1 = tvMap1;
    this.tvStaffCount = tvStaffCount;
    this.tvTime = tvTime;
    this.tvTime1 = tvTime1;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the root view given to bind, typed as RelativeLayout rather than plain View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout parameters are not resolved
   * against any container.
   */
  @NonNull
  public static MapTaskEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since addView is called on it. Inflating
   * unattached and then attaching by hand means the returned root is always the layout's own root,
   * which bind needs for its cast; inflating with attach set to true would return the parent
   * instead.
   */
  @NonNull
  public static MapTaskEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent even though it is not attached here lets the inflater build layout parameters
    // for the root that fit the parent's type.
    View root = inflater.inflate(R.layout.map_task_edit_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts only the root of this layout: the lookups search beneath it, and the final cast to
   * RelativeLayout throws ClassCastException for any other root type.
   */
  @NonNull
  public static MapTaskEditActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup breaks out of this labeled block on the first null, leaving id set to the id
    // that failed; the return inside runs only when every lookup has succeeded. For example, if
    // iv_delete2 is absent, the lookups for edit_desc through iv_delete1 pass, id equals
    // R.id.iv_delete2, and the thrown message names that id; later ids are never checked, so only
    // the first missing view is reported.
    missingId: {
      // id is reassigned before each lookup so that, at any break, it names the view that was
      // being sought.
      id = R.id.edit_desc;
      EditText editDesc = ViewBindings.findChildViewById(rootView, id);
      if (editDesc == null) {
        break missingId;
      }

      id = R.id.edit_name;
      EditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_delete0;
      ImageView ivDelete0 = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete0 == null) {
        break missingId;
      }

      id = R.id.iv_delete1;
      ImageView ivDelete1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete1 == null) {
        break missingId;
      }

      id = R.id.iv_delete2;
      ImageView ivDelete2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete2 == null) {
        break missingId;
      }

      id = R.id.iv_delete3;
      ImageView ivDelete3 = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete3 == null) {
        break missingId;
      }

      id = R.id.ll_level0;
      LinearLayout llLevel0 = ViewBindings.findChildViewById(rootView, id);
      if (llLevel0 == null) {
        break missingId;
      }

      id = R.id.ll_level1;
      LinearLayout llLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (llLevel1 == null) {
        break missingId;
      }

      id = R.id.ll_level2;
      LinearLayout llLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (llLevel2 == null) {
        break missingId;
      }

      id = R.id.ll_level3;
      LinearLayout llLevel3 = ViewBindings.findChildViewById(rootView, id);
      if (llLevel3 == null) {
        break missingId;
      }

      id = R.id.recycler_course0;
      RecyclerView recyclerCourse0 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCourse0 == null) {
        break missingId;
      }

      id = R.id.recycler_course1;
      RecyclerView recyclerCourse1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCourse1 == null) {
        break missingId;
      }

      id = R.id.recycler_course2;
      RecyclerView recyclerCourse2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCourse2 == null) {
        break missingId;
      }

      id = R.id.recycler_course3;
      RecyclerView recyclerCourse3 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCourse3 == null) {
        break missingId;
      }

      id = R.id.recycler_model;
      RecyclerView recyclerModel = ViewBindings.findChildViewById(rootView, id);
      if (recyclerModel == null) {
        break missingId;
      }

      id = R.id.recycler_staff;
      RecyclerView recyclerStaff = ViewBindings.findChildViewById(rootView, id);
      if (recyclerStaff == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rl_course0;
      RelativeLayout rlCourse0 = ViewBindings.findChildViewById(rootView, id);
      if (rlCourse0 == null) {
        break missingId;
      }

      id = R.id.rl_course1;
      RelativeLayout rlCourse1 = ViewBindings.findChildViewById(rootView, id);
      if (rlCourse1 == null) {
        break missingId;
      }

      id = R.id.rl_course2;
      RelativeLayout rlCourse2 = ViewBindings.findChildViewById(rootView, id);
      if (rlCourse2 == null) {
        break missingId;
      }

      id = R.id.rl_course3;
      RelativeLayout rlCourse3 = ViewBindings.findChildViewById(rootView, id);
      if (rlCourse3 == null) {
        break missingId;
      }

      id = R.id.rl_desc;
      RelativeLayout rlDesc = ViewBindings.findChildViewById(rootView, id);
      if (rlDesc == null) {
        break missingId;
      }

      id = R.id.rl_Level0;
      RelativeLayout rlLevel0 = ViewBindings.findChildViewById(rootView, id);
      if (rlLevel0 == null) {
        break missingId;
      }

      id = R.id.rl_Level1;
      RelativeLayout rlLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (rlLevel1 == null) {
        break missingId;
      }

      id = R.id.rl_Level2;
      RelativeLayout rlLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (rlLevel2 == null) {
        break missingId;
      }

      id = R.id.rl_Level3;
      RelativeLayout rlLevel3 = ViewBindings.findChildViewById(rootView, id);
      if (rlLevel3 == null) {
        break missingId;
      }

      id = R.id.rl_name;
      RelativeLayout rlName = ViewBindings.findChildViewById(rootView, id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.rl_options;
      LinearLayout rlOptions = ViewBindings.findChildViewById(rootView, id);
      if (rlOptions == null) {
        break missingId;
      }

      id = R.id.rl_select_model;
      RelativeLayout rlSelectModel = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectModel == null) {
        break missingId;
      }

      id = R.id.rl_staff;
      RelativeLayout rlStaff = ViewBindings.findChildViewById(rootView, id);
      if (rlStaff == null) {
        break missingId;
      }

      id = R.id.rl_time;
      RelativeLayout rlTime = ViewBindings.findChildViewById(rootView, id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.rl_time1;
      RelativeLayout rlTime1 = ViewBindings.findChildViewById(rootView, id);
      if (rlTime1 == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_map;
      TextView tvMap = ViewBindings.findChildViewById(rootView, id);
      if (tvMap == null) {
        break missingId;
      }

      id = R.id.tv_map1;
      TextView tvMap1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMap1 == null) {
        break missingId;
      }

      id = R.id.tv_staff_count;
      TextView tvStaffCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStaffCount == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time1;
      TextView tvTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Each argument lines up one for one with the constructor's parameter list.
      return new MapTaskEditActivityBinding((RelativeLayout) rootView, editDesc, editName, ivBack,
          ivDelete0, ivDelete1, ivDelete2, ivDelete3, llLevel0, llLevel1, llLevel2, llLevel3,
          recyclerCourse0, recyclerCourse1, recyclerCourse2, recyclerCourse3, recyclerModel,
          recyclerStaff, rl, rlCourse0, rlCourse1, rlCourse2, rlCourse3, rlDesc, rlLevel0, rlLevel1,
          rlLevel2, rlLevel3, rlName, rlOptions, rlSelectModel, rlStaff, rlTime, rlTime1, tvAdd,
          tvChange, tvCommit, tvDel, tvMap, tvMap1, tvStaffCount, tvTime, tvTime1, tvTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
