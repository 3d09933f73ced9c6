/*
 * Turns a view's raw touch stream into down, scroll and up callbacks plus a click. Screen
 * coordinates are used throughout, so a view that moves during a drag does not skew the deltas. A
 * press remains a possible click until the pointer leaves a slop square around the down point;
 * after that, every move is reported as a scroll relative to the previous one.
 */
package com.calvitia.app.view;

import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;

public class TouchHandler {

  private static final int TOUCH_SLOP_DP = 4;
  /**
   * Presses held at least this long are not treated as clicks.
   */
  private static final int CLICK_TIMEOUT_MS = 1000;
  private TouchListener listener;

  private int downX;
  private int downY;

  /**
   * Position at the last reported scroll, used as the origin of the next dx and dy.
   */
  private int lastY;
  private int lastX;
  private TouchState state = TouchState.STATE_STOP;

  public TouchHandler(TouchListener listener) {
    this.listener = listener;
  }

  /**
   * Rounds to the nearest pixel using the system display density.
   */
  public static int dpToPx(float dp) {
    return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
  }

  public boolean onTouchEvent(View view, MotionEvent event) {
    // One dp is rounded before multiplying, so density 2.75 gives 3 * 4 = 12 px instead of 11.
    final int slop = dpToPx(1) * TOUCH_SLOP_DP;
    final int rawX = (int) event.getRawX();
    final int rawY = (int) event.getRawY();
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        state = TouchState.STATE_STOP;
        downX = rawX;
        downY = rawY;
        lastY = rawY;
        lastX = rawX;
        if (listener != null) {
          listener.onDown(rawX, rawY);
        }
        break;
      case MotionEvent.ACTION_MOVE:
        // Inside the slop square, a press that has not moved yet is swallowed; once in MOVE, small
        // moves are still reported.
        if (Math.abs(rawX - downX) < slop && Math.abs(rawY - downY) < slop) {
          if (state == TouchState.STATE_STOP) {
            return true;
          }
        } else {
          if (state != TouchState.STATE_MOVE) {
            state = TouchState.STATE_MOVE;
          }
        }
        if (listener != null) {
          listener.onScroll(lastX, lastY, rawX - lastX, rawY - lastY);
        }
        lastY = rawY;
        lastX = rawX;
        state = TouchState.STATE_MOVE;
        break;

      case MotionEvent.ACTION_UP:
        if (listener != null) {
          listener.onUp(rawX, rawY);
        }
        // Treat as a click only if the pointer did not move and the press was short.
        if (state != TouchState.STATE_MOVE
            && event.getEventTime() - event.getDownTime() < CLICK_TIMEOUT_MS) {
          view.performClick();
        }
        // ACTION_DOWN and ACTION_UP reset the state. Cancel and other actions fall through to default.
        state = TouchState.STATE_STOP;
        break;
      default:
        break;
    }
    // Always consumes the event so the view keeps receiving the rest of the gesture.
    return true;
  }

  public void setListener(TouchListener listener) {
    this.listener = listener;
  }

  public interface TouchListener {

    void onScroll(int lastX, int lastY, int dx, int dy);

    void onDown(int rawX, int rawY);

    void onUp(int rawX, int rawY);
  }

  public enum TouchState {
    STATE_MOVE,
    STATE_STOP
  }
}
