/*
 * Gives typed access to the evaluate_details_item layout, a LinearLayout root with a head image,
 * the llReview LinearLayout, two RecyclerViews and four text views. inflate builds the tree and
 * passes it to bind, which finds eight ids in a fixed order; the private constructor stores them
 * only when all eight exist, otherwise the first missing id is named in a NullPointerException.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gjmm.yicaoting.qidu.R;

public final class EvaluateDetailsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llReview;

  /**
   * recyclerImg and recyclerReviewImg are separate views with separate ids, and bind requires both
   * to exist in the layout.
   */
  @NonNull
  public final RecyclerView recyclerImg;

  @NonNull
  public final RecyclerView recyclerReviewImg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReview;

  @NonNull
  public final TextView tvReviewContent;

  /**
   * Private and only called by bind once every lookup succeeded, so all eight fields are non-null.
   */
  private EvaluateDetailsItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHead,
      @NonNull LinearLayout llReview, @NonNull RecyclerView recyclerImg,
      @NonNull RecyclerView recyclerReviewImg, @NonNull TextView tvContent,
      @NonNull TextView tvName, @NonNull TextView tvReview, @NonNull TextView tvReviewContent) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.llReview = llReview;
    this.recyclerImg = recyclerImg;
    this.recyclerReviewImg = recyclerReviewImg;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvReview = tvReview;
    this.tvReviewContent = tvReviewContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvaluateDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is returned detached and its layout parameters are not built from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaluateDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the new root instead of the parent; when
    // attachToParent is true the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.evaluate_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvaluateDetailsItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Checks run from ivHead to tvReviewContent; a layout lacking tvReview and tvReviewContent
    // fails at tvReview, and the later gap goes unreported until that one is filled.
    missingId: {
      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.llReview;
      LinearLayout llReview = ViewBindings.findChildViewById(rootView, id);
      if (llReview == null) {
        break missingId;
      }

      id = R.id.recyclerImg;
      RecyclerView recyclerImg = ViewBindings.findChildViewById(rootView, id);
      if (recyclerImg == null) {
        break missingId;
      }

      id = R.id.recyclerReviewImg;
      RecyclerView recyclerReviewImg = ViewBindings.findChildViewById(rootView, id);
      if (recyclerReviewImg == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvReview;
      TextView tvReview = ViewBindings.findChildViewById(rootView, id);
      if (tvReview == null) {
        break missingId;
      }

      id = R.id.tvReviewContent;
      TextView tvReviewContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewContent == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if bind receives a root of another type.
      return new EvaluateDetailsItemBinding((LinearLayout) rootView, ivHead, llReview, recyclerImg,
          recyclerReviewImg, tvContent, tvName, tvReview, tvReviewContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
