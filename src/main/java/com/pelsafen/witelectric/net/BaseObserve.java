/*
 * Gives onSubscribe and onComplete empty bodies, so subclasses supply only onNext and onError.
 */
package com.pelsafen.witelectric.net;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class BaseObserve<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onComplete() {

    }
}
