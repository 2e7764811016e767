/*
 * Turns the music_lib_type_list layout into a binding with a back image, a list, a
 * SmartRefreshLayout and a title. inflate creates the views without attaching them, optionally
 * adds them to a parent, and hands the root to bind. bind resolves the four ids in a fixed order.
 * If all four are found it builds the binding; otherwise it throws for the first one missing.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import gjmm.yicaoting.qidu.R;

/**
 * Holds the views of music_lib_type_list. bind fails fast with a named id instead of leaving any field
 * null.
 */
public final class MusicLibTypeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvTitle;

  private MusicLibTypeListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout srl, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.recycler = recycler;
    this.srl = srl;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicLibTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicLibTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the inflated root itself, not parent. The
    // manual addView that follows gives the attached case. It requires a non-null parent.
    View root = inflater.inflate(R.layout.music_lib_type_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicLibTypeListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    missingId: {
      // The ids mix camelCase (ivBack, srl) and snake_case (tv_title), so each constant must match
      // the layout's android:id exactly. A renamed id in the XML changes or removes the R.id field
      // this line uses.
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.srl;
      // findChildViewById is generic, so its result is cast to SmartRefreshLayout at this
      // assignment. A view of another class under this id fails with ClassCastException, not with
      // the missing-id message.
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast succeeds only when the layout's root element is a LinearLayout, or a subclass of
      // one. Any other root type throws ClassCastException here, after every id has already been
      // found.
      return new MusicLibTypeListBinding((LinearLayout) rootView, ivBack, recycler, srl, tvTitle);
    }
    // Only a break reaches this point, so id is the first id in lookup order that returned null.
    // If ivBack and recycler are found but srl is not, the message names srl, and tv_title is
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
