/*
 * Declares the home screen's MVP contract. The model and presenter add nothing to their base
 * types, while the view accepts profit, last-date, asset-info and main-valuation data and can show
 * a no-license state.
 */
package com.prilania.qsl.module.home.contract

import com.prilania.qsl.base.mvp.BasePresenter
import com.prilania.qsl.base.mvp.IBaseModel
import com.prilania.qsl.base.mvp.IBaseView
import com.prilania.qsl.module.home.bean.ResultAssetInfo
import com.prilania.qsl.module.home.bean.ResultLastDate
import com.prilania.qsl.module.home.bean.ResultMainValuation
import com.prilania.qsl.module.home.bean.ResultProfit

interface HomeContract {
    interface IHomeModel : IBaseModel {

    }

    abstract class HomePresenter : BasePresenter() {

    }

    interface IHomeView : IBaseView {
        /**
         * This is the only setter here that accepts a null bean.
         */
        fun setProfit(data: ResultProfit.DataBean?)

        fun setLastDate(bean: ResultLastDate)

        fun setAssetInfo(bean: ResultAssetInfo.DataBean)

        fun setMainValuation(bean: ResultMainValuation.DataBean)

        fun showNolicense()
    }
}
