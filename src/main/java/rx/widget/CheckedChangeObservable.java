package rx.widget;

import android.widget.CompoundButton;

import rx.view.InitialValueObservable;

import h.a.s;
import h.a.x.a;

import tools.rx.common.schedulers.RxSchedulers;

/**
 * Emits the checked state: the current value on subscribe, then each later change.
 */
public final class CheckedChangeObservable extends InitialValueObservable<Boolean> {
  public final CompoundButton compoundButton;

  public CheckedChangeObservable(CompoundButton compoundButton) {
    this.compoundButton = compoundButton;
  }

  @Override public Boolean initialValue() {
    return compoundButton.isChecked();
  }

  @Override public void subscribeSource(s<? super Boolean> observer) {
    // When the check fails, no listener is set, but InitialValueObservable still emits the initial
    // value.
    if (!RxSchedulers.checkMainThread(observer)) {
      return;
    }

    CheckedChangeListener listener = new CheckedChangeListener(compoundButton, observer);
    observer.onSubscribe(listener);
    // setOnCheckedChangeListener replaces any earlier listener, so only the newest subscriber is
    // called.
    compoundButton.setOnCheckedChangeListener(listener);
  }

  public static final class CheckedChangeListener
          extends a
          implements CompoundButton.OnCheckedChangeListener {
    public final CompoundButton compoundButton;
    public final s<? super Boolean> observer;

    public CheckedChangeListener(CompoundButton compoundButton, s<? super Boolean> observer) {
      this.compoundButton = compoundButton;
      this.observer = observer;
    }

    @Override public void a() {
      // Clears the button's single listener slot.
      compoundButton.setOnCheckedChangeListener(null);
    }

    @Override public void onCheckedChanged(CompoundButton compoundButton, boolean newValue) {
      // Changes made after disposal are dropped.
      if (!isDisposed()) {
        observer.onNext(newValue);
      }
    }
  }
}
