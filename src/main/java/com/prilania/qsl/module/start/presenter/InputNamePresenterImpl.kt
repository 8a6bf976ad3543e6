/*
 * Declares a presenter for the name screen with no members of its own.
 */
package com.prilania.qsl.module.start.presenter

import com.prilania.qsl.module.start.contract.InputNameContract

class InputNamePresenterImpl : InputNameContract.InputNamePresenter() {

}
