/*
 * Keeps link spans in a TextView tappable while a static flag decides whether drag gestures reach
 * the normal link movement handling, with one lazily created shared instance.
 */
package gjmm.global.mami.model2.dialog;

import android.text.NoCopySpan;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

public class OverLinkMovementMethod  extends LinkMovementMethod {
  private static OverLinkMovementMethod sInstance;

  /**
   * Every TextView using this method shares this flag. It starts false, so move events are
   * swallowed until some code sets it to true.
   */
  public static boolean canScroll;

  private static Object FROM_BELOW = new NoCopySpan.Concrete();
  @Override
  public boolean onTouchEvent(TextView widget,
                              Spannable buffer, MotionEvent event)
  {
    // Returning true marks the move as handled without passing it on, so no scrolling happens.
    // Down and up events still reach the superclass, so link taps keep working.
    if(event.getAction() == MotionEvent.ACTION_MOVE && canScroll ==false){
      return  true;
    }
    return super.onTouchEvent(widget,buffer,event);

  }

  /**
   * The first call creates the instance, and later calls return that same one.
   */
  public static MovementMethod getInstance() {
    if (sInstance == null)
      sInstance = new OverLinkMovementMethod();

    return sInstance;
  }
}
