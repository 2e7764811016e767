/*
 * A centered XPopup that shows a VIP promotion image loaded by Glide from the given string. It
 * also has a close icon and a button area, and both dismiss it. onCreate sizes the image and the
 * button from the screen width, so the layout scales with the device.
 */
package gjmm.global.mami.model2.me.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.core.CenterPopupView;

import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;

public class VipPopup extends CenterPopupView {

  private final Context context;
  private final String img;

  public VipPopup(Context context, String img) {
    super(context);
    this.context = context;
    this.img = img;
  }

  @Override
  protected int getImplLayoutId() {
    return R.layout.vip_popup;
  }

  @Override
  protected void onCreate() {
    super.onCreate();
    ImageView ivBg = findViewById(R.id.iv_bg);
    ImageView ivClose = findViewById(R.id.iv_close);
    View viewBtn = findViewById(R.id.view_btn);

    // The image is 73% of the screen width, and its height is the width divided by 0.84. For
    // example, a 1080px screen gives a width of 788 and a height of 938.
    int width = (int) (Utils.getScreenWidth(context) * 0.73);
    int height = (int) (width / 0.84);
    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivBg.getLayoutParams();
    layoutParams.width = width;
    layoutParams.height = height;
    ivBg.setLayoutParams(layoutParams);

    RelativeLayout.LayoutParams layoutParams2= (RelativeLayout.LayoutParams) viewBtn.getLayoutParams();
    // The button area is 45dp narrower than the image and 13.5% of its height tall, and it sits
    // 7.3% of the height above the bottom. With a height of 938 that is 126px tall and 68px up.
    layoutParams2.width = width - Utils.dip2px(context, 45.0F);
    layoutParams2.height = (int) (height * 0.135);
    layoutParams2.bottomMargin = (int) (height * 0.073);
    viewBtn.setLayoutParams(layoutParams2);

    viewBtn.setOnClickListener(v -> dismiss());
    ivClose.setOnClickListener(v -> dismiss());

    // centerCrop fills the computed box, cropping the image if its ratio differs.
    Glide.with(ivBg).load(img).centerCrop().into(ivBg);
  }
}
