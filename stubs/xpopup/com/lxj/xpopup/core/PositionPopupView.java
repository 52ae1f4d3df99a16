// Stands in for XPopup's PositionPopupView (com.lxj.xpopup, not served by any registry here).
package com.lxj.xpopup.core;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * A popup placed freely on the screen; in the middle here.
 */
public class PositionPopupView extends BasePopupView {
    public PositionPopupView(@NonNull Context context) {
        super(context);
    }
}
