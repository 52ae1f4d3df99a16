/*
 * Adapts ViewPager's three page callbacks to three optional EventHandlers, any of which may be
 * null to drop that event. It remembers the last scroll state so each scroll event carries it
 * alongside the offsets.
 */
package app.ui.pager;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import app.event.EventHandler;

public final class PageChangeDispatcher implements ViewPager.OnPageChangeListener {

    public final EventHandler<PageScrollEvent> scrollHandler;
    public final EventHandler<Integer> selectHandler;
    public final EventHandler<Integer> stateHandler;

    /**
     * Starts idle, so scroll events before any state change report SCROLL_STATE_IDLE.
     */
    public int scrollState = ViewPager.SCROLL_STATE_IDLE;

    public PageChangeDispatcher(@Nullable EventHandler<PageScrollEvent> scrollHandler,
                                @Nullable EventHandler<Integer> selectHandler,
                                @Nullable EventHandler<Integer> stateHandler) {
        this.scrollHandler = scrollHandler;
        this.selectHandler = selectHandler;
        this.stateHandler = stateHandler;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (scrollHandler != null) {
            // A new event object is built for every callback, and the int position is widened to
            // float in PageScrollEvent.
            PageScrollEvent event = new PageScrollEvent(position, positionOffset, positionOffsetPixels, scrollState);
            scrollHandler.deliverValue(event);
        }
    }

    @Override
    public void onPageSelected(int position) {
        if (selectHandler != null) {
            selectHandler.deliverValue(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // The state is stored even when no state handler is set, because later scroll events read
        // it.
        scrollState = state;
        if (stateHandler != null) {
            stateHandler.deliverValue(state);
        }
    }
}
