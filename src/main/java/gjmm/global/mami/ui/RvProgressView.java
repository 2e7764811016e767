/*
 * Draws a thin horizontal track centered in the view, size units wide, with a highlighted segment
 * five units long starting at unit frist_position. setData and setBgcolor store their values and
 * invalidate. onDraw then paints the track, the segment, the background end masks and the round
 * caps, in that order.
 */
package gjmm.global.mami.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import gjmm.global.mami.utils.Utils;

public class RvProgressView extends View{
    Paint paint;
    int height_half;
    int unit;
    int size;
    int frist_position;
    int bgcolor;
    public RvProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        unit = Utils.dip2px(context,5);
        height_half = Utils.dip2px(context,1.5f);
        paint.setAntiAlias(true);
    }

    public void setBgcolor(int bgcolor) {
        this.bgcolor = bgcolor;
        invalidate();
    }

    public void setData(int size,int frist_position){
        this.size = size;
        this.frist_position = frist_position;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float b = canvas.getHeight()*0.5f+height_half;
        float t = canvas.getHeight()*0.5f-height_half;
        // b + t equals the canvas height, so an odd height such as 101 moves the bottom edge down
        // by one pixel.
        if((b+t)%2 == 1) b++;
        float l = (canvas.getWidth()-unit*size)*0.5f;
        float r = (canvas.getWidth()+unit*size)*0.5f;

        paint.setColor(0xFFD7D7D7);
        canvas.drawRect(l,t,r,b,paint);

        paint.setColor(0xFFD1A470);

        canvas.drawRect(l+unit*frist_position,t,l+unit*(frist_position+5),b,paint);

        paint.setColor(bgcolor);
        canvas.drawRect(l,t,l+height_half,b,paint);
        canvas.drawRect((r-height_half),t,r,b,paint);

        if(frist_position == 0){
            paint.setColor(0xFFD1A470);
        }else
            paint.setColor(0xFFD7D7D7);

        // Each cap is a circle of radius height_half centered on a track end. It takes the
        // highlight color only when the segment reaches that end, e.g. frist_position 0 on the
        // left, or size 10 with frist_position 5 on the right.
        canvas.drawRoundRect(l-height_half,t,l+height_half,b,height_half,height_half,paint);

        if(size-frist_position==5){
            paint.setColor(0xFFD1A470);
        }else
            paint.setColor(0xFFD7D7D7);

        canvas.drawRoundRect(r-height_half,t,r+height_half,b,height_half,height_half,paint);
    }
}
