/*
 * Owns the RxJava container for subscriptions. onCreate must run first, and both teardown methods
 * clear the container without disposing it, so it still accepts new items.
 */
package com.prilania.qsl.base.mvp

import io.reactivex.disposables.CompositeDisposable

/**
 *
 * presenter基类
 *
 */
abstract class BasePresenter {


    /**
     * lateinit, so any access before onCreate throws.
     */
    lateinit var mCompositeDisposable: CompositeDisposable

    fun onCreate() {
        mCompositeDisposable = CompositeDisposable()
    }

    fun onDestroy() {
        mCompositeDisposable.clear()
    }
    fun onDestroyView() {
        mCompositeDisposable.clear()
    }

}
