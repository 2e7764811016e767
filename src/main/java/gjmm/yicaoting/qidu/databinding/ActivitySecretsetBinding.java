/*
 * Binds the activity_secretset layout: a RelativeLayout root, one ImageView, five RelativeLayout
 * fields and five TextView fields. inflate builds the view tree and passes its root to bind. bind
 * looks up all eleven views by ID among the root's descendants and only then calls the private
 * constructor, so every field of a returned binding is non-null. An absent view surfaces as a
 * NullPointerException naming the first missing ID, and a view of the wrong class as a
 * ClassCastException.
 */
package gjmm.yicaoting.qidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gjmm.yicaoting.qidu.R;

public final class ActivitySecretsetBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is the object given to bind, and no ID lookup is made for it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Each rl field needs a RelativeLayout under its ID in the layout. Another view class under the
   * same ID makes bind throw ClassCastException at that assignment.
   */
  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlCamera;

  @NonNull
  public final RelativeLayout rlContacts;

  @NonNull
  public final RelativeLayout rlMicrophoto;

  @NonNull
  public final RelativeLayout rlPhoto;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvContacts;

  @NonNull
  public final TextView tvMicrophoto;

  @NonNull
  public final TextView tvPhoto;

  /**
   * Private, so bind is the only way to obtain an instance, and bind calls it only after every
   * argument was found.
   */
  private ActivitySecretsetBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout rlAddress, @NonNull RelativeLayout rlCamera,
      @NonNull RelativeLayout rlContacts, @NonNull RelativeLayout rlMicrophoto,
      @NonNull RelativeLayout rlPhoto, @NonNull TextView tvAddress, @NonNull TextView tvCamera,
      @NonNull TextView tvContacts, @NonNull TextView tvMicrophoto, @NonNull TextView tvPhoto) {
    this.rootView = rootView;
    this.back = back;
    this.rlAddress = rlAddress;
    this.rlCamera = rlCamera;
    this.rlContacts = rlContacts;
    this.rlMicrophoto = rlMicrophoto;
    this.rlPhoto = rlPhoto;
    this.tvAddress = tvAddress;
    this.tvCamera = tvCamera;
    this.tvContacts = tvContacts;
    this.tvMicrophoto = tvMicrophoto;
    this.tvPhoto = tvPhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecretsetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and no attachment, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecretsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call. The parent, if any, only supplies layout
    // parameters for the root.
    View root = inflater.inflate(R.layout.activity_secretset, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. A null parent then throws NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecretsetBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // Lookups follow the constructor's parameter order. That order only decides which ID is
      // reported when several are missing: if both rl_camera and tv_photo are absent, rl_camera is
      // reported, because its lookup comes first.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.rl_address;
      RelativeLayout rlAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.rl_camera;
      RelativeLayout rlCamera = ViewBindings.findChildViewById(rootView, id);
      if (rlCamera == null) {
        break missingId;
      }

      id = R.id.rl_contacts;
      RelativeLayout rlContacts = ViewBindings.findChildViewById(rootView, id);
      if (rlContacts == null) {
        break missingId;
      }

      id = R.id.rl_microphoto;
      RelativeLayout rlMicrophoto = ViewBindings.findChildViewById(rootView, id);
      if (rlMicrophoto == null) {
        break missingId;
      }

      id = R.id.rl_photo;
      RelativeLayout rlPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rlPhoto == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_camera;
      TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tv_contacts;
      TextView tvContacts = ViewBindings.findChildViewById(rootView, id);
      if (tvContacts == null) {
        break missingId;
      }

      id = R.id.tv_microphoto;
      TextView tvMicrophoto = ViewBindings.findChildViewById(rootView, id);
      if (tvMicrophoto == null) {
        break missingId;
      }

      id = R.id.tv_photo;
      TextView tvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoto == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after all eleven
      // lookups succeeded.
      return new ActivitySecretsetBinding((RelativeLayout) rootView, back, rlAddress, rlCamera,
          rlContacts, rlMicrophoto, rlPhoto, tvAddress, tvCamera, tvContacts, tvMicrophoto,
          tvPhoto);
    }
    // For example, a missing rl_contacts gives a message ending in ":id/rl_contacts", prefixed by
    // the package part that getResourceName adds.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
