/*
 * Turns raw RecyclerView touches into row taps and long presses. Each intercepted event that lands
 * on a row goes through a GestureDetector. A completed single tap makes the detector return true,
 * which fires onClick with the row under the finger. A long press is reported from the detector's
 * own callback to onLongClick.
 */
package com.torralor.bts;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class MysteryRecyclerListener implements RecyclerView.OnItemTouchListener {
    private GestureDetector mysteryDetector;
    private ClickListener mysteryListener;

    public MysteryRecyclerListener(Context mysteryContek, final RecyclerView mysteryRV,
                                   final ClickListener mysteryClick) {
        mysteryListener = mysteryClick;
        mysteryDetector = new GestureDetector(mysteryContek,
                new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onSingleTapUp(MotionEvent e) {
                        // Returning true marks the finger-up of a tap, which is what lets
                        // onInterceptTouchEvent fire onClick.
                        return true;
                    }

                    @Override
                    public void onLongPress(MotionEvent e) {
                        View child = mysteryRV.findChildViewUnder(e.getX(), e.getY());

                        if (child != null && mysteryClick != null) {
                            mysteryClick.onLongClick(child,mysteryRV.getChildPosition(child));
                        }
                    }
                });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
        View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
        // Short-circuit order matters here: events outside any row, or with no listener, never
        // reach the detector.
        if (child != null && mysteryListener != null && mysteryDetector.onTouchEvent(e)) {
            mysteryListener.onClick(child,recyclerView.getChildPosition(child));
        }
        // Returning false never claims the gesture, so the list keeps scrolling normally.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent e) {

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }

    public interface ClickListener {
        void onClick(View view, int position);
        void onLongClick(View view, int position);
    }

}
