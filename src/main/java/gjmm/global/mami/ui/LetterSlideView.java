/*
 * A vertical letter index bar. It draws each entry of pinyinList in a fixed-width column, one row
 * every two text sizes, and centers the list vertically when it fits. dispatchTouchEvent records
 * where a press started and flags a slide once the finger moves past the touch slop. onTouchEvent
 * turns the touch y into a 1-based row position and redraws. onDraw highlights that row and
 * reports its text to the listener with show false; on release the position is cleared and the
 * last selected text is reported with show true. The listener must be set before any touch.
 */
package gjmm.global.mami.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import gjmm.global.mami.utils.Utils;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ClickableViewAccessibility")
public class LetterSlideView extends View {

	private Paint paint;
	private int mWidth; //根据文本内容设置宽度
	private int textSize;
	private Rect mBound;
	private int mTouchSlop;
	private boolean isSlide; //false：点击事件，true: 移动事件
	private int yDown;
	private int yMove;
	private int top; //字母出现的位置，
	private int position;
	private int itemHeight; //每个item的高度
	private int mTextHeight; //字母单行文本的距离
	private int canvasHeight;
	private List<String> pinyinList = new ArrayList<>(); //字母组
	private String selectTxt;
	public LetterSlideView(Context context) {
		this(context, null);
	}

	public LetterSlideView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public LetterSlideView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		textSize = Utils.dip2px(context, 10);
		initView();
		mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		// With 10 dp text, each row is 20 dp tall and the column is 30 dp wide.
		itemHeight = (textSize * 2);
		mWidth = (textSize * 3);
	}

	public void setPinyinList(List<String> pinyinList){
		this.pinyinList = pinyinList;
		postInvalidate();
	}
	
	//初始化画笔
    private void initView() {
        paint = new Paint();
		paint.setAntiAlias(true);
        paint.setTextSize(textSize);
        mBound = new Rect();
    }

	@Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
		// The height is captured on the first draw and kept from then on; touch mapping uses it
		// through top.
		if (canvasHeight == 0) {
			canvasHeight = canvas.getHeight();
		}
		if (itemHeight * pinyinList.size() < canvasHeight) { //总的item不是当前屏幕高
			// Centers the list; e.g. 40 px rows, 10 entries and an 800 px canvas give top = 40 +
			// (800 - 400) / 2 = 240, the bottom of the first row.
			top = itemHeight + (canvasHeight - itemHeight * pinyinList.size()) / 2;
		} else {
			top = itemHeight;
		}
		mTextHeight = top;
		for (int i = 0; i < pinyinList.size(); i ++){
			String indexName = pinyinList.get(i);
			// position is 1-based, with 0 meaning no selection, so index i matches position i + 1.
			if (i == (position - 1)){
				paint.setColor(0xff333333);
				selectTxt = pinyinList.get(i);
				// Reports the highlighted letter again on every draw while a selection exists.
				listener.showTextView(selectTxt, false);
			} else {
				paint.setColor(0xff969696);
			}
			paint.getTextBounds(indexName, 0, indexName.length(), mBound);
			// Centers each letter in the column using its measured text bounds.
			int mTextX = (mWidth - mBound.width()) * 1 / 2;
			// The baseline sits one text size above the bottom edge of the row.
			canvas.drawText(indexName, mTextX, mTextHeight - textSize, paint);
			mTextHeight = mTextHeight + itemHeight;
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		int actionId = event.getAction();
		int y = (int) event.getY();
		switch (actionId) {
			case MotionEvent.ACTION_DOWN:
				yDown = y;
				isSlide = false;
				break;
			case MotionEvent.ACTION_MOVE:
				yMove = y;
				// A press that never moves more than the slop stays a tap, so onTouchEvent ignores
				// its MOVE events.
				if (Math.abs(yMove - yDown)>mTouchSlop){
					isSlide = true;
				}
				break;
		}
		return super.dispatchTouchEvent(event);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int actionId = event.getAction();
		int y = (int) event.getY();
		switch (actionId) {
			case MotionEvent.ACTION_DOWN:
				mTextHeight = top;
				// E.g. textSize 20, itemHeight 40, top 240 and a touch at y 215 give (215 - 240 +
				// 50) / 40 + 1 = 1, the first row.
				position = (y - mTextHeight + (int)(textSize * 2.5)) / itemHeight + 1;
				invalidate();
				break;
			case MotionEvent.ACTION_MOVE:
				if (isSlide) {
					mTextHeight = top;
					position = (y - mTextHeight + (int)(textSize * 2.5)) / itemHeight + 1;
					invalidate();
				}
				break;
			case MotionEvent.ACTION_UP:
				mTextHeight = top;
				position = 0;
				invalidate();
				// Passes the text from the last highlighted draw, which can be from an earlier
				// gesture if no row was highlighted in this one.
				listener.showTextView(selectTxt, true);
				break;
		}
		// Consumes every event so this view keeps receiving the MOVE and UP events of the gesture.
		return true;
	}

	public interface onTouchListener{
		void showTextView(String item, boolean show);
	}

	private onTouchListener listener;

	public void setListener(onTouchListener listener) {
		this.listener = listener;
	}
}
