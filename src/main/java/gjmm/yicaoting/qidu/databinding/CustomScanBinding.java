/*
 * Holds the views of the custom_scan layout, whose RelativeLayout root contains a
 * DecoratedBarcodeView from the com.journeyapps barcode scanner library together with image and
 * text views. Both inflate overloads hand the new tree to bind. bind resolves seven ids in a fixed
 * order and returns a holder only when every one resolves. The first absent id ends the search and
 * is reported by resource name in a NullPointerException.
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

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import gjmm.yicaoting.qidu.R;

public final class CustomScanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView album;

  @NonNull
  public final ImageView back;

  @NonNull
  public final DecoratedBarcodeView dbvCustom;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final TextView tvLight;

  @NonNull
  public final TextView tvScanText;

  /**
   * Typed as a plain View, so callers get no widget-specific methods without casting.
   */
  @NonNull
  public final View v;

  private CustomScanBinding(@NonNull RelativeLayout rootView, @NonNull TextView album,
      @NonNull ImageView back, @NonNull DecoratedBarcodeView dbvCustom,
      @NonNull ImageView ivLight, @NonNull TextView tvLight, @NonNull TextView tvScanText,
      @NonNull View v) {
    this.rootView = rootView;
    this.album = album;
    this.back = back;
    this.dbvCustom = dbvCustom;
    this.ivLight = ivLight;
    this.tvLight = tvLight;
    this.tvScanText = tvScanText;
    this.v = v;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomScanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created without container layout params and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching is done by hand. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.custom_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomScanBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // id is assigned before each search, so breaking out leaves it naming the view that was not
    // found.
    missingId: {
      id = R.id.album;
      TextView album = ViewBindings.findChildViewById(rootView, id);
      if (album == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.dbv_custom;
      DecoratedBarcodeView dbvCustom = ViewBindings.findChildViewById(rootView, id);
      if (dbvCustom == null) {
        break missingId;
      }

      id = R.id.iv_light;
      ImageView ivLight = ViewBindings.findChildViewById(rootView, id);
      if (ivLight == null) {
        break missingId;
      }

      id = R.id.tv_light;
      TextView tvLight = ViewBindings.findChildViewById(rootView, id);
      if (tvLight == null) {
        break missingId;
      }

      id = R.id.tv_scan_text;
      TextView tvScanText = ViewBindings.findChildViewById(rootView, id);
      if (tvScanText == null) {
        break missingId;
      }

      // This is the last lookup, and every field is required, so a layout lacking only this view
      // still fails.
      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // Assumes a RelativeLayout root; another root type throws ClassCastException here.
      return new CustomScanBinding((RelativeLayout) rootView, album, back, dbvCustom, ivLight,
          tvLight, tvScanText, v);
    }
    // Example: if iv_light is missing, id stays R.id.iv_light, and tv_light, tv_scan_text and v
    // are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
