package gjmm.global.mami.ui;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Book covers: center-cropped, corners rounded by 2 dp and a thin light grey border, so that
 * white covers stand out from a white page.
 */
public class BookBorder extends BitmapTransformation {
    private static final String ID = "gjmm.global.mami.ui.BookBorder";
    private static final byte[] ID_BYTES = ID.getBytes(Charset.forName("UTF-8"));

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        float radius = density * 2;
        Bitmap result = TransformationUtils.roundedCorners(pool,
                TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight), (int) radius);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(Math.max(1f, density / 2));
        paint.setColor(Color.parseColor("#E5E5E5"));
        float inset = paint.getStrokeWidth() / 2;
        new Canvas(result).drawRoundRect(new RectF(inset, inset, result.getWidth() - inset, result.getHeight() - inset), radius, radius, paint);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BookBorder;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }
}
