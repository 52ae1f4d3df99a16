/*
 * Immutable snapshot of one page-scroll callback plus the scroll state in effect when it fired.
 */
package app.ui.pager;

public class PageScrollEvent {
    /**
     * Stored as float although PageChangeDispatcher passes ViewPager's whole-number page index.
     */
    public final float position;
    public final float positionOffset;
    public final int positionOffsetPixels;
    public final int scrollState;


    public PageScrollEvent(float position, float positionOffset, int positionOffsetPixels, int scrollState) {

        this.position = position;
        this.positionOffset = positionOffset;
        this.positionOffsetPixels = positionOffsetPixels;
        this.scrollState = scrollState;
    }
}
