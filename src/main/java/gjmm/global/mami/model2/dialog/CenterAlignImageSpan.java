/*
 * An ImageSpan that sizes the line around its drawable and draws the drawable centred on the text
 * line. getSize takes the width and height from the drawable's bounds, so those bounds must be set
 * before the span is measured. draw places the image by using the baseline y and the paint's font
 * metrics.
 */
package gjmm.global.mami.model2.dialog;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CenterAlignImageSpan extends ImageSpan {

    public CenterAlignImageSpan(Drawable drawable) {
        super(drawable);
    }

    /**
     * The line metrics are set to span half the font height on each side of the drawable's
     * midpoint. For example, with a drawable 40 tall and a font 32 tall: top = 20 − 8 = 12 and
     * bottom = 20 + 8 = 28, so ascent is −28 and descent is 12. The line is then 40 tall, the same
     * as the image.
     */
    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end,
                       Paint.FontMetricsInt fm) {
        Drawable drawable = getDrawable();
        Rect rect = drawable.getBounds();
        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int fontHeight = fmPaint.bottom - fmPaint.top;
            int drHeight = rect.bottom - rect.top;
            int top = drHeight / 2 - fontHeight / 4;
            int bottom = drHeight / 2 + fontHeight / 4;
            fm.ascent = -bottom;
            fm.top = -bottom;
            fm.bottom = top;
            fm.descent = top;
        }
        // The width is the right edge of the bounds, which equals the image width only when the
        // bounds start at x 0.
        return rect.right;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end,
                     float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
        // This is 2y + ascent + descent, so half of it is the middle between the ascent and
        // descent lines. For example, y 50, ascent −30 and descent 8 give 78, and half is 39. A
        // drawable 40 tall then gets transY 19 and spans 19 to 59, centred on 39.
        int fontHeight = fmPaint.descent + y + y + fmPaint.ascent;
        int transY = fontHeight / 2 - drawable.getBounds().bottom / 2;
        canvas.save();
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
