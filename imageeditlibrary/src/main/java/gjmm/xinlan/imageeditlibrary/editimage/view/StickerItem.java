package gjmm.xinlan.imageeditlibrary.editimage.view;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * A sticker: its picture and where it sits on the panel.
 */
public class StickerItem {

    public Bitmap bitmap;
    public Matrix matrix = new Matrix();

    public StickerItem(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
