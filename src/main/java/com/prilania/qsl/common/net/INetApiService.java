/*
 * Declares the backend endpoints as a Retrofit interface. Each method maps to one relative path
 * that Retrofit resolves against the base URL it was built with, and returns an RxJava Observable
 * that sends the request when subscribed and emits the parsed response. Query maps become URL
 * parameters, @Body maps are serialized by the configured converter, and @HeaderMap or @Header
 * arguments add request headers, so callers supply tokens and member ids on each call. The PDF
 * download is marked @Streaming, so its ResponseBody is read as a stream instead of being buffered
 * whole in memory.
 */
package com.prilania.qsl.common.net;

import com.prilania.qsl.base.BasicBean;
import com.prilania.qsl.module.home.bean.ResultAssetCount;
import com.prilania.qsl.module.home.bean.ResultAssetInfo;
import com.prilania.qsl.module.home.bean.ResultAssetTotal;
import com.prilania.qsl.module.home.bean.ResultAuthExist;
import com.prilania.qsl.module.home.bean.ResultDebt;
import com.prilania.qsl.module.home.bean.ResultLastDate;
import com.prilania.qsl.module.home.bean.ResultMainValuation;
import com.prilania.qsl.module.home.bean.ResultProfit;
import com.prilania.qsl.module.home.bean.ResultProjectList;
import com.prilania.qsl.module.home.bean.ResultQueryCashFlow;
import com.prilania.qsl.module.home.bean.ResultQueryValutionSub;
import com.prilania.qsl.module.home.bean.ResultRights;
import com.prilania.qsl.module.home.bean.ResultRioRate;
import com.prilania.qsl.module.home.bean.ResultTotalExpend;
import com.prilania.qsl.module.home.bean.ResultTotalIncome;
import com.prilania.qsl.module.home.bean.ResultTotalProfit;
import com.prilania.qsl.module.home.bean.RltChainDataList;
import com.prilania.qsl.module.home.bean.RltCheckVersion;
import com.prilania.qsl.module.home.bean.RltProjectDtl;
import com.prilania.qsl.module.mine.bean.ReportListReadStatus;
import com.prilania.qsl.module.project.bean.ResulCityAndType;
import com.prilania.qsl.module.project.bean.ResultProjetOverview;
import com.prilania.qsl.module.project.bean.RltAnalyzeSum;
import com.prilania.qsl.module.project.bean.RltExSpecReport;
import com.prilania.qsl.module.project.bean.RltReptDateList;
import com.prilania.qsl.module.start.bean.ResultIsRegisterQSL;
import com.prilania.qsl.module.start.bean.ResultLoginAndRegist;
import com.prilania.qsl.module.start.bean.RltLogin;
import com.prilania.qsl.module.start.bean.RltVerifyCode;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;

/**
 * 功能描述 : retrofit请求接口集合
 *
 */

public interface INetApiService {

  //获取最新更新时间
  @GET("asset/api/asset/auth/lastdate")
  Observable<ResultLastDate> getLastDate();

  //项目资产列表
  @GET("asset/api/asset/index/queryAssetClassifyNum")
  Observable<ResultAssetCount> getAssetCount(
      @QueryMap Map<String, String> params);

  //总资产
  @GET("asset/api/asset/index/queryAssetClassifyTotal")
  Observable<ResultAssetTotal> getAssetTotal(
      @QueryMap Map<String, String> params);

  //总负债
  @GET("asset/api/asset/index/queryAssetClassifyLiability")
  Observable<ResultDebt> getDebt(@QueryMap Map<String, String> params);

  //净资产
  @GET("asset/api/asset/index/assetInfo")
  Observable<ResultAssetInfo> getAssetInfo(
      @QueryMap Map<String, String> params);

  //全部资金流
  @GET("asset/api/asset/index/queryAssetClassifyCashFlow")
  Observable<ResultQueryCashFlow> QueryCashFlow(
      @QueryMap Map<String, String> params);

  //投资回报率
  @GET("asset/api/asset/index/queryAssetClassifyInverstReturnNew")
  Observable<ResultRioRate> getRIORate(@QueryMap Map<String, String> params);

  //总权益 回报率
  @GET("asset/api/asset/index/queryAssetClassifyRight")
  Observable<ResultRights> getRights(@QueryMap Map<String, String> params);

  //权益法
  @GET("asset/api/valuation/queryMainValuation")
  Observable<ResultMainValuation> queryMainValuation(
      @QueryMap Map<String, String> param);

  //成本法
  @GET("asset/api/valuation/queryValuationSub")
  Observable<ResultQueryValutionSub> queryValuationSub(
      @QueryMap Map<String, String> params);

  /**
   * Sends tokenMap as request headers and map as the request body, both taken as given, and parses
   * the reply into RltLogin. Nothing is sent until the Observable is subscribed, and each new
   * subscription issues a new POST.
   */
  @POST("login")
  Observable<RltLogin> login(
      @HeaderMap Map<String, String> tokenMap,
      @Body Map<String, String> map);

  /**
   * Unlike login, this POST takes no header map: only the body map is sent, and the reply is
   * parsed into ResultLoginAndRegist.
   */
  @POST("loginAndRegister")
  Observable<ResultLoginAndRegist> loginAndRegister(
      @Body Map<String, String> map);

  //验证码登录 调用  isRegisterQSL 判断是否有权限
  @GET("member/isRegisterQSL")
  Observable<ResultIsRegisterQSL> isRegisterQSL(@QueryMap Map<String, String> map);

  //项目列表
  @GET("asset/api/asset/projectoverview/queryProjectList")
  Observable<com.prilania.qsl.module.project.bean.ResultProjectList> getProjectList(
      @QueryMap Map<String, String> map);

  //综合收益
  @GET("asset/operate/main-page-total-profit")
  Observable<ResultTotalProfit> getTotalProfit(
      @QueryMap Map<String, String> map);

  //综合收入
  @GET("asset/operate/main-page-total-income")
  Observable<ResultTotalIncome> getIncome(
      @QueryMap Map<String, String> map);

  //总费用
  @GET("asset/operate/main-page-total-expend")
  Observable<ResultTotalExpend> getExpend(
      @QueryMap Map<String, String> map);

  //综合盈利
  @GET("asset/operate/main-page-profit-inexp")
  Observable<ResultProfit> getCompositeProfit(
      @QueryMap Map<String, String> map);

  //项目详情
  @GET("asset/api/project/detail")
  Observable<RltProjectDtl> getProjectDtl(@Query("dateMonth") String dateMonth,
      @Query("projectId") String projectId);

  /***********************************  项目总览页面  ****************************************/
  //运营总览
  @GET("asset/api/asset/projectoverview/queryProjectOverview")
  Observable<ResultProjetOverview> projectOverview(
      @Query("licenseId") String licenseId);

  //获取城市和项目类型
  @GET("asset/api/asset/projectoverview/queryProjectCityAndType")
  Observable<ResulCityAndType> getCityAndType();

  //获取项目
  @GET("asset2/api/project/list")
  Observable<ResultProjectList> getProjects(@HeaderMap Map<String, String> map,
      @Query("memberId") String memberId);

  /*****************************************  竞品页面   ***************************************************/
  //获取项目列表
  @GET("asset/api/project/chainData/list")
  Observable<RltChainDataList> getChainDataList(
      @Query("projectId") String projectId, @Header("memberId") String memberId);

  /***************************************  项目预属诊断  *****************************************************/
  //获取属于诊断的项目列表
  @GET("diagnose/api/project/list")
  Observable<ResultProjectList> getDiagnoseProjects(@HeaderMap Map<String, String> map
      , @Query("memberId") String memberId);

  //获取分析总览
  @GET("diagnose/api/query/queryDiagnoseIndexData")
  Observable<RltAnalyzeSum> getAnalyzeSum(@Query("reportId")
      String reportId);

  //获取报告日期列表
  @GET("diagnose/api/report/reportDateList")
  Observable<RltReptDateList> getReptDateList(@HeaderMap Map<String, String> map,
      @Query("projectId") String projectId, @Header("memberId") String memberId);

  //专项诊断列表
  @GET("diagnose/api/specialreport/list")
  Observable<ReportListReadStatus.DataBean> getReportList(@HeaderMap Map<String, String> map);

  //是否存于专项诊断报告
  @GET("diagnose/api/specialreport/existed")
  Observable<RltExSpecReport> isExSpecReport(@Query("assetProjectId") String assetProjectId);

  //报告下载接口
  @GET("diagnose/api/pdf/download")
  @Streaming
  Observable<ResponseBody> pdfDownLoad(@Query("reportId") String reportId);

  /***************************************注册登录***************************************/
  @GET("asset/api/asset/auth/exist")
  Observable<ResultAuthExist> authExist();

  //获取验证码
  @POST("member/api/msg/sendCode")
  Observable<BasicBean> sendCode(@Body Map<String, String> map);

  //验证验证码是否争取
  @POST("member/api/msg/verifyCode")
  Observable<RltVerifyCode> verifyCode(@Body Map<String, String> map);

  //设置置顶
  @GET("asset2/api/project/saveStickStatus")
  Observable<BasicBean> setStick(@Query("projectId") String projectId,
      @Query("status") boolean status);

  //从服务器更新public_key
  @POST("member/api/member/refreshPublicKey")
  Observable<BasicBean> updatePublicKey(@HeaderMap Map<String, String> tokenMap,
      @Body Map<String, String> map);

  //检查更新
  @GET("checkVersion")
  Observable<RltCheckVersion> checkVersion(
      @HeaderMap Map<String, String> tokenMap, @Query("version") String versionName,
      @Query("client") String appTarget);

  /**
   * A GET with no parameters or headers of its own. The reply is parsed directly as
   * RltLogin.DataBean, not as the RltLogin wrapper, so the converter reads the DataBean fields
   * from the top level of the response body.
   */
  @GET("logout")
  Observable<RltLogin.DataBean> getLogout();
}
