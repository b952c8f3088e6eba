/*
 * Lets the user drag a row's front view left, between closed and fully open, by the width of the
 * view behind it. When the drag ends, the front view snaps fully open or back closed. Intercepting
 * turns a sideways move into a drag, and from then on onTouchEvent moves the front view. close
 * lets code shut the row.
 */
package com.lorvera.contactimmo.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Row that slides its main view (second child) to the left to reveal the view behind it (first
 * child, aligned to the end), as used for the delete action of list rows.
 */
public class SwipeRevealLayout extends FrameLayout {

    /**
     * A move must cover more than this distance before it counts as a drag, so taps still reach
     * the children.
     */
    private final int touchSlop;
    private float downX;
    private float startTranslation;
    private boolean dragging;

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * The last child is the one that moves; with a single child, revealWidth is 0 and the row
     * cannot open.
     */
    private View mainView() {
        return getChildAt(getChildCount() - 1);
    }

    private int revealWidth() {
        return getChildCount() > 1 ? getChildAt(0).getWidth() : 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                // The drag starts from wherever the view already is, so an open row can be dragged
                // back from its open position.
                startTranslation = mainView().getTranslationX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only horizontal distance is tested, so a vertical move never starts a drag and
                // the list can still scroll.
                if (Math.abs(event.getX() - downX) > touchSlop) {
                    dragging = true;
                    // Stops the parent list from taking over the gesture once the row is being
                    // dragged.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
        }
        // Returning true takes the rest of the gesture away from the children and sends it to
        // onTouchEvent.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Claims the gesture when no child took the press, so the later move and up events
                // arrive here.
                return true;
            case MotionEvent.ACTION_MOVE:
                float x = startTranslation + event.getX() - downX;
                // The offset is clamped to the range from -revealWidth to 0. For example, with a
                // width of 200, a pull of -250 stops at -200 and a push of +50 stops at 0.
                mainView().setTranslationX(Math.max(-revealWidth(), Math.min(0, x)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // The row opens when it is more than half open. For example, with a width of 200,
                // an offset of -120 gives 120 > 100, so it opens; an offset of -80 closes it.
                if (-mainView().getTranslationX() > revealWidth() / 2f) {
                    mainView().animate().translationX(-revealWidth()).start();
                } else {
                    close(true);
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Slides the main view back over the revealed one.
     */
    public void close(boolean animation) {
        if (animation) {
            mainView().animate().translationX(0).start();
        } else {
            mainView().setTranslationX(0);
        }
    }
}
