/*
 * Turns a CompoundButton's checked state into a Boolean stream. The InitialValueObservable base
 * first calls subscribeSource to register a CheckedChangeListener, then emits the current
 * isChecked value. After that, each change is forwarded, and disposing the listener detaches it
 * from the button.
 */
package rx.widget;

import android.widget.CompoundButton;

import rx.view.InitialValueObservable;

import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

import lib.common.util.rx.RxSchedulers;

public final class CheckedChangeObservable extends InitialValueObservable<Boolean> {
  public final CompoundButton compoundButton;

  public CheckedChangeObservable(CompoundButton compoundButton) {
    this.compoundButton = compoundButton;
  }

  @Override public Boolean initialValue() {
    return compoundButton.isChecked();
  }

  @Override public void subscribeSource(Observer<? super Boolean> observer) {
    // When checkMainThread reports false, no listener is attached and only the base class's
    // initial emission follows.
    if (!RxSchedulers.checkMainThread(observer)) {
      return;
    }

    CheckedChangeListener listener = new CheckedChangeListener(compoundButton, observer);
    observer.onSubscribe(listener);
    // A CompoundButton holds a single checked-change listener, so a newer subscription replaces
    // the listener of an older one.
    compoundButton.setOnCheckedChangeListener(listener);
  }

  public static final class CheckedChangeListener
          extends MainThreadDisposable
          implements CompoundButton.OnCheckedChangeListener {
    public final CompoundButton compoundButton;
    public final Observer<? super Boolean> observer;

    public CheckedChangeListener(CompoundButton compoundButton, Observer<? super Boolean> observer) {
      this.compoundButton = compoundButton;
      this.observer = observer;
    }

    @Override public void onDispose() {
      compoundButton.setOnCheckedChangeListener(null);
    }

    /**
     * Forwards the newValue argument rather than re-reading isChecked, and emits nothing once the
     * subscription is disposed.
     */
    @Override public void onCheckedChanged(CompoundButton compoundButton, boolean newValue) {
      if (!isDisposed()) {
        observer.onNext(newValue);
      }
    }
  }
}
