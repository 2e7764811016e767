/*
 * Holds typed references to the book_list_activity layout's ConstraintLayout root and its six
 * named children, among them a ViewPager and an XTabLayout. inflate creates the layout and passes
 * its root to bind. bind finds each child by id in turn and throws NullPointerException naming the
 * first id that is absent.
 */
package gjmm.yicaoting.qidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;

import gjmm.yicaoting.qidu.R;

public final class BookListActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTitleImg;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final ViewPager viewPage;

  /**
   * Typed as plain View, so whatever view carries this id is accepted without a class check.
   */
  @NonNull
  public final View viewTop;

  @NonNull
  public final XTabLayout xTabLayout;

  private BookListActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivTitleImg, @NonNull ImageView ivTopBg, @NonNull ViewPager viewPage,
      @NonNull View viewTop, @NonNull XTabLayout xTabLayout) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivTitleImg = ivTitleImg;
    this.ivTopBg = ivTopBg;
    this.viewPage = viewPage;
    this.viewTop = viewTop;
    this.xTabLayout = xTabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the view unattached and with no parent to resolve root layout parameters against.
   */
  @NonNull
  public static BookListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns this layout's root, not the parent, and bind needs that
    // root; when attaching, parent must be non-null.
    View root = inflater.inflate(R.layout.book_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookListActivityBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivTitleImg;
      ImageView ivTitleImg = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleImg == null) {
        break missingId;
      }

      id = R.id.ivTopBg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.viewPage;
      ViewPager viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      id = R.id.xTabLayout;
      XTabLayout xTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (xTabLayout == null) {
        break missingId;
      }

      // Only reached when all six lookups returned views; rootView must be a ConstraintLayout or
      // this cast throws ClassCastException.
      return new BookListActivityBinding((ConstraintLayout) rootView, ivBack, ivTitleImg, ivTopBg,
          viewPage, viewTop, xTabLayout);
    }
    // id still holds the failed lookup's value, for example R.id.viewPage if the pager is absent,
    // and getResourceName turns it into a readable package:id/viewPage name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
