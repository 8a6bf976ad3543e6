/*
 * Welcome screen presenter that adds no members to WelcomeContract.WelcomePresenter.
 */
package com.prilania.qslmarket.module.start.presenter

import com.prilania.qsl.module.start.contract.WelcomeContract

class WelcomePresenterImpl : WelcomeContract.WelcomePresenter() {
}
