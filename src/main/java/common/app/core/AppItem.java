package common.app.core;

/**
 * One entry of the application center grids: its name and whether it is in the selection.
 */
public class AppItem {
    public String name;

    public boolean selected;

    public AppItem(String name, boolean selected) {
        this.name = name;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }
}
