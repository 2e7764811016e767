/*
 * Compresses a Bitmap into a byte array, as PNG or JPEG, through one shared helper that can also
 * recycle the bitmap after its bytes are written.
 */
package gjmm.yicaoting.qidu.wxapi;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * 微信分享的图片数据
 */
public class Util {

    /** PNG bytes, for thumbnails (keeps transparency) */
    public static byte[] bmpToByteArray(Bitmap bmp, int quality, boolean needRecycle) {
        return compress(bmp, Bitmap.CompressFormat.PNG, quality, needRecycle);
    }

    /** JPEG bytes at the given quality, for whole images */
    public static byte[] bmpToByteArray2(Bitmap bmp, int quality, boolean needRecycle) {
        return compress(bmp, Bitmap.CompressFormat.JPEG, quality, needRecycle);
    }

    private static byte[] compress(Bitmap bmp, Bitmap.CompressFormat format, int quality, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless and ignores quality; only the JPEG path uses it.
        bmp.compress(format, quality, output);
        if (needRecycle) {
            // Recycled only after compress has written every byte. The caller must not use bmp
            // again when needRecycle is true.
            bmp.recycle();
        }
        return output.toByteArray();
    }
}
