/*
 * Shows a fixed list of owner names and registration numbers in a vertical RecyclerView and opens
 * HomeActivity for a tapped row. The list is built from the parallel arrays UiUtils.ownerNames and
 * UiUtils.registrationNumbers. The same celebrities list backs both the adapter and
 * openHomeWithPosition, so tapped positions index the rows that are shown. Tapping the back image
 * finishes the screen.
 */
package com.garvilin.rto.vehicle.info.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.vehicle.adapter.CelebrityAdapter;
import app.vehicle.model.CelebrityItem;
import com.sdm.sikkim.vehicle.info.R;
import com.garvilin.rto.vehicle.info.applications.MyApplication;
import com.garvilin.rto.vehicle.info.utils.RecyclerItemListener;
import com.garvilin.rto.vehicle.info.utils.UiUtils;

import java.util.ArrayList;

public class CelebrityInfoActivity extends AppCompatActivity implements View.OnClickListener {
    private RecyclerView recyclerView;

    public LinearLayoutManager layoutManager;
    /**
     * One list instance is shared by the adapter and the click handler, so adapter positions and
     * list indices stay aligned.
     */
    private ArrayList<CelebrityItem> celebrities = new ArrayList<>();

    /**
     * The list is cleared before it is filled, so repeated calls don't duplicate rows;
     * registrationNumbers must be at least as long as ownerNames or indexing throws (e.g. 3 names
     * give items i=0..2).
     */
    private ArrayList<CelebrityItem> buildCelebrityList() {
        this.celebrities.clear();
        for (int i = 0; i < UiUtils.ownerNames.length; i++) {
            CelebrityItem item = new CelebrityItem();
            item.setName(UiUtils.ownerNames[i]);
            item.setRegistrationNumber(UiUtils.registrationNumbers[i]);
            this.celebrities.add(item);
        }
        return this.celebrities;
    }

    public void setupViews() {
        findViewById(R.id.img_view_back).setOnClickListener(this);
        this.recyclerView = findViewById(R.id.item_list);
        this.layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        this.recyclerView.setLayoutManager(this.layoutManager);
        this.recyclerView.setAdapter(new CelebrityAdapter(buildCelebrityList(), this));
        // Item taps reach openHomeWithPosition through CelebrityItemClickListener, with the
        // adapter position as the index.
        this.recyclerView.addOnItemTouchListener(new RecyclerItemListener(this, new CelebrityItemClickListener(this)));
        ((MyApplication) getApplication()).showAd(this, null, getString(R.string.test_banner_id), getString(R.string.test_fullpage_id));
    }

    @Override
    public void onClick(View view) {
        // Only the back image registers this listener, so any click here closes the screen.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_search_history);
        setupViews();
    }

    /**
     * HomeActivity copies "key" 2 and the registration string "pos" into its fragment's arguments;
     * position must be within celebrities.
     */
    void openHomeWithPosition(int position) {
        Intent owner = new Intent(this, HomeActivity.class);
        owner.putExtra("key", 2);
        owner.putExtra("pos", this.celebrities.get(position).getRegistrationNumber());
        startActivity(owner);
    }
}
