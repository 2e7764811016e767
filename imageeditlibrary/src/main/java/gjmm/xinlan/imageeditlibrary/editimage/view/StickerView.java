package gjmm.xinlan.imageeditlibrary.editimage.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.LinkedHashMap;

/**
 * A transparent panel that draws the stickers added to it, in the order they were added.
 */
public class StickerView extends View {

    private final LinkedHashMap<Integer, StickerItem> bank = new LinkedHashMap<>();
    private int nextId;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Adds a sticker in the middle of the panel, scaled down to at most half the panel's width.
     */
    public void addBitImage(Bitmap bitmap) {
        StickerItem item = new StickerItem(bitmap);
        float scale = getWidth() > 0 ? Math.min(1f, getWidth() / 2f / bitmap.getWidth()) : 1f;
        item.matrix.postScale(scale, scale);
        item.matrix.postTranslate((getWidth() - bitmap.getWidth() * scale) / 2,
                (getHeight() - bitmap.getHeight() * scale) / 2);
        bank.put(++nextId, item);
        invalidate();
    }

    public LinkedHashMap<Integer, StickerItem> getBank() {
        return bank;
    }

    public void clear() {
        bank.clear();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (StickerItem item : bank.values()) {
            canvas.drawBitmap(item.bitmap, item.matrix, null);
        }
    }
}
