/*
 * Declares the MVP contract for a screen of monthly figures: cash flow, rights, RIO rate, asset
 * count, total profit, month income and valuation. For each figure, the model has a fetch that
 * takes a year, a month and an RxJava Observer. The presenter has an abstract method with the same
 * name and the same period arguments. The view has a setter that takes only the DataBean of the
 * matching result type.
 */
package com.prilania.qsl.module.home.contract

import com.prilania.qsl.base.mvp.BasePresenter
import com.prilania.qsl.base.mvp.IBaseModel
import com.prilania.qsl.base.mvp.IBaseView
import com.prilania.qsl.module.home.bean.ResultAssetCount
import com.prilania.qsl.module.home.bean.ResultQueryCashFlow
import com.prilania.qsl.module.home.bean.ResultQueryValutionSub
import com.prilania.qsl.module.home.bean.ResultRights
import com.prilania.qsl.module.home.bean.ResultRioRate
import com.prilania.qsl.module.home.bean.ResultTotalIncome
import com.prilania.qsl.module.home.bean.ResultTotalProfit

import io.reactivex.Observer

interface ClassifyContract {

    /**
     * Each fetch delivers its own result type to the observer it is given. Year and month are both
     * passed as strings.
     */
    interface IClassifyModel : IBaseModel {
        /**
         * 现金流
         */
        fun getCashFlow(year: String, month: String, observer: Observer<ResultQueryCashFlow>)

        /**
         * 权益
         */
        fun getRights(year: String, month: String, observer: Observer<ResultRights>)
        /**
         * RIO
         */
        fun getRIORate(year: String, month: String, observer: Observer<ResultRioRate>)

        /**
         * 库存情况
         */
        fun getAssetCount(year: String, month: String, observer: Observer<ResultAssetCount>)

        /**
         * 总收益
         */
        fun getTotalProfit(year: String, month: String, observer: Observer<ResultTotalProfit>)

        /**
         * 月收益
         */
        fun getMonthIncome(year: String, month: String, observer: Observer<ResultTotalIncome>)

        /**
         * 资产估值
         */
        fun getValuationSub(year: String, month: String, observer: Observer<ResultQueryValutionSub>)
    }

    /**
     * Setters take the DataBean rather than the whole result object, so whoever calls them has to
     * unwrap the result first.
     */
    interface IClassifyView : IBaseView {
        /**
         * 现金流情况
         */
        fun setCashFlow(data: ResultQueryCashFlow.DataBean)

        /**
         * 权益数据
         */
        fun setRights(data: ResultRights.DataBean)

        /**
         * RIO数据
         */
        fun setRIORate(data: ResultRioRate.DataBean)

        /**
         * 库存详情
         */
        fun setAssetCount(data: ResultAssetCount.DataBean)

        /**
         * 总收益
         */
        fun setTotalProfit(data: ResultTotalProfit.DataBean)

        /**
         * 月收益
         */
        fun setMonthIncome(data: ResultTotalIncome.DataBean)

        /**
         * 资产估值
         */
        fun setValuationSub(data:ResultQueryValutionSub.DataBean)
    }


    /**
     * These methods take no observer, so subscribing to the model's results is left to the
     * concrete presenter.
     */
    abstract class ClassifyPresenter : BasePresenter() {
        abstract fun getCashFlow(year: String, month: String)
        abstract fun getRights(year: String, month: String)
        abstract fun getRIORate(year: String, month: String)
        abstract fun getAssetCount(year: String, month: String)
        abstract fun getTotalProfit(year: String, month: String)
        /**
         * Month income travels as ResultTotalIncome in both the model fetch and the view setter.
         */
        abstract fun getMonthIncome(year: String, month: String)
        abstract fun getValuationSub(year: String, month: String)
    }
}
