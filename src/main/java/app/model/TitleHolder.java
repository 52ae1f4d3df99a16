/*
 * Holds a title string, returned as empty instead of null.
 */
package app.model;

public class TitleHolder {

    public TitleHolder(String large) {
        this.large = large;
    }

    public String large;

    public String getTitle() {
        return large == null ? "" : large;
    }
}
