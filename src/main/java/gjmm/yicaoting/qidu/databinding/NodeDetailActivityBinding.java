/*
 * Turns the node_detail_activity layout into one object with typed references to its views. The
 * inflate overloads build the view tree and hand its root to bind. bind looks up thirty-seven
 * child views by id in a fixed order and passes them, with the root cast to LinearLayout, to the
 * private constructor. The constructor is reached only after every lookup succeeds, so each field
 * of a returned instance holds a view from that tree. The first id that is not found ends bind
 * with a NullPointerException that names it. Instances keep no other state, and nothing is cached
 * between calls.
 */
package gjmm.yicaoting.qidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gjmm.yicaoting.qidu.R;

public final class NodeDetailActivityBinding implements ViewBinding {
  /**
   * Holds the tree's own root, which is never looked up by id and is handed out only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * progress through progress3 form one of several groups with an unsuffixed member and members 1,
   * 2 and 3. The same pattern holds for recycler, rlNode, tvNum, tvRatio, tvTime and viLine. Each
   * member is bound to its own id, for example progress2 to R.id.progress2, so changing one id in
   * the layout breaks only that member's lookup.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ProgressBar progress1;

  @NonNull
  public final ProgressBar progress2;

  @NonNull
  public final ProgressBar progress3;

  /**
   * The binding only locates this RecyclerView and its three siblings. Any adapter or layout
   * manager has to be set by the caller after bind returns, because none is set here.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recycler1;

  @NonNull
  public final RecyclerView recycler2;

  @NonNull
  public final RecyclerView recycler3;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlNode;

  @NonNull
  public final RelativeLayout rlNode1;

  @NonNull
  public final RelativeLayout rlNode2;

  @NonNull
  public final RelativeLayout rlNode3;

  /**
   * tv0 to tv3 map to ids tv0 through tv3, so unlike the other numbered groups this one starts at
   * 0 and has no unsuffixed member.
   */
  @NonNull
  public final TextView tv0;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNum1;

  @NonNull
  public final TextView tvNum2;

  @NonNull
  public final TextView tvNum3;

  @NonNull
  public final TextView tvRatio;

  @NonNull
  public final TextView tvRatio1;

  @NonNull
  public final TextView tvRatio2;

  @NonNull
  public final TextView tvRatio3;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvTime3;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalNum;

  /**
   * viLine and its siblings are typed as plain View, so any widget class under these ids passes
   * the lookup, and callers get no narrower type.
   */
  @NonNull
  public final View viLine;

  @NonNull
  public final View viLine1;

  @NonNull
  public final View viLine2;

  @NonNull
  public final View viLine3;

  /**
   * Private, so the only way to get an instance is through bind, after all thirty-seven lookups
   * have returned non-null. Arguments must follow the field order exactly. Many share a type, such
   * as twenty TextViews, so swapping two would still compile but would wire the wrong views.
   */
  private NodeDetailActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ProgressBar progress, @NonNull ProgressBar progress1, @NonNull ProgressBar progress2,
      @NonNull ProgressBar progress3, @NonNull RecyclerView recycler,
      @NonNull RecyclerView recycler1, @NonNull RecyclerView recycler2,
      @NonNull RecyclerView recycler3, @NonNull RelativeLayout rl, @NonNull RelativeLayout rlNode,
      @NonNull RelativeLayout rlNode1, @NonNull RelativeLayout rlNode2,
      @NonNull RelativeLayout rlNode3, @NonNull TextView tv0, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tvName,
      @NonNull TextView tvNum, @NonNull TextView tvNum1, @NonNull TextView tvNum2,
      @NonNull TextView tvNum3, @NonNull TextView tvRatio, @NonNull TextView tvRatio1,
      @NonNull TextView tvRatio2, @NonNull TextView tvRatio3, @NonNull TextView tvTime,
      @NonNull TextView tvTime1, @NonNull TextView tvTime2, @NonNull TextView tvTime3,
      @NonNull TextView tvTitle, @NonNull TextView tvTotalNum, @NonNull View viLine,
      @NonNull View viLine1, @NonNull View viLine2, @NonNull View viLine3) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.progress = progress;
    this.progress1 = progress1;
    this.progress2 = progress2;
    this.progress3 = progress3;
    this.recycler = recycler;
    this.recycler1 = recycler1;
    this.recycler2 = recycler2;
    this.recycler3 = recycler3;
    this.rl = rl;
    this.rlNode = rlNode;
    this.rlNode1 = rlNode1;
    this.rlNode2 = rlNode2;
    this.rlNode3 = rlNode3;
    this.tv0 = tv0;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvNum1 = tvNum1;
    this.tvNum2 = tvNum2;
    this.tvNum3 = tvNum3;
    this.tvRatio = tvRatio;
    this.tvRatio1 = tvRatio1;
    this.tvRatio2 = tvRatio2;
    this.tvRatio3 = tvRatio3;
    this.tvTime = tvTime;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
    this.tvTime3 = tvTime3;
    this.tvTitle = tvTitle;
    this.tvTotalNum = tvTotalNum;
    this.viLine = viLine;
    this.viLine1 = viLine1;
    this.viLine2 = viLine2;
    this.viLine3 = viLine3;
  }

  /**
   * Narrows ViewBinding's return type to LinearLayout, matching the cast in bind. The result is
   * the same object that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). The tree is built detached, with no parent for
   * layout params, and the caller decides where its root goes.
   */
  @NonNull
  public static NodeDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NodeDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because with true the inflater would return parent
    // instead of the new root. bind would then search and cast the wrong view. A non-null parent
    // still supplies the layout params for the root.
    View root = inflater.inflate(R.layout.node_detail_activity, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose children carry these ids, not only one built by inflate. Each call
   * repeats all lookups and returns a new instance.
   */
  @NonNull
  public static NodeDetailActivityBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error below.
    int id;
    // Every miss shares one exit through this labeled block: break skips the return, and id still
    // holds the value just tried. For example, if both tv_name and tv_time are absent, the checks
    // stop at tv_name, so only tv_name is reported.
    missingId: {
      id = R.id.iv_back;
      // findChildViewById searches under rootView and infers its generic return type from this
      // local. A view of another class under iv_back therefore throws ClassCastException here
      // instead of giving null. The same holds for every lookup below.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress1;
      ProgressBar progress1 = ViewBindings.findChildViewById(rootView, id);
      if (progress1 == null) {
        break missingId;
      }

      id = R.id.progress2;
      ProgressBar progress2 = ViewBindings.findChildViewById(rootView, id);
      if (progress2 == null) {
        break missingId;
      }

      id = R.id.progress3;
      ProgressBar progress3 = ViewBindings.findChildViewById(rootView, id);
      if (progress3 == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler1;
      RecyclerView recycler1 = ViewBindings.findChildViewById(rootView, id);
      if (recycler1 == null) {
        break missingId;
      }

      id = R.id.recycler2;
      RecyclerView recycler2 = ViewBindings.findChildViewById(rootView, id);
      if (recycler2 == null) {
        break missingId;
      }

      id = R.id.recycler3;
      RecyclerView recycler3 = ViewBindings.findChildViewById(rootView, id);
      if (recycler3 == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rl_node;
      RelativeLayout rlNode = ViewBindings.findChildViewById(rootView, id);
      if (rlNode == null) {
        break missingId;
      }

      id = R.id.rl_node1;
      RelativeLayout rlNode1 = ViewBindings.findChildViewById(rootView, id);
      if (rlNode1 == null) {
        break missingId;
      }

      id = R.id.rl_node2;
      RelativeLayout rlNode2 = ViewBindings.findChildViewById(rootView, id);
      if (rlNode2 == null) {
        break missingId;
      }

      id = R.id.rl_node3;
      RelativeLayout rlNode3 = ViewBindings.findChildViewById(rootView, id);
      if (rlNode3 == null) {
        break missingId;
      }

      id = R.id.tv0;
      TextView tv0 = ViewBindings.findChildViewById(rootView, id);
      if (tv0 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_num1;
      TextView tvNum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum1 == null) {
        break missingId;
      }

      id = R.id.tv_num2;
      TextView tvNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum2 == null) {
        break missingId;
      }

      id = R.id.tv_num3;
      TextView tvNum3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum3 == null) {
        break missingId;
      }

      id = R.id.tv_ratio;
      TextView tvRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvRatio == null) {
        break missingId;
      }

      id = R.id.tv_ratio1;
      TextView tvRatio1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRatio1 == null) {
        break missingId;
      }

      id = R.id.tv_ratio2;
      TextView tvRatio2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRatio2 == null) {
        break missingId;
      }

      id = R.id.tv_ratio3;
      TextView tvRatio3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRatio3 == null) {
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

      id = R.id.tv_time2;
      TextView tvTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime2 == null) {
        break missingId;
      }

      id = R.id.tv_time3;
      TextView tvTime3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime3 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_num;
      TextView tvTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNum == null) {
        break missingId;
      }

      id = R.id.vi_line;
      View viLine = ViewBindings.findChildViewById(rootView, id);
      if (viLine == null) {
        break missingId;
      }

      id = R.id.vi_line1;
      View viLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viLine1 == null) {
        break missingId;
      }

      id = R.id.vi_line2;
      View viLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viLine2 == null) {
        break missingId;
      }

      id = R.id.vi_line3;
      View viLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viLine3 == null) {
        break missingId;
      }

      // Reached only when every check has passed. The root must itself be a LinearLayout, or this
      // cast throws ClassCastException even though all the children were found.
      return new NodeDetailActivityBinding((LinearLayout) rootView, ivBack, progress, progress1,
          progress2, progress3, recycler, recycler1, recycler2, recycler3, rl, rlNode, rlNode1,
          rlNode2, rlNode3, tv0, tv1, tv2, tv3, tvName, tvNum, tvNum1, tvNum2, tvNum3, tvRatio,
          tvRatio1, tvRatio2, tvRatio3, tvTime, tvTime1, tvTime2, tvTime3, tvTitle, tvTotalNum,
          viLine, viLine1, viLine2, viLine3);
    }
    // getResourceName returns the id in package:type/entry form, for example ending in id/tv_time.
    // An id missing from rootView's resources would throw Resources.NotFoundException here instead
    // of reaching the message below.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with that name, for example "Missing required view with
    // ID: " followed by the package and id/tv_time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
