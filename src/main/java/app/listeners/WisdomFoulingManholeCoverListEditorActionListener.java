/*
 * Turns a search or done action from the keyboard, or an Enter press, in the manhole-cover list
 * field into a refresh request. It hides the keyboard and posts a RequestParams tagged
 * refreshManhole on the default EventBus, carrying the view model's keyword under drainersId and
 * its code under code.
 */
package app.listeners;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.model.RequestParams;
import app.util.ActivityUtil;

import com.jw.pollutionsupervision.activity.WisdomFoulingManholeCoverListActivity;
import com.jw.pollutionsupervision.viewmodel.WisdomFoulingManholeCoverListViewModel;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class WisdomFoulingManholeCoverListEditorActionListener implements TextView.OnEditorActionListener {

    public final WisdomFoulingManholeCoverListActivity activity;

    public WisdomFoulingManholeCoverListEditorActionListener(WisdomFoulingManholeCoverListActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Enter counts only on ACTION_DOWN, so one key press posts once and not again on key up.
        // The event can be null for IME actions, hence the null check before reading it.
        if (actionId == EditorInfo.IME_ACTION_SEARCH
                || actionId == EditorInfo.IME_ACTION_DONE
                || event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && KeyEvent.ACTION_DOWN == event.getAction()) {
            ActivityUtil.hideKeyboard(this.activity);
            final WisdomFoulingManholeCoverListViewModel viewModel = (WisdomFoulingManholeCoverListViewModel) this.activity.viewModel;
            final HashMap queryMap = new HashMap<>();
            queryMap.put("drainersId", viewModel.keyword.get());
            queryMap.put("code", ((WisdomFoulingManholeCoverListViewModel) this.activity.viewModel).code.get());
            EventBus.getDefault().post(new RequestParams("refreshManhole", queryMap));
            // Returning true marks the action as handled; any other action returns false so the
            // field applies its default behaviour.
            return true;
        } else {
            return false;
        }
    }

}
