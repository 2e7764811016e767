/*
 * Binds the crop_layout screen: a RelativeLayout root holding a UCropView from the
 * com.yalantis.ucrop library, its FrameLayout container, a bottom RelativeLayout and four
 * TextViews. bind looks up seven child ids in order, stops at the first missing one and throws a
 * NullPointerException carrying that id's resource name. The eighth field needs no lookup and
 * shares its object with rootView, so changes made through either reach the same view.
 */
package gjmm.yicaoting.qidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yalantis.ucrop.view.UCropView;

import gjmm.yicaoting.qidu.R;

public final class CropLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvScale1;

  @NonNull
  public final TextView tvScale2;

  @NonNull
  public final UCropView ucrop;

  @NonNull
  public final FrameLayout ucropFrame;

  /**
   * Same instance as rootView; it is taken from the root in bind rather than found by id.
   */
  @NonNull
  public final RelativeLayout ucropPhotobox;

  private CropLayoutBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlBottom,
      @NonNull TextView tvCancel, @NonNull TextView tvOk, @NonNull TextView tvScale1,
      @NonNull TextView tvScale2, @NonNull UCropView ucrop, @NonNull FrameLayout ucropFrame,
      @NonNull RelativeLayout ucropPhotobox) {
    this.rootView = rootView;
    this.rlBottom = rlBottom;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvScale1 = tvScale1;
    this.tvScale2 = tvScale2;
    this.ucrop = ucrop;
    this.ucropFrame = ucropFrame;
    this.ucropPhotobox = ucropPhotobox;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CropLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CropLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. A null parent combined with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.crop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CropLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each lookup records its id before searching, so a break leaves id at the view that was not
    // found. This order decides which missing view is reported when several are absent.
    missingId: {
      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_scale1;
      TextView tvScale1 = ViewBindings.findChildViewById(rootView, id);
      if (tvScale1 == null) {
        break missingId;
      }

      id = R.id.tv_scale2;
      TextView tvScale2 = ViewBindings.findChildViewById(rootView, id);
      if (tvScale2 == null) {
        break missingId;
      }

      id = R.id.ucrop;
      UCropView ucrop = ViewBindings.findChildViewById(rootView, id);
      if (ucrop == null) {
        break missingId;
      }

      id = R.id.ucrop_frame;
      FrameLayout ucropFrame = ViewBindings.findChildViewById(rootView, id);
      if (ucropFrame == null) {
        break missingId;
      }

      // The photobox is the root layout itself.
      RelativeLayout ucropPhotobox = (RelativeLayout) rootView;

      // Both casts assume a RelativeLayout root; another root type throws ClassCastException
      // before any holder is built.
      return new CropLayoutBinding((RelativeLayout) rootView, rlBottom, tvCancel, tvOk, tvScale1,
          tvScale2, ucrop, ucropFrame, ucropPhotobox);
    }
    // Example: if tv_ok is missing, the block breaks right after id = R.id.tv_ok and that resource
    // name is reported. Later views such as ucrop are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
