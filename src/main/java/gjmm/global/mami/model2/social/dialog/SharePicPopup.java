/*
 * Builds a shareable image card for a book and offers ways to send or save it. onCreate starts a
 * SharePresenter fetch with token and book_id, and its callback stores the result in shareBean and
 * passes the share fields to setData, which fills the QR code, images and texts inside rl_image.
 * The horizontal target row sends a snapshot of rl_image to a WeChat chat or to Moments, opens
 * ShareUrlPopup with the fetched share data, or saves the rendered card to storage once write
 * permission is held. Until the fetch returns, shareBean is null and the card shows only the
 * layout defaults and any constructor texts.
 */
package gjmm.global.mami.model2.social.dialog;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

import gjmm.global.comodule.permission.AfterPermissionGranted;
import gjmm.global.comodule.permission.PermissionUtils;
import gjmm.global.comodule.utils.BitmapUtils;
import gjmm.global.mami.app.BaseActivity;
import gjmm.global.mami.app.MyApp;
import gjmm.global.mami.model2.social.adapter.GoodsShareDialogAdapter;
import gjmm.global.mami.model2.social.model.ShareDynamicBean;
import gjmm.global.mami.model2.social.presenter.SharePresenter;
import gjmm.global.mami.model2.social.view.GoodsShareClickView;
import gjmm.global.mami.model2.social.view.ShareView;
import gjmm.global.mami.picker.PermissionHintPopup;
import gjmm.global.mami.ui.BookBorder;
import gjmm.global.mami.utils.ToastUtils2;
import gjmm.global.mami.utils.ZXingUtils;
import gjmm.yicaoting.qidu.R;
import gjmm.yicaoting.qidu.wxapi.Util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 描述： 分享二维码
 */

public class SharePicPopup extends BottomPopupView {
    private String token;
    private int book_id;
    private String book_name, book_des;
    private RelativeLayout rl_image;
    private ImageView iv_bg, iv_avatar, iv_qr, iv_book, iv_vip_tails;
    private TextView tv_name, tv_read_time, tv_book, tv_book_des, tv_cancel;
    private RecyclerView recyclerView;
    private Context context;
    /**
     * This request code links the permission request in the save branch to savePic, which carries
     * the same value in its AfterPermissionGranted annotation.
     */
    private static final int REQUEST_WRITE_EXTERNAL_STORAGE = 2;
    /**
     * Stays null until the presenter callback runs; the copy-link branch checks it before use.
     */
    private ShareDynamicBean shareBean;


    public SharePicPopup(Context context, String token, int book_id) {
        super(context);
        this.context = context;
        this.token = token;
        this.book_id = book_id;

    }

    /**
     * book_name and book_des are shown at once in onCreate. The shorter constructor leaves them
     * null, so the layout's own texts remain until setData runs.
     */
    public SharePicPopup(Context context, String token, int book_id, String book_name, String book_des) {
        super(context);
        this.context = context;
        this.token = token;
        this.book_id = book_id;
        this.book_name = book_name;
        this.book_des = book_des;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        rl_image = findViewById(R.id.rl_image);
        iv_bg = findViewById(R.id.iv_bg);
        iv_avatar = findViewById(R.id.iv_avatar);
        iv_qr = findViewById(R.id.iv_qr);
        tv_name = findViewById(R.id.tv_name);
        tv_read_time = findViewById(R.id.tv_read_time);
        iv_book = findViewById(R.id.iv_book);
        tv_book = findViewById(R.id.tv_book);
        tv_book_des = findViewById(R.id.tv_book_des);
        iv_vip_tails = findViewById(R.id.iv_vip_tails);
        recyclerView = findViewById(R.id.recyclerView);
        tv_cancel = findViewById(R.id.tv_cancel);

        // The preset texts apply only when non-empty. setData may later replace them with
        // non-empty fetched values.
        if (!TextUtils.isEmpty(book_name)) {
            tv_book.setText(book_name);
        }
        if (!TextUtils.isEmpty(book_des)) {
            tv_book_des.setText(book_des);
        }

        tv_cancel.setOnClickListener(v -> dismiss());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        GoodsShareDialogAdapter adapter = new GoodsShareDialogAdapter(new GoodsShareClickView() {
            @Override
            public void click(int position) {
                // position is the index of the tapped item in GoodsShareDialogAdapter. Only 0, 1,
                // 2 and 5 have branches; any other index does nothing.
                switch (position) {
                    case 0:
                        // 微信好友
                        if (MyApp.getApp().getWXApi().isWXAppInstalled()) {
                            // The drawing cache captures rl_image exactly as it is currently
                            // rendered. If images have not loaded yet, the shared picture lacks
                            // them.
                            rl_image.buildDrawingCache();
                            Bitmap bitmap = rl_image.getDrawingCache();
                            // getDrawingCache can return null; then nothing is sent, but the popup
                            // is still dismissed below.
                            if (bitmap != null) {
                                WXImageObject imgObj = new WXImageObject(bitmap);
                                imgObj.imageData = Util.bmpToByteArray2(bitmap, 50, true);

                                WXMediaMessage msg = new WXMediaMessage();
                                msg.mediaObject = imgObj;

                                SendMessageToWX.Req req = new SendMessageToWX.Req();
                                req.transaction = "img";
                                req.message = msg;
                                // WXSceneSession targets a WeChat chat; the branch below differs
                                // only in WXSceneTimeline, which posts to Moments.
                                req.scene = SendMessageToWX.Req.WXSceneSession;
                                MyApp.getApp().getWXApi().sendReq(req);

                            }
                            dismiss();
                        } else {
                            ToastUtils2.show(context, "您还未安装微信！");
                        }
                        break;
                    case 1:
                        // 微信朋友圈
                        if (MyApp.getApp().getWXApi().isWXAppInstalled()) {
                            rl_image.buildDrawingCache();
                            Bitmap bitmap = rl_image.getDrawingCache();
                            if (bitmap != null) {
                                WXImageObject imgObj = new WXImageObject(bitmap);
                                imgObj.imageData = Util.bmpToByteArray2(bitmap, 50, true);

                                WXMediaMessage msg = new WXMediaMessage();
                                msg.mediaObject = imgObj;

                                SendMessageToWX.Req req = new SendMessageToWX.Req();
                                req.transaction = "img";
                                req.message = msg;
                                req.scene = SendMessageToWX.Req.WXSceneTimeline;
                                MyApp.getApp().getWXApi().sendReq(req);

                            }
                            dismiss();
                        } else {
                            ToastUtils2.show(context, "您还未安装微信！");
                        }
                        break;
                    case 2:
                        // 复制链接
                        if (shareBean != null && shareBean.data != null && shareBean.data.share != null) {
                            dismiss();
                            ShareUrlPopup shareUrlPopup = new ShareUrlPopup(context,
                                    shareBean.data.share);
                            new XPopup.Builder(context).popupAnimation(PopupAnimation.ScrollAlphaFromBottom).asCustom(shareUrlPopup).show();
                        }
                        break;
                    case 5:
                        // 保存图片
                        if (PermissionUtils.hasPermissions(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            savePic();
                        } else {
                            if (context instanceof BaseActivity) {
                                ((BaseActivity) context).setPermissionHintPopup(new PermissionHintPopup(context, "一草亭需要获取读写文件权限\n使用于保存图片到本地"));
                            }
                            PermissionUtils.executePermissionsRequest(context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_WRITE_EXTERNAL_STORAGE);
                        }
                        break;
                }

            }
        });
        recyclerView.setAdapter(adapter);
        // The callback dereferences bean.data.share directly, so it expects the response to carry
        // both data and share.
        new SharePresenter(getContext(), new ShareView() {
            @Override
            public void getShareDynamicBean(ShareDynamicBean bean) {
                shareBean = bean;
                setData(bean.data.share.share_url, bean.data.share.share_bg, bean.data.share.user_photo, bean.data.share.user_name,
                        bean.data.share.vip_img, bean.data.share.join_time, bean.data.share.image, bean.data.share.book_name, bean.data.share.book_title
                );
            }

            @Override
            public void showLoading() {

            }

            @Override
            public void hideLoading() {

            }
        }).getBookShare(token, book_id);

    }

    /**
     * 保存bitmap到文件
     *
     * @param context
     * @param bp
     * @return 文件路径，失败时为空字符串
     */
    public static String saveBitmap(Context context, Bitmap bp) {

        // Always targets the same share.png in the app's external "yiShare" folder and deletes any
        // old copy, so each call overwrites the previous image. It returns the absolute path, or
        // an empty string when writing throws IOException. The quality value is ignored for PNG
        // because that format is lossless.
        File file = new File(context.getExternalFilesDir("yiShare"), "share.png");
        if (file.exists()) {
            file.delete();
        }
        try {
            FileOutputStream out = new FileOutputStream(file);
            bp.compress(Bitmap.CompressFormat.PNG, 90, out);
            out.flush();
            out.close();
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }

    }


    /**
     * Draws the view onto a new ARGB_8888 bitmap of the view's current size, so the view must
     * already be laid out. A zero width or height makes createBitmap throw. For example, a
     * 720x1280 view needs 720*1280*4 = 3,686,400 bytes.
     */
    private Bitmap save(View v) {
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        v.draw(canvas);
        return bitmap;
    }

    /**
     * 保存到相册
     */
    @AfterPermissionGranted(REQUEST_WRITE_EXTERNAL_STORAGE)
    private void savePic() {
        // The name is "yi_" plus the current epoch milliseconds plus ".jpg", so each save gets its
        // own file instead of overwriting.
        StringBuffer picName = new StringBuffer();
        picName.append("yi_");
        picName.append(System.currentTimeMillis());
        picName.append(".jpg");
        // API 29 (Android 10) and above go through BitmapUtils.androidQSaveBitmapToAlbum. Older
        // versions write into a Pictures folder under the app's external files directory.
        if (Build.VERSION.SDK_INT >= 29) {
            Bitmap bitmap = save(rl_image);
            if (BitmapUtils.androidQSaveBitmapToAlbum(getContext(), bitmap, picName.toString())) {
                ToastUtils2.show(getContext(), "图片已保存");
                // The bitmap is recycled only when the save succeeds; on failure it is left for
                // the garbage collector.
                bitmap.recycle();
            } else {
                ToastUtils2.show(getContext(), "保存图片失败");
            }
        } else {
            File file = new File(getContext().getExternalFilesDir(null) + "/Pictures");
            if (!file.exists()) {
                // mkdir creates only this last folder level, so it relies on the external files
                // directory returned above already existing.
                file.mkdir();
            }
            File tempFile = new File(getContext().getExternalFilesDir(null) + "/Pictures", picName.toString());
            Bitmap bitmap = save(rl_image);
            Log.w("picsave", "-----tempFile.getAbsolutePath------------" + tempFile.getAbsolutePath());
            if (BitmapUtils.saveBitmap2file(bitmap, tempFile.getAbsolutePath())) {
                // The media scan broadcast asks the system to index the new file so that gallery
                // apps can see it.
                getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(tempFile)));
                ToastUtils2.show(getContext(), "图片已保存");
                bitmap.recycle();
            } else {
                ToastUtils2.show(getContext(), "保存图片失败");
            }
        }
    }

    /**
     * Fills the share card from fetched values. The QR code is generated from url at 200x200
     * through ZXingUtils. Glide loads the background, a circle-cropped avatar, the VIP badge, and
     * the cover with a BookBorder transform. book_name and book_title replace the current texts
     * only when non-empty, so constructor values stay otherwise.
     */
    public void setData(String url, String share_bg, String user_photo, String user_name, String vip_img, String join_time, String img_book, String book_name, String book_title) {

        //二维码
        Bitmap bitmap = ZXingUtils.Create2DCode(url, 200, 200);
        iv_qr.setImageBitmap(bitmap);
        //背景图
        Glide.with(iv_bg).load(share_bg).into(iv_bg);

        //头像
        Glide.with(iv_avatar).load(user_photo).circleCrop().into(iv_avatar);

        Glide.with(iv_vip_tails).load(vip_img).into(iv_vip_tails);

        tv_name.setText(user_name);
        tv_read_time.setText(join_time);

        Glide.with(iv_book).load(img_book).apply(new RequestOptions().transform(new BookBorder())).into(iv_book);

        if (!TextUtils.isEmpty(book_name)) {
            tv_book.setText(book_name);
        }
        if (!TextUtils.isEmpty(book_title)) {
            tv_book_des.setText(book_title);
        }
    }

    @Override
    protected int getImplLayoutId() {
        // This layout must contain every view id that onCreate looks up, including rl_image, which
        // is both snapshotted and saved.
        return R.layout.goods_share_pic_dialog;
    }
}
