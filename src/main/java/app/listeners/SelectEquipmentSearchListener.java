/*
 * Starts a search on the equipment selection list when the keyboard sends search or done, or when
 * a hardware Enter goes down. It asks the binding's refresh layout to refresh and hides the
 * keyboard.
 */
package app.listeners;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.util.ActivityUtil;

import com.jw.pollutionsupervision.activity.SelectEquipmentListActivity;
import com.jw.pollutionsupervision.databinding.ActivitySelectEquipmentListBinding;

public class SelectEquipmentSearchListener implements TextView.OnEditorActionListener {
    public final SelectEquipmentListActivity selectEquipmentActivity;

    public SelectEquipmentSearchListener(SelectEquipmentListActivity selectEquipmentActivity) {
        this.selectEquipmentActivity = selectEquipmentActivity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // event is null for plain IME actions and is checked before use. Only key-down Enter
        // counts, so the key-up does not start a second refresh.
        if (actionId == EditorInfo.IME_ACTION_SEARCH
                || actionId == EditorInfo.IME_ACTION_DONE
                || (event != null
                && KeyEvent.KEYCODE_ENTER == event.getKeyCode()
                && KeyEvent.ACTION_DOWN == event.getAction())) {
            //pop refresh
            ((ActivitySelectEquipmentListBinding) selectEquipmentActivity.binding).refreshLayout.autoRefresh();
            //hide keyboard
            ActivityUtil.hideKeyboard(selectEquipmentActivity);
            // true consumes the action; any other action returns false and is left to the editor.
            return true;
        }
        return false;
    }
}
