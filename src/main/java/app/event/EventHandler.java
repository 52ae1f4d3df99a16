/*
 * Holds either a value callback or a no-argument action. Each constructor sets only one, so the
 * other method does nothing.
 */
package app.event;

public class EventHandler<T> {
  public ValueCallback<T> consumer;
  public Action action;

  public EventHandler(ValueCallback<T> consumer) {
    this.consumer = consumer;
  }

  public EventHandler(Action action) {
    this.action = action;
  }

  public void deliverValue(T t) {
    if (null != consumer) {
      consumer.onValue(t);
    }
  }

  public void runAction() {
    if (null != action) {
      action.call();
    }
  }
}
