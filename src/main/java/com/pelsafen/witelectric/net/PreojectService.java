/*
 * Declares the client's POST calls for monitoring curves and real-time line data, line switching
 * and self-checks, warnings and repairs, electric-box setup, on-duty lists, timed switching, floor
 * pictures, password change and version checks. Retrofit builds the implementation: each method
 * posts to a path relative to the Retrofit base URL, and with the RxJava adapter nothing is sent
 * until the returned Observable is subscribed, each subscription sending its own request. Methods
 * with parameters form-encode them; seven take no parameters and send no form fields.
 */
package com.pelsafen.witelectric.net;

import com.pelsafen.witelectric.model.AlarmInfoDetailBean;
import com.pelsafen.witelectric.model.AllBuildElectricInfosBean;
import com.pelsafen.witelectric.model.CommonResponse;
import com.pelsafen.witelectric.model.DeleteTimeTaskBean;
import com.pelsafen.witelectric.model.ElectricBoxInfoBean;
import com.pelsafen.witelectric.model.ElectricBoxManageBean;
import com.pelsafen.witelectric.model.ElectricBoxSetBean;
import com.pelsafen.witelectric.model.LeakElectricBoxBean;
import com.pelsafen.witelectric.model.LoadFloorPicBean;
import com.pelsafen.witelectric.model.LoginElectricBoxBean;
import com.pelsafen.witelectric.model.OnDutyBean;
import com.pelsafen.witelectric.model.OnLineFilterLineBean;
import com.pelsafen.witelectric.model.OnLineRealTimeBean;
import com.pelsafen.witelectric.model.OnTimeSwitchBean;
import com.pelsafen.witelectric.model.OndutyFilterBean;
import com.pelsafen.witelectric.model.OrgPowerTotalBaen;
import com.pelsafen.witelectric.model.PersonalBean.AutoCheckBean;
import com.pelsafen.witelectric.model.PersonalBean.DeleteElectricBoxBean;
import com.pelsafen.witelectric.model.PersonalBean.ElectricInfoBean;
import com.pelsafen.witelectric.model.PersonalBean.HoursLuvesBean;
import com.pelsafen.witelectric.model.PersonalBean.LineHoursLuvesBean;
import com.pelsafen.witelectric.model.PersonalBean.LineMonthLuvesBean;
import com.pelsafen.witelectric.model.PersonalBean.MonthLuvesBean;
import com.pelsafen.witelectric.model.PersonalBean.SaveCheckBoxBean;
import com.pelsafen.witelectric.model.PersonnalInfoBean;
import com.pelsafen.witelectric.model.RepairListBean;
import com.pelsafen.witelectric.model.RequestRepairInfoBean;
import com.pelsafen.witelectric.model.RiskAnalisyBean;
import com.pelsafen.witelectric.model.SaveEBCheckBean;
import com.pelsafen.witelectric.model.SelectInfoBean;
import com.pelsafen.witelectric.model.SelfCheckBean;
import com.pelsafen.witelectric.model.SwitchBean;
import com.pelsafen.witelectric.model.SwitchSetSaveBean;
import com.pelsafen.witelectric.model.SysInfosBean;
import com.pelsafen.witelectric.model.UpdateBean;
import com.pelsafen.witelectric.model.WarmingInfoBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface PreojectService {
    /**
     * 实时数据曲线
     * @param pkid
     * @param airswitchid
     * @param linepkid
     * @param selfStatus
     * @param timingdate
     * @param timingtime
     * @return
     */
    @FormUrlEncoded
    @POST("monitor/monitorLineData.do")
    Observable<AutoCheckBean> realTimeRequestData(@Field("pkid") String pkid,
                                                  @Field("airswitchid") String airswitchid,
                                                  @Field("linepkid") String linepkid,
                                                  @Field("selfStatus") String selfStatus,
                                                  @Field("timingdate") String timingdate,
                                                  @Field("timingtime") String timingtime);

    /**
     * 自动抄表
     * @param pkid
     * @param airswitchid
     * @param linepkid
     * @param selfStatus
     * @param timingdate
     * @param timingtime
     * @return
     */
    @FormUrlEncoded
    @POST("monitor/selfsave.do")
    Observable<AutoCheckBean> autoCheck(@Field("pkid") String pkid,
                                        @Field("airswitchid") String airswitchid,
                                        @Field("linepkid") String linepkid,
                                        @Field("selfStatus") String selfStatus,
                                        @Field("timingdate") String timingdate,
                                        @Field("timingtime") String timingtime);

    /**
     * 回路漏电
     * @return
     */
    @POST("monitor/selfinspectionLineList.do")
    Observable<LeakElectricBoxBean> getLineLeak();


    /**
     * 在线箱变列表
     * @param orgid
     * @return
     */
    @FormUrlEncoded
    @POST("indexPage/selectFloorAndAirswitchByBuil.do")
    Observable<AllBuildElectricInfosBean> getAllBuildElectricBoxInfos(@Field("orgid") String orgid);

    @POST("indexPage/selectFloorAndAirswitchByBuil.do")
    Observable<ElectricInfoBean> getAllElectricBoxInfos();

    /**
     * 故障月度统计分析
     *
     * @param codeFault
     * @return
     */
    @FormUrlEncoded
    @POST("warning/monthFaultCount.do")
    Observable<RiskAnalisyBean> getAnalysisListInfo(@Field("codeFault") String codeFault);

    /**
     * 获取电箱24小时折线图
     *
     * @param airswitchid
     * @param monitortime
     * @return
     */
    @FormUrlEncoded
    @POST("indexPage/airEleLine24Hours.do")
    Observable<HoursLuvesBean> getEbHoursLine(@Field("airswitchid") String airswitchid,
                                              @Field("monitortime") String monitortime);

    /**
     * 获取折线图
     *
     * @param airswitchid
     * @param monitortime
     * @return indexPage/airEleLine24Hours.do
     */
    @FormUrlEncoded
    @POST("indexPage/airEleLine24Hours.do")
    Observable<LineHoursLuvesBean> getEbLineHoursLine(@Field("airswitchid") String airswitchid,
                                                      @Field("linepkid") String linepkid,
                                                      @Field("monitortime") String monitortime);

    /**
     * Sends airswitchid and monitortime as form fields to airEleLine31Days.do and reads the 31-day
     * curve into MonthLuvesBean, with dataArr and timeArr in its data. monitortime goes out
     * exactly as the caller formats it; nothing here checks it, and a null argument drops that
     * field from the form instead of sending an empty value. The bean does not enforce any length
     * link between dataArr and timeArr, so the reply is taken as it arrives.
     */
    @FormUrlEncoded
    @POST("indexPage/airEleLine31Days.do")
    Observable<MonthLuvesBean> getEbMonthLine(@Field("airswitchid") String airswitchid,
                                              @Field("monitortime") String monitortime);

    /**
     * The line month curve has its own path. By contrast, getEbHoursLine and getEbLineHoursLine
     * post the same path, the line's also naming its linepkid, and fill different beans.
     */
    @FormUrlEncoded
    @POST("indexPage/lineEleLine31Days.do")
    Observable<LineMonthLuvesBean> getEbLineMonthLine(@Field("airswitchid") String airswitchid,
                                                      @Field("linepkid") String linepkid,
                                                      @Field("monitortime") String monitortime);

    /**
     * 获取首页信息
     *
     * @param orgid
     * @param buildingid
     * @param codeFault
     * @param starttime
     * @param endtime
     * @param messageType
     * @return
     */
    @FormUrlEncoded
    @POST("indexPage/indexPageMessage.do")
    Observable<CommonResponse<SysInfosBean.DataEntity>> getSysInfos
    (@Field("orgid") String orgid,
     @Field("buildingid") String buildingid,
     @Field("codeFault") String codeFault,
     @Field("starttime") String starttime,
     @Field("endtime") String endtime,
     @Field("messageType") String messageType);

    /**
     * 获取在线首页信息 /rest/indexPage/eleStatistics.do
     *
     * @return
     */
    @POST("indexPage/eleStatistics.do")
    Observable<OrgPowerTotalBaen> getOnLineMonitorLineInfoP();

    /**
     * /rest/equip/buildingAirList.do
     * 电箱基础信息接口
     *
     * @return
     */
    @POST("equip/buildingAirList.do")
    Observable<CommonResponse<ElectricBoxManageBean.DataEntity>> getBuildingAirCount();


    /**
     * 回路开关操作
     *
     * @param operate
     * @param airswitchid
     * @param linepkid
     * @param lineno
     * @return
     */
    @FormUrlEncoded
    @POST("monitor/operatelog.do")
    Observable<SwitchBean> lineOpenOrClose(@Field("operate") String operate,
                                           @Field("airswitchid") String airswitchid,
                                           @Field("linepkid") String linepkid,
                                           @Field("lineno") String lineno);

    /**
     * 获取楼层下的电箱
     *
     * @param buildingid
     * @param floorid
     * @param ondeallistpkid
     * @return
     */
    @FormUrlEncoded
    @POST("equip/buildingAirList.do")
    Observable<CommonResponse<ElectricBoxInfoBean.DataEntity>> getElectricBoxListByOnDuty
    (@Field("buildingid") String buildingid,
     @Field("floorid") String floorid,
     @Field("ondeallistpkid") String ondeallistpkid);


    /**
     * 获取在线监测回路数据
     *
     * @param buildingid
     * @param floorid
     * @param airswitchid 如果为空为全部，否则为指定电箱id
     * @return
     */
    @FormUrlEncoded
    @POST("monitor/monitorLineList.do")
    Observable<CommonResponse<OnLineFilterLineBean.DataEntity>> getOnLineMonitorLineInfo
    (@Field("buildingid") String buildingid,
     @Field("floorid") String floorid,
     @Field("airswitchid") String airswitchid);

    /**
     * 获取在线监测回路信息
     *
     * @param airswitchid
     * @return
     */
    @FormUrlEncoded
    @POST("monitor/monitorLineList.do")
    Observable<CommonResponse<OnLineFilterLineBean.DataEntity>> getOnLineMonitorLineInfoP(@Field("airswitchid") String airswitchid);

    /**
     * indexPage/messageSelectPageData.do
     * 消息筛选数据
     *
     * @param orgid
     * @return
     */
    @FormUrlEncoded
    @POST("indexPage/messageSelectPageData.do")
    Observable<SelectInfoBean> getSelectInfoList(@Field("orgid") String orgid);

    /**
     * 获取回路实时数据
     *
     * @param airswitchid
     * @param lineno
     * @return
     */
    @FormUrlEncoded
    @POST("monitor/monitorLineData.do")
    Observable<OnLineRealTimeBean> getRealTimeLineData(@Field("airswitchid") String airswitchid,
                                                       @Field("lineno") String lineno);

    /**
     * 安防系统的预警接口
     *
     * @param orgid
     * @param buildingid
     * @param codeFault
     * @param starttime
     * @param endtime
     * @param status
     * @return
     */
    @FormUrlEncoded
    @POST("warning/warningList.do")
    Observable<CommonResponse<WarmingInfoBean.DataEntity>> getWarmingListInfos
    (@Field("orgid") String orgid,
     @Field("buildingid") String buildingid,
     @Field("codeFault") String codeFault,
     @Field("starttime") String starttime,
     @Field("endtime") String endtime,
     @Field("status") String status);

    /**
     * Shares warningList.do with getWarmingListInfos but sends a different field set: no orgid,
     * buildingid or status, plus pageNo and pageSize. It also reads the whole WarmingInfoBean
     * rather than a CommonResponse around WarmingInfoBean.DataEntity. Page values are strings, so
     * the caller formats them: pageNo "2" and pageSize "10" go out as pageNo=2&pageSize=10 after
     * codeFault, starttime and endtime, in parameter order. A null codeFault or time is left out
     * of the form, not sent empty.
     */
    @FormUrlEncoded
    @POST("warning/warningList.do")
    Observable<WarmingInfoBean> getWarmingListInfosP(@Field("codeFault") String codeFault,
                                                     @Field("starttime") String starttime,
                                                     @Field("endtime") String endtime,
                                                     @Field("pageNo") String pageNo,
                                                     @Field("pageSize") String pageSize);

    /**
     * 获取报修请求
     *
     * @param status
     * @param orgid
     * @param buildingid
     * @param codeFault
     * @param starttime
     * @param endtime
     * @param myself
     * @param reviewStarttime
     * @param reviewEndtime
     * @return
     */
    @FormUrlEncoded
    @POST("warning/repairManageList.do")
    Observable<CommonResponse<RepairListBean.DataEntity>> requireRepareOrWorkList
    (@Field("status") String status,
     @Field("orgid") String orgid,
     @Field("buildingid") String buildingid,
     @Field("codeFault") String codeFault,
     @Field("starttime") String starttime,
     @Field("endtime") String endtime,
     @Field("myself") String myself,
     @Field("reviewStarttime") String reviewStarttime,
     @Field("reviewEndtime") String reviewEndtime);

    /**
     * warningDetal.do
     * 预警详情
     *
     * @param pkid
     * @return
     */
    @FormUrlEncoded
    @POST("warning/warningDetal.do")
    Observable<AlarmInfoDetailBean> getWarningInfoDetail(@Field("pkid") String pkid);

    /**
     * 软件更新
     */
    @POST("user/appVersion.do")
    Observable<UpdateBean> getVersionCheck();

    /**
     * 重置密码
     *
     * @param currentPassword
     * @param changePassword
     * @return
     */
    @FormUrlEncoded
    @POST("user/changePassword.do")
    Observable<PersonnalInfoBean.UpdatePassWordBean> renamePassWord(@Field("oldPassword") String currentPassword,
                                                                    @Field("newPassword") String changePassword);

    /**
     * 设置电箱的当值
     *
     * @param onDutyId
     * @param airswitchIds
     * @return
     */
    @FormUrlEncoded
    @POST("equip/setOndeallistForAirswitch.do")
    Observable<ElectricBoxSetBean> saveElectricBoxSet(@Field("ondeallistpkid") String onDutyId,
                                                      @Field("airswitchids") String airswitchIds);

    /**
     * 获取定时开关最外层
     *
     * @return
     */
    @POST("monitor/airswitchTiming.do")
    Observable<OnTimeSwitchBean> getLineOnTimeSwitch();

    /**
     * Posts timingLineList.do with no form fields. Its reply is parsed into OnTimeSwitchBean, the
     * same type getLineOnTimeSwitch uses for airswitchTiming.do, so a change to that bean's fields
     * affects both calls. Neither method sends an id, so the server alone decides which timings
     * come back.
     */
    @POST("monitor/timingLineList.do")
    Observable<OnTimeSwitchBean> getOnTimeLineList();

    /**
     * 删除定时开关
     * airswitchid：电箱的pkid
     * moduleDataid：电箱模块的pkid
     *
     * @return
     */
    @FormUrlEncoded
    @POST("monitor/deleteTiming.do")
    Observable<DeleteTimeTaskBean> deleteOnTimeSwitch(@Field("airswitchid") String airswitchid,
                                                      @Field("timingpkid") String timingpkid,
                                                      @Field("moduleDataid") String moduleDataid);

    /**
     * Sends orgid as its only form field to addRepair.do and reads the reply as
     * RequestRepairInfoBean; a null orgid leaves an empty form body. It is one of several calls
     * taking orgid alone, along with getAllBuildElectricBoxInfos, getOnDutyList, getOnDutyFilter
     * and getSelectInfoList, each to its own path with its own reply type.
     */
    @FormUrlEncoded
    @POST("warning/addRepair.do")
    Observable<RequestRepairInfoBean> getAddRepairInfo(@Field("orgid") String orgid);

    /**
     * 获取当值列表
     */
    @FormUrlEncoded
    @POST("equip/selectOndeallistByOrg.do")
    Observable<CommonResponse<OnDutyBean.DataEntity>> getOnDutyList(@Field("orgid") String orgid);

    /**
     * 当值列表过滤
     *
     * @return
     */
    @FormUrlEncoded
    @POST("equip/ondeallistTimeList.do")
    Observable<CommonResponse<OndutyFilterBean.DataEntity>> getOnDutyFilter(@Field("orgid") String orgid);


    /**
     * 电箱设置接口
     * 修改电箱，添加电箱的接口
     */
    @FormUrlEncoded
    @POST("equip/saveAirswitch.do")
    Observable<AllBuildElectricInfosBean> saveElectricBox(@Field("pkid") String pkid,
                                                          @Field("orgid") String orgid,
                                                          @Field("buildingid") String buildingid,
                                                          @Field("floorid") String floorid,
                                                          @Field("airswitchid") String airswitchid,
                                                          @Field("airswitchname") String airswitchname,
                                                          @Field("position") String position,
                                                          @Field("password") String password,
                                                          @Field("X") String X,
                                                          @Field("Y") String Y,
                                                          @Field("datasource") String datasource);


    /**
     * One of three methods posting saveAirswitch.do: saveElectricBox sends eleven separate fields,
     * getSaveAirSwitch sends airswitchListJSON, and this one sends a single airswitchInfoJSON
     * field holding JSON text the caller builds. Each reads a different reply type,
     * SaveCheckBoxBean here. The JSON travels form-encoded, so braces, quotes and colons are
     * percent-escaped on the wire: {"k":"v"} is sent as airswitchInfoJSON=%7B%22k%22%3A%22v%22%7D.
     */
    @FormUrlEncoded
    @POST("equip/saveAirswitch.do")
    Observable<SaveCheckBoxBean> saveAirSwitch(@Field("airswitchInfoJSON") String airswitchInfoJSON);


    /**
     * equip/deleteUserAir.do
     * 删除自己添加的电箱
     *
     * @param pkid
     * @return
     */
    @FormUrlEncoded
    @POST("equip/deleteUserAir.do")
    Observable<DeleteElectricBoxBean> deleteUserElectricBox(@Field("airswitchpkid") String pkid);

    /**
     * /rest/equip/checkAirswitchidAndAirswitchname.do
     * 检验电箱编号与名称
     *
     * @param ebId
     * @return
     */
    @FormUrlEncoded
    @POST("equip/checkAirswitchidAndAirswitchname.do")
    Observable<SaveEBCheckBean> getSaveEbCheck(@Field("airswitchListJSON") String ebId);

    /**
     * /rest/equip/saveAirswitch.do
     * 保存电箱列表
     *
     * @param ebId
     * @return
     */
    @FormUrlEncoded
    @POST("equip/saveAirswitch.do")
    Observable<SaveEBCheckBean> getSaveAirSwitch(@Field("airswitchListJSON") String ebId);

    /**
     * Sends one form field, timingListJSON, whose value is the switchSetJsonObject string; the
     * parameter name has no effect on the request, so only a change to the annotation string
     * alters what the server receives. The caller must pass ready-made JSON text, since no
     * serialization happens here: a value of [] goes out as timingListJSON=%5B%5D. The reply is
     * read as SwitchSetSaveBean.
     */
    @FormUrlEncoded
    @POST("monitor/timingsave.do")
    Observable<SwitchSetSaveBean> saveSwitchSet(@Field("timingListJSON") String switchSetJsonObject);


    /**
     * 获取楼层图片
     *
     * @return
     */
    @FormUrlEncoded
    @POST("equip/floorPicSrc.do")
    Observable<LoadFloorPicBean> getFloorPic(@Field("floorid") String floorpkid);


    /**
     * 自检
     *
     * @param airswitchid
     * @param linenos
     * @return
     */
    @FormUrlEncoded
    @POST("monitor/selfinspec.do")
    Observable<SelfCheckBean> selfCheck(@Field("airswitchid") String airswitchid,
                                        @Field("lineno") String linenos);

    /**
     * 电箱的登录与注销
     *
     * @param airswitchid
     * @param islogin
     * @return
     */
    @FormUrlEncoded
    @POST("monitor/loginStatus.do")
    Observable<LoginElectricBoxBean> loginElectricStatus(@Field("airswitchid") String airswitchid,
                                                         @Field("loginStatus") String islogin);
}
