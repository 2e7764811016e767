/*
 * Shows share actions for one dynamic, identified by id, in a bottom sheet. On create, it hides
 * the report entry, shows delete only for the user's own item, routes every button to onClick, and
 * fetches share data through SharePresenter.getDynamicShare(id). onClick ignores taps that
 * Utils.isFastDoubleClick flags. It sends WeChat webpage messages built from the fetched url,
 * title and content, copies the url, or confirms deletion with a TipsDialog before notifying
 * itemClickListener. The QQ and Qzone entries take taps but do nothing.
 */
package gjmm.global.mami.model2.social.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;

import com.lxj.xpopup.core.BottomPopupView;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import gjmm.global.mami.app.MyApp;
import gjmm.global.mami.model2.home.dialog.TipsDialog;
import gjmm.global.mami.model2.home.dialog.TipsDialogClick;
import gjmm.global.mami.model2.release.view.MyItemClickListener;
import gjmm.global.mami.model2.social.model.ShareDynamicBean;
import gjmm.global.mami.model2.social.presenter.SharePresenter;
import gjmm.global.mami.model2.social.view.ShareView;
import gjmm.global.mami.utils.ToastUtils2;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;
import gjmm.yicaoting.qidu.wxapi.Util;

import java.util.Objects;

public class SharePopup extends BottomPopupView implements View.OnClickListener {
    private boolean isMyself;
    private View shareDelete;
    private Context context;
    /**
     * The dynamic's id, used only for the share-data request in onCreate.
     */
    private int id;
    private String shareImageUrl;
    private String shareUrl;
    private String shareTitle;
    private String shareContent;
    private String photo;
    private String name;
    private String picture_left;
    private String picture_right;
    private String picture_btext;

    private MyItemClickListener itemClickListener;

    public SharePopup(Context context, boolean isMyself, MyItemClickListener itemClickListener, int id) {
        super(context);
        this.context = context;
        this.isMyself = isMyself;
        this.id = id;
        this.itemClickListener = itemClickListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();


        View shareWX = findViewById(R.id.share_wx);
        View shareFriend = findViewById(R.id.share_friend);
        View shareQQ = findViewById(R.id.share_qq);
        View shareQzone = findViewById(R.id.share_qzone);
        View sharePic = findViewById(R.id.share_pic);
        View shareReport = findViewById(R.id.share_report);
        View share_url = findViewById(R.id.share_url);
        shareDelete = findViewById(R.id.share_delete);

        // Report stays hidden even though it still gets a click listener below; onClick has no
        // branch for it either.
        shareReport.setVisibility(View.GONE);

        if (isMyself) {
            shareDelete.setVisibility(View.VISIBLE);
        } else {
            shareDelete.setVisibility(View.GONE);
        }
        shareWX.setOnClickListener(this);
        shareFriend.setOnClickListener(this);
        shareQQ.setOnClickListener(this);
        shareQzone.setOnClickListener(this);
        sharePic.setOnClickListener(this);
        shareReport.setOnClickListener(this);
        shareDelete.setOnClickListener(this);
        share_url.setOnClickListener(this);
        new SharePresenter(context, new ShareView() {
            @Override
            public void getShareDynamicBean(ShareDynamicBean bean) {
                // A response is used only when code is 1 and both data and share are present. Each
                // share field overwrites its value only when non-empty, so values set earlier
                // through the public setters survive an empty response field.
                if (bean.code == 1 && bean.data != null && bean.data.share != null) {
                    photo = bean.data.share.user_photo;
                    name = bean.data.share.user_name;

                    if (!TextUtils.isEmpty(bean.data.share.share_url))
                        setShareUrl(bean.data.share.share_url);
                    if (!TextUtils.isEmpty(bean.data.share.share_title))
                        setShareTitle(bean.data.share.share_title);
                    if (!TextUtils.isEmpty(bean.data.share.share_img))
                        setShareImageUrl(bean.data.share.share_img);
                    if (!TextUtils.isEmpty(bean.data.share.share_content))
                        setShareContent(bean.data.share.share_content);
                }
            }

            @Override
            public void showLoading() {

            }

            @Override
            public void hideLoading() {

            }
        }).getDynamicShare(id);
    }

    /**
     * Only delegates, so the sheet keeps the default maximum height of BottomPopupView.
     */
    @Override
    protected int getMaxHeight() {
        return super.getMaxHeight();
    }

    @Override
    public void onClick(View v) {
        if (!Utils.isFastDoubleClick()) {
            switch (v.getId()) {
                case R.id.share_pic:
                    // This entry closes through the dialog field instead of this popup's dismiss()
                    // used elsewhere.
                    dialog.dismiss();
                    break;
                case R.id.share_wx:
                    doShare(0);
                    break;
                case R.id.share_friend:
                    doShare(1);
                    break;
                case R.id.share_delete:
                    new TipsDialog(context, "确定要删除吗？", null, "取消", "确定", new TipsDialogClick() {
                        @Override
                        public void clickCancel(TipsDialog tipsDialog) {
                            tipsDialog.dismiss();
                        }

                        @Override
                        public void clickConfirm(TipsDialog tipsDialog) {
                            // The listener gets the delete view with position 0. Then the confirm
                            // dialog and this sheet both close.
                            itemClickListener.onItemClick(shareDelete, 0);
                            tipsDialog.dismiss();
                            dismiss();
                        }
                    }).show();
                    break;
                case R.id.share_url:
                    // The url exists only after the fetch or a setShareUrl call. Without it, the
                    // tap does nothing and shows no toast.
                    if (!TextUtils.isEmpty(shareUrl)) {
                        copyTextToClipboard(shareUrl);
                    }
                    break;
                case R.id.share_qq:
                    break;
                case R.id.share_qzone:
                    break;
            }
        }
    }

    private void copyTextToClipboard(String text) {

        ClipboardManager myClipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);

        // "playerId" is only the clip's description label; the copied content is text.
        ClipData myClip = ClipData.newPlainText("playerId", text);

        // requireNonNull throws NullPointerException if the clipboard service is unavailable, so
        // the toast is not shown then.
        Objects.requireNonNull(myClipboard).setPrimaryClip(myClip);

        ToastUtils2.show(context, "已复制到剪贴板");
    }


    /**
     * These public setters let a caller preset share values. A later successful fetch with
     * non-empty fields overwrites them.
     */
    public void setShareUrl(String url) {
        this.shareUrl = url;

    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;

    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;

    }

    public void setShareImageUrl(String shareImageUrl) {
        this.shareImageUrl = shareImageUrl;
    }

    /**
     * Builds a WeChat webpage message from shareUrl, shareTitle and shareContent, with a thumbnail
     * decoded from the app logo on each call. 0 sends it to a chat and 1 to Moments; any other
     * value sends nothing. The two branches differ only in the transaction tag and the scene.
     */
    private void doShare(int num) {
        if (num == 0) {
            //微信朋友
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = shareUrl;
            WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.title = shareTitle;
            msg.description = shareContent;
            Bitmap thumb = BitmapFactory.decodeResource(context.getResources(), R.mipmap.logo);
            msg.thumbData = Util.bmpToByteArray(thumb, 100, true);

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = "webpage";
            req.message = msg;
            req.scene = SendMessageToWX.Req.WXSceneSession;
            MyApp.getApp().getWXApi().sendReq(req);
        } else if (num == 1) {
            //微信朋友圈
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = shareUrl;
            WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.title = shareTitle;
            msg.description = shareContent;
            Bitmap thumb = BitmapFactory.decodeResource(context.getResources(), R.mipmap.logo);
            msg.thumbData = Util.bmpToByteArray(thumb, 100, true);

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = "webpagefriends";
            req.message = msg;
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
            MyApp.getApp().getWXApi().sendReq(req);
        }
    }


    @Override
    protected int getImplLayoutId() {
        // share_popup must contain all eight view ids that onCreate looks up, or findViewById
        // returns null and setting listeners fails.
        return R.layout.share_popup;
    }
}
