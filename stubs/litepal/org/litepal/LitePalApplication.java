// Stands in for LitePal's LitePalApplication (org.litepal, not served by any registry here).
package org.litepal;

import android.app.Application;

/**
 * An Application that hands itself to LitePal, so the database can be opened without an explicit
 * initialize call.
 */
public class LitePalApplication extends Application {

    public LitePalApplication() {
        LitePal.initialize(this);
    }
}
