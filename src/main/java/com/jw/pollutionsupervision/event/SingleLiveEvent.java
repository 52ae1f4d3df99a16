/*
 * Wraps every observer so a value reaches it only while the shared pending flag is up. setValue
 * raises the flag and the first wrapper to run clears it, so each value is delivered once and is
 * not replayed to observers that attach later.
 */
package com.jw.pollutionsupervision.event;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

public class SingleLiveEvent<T> extends MutableLiveData<T> {
    public final AtomicBoolean pending = new AtomicBoolean(false);

    @MainThread
    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull final Observer<? super T> observer) {
        hasActiveObservers();

        super.observe(owner, new Observer<T>() {
            @Override
            public void onChanged(@Nullable T t) {
                //在onChanged触发之后，只有调用setValue才会再次生效
                if (pending.compareAndSet(true, false)) {
                    observer.onChanged(t);
                }
            }
        });
    }

    //用于生产数据
    @Override
    @MainThread
    public void setValue(@Nullable T value) {
        // Raised before the super call because that call can notify active observers at once.
        pending.set(true);
        super.setValue(value);
    }

}
