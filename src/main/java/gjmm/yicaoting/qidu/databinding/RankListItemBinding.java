/*
 * Binds the rank_list_item layout: a RelativeLayout root holding two ImageViews, a LinearLayout
 * and six TextViews. Both inflate overloads end in bind. bind looks up the nine children by id in
 * declaration order. It either returns an instance whose every field is non-null or throws, naming
 * the first id it could not find.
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
 * A view binding for a layout resource file: {@code R.layout.rank_list_item}
 */
public final class RankListItemBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so the layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBook;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  /**
   * Private, so every instance comes from bind with all nine children resolved.
   */
  private RankListItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBook,
      @NonNull ImageView ivCheck, @NonNull LinearLayout llTitle, @NonNull TextView tvAuthor,
      @NonNull TextView tvBuy, @NonNull TextView tvContent, @NonNull TextView tvName,
      @NonNull TextView tvNum, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivBook = ivBook;
    this.ivCheck = ivCheck;
    this.llTitle = llTitle;
    this.tvAuthor = tvAuthor;
    this.tvBuy = tvBuy;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the item root itself. When attachToParent is true the
    // root is added to parent below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.rank_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankListItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    missingId: {
      id = R.id.iv_book;
      // findChildViewById searches below the root and returns null on no match. A view with this
      // id but a different class throws ClassCastException at the assignment.
      ImageView ivBook = ViewBindings.findChildViewById(rootView, id);
      if (ivBook == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_author;
      // The six TextViews are each required. Dropping any one id from the layout makes bind throw,
      // even if the code never touches that field.
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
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

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast fails unless the root is a
      // RelativeLayout.
      return new RankListItemBinding((RelativeLayout) rootView, ivBook, ivCheck, llTitle, tvAuthor,
          tvBuy, tvContent, tvName, tvNum, tvPrice);
    }
    // id is the first failure in declaration order. For example, if tv_author and tv_price are
    // both missing, iv_book, iv_check and ll_title pass, tv_author fails fourth, and only
    // tv_author appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
