/*
 * Declares the MVP contract for regenerating a key, where both the presenter and the model take
 * only the new public key and the model also takes an observer for the BasicBean result.
 */
package com.prilania.qsl.module.start.contract

import com.prilania.qsl.base.BasicBean
import com.prilania.qsl.base.mvp.BasePresenter
import com.prilania.qsl.base.mvp.IBaseModel
import com.prilania.qsl.base.mvp.IBaseView

import io.reactivex.Observer

interface ReGenSecretkeyContract {

    interface IReGenSecretkeyView : IBaseView

    interface IReGenSecretkeyModel: IBaseModel{
        fun updatePublicKey(publicKey:String,observer: Observer<BasicBean>)
    }

    abstract class ReGenSecretkeyPresenter: BasePresenter(){
        abstract fun updatePublicKey(publicKey:String)
    }
}
