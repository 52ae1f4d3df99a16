/*
 * Adapts the bottom navigation bar's tab callbacks into an EventHandler. Only newly selected tabs
 * are forwarded, as a boxed Integer position; unselect and reselect are ignored.
 */
package app.ui.bottomnav;

import app.event.EventHandler;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;

public final class BottomNavListener implements BottomNavigationBar.OnTabSelectedListener {

    public final EventHandler handler;

    public BottomNavListener(EventHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onTabSelected(int position) {
        // A null handler makes tab selection a no-op instead of throwing.
        if (handler != null) {
            handler.deliverValue(position);
        }
    }

    @Override
    public void onTabUnselected(int position) {

    }

    @Override
    public void onTabReselected(int position) {

    }
}
