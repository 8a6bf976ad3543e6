/*
 * Groups the web view screen's MVP types: an abstract presenter base, a view that must implement
 * share(path), and an empty model interface.
 */
package com.prilania.qsl.module.webview.contract

import com.prilania.qsl.base.mvp.BasePresenter
import com.prilania.qsl.base.mvp.IBaseModel
import com.prilania.qsl.base.mvp.IBaseView

class WebViewContract {

    abstract class WebViewPresenter : BasePresenter()

    interface IWebView : IBaseView {
        fun share(path: String)
    }

    interface IWebViewModel : IBaseModel {

    }
}
