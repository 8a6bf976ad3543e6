/*
 * Declares an empty MVP contract for the welcome screen, with no model type and no view or
 * presenter members.
 */
package com.prilania.qsl.module.start.contract

import com.prilania.qsl.base.mvp.BasePresenter
import com.prilania.qsl.base.mvp.IBaseView

interface WelcomeContract {

    interface IWelcomeView:IBaseView{

    }

    abstract class WelcomePresenter:BasePresenter(){

    }
}
