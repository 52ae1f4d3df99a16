/*
 * Starts a search on the routine inspection list when the keyboard sends search or done, or when a
 * hardware Enter goes down. It asks the list's refresh layout to refresh and hides the keyboard.
 */
package app.listeners;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.util.ActivityUtil;

import com.jw.pollutionsupervision.activity.RoutineInspectionListActivity;
import com.jw.pollutionsupervision.databinding.ActivityRoutineInspectionListBinding;

public class RoutineInspectionSearchListener implements TextView.OnEditorActionListener {
    public final RoutineInspectionListActivity routineInspectionActivity;

    public RoutineInspectionSearchListener(RoutineInspectionListActivity routineInspectionActivity) {
        this.routineInspectionActivity = routineInspectionActivity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // event can be null for IME actions, so it is checked first. Matching only ACTION_DOWN
        // keeps a single Enter press from firing twice.
        if (actionId == EditorInfo.IME_ACTION_SEARCH
                || actionId == EditorInfo.IME_ACTION_DONE
                || (event != null
                && KeyEvent.KEYCODE_ENTER == event.getKeyCode()
                && KeyEvent.ACTION_DOWN == event.getAction())) {
            //pop refresh
            ((ActivityRoutineInspectionListBinding) RoutineInspectionListActivity.getBinding(routineInspectionActivity)).refreshLayout.autoRefresh();
            //hide keyboard
            ActivityUtil.hideKeyboard(routineInspectionActivity);
            // Returning true consumes the action; false lets other actions keep their default
            // handling.
            return true;
        }
        return false;
    }
}
