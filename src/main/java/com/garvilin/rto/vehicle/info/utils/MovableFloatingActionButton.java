/*
 * Floating action button that can be dragged within its parent and still clicks on a short tap. On
 * press it records the finger position and the offset to the button. On move it places the button
 * at finger plus offset, clamped to the parent. On release it counts movement under 10 pixels on
 * both axes as a click.
 */
package com.garvilin.rto.vehicle.info.utils;

import android.content.Context;
import android.support.design.widget.FloatingActionButton;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class MovableFloatingActionButton extends FloatingActionButton implements View.OnTouchListener {

    private float offsetX, offsetY;
    private float downRawX, downRawY;

    public MovableFloatingActionButton(Context context) {
        super(context);
        setupTouchListener();
    }

    public MovableFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupTouchListener();
    }

    public MovableFloatingActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupTouchListener();
    }

    private void setupTouchListener() {
        setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int action = event.getAction();

        if (action == MotionEvent.ACTION_DOWN) {
            this.downRawX = event.getRawX();
            this.downRawY = event.getRawY();
            // Example: pressing at raw x 300 on a button whose x is 250 gives offsetX -50, so a
            // later move to raw x 400 places the button at 350.
            this.offsetX = view.getX() - downRawX;
            this.offsetY = view.getY() - downRawY;

            return true;

        } else if (action == MotionEvent.ACTION_MOVE) {

            int viewWidth = view.getWidth();
            int viewHeight = view.getHeight();
            //parent size
            View viewParent = (View) view.getParent();
            int parentWidth = viewParent.getWidth();
            int parentHeight = viewParent.getHeight();

            float newX = event.getRawX() + offsetX;
            //check for left and right bounds
            newX = Math.max(0, newX);//left bound
            // The clamp keeps the whole button inside the parent. With a parent width of 1080 and
            // a button width of 168, x stays between 0 and 912.
            newX = Math.min(parentWidth - viewWidth, newX);//right bound

            float newY = event.getRawY() + offsetY;
            //check for top and bottom bounds
            newY = Math.max(0, newY);//top bound
            newY = Math.min(parentHeight - viewHeight, newY);//bottom bound

            // A zero duration applies the new position at once, while still going through the
            // view's animator.
            view.animate().x(newX).y(newY).setDuration(0).start();

            return true;

        } else if (action == MotionEvent.ACTION_UP) {
            float upRawX = event.getRawX();
            float upRawY = event.getRawY();
            float upDX = upRawX - downRawX;
            float upDY = upRawY - downRawY;

            // Example: pressing at 300 and releasing at 306 gives 6, which is under 10, so
            // performClick runs. A release at 320 counts as a drag and is consumed without a
            // click.
            if (Math.abs(upDX) < 10 && Math.abs(upDY) < 10) { //what do you know, this is a click, not drag!
                return performClick();
            } else {
                return true;
            }
        }

        // Other actions, such as cancel, go to the button's normal touch handling.
        return super.onTouchEvent(event);
    }
}
