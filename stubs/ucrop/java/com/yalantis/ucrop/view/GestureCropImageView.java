// Stand-in for a library that is not served here (stubs/ucrop, see README.md), written from the app's calls.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.yalantis.ucrop.callback.BitmapCropCallback;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Stand-in for uCrop's GestureCropImageView, written from the app's calls: a centred crop frame
 * of the target aspect ratio over the image, which is dragged and pinched and always kept covering
 * the frame; cropAndSaveImage writes the framed part to the output Uri. It does not rotate, so
 * setRotateEnabled changes nothing.
 */
public class GestureCropImageView extends TransformImageView {

    private final RectF cropRect = new RectF();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ScaleGestureDetector scaleDetector;
    private float targetAspectRatio = 1f, lastX, lastY;
    private boolean placed;

    public GestureCropImageView(Context context) {
        super(context);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                // Pinches scale with no minimum or maximum limit, unlike uCrop, which keeps the
                // scale within its limits; here only the cover check on release brings a too-small
                // image back.
                postScale(d.getScaleFactor(), d.getFocusX(), d.getFocusY());
                return true;
            }
        });
    }

    public void setRotateEnabled(boolean enabled) {
    }

    /**
     * A ratio of 0 is used as it stands here, while uCrop reads 0 as the source image's own aspect
     * ratio.
     */
    public void setTargetAspectRatio(float ratio) {
        targetAspectRatio = ratio;
        updateCropRect();
    }

    public float getTargetAspectRatio() {
        return targetAspectRatio;
    }

    private void updateCropRect() {
        float pad = 16 * getResources().getDisplayMetrics().density;
        float w = getWidth() - 2 * pad, h = getHeight() - 2 * pad;
        if (w <= 0 || h <= 0) {
            return;
        }
        float cw = Math.min(w, h * targetAspectRatio), ch = cw / targetAspectRatio;
        cropRect.set((getWidth() - cw) / 2, (getHeight() - ch) / 2, (getWidth() + cw) / 2, (getHeight() + ch) / 2);
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateCropRect();
        onImageLoaded();
    }

    @Override
    protected void onImageLoaded() {
        if (!placed && bitmap != null && !cropRect.isEmpty()) {
            placed = true;
            imageMatrix.reset();
            imageMatrix.postTranslate(cropRect.centerX() - bitmap.getWidth() / 2f, cropRect.centerY() - bitmap.getHeight() / 2f);
            setImageToWrapCropBounds();
        }
    }

    /** Scales the image up and moves it so that it covers the crop frame. */
    public void setImageToWrapCropBounds() {
        // The image jumps into place at once here, while uCrop's no-argument form animates the
        // move.
        if (bitmap == null || cropRect.isEmpty()) {
            return;
        }
        RectF img = imageRect();
        float need = Math.max(cropRect.width() / img.width(), cropRect.height() / img.height());
        if (need > 1f) {
            postScale(need, img.centerX(), img.centerY());
            img = imageRect();
        }
        postTranslate(img.left > cropRect.left ? cropRect.left - img.left : img.right < cropRect.right ? cropRect.right - img.right : 0,
                img.top > cropRect.top ? cropRect.top - img.top : img.bottom < cropRect.bottom ? cropRect.bottom - img.bottom : 0);
    }

    private RectF imageRect() {
        RectF r = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        imageMatrix.mapRect(r);
        return r;
    }

    /**
     * There is no double-tap zoom here, unlike uCrop's GestureCropImageView, which zooms in by
     * steps on a double tap.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (!scaleDetector.isInProgress() && event.getPointerCount() == 1) {
                    postTranslate(event.getX() - lastX, event.getY() - lastY);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setImageToWrapCropBounds();
                break;
        }
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Path shade = new Path();
        shade.setFillType(Path.FillType.EVEN_ODD);
        shade.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        shade.addRect(cropRect, Path.Direction.CW);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x8C000000);
        canvas.drawPath(shade, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        canvas.drawRect(cropRect, paint);
    }

    public void cropAndSaveImage(Bitmap.CompressFormat format, int quality, BitmapCropCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        if (bitmap == null || outputUri == null) {
            callback.onCropFailure(new IllegalStateException("no image loaded"));
            return;
        }
        Matrix inverse = new Matrix();
        imageMatrix.invert(inverse);
        RectF src = new RectF(cropRect);
        inverse.mapRect(src);
        int x = Math.max(0, Math.round(src.left)), y = Math.max(0, Math.round(src.top));
        int w = Math.min(bitmap.getWidth() - x, Math.round(src.width())), h = Math.min(bitmap.getHeight() - y, Math.round(src.height()));
        Bitmap source = bitmap;
        new Thread(() -> {
            try (OutputStream out = getContext().getContentResolver().openOutputStream(outputUri)) {
                if (out == null) {
                    throw new IOException("cannot write " + outputUri);
                }
                Bitmap cropped = Bitmap.createBitmap(source, x, y, Math.max(1, w), Math.max(1, h));
                cropped.compress(format, quality, out);
                main.post(() -> callback.onBitmapCropped(outputUri, x, y, cropped.getWidth(), cropped.getHeight()));
            } catch (Exception e) {
                main.post(() -> callback.onCropFailure(e));
            }
        }).start();
    }
}
