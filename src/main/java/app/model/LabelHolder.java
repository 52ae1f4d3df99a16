/*
 * Holds a label string, returned as empty instead of null.
 */
package app.model;

public class LabelHolder {

    public String label;

    public LabelHolder(String small) {
        this.label = small;
    }

    public String getLabel() {
        return label == null ? "" : label;
    }
}
