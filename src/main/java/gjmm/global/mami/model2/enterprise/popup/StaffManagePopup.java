/*
 * Drop-down popup listing four staff categories (all, top, mid, primary) that highlights the one
 * matching the level passed to the constructor. The layout comes from getImplLayoutId. onCreate
 * looks up the four rows and their labels into public fields so the caller can attach click
 * handlers, which means those fields stay null until the popup has been created.
 */
package gjmm.global.mami.model2.enterprise.popup;

import android.content.Context;
import android.graphics.Color;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lxj.xpopup.impl.PartShadowPopupView;

import gjmm.yicaoting.qidu.R;

public class StaffManagePopup extends PartShadowPopupView {

    private final Context context;
    /**
     * Selected category: 4 is all, 3 top, 2 mid and 1 primary; any other value leaves every label
     * in the second color.
     */
    private int level;

    public RelativeLayout rl_all ,rl_top, rl_mid, rl_primary;
    public TextView tv_all, tv_top, tv_mid, tv_primary;

    public StaffManagePopup(Context context, int level) {
        super(context);
        this.context = context;
        this.level = level;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tv_all = findViewById(R.id.tv_all_staff);
        tv_top = findViewById(R.id.tv_top_staff);
        tv_mid = findViewById(R.id.tv_mid_staff);
        tv_primary = findViewById(R.id.tv_primary_staff);

        rl_all = findViewById(R.id.rl_all_staff);
        rl_top = findViewById(R.id.rl_top_staff);
        rl_mid = findViewById(R.id.rl_mid_staff);
        rl_primary = findViewById(R.id.rl_primary_staff);

        // Only the label whose level matches gets the first color and the rest get the second, so
        // for level 3 only tv_top is highlighted.
        tv_all.setTextColor(level == 4 ? Color.parseColor("#D1A570") : Color.parseColor("#666666"));
        tv_top.setTextColor(level == 3 ? Color.parseColor("#D1A570") : Color.parseColor("#666666"));
        tv_mid.setTextColor(level == 2 ? Color.parseColor("#D1A570") : Color.parseColor("#666666"));
        tv_primary.setTextColor(level == 1 ? Color.parseColor("#D1A570") : Color.parseColor("#666666"));

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.staff_manage_popup;
    }
}
