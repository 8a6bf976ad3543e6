/*
 * Main screen presenter that only holds the model and view it is given.
 */
package com.prilania.qsl.modules.modules.main.presenter

import com.prilania.qsl.modules.modules.main.contract.MainContract

class MainPresenterImpl(var mModel : MainContract.IMainModel, var mView : MainContract.IMainView): MainContract.MainPresenter() {
}
