/*
 * Hosts a two-tab staff screen whose content area (fl_staff_position) holds either a StaffFragment
 * or a StaffPositionFragment, swapped with hide/show rather than replaced. The staff tab doubles
 * as a dropdown: tapping it while already active toggles a StaffManagePopup whose rows pick a
 * member level, relabel the tab and make the staff fragment reload for that level. The tab and
 * popup logic shares three flags: showStaff for the active tab, showPopup for whether the dropdown
 * is open, and level for the current filter. initView must run showFragment(0) before any level
 * change, because resetLevel calls staffFragment directly.
 */
package gjmm.global.mami.model2.enterprise.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

import gjmm.global.mami.app.BaseActivity;
import gjmm.global.mami.model2.enterprise.fragment.StaffFragment;
import gjmm.global.mami.model2.enterprise.fragment.StaffPositionFragment;
import gjmm.global.mami.model2.enterprise.popup.StaffManagePopup;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;

public class StaffManageActivity extends BaseActivity implements View.OnClickListener {

    private RelativeLayout rl_manage,rl_position;
    private TextView tv_manage,tv_position;
    private ImageView iv_arrow;
    private View line0,line1;
    private FrameLayout fl_staff_position;
    StaffFragment staffFragment;
    StaffPositionFragment positionFragment;
    /**
     * True while the staff tab is active; a tap on rl_manage opens the dropdown only in this
     * state, otherwise it just switches tabs.
     */
    Boolean showStaff = true;
    /**
     * Current level filter, passed to each new popup and to the staff fragment; 4 matches the
     * rl_all row in resetLevel.
     */
    private int level = 4;
    /**
     * Tracks whether the dropdown is open, so the same tab tap can open or close it and the arrow
     * icon can follow.
     */
    private Boolean showPopup = false;
    private StaffManagePopup popup;

    public static void start(Context context) {
        Intent it = new Intent(context, StaffManageActivity.class);
        context.startActivity(it);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.staff_manage_activity);
        initView();
    }

    private void initView(){
        ImageView backView=findViewById(R.id.back);
        rl_manage=findViewById(R.id.rl_staff_manage);
        rl_position=findViewById(R.id.rl_staff_position);
        tv_manage=findViewById(R.id.tv_staff_manage);
        tv_position=findViewById(R.id.tv_staff_position);
        iv_arrow=findViewById(R.id.iv_staff_manage);
        line0=findViewById(R.id.v_bot_line);
        line1=findViewById(R.id.v_bot_line1);
        fl_staff_position=findViewById(R.id.fl_staff_position);

        rl_manage.setOnClickListener(this);
        rl_position.setOnClickListener(this);

        backView.setOnClickListener(view -> {
            if (!Utils.isFastDoubleClick()) {
                finish();
                outanim();
            }
        });
        // Opens on the staff tab, which also creates staffFragment so resetLevel can use it later.
        showFragment(0);
    }

    @Override
    public void onClick(View view) {
        // Repeated taps that Utils.isFastDoubleClick() flags are dropped before either tab handler
        // runs.
        if (!Utils.isFastDoubleClick()) {
            switch (view.getId()){
                case R.id.rl_staff_manage:
                    showMenuPop();
                    break;
                case R.id.rl_staff_position:
                    showPositionGroup();
                    break;
            }
        }
    }


    private void showMenuPop(){
        // From the position tab, the first tap only switches back to the staff tab and does not
        // open the dropdown.
        if(!showStaff){
            showStaff = true;
            line0.setVisibility(View.VISIBLE);
            line1.setVisibility(View.GONE);
            showFragment(0);
            return;
        }
        if(!showPopup){
            showPopup = true;
            // showPopup is set before this call so the arrow shows the open-state image.
            resetArrowImg();
            // A fresh popup is built for each opening with the current level, and
            // isDestroyOnDismiss(true) discards it on close.
            popup = new StaffManagePopup(this,level);
            new XPopup.Builder(this)
                    .setPopupCallback(new XPopupCallback() {
                        @Override
                        public void onShow(BasePopupView popupView) {

                        }

                        @Override
                        public void onDismiss(BasePopupView popupView) {

                        }

                        @Override
                        public void onCreated(BasePopupView popupView) {
                            // Row listeners are attached in onCreated, once the popup's views
                            // exist; for example rl_top calls resetLevel(3, …), refreshing the
                            // staff list for level 3.
                            popup.rl_all.setOnClickListener(v -> resetLevel(4,"全部成员管理"));
                            popup.rl_top.setOnClickListener(v -> resetLevel(3,"高层成员管理"));
                            popup.rl_mid.setOnClickListener(v -> resetLevel(2,"中层成员管理"));
                            popup.rl_primary.setOnClickListener(v -> resetLevel(1,"基层成员管理"));
                        }

                        @Override
                        public void beforeShow(BasePopupView popupView) {

                        }

                        @Override
                        public void beforeDismiss(BasePopupView popupView) {
                            // Runs however the popup closes, including outside taps or back, so
                            // the flag and arrow never stay in the open state.
                            showPopup = false;
                            resetArrowImg();
                        }

                        @Override
                        public boolean onBackPressed(BasePopupView popupView) {
                            return false;
                        }

                        @Override
                        public void onKeyBoardStateChanged(BasePopupView popupView, int height) {

                        }

                        @Override
                        public void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft) {

                        }

                        @Override
                        public void onClickOutside(BasePopupView popupView) {

                        }
                    })
                    .atView(rl_manage)
                    .isLightStatusBar(true)
                    .popupPosition(PopupPosition.Bottom)
                    .animationDuration(500)
                    .isDestroyOnDismiss(true)
                    .asCustom(popup)
                    .show();
        }else{
            // Second tap while open closes the dropdown.
            showPopup = false;
            popup.dismiss();
        }
    }

    private void showPositionGroup(){
        // Does nothing if the position tab is already active; otherwise an open dropdown is closed
        // first so it cannot remain over the other tab.
        if(showStaff){
            if(showPopup){
                showPopup = false;
                popup.dismiss();
            }
            showStaff = false;
            line0.setVisibility(View.GONE);
            line1.setVisibility(View.VISIBLE);
            showFragment(1);
        }
    }

    private void hideFragment(FragmentTransaction transaction) {
        if (staffFragment!= null)
            transaction.hide(staffFragment);
        if (positionFragment != null)
            transaction.hide(positionFragment);
    }

    /**
     * Index 0 shows the staff fragment and any other index shows the position fragment; each
     * fragment is created and added once, then only shown or hidden.
     */
    private void showFragment(int index) {
        // Looking fragments up by tag reuses instances the FragmentManager restored after
        // recreation instead of adding duplicates.
        if (staffFragment == null)
            staffFragment = (StaffFragment) getSupportFragmentManager().findFragmentByTag("staff");
        if (positionFragment == null)
            positionFragment = (StaffPositionFragment) getSupportFragmentManager().findFragmentByTag("position");
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Both fragments are hidden first, so only the selected one stays visible after the
        // commit.
        hideFragment(transaction);
        switch(index){
            case 0:
                if (staffFragment == null){
                    staffFragment = new StaffFragment();
                    transaction.add(R.id.fl_staff_position, staffFragment, "staff");
                }else {
                    transaction.show(staffFragment);
                }
                break;
            default:
                if (positionFragment == null){
                    positionFragment = new StaffPositionFragment();
                    transaction.add(R.id.fl_staff_position, positionFragment, "position");
                }else {
                    transaction.show(positionFragment);
                }
                break;
        }
        // Commits even if the activity state was already saved, accepting that this change may be
        // lost rather than throwing.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Applies a dropdown row: stores the level, shows its label on the tab, closes the popup and
     * reloads the staff fragment with the new level.
     */
    private void resetLevel(int id,String str){
        level = id;
        tv_manage.setText(str);
        showPopup = false;
        resetArrowImg();
        popup.dismiss();
        // staffFragment is non-null here because the popup only opens after showFragment(0)
        // created it.
        staffFragment.refreshStaffAdapter(level);
    }

    private void resetArrowImg(){
        // Callers set showPopup before calling, since the icon is chosen only from that flag: open
        // shows arrow_down1, closed shows arrow_up1.
        if(showPopup){
            iv_arrow.setImageResource(R.mipmap.arrow_down1);
        }else{
            iv_arrow.setImageResource(R.mipmap.arrow_up1);
        }
    }

}
