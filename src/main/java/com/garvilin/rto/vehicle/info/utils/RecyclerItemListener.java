/*
 * Detects single taps on RecyclerView items by passing touch events through a GestureDetector
 * whose TapGestureListener reports a single tap-up as handled. It then calls the caller's
 * OnItemClickListener with the touched child.
 */
package com.garvilin.rto.vehicle.info.utils;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Turns single taps on RecyclerView children into onItemClick calls, passing the child view and
 * getChildAdapterPosition(childView).
 */
public class RecyclerItemListener implements RecyclerView.OnItemTouchListener {
    private OnItemClickListener clickListener;
    GestureDetector gestureDetector;

    public RecyclerItemListener(Context context, OnItemClickListener listener) {
        clickListener = listener;
        gestureDetector = new GestureDetector(context, new TapGestureListener(this));
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        View childView = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
        // The detector sees only events over a child while a listener is set, because the earlier
        // checks short-circuit before onTouchEvent is reached.
        if ((childView != null) && (clickListener != null) && (gestureDetector.onTouchEvent(motionEvent))) {
            clickListener.onItemClick(childView, recyclerView.getChildAdapterPosition(childView));
        }
        // Returning false never takes over the gesture, so the RecyclerView keeps scrolling and
        // its children still receive the touch.
        return false;
    }

}
