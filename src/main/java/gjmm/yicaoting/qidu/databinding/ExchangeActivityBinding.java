/*
 * Binds the exchange_activity layout. inflate builds the view tree and passes the root to bind.
 * bind looks up seven child views by id in declaration order and hands them, with the LinearLayout
 * root, to the private constructor. The binding carries a NestedScrollView, a RecyclerView and two
 * plain View fields. A layout missing any of the seven ids throws from bind.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gjmm.yicaoting.qidu.R;

/**
 * Holds the views of exchange_activity. bind fails fast with a named id instead of leaving any field
 * null.
 */
public final class ExchangeActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * The field and the id are both named nsl, and the view under R.id.nsl must be a
   * NestedScrollView for the assignment to succeed.
   */
  @NonNull
  public final NestedScrollView nsl;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRecord;

  /**
   * viewTitleBg and viewTop are typed as plain View, so the lookup accepts any view class under
   * those ids.
   */
  @NonNull
  public final View viewTitleBg;

  @NonNull
  public final View viewTop;

  private ExchangeActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull NestedScrollView nsl, @NonNull RecyclerView recycler, @NonNull TextView tvNum,
      @NonNull TextView tvRecord, @NonNull View viewTitleBg, @NonNull View viewTop) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.nsl = nsl;
    this.recycler = recycler;
    this.tvNum = tvNum;
    this.tvRecord = tvRecord;
    this.viewTitleBg = viewTitleBg;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExchangeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent shapes the root's layout params during inflation. addView attaches the root only when
   * attachToParent is true, and a null parent there would fail.
   */
  @NonNull
  public static ExchangeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exchange_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step records the id before its lookup, so the throw below knows which one failed. For
   * example, a missing tvNum ends the block before tv_record, viewTitleBg and viewTop are looked
   * up.
   */
  @NonNull
  public static ExchangeActivityBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.nsl;
      NestedScrollView nsl = ViewBindings.findChildViewById(rootView, id);
      if (nsl == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // tv_record is snake case, while its neighbours tvNum and viewTitleBg are camel case. Each
      // R.id reference must match the layout id.
      id = R.id.tv_record;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.viewTitleBg;
      View viewTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleBg == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeeded. The root cast requires the layout's top
      // element to be a LinearLayout.
      return new ExchangeActivityBinding((LinearLayout) rootView, ivBack, nsl, recycler, tvNum,
          tvRecord, viewTitleBg, viewTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
