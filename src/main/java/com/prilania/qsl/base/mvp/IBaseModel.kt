package com.prilania.qsl.base.mvp

/**
 *
 * model基类
 *
 */
interface IBaseModel
