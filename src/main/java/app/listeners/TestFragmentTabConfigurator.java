/*
 * Builds each tab's custom view as a centered TextView. It shows the activity's title for that
 * position, uses the activity's text size and has a color that follows the tab's selected state.
 */
package app.listeners;

import android.content.res.ColorStateList;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.jw.pollutionsupervision.activity.TestFragmentActivity;

public class TestFragmentTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final TestFragmentActivity testFragmentActivity;

    public TestFragmentTabConfigurator(TestFragmentActivity testFragmentActivity) {
        this.testFragmentActivity = testFragmentActivity;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        //create item view
        TextView textView = new TextView(testFragmentActivity);
        //text color
        int[][] states = new int[2][];
        // A ColorStateList uses the first state set that matches. The empty set matches every
        // state, so it must stay last as the fallback.
        states[0] = new int[]{android.R.attr.state_selected};
        states[1] = new int[]{};
        int[] colors = new int[2];
        // For example, a selected tab matches states[0] and gets selectedColor, and any other tab
        // falls through to states[1] and gets unselectedColor.
        colors[0] = testFragmentActivity.selectedColor;
        colors[1] = testFragmentActivity.unselectedColor;
        ColorStateList stateList = new ColorStateList(states, colors);
        //set item view
        textView.setText(testFragmentActivity.titles[position]);
        // setTextSize with a single float treats the value as sp. titles must have an entry for
        // every tab position.
        textView.setTextSize(testFragmentActivity.tabTextSize);
        textView.setTextColor(stateList);
        textView.setGravity(Gravity.CENTER);
        //set tab custom view
        tab.setCustomView(textView);
    }
}
