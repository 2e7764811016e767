/*
 * Handles the customer-service SDK's permission-request event by first showing a HintPopup that
 * explains why a permission is needed, and requesting it through PermissionUtils only after the
 * user taps OK. A list with one permission gets a message chosen by permission type. A list with
 * two gets a fixed camera-and-microphone message, and both are requested together. A null list, or
 * a list of any other size, shows nothing.
 */
package gjmm.global.mami.app;

import android.Manifest;
import android.content.Context;
import android.widget.TextView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.qiyukf.unicorn.api.event.EventCallback;
import com.qiyukf.unicorn.api.event.UnicornEventBase;
import com.qiyukf.unicorn.api.event.entry.RequestPermissionEventEntry;

import gjmm.global.comodule.permission.PermissionUtils;
import gjmm.global.mami.model2.dialog.HintPopup;
import gjmm.yicaoting.qidu.R;

/**
 * 客服 SDK 请求权限时，先弹窗说明用途，用户确认后再申请权限
 */
public class DemoRequestPermissionEvent implements UnicornEventBase<RequestPermissionEventEntry> {
    @Override
    public void onEvent(RequestPermissionEventEntry requestPermissionEventEntry, Context context, EventCallback<RequestPermissionEventEntry> callback) {
        // A null list ends the event with no popup and no request.
        if (requestPermissionEventEntry.getPermissionList() != null) {
            if (requestPermissionEventEntry.getPermissionList().size() == 1) {
                // Stays empty when the single permission is none of the three cases below; the
                // popup then shows no explanation, but OK still requests the permission.
                String title = "";
                // Only the first entry exists in this branch, since the size is exactly one.
                String permission = requestPermissionEventEntry.getPermissionList().get(0);
                switch (permission) {
                    case Manifest.permission.CAMERA:
                        title = "请允许示例应用获取相机权限，用于拍摄照片发送客服";
                        break;
                    case Manifest.permission.RECORD_AUDIO:
                        title = "请允许示例应用获取麦克风权限，用于发送语音给客服";
                        break;
                    case Manifest.permission.READ_EXTERNAL_STORAGE:
                        title = "请允许示例应用获取存储权限，用于获取相机照片发送客服";
                        break;
                }

                // A new HintPopup is built for each event; its layout must contain tv_title,
                // tv_cancel and tv_ok, which onCreated looks up.
                HintPopup hintPopup = new HintPopup(context);
                // Copied into an effectively final local because title is reassigned in the
                // switch, and the anonymous callback can only capture effectively final variables.
                String finalTitle = title;
                // The popup slides in from the bottom with a fade.
                new XPopup.Builder(context)
                        .setPopupCallback(new XPopupCallback() {
                            // Runs once the popup view exists, so the layout's title and buttons
                            // can be found and filled here.
                            @Override
                            public void onCreated(BasePopupView popupView) {
                                TextView tv_title = popupView.findViewById(R.id.tv_title);
                                TextView tv_cancel = popupView.findViewById(R.id.tv_cancel);
                                TextView tv_ok = popupView.findViewById(R.id.tv_ok);

                                tv_title.setText(finalTitle);
                                tv_cancel.setTextColor(context.getResources().getColor(R.color.text_color_66));
                                tv_ok.setTextColor(context.getResources().getColor(R.color.text_color_gold));
                                // Cancel only closes the popup; no permission is requested.
                                tv_cancel.setOnClickListener(v -> popupView.dismiss());
                                tv_ok.setOnClickListener(v -> {
                                    // The popup closes before the request starts, which uses an
                                    // empty rationale and request code 0.
                                    popupView.dismiss();
                                    PermissionUtils.requestPermissions(context, "", 0,
                                            requestPermissionEventEntry.getPermissionList().get(0));
                                });
                            }

                            // The remaining callbacks take no action; all wiring happens in
                            // onCreated.
                            @Override
                            public void onShow(BasePopupView popupView) {

                            }

                            @Override
                            public void onDismiss(BasePopupView popupView) {

                            }

                            @Override
                            public boolean onBackPressed(BasePopupView popupView) {
                                // Returns false so the back press is not reported as consumed by
                                // this callback.
                                return false;
                            }

                            @Override
                            public void onKeyBoardStateChanged(BasePopupView popupView, int i) {

                            }

                            @Override
                            public void onDrag(BasePopupView popupView, int i, float v, boolean b) {

                            }

                            @Override
                            public void onClickOutside(BasePopupView popupView) {

                            }

                            @Override
                            public void beforeShow(BasePopupView popupView) {

                            }

                            @Override
                            public void beforeDismiss(BasePopupView popupView) {

                            }
                        })
                        .popupAnimation(PopupAnimation.TranslateAlphaFromBottom)
                        .asCustom(hintPopup)
                        .show();
            } else if (requestPermissionEventEntry.getPermissionList().size() == 2) {
                // The message always names camera and microphone, whatever the two entries are.
                HintPopup hintPopup = new HintPopup(context);
                new XPopup.Builder(context)
                        .setPopupCallback(new XPopupCallback() {
                            @Override
                            public void onCreated(BasePopupView popupView) {
                                TextView tv_title = popupView.findViewById(R.id.tv_title);
                                TextView tv_cancel = popupView.findViewById(R.id.tv_cancel);
                                TextView tv_ok = popupView.findViewById(R.id.tv_ok);

                                tv_title.setText("请允许示例应用获取相机和麦克风权限，用于拍摄视频发送客服");
                                tv_cancel.setTextColor(context.getResources().getColor(R.color.text_color_66));
                                tv_ok.setTextColor(context.getResources().getColor(R.color.text_color_gold));
                                tv_cancel.setOnClickListener(v -> popupView.dismiss());
                                tv_ok.setOnClickListener(v -> {
                                    popupView.dismiss();
                                    // Both permissions are requested in one call, in list order.
                                    PermissionUtils.requestPermissions(context, "", 0,
                                            requestPermissionEventEntry.getPermissionList().get(0),
                                            requestPermissionEventEntry.getPermissionList().get(1));
                                });
                            }

                            @Override
                            public void onShow(BasePopupView popupView) {

                            }

                            @Override
                            public void onDismiss(BasePopupView popupView) {

                            }

                            @Override
                            public boolean onBackPressed(BasePopupView popupView) {
                                return false;
                            }

                            @Override
                            public void onKeyBoardStateChanged(BasePopupView popupView, int i) {

                            }

                            @Override
                            public void onDrag(BasePopupView popupView, int i, float v, boolean b) {

                            }

                            @Override
                            public void onClickOutside(BasePopupView popupView) {

                            }

                            @Override
                            public void beforeShow(BasePopupView popupView) {

                            }

                            @Override
                            public void beforeDismiss(BasePopupView popupView) {

                            }
                        })
                        .popupAnimation(PopupAnimation.TranslateAlphaFromBottom)
                        .asCustom(hintPopup)
                        .show();
            }
        }
    }
}
