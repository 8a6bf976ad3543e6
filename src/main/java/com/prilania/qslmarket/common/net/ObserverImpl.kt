/*
 * RxJava Observer of BasicBean whose four callbacks are all empty, so each emitted item, error and
 * completion is ignored.
 */
package com.prilania.qslmarket.common.net

import com.prilania.qsl.base.BasicBean

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class ObserverImpl : Observer<BasicBean> {
    override fun onComplete() {
    }

    override fun onNext(t: BasicBean) {
    }

    override fun onSubscribe(d: Disposable) {
    }

    override fun onError(e: Throwable) {
    }

}
