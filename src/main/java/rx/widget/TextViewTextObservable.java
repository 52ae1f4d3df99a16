/*
 * Turns a TextView's text into a CharSequence stream. The base class calls subscribeSource to add
 * a TextWatcherListener, then emits the current getText value, and each later edit is forwarded
 * from onTextChanged. Watchers are added rather than set, so several subscribers can watch one
 * view at once.
 */
package rx.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import rx.view.InitialValueObservable;

import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

public final class TextViewTextObservable extends InitialValueObservable<CharSequence> {
  public final TextView textView;

  public TextViewTextObservable(TextView textView) {
    this.textView = textView;
  }

  @Override public CharSequence initialValue() {
    return textView.getText();
  }

  @Override public void subscribeSource(Observer<? super CharSequence> observer) {
    TextWatcherListener listener = new TextWatcherListener(textView, observer);
    observer.onSubscribe(listener);
    textView.addTextChangedListener(listener);
  }

  public static final class TextWatcherListener extends MainThreadDisposable implements TextWatcher {
    public final TextView textView;
    public final Observer<? super CharSequence> observer;

    public TextWatcherListener(TextView textView, Observer<? super CharSequence> observer) {
      this.textView = textView;
      this.observer = observer;
    }

    @Override public void onDispose() {
      // Removes only this watcher, so other subscribers' watchers stay attached to the view.
      textView.removeTextChangedListener(this);
    }

    @Override public void beforeTextChanged(
        CharSequence charSequence, int start, int count, int after) {
    }

    /**
     * Emits once per change while the subscription is not disposed. The before and after callbacks
     * are empty, so they add no emissions.
     */
    @Override public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
      if (!isDisposed()) {
        observer.onNext(charSequence);
      }
    }

    @Override public void afterTextChanged(Editable editable) {
    }
  }
}
