/*
 * Barcode viewfinder that draws white corner brackets around the framing rectangle and darkens
 * everything outside it. It then either shows the captured result bitmap or animates a gradient
 * laser line plus candidate result points. While no result is shown, each onDraw advances the
 * laser and schedules a redraw of just the frame area 16 ms later, so the animation keeps itself
 * going.
 */
package gjmm.global.mami.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;

import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.ViewfinderView;

import java.util.ArrayList;
import java.util.List;

public class ScanView extends ViewfinderView {

    /**
     * Laser offset below the frame top in pixels; it grows by 5 on each animated draw and wraps to
     * 0 once it exceeds the frame height.
     */
    public int laserLinePosition = 0;

    public ScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LinearGradient linearGradient;
    public float[] position = new float[]{0.0f, 0.5f, 1.0f};    //扫描线颜色渐变区间

    public int colors[] = new int[]{0x00FFFFFF, 0xFFFFFFFF, 0x00FFFFFF};  //扫描线渐变颜色

    @Override
    public void onDraw(Canvas canvas) {
        // Nothing is drawn until refreshSizes has produced the frame and the preview size.
        refreshSizes();
        if (framingRect == null || previewSize == null) {
            return;
        }
        Rect frame = framingRect;
        Rect previewFrame = new Rect(0, 0, previewSize.width, previewSize.height);
        int width = canvas.getWidth();
        int height = canvas.getHeight();

        // k is the bracket thickness and l the arm length, in pixels; each corner gets one
        // horizontal and one vertical bar.
        int k = 5;
        int l = 70;
        paint.setColor(Color.WHITE);
        canvas.drawRect(frame.left, frame.top, frame.left + l, frame.top + k, paint);//上左
        canvas.drawRect(frame.left, frame.top, frame.left + k, frame.top + l, paint);
        canvas.drawRect(frame.right - l, frame.top, frame.right, frame.top + k, paint);//上右
        canvas.drawRect(frame.right - k, frame.top, frame.right, frame.top + l, paint);
        canvas.drawRect(frame.left, frame.bottom - k, frame.left + l, frame.bottom, paint);//下左
        canvas.drawRect(frame.left, frame.bottom - l, frame.left + k, frame.bottom, paint);
        canvas.drawRect(frame.right - l, frame.bottom - k, frame.right, frame.bottom, paint);//下右
        canvas.drawRect(frame.right - k, frame.bottom - l, frame.right, frame.bottom, paint);

        // Draw the exterior (i.e. outside the framing rect) darkened
        paint.setColor(resultBitmap != null ? resultColor : maskColor);
        // The right and bottom mask rectangles start one pixel past the frame edge, so the frame
        // interior stays unmasked.
        canvas.drawRect(0, 0, width, frame.top, paint);//上(整个上部)
        canvas.drawRect(0, frame.top, frame.left, frame.bottom + 1, paint);//左
        canvas.drawRect(frame.right + 1, frame.top, width, frame.bottom + 1,//右
                paint);
        canvas.drawRect(0, frame.bottom + 1, width, height, paint);//下(整个下部)

        if (resultBitmap != null) {
            // Draw the result bitmap over the scanning rectangle
            paint.setAlpha(160);
            canvas.drawBitmap(resultBitmap, null, frame, paint);
        } else {
            int middle = frame.height() / 2;
            int middle_head = frame.top;
            laserLinePosition += 5;
            // For a frame 600 px tall, the line is drawn at 5, 10, ..., 600, then 605 wraps to 0.
            if (laserLinePosition > frame.height()) laserLinePosition = 0;
            // The gradient fades from transparent to white and back across the 5 px bar drawn
            // next. The shader is cleared afterward so later fills are plain.
            linearGradient = new LinearGradient(frame.left + 1, frame.top + laserLinePosition,
                    frame.right - 1, frame.top + 10 + laserLinePosition, colors, position,
                    Shader.TileMode.CLAMP);
            paint.setShader(linearGradient);
            canvas.drawRect(frame.left + 1, frame.top + laserLinePosition, frame.right - 1,
                    frame.top + 5 + laserLinePosition, paint);
            paint.setShader(null);

            // Candidate points are in preview coordinates; e.g. a 640-wide preview inside a
            // 480-wide frame gives scaleX 0.75.
            float scaleX = frame.width() / (float) previewFrame.width();
            float scaleY = frame.height() / (float) previewFrame.height();

            List<ResultPoint> currentPossible = possibleResultPoints;
            List<ResultPoint> currentLast = lastPossibleResultPoints;
            int frameLeft = frame.left;
            int frameTop = frame.top;
            // Current points are drawn large, then become the previous set while a fresh list
            // collects new ones. Previous points get one more small, faint pass, and the set is
            // dropped once no new points arrive.
            if (currentPossible.isEmpty()) {
                lastPossibleResultPoints = null;
            } else {
                possibleResultPoints = new ArrayList<ResultPoint>(5);
                lastPossibleResultPoints = currentPossible;
                paint.setAlpha(160);
                paint.setColor(resultPointColor);
                for (ResultPoint point : currentPossible) {
                    canvas.drawCircle(frameLeft + (int) (point.getX() * scaleX),
                            frameTop + (int) (point.getY() * scaleY),
                            6.0f, paint);
                }
            }
            if (currentLast != null) {
                paint.setAlpha(80);
                paint.setColor(resultPointColor);
                for (ResultPoint point : currentLast) {
                    canvas.drawCircle(frameLeft + (int) (point.getX() * scaleX),
                            frameTop + (int) (point.getY() * scaleY),
                            3.0f,
                            paint);
                }
            }
            // Request another update at the animation interval, but only
            // repaint the laser line,
            // not the entire viewfinder mask.
            postInvalidateDelayed(16L, frame.left, frame.top, frame.right, frame.bottom);
        }

    }
}
