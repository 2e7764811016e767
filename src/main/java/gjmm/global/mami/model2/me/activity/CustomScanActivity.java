/*
 * Runs a barcode scanning screen built on a DecoratedBarcodeView that a CaptureManager drives,
 * with a torch toggle, a back button and a way to read a QR code from an album image. The
 * CaptureManager is created in onCreate, and each lifecycle callback is passed on to it when it is
 * non-null. For an album image, the screen first makes sure storage permission is held and then
 * picks one image. That image is decoded on a worker thread, and its text goes back to the caller
 * as the SCAN_RESULT extra with RESULT_OK before the screen finishes. The torch label and icon
 * follow the TorchListener callbacks, not the tap itself.
 */
package gjmm.global.mami.model2.me.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.qiyukf.unicorn.widget.dialog.ProgressDialog;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.PickerError;
import com.ypx.imagepicker.data.OnImagePickCompleteListener2;

import gjmm.global.comodule.permission.AfterPermissionGranted;
import gjmm.global.comodule.permission.PermissionUtils;
import gjmm.global.comodule.utils.BitmapUtils;
import gjmm.global.mami.picker.PermissionHintPopup;
import gjmm.global.mami.ui.ypximagepicker.CustomImgPickerPresenter;
import gjmm.global.mami.ui.ypximagepicker.GetMimeTypes;
import gjmm.global.mami.utils.ToastUtils2;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;

import java.util.ArrayList;
import java.util.Hashtable;

public class CustomScanActivity extends AppCompatActivity implements DecoratedBarcodeView.TorchListener, View.OnClickListener{

    private DecoratedBarcodeView mDBV;
    private CaptureManager captureManager;
    private TextView tv_light;
    private ImageView iv_light;
    /**
     * Holds the torch state as last reported by onTorchOn or onTorchOff. onClick reads it to
     * decide whether to turn the torch off or on.
     */
    boolean is_open;
    private static final int REQUEST_WRITE_EXTERNAL_STORAGE = 2;
    /**
     * The hint shown next to the system permission dialog is kept here so
     * onRequestPermissionsResult can dismiss it. It stays null until the first request.
     */
    private PermissionHintPopup permissionHintPopup;
    private TextView tv_scan_text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the layout draw under a transparent status bar: the window draws the bar
        // background, the translucent flag is cleared, and the stable fullscreen layout flags let
        // content extend behind the bar.
        Window window = this.getWindow();
        window.setStatusBarColor(Color.TRANSPARENT);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        setContentView(R.layout.custom_scan);
        // bindView has to run before the torch listener and the CaptureManager are set up, because
        // both use mDBV, which bindView assigns.
        bindView();
        mDBV.setTorchListener(this);
        captureManager = new CaptureManager(this, mDBV);
        // The CaptureManager reads its scan options from the launching Intent and restores any
        // saved state. decode then starts a decode that the manager handles.
        captureManager.initializeFromIntent(getIntent(), savedInstanceState);
        captureManager.decode();
    }

    private void bindView() {
        // The prompt text comes from the caller's PROMPT_MESSAGE extra. If that extra is absent,
        // the label is given null and shows no text.
        String PROMPT_MESSAGE=getIntent().getStringExtra("PROMPT_MESSAGE");
        mDBV = (DecoratedBarcodeView) findViewById(R.id.dbv_custom);
        tv_scan_text=findViewById(R.id.tv_scan_text);
        tv_scan_text.setText(PROMPT_MESSAGE);
        tv_light = (TextView)findViewById(R.id.tv_light);
        iv_light = (ImageView)findViewById(R.id.iv_light);
        iv_light.setOnClickListener(this);
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.album).setOnClickListener(this);
    }

    //当开启闪光灯的时候调用此方法
    @Override
    public void onTorchOn() {
        tv_light.setText("关闭闪光灯");
        iv_light.setImageResource(R.mipmap.light_open);
        is_open=true;
    }

    //当关闭闪光灯的时候调用此方法
    @Override
    public void onTorchOff() {
        tv_light.setText("开启闪光灯");
        iv_light.setImageResource(R.mipmap.light_off);
        is_open=false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The pause, resume and destroy callbacks are each passed to the CaptureManager so that
        // camera scanning follows the activity's lifecycle.
        if(captureManager!=null)
        captureManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(captureManager!=null)
            captureManager.onResume();;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(captureManager!=null)
            captureManager.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        if(captureManager!=null)
              captureManager.onSaveInstanceState(outState);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if(captureManager!=null)
              captureManager.onSaveInstanceState(outState);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The barcode view gets the key event first. The default activity handling runs only if
        // the view does not consume it.
        return mDBV.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        // Taps that Utils.isFastDoubleClick reports as repeats are ignored.
        if(!Utils.isFastDoubleClick()){
            switch (v.getId()){
                case R.id.iv_light:
                    // This only requests the torch change. The label, icon and is_open are updated
                    // when the view reports back through onTorchOn or onTorchOff.
                    if(is_open){
                        mDBV.setTorchOff();
                    }else{
                        mDBV.setTorchOn();
                    }
                    break;
                case R.id.back:
                    finish();
                    break;
                case R.id.album:
                    // If the permission is already held, the picker opens at once. Otherwise the
                    // hint popup is shown beside the system request, and pickPic runs later
                    // through its annotation if the permission is granted.
                    if (PermissionUtils.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        //有权限，直接选图
                        pickPic();
                    } else {
                        permissionHintPopup = new PermissionHintPopup(this, "允许一草亭企读读写文件吗？\n使用于获取相册图片");
                        new XPopup.Builder(this).popupAnimation(PopupAnimation.ScrollAlphaFromTop).asCustom(permissionHintPopup).show();
                        PermissionUtils.executePermissionsRequest(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_WRITE_EXTERNAL_STORAGE);
                    }
                    break;
            }
        }

    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Runs the method annotated with this request code once the permission is granted.
        PermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        // The hint is dismissed whether the permission was granted or denied.
        if (permissionHintPopup!=null) {
            permissionHintPopup.dismiss();
        }
    }
    @AfterPermissionGranted(REQUEST_WRITE_EXTERNAL_STORAGE)
    private void pickPic(){
        // Sets up a single-image picker: at most one item, three columns, picture MIME types only,
        // no camera and no preview, and it closes itself as soon as one image is chosen.
        ImagePicker.withMulti(new CustomImgPickerPresenter())//指定presenter
                .setMaxCount(1)//设置选择图片的最大数
                .setColumnCount(3)//设置列数
                .setOriginal(false)
                .mimeTypes(GetMimeTypes.getPICTypes()) //设置要加载的文件类型，可指定单一类型
                .setSelectMode(0)//设置选择模式
                .setDefaultOriginal(false)//设置预览界面原图默认是否选中，并在BottomItem显示
                .setPreviewVideo(false)//设置预览视频，如果预览可以播放
                .showCamera(false)//设置显示拍照
                .setPreview(false)//设置预览
                .setVideoSinglePick(true)//设置选择视频时最多一个
                .setSinglePickWithAutoComplete(true)//单选自动关闭界面
                .setSinglePickImageOrVideoType(true)
                .pick(CustomScanActivity.this, new OnImagePickCompleteListener2() {
                    @Override
                    public void onImagePickComplete(ArrayList<ImageItem> arrayList) {
                        // Only the first selected image is used. An empty list does nothing, and
                        // so does a pick failure.
                        if(arrayList.size()>0){
                          handleAlbumPic(arrayList.get(0).getUri());
                        }
                    }

                    @Override
                    public void onPickFailed(PickerError pickerError) {

                    }

                });
    }

    private void handleAlbumPic(final Uri uri){
        // A progress dialog that cannot be cancelled covers the screen while decoding runs. It is
        // dismissed on the UI thread on both the success and the failure path.
        ProgressDialog mProgress=new ProgressDialog(CustomScanActivity.this);
        mProgress.setMessage("正在扫描...");
        mProgress.setCancelable(false);
        mProgress.show();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Loading and binarizing the bitmap happen on a new thread. The outcome is posted
                // back with runOnUiThread, because the dialog, the toast and finish all touch the
                // UI.
                final Result result=scanningImage(uri);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mProgress.dismiss();
                // A non-null result ends the screen the same way a camera scan would: its text
                // goes back under SCAN_RESULT with RESULT_OK. A null result shows a toast and
                // leaves the scanner open.
                if(result!=null){
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putString("SCAN_RESULT", result.getText());;
                    intent.putExtras(bundle);
                    setResult(RESULT_OK, intent);
                    finish();
                }else {
                    ToastUtils2.show(CustomScanActivity.this,"识别失败");
                }
            }
        });
            }
        }).start();

    }

    /**
     * 扫描二维码图片的方法
     */
    public Result scanningImage(Uri uri) {
        // Returns null for a null uri, for an image BitmapUtils cannot load, and for any exception
        // from the reader, so callers only need to check for null.
        if(uri == null){
            return null;
        }
        Hashtable<DecodeHintType, String> hints = new Hashtable<>();
        // The hints ask the reader to treat the content as UTF8 and to spend extra effort
        // (TRY_HARDER) searching the image.
        hints.put(DecodeHintType.CHARACTER_SET, "UTF8"); //设置二维码内容的编码

        hints.put(DecodeHintType.TRY_HARDER, String.valueOf(Boolean.TRUE));

        // BitmapUtils loads the image with 500 by 500 passed as the size. The pixel array below is
        // sized from the bitmap that comes back: a 500 by 400 bitmap needs 200000 ints.
        Bitmap scanBitmap=  BitmapUtils.decodeUri(this,uri,500,500);
        if(scanBitmap==null){
            return null;
        }
        int[] data = new int[scanBitmap.getWidth() * scanBitmap.getHeight()];
        // Copies the ARGB pixels row by row, with the stride equal to the width, into one array.
        // That array is turned into luminance values and binarized with HybridBinarizer, and then
        // QRCodeReader looks for a QR code only.
        scanBitmap.getPixels(data, 0, scanBitmap.getWidth(), 0, 0, scanBitmap.getWidth(), scanBitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(scanBitmap.getWidth(),scanBitmap.getHeight(), data);
        BinaryBitmap bitmap1 = new BinaryBitmap(new HybridBinarizer(source));
        QRCodeReader reader = new QRCodeReader();
        try {
            return reader.decode(bitmap1, hints);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * A separate legacy Camera handle, opened and released by the two light methods below, apart
     * from the camera that the CaptureManager drives.
     */
    Camera m_Camera;
    /**
     * 打开闪光灯
     */
    private void OpenLightOn() {
        // Opens the default camera only when no handle is held. It then sets the torch flash mode
        // and starts the preview so the light comes on.
        if (m_Camera == null)
            m_Camera = Camera.open();
        Camera.Parameters mParameters = m_Camera.getParameters();
        mParameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
        m_Camera.setParameters(mParameters);
        m_Camera.autoFocus(new Camera.AutoFocusCallback() {
            @Override
            public void onAutoFocus(boolean success, Camera camera) {
            }
        });
        m_Camera.startPreview();
    }

    /**
     * 关闭闪光灯
     */
    private void CloseLightOff() {
        // Stops the preview, releases the camera and clears the handle, so a later OpenLightOn
        // opens the camera again.
        if (m_Camera != null) {
            m_Camera.stopPreview();
            m_Camera.release();
            m_Camera = null;
        }
    }
}
