package app.ui.pager;

/**
 * Value type handed to the scroll handler of PageChangeDispatcher.
 */
public class PageScrollEvent {


    public PageScrollEvent(float position, float positionOffset, int positionOffsetPixels, int scrollState) {

    }
}
