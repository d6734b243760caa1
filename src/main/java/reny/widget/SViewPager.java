/*
 * A ViewPager whose paging can be switched off. While scrollEnabled is false, both touch handlers
 * return false without calling super, so swipes neither change pages nor are taken from children.
 */
package reny.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class SViewPager extends ViewPager {

  public boolean scrollEnabled = true;
  public SViewPager(Context context) {
    super(context);
  }
  public boolean isScrollEnabled() {
    return scrollEnabled;
  }
  /**
   * Flips the current setting; setCanScroll sets it directly instead.
   */
  public void toggleScrollEnabled() {
    scrollEnabled = !scrollEnabled;
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent event) {
    /*
     * An IllegalArgumentException thrown while the pager
     * intercepts touch events is caught and ignored here
     */
    if(scrollEnabled) {
      // When this throws, the event counts as not intercepted and the pager keeps running.
      try {
        return super.onInterceptTouchEvent(event);
      }catch (IllegalArgumentException ex){
        ex.printStackTrace();
      }
    }
    return false;
  }
  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    if (this.scrollEnabled) {
      return super.onTouchEvent(ev);
    }
    return false;
  }
  public void setCanScroll(boolean canScroll){
    this.scrollEnabled = canScroll;
  }

  public SViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

}
