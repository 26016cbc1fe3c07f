// Stand-in for SwipeRevealLayout (com.chauthai.swipereveallayout:swipe-reveal-layout, not served).
// The first child is the secondary view (the actions) and the last child the main view. The main
// view is dragged sideways from the drag edge (1 = left, 2 = right) to reveal the secondary view
// and settles open or closed. The code closes it with B(animation), the name it calls for close.
package com.chauthai.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

public class SwipeRevealLayout extends FrameLayout {

    public static final int DRAG_EDGE_LEFT = 1;
    public static final int DRAG_EDGE_RIGHT = 2;

    interface StateListener {
        void onStateChanged(SwipeRevealLayout layout, boolean open);
    }

    private final ViewDragHelper dragHelper;
    private int dragEdge = DRAG_EDGE_LEFT;
    private boolean open;
    StateListener stateListener;

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, 1f, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                return child == mainView();
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                return revealWidth();
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                // Any edge other than left acts as right here; the library also supports dragging
                // from the top or bottom edge.
                return dragEdge == DRAG_EDGE_LEFT
                        ? Math.max(0, Math.min(left, revealWidth()))
                        : Math.max(-revealWidth(), Math.min(left, 0));
            }

            @Override
            public void onViewReleased(View child, float xVelocity, float yVelocity) {
                // Here any velocity toward open opens the row and any velocity away closes it; the
                // library needs a minimum fling speed and otherwise settles by the halfway point.
                float towardsOpen = dragEdge == DRAG_EDGE_LEFT ? xVelocity : -xVelocity;
                boolean pastHalf = Math.abs(child.getLeft()) > revealWidth() / 2;
                setOpen(towardsOpen > 0 || (towardsOpen == 0 && pastHalf), true);
            }
        });
    }

    public void setDragEdge(int dragEdge) {
        this.dragEdge = dragEdge;
        requestLayout();
    }

    /** close(animation) */
    public void B(boolean animation) {
        setOpen(false, animation);
    }

    void open(boolean animation) {
        setOpen(true, animation);
    }

    private void setOpen(boolean open, boolean animation) {
        boolean changed = open != this.open;
        this.open = open;
        View main = mainView();
        if (main == null) return;
        if (animation && dragHelper.smoothSlideViewTo(main, openOffset(), main.getTop())) {
            ViewCompat.postInvalidateOnAnimation(this);
        } else {
            dragHelper.abort();
            requestLayout();
        }
        if (changed && stateListener != null) stateListener.onStateChanged(this, open);
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) ViewCompat.postInvalidateOnAnimation(this);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View secondary = getChildCount() > 1 ? getChildAt(0) : null;
        if (secondary != null) {
            int x = dragEdge == DRAG_EDGE_LEFT ? getPaddingLeft()
                    : right - left - getPaddingRight() - secondary.getMeasuredWidth();
            secondary.layout(x, secondary.getTop(), x + secondary.getMeasuredWidth(), secondary.getBottom());
        }
        View main = mainView();
        if (main != null) main.offsetLeftAndRight(openOffset());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return dragHelper.shouldInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        if (dragHelper.getViewDragState() == ViewDragHelper.STATE_DRAGGING && getParent() != null)
            getParent().requestDisallowInterceptTouchEvent(true);
        return true;
    }

    private View mainView() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    private int revealWidth() {
        return getChildCount() > 1 ? getChildAt(0).getWidth() : 0;
    }

    private int openOffset() {
        if (!open) return 0;
        return dragEdge == DRAG_EDGE_LEFT ? revealWidth() : -revealWidth();
    }
}
