/*
 * Exposes a view's clicks as an Observable that emits ClickEvent.INSTANCE once per click.
 * Subscribing installs a ViewClickListener on the view. That listener is also the subscription's
 * Disposable, and disposing it clears the view's click listener.
 */
package rx.view.click;

import android.view.View;

import rx.view.event.ClickEvent;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

import lib.common.util.rx.RxSchedulers;

public final class ViewClickObservable extends Observable<Object> {
  public final View view;

  public ViewClickObservable(View view) {
    this.view = view;
  }

  @Override public void subscribeActual(Observer<? super Object> observer) {
    // When checkMainThread reports false, the subscription ends here and no listener is attached
    // to the view.
    if (!RxSchedulers.checkMainThread(observer)) {
      return;
    }

    ViewClickListener listener = new ViewClickListener(view, observer);
    observer.onSubscribe(listener);
    // A view holds a single OnClickListener, so this replaces any earlier one, and only the latest
    // subscriber receives clicks.
    view.setOnClickListener(listener);
  }

  public static final class ViewClickListener extends MainThreadDisposable implements View.OnClickListener {
    public final View view;
    public final Observer<? super Object> observer;

    public ViewClickListener(View view, Observer<? super Object> observer) {
      this.view = view;
      this.observer = observer;
    }

    @Override public void onDispose() {
      view.setOnClickListener(null);
    }

    @Override public void onClick(View v) {
      // Clicks that arrive after disposal are dropped rather than forwarded.
      if (!isDisposed()) {
        observer.onNext(ClickEvent.INSTANCE);
      }
    }
  }
}
