/*
 * Base class for response beans, holding a nullable response code and message.
 */
package com.prilania.qsl.base

/**
 *
 * 实体基类
 *
 */

open class BasicBean {
    var responseCode:String?=null
    var responseMsg:String?=null
}
