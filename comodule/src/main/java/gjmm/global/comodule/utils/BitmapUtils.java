/*
 * Reads, shrinks and saves bitmaps. decodeUri and zoomBitmap both end in fit, which scales a
 * bitmap down proportionally to a bound and never enlarges it. decodeUri first decodes at a
 * power-of-two sample size, so large images are not loaded at full size. Saving goes either to a
 * file path or, through the media store, into the shared Pictures folder. Failures come back as
 * false or null, except in readUriToBitmap4Q, which lets IOException through.
 */
package gjmm.global.comodule.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

public class BitmapUtils {

    /**
     * Longest side, in pixels, that zoomBitmap leaves a picture with.
     */
    private static final int MAX_SIDE = 1080;

    /**
     * Writes PNG for a ".png" path, JPEG otherwise; false when nothing was written.
     */
    public static boolean saveBitmap2file(Bitmap bitmap, String path) {
        if (bitmap == null) {
            return false;
        }
        // The extension check ignores case, so "a.PNG" is saved as PNG. Locale.ROOT keeps the
        // lowercasing independent of the device language.
        Bitmap.CompressFormat format = path.toLowerCase(Locale.ROOT).endsWith(".png")
                ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        try (OutputStream os = new FileOutputStream(path)) {
            // Quality 100 matters only for JPEG; PNG is lossless and ignores it.
            return bitmap.compress(format, 100, os);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Scales a picture down to at most MAX_SIDE on its longer side; smaller ones come back as they are.
     */
    public static Bitmap zoomBitmap(Bitmap bitmap) {
        return bitmap == null ? null : fit(bitmap, MAX_SIDE, MAX_SIDE);
    }

    private static Bitmap fit(Bitmap bitmap, int maxWidth, int maxHeight) {
        // The tighter of the two ratios keeps the proportions. For 4000x3000 into 1080x1080 it
        // takes min(0.27, 0.36) = 0.27, giving 1080x810.
        float scale = Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight());
        // A ratio of 1 or more means the bitmap already fits, and the same object comes back.
        if (scale >= 1) {
            return bitmap;
        }
        // Math.max(1, ...) keeps a very long, thin image from rounding a side down to 0, which
        // createScaledBitmap would reject.
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
    }

    /**
     * Saves a JPEG into the shared Pictures album through the media store (Android 10 and later).
     */
    public static boolean androidQSaveBitmapToAlbum(Context context, Bitmap bitmap, String fileName) {
        if (bitmap == null) {
            return false;
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        ContentResolver resolver = context.getContentResolver();
        // A null uri means no media store row was created, and nothing is written.
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return false;
        }
        try (OutputStream os = resolver.openOutputStream(uri)) {
            // openOutputStream may return null; that case is reported as false.
            return os != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Decodes an image to fit within maxWidth x maxHeight, keeping its proportions; null when it
     * cannot be read.
     */
    public static Bitmap decodeUri(Context context, Uri uri, int maxWidth, int maxHeight) {
        ContentResolver resolver = context.getContentResolver();
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This first pass reads only the image size, without allocating pixels.
        options.inJustDecodeBounds = true;
        try {
            try (InputStream in = resolver.openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            int sample = 1;
            // Doubles the sample while the halved image would still cover both bounds. For
            // 4000x3000 into 1000x1000: 2 passes (2000, 1500), but 4 would give a height of 750,
            // so the sample stays 2.
            while (options.outWidth / (sample * 2) >= maxWidth && options.outHeight / (sample * 2) >= maxHeight) {
                sample *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sample;
            Bitmap bitmap;
            // The stream is opened again because the bounds pass consumed the first one.
            try (InputStream in = resolver.openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
            // Sampling works only in powers of two, so fit then brings the result within the
            // bounds; in the example, 2000x1500 becomes 1000x750.
            return bitmap == null ? null : fit(bitmap, maxWidth, maxHeight);
        } catch (IOException e) {
            return null;
        }
    }

    public static Bitmap readUriToBitmap4Q(Context context, Uri uri) throws IOException {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        }
    }
}
