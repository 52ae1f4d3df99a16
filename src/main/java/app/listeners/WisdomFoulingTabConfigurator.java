/*
 * Builds each tab of the manhole cover list as a centered TextView with the activity's title for
 * that position and its text size. The text color switches between the selected color and the
 * normal color as the tab's selected state changes.
 */
package app.listeners;

import android.content.res.ColorStateList;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.jw.pollutionsupervision.activity.WisdomFoulingManholeCoverListActivity;

public class WisdomFoulingTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final WisdomFoulingManholeCoverListActivity wisdomFoulingManholeCoverListActivity;

    public WisdomFoulingTabConfigurator(WisdomFoulingManholeCoverListActivity wisdomFoulingManholeCoverListActivity) {
        this.wisdomFoulingManholeCoverListActivity = wisdomFoulingManholeCoverListActivity;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        //create item view
        TextView textView = new TextView(wisdomFoulingManholeCoverListActivity);
        //text color
        int[][] states = new int[2][];
        // The first matching state set wins, so the selected set must come before the empty set,
        // which matches any state.
        states[0] = new int[]{android.R.attr.state_selected};
        states[1] = new int[]{};
        int[] colors = new int[2];
        // For example, a selected tab takes selectedColor from states[0], and an unselected tab
        // falls through to states[1] and takes normalTextColor.
        colors[0] = wisdomFoulingManholeCoverListActivity.selectedColor;
        colors[1] = wisdomFoulingManholeCoverListActivity.normalTextColor;
        ColorStateList stateList = new ColorStateList(states, colors);
        //set item view
        textView.setText(wisdomFoulingManholeCoverListActivity.tabTitles[position]);
        // The single-float setTextSize reads the value as sp. tabTitles needs an entry for every
        // position the mediator passes.
        textView.setTextSize(wisdomFoulingManholeCoverListActivity.textSize);
        textView.setTextColor(stateList);
        textView.setGravity(Gravity.CENTER);
        //set tab custom view
        tab.setCustomView(textView);
    }
}
