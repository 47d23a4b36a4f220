/*
 * Gives every view model three observable flags: loading, error and no-internet. Each is a private
 * SingleLiveEvent exposed only as read-only LiveData, so outside code can only observe it. The
 * show, hide and post methods are the only writers.
 */
package com.dordevel.insplus.base.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.dordevel.insplus.common.data.remote.response.result.Resource.Error;
import com.dordevel.insplus.util.SingleLiveEvent;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseViewModel extends ViewModel {
    private final SingleLiveEvent<Boolean> loading = new SingleLiveEvent<>();

    private final SingleLiveEvent<Error> error = new SingleLiveEvent<>();

    private final SingleLiveEvent<Boolean> noInternet = new SingleLiveEvent<>();

    public final LiveData<Boolean> getNoInternet() {
        return this.noInternet;
    }

    public final LiveData<Error> getError() {
        return this.error;
    }

    public final LiveData<Boolean> getLoading() {
        return this.loading;
    }

    /**
     * LiveData.setValue must be called on the main thread, so these setters are meant for
     * main-thread callers only.
     */
    public final void showNoInternet() {
        this.noInternet.setValue(Boolean.TRUE);
    }

    public final void postError(Error error) {
        Intrinsics.checkParameterIsNotNull(error, "error");
        // A null error is rejected by the check above before anything is published.
        this.error.setValue(error);
    }

    public final void showLoading() {
        this.loading.setValue(Boolean.TRUE);
    }

    public final void hideNoInternet() {
        this.noInternet.setValue(Boolean.FALSE);
    }

    public final void hideLoading() {
        this.loading.setValue(Boolean.FALSE);
    }
}
