/*
 * On search, done or a hardware Enter key-down, hides the keyboard and posts a "refreshManhole"
 * request on the default EventBus. The request carries the view model's keyword and code, so the
 * query reaches whichever subscribers receive RequestParams instead of being run here.
 */
package app.listeners;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.model.RequestParams;
import app.util.ActivityUtil;

import com.jw.pollutionsupervision.activity.TestFragmentActivity;
import com.jw.pollutionsupervision.viewmodel.TestFragmentViewModel;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class TestFragmentSearchListener implements TextView.OnEditorActionListener {
    public final TestFragmentActivity testFragmentActivity;

    public TestFragmentSearchListener(TestFragmentActivity testFragmentActivity) {
        this.testFragmentActivity = testFragmentActivity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // event is null for plain IME actions, so it is tested first. Requiring ACTION_DOWN keeps
        // one Enter press from posting twice.
        if (actionId == EditorInfo.IME_ACTION_SEARCH
                || actionId == EditorInfo.IME_ACTION_DONE
                || (event != null
                && KeyEvent.KEYCODE_ENTER == event.getKeyCode()
                && KeyEvent.ACTION_DOWN == event.getAction())) {
            //hide keyboard
            ActivityUtil.hideKeyboard(testFragmentActivity);
            //do search
            HashMap<String, String> map = new HashMap<>();
            // The keyword is sent under the "drainersId" key. HashMap accepts null, so an unset
            // field is posted as a null value.
            map.put("drainersId", ((TestFragmentViewModel) testFragmentActivity.viewModel).keyword.get());
            map.put("code", ((TestFragmentViewModel) testFragmentActivity.viewModel).code.get());
            EventBus.getDefault().post(new RequestParams("refreshManhole", map));
            // Returning true consumes the action; other actions fall through to false.
            return true;
        }
        return false;
    }
}
