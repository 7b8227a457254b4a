/*
 * Shows one vehicle's registration details as label/value rows and can share them as plain text.
 * The intent extra "key" picks the source. With 1, RegistrationFetchTask loads records and calls
 * onVehiclesLoaded, which shows the record at index "pos". With any other value, the first record
 * of the parcelable list "reg" is shown and HistorySaveTask is run on that list. Both paths map
 * the same twelve record fields onto UiUtils.detailLabels by index and fill details, which
 * shareDetails later reads.
 */
package com.garvilin.rto.vehicle.info.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.vehicle.adapter.TextListAdapter;
import app.vehicle.dao.VehiclesLoadedListener;
import app.vehicle.model.DetailItem;
import app.vehicle.task.HistorySaveTask;
import app.vehicle.task.RegistrationFetchTask;
import com.sdm.sikkim.vehicle.info.R;
import com.garvilin.rto.vehicle.info.applications.MyApplication;
import com.garvilin.rto.vehicle.info.databases.RegistrationRecord;
import com.garvilin.rto.vehicle.info.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class OwnerDetailsActivity extends AppCompatActivity implements View.OnClickListener,VehiclesLoadedListener {
    private RecyclerView recyclerView;
    private Bundle extras;
    /**
     * Created in onCreate before either load path runs; rows are appended and never cleared.
     */
    private ArrayList<DetailItem> details;
    public LinearLayoutManager layoutManager;
    private ArrayList<RegistrationRecord> registrations;

    private void setupViews() {
        findViewById(R.id.img_view_back).setOnClickListener(this);
        findViewById(R.id.share_btn).setOnClickListener(this);
        this.recyclerView = findViewById(R.id.item_list);
        this.layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        this.recyclerView.setLayoutManager(this.layoutManager);
    }

    /**
     * Builds a header line, a blank line and one "-label  : value" line per detail, then a footer
     * with a store link made from the package name, and sends it through an ACTION_SEND chooser.
     * For example, label L and value V give "-L  : V".
     */
    private void shareDetails() {
        String url = "https://play.google.com/store/apps/details?id=" + getPackageName();
        StringBuilder detailsText = new StringBuilder();
        detailsText.append("Vehicle Registration Details:");
        detailsText.append("\n\n");
        for (int i = 0; i < this.details.size(); i++) {
            // If the async load hasn't finished, details is empty and only the header and footer
            // are shared.
            detailsText.append("-" + this.details.get(i).getLabel() + "  : " + this.details.get(i).getValue());
            detailsText.append("\n");
        }
        detailsText.append("\n").append("For information of other Vehicles details, download this app. ").append("\n").append(url);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, "Vehicle owber info");
        intent.putExtra(Intent.EXTRA_TEXT, String.valueOf(detailsText));
        startActivity(Intent.createChooser(intent, getResources().getString(R.string.app_name)));
    }

    @Override
    public void onVehiclesLoaded(List<RegistrationRecord> registrationRecords) {
        // "pos" is read as an int (0 when absent) and must be a valid index into the loaded list;
        // for example, pos 0 picks the first record.
        RegistrationRecord registrationRecord = registrationRecords.get(extras.getInt("pos"));

        // Values must stay in the same order as UiUtils.detailLabels, which needs at least twelve
        // entries.
        String[] detailStrings = new String[]{registrationRecord.getOwnerName(), registrationRecord.getRegNo(), registrationRecord.getMakerName(),
                registrationRecord.getRegDate(), registrationRecord.getFuelType(), registrationRecord.getVehicleClass(), registrationRecord.getFitUpto(),
                registrationRecord.getInsuranceUpto(), registrationRecord.getRtoName(), registrationRecord.getFuelNorms(), registrationRecord.getEngineNo(), registrationRecord.getChassisNo()};

        for (int i = 0; i < detailStrings.length; i++) {
            DetailItem item = new DetailItem();
            item.setLabel(UiUtils.detailLabels[i]);
            item.setValue(detailStrings[i]);
            details.add(item);
        }
        this.recyclerView.setAdapter(new TextListAdapter(this.details, this));
    }

    public void loadRegistrationFromIntent(){
        // The "reg" list must be present and non-empty, because get(0) runs right after.
        registrations = getIntent().getExtras().getParcelableArrayList("reg");
        RegistrationRecord registrationRecord = registrations.get(0);
        String[] detailStrings = new String[]{registrationRecord.getOwnerName(), registrationRecord.getRegNo(), registrationRecord.getMakerName(),
                registrationRecord.getRegDate(), registrationRecord.getFuelType(), registrationRecord.getVehicleClass(), registrationRecord.getFitUpto(),
                registrationRecord.getInsuranceUpto(), registrationRecord.getRtoName(), registrationRecord.getFuelNorms(), registrationRecord.getEngineNo(), registrationRecord.getChassisNo()};

        for (int i = 0; i < detailStrings.length; i++) {
            DetailItem item = new DetailItem();
            item.setLabel(UiUtils.detailLabels[i]);
            item.setValue(detailStrings[i]);
            details.add(item);
        }
        // The save runs asynchronously with the whole list, while the rows are shown at once
        // without waiting for it.
        new HistorySaveTask(this,registrations).execute();
        this.recyclerView.setAdapter(new TextListAdapter(this.details, this));

    }


    @Override
    public void onClick(View view) {
        // Only the back and share views register this listener; other ids do nothing.
        switch (view.getId()) {
            case R.id.img_view_back:
                finish();
                return;
            case R.id.share_btn:
                shareDetails();
                return;
            default:
                return;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_owner_info);
        setupViews();
        // details must exist before either load path adds rows to it.
        this.details = new ArrayList<>();
        ((MyApplication) getApplication()).showAd(this, null, getString(R.string
                .test_banner_id), getString(R.string.test_fullpage_id));

        // The extras bundle must be present; a missing "key" reads as 0 and takes the intent-list
        // branch.
        extras = getIntent().getExtras();
        if(extras.getInt("key") == 1){
           RegistrationFetchTask registrationFetchTask =  new RegistrationFetchTask(this);
           registrationFetchTask.setListener(this);
           registrationFetchTask.execute();
       }else{
           loadRegistrationFromIntent();
        }

    }

}
