/*
 * Shared UI data and helpers: fixed sample arrays, Roboto typefaces loaded from assets, and a
 * one-button alert dialog.
 */
package com.garvilin.rto.vehicle.info.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Typeface;

import com.sdm.sikkim.vehicle.info.R;

public class UiUtils {

    /**
     * carImageIds, ownerNames and registrationNumbers have seven entries each, so an index that is
     * valid in one is valid in the others.
     */
    public static final int[] carImageIds = new int[]{
            R.drawable.kagna, R.drawable.priysnka, R.drawable.shradha, R.drawable.farhankhan, R.drawable.saifali, R.drawable.kapilsharma, R.drawable.imranhashmi,
    };
    public static final String[] ownerNames = new String[]{"KAGANA RANAUT", "PRIYNAKA CHOPRA", "SHRADDA KAPOOR", "FARHAN KHAN", " SAIF ALI KHAN", "KAPIL SHARMA","EMARAN HASHMI"};

    public static final String[] registrationNumbers = new String[]{"MH02BM0005", "MH02DJ9099", "MH04GM9660", "MH02BJ7800", "MH02BF1010", "MH04FZ7740","MH02CP8880"};

    /**
     * Twelve display labels for the detail fields of a vehicle.
     */
    public static final String[] detailLabels = new String[]{
            "Owner Name", "Vehicle Number", "Maker Model",
            "Registration Date", "Fuel Type", "Vehicle Class",
            "Fit Upto", "Insurance Upto", "Registration Authority",
            "Fuel Norms", "Engine Number", "Chassis Number."
    };

    public static String[] fontFiles = new String[]{"K25.TTF", "K501.TTF", "Roboto-Bold_0.ttf", "Roboto-Medium_0.ttf"};

    /**
     * Each call creates a new Typeface from the asset file, so the file must exist in assets under
     * exactly this name.
     */
    public static Typeface getBoldTypeface(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "Roboto-Bold_0.ttf");
    }

    public static Typeface getMediumTypeface(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "Roboto-Medium_0.ttf");
    }

    public static void showAlertDialog(String message, Context context) {
        AlertDialog.Builder ald = new AlertDialog.Builder(context);
        ald.setTitle("Alert!");
        ald.setMessage(message);
        // The dialog is not cancelable, so the OK button is the only way to close it.
        ald.setPositiveButton("OK", new DismissListener());
        ald.setCancelable(false);
        ald.show();
    }
}
