/*
 * Callback with no arguments and no result, run by EventHandler.runAction.
 */
package app.event;

public interface Action {
    void call();

}
