/*
 * Draws a rounded bar that follows the selected tab of a MagicIndicator navigator. The navigator
 * hands in each title's bounds through onPositionDataProvide. onPageScrolled then blends the bar's
 * left and right edges between the current title and the next one by the scroll fraction. onDraw
 * only sets the bar's vertical place, from the view height, yOffset and lineHeight. The bar starts
 * as an empty rectangle, so nothing shows until positions have arrived and a scroll callback has
 * run.
 */
package gjmm.global.mami.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

/**
 * Tab underline for MagicIndicator: a rounded line under the selected title that slides with the
 * pager. Mode 0: as wide as the title, 1: as wide as its text, 2: lineWidth, centred.
 */
public class MamiPagerIndicator extends View implements IPagerIndicator {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF line = new RectF();
    private final float lineHeight;
    private List<PositionData> positions;
    private int mode;
    private float lineWidth;
    private float yOffset;
    private float roundRadius;

    public MamiPagerIndicator(Context context) {
        super(context);
        // Three dp in pixels through the screen density, so 9 px at density 3.
        lineHeight = 3 * context.getResources().getDisplayMetrics().density;
        paint.setColor(0xFF333333);
    }

    private float left(PositionData d) {
        // Any mode other than 0 or 1 falls through to the centred lineWidth case.
        return mode == 0 ? d.mLeft : mode == 1 ? d.mContentLeft : d.horizontalCenter() - lineWidth / 2;
    }

    private float right(PositionData d) {
        return mode == 0 ? d.mRight : mode == 1 ? d.mContentRight : d.horizontalCenter() + lineWidth / 2;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (positions == null || positions.isEmpty()) {
            return;
        }
        // Both indexes are clamped to the last entry, so on the last page next equals current and
        // the bar stays in place instead of reading past the list.
        PositionData current = positions.get(Math.min(position, positions.size() - 1));
        PositionData next = positions.get(Math.min(position + 1, positions.size() - 1));
        // Linear blend: with a current left of 100, a next left of 300 and positionOffset 0.25,
        // left becomes 100 + 200 * 0.25 = 150.
        line.left = left(current) + (left(next) - left(current)) * positionOffset;
        line.right = right(current) + (right(next) - right(current)) * positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        // The list is kept by reference and read on each scroll. The setters below do not call
        // invalidate, so their changes show only after the next scroll or redraw.
        positions = dataList;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // yOffset lifts the bar off the bottom edge, and the bar's top sits lineHeight above that.
        line.bottom = getHeight() - yOffset;
        line.top = line.bottom - lineHeight;
        canvas.drawRoundRect(line, roundRadius, roundRadius, paint);
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public float getYOffset() {
        return yOffset;
    }

    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
    }

    public float getRoundRadius() {
        return roundRadius;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
    }
}
