/*
 * Declares an empty MVP contract for the name-entry screen, where the view, model and presenter
 * add nothing beyond their base types.
 */
package com.prilania.qsl.module.start.contract

import com.prilania.qsl.base.mvp.BasePresenter
import com.prilania.qsl.base.mvp.IBaseModel
import com.prilania.qsl.base.mvp.IBaseView

interface InputNameContract {

    interface IInputNameView:IBaseView
    interface IInputNameModel:IBaseModel
    abstract class InputNamePresenter: BasePresenter()
}
