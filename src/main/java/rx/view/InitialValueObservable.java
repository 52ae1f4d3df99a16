package rx.view;

import h.a.l_2;
import h.a.s;

/**
 * An implementation detail of subclasses needing to first emit the observable's initial value.
 *
 * @param <T> the type of value
 */
public abstract class InitialValueObservable<T> extends l_2<T> {

  /**
   * subscribeSource runs first so the observer gets onSubscribe before the initial onNext. The
   * initial value is sent even when subscribeSource returned without registering.
   */
  @SuppressWarnings("MissingSuperCall") @Override public final void subscribeActual(s<? super T> observer) {
    subscribeSource(observer);
    observer.onNext(initialValue());
  }

  public abstract void subscribeSource(s<? super T> observer);

  /** Initial value that is emitted to {@code observer} after registration. */
  public abstract T initialValue();
}
