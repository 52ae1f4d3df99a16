/*
 * Forwards ViewPager2 page selections to an EventHandler as the selected index. Scroll and state
 * callbacks keep the base class's empty behaviour.
 */
package app.ui.pager;

import androidx.viewpager2.widget.ViewPager2;

import app.event.EventHandler;

public final class PageSelectedListener extends ViewPager2.OnPageChangeCallback {
    public final EventHandler<Integer> handler;

    public PageSelectedListener(EventHandler<Integer> handler) {
        this.handler = handler;
    }

    @Override
    public void onPageSelected(int position) {
        if (handler != null) {
            handler.deliverValue(position);
        }
    }
}
