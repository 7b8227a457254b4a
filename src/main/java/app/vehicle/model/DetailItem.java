/*
 * Mutable pair of strings with plain accessors. Both fields stay null until their setters run, and
 * no value is validated here.
 */
package app.vehicle.model;

/**
 * One row of the owner details: a label from UiUtils.detailLabels and its value.
 */
public class DetailItem {
    private String label;
    private String value;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
