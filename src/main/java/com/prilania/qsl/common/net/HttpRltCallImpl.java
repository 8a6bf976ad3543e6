/*
 * Callback implementation that does nothing: every method is empty, and the constructor ignores
 * its type index.
 */
package com.prilania.qsl.common.net;

public class HttpRltCallImpl<T> implements IBaseHttpRltCall<T> {

    public HttpRltCallImpl(final int typeIndex) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onSuccess(T data) {
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(T data) {
    }
}
