/*
 * Records the yes/no answer from one pipeline row's radio group into the inspection activity's
 * pipelineList, then shows or hides the activity's content area. Each listener is bound to one row
 * index. It reaches the activity through the adapter's radio group listener, so it only works when
 * that listener is a RoutineInspectionAddRadioListener.
 */
package app.adapter.listener;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.listeners.RoutineInspectionAddRadioListener;
import app.util.ActivityUtil;

import com.jw.pollutionsupervision.adapter.PipelineRadioGroupListAdapter;

public class PipelineCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {

    public final PipelineRadioGroupListAdapter adapter;
    /**
     * Row index fixed at construction; it is used directly as the index into pipelineList.
     */
    public final int position;

    public PipelineCheckedChangeListener(PipelineRadioGroupListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        PipelineRadioGroupListAdapter.OnRadioGroupClickListener radioGroupClickListener = this.adapter.radioGroupClickListener;
        // When the adapter has no radio group listener, the change is ignored and nothing is
        // stored.
        if (radioGroupClickListener != null) {
            int position = this.position;
            // The cast throws ClassCastException if some other listener type is registered on the
            // adapter.
            RoutineInspectionAddRadioListener listener = (RoutineInspectionAddRadioListener) radioGroupClickListener;
            ActivityUtil.hideKeyboard(listener.activity);
            // Only the first radio button is checked; any other state, including a cleared group,
            // is stored as "1".
            RadioButton rb1 = (RadioButton) radioGroup.getChildAt(0);
            if (rb1.isChecked()) {
                listener.activity.pipelineList.get(position).setValue("0");
            } else {
                listener.activity.pipelineList.get(position).setValue("1");
            }
            // Show the content area as soon as any item is marked "1"; hide it if none is
            for (int i2 = 0; i2 < listener.activity.pipelineList.size(); i2++) {
                if ("1".equals(listener.activity.pipelineList.get(i2).getValue())) {
                    listener.activity.llContent.setVisibility(View.VISIBLE);
                    return;
                }
                // Reached only when no earlier item was "1". For example, with values "0","0","0"
                // the loop hides the area at index 2. An empty list skips the loop and leaves
                // visibility as it was.
                if (i2 == listener.activity.pipelineList.size() - 1) {
                    listener.activity.llContent.setVisibility(View.GONE);
                }
            }
        }
    }
}
