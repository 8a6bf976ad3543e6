/*
 * Declares the MVP contract for the verification-code screen. The model both requests a code for
 * pn and logs in with the received code, reporting through BasicBean and RltLogin observers.
 */
package com.prilania.qsl.module.start.contract

import com.prilania.qsl.base.BasicBean
import com.prilania.qsl.base.mvp.BasePresenter
import com.prilania.qsl.base.mvp.IBaseModel
import com.prilania.qsl.base.mvp.IBaseView
import com.prilania.qsl.module.start.bean.RltLogin

import io.reactivex.Observer

interface VerifyCodeContract {

    interface IVerifyCodeView: IBaseView{
        fun startTimeCount()
    }

    interface IVerifyCodeModel :IBaseModel{
        fun sendCode(pn: String, observer: Observer<BasicBean>)
        fun login(code: String, pn: String, observer: Observer<RltLogin>)
    }

    abstract class VerifyCodePresenter: BasePresenter(){
        abstract fun sendCode(pn: String)
        /**
         * Takes the same arguments as the model's login minus the observer, with code coming
         * before pn.
         */
        abstract fun login(code:String, pn: String)
    }
}
