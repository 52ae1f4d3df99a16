package rx.view;

import io.reactivex.Observable;
import io.reactivex.Observer;

/**
 * An implementation detail of subclasses needing to first emit the observable's initial value.
 *
 * @param <T> the type of value
 */
public abstract class InitialValueObservable<T> extends Observable<T> {

  /**
   * subscribeSource runs first so the observer gets onSubscribe before the initial onNext. The
   * initial value is sent even when subscribeSource returned without registering.
   */
  @SuppressWarnings("MissingSuperCall") @Override public final void subscribeActual(Observer<? super T> observer) {
    subscribeSource(observer);
    observer.onNext(initialValue());
  }

  public abstract void subscribeSource(Observer<? super T> observer);

  /** Initial value that is emitted to {@code observer} after registration. */
  public abstract T initialValue();
}
