// Stands in for XPopup's OnCancelListener (com.lxj.xpopup, not served by any registry here).
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}
