/*
 * Shows an invite card with the enterprise name from PreferenceUtils and a 240×240 QR code, which
 * ZXingUtils builds from a string containing the inherited enterprise_id. The save button needs
 * write-storage permission. If it is missing, a hint popup is set and a request is made with code
 * 2, and @AfterPermissionGranted reruns saveQRCode once that request is granted. Saving draws the
 * ll_qrcode container into a bitmap. On Android 10 and above the bitmap goes into the album
 * through BitmapUtils; below that it is written as a file under the app's external Pictures
 * folder, followed by a media scan.
 */
package gjmm.global.mami.model2.enterprise.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import gjmm.global.comodule.permission.AfterPermissionGranted;
import gjmm.global.comodule.permission.PermissionUtils;
import gjmm.global.comodule.utils.BitmapUtils;
import gjmm.global.comodule.utils.PreferenceUtils;
import gjmm.global.mami.app.BaseActivity;
import gjmm.global.mami.picker.PermissionHintPopup;
import gjmm.global.mami.utils.ToastUtils2;
import gjmm.global.mami.utils.ZXingUtils;
import gjmm.yicaoting.qidu.R;

import java.io.File;

public class EnterpriseInviteActivity extends BaseActivity {
    private LinearLayout ll_qrcode;
    private TextView tv_name, tv_save, tv_share;
    private ImageView iv_qrcode;


    public static void start(Context context) {
        Intent intent = new Intent(context, EnterpriseInviteActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.enterprise_invite_activity);
        initView();
    }

    public void initView() {
        ll_qrcode = findViewById(R.id.ll_qrcode);
        tv_name = findViewById(R.id.tv_name);
        iv_qrcode = findViewById(R.id.iv_qrcode);
        tv_save = findViewById(R.id.tv_save);
        tv_share = findViewById(R.id.tv_share);
        String name = PreferenceUtils.getString(this, "enterprise_name");
        System.out.println("name ="+name);
        tv_name.setText(name);
        // The QR payload ends with enterprise_id, so the code differs for each enterprise.
        String contents = "https://app.example/ownership_enterprise=" + enterprise_id;
        Bitmap bitmap = ZXingUtils.Create2DCode(contents, 240, 240);
        iv_qrcode.setImageBitmap(bitmap);
        ImageView iv_back = findViewById(R.id.back);
        iv_back.setOnClickListener(v -> {
            finish();
            outanim();
        });
        tv_save.setOnClickListener(v -> {
            // Saves at once when permission is already held; otherwise the popup explaining why is
            // set before the system request is made.
            if (PermissionUtils.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                saveQRCode();
            } else {
                //没有读写权限，请求读写权限
                PermissionHintPopup hintPopup = new PermissionHintPopup(this, "示例应用需要获取读写文件权限\n使用于保存图片到本地");
                setPermissionHintPopup(hintPopup);
                PermissionUtils.executePermissionsRequest(this, new String[]
                        {Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_WRITE_EXTERNAL_STORAGE);
            }
        });
        tv_share.setOnClickListener(v -> {

        });

    }

    private static final int REQUEST_WRITE_EXTERNAL_STORAGE = 2;

    @AfterPermissionGranted(REQUEST_WRITE_EXTERNAL_STORAGE)
    private void saveQRCode() {
        // The file name is "yctqd_", then the current time in milliseconds, then ".jpg"; a clock
        // of 1234 ms gives yctqd_1234.jpg.
        StringBuffer imgFiles = new StringBuffer();
        imgFiles.append("yctqd_");
        imgFiles.append(System.currentTimeMillis());
        imgFiles.append(".jpg");
        File file;

        // On API 29 and above the image is saved through BitmapUtils.androidQSaveBitmapToAlbum
        // with a display name rather than a file path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Bitmap bitmap = save(ll_qrcode);
            boolean isSuccess = BitmapUtils.androidQSaveBitmapToAlbum(this, bitmap, imgFiles.toString());
            if (isSuccess) {
                ToastUtils2.show(this, "图片已保存");
                bitmap.recycle();
            } else {
                ToastUtils2.show(this, "保存图片失败");
            }

        } else {
            file = new File(this.getExternalFilesDir(null) + "/Pictures", imgFiles.toString());
            // make sure the Pictures folder exists
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            file = new File(this.getExternalFilesDir(null) + "/Pictures", imgFiles.toString());
            Bitmap bitmap = save(ll_qrcode);
            boolean isSuccess = BitmapUtils.saveBitmap2file(bitmap, file.getAbsolutePath());
            if (isSuccess) {
                // The media-scanner broadcast asks the system to index the new file so galleries
                // can list it.
                this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                ToastUtils2.show(this, "图片已保存");
                bitmap.recycle();
            } else {
                ToastUtils2.show(this, "保存图片失败");
            }

        }

    }

    /**
     * Copies the view's current drawing at its laid-out size. The view must already be measured,
     * because createBitmap throws for a width or height of zero.
     */
    private Bitmap save(View v) {
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(),
                v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        v.draw(canvas);
        return bitmap;
    }

}
