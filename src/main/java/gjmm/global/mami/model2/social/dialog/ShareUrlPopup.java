/*
 * Shows a popup with a book share card built from a ShareBean: the name, the title and a rounded
 * cover image. It offers three actions: send the share URL as a web page to a WX chat session,
 * post it to the WX timeline, or copy it to the clipboard. onCreate sets this popup's own onClick
 * on all four clickable views, and onClick drops rapid repeat taps and then routes by view id.
 * Both send actions go through doShare, which dismisses the popup and builds a request for the
 * app-wide WX API object to send. A null bean leaves the card blank, and the three actions then do
 * nothing beyond the dismiss that doShare performs.
 */
package gjmm.global.mami.model2.social.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lxj.xpopup.core.BasePopupView;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import gjmm.global.mami.app.MyApp;
import gjmm.global.mami.model2.social.model.ShareDynamicBean;
import gjmm.global.mami.ui.RoundTransformation5;
import gjmm.global.mami.utils.ToastUtils2;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;
import gjmm.yicaoting.qidu.wxapi.Util;

import java.util.Objects;

public class ShareUrlPopup extends BasePopupView implements View.OnClickListener {
    /**
     * Kept for the click handlers, which need it for the clipboard service, the logo resource and
     * the toast.
     */
    private Context context;
    /**
     * May be null; every read in this class is guarded by a null check first.
     */
    private ShareDynamicBean.DataBean.ShareBean shareBean;

    public ShareUrlPopup(Context context, ShareDynamicBean.DataBean.ShareBean bean) {
        super(context);
        this.context = context;
        shareBean = bean;
    }

    @Override
    protected int getInnerLayoutId() {
        return R.layout.share_url_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvName = findViewById(R.id.tvName);
        TextView tvdes = findViewById(R.id.tvdes);
        ImageView ivBook = findViewById(R.id.ivBook);
        View share_wx = findViewById(R.id.share_wx);
        View share_friend = findViewById(R.id.share_friend);
        View share_url = findViewById(R.id.share_url);
        // The close icon, the two send buttons and the copy button all share the one onClick
        // below, which tells them apart by view id.
        findViewById(R.id.ivClose).setOnClickListener(this);
        share_wx.setOnClickListener(this);
        share_friend.setOnClickListener(this);
        share_url.setOnClickListener(this);

        if (shareBean != null) {
            tvName.setText(shareBean.book_name);
            tvdes.setText(shareBean.book_title);
            Glide.with(ivBook).load(shareBean.image).apply(new RequestOptions().transform(new RoundTransformation5())).into(ivBook);
        }
    }

    @Override
    public void onClick(View view) {
        // Taps that Utils.isFastDoubleClick rejects are dropped, so a double tap cannot send two
        // share requests.
        if (!Utils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.ivClose:
                    dismiss();
                    break;
                case R.id.share_wx:
                    // The index picks the target: 0 is the chat session and 1 is the timeline;
                    // doShare ignores any other value.
                    doShare(0);
                    break;
                case R.id.share_friend:
                    doShare(1);
                    break;
                case R.id.share_url:
                    // An empty or missing URL makes the tap do nothing, and the popup stays open,
                    // unlike the send actions, which always dismiss.
                    if (shareBean != null && !TextUtils.isEmpty(shareBean.share_url)) {
                        copyTextToClipboard(shareBean.share_url);
                    }
                    break;
            }
        }
    }

    private void copyTextToClipboard(String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // "playerId" is only the label of the clip; the clipboard content is the given text.
        ClipData clip = ClipData.newPlainText("playerId", text);
        // If the system returns no clipboard service, requireNonNull throws instead of skipping
        // the copy silently.
        Objects.requireNonNull(clipboard).setPrimaryClip(clip);
        ToastUtils2.show(context, "已复制到剪贴板");
    }

    private void doShare(int index) {
        // The popup is dismissed before the bean is checked, so a send tap always closes it, even
        // when nothing is sent.
        dismiss();
        if (shareBean != null) {
            // The two branches build the same message and differ only in the transaction tag and
            // the scene.
            if (index == 0) {
                WXWebpageObject webpage = new WXWebpageObject();
                webpage.webpageUrl = shareBean.share_url;
                WXMediaMessage msg = new WXMediaMessage(webpage);
                msg.title = shareBean.book_name;
                msg.description = shareBean.book_title;
                // The thumbnail is always the app logo resource, not the book cover that onCreate
                // loaded into ivBook.
                Bitmap thumb = BitmapFactory.decodeResource(context.getResources(), R.mipmap.logo);
                msg.thumbData = Util.bmpToByteArray(thumb, 100, true);

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = "webpage";
                req.message = msg;
                // The session scene delivers the page to a chat, while the other branch uses the
                // timeline scene.
                req.scene = SendMessageToWX.Req.WXSceneSession;
                MyApp.getApp().getWXApi().sendReq(req);
            } else if (index == 1) {
                WXWebpageObject webpage = new WXWebpageObject();
                webpage.webpageUrl = shareBean.share_url;
                WXMediaMessage msg = new WXMediaMessage(webpage);
                msg.title = shareBean.book_name;
                msg.description = shareBean.book_title;
                Bitmap thumb = BitmapFactory.decodeResource(context.getResources(), R.mipmap.logo);
                msg.thumbData = Util.bmpToByteArray(thumb, 100, true);

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = "webpagefriends";
                req.message = msg;
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
                MyApp.getApp().getWXApi().sendReq(req);
            }
        }
    }
}
