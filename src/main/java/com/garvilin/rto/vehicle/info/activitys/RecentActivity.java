/*
 * Lists saved registration records. onCreate starts RegistrationFetchTask with this activity as
 * listener, and onVehiclesLoaded fills a vertical RecyclerView with a VehicleHistoryAdapter, or
 * shows a toast when nothing was loaded. It reuses the fragment_search_history layout and sets the
 * title text to "History". Tapping the back image finishes the screen.
 */
package com.garvilin.rto.vehicle.info.activitys;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.vehicle.adapter.VehicleHistoryAdapter;
import app.vehicle.dao.VehiclesLoadedListener;
import app.vehicle.task.RegistrationFetchTask;
import com.sdm.sikkim.vehicle.info.R;
import com.garvilin.rto.vehicle.info.applications.MyApplication;
import com.garvilin.rto.vehicle.info.databases.RegistrationRecord;

import java.util.List;

public class RecentActivity extends AppCompatActivity implements VehiclesLoadedListener,View.OnClickListener {

    public LinearLayoutManager layoutManager;
    private RecyclerView recyclerView;

    @Override
    public void onVehiclesLoaded(List<RegistrationRecord> registrations) {

        // With an empty list no adapter is set, so the list stays blank and only the toast
        // appears.
        if(registrations.size() != 0)
            recyclerView.setAdapter(new VehicleHistoryAdapter(registrations,this));
        else
            Toast.makeText(this,"Empty history List",Toast.LENGTH_SHORT).show();
    }

    public void setupViews() {
        findViewById(R.id.img_view_back).setOnClickListener(this);
        ((TextView) findViewById(R.id.txt_ownername)).setText("History");
        this.recyclerView = findViewById(R.id.item_list);
        this.layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        this.recyclerView.setLayoutManager(this.layoutManager);
    }

    @Override
    public void onClick(View view) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_search_history);
        setupViews();
        ((MyApplication) getApplication()).showAd(this, null, getString(R.string
                .test_banner_id), getString(R.string.test_fullpage_id));
        // setupViews has already assigned recyclerView, which onVehiclesLoaded needs when the task
        // reports back.
        RegistrationFetchTask task = new RegistrationFetchTask(this);
        task.setListener(this);
        task.execute();
    }
}
