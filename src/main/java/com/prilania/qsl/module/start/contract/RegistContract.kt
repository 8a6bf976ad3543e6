/*
 * Declares the MVP contract for registration: the presenter asks for a code to be sent for pn, the
 * model reports through a BasicBean observer, and the view exposes next to advance.
 */
package com.prilania.qsl.module.start.contract

import com.prilania.qsl.base.BasicBean
import com.prilania.qsl.base.mvp.BasePresenter
import com.prilania.qsl.base.mvp.IBaseModel
import com.prilania.qsl.base.mvp.IBaseView

import io.reactivex.Observer

interface RegistContract {

    interface IRegistModel:IBaseModel{
        fun sendCode(pn:String,observer: Observer<BasicBean>)
    }

    interface RegistView:IBaseView{
        fun next()
    }

    abstract class RegistPresenter: BasePresenter(){
        abstract fun sendCode(pn:String)
    }
}
