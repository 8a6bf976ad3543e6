/*
 * Declares the MVP contract for the start screen, whose presenter checks a token and the app
 * version, and whose view can switch activity or receive version data.
 */
package com.prilania.qsl.module.start.contract

import android.app.Activity

import com.prilania.qsl.base.mvp.BasePresenter
import com.prilania.qsl.base.mvp.IBaseModel
import com.prilania.qsl.base.mvp.IBaseView
import com.prilania.qsl.module.home.bean.RltCheckVersion

import io.reactivex.Observer

interface StartContract {

    interface IStartView:IBaseView{
        fun switchActivity()
        fun updateApp(data: RltCheckVersion)
    }

    interface IStartModel:IBaseModel{
        fun checkVersion(observer:Observer<RltCheckVersion>)
    }

    abstract class StartPresenter: BasePresenter(){
        /**
         * checkToken has no model counterpart in this contract, so the model exposes only the
         * version check.
         */
        abstract fun checkToken(token:String)
        /**
         * Takes an Activity, while the model's checkVersion needs only an observer for
         * RltCheckVersion.
         */
        abstract fun checkVersion(activity: Activity)
    }
}
