package gjmm.global.mami.ui;

import android.content.res.Resources;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Banner slides: center-crops to the target size, then rounds the corners with a radius of 5 dp.
 */
public class CenterCropRoundTransformation extends BitmapTransformation {
    private static final String ID = "gjmm.global.mami.ui.CenterCropRoundTransformation";
    private static final byte[] ID_BYTES = ID.getBytes(Charset.forName("UTF-8"));

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        int radius = (int) (Resources.getSystem().getDisplayMetrics().density * 5);
        return TransformationUtils.roundedCorners(pool, TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight), radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CenterCropRoundTransformation;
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
