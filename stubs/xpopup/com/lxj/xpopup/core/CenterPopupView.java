// Stands in for XPopup's CenterPopupView (com.lxj.xpopup, not served by any registry here).
package com.lxj.xpopup.core;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * A popup in the middle of the screen.
 */
public class CenterPopupView extends BasePopupView {
    public CenterPopupView(@NonNull Context context) {
        super(context);
    }
}
