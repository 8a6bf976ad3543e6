/*
 * Serves the project list screen with two server calls: one sets a project's pinned status, and
 * one loads a project list from either the diagnose endpoint or the regular endpoint, chosen by a
 * tag. Both calls run on the io scheduler and deliver to the given Observer on the main thread.
 */
package com.prilania.qsl.module.home.model

import com.prilania.qsl.BuildConfig
import com.prilania.qsl.base.BasicBean
import com.prilania.qsl.common.utils.MobileInfoUtil
import com.prilania.qsl.module.home.bean.ResultProjectList
import com.prilania.yijulian.net.HttpManager
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.HashMap

class ProjectListModel {
  // 置顶
  fun setStickStatus(projectId: String, status: Boolean, observer: Observer<BasicBean>) {
    HttpManager.getApiService().setStick(projectId, status)
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .subscribe(observer)
  }

  // 项目列表
  fun getProjectList(memberId: String, tag: String, observer: Observer<ResultProjectList>) {
    // These are the same four device fields that HomeModel.getProjectList sends, so both list
    // endpoints receive the same device details.
    val params = HashMap<String, String>()
    params["imei"] = MobileInfoUtil.getImei()
    params["device-name"] = MobileInfoUtil.getDeviceName()
    params["device-os"] = MobileInfoUtil.getDeviceOS()
    params["app-version"] = BuildConfig.VERSION_NAME
    // Only the exact tag "analyze" selects the diagnose list; any other value, including an empty
    // string, loads the regular project list.
    if (tag != "" && tag == "analyze") {
        // 诊断项目列表
      HttpManager.getApiService().getDiagnoseProjects(params, memberId)
          .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
          .subscribe(observer)
    } else {
    HttpManager.getApiService().getProjects(params, memberId)
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .subscribe(observer)
  }

  }
}
