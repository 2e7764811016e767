// Stand-in for a library that is not served here (stubs/ucrop, see README.md), written from the app's calls.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for uCrop's TransformImageView, written from the app's calls: loads an image Uri off
 * the main thread (longest side at most 2048 px) and shows it through a matrix that can be moved
 * and scaled.
 */
public class TransformImageView extends ImageView {

    public interface TransformImageListener {
        void onLoadComplete();

        void onLoadFailure(@NonNull Exception e);

        void onRotate(float currentAngle);

        void onScale(float currentScale);
    }

    protected final Matrix imageMatrix = new Matrix();
    protected Bitmap bitmap;
    protected Uri outputUri;
    protected TransformImageListener listener;

    public TransformImageView(Context context) {
        super(context);
        setScaleType(ScaleType.MATRIX);
    }

    public void setTransformImageListener(TransformImageListener listener) {
        this.listener = listener;
    }

    /** The third argument (a flag of the original's loader) changes nothing here. */
    public void setImageUri(Uri imageUri, Uri outputUri, boolean flag) {
        this.outputUri = outputUri;
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                BitmapFactory.Options opts = new BitmapFactory.Options();
                opts.inJustDecodeBounds = true;
                decode(imageUri, opts);
                opts.inSampleSize = 1;
                while (Math.max(opts.outWidth, opts.outHeight) / opts.inSampleSize > 2048) {
                    opts.inSampleSize *= 2;
                }
                opts.inJustDecodeBounds = false;
                Bitmap b = decode(imageUri, opts);
                if (b == null) {
                    throw new IOException("cannot decode " + imageUri);
                }
                main.post(() -> {
                    bitmap = b;
                    setImageBitmap(b);
                    onImageLoaded();
                    if (listener != null) listener.onLoadComplete();
                });
            } catch (Exception e) {
                main.post(() -> {
                    if (listener != null) listener.onLoadFailure(e);
                });
            }
        }).start();
    }

    private Bitmap decode(Uri uri, BitmapFactory.Options opts) throws IOException {
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in, null, opts);
        }
    }

    protected void onImageLoaded() {
    }

    public float getCurrentScale() {
        float[] v = new float[9];
        imageMatrix.getValues(v);
        return v[Matrix.MSCALE_X];
    }

    public void postTranslate(float dx, float dy) {
        imageMatrix.postTranslate(dx, dy);
        setImageMatrix(imageMatrix);
    }

    public void postScale(float delta, float px, float py) {
        imageMatrix.postScale(delta, delta, px, py);
        setImageMatrix(imageMatrix);
        if (listener != null) listener.onScale(getCurrentScale());
    }
}
