/*
 * Declares the main screen's MVP types: an abstract presenter built on BasePresenter, plus model
 * and view interfaces with no members of their own.
 */
package com.prilania.qsl.modules.modules.main.contract

import com.prilania.qsl.base.mvp.BasePresenter
import com.prilania.qsl.base.mvp.IBaseModel
import com.prilania.qsl.base.mvp.IBaseView

interface MainContract {

    abstract class MainPresenter: BasePresenter()

    interface IMainModel : IBaseModel {
    }

    interface IMainView : IBaseView {
    }

}
