/*
 * Declares the MVP contract for the project screen. Each of the presenter's four requests has a
 * model method of the same name that sends its reply to an RxJava Observer instead of returning
 * it. Three of the view methods take the DataBean nested inside one of those reply types, so the
 * reply wrapper stays between the model and the presenter. showNolicense carries no data.
 */
package com.prilania.qsl.module.project.contract

import com.prilania.qsl.base.mvp.BasePresenter
import com.prilania.qsl.base.mvp.IBaseModel
import com.prilania.qsl.base.mvp.IBaseView
import com.prilania.qsl.module.home.bean.ResultAuthExist
import com.prilania.qsl.module.project.bean.ResulCityAndType
import com.prilania.qsl.module.project.bean.ResultProjectList
import com.prilania.qsl.module.project.bean.ResultProjetOverview

import io.reactivex.Observer

interface ProjectContract {
    abstract class ProjectPresenter : BasePresenter() {
        abstract fun getAuthExist()
        abstract fun getProjectOverview()
        abstract fun getProjectList(cityCode: String, type: String)
        abstract fun getCityAndType()
    }

    interface IProjectModel : IBaseModel {
        fun getAuthExist(observer: Observer<ResultAuthExist>)
        fun getProjectOverview(observer: Observer<ResultProjetOverview>)
        fun getProjectList(cityCode: String, type: String, observer: Observer<ResultProjectList>)
        fun getCityAndType(observer: Observer<ResulCityAndType>)
    }

    interface IProjectView : IBaseView {
        fun showNolicense()
        fun setProjectOverviewData(data: ResultProjetOverview.DataBean)
        fun setProjectList(data: ResultProjectList.DataBean)
        fun setCityAndType(data: ResulCityAndType.DataBean)
    }

}
