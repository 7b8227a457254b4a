/*
 * Moves, shrinks, rounds and shadows the main content as a drawer slides. Every non-navigation
 * child is wrapped in a CardView inside one FrameLayout. Settings from setRadius, setScale and
 * setCardElevation are kept in DrawerState records keyed by absolute horizontal gravity.
 * applyDrawerOffset turns a slide offset from 0 to 1 into card radius, margins, elevation and
 * translation. It runs on each slide through DrawerStateListener, after openDrawer through a
 * posted runnable, and on configuration changes for the last drawer that slid.
 */
package com.garvilin.rto.vehicle.info.utils;

import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewCompat;

import android.content.Context;
import android.content.res.Configuration;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.HashMap;

public class AdvanceDrawerLayout extends DrawerLayout {
    /**
     * Holds at most one state per horizontal side. A side with no entry keeps the layout's own
     * scrim color and drawer elevation.
     */
    private HashMap<Integer, DrawerState> drawerStates = new HashMap<>();
    private float drawerElevation;
    private int scrimColor = -1728053248;
    /**
     * The last drawer reported by a slide event. It is null until the first slide, so
     * onConfigurationChanged does nothing before then.
     */
    public View drawerView;
    private FrameLayout contentContainer;

    public AdvanceDrawerLayout(Context context) {
        super(context);
        init(context, null, 0);
    }

    public AdvanceDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public AdvanceDrawerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        drawerElevation = this.getDrawerElevation();

        addDrawerListener(new DrawerStateListener(this));
        contentContainer = new FrameLayout(context);
        super.addView(contentContainer);
    }

    void applyDrawerOffset(View drawerView, float slideOffset) {
        int gravityAbsolute = this.getAbsoluteGravity(Gravity.START);
        int gravity = this.getDrawerGravity(drawerView);
        for (int i = 0; i < contentContainer.getChildCount(); ++i) {
            // The cast holds because the addView override puts only CardViews into this container.
            CardView child = (CardView) contentContainer.getChildAt(i);
            DrawerState state = drawerStates.get(gravity);
            if (state != null) {
                child.setRadius((int)(state.radius * slideOffset));
                super.setScrimColor(state.scrimColor);
                super.setDrawerElevation(state.drawerElevation);
                // Example: scale 0.8, height 1000 and offset 0.5 give diff 100, so the card gets a
                // 50-pixel top margin and a 50-pixel bottom margin.
                float diff = (1 - state.scale) * this.getHeight() * slideOffset;
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) child.getLayoutParams();
                params.topMargin = (int) (diff / 2);
                params.bottomMargin = params.topMargin;
                child.setLayoutParams(params);
                child.setCardElevation(state.elevation * slideOffset);
                float elevation = state.elevation;
                boolean isStart = gravity == gravityAbsolute;
                // The card shifts by the drawer width plus the card elevation, scaled by the
                // offset. For example, width 300, elevation 20 and offset 1 give 320 pixels. The
                // shift is positive when the drawer's side equals the absolute start side and
                // negative otherwise.
                ViewCompat.setTranslationX(child, (slideOffset * (isStart ? (drawerView.getWidth() + elevation) : -(drawerView.getWidth() + elevation))));
            } else {
                super.setScrimColor(scrimColor);
                super.setDrawerElevation(drawerElevation);
            }
        }
    }

    public void setRadius(int gravity, float radius) {
        gravity = this.getAbsoluteGravity(gravity);
        // A new state copies the current scrim color and drawer elevation, so setRadius alone
        // keeps the scrim that was in effect when the state was created.
        DrawerState state = (this.drawerStates.containsKey(gravity) ? (this.drawerStates.get(gravity)) : (new DrawerState()));
        if (!drawerStates.containsKey(gravity)) {
            drawerStates.put(gravity, state);
        }
        state.radius = radius;
    }

    @Override
    public void addView(View view, android.view.ViewGroup.LayoutParams params) {
        if (view instanceof NavigationView) {
            super.addView(view, params);
        } else {
            CardView container = new CardView(this.getContext());
            container.setRadius(0f);
            container.addView(view);
            container.setCardElevation(0f);
            contentContainer.addView(container);
        }
    }

    public void setCardElevation(int gravity, float elevation) {
        gravity = this.getAbsoluteGravity(gravity);
        DrawerState state = drawerStates.containsKey(gravity) ? (drawerStates.get(gravity)) : (new DrawerState());
        if (!drawerStates.containsKey(gravity)) {
            drawerStates.put(gravity, state);
        }

        // Setting a card elevation, like setting a scale, also clears the scrim and the drawer
        // shadow for that side while it slides.
        state.scrimColor = 0;
        state.drawerElevation = 0f;
        state.elevation = elevation;
    }

    @Override
    public void openDrawer(View drawerView, boolean animate) {
        super.openDrawer(drawerView, animate);

        // Posting defers the reapply until queued UI work has run, and the settled open or closed
        // transform is then set from isDrawerOpen.
        post(new DrawerOffsetRunnable(this, drawerView));
    }

    public void setScale(int gravity, float scale) {
        gravity = getAbsoluteGravity(gravity);
        DrawerState state = drawerStates.containsKey(gravity) ? (drawerStates.get(gravity)) : (new DrawerState());
        if (!drawerStates.containsKey(gravity)) {
            drawerStates.put(gravity, state);
        }

        state.scale = scale;
        state.scrimColor = 0;
        state.drawerElevation = 0f;
    }

    int getDrawerGravity(View drawerView) {
        return getAbsoluteGravity(((DrawerLayout.LayoutParams)drawerView.getLayoutParams()).gravity);
    }

    int getAbsoluteGravity(int gravity) {
        // The mask keeps only the low three bits, so vertical gravity bits are dropped and states
        // are keyed by horizontal side only.
        return GravityCompat.getAbsoluteGravity(gravity, ViewCompat.getLayoutDirection(this)) & Gravity.HORIZONTAL_GRAVITY_MASK;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Update margins
        if (drawerView != null) {
            boolean isOpen = isDrawerOpen(drawerView);
            // The vertical margins depend on getHeight, which can change with the configuration,
            // so the settled transform is computed again.
            applyDrawerOffset(drawerView, isOpen ? 1 : 0);
        }
    }

    @Override
    public void setDrawerElevation(float elevation) {
        // Stored so applyDrawerOffset can restore it for sides without a state, and so that later
        // DrawerStates start from it.
        this.drawerElevation = elevation;
        super.setDrawerElevation(elevation);
    }

    @Override
    public void setScrimColor(int color) {
        this.scrimColor = color;
        super.setScrimColor(color);
    }

    private class DrawerState {
        int scrimColor = AdvanceDrawerLayout.this.scrimColor;
        float elevation = 0f;
        float scale = 1f;
        float radius;
        float drawerElevation = AdvanceDrawerLayout.this.drawerElevation;
    }
}
