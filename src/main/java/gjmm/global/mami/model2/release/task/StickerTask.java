package gjmm.global.mami.model2.release.task;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.AsyncTask;

import gjmm.global.mami.model2.release.fragment.EditPhotoFragment;

import java.lang.ref.WeakReference;

/**
 * Draws the stickers onto a copy of the photo off the main thread. handleImage gets a canvas over
 * the copy and the matrix from the shown image's screen space to the bitmap's pixels.
 */
public abstract class StickerTask extends AsyncTask<Bitmap, Void, Bitmap> {
    private final WeakReference<EditPhotoFragment> owner;

    public StickerTask(EditPhotoFragment owner) {
        this.owner = new WeakReference<>(owner);
    }

    @Override
    protected Bitmap doInBackground(Bitmap... params) {
        EditPhotoFragment fragment = owner.get();
        if (fragment == null || params[0] == null || params[0].isRecycled()) return null;
        Bitmap result = params[0].copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(result);
        Matrix inverse = new Matrix();
        fragment.binding.mainImage.getImageMatrix().invert(inverse);
        handleImage(canvas, inverse);
        return result;
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        if (owner.get() != null) onPostResult(result);
    }

    public abstract void handleImage(Canvas canvas, Matrix m);

    public abstract void onPostResult(Bitmap result);
}
