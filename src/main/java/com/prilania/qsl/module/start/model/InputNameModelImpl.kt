/*
 * Implements the empty name-entry model interface with no members of its own.
 */
package com.prilania.qsl.module.start.model

import com.prilania.qsl.module.start.contract.InputNameContract

class InputNameModelImpl : InputNameContract.IInputNameModel
