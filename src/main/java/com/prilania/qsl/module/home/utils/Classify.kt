/*
 * Seven project metric kinds, each holding its Chinese display label in a mutable value.
 */
package com.prilania.qsl.module.home.utils

enum class Classify private constructor(var value: String) {
  ASSET_COUNT("资产数"),
  ESTIMATE_VALUE("总估值"),
  ROI_RATE("投资回报率"),
  MONTH_INCOME("月收入"),
  NET_ASSET("净资产"),
  NET_PROFIT("净利润"),
  CASH_FLOW("现金流")
}
