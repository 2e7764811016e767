package gjmm.global.mami.receiver;

import android.content.Context;

import com.qiyukf.unicorn.api.UnreadCountChangeListener;

import gjmm.global.comodule.utils.PreferenceUtils;
import gjmm.global.mami.app.MyApp;

/**
 * 七鱼客服未读消息数: keeps the count under "kf_msg_count", which the message list shows as the
 * service row's badge.
 */
public class QiyuChatCallBack implements UnreadCountChangeListener {
    private final Context context;

    /** context may still be null (a fragment field set before attach): the app is used then. */
    public QiyuChatCallBack(Context context) {
        this.context = context;
    }

    @Override
    public void onUnreadCountChange(int count) {
        PreferenceUtils.putInt(context != null ? context : MyApp.getApp(), "kf_msg_count", count);
    }
}
