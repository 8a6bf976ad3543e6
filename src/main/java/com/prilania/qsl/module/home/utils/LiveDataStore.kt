package com.prilania.qsl.module.home.utils

import android.arch.lifecycle.MutableLiveData
import com.prilania.qsl.module.home.bean.ResultProjectList

/**
 * Apply this singleton class when we need to observed same livedata from different fragments.
 * 当需要在两个以上的入口管理、观察项目数据时
 */
object LiveDataStore {
  /**
   * Reassigning a field leaves existing observers attached to the old instance, so they see no
   * further updates.
   */
  var projectListLiveData: MutableLiveData<ResultProjectList> = MutableLiveData()
  var diagnosisProjectListLiveData: MutableLiveData<ResultProjectList> = MutableLiveData()

  var projectLiveData: MutableLiveData<ResultProjectList.DataBean> = MutableLiveData()
  var diagnosisProjectLiveData: MutableLiveData<ResultProjectList.DataBean> = MutableLiveData()
  var msgLiveData: MutableLiveData<String> = MutableLiveData()
}
