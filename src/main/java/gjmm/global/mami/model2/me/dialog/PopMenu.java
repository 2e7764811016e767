/*
 * A full-screen popup with two menu entries over the given activity. Each entry first checks
 * Utils.isFastDoubleClick to drop repeated taps, then dismisses the popup and opens its screen: an
 * in-app article page or the VIP experience screen. A tap on the main layout or a loss of focus
 * also dismisses it.
 */
package gjmm.global.mami.model2.me.dialog;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.jakewharton.rxbinding.view.RxView;

import gjmm.global.mami.model2.home.activity.ArticleActivity;
import gjmm.global.mami.model2.me.activity.VipExperienceActivity;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;

public class PopMenu extends PopupWindow {

  public PopMenu(Activity activity) {
    super(activity);
    View contentView = LayoutInflater.from(activity).inflate(R.layout.vip_pop_menu, null);
    View menu0 = contentView.findViewById(R.id.menu_0);
    View menu1 = contentView.findViewById(R.id.menu_1);
    menu0.setOnClickListener(v -> {
      if (!Utils.isFastDoubleClick()) {
        dismiss();
        ArticleActivity.start(activity, "https://app.example/index/article?id=12", false);
      }
    });
    menu1.setOnClickListener(v -> {
      if (!Utils.isFastDoubleClick()) {
        dismiss();
        VipExperienceActivity.start(activity);
      }
    });
    setContentView(contentView);
    setWidth(WindowManager.LayoutParams.MATCH_PARENT);
    // The status bar and navigation bar heights are added to the screen height so the popup also
    // covers those bars.
    setHeight(Utils.getScreenHeight(activity) + Utils.getStatusBarHeight(activity) + Utils.getNavigationBarHeight(activity));
    // An alpha of 0x0d gives a faint dark tint behind the menu.
    setBackgroundDrawable(new ColorDrawable(0x0d000000));
    getContentView().setOnFocusChangeListener((v, hasFocus) -> {
      //如果焦点丢失，则将其掐死
      if (!hasFocus) dismiss();
    });
    RxView.clicks(contentView.findViewById(R.id.pop_menu_layout_main)).subscribe(
        aVoid -> {
          dismiss();
        });
  }
}
