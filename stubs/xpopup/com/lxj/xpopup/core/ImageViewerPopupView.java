// Stands in for XPopup's ImageViewerPopupView (com.lxj.xpopup, not served by any registry here).
package com.lxj.xpopup.core;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * The image viewer popup type; only its type is used here.
 */
public class ImageViewerPopupView extends BasePopupView {
    public ImageViewerPopupView(@NonNull Context context) {
        super(context);
    }
}
