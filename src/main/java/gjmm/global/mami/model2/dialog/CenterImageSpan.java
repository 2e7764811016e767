/*
 * An ImageSpan that draws a given drawable as a square of size pixels, centred vertically in its
 * line. getSize sets the drawable's bounds and adjusts the line metrics around it. draw uses those
 * bounds, so each draw depends on an earlier measure having set them.
 */
package gjmm.global.mami.model2.dialog;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CenterImageSpan extends ImageSpan {
    private Drawable drawable;
    private int size;

    /**
     * resourceId goes to the ImageSpan constructor, but getSize and draw both use the drawable
     * passed here and not the one the superclass holds.
     */
    public CenterImageSpan(Context context, Drawable drawable, int resourceId,int size) {
        super(context, resourceId);
        this.size = size;
        this.drawable = drawable;
    }

    // 该方法决定了Drawable绘制的宽度
    @Override
    public int getSize(Paint paint, CharSequence charSequence, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        Drawable drawable = this.drawable;
        // The bounds are reset on every measure, so the stored drawable is always drawn at size ×
        // size. Because the same drawable is shared, a change to its bounds elsewhere is
        // overwritten here.
        drawable.setBounds(0, 0, size, size);
        Rect rect = drawable.getBounds();
        if (fontMetricsInt != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int fontHeight =fmPaint.bottom - fmPaint.top;
            int drHeight = rect.bottom - rect.top;
            int top = drHeight/2 - fontHeight/4;    // 使图片在垂直方向居中
            int bottom = drHeight/2 + fontHeight/4;
            fontMetricsInt.ascent = -bottom;    // 调整行间距
            fontMetricsInt.top = -bottom;
            fontMetricsInt.bottom = top;
            fontMetricsInt.descent = top;
        }
        return rect.right;
    }

    //该方法决定了Drawable如何在Canvas上显示
    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = this.drawable;
        canvas.save();
        // For example, top 0, bottom 60 and a drawable 40 tall give (60 − 40) / 2 + 0 = 10, which
        // leaves 10 pixels above and below the image.
        int transY = ((bottom - top) - drawable.getBounds().bottom)/2 + top; // 确保图片在文字的中间位置
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
