/*
 * Declares the MVP contract for the key-generation screen. The model sends a name and public key
 * to the server, stores a key pair locally, and logs in with a public key. The presenter mirrors
 * these calls but takes no observer arguments.
 */
package com.prilania.qsl.module.start.contract

import com.prilania.qsl.base.BasicBean
import com.prilania.qsl.base.mvp.BasePresenter
import com.prilania.qsl.base.mvp.IBaseModel
import com.prilania.qsl.base.mvp.IBaseView
import com.prilania.qsl.module.start.bean.RltLogin

import io.reactivex.Observer

interface GenSecretkeyContract {

    interface IGenSecretkeyView : IBaseView

    interface IGenSecretkeyModel: IBaseModel{
        fun updatePublicKey(name:String, publicKey:String,observer: Observer<BasicBean>)
        fun saveKey(publicKey:String,privateKey:String)
        /**
         * Takes the same name and public key as updatePublicKey, but reports through an RltLogin
         * observer instead of a BasicBean one.
         */
        fun Login(name:String,publicKey: String, observer: Observer<RltLogin>)
    }

    abstract class GenSecretkeyPresenter: BasePresenter(){
        abstract fun updatePublicKey(name:String, publicKey:String)
        abstract fun saveKey(publicKey:String,privateKey:String)
        abstract fun Login(name:String,publicKey: String)
    }
}
