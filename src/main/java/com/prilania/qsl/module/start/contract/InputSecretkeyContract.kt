/*
 * Declares the MVP contract for the secret-key entry screen: the presenter starts a login, and the
 * view can then move on to the main activity.
 */
package com.prilania.qsl.module.start.contract

import com.prilania.qsl.base.mvp.BasePresenter
import com.prilania.qsl.base.mvp.IBaseModel
import com.prilania.qsl.base.mvp.IBaseView
import com.prilania.qsl.module.start.bean.ResultLoginAndRegist

import io.reactivex.Observer

interface InputSecretkeyContract {

    interface IInputSecretkeyView : IBaseView{
        fun switchToMainActivity()
    }

    interface IInputSecretkeyModel:IBaseModel{
        /**
         * Delivers the result to the observer as a ResultLoginAndRegist, while the presenter's
         * Login takes the same two strings without an observer.
         */
        fun Login(imie:String,content:String,observer: Observer<ResultLoginAndRegist>)
    }

    abstract class InputSecretkeyPresenter: BasePresenter(){
        abstract fun Login(imie:String,content:String)
    }
}
