/*
 * Hooks for one request's lifecycle; success and error both receive T.
 */
package com.prilania.qsl.common.net;

public interface IBaseHttpRltCall<T> {
    /**
     * 请求回调方法
     */
    void onStart();

    void onSuccess(T m);

    void onCompleted();

    void onError(T m);

}
