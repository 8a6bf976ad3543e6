/*
 * Model for the main screen that adds no members to IMainModel.
 */
package com.prilania.qsl.modules.modules.main.model

import com.prilania.qsl.modules.modules.main.contract.MainContract

class MainModelImpl : MainContract.IMainModel{}
