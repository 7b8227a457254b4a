/*
 * Text fields are fixed at construction and the id can be set; the object moves between screens as
 * a Parcelable. writeToParcel writes twelve strings and then the id, and the Parcel constructor
 * reads them back in that same order. Any change to one must be mirrored in the other, or the
 * values shift into the wrong fields.
 */
package com.garvilin.rto.vehicle.info.databases;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One row of Vehicle_table: the id and the twelve text columns, in the order of the constructor
 * that VehicleDaoImpl calls. Parceled through VehicleCreator.
 */
public class RegistrationRecord implements Parcelable {
    /**
     * When unparceling, for example through getParcelableArrayListExtra, Android finds the creator
     * through this public static CREATOR field.
     */
    public static final Parcelable.Creator<RegistrationRecord> CREATOR = new VehicleCreator();

    /**
     * The id is neither final nor a constructor argument. It stays 0 after the public constructor
     * until setId or the Parcel constructor sets it.
     */
    private int id;
    private final String regNo;
    private final String chassisNo;
    private final String engineNo;
    private final String fitUpto;
    private final String fuelType;
    private final String insuranceUpto;
    private final String makerName;
    private final String ownerName;
    private final String regDate;
    private final String rtoName;
    private final String vehicleClass;
    private final String fuelNorms;

    public RegistrationRecord(String regNo, String chassisNo, String engineNo, String fitUpto, String fuelType,
                              String insuranceUpto, String makerName, String ownerName, String regDate,
                              String rtoName, String vehicleClass, String fuelNorms) {
        this.regNo = regNo;
        this.chassisNo = chassisNo;
        this.engineNo = engineNo;
        this.fitUpto = fitUpto;
        this.fuelType = fuelType;
        this.insuranceUpto = insuranceUpto;
        this.makerName = makerName;
        this.ownerName = ownerName;
        this.regDate = regDate;
        this.rtoName = rtoName;
        this.vehicleClass = vehicleClass;
        this.fuelNorms = fuelNorms;
    }

    /**
     * Package-private, so only code in this package can call it. Java evaluates the this(...)
     * arguments left to right, so the twelve readString calls consume the parcel in column order.
     */
    RegistrationRecord(Parcel parcel) {
        this(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        // Read last because writeToParcel writes it last.
        this.id = parcel.readInt();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The array literal keeps the column order in one place. A null field is written as a null
        // string and read back as null.
        for (String column : new String[]{regNo, chassisNo, engineNo, fitUpto, fuelType, insuranceUpto,
                makerName, ownerName, regDate, rtoName, vehicleClass, fuelNorms}) {
            parcel.writeString(column);
        }
        parcel.writeInt(id);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    public int getId() {
        return id;
    }

    /**
     * getId is what DeleteVehicleTask passes to deleteById, so the id must match the stored row
     * for a delete to hit it.
     */
    public void setId(int id) {
        this.id = id;
    }

    public String getRegNo() {
        return regNo;
    }

    public String getChassisNo() {
        return chassisNo;
    }

    public String getEngineNo() {
        return engineNo;
    }

    public String getFitUpto() {
        return fitUpto;
    }

    public String getFuelType() {
        return fuelType;
    }

    public String getInsuranceUpto() {
        return insuranceUpto;
    }

    public String getMakerName() {
        return makerName;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public String getRegDate() {
        return regDate;
    }

    public String getRtoName() {
        return rtoName;
    }

    public String getVehicleClass() {
        return vehicleClass;
    }

    public String getFuelNorms() {
        return fuelNorms;
    }
}
