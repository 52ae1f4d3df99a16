package app.ui.bottomnav;

import app.event.EventHandler;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;

/**
 * Keeps the handler passed in for navigation bar events; it may be null.
 */
public final class BottomNavListener implements BottomNavigationBar.c_2 {

    public final EventHandler handler;

    public BottomNavListener(EventHandler handler) {
        this.handler = handler;
    }
}
