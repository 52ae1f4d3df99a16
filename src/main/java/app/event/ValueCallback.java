/*
 * Callback that takes one value; EventHandler.deliverValue hands values to it.
 */
package app.event;

public interface ValueCallback<T> {

  void onValue(T t);
}
