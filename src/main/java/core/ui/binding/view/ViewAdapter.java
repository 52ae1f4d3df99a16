/*
 * Binding adapters that forward view events to EventHandler commands: clicks, optionally
 * throttled, and SmartRefreshLayout refresh and load-more. Each call sets up a listener once, and
 * a null command is tolerated by ignoring the event.
 */
package core.ui.binding.view;

import android.view.View;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.concurrent.TimeUnit;

import app.event.EventHandler;
import rx.view.click.ViewClickObservable;

/**
 * Binding adapters that hand view events to the view model's commands: clicks, pull-to-refresh
 * and load-more. The binding classes call them from executeBindings.
 */
public class ViewAdapter {
    /**
     * Clicks closer together than this are dropped when throttling is asked for.
     */
    public static final int CLICK_INTERVAL = 1;

    public static void onClickCommand(View view, final EventHandler<?> clickCommand, final boolean isThrottleFirst) {
        if (isThrottleFirst) {
            // throttleFirst lets the first click through and drops any other within CLICK_INTERVAL
            // seconds: taps at 0.0 s, 0.4 s and 1.2 s run the command twice.
            new ViewClickObservable(view)
                    .throttleFirst(CLICK_INTERVAL, TimeUnit.SECONDS)
                    .subscribe(object -> {
                        // The command is checked at click time, so a null command just makes
                        // clicks do nothing.
                        if (clickCommand != null) {
                            clickCommand.runAction();
                        }
                    });
        } else {
            new ViewClickObservable(view)
                    .subscribe(object -> {
                        if (clickCommand != null) {
                            clickCommand.runAction();
                        }
                    });
        }
    }

    public static void onRefreshCommand(SmartRefreshLayout refreshLayout, final EventHandler<?> onRefreshCommand) {
        // Setting the listener replaces any previous one on this layout.
        refreshLayout.setOnRefreshListener(layout -> {
            if (onRefreshCommand != null) {
                onRefreshCommand.runAction();
            }
        });
    }

    public static void onLoadMoreCommand(SmartRefreshLayout refreshLayout, final EventHandler<?> onLoadMoreCommand) {
        refreshLayout.setOnLoadMoreListener(layout -> {
            if (onLoadMoreCommand != null) {
                onLoadMoreCommand.runAction();
            }
        });
    }
}
