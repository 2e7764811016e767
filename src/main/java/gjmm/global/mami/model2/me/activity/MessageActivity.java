/*
 * Shows the message home screen with two rows: received likes and comments, and online customer
 * service. Both rows are filled from MessagePresenter.getMsgHome through the msgHome callback. The
 * service row's unread badge is fed by the stored kf_msg_count when data arrives and by a local
 * broadcast on kf_msgAction. The receiver and a Unicorn unread listener are registered in initView
 * and removed in onDestroy, so the two places must stay paired. Opening the service chat first
 * pushes the stored user id, name and avatar options to Unicorn, then resets the stored count.
 */
package gjmm.global.mami.model2.me.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;
import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.UnreadCountChangeListener;
import com.qiyukf.unicorn.api.YSFOptions;
import com.qiyukf.unicorn.api.YSFUserInfo;

import gjmm.global.comodule.utils.PreferenceUtils;
import gjmm.global.mami.app.BaseActivity;
import gjmm.global.mami.model2.me.model.MessageModel;
import gjmm.global.mami.model2.me.model.ReceiveCommentModel;
import gjmm.global.mami.model2.me.presenter.MessagePresenter;
import gjmm.global.mami.model2.me.qiyu.QiyuUserModel;
import gjmm.global.mami.model2.me.qiyu.YSFOptionsCache;
import gjmm.global.mami.model2.me.view.MessageView;
import gjmm.global.mami.receiver.QiyuChatCallBack;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;
import gjmm.yicaoting.qidu.databinding.MessageActivityBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MessageActivity extends BaseActivity implements MessageView, View.OnClickListener {
    private MessageActivityBinding binding;
    private UnreadCountChangeListener listener;
    /**
     * Kept as a field so onDestroy can unregister the same instance that initView registered.
     */
    private BroadcastReceiver kfReceiver;

    public static void start(Context context) {
        Intent intent = new Intent(context, MessageActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MessageActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    public void initView() {
        listener = new QiyuChatCallBack(this);
        // Paired with addUnreadCountChangeListener(false) in onDestroy.
        addUnreadCountChangeListener(true);

        new MessagePresenter(this, this).getMsgHome();

        binding.back.setOnClickListener(this);
        binding.rlComment.setOnClickListener(this);
        binding.rlKefu.setOnClickListener(this);
        LocalBroadcastManager.getInstance(MessageActivity.this).registerReceiver(kfReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A missing extra reads as 0 and hides the badge. INVISIBLE keeps the badge's
                // layout space.
                int num = intent.getIntExtra("kf_msg", 0);
                if (num > 0) {
                    binding.tvNum2.setText("" + num);
                    binding.tvNum2.setVisibility(View.VISIBLE);
                } else {
                    binding.tvNum2.setVisibility(View.INVISIBLE);
                }
            }
        }, new IntentFilter("kf_msgAction"));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        addUnreadCountChangeListener(false);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(kfReceiver);
    }

    @Override
    public void msgHome(MessageModel messageModel) {
        // Only code 1 with a non-empty list updates the view. Other responses leave the rows as
        // laid out.
        if (messageModel.code == 1) {
            if (messageModel.data != null && messageModel.data.size() > 0) {
                for (int i = 0; i < messageModel.data.size(); i++) {
                    // Index 0 fills the likes-and-comments row and index 1 the service row.
                    // Entries beyond the second are skipped.
                    switch (i) {
                        case 0:
                            Glide.with(binding.ivPic).load(messageModel.data.get(i).img).circleCrop().into(binding.ivPic);
                            binding.tvName.setText(messageModel.data.get(i).title);
                            if (!TextUtils.isEmpty(messageModel.data.get(i).desc)) {
                                binding.tvDes.setVisibility(View.VISIBLE);
                            } else {
                                binding.tvDes.setVisibility(View.GONE);
                            }
                            binding.tvDes.setText(messageModel.data.get(i).desc);

                            // The server count drives this badge, which is hidden with GONE at
                            // zero.
                            if (messageModel.data.get(i).count > 0) {
                                binding.tvNum.setText("" + messageModel.data.get(i).count);
                                binding.tvNum.setVisibility(View.VISIBLE);
                            } else {
                                binding.tvNum.setVisibility(View.GONE);
                            }

                            break;

                        case 1:
                            Glide.with(binding.ivPic2).load(messageModel.data.get(i).img).circleCrop().into(binding.ivPic2);
                            binding.tvName2.setText(messageModel.data.get(i).title);
                            if (!TextUtils.isEmpty(messageModel.data.get(i).desc)) {
                                binding.tvDes2.setVisibility(View.VISIBLE);
                            } else {
                                binding.tvDes2.setVisibility(View.GONE);
                            }
                            binding.tvDes2.setText(messageModel.data.get(i).desc);
                            // The service row's time comes from the last Unicorn message, not from
                            // the server entry. When queryLastMessage returns null, the time is
                            // blanked.
                            IMMessage imMessage = Unicorn.queryLastMessage();
                            if (imMessage != null) {
                                // getTime is passed as text with a null format, so timeStamp2Date
                                // uses its default pattern.
                                binding.tvTime2.setText(timeStamp2Date(imMessage.getTime() + "", null));
                            } else {
                                binding.tvTime2.setText("");
                            }

                            // Reads the stored count. The broadcast receiver in initView updates
                            // only the badge, not this stored value.
                            int num = PreferenceUtils.getInt(this, "kf_msg_count");
                            if (num > 0) {
                                binding.tvNum2.setText(num + "");
                                binding.tvNum2.setVisibility(View.VISIBLE);
                            } else {
                                binding.tvNum2.setVisibility(View.INVISIBLE);
                            }

                            break;
                    }
                }

            }
        }
    }

    @Override
    public void receiveComment(ReceiveCommentModel receiveCommentModel) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onClick(View v) {
        if (Utils.isFastDoubleClick()) return;
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;

            case R.id.rl_comment:
                //收到的赞评
                ReceiveCommentActivity.start(this);
                break;

            case R.id.rl_kefu:
                //客服服务
                openChat();
                // Resets the stored count that msgHome reads, once the chat has been opened.
                PreferenceUtils.putInt(this, "kf_msg_count", 0);
                break;
        }
    }

    private void openChat() {  //聊天
        boolean isSet = PreferenceUtils.getBoolean(this, "isSetKfUser", false);
        // Reads the id and name that LoginCodeActivity.login stores after a successful login.
        String kf_user_id = PreferenceUtils.getString(this, "kf_user_id");
        String kf_user_name = PreferenceUtils.getString(this, "kf_user_name");
        YSFUserInfo userInfo = new YSFUserInfo();
        userInfo.userId = kf_user_id;
        List<QiyuUserModel> list = new ArrayList<>();

        // The user data is a JSON array holding one QiyuUserModel entry under the key real_name,
        // serialized with Gson.
        list.add(new QiyuUserModel("real_name", kf_user_name));
        userInfo.data = new Gson().toJson(list);

        Unicorn.setUserInfo(userInfo);

        PreferenceUtils.putBoolean(this, "isSetKfUser", true);
        ConsultSource source = new ConsultSource("我的页面", "我的页面", "我的页面");
        // Options are updated before opening so that the avatar from options() applies to this
        // chat.
        Unicorn.updateOptions(options());
        Unicorn.openServiceActivity(this, "在线客服", source);
    }

    private void addUnreadCountChangeListener(boolean flag) {
        Unicorn.addUnreadCountChangeListener(listener, flag);
    }

    private YSFOptions options() {
        YSFOptions ysfOptions;
        // A cached YSFOptions instance is reused and modified in place, so the avatar set here
        // stays on it for later users of YSFOptionsCache.
        if (YSFOptionsCache.ysfOptions != null) {
            ysfOptions = YSFOptionsCache.ysfOptions;
        } else {
            ysfOptions = new YSFOptions();
        }
        // A null or empty headurl from Hawk leaves rightAvatar as it already was.
        String headUrl = Hawk.get("headurl");

        if (!TextUtils.isEmpty(headUrl)) {
            // Values containing http are used as-is. Others are treated as a path and prefixed
            // with the fixed app host, so /a.png becomes that host followed by /a.png.
            if (headUrl.contains("http")) {
                ysfOptions.uiCustomization.rightAvatar = headUrl;
            } else {
                ysfOptions.uiCustomization.rightAvatar = "https://app.example" + headUrl;
            }
        }
        return ysfOptions;
    }


    /**
     * Long.parseLong reads the text and Date takes it as milliseconds since the epoch, so 1000
     * formats as one second past the epoch in the default time zone. Non-numeric text throws
     * NumberFormatException.
     */
    public static String timeStamp2Date(String seconds, String format) {
        // Null, empty or the literal text null all return an empty string instead of reaching
        // parseLong.
        if (seconds == null || seconds.isEmpty() || seconds.equals("null")) {
            return "";
        }
        if (format == null || format.isEmpty()) {
            format = "yyyy-MM-dd HH:mm:ss";
        }
        // A new SimpleDateFormat is built on each call, using the default locale and time zone.
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(new Date(Long.parseLong(seconds)));
    }
}
