/*
 * Glide bitmap transformation that center-crops an image to the requested size, then draws it
 * through a clamped shader into a same-sized bitmap as a rounded rectangle with 5 dp corners. The
 * radius lives in a static field set from the system display density. equals, hashCode and
 * updateDiskCacheKey all read that one shared value, so Glide caches every instance as the same
 * transformation.
 */
package gjmm.global.mami.ui;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;

public class RoundTransformation5 extends BitmapTransformation {
    /**
     * Shared by all instances and rewritten by each constructor; a density of 3.0 gives 15 px.
     */
    private static float radius = 0f;
    public RoundTransformation5() {
        radius = Resources.getSystem().getDisplayMetrics().density * 5;
    }
    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return roundCrop(pool, TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight));
    }

    private static Bitmap roundCrop(BitmapPool pool, Bitmap source) {
        if (source == null) return null;
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint.setShader(shader);
        paint.setAntiAlias(true);
        RectF rect = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        canvas.drawRoundRect(rect, radius, radius, paint);
        return result;
    }

    private static final String ID = "com.bumptech.glide.transformations.GlideRoundTransform";
    private static final byte[] ID_BYTES = ID.getBytes(Charset.forName("UTF-8"));

    @Override
    public boolean equals(Object o) {
        // Because radius is static, any two instances compare equal.
        return o instanceof RoundTransformation5&& radius == ((RoundTransformation5) o).radius;
    }
    @Override
    public int hashCode() {
        return 356303905;
    }

    @Override public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);

        // Appends the radius as 4 big-endian float bytes after the ID, so a different radius
        // yields a different disk cache key.
        byte[] radiusData = ByteBuffer.allocate(4).putFloat(radius).array();
        messageDigest.update(radiusData);
    }
}
