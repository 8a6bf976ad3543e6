/*
 * Defines how the mine screen's model, view and presenter fit together. The model delivers logout
 * and report data to an RxJava Observer, the presenter exposes argument-free triggers, and the
 * view receives each result.
 */
package com.prilania.qsl.module.mine.contract

import com.prilania.qsl.base.mvp.BasePresenter
import com.prilania.qsl.base.mvp.IBaseModel
import com.prilania.qsl.base.mvp.IBaseView
import com.prilania.qsl.module.mine.bean.ReportListReadStatus
import com.prilania.qsl.module.start.bean.RltLogin

import io.reactivex.Observer

interface MineContract {
    interface IMineModel : IBaseModel{
        fun getLogout(observer: Observer<RltLogin.DataBean>)
        fun getReportList(observer: Observer<ReportListReadStatus.DataBean>)
    }

    interface IMineView : IBaseView{
        fun setLogout(bean: RltLogin.DataBean)
        fun setReportList(bean: ReportListReadStatus.DataBean)
    }

    abstract class MinePresenter : BasePresenter() {
        abstract fun getLogout()
        abstract fun getReportList()
    }
}
