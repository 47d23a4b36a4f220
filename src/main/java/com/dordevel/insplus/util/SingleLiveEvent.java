/*
 * LiveData that hands each value passed to setValue to at most one observer call. setValue raises
 * a pending flag, and each wrapped observer forwards the value only if it can atomically clear
 * that flag.
 */
package com.dordevel.insplus.util;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SingleLiveEvent<T> extends MutableLiveData<T> {

  private final AtomicBoolean pending = new AtomicBoolean(false);

  @Override
  public void observe(LifecycleOwner owner, final Observer<? super T> observer) {
    super.observe(owner, new Observer<T>() {
      @Override
      public void onChanged(T t) {
        // With several observers, only the first one to run receives the value. A value that has
        // already been consumed is also not delivered again when an observer re-subscribes.
        if(pending.compareAndSet(true, false)) {
          observer.onChanged(t);
        }
      }
    });
  }

  @Override
  public void setValue(T t) {
    pending.set(true);
    super.setValue(t);
  }

}
