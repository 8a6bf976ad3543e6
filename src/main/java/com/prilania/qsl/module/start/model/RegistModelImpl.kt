/*
 * Implements the registration model interface from RegistContract, whose sendCode takes pn and a
 * BasicBean observer.
 */
package com.prilania.qsl.module.start.model

import com.prilania.qsl.base.BasicBean
import com.prilania.qsl.module.start.contract.RegistContract

import io.reactivex.Observer

class RegistModelImpl :RegistContract.IRegistModel{
    override fun sendCode(pn: String, observer: Observer<BasicBean>) {

    }
}
