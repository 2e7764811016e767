/*
 * Inflates the activity_invite2 layout and keeps final, typed references to fifteen of its views
 * plus the RelativeLayout root, so callers can reach them without further lookups. Both inflate
 * overloads end in bind. bind finds every required view below the root and only then calls the
 * private constructor, so an instance exists only when all fifteen were found. A missing view
 * stops bind with a NullPointerException that names the first absent ID.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gjmm.yicaoting.qidu.R;

public final class ActivityInvite2Binding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which meets the ViewBinding contract.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LinearLayout llBooks;

  @NonNull
  public final NestedScrollView nsl;

  @NonNull
  public final RecyclerView recyclerIcon;

  @NonNull
  public final RecyclerView recyclerTask;

  @NonNull
  public final RelativeLayout rlBookList;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZhePrice;

  /**
   * Private, so instances come only from bind, which has already rejected every null argument.
   */
  private ActivityInvite2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivTopBg, @NonNull LinearLayout llBooks, @NonNull NestedScrollView nsl,
      @NonNull RecyclerView recyclerIcon, @NonNull RecyclerView recyclerTask,
      @NonNull RelativeLayout rlBookList, @NonNull TextView tv1, @NonNull TextView tvBtn,
      @NonNull TextView tvCode, @NonNull TextView tvCopy, @NonNull TextView tvPay,
      @NonNull TextView tvPrice, @NonNull TextView tvTitle, @NonNull TextView tvZhePrice) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivTopBg = ivTopBg;
    this.llBooks = llBooks;
    this.nsl = nsl;
    this.recyclerIcon = recyclerIcon;
    this.recyclerTask = recyclerTask;
    this.rlBookList = rlBookList;
    this.tv1 = tv1;
    this.tvBtn = tvBtn;
    this.tvCode = tvCode;
    this.tvCopy = tvCopy;
    this.tvPay = tvPay;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvZhePrice = tvZhePrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_ attributes from the XML have no container to build
   * LayoutParams from.
   */
  @NonNull
  public static ActivityInvite2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvite2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false builds the root's LayoutParams from parent without
    // adding it to parent, which happens below only when asked.
    View root = inflater.inflate(R.layout.activity_invite2, parent, false);
    // Here parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvite2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, so control reaches
    // the throw only on failure.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the ID that was not
      // found.
      id = R.id.ivBack;
      // findChildViewById searches the views beneath rootView, not rootView itself, and returns
      // null when none has this ID.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivTopBg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.llBooks;
      LinearLayout llBooks = ViewBindings.findChildViewById(rootView, id);
      if (llBooks == null) {
        break missingId;
      }

      id = R.id.nsl;
      NestedScrollView nsl = ViewBindings.findChildViewById(rootView, id);
      if (nsl == null) {
        break missingId;
      }

      id = R.id.recyclerIcon;
      RecyclerView recyclerIcon = ViewBindings.findChildViewById(rootView, id);
      if (recyclerIcon == null) {
        break missingId;
      }

      id = R.id.recyclerTask;
      RecyclerView recyclerTask = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTask == null) {
        break missingId;
      }

      id = R.id.rlBookList;
      RelativeLayout rlBookList = ViewBindings.findChildViewById(rootView, id);
      if (rlBookList == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvBtn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvPay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvZhePrice;
      TextView tvZhePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvZhePrice == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityInvite2Binding((RelativeLayout) rootView, ivBack, ivTopBg, llBooks, nsl,
          recyclerIcon, recyclerTask, rlBookList, tv1, tvBtn, tvCode, tvCopy, tvPay, tvPrice,
          tvTitle, tvZhePrice);
    }
    // Lookups run in field order, so only the first gap is reported: if ivBack is found but
    // ivTopBg is not, id equals R.id.ivTopBg and the message ends with "<package>:id/ivTopBg".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
