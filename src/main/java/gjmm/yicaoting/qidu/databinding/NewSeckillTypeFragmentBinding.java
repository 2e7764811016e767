/*
 * Wraps a view tree built from new_seckill_type_fragment: a LinearLayout root with a ViewPager
 * under id vip and an XTabLayout under id xTabLayout. Both inflate overloads end in bind, which
 * finds each child in field order before the private constructor stores them, so an instance can
 * only be obtained through bind.
 */
package gjmm.yicaoting.qidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;

import gjmm.yicaoting.qidu.R;

/**
 * Holds the views of new_seckill_type_fragment. bind fails fast with a named id instead of leaving any field
 * null.
 */
public final class NewSeckillTypeFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager vip;

  @NonNull
  public final XTabLayout xTabLayout;

  private NewSeckillTypeFragmentBinding(@NonNull LinearLayout rootView, @NonNull ViewPager vip,
      @NonNull XTabLayout xTabLayout) {
    this.rootView = rootView;
    this.vip = vip;
    this.xTabLayout = xTabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewSeckillTypeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewSeckillTypeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater work out the root's layout parameters for that container,
    // while false leaves attaching to the flag below; parent must be non-null whenever
    // attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.new_seckill_type_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewSeckillTypeFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.vip;
      ViewPager vip = ViewBindings.findChildViewById(rootView, id);
      if (vip == null) {
        break missingId;
      }

      id = R.id.xTabLayout;
      XTabLayout xTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (xTabLayout == null) {
        break missingId;
      }

      // The cast runs only after both lookups pass, so a root that is not a LinearLayout fails
      // with ClassCastException instead of the missing-id message.
      return new NewSeckillTypeFragmentBinding((LinearLayout) rootView, vip, xTabLayout);
    }
    // getResourceName maps the failing int back to package:id/name form, so with xTabLayout absent
    // the message ends in id/xTabLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
