/*
 * Binds the dialog_record_set layout, a LinearLayout root with nine required children: one plain
 * View, three ImageViews, three RelativeLayouts and two TextViews. Both inflate overloads end in
 * bind, which can also wrap a view the caller inflated. bind checks the children in a fixed order
 * and throws a NullPointerException naming the first missing id. A constructed binding therefore
 * never holds a null field.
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

public final class DialogRecordSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so bind accepts any view class under the gap id; only its presence is
   * checked.
   */
  @NonNull
  public final View gap;

  @NonNull
  public final ImageView ivEnglish;

  @NonNull
  public final ImageView ivMandarin;

  @NonNull
  public final ImageView ivSymbol;

  @NonNull
  public final RelativeLayout rlCheckSymbol;

  @NonNull
  public final RelativeLayout rlEnglish;

  @NonNull
  public final RelativeLayout rlMandarin;

  @NonNull
  public final TextView tvAchieve;

  @NonNull
  public final TextView tvCancel;

  /**
   * Receives views that bind has already checked for null. It cannot be called from outside the
   * class.
   */
  private DialogRecordSetBinding(@NonNull LinearLayout rootView, @NonNull View gap,
      @NonNull ImageView ivEnglish, @NonNull ImageView ivMandarin, @NonNull ImageView ivSymbol,
      @NonNull RelativeLayout rlCheckSymbol, @NonNull RelativeLayout rlEnglish,
      @NonNull RelativeLayout rlMandarin, @NonNull TextView tvAchieve, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.gap = gap;
    this.ivEnglish = ivEnglish;
    this.ivMandarin = ivMandarin;
    this.ivSymbol = ivSymbol;
    this.rlCheckSymbol = rlCheckSymbol;
    this.rlEnglish = rlEnglish;
    this.rlMandarin = rlMandarin;
    this.tvAchieve = tvAchieve;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecordSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a null parent and no attach. The root gets no layout params from a container
    // here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecordSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root itself. Attaching, when requested, happens
    // through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_record_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecordSetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each search, so it names whichever lookup broke out. For example, if
    // rl_english is missing, the five lookups before it passed and id equals R.id.rl_english when
    // the block exits.
    missingId: {
      id = R.id.gap;
      View gap = ViewBindings.findChildViewById(rootView, id);
      if (gap == null) {
        break missingId;
      }

      id = R.id.iv_english;
      ImageView ivEnglish = ViewBindings.findChildViewById(rootView, id);
      if (ivEnglish == null) {
        break missingId;
      }

      id = R.id.iv_mandarin;
      ImageView ivMandarin = ViewBindings.findChildViewById(rootView, id);
      if (ivMandarin == null) {
        break missingId;
      }

      id = R.id.iv_symbol;
      ImageView ivSymbol = ViewBindings.findChildViewById(rootView, id);
      if (ivSymbol == null) {
        break missingId;
      }

      id = R.id.rl_check_symbol;
      RelativeLayout rlCheckSymbol = ViewBindings.findChildViewById(rootView, id);
      if (rlCheckSymbol == null) {
        break missingId;
      }

      id = R.id.rl_english;
      RelativeLayout rlEnglish = ViewBindings.findChildViewById(rootView, id);
      if (rlEnglish == null) {
        break missingId;
      }

      id = R.id.rl_mandarin;
      RelativeLayout rlMandarin = ViewBindings.findChildViewById(rootView, id);
      if (rlMandarin == null) {
        break missingId;
      }

      id = R.id.tv_achieve;
      TextView tvAchieve = ViewBindings.findChildViewById(rootView, id);
      if (tvAchieve == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // All nine children were found. The cast still throws ClassCastException if rootView is not
      // a LinearLayout.
      return new DialogRecordSetBinding((LinearLayout) rootView, gap, ivEnglish, ivMandarin,
          ivSymbol, rlCheckSymbol, rlEnglish, rlMandarin, tvAchieve, tvCancel);
    }
    // Converts the numeric id of the first missing view into its resource name for the message. An
    // id unknown to these resources throws from getResourceName instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
