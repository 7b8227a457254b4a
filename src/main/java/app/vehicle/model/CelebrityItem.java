/*
 * Mutable holder with a getter and a setter for each of two strings. Both fields stay null until
 * set, and nothing checks or converts the values.
 */
package app.vehicle.model;

/**
 * One sample owner of the trending list: a name and the registration number of the car.
 */
public class CelebrityItem {
    private String name;
    private String registrationNumber;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRegistrationNumber() {
        return registrationNumber;
    }

    public void setRegistrationNumber(String registrationNumber) {
        this.registrationNumber = registrationNumber;
    }
}
