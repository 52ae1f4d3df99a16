// Stands in for XPopup's PopupInfo (com.lxj.xpopup, not served by any registry here).
package com.lxj.xpopup.core;

import android.view.View;

/**
 * How a popup behaves; XPopup.Builder fills it and hands it to the popup.
 */
public class PopupInfo {
    public Boolean isDismissOnBackPressed = true;
    public Boolean isDismissOnTouchOutside = true;
    /**
     * The view an attach popup opens under.
     */
    public View atView = null;
    public boolean isThreeDrag = false;
    public boolean positionByWindowCenter = false;
}
