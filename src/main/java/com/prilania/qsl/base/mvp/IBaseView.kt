package com.prilania.qsl.base.mvp

/**
 *
 * view基类
 *
 */
interface IBaseView{

    //吐司提示信息
    fun toast(msg:String?)
    //销毁当前页面
    fun finishActivity()
    //打开进度圈
    fun showProgressDialog()
    //关闭进度圈
    fun hideProgressDialog()
    //打开新页面
    fun switchActivity(cls: Class<*>)



}
