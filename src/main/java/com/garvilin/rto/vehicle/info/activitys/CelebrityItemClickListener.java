/*
 * Bridges RecyclerItemListener's item-click callback to CelebrityInfoActivity: each tapped
 * position goes straight to openHomeWithPosition, which opens HomeActivity for that row.
 */
package com.garvilin.rto.vehicle.info.activitys;

import android.view.View;

import com.garvilin.rto.vehicle.info.utils.RecyclerItemListener;

class CelebrityItemClickListener implements RecyclerItemListener.OnItemClickListener {
    final CelebrityInfoActivity activity;

    CelebrityItemClickListener(CelebrityInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {

        this.activity.openHomeWithPosition(position);
    }
}
