package gjmm.global.mami.model2.release.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.yalantis.ucrop.UCropFragment;
import com.yalantis.ucrop.UCropFragmentCallback;
import com.yalantis.ucrop.callback.BitmapCropCallback;
import com.yalantis.ucrop.view.GestureCropImageView;
import com.yalantis.ucrop.view.TransformImageView;

import gjmm.global.mami.app.BaseActivity;
import gjmm.global.mami.model2.Course.liveDataBus.LiveDataBus;
import gjmm.global.mami.utils.Utils;
import gjmm.xinlan.imageeditlibrary.editimage.utils.FileUtils;
import gjmm.yicaoting.qidu.R;
import gjmm.yicaoting.qidu.databinding.CropLayoutBinding;

import java.io.File;
import java.util.Objects;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class CropPhotoActivity extends BaseActivity implements View.OnClickListener, UCropFragmentCallback {

    private CropLayoutBinding binding;

    /**
     * 裁剪
     **/
    private String path;
    private GestureCropImageView mGestureCropImageView;
    /**
     * Set only when the compressed path was taken; deleted after a successful crop.
     */
    private File compressFile;

    public static void start(Context context, String path) {
        Intent intent = new Intent(context, CropPhotoActivity.class);
        intent.putExtra("path", path);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CropLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    public void initView() {
        path = getIntent().getStringExtra("path");
        if (!TextUtils.isEmpty(path)) {
            // The prefix is stripped because the path is used directly with BitmapFactory and
            // File.
            path = path.replace("file://", "");
        }
        initiateRootViews();
        binding.tvCancel.setOnClickListener(this);
        binding.tvScale1.setOnClickListener(this);
        binding.tvScale2.setOnClickListener(this);
        binding.tvOk.setOnClickListener(this);
    }

    private void initiateRootViews() {
        mGestureCropImageView = binding.ucrop.getCropImageView();
        mGestureCropImageView.setTransformImageListener(mImageListener);
        File cropFile = FileUtils.genEditFile(this);
        // The full-resolution decode is only used to measure size. A 4000x3000 ARGB image is
        // 48,000,000 bytes and goes through compression, while a 3000x2000 one is 24,000,000 bytes
        // and loads directly. A failed decode, giving null, also falls through to the direct load.
        Bitmap bitmap = BitmapFactory.decodeFile(path, getBitmapOption());
        // very large images are compressed first before being loaded into the crop view
        if (null != bitmap && bitmap.getByteCount() > 30000000) {
            compress(new File(path), cropFile);
        } else {
            try {
                // The second URI is the crop output file from genEditFile, where the cropped JPEG
                // is written. The initial frame is 0.75, matching the highlighted 3:4 button.
                mGestureCropImageView.setImageUri(Uri.fromFile(new File(path)), Uri.fromFile(cropFile), true);
                mGestureCropImageView.setRotateEnabled(false);
                mGestureCropImageView.setTargetAspectRatio(0.75f);
                mGestureCropImageView.setImageToWrapCropBounds();
            } catch (Exception e) {
                e.printStackTrace();
                onImageLoadFailed();
            }
        }
    }

    private void onImageLoadFailed() {
        Toast.makeText(this, "图片加载失败", Toast.LENGTH_SHORT).show();
        finish();
    }

    private BitmapFactory.Options getBitmapOption() {
        // Sample size 1 keeps full resolution, so the measured byte count reflects the whole
        // image.
        System.gc();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPurgeable = true;
        options.inSampleSize = 1;
        return options;
    }

    public void compress(File file, File cropFile) {
        // Compresses into the app's external "compress" folder, keeps the original file name, and
        // skips empty paths and GIFs. On success it repeats the direct-load setup using the
        // compressed file.
        Luban.with(this)
                .load(file)
                .setTargetDir(Objects.requireNonNull(getExternalFilesDir("compress")).getPath())
                .filter(path -> !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif"))
                .setRenameListener(filePath -> file.getName())
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file2) {
                        Log.e("TAG", "onSuccess: ");
                        try {
                            compressFile = file2;
                            mGestureCropImageView.setImageUri(Uri.fromFile(file2), Uri.fromFile(cropFile), true);
                            mGestureCropImageView.setRotateEnabled(false);
                            mGestureCropImageView.setTargetAspectRatio(0.75f);
                            mGestureCropImageView.setImageToWrapCropBounds();
                        } catch (Exception e) {
                            e.printStackTrace();
                            onImageLoadFailed();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("TAG", "onError: ");
                        onImageLoadFailed();
                    }
                }).launch();

    }

    private final TransformImageView.TransformImageListener mImageListener = new TransformImageView.TransformImageListener() {
        @Override
        public void onRotate(float currentAngle) {
        }

        @Override
        public void onScale(float currentScale) {
        }

        @Override
        public void onLoadComplete() {
            // Once the image is in place, the crop view fades to full opacity over 300 ms.
            binding.ucrop.animate().alpha(1).setDuration(300).setInterpolator(new AccelerateInterpolator());
        }

        @Override
        public void onLoadFailure(@NonNull Exception e) {
            onImageLoadFailed();
        }
    };

    @Override
    public void onClick(View v) {
        // Taps that isFastDoubleClick reports as repeats are dropped, so OK cannot start two
        // crops.
        if (!Utils.isFastDoubleClick()) {
            switch (v.getId()) {
                case R.id.tv_cancel:
                    finish();
                    break;
                case R.id.tv_ok:
                    cropAndSaveImage();
                    break;
                case R.id.tv_scale1:
                    // Switches the frame to square, re-fits the image inside it, and moves the
                    // highlight border to the first button; the second case restores 3:4.
                    mGestureCropImageView.setTargetAspectRatio(1);
                    mGestureCropImageView.setImageToWrapCropBounds();
                    binding.tvScale1.setBackgroundResource(R.drawable.border_5_d1a570);
                    binding.tvScale2.setBackgroundResource(R.drawable.border_5_white);
                    break;
                case R.id.tv_scale2:
                    mGestureCropImageView.setTargetAspectRatio(0.75f);
                    mGestureCropImageView.setImageToWrapCropBounds();
                    binding.tvScale1.setBackgroundResource(R.drawable.border_5_white);
                    binding.tvScale2.setBackgroundResource(R.drawable.border_5_d1a570);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Crops the image and posts the result path together with the aspect ratio on the "crop" bus.
     */
    public void cropAndSaveImage() {
        mGestureCropImageView.cropAndSaveImage(Bitmap.CompressFormat.JPEG, 90, new BitmapCropCallback() {

            @Override
            public void onBitmapCropped(@NonNull Uri resultUri, int offsetX, int offsetY, int imageWidth, int imageHeight) {
                loadingProgress(false);
                // The ratio is appended with a fixed separator, for example
                // "/path/img.jpg-比例-0.75" or "...-比例-1.0", so a receiver can split off the ratio.
                String result = resultUri.getPath() + "-比例-" + mGestureCropImageView.getTargetAspectRatio();
                LiveDataBus.get().with("crop").setValue(result);
                // Only the temporary compressed copy is deleted; the original image and the
                // cropped output are kept.
                if (compressFile != null) {
                    compressFile.delete();
                }
                finish();
            }

            @Override
            public void onCropFailure(@NonNull Throwable t) {
            }
        });
    }

    @Override
    public void loadingProgress(boolean showLoader) {

    }

    @Override
    public void onCropFinish(UCropFragment.UCropResult result) {
    }
}
