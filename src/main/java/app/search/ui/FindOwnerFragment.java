/*
 * Shows a registration-number search screen and routes its buttons: the search button checks the
 * typed number and the network, then starts SearchVehicleTask; one button opens
 * CelebrityInfoActivity; two open public web pages in an outside app. onCreateView inflates the
 * layout and onViewCreated then calls initViews, which finds every view through getView(), so
 * initViews depends on that order. The searchView field is set in initViews and read afterwards by
 * the search and keyboard code. A caller may pass arguments with "key" equal to 2 and a "pos"
 * string to prefill the box.
 */
package app.search.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import app.vehicle.task.SearchVehicleTask;

import com.sdm.sikkim.vehicle.info.R;
import com.garvilin.rto.vehicle.info.activitys.CelebrityInfoActivity;
import com.garvilin.rto.vehicle.info.applications.MyApplication;
import com.garvilin.rto.vehicle.info.applications.AppUtils;
import com.garvilin.rto.vehicle.info.utils.UiUtils;

public class FindOwnerFragment extends Fragment implements View.OnClickListener {
    private EditText searchView;
    /**
     * Longest text the box accepts; initViews applies it as a LengthFilter.
     */
    private int maxLength = 11;


    /**
     * Calls MyApplication.showAd first, then opens url only when AppUtils reports a network;
     * without one a toast is shown instead.
     */
    private void openLink(String url, String title) {
        ((MyApplication) getActivity().getApplication()).showAd(
                getActivity(),
                null,
                getString(R.string.test_banner_id),
                getString(R.string.test_fullpage_id));

        if (AppUtils.isNetworkAvailable(getActivity())) {
            // If no app can handle the VIEW intent, ActivityNotFoundException is caught and the
            // user is told so.
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
                Toast.makeText(getActivity(), "No app found to open the link.", Toast.LENGTH_SHORT).show();

            }
        } else {
            Toast.makeText(getActivity(), "Please check internet connection.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Upper-cases, then trims the text before testing it, so " mh12 " is sent as "MH12" and input
     * of only spaces counts as empty. Empty input and no network each end in an alert dialog, and
     * no task is started.
     */
    private void searchVehicle(View btn) {

        String input = searchView.getText().toString().toUpperCase().trim();

        if (!(input.isEmpty())) {

            if (AppUtils.isNetworkAvailable(getActivity())) {
                new SearchVehicleTask(getActivity(), input).execute();
            } else {
                showMessage("Please check internet connection.");
            }
        } else {
            showMessage("Please enter the registration number");
        }

    }


    private void showMessage(String msg) {
        UiUtils.showAlertDialog(msg, getActivity());
    }

    /**
     * Uses the search box's window token to close the soft keyboard; onClick calls it after a
     * search.
     */
    private void hideKeyboard() {
        ((InputMethodManager) getActivity().getSystemService(
                Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                searchView.getWindowToken(), 0);
    }


    /**
     * Runs only after the view exists, since every lookup goes through getView().
     */
    private void initViews() {
        searchView = getView().findViewById(R.id.search_view);

        getView().findViewById(R.id.search_btn).setOnClickListener(this);
        getView().findViewById(R.id.treding).setOnClickListener(this);
        getView().findViewById(R.id.dl_apply).setOnClickListener(this);
        getView().findViewById(R.id.dl_status).setOnClickListener(this);
        searchView.setOnClickListener(this);
        TextView enterReg = getView().findViewById(R.id.tv_enter_reg);

        enterReg.setTypeface(UiUtils.getBoldTypeface(getActivity()));
        searchView.setTypeface(UiUtils.getMediumTypeface(getActivity()));

        // The filters are set before the prefill below, so setText passes through them too: a
        // 14-character "pos" value is cut to its first 11 characters and made upper case.
        searchView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength),
                new InputFilter.AllCaps()});

        if ((getArguments() != null) && (getArguments().getInt("key") == 2)) {
            searchView.setText(getArguments().getString("pos", ""));
        }


    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.find_owner_activity, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();

    }

    @Override
    public void onClick(View v) {
        // A click on search_view itself matches no case and changes nothing here.
        switch (v.getId()) {
            case R.id.treding:
                startActivity(new Intent(getActivity(), CelebrityInfoActivity.class));
                break;
            // The ad call comes before the search, and the keyboard is hidden once the task has
            // started or an alert has been shown.
            case R.id.search_btn:
                ((MyApplication) getActivity().getApplication()).showAd(
                        getActivity(),
                        null,
                        null,
                        getString(R.string.test_fullpage_id));
                searchVehicle(v);
                hideKeyboard();
                break;

            case R.id.dl_status:
                openLink("https://parivahan.gov.in/rcdlstatus/?pur_cd=101", "DL Status");
                break;
            case R.id.dl_apply:
                openLink("https://parivahan.gov.in/parivahan/en/contactus", "Contact Us");
                break;
        }

    }
}
