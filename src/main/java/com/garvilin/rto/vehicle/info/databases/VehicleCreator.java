/*
 * Parcelable creator for RegistrationRecord. createFromParcel delegates to its Parcel constructor,
 * and newArray returns an array of the requested size with every slot null.
 */
package com.garvilin.rto.vehicle.info.databases;

import android.os.Parcel;
import android.os.Parcelable;

final class VehicleCreator implements Parcelable.Creator<RegistrationRecord> {

    @Override
    public RegistrationRecord createFromParcel(Parcel parcel) {
        return new RegistrationRecord(parcel);
    }

    @Override
    public RegistrationRecord[] newArray(int size) {
        return new RegistrationRecord[size];
    }
}
