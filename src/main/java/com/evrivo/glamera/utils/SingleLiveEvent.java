/*
 * Each setValue sets a shared pending flag, and the first wrapped observer that sees the flag
 * clears it. An observer registered after delivery gets the stored value with the flag already
 * false and drops it.
 */
package com.evrivo.glamera.utils;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A LiveData that hands each value to its observer once (a navigation, a message, a one-shot
 * result), so a screen that is re-created does not act on it again.
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {
    private final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        // The flag is one for all observers: with two observers, only whichever runs first
        // receives each value.
        super.observe(owner, value -> {
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value);
            }
        });
    }

    @MainThread
    @Override
    public void setValue(@Nullable T value) {
        pending.set(true);
        super.setValue(value);
    }

    /** For events without a value. */
    @MainThread
    public void call() {
        setValue(null);
    }
}
