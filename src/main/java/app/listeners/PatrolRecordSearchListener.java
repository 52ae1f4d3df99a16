/*
 * Starts a search on the patrol record list when the keyboard sends its search or done action, or
 * when a hardware Enter goes down. It asks the list's refresh layout to refresh and hides the
 * keyboard.
 */
package app.listeners;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.util.ActivityUtil;

import com.jw.pollutionsupervision.activity.PatrolRecordListActivity;
import com.jw.pollutionsupervision.databinding.ActivityPatrolRecordListBinding;

public class PatrolRecordSearchListener implements TextView.OnEditorActionListener {
    public final PatrolRecordListActivity patrolRecordActivity;

    public PatrolRecordSearchListener(PatrolRecordListActivity patrolRecordActivity) {
        this.patrolRecordActivity = patrolRecordActivity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // event is null for plain IME actions, so it is checked before use. Only ACTION_DOWN
        // counts, so one Enter press, which sends a down and then an up, triggers one refresh.
        if (actionId == EditorInfo.IME_ACTION_SEARCH
                || actionId == EditorInfo.IME_ACTION_DONE
                || (event != null
                && KeyEvent.KEYCODE_ENTER == event.getKeyCode()
                && KeyEvent.ACTION_DOWN == event.getAction())) {
            //pop refresh
            ((ActivityPatrolRecordListBinding) PatrolRecordListActivity.getBinding(patrolRecordActivity)).refreshLayout.autoRefresh();
            //hide keyboard
            ActivityUtil.hideKeyboard(patrolRecordActivity);
            // true consumes the action; any other action returns false and keeps the editor's
            // default handling.
            return true;
        }
        return false;
    }

}
