/*
 * Saves a bitmap to the given path as a JPEG at full quality, and its boolean tells whether the
 * picture was written.
 */
package gjmm.xinlan.imageeditlibrary.editimage.utils;

import android.graphics.Bitmap;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class BitmapUtils {

    /**
     * Writes the bitmap as a JPEG; false when nothing was written.
     */
    public static boolean saveBitmap(Bitmap bitmap, String path) {
        // A missing or recycled bitmap cannot be compressed, so the method returns false before
        // any file is opened or created.
        if (bitmap == null || bitmap.isRecycled()) {
            return false;
        }
        try (OutputStream os = new FileOutputStream(path)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
        } catch (IOException e) {
            // A failure to open or write the file also gives false, and try-with-resources closes
            // the stream in both cases.
            return false;
        }
    }
}
