/*
 * Declares, as Retrofit method signatures, the HTTP endpoints for projects, contractor records,
 * pay calculation, attendance stations, recruit demands and payments. A Retrofit instance built
 * elsewhere turns each method into a request against its base URL. Each method returns an RxJava
 * Observable that sends nothing until subscribed, then emits one decoded body or an error. Methods
 * typed Observable<String> give the caller the body as text to parse; the others rely on the
 * configured converter to build the named bean. The interface holds no state, so its methods can
 * be called in any order.
 */
package com.zenmerel.yidianyonggong.retrofitmodel.net.apiurl;

import com.zenmerel.yidianyonggong.bean.bgong.ApplyrecordDetailsBean;
import com.zenmerel.yidianyonggong.bean.bgong.BgDemandSettlementBean;
import com.zenmerel.yidianyonggong.bean.bgong.BgDemandWechatpayBean;
import com.zenmerel.yidianyonggong.bean.bgong.BgongTeaminfoBean;
import com.zenmerel.yidianyonggong.bean.common.CommonBean;
import com.zenmerel.yidianyonggong.bean.dgong.ConfrimTodaypointBean;
import com.zenmerel.yidianyonggong.bean.dgong.DgongCheckDemandJson;
import com.zenmerel.yidianyonggong.bean.dgong.DgongConfirmtimeBean;
import com.zenmerel.yidianyonggong.bean.dgong.DgongRecordWorkerBean;
import com.zenmerel.yidianyonggong.bean.dgong.RecordworkpointDetailsBean;
import com.zenmerel.yidianyonggong.bean.dgong.WorktypePriceBean;
import com.zenmerel.yidianyonggong.bean.project.AttendDetailsBean;
import com.zenmerel.yidianyonggong.bean.project.AttendrecordDetailsDgBean;
import com.zenmerel.yidianyonggong.bean.project.PjtManageInfoBean;
import com.zenmerel.yidianyonggong.bean.project.PjtMemberAddListBean;
import com.zenmerel.yidianyonggong.bean.project.PjtWorkermanageBean;
import com.zenmerel.yidianyonggong.bean.project.PjtmanageAttendBgListBean;
import com.zenmerel.yidianyonggong.bean.project.ProjectSetupBean;
import com.zenmerel.yidianyonggong.bean.project.kaoqin.HaveAttendDgListBean;
import com.zenmerel.yidianyonggong.retrofitmodel.net.common.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * No path starts with a slash, so Retrofit resolves each one against the base URL's own path
 * rather than the host root. Adding a leading slash to any of them would change where that request
 * goes.
 */
public interface ApiProjectModel {

    @GET("projectworker/list/json")
    Observable<List<PjtWorkermanageBean>> getPjtWorkerlistJson(
            @Query("projectId") int projectId,
            @Query("query") String query);

    @GET("projectinfo/user/all/list")
    Observable<List<PjtMemberAddListBean>> getAllmemberList(@Query("projectId") int projectId);

    /**
     * This is a plain GET of projectinfo/user/list, paged by pageIndex, and it posts nothing. The
     * reply comes back as a String for the caller to parse.
     */
    @GET("projectinfo/user/list")
    Observable<String> getAllmemberRemove(
            @Query("projectId") int projectId,
            @Query("pageIndex") int pageIndex);

    @FormUrlEncoded
    @POST("projectinfo/user/add")
    Observable<BaseResponse> addPjtmanager(
            @Field("projectId") int projectId,
            @Field("userIds") String userIds,
            @Field("status") int status);

    /**
     * type is a boxed Integer, so passing null drops it from the query string. projectId and month
     * are sent as given, though a null month would also be omitted.
     */
    @GET("projectinfo/index/calendar")
    Observable<String> getPjtManageCalendar(
            @Query("projectId") int projectId,
            @Query("month") String month,
            @Query("type") Integer type);

    @GET("projectinfo/index/calendar/detail/json")
    Observable<String> getPjtManageCalendarDetailsDg(
            @Query("projectId") int projectId,
            @Query("day") String day);

    /**
     * Unlike the calendar calls around it, this one decodes straight into
     * PjtmanageAttendBgListBean, so a change in the reply's shape surfaces as a conversion error
     * in onError.
     */
    @GET("contractor/attend/prj/attended/worker/list/json")
    Observable<PjtmanageAttendBgListBean> getPjtManageCalendarDetailsBg(
            @Query("projectId") int projectId,
            @Query("day") String day);

    @GET("attend/attended/worker/look/json")
    Observable<AttendDetailsBean> getPjtManageCalendarDetailsDgDetails(
            @Query("projectId") int projectId,
            @Query("workerId") int workerId,
            @Query("day") String day);

    /**
     * This uses the same AttendDetailsBean as the method above but calls the contractor attendance
     * path, keyed by teamId instead of projectId. That bean therefore has to decode both replies.
     */
    @GET("contractor/attend/attended/worker/look/json")
    Observable<AttendDetailsBean> getPjtManageCalendarDetailsBgDetails(
            @Query("workerId") int workerId,
            @Query("teamId") int teamId,
            @Query("day") String day);

    /**
     * showAll is a primitive int, so it is always present in the query string, even when the
     * caller passes 0.
     */
    @GET("contractor/attend/calendar/list/json")
    Observable<String> getBgongCalendar(
            @Query("teamId") int teamId,
            @Query("month") String month,
            @Query("showAll") int showAll);

    /**
     * workerIds goes out as a single string query value, URL-encoded by Retrofit; the interface
     * imposes no format on it.
     */
    @GET("contractor/attend/attended/worker/list/json")
    Observable<String> getBgongCalendarList(
            @Query("teamId") int teamId,
            @Query("day") String day,
            @Query("workerIds") String workerIds);

    @GET("contractor/team/worker/list/json")
    Observable<String> getBgongTeamMemberList(
            @Query("recruitId") int recruitId,
            @Query("query") String query,
            @Query("pageIndex") int pageIndex);

    @GET("contractor/team/list/json")
    Observable<BgongTeaminfoBean> getBgTeamJson(
            @Query("id") int id);

    /**
     * Paging here is keyed by contractorId, whereas the demand lists further down are keyed by
     * projectId.
     */
    @GET("contractor/salaryapply/list/json")
    Observable<String> getShenpiList(
            @Query("contractorId") int contractorId,
            @Query("pageIndex") int pageIndex);

    @GET("contractor/salaryapply/look/json")
    Observable<ApplyrecordDetailsBean> getApplyDetailsJson(
            @Query("id") int id);

    @GET("projectinfo/index/statistic")
    Observable<PjtManageInfoBean> getPjtManageInfo(
            @Query("projectId") int projectId);

    @GET("contractor/genname/json")
    Observable<String> creatBgrecordTittle(
            @Query("projectId") int projectId);

    /**
     * Retrofit formats a double field with its string form. An amount of 150 is therefore sent as
     * amountDouble=150.0, and 12.5 as amountDouble=12.5.
     */
    @FormUrlEncoded
    @POST("contractor/fine/update")
    Observable<BaseResponse> confirmJiangcheng(
            @Field("recruitId") int recruitId,
            @Field("type") int type,
            @Field("amountDouble") double amountDouble,
            @Field("fineTime") String fineTime,
            @Field("remark") String remark,
            @Field("img") String img);

    @GET("projectinfo/setlook")
    Observable<ProjectSetupBean> getProjectSetlook(
            @Query("projectId") int projectId);

    /**
     * All parameters are object types, so any null argument, id included, is left out of the form
     * body rather than sent empty.
     */
    @FormUrlEncoded
    @POST("projectinfo/update")
    Observable<BaseResponse> creatProject(
            @Field("id") Integer id,
            @Field("logo") String logo,
            @Field("areaCode") String areaCode,
            @Field("name") String name,
            @Field("address") String address,
            @Field("category") String category,
            @Field("prjPlanNum") String prjPlanNum,
            @Field("linkMan") String linkMan,
            @Field("linkPhone") String linkPhone,
            @Field("prjStatus") String prjStatus,
            @Field("description") String description);

    /**
     * This takes a single date, while the header call below takes a startDate and endDate range
     * for the same recruitId.
     */
    @GET("paycalc/manhour/detail/list/json")
    Observable<List<DgongRecordWorkerBean>> getTodaypointBottomJson(
            @Query("recruitId") int recruitId,
            @Query("date") String date);

    /**
     * Both dates are strings passed through unchanged, so the caller is responsible for their
     * format.
     */
    @GET("paycalc/manhour/baseinfo/json")
    Observable<ConfrimTodaypointBean> getTodaypointTopJson(
            @Query("recruitId") int recruitId,
            @Query("startDate") String startDate,
            @Query("endDate") String endDate);

    @GET("recruit/detail/look/json")
    Observable<DgongCheckDemandJson> checkDgDemandinfo(
            @Query("recruitId") int recruitId);

    @GET("paycalc/confirmlist/json")
    Observable<DgongConfirmtimeBean> dgConfirmTime(
            @Query("recruitId") int recruitId,
            @Query("date") String date);
    /**
     * This looks up a single confirmation record by its own id, not by recruitId.
     */
    @GET("paycalc/manhour/confirmrec/look/json")
    Observable<ConfrimTodaypointBean> checkDgConfirmhistoryJson(
            @Query("id") int id);


    /**
     * confirmImg and remark are strings. A null value for either is skipped, and the form still
     * carries recruitId.
     */
    @FormUrlEncoded
    @POST("paycalc/manhour/confirm/update")
    Observable<BaseResponse> submitWorkhourInfo(
            @Field("recruitId") int recruitId,
            @Field("date") String date,
            @Field("confirmImg") String confirmImg,
            @Field("remark") String remark);

    /**
     * recruitId is a String here, unlike the int recruitId elsewhere, so the caller formats it.
     * The hours go out as doubles, for example beforeHours=8.0 and afterHours=6.5.
     */
    @FormUrlEncoded
    @POST("paycalc/adjust/manhour")
    Observable<BaseResponse> dgConfirmTimeJgs(@Field("beforeHours") double beforeHours,
                                              @Field("afterHours") double afterHours,
                                              @Field("remark") String remark,
                                              @Field("recruitId") String recruitId,
                                              @Field("userIds") String userIds,
                                              @Field("changeDate") String changeDate);

    /**
     * queryName may be null to leave out the name filter; recruitId is always sent.
     */
    @GET("paycalc/manhour/change/list")
    Observable<List<DgongRecordWorkerBean>> getPiliangChangeJson(
            @Query("recruitId") int recruitId,
            @Query("searchDay") String searchDay,
            @Query("queryName") String queryName);

    /**
     * Several workers are updated in one request: workerInfoList carries them all as one string
     * field, and afterHours applies to changeDay.
     */
    @FormUrlEncoded
    @POST("paycalc/manhour/update/all")
    Observable<BaseResponse> commitPiliang(@Field("afterHours") double afterHours,
                                           @Field("changeDay") String changeDay,
                                           @Field("workerInfoList") String workerInfoList,
                                           @Field("remark") String remark);
    /**
     * The demand is fetched by its own id and returned as text.
     */
    @GET("contractor/look/json")
    Observable<String> getBgDemandInfo(
            @Query("id") int id);

    @GET("contractor/list/json")
    Observable<String> getBgDemandList(
            @Query("projectId") int projectId,
            @Query("pageIndex") int pageIndex);

    /**
     * Deletion is requested with a GET that carries the id as a query parameter, so no form body
     * is built and the id appears in the URL.
     */
    @GET("contractor/delete")
    Observable<BaseResponse> deleteBgDemand(
            @Query("id") int id);

    @GET("contractor/confirm/recinfo")
    Observable<String> getConfirmWorkloadInfo(
            @Query("recruitId") int recruitId);

    /**
     * Quantities and prices travel as strings (…Str fields), so their numeric format is the
     * caller's choice. teamLeaderId is a primitive and is always included.
     */
    @FormUrlEncoded
    @POST("contractor/confirm/update")
    Observable<BaseResponse> updateBgConfirmWorkload(
            @Field("recruitId") int recruitId,
            @Field("confirmWorkloadStr") String confirmWorkloadStr,
            @Field("confirmPriceStr") String confirmPriceStr,
            @Field("teamLeaderId") int teamLeaderId,
            @Field("workloadUnit") String workloadUnit,
            @Field("nowWorkloadStr") String nowWorkloadStr,
            @Field("unitPriceStr") String unitPriceStr,
            @Field("workerContent") String workerContent,
            @Field("workImgs") String workImgs);

    /**
     * The lookup key here is contractorId, while the audit call below takes the settlement's own
     * id.
     */
    @GET("contractor/settlement/look")
    Observable<BgDemandSettlementBean> getBgSettlementDetailsInfo(
            @Query("contractorId") int contractorId);

    /**
     * status and auditRemark go together in one form body; a null auditRemark is dropped.
     */
    @FormUrlEncoded
    @POST("contractor/settlement/update")
    Observable<BaseResponse> shenheBgSettlment(
            @Field("id") int id,
            @Field("status") int status,
            @Field("auditRemark") String auditRemark);

    @GET("attend/mystation/list/json")
    Observable<String> getPjtmanageStationJson(
            @Query("projectId") int projectId);

    @GET("attend/station/look/json")
    Observable<String> getLastStationJson(
            @Query("stationId") int stationId);

    /**
     * All three parameters are boxed Integers, so any of them can be omitted by passing null. The
     * POST still returns the body as a String.
     */
    @FormUrlEncoded
    @POST("attend/signpage/json")
    Observable<String> getOnoffdutyJson(
            @Field("id") Integer id,
            @Field("stationId") Integer stationId,
            @Field("type") Integer type);

    /**
     * The scanned code is posted as-is together with stationRecId, and the reply is left as text
     * for the caller.
     */
    @FormUrlEncoded
    @POST("attend/saveScanSign")
    Observable<String> scanWorkerCode(
            @Field("stationRecId") int stationRecId,
            @Field("code") String code);

    /**
     * The reply is decoded directly into a list of HaveAttendDgListBean for the given station
     * record.
     */
    @GET("attend/attendworker/list/json")
    Observable<List<HaveAttendDgListBean>> getOnoffdutyHaveattendList(
            @Query("stationRecId") int stationRecId);

    /**
     * Query names are case-sensitive and sent exactly as written, including IDNumber.
     */
    @GET("workergroup/look/json")
    Observable<String> getUndertakerTeamList(
            @Query("id") int id,
            @Query("IDNumber") String IDNumber,
            @Query("pageIndex") int pageIndex);

    @FormUrlEncoded
    @POST("contractor/assign")
    Observable<BaseResponse> submitUndertakerTeam(
            @Field("id") int id,
            @Field("groupId") int groupId);

    /**
     * Only the record id is posted; the reply is text for the caller to interpret.
     */
    @FormUrlEncoded
    @POST("attend/overSign")
    Observable<String> overAttend(
            @Field("id") int id);

    /**
     * A null id is omitted from the query, leaving only projectId in the request.
     */
    @GET("attend/station/look")
    Observable<String> getProjectAttendpointInfo(
            @Query("id") Integer id,
            @Query("projectId") int projectId);

    /**
     * id is boxed and skipped when null. projectId and status are primitives and always sent, and
     * selectedIds goes out as one string.
     */
    @FormUrlEncoded
    @POST("attend/station/update")
    Observable<BaseResponse> setProjectAttendpoint(
            @Field("id") Integer id,
            @Field("projectId") int projectId,
            @Field("selectedIds") String selectedIds,
            @Field("name") String name,
            @Field("position") String position,
            @Field("status") int status);

    /**
     * 预览项目消息
     */
    @GET("projectinfo/look/json")
    Observable<String> previewProjectInfo(
            @Query("id") Integer id);

    /**
     * Only pageIndex is sent; the list is returned as text.
     */
    @GET("projectinfo/list/json")
    Observable<String> getProjectList(
            @Query("pageIndex") int pageIndex);

    /**
     * This shares ApplyrecordDetailsBean with getApplyDetailsJson, but reads from the flow-record
     * path.
     */
    @GET("contractor/flowrec/salary/look/json")
    Observable<ApplyrecordDetailsBean> getLiushuiSettlementDetails(
            @Query("id") int id);

    @GET("contractor/flowrec/list/json")
    Observable<String> getHistoryLiushuiList(
            @Query("recruitId") int recruitId,
            @Query("dateStr") String dateStr);

    /**
     * Both id and recruitId are primitives and always appear in the query string.
     */
    @GET("contractor/flowrec/fine/look/json")
    Observable<String> getLiushuiRewardpublishDetails(
            @Query("id") int id,
            @Query("recruitId") int recruitId);

    @GET("contractor/flowrec/confirm/look/json")
    Observable<String> getLiushuiConfirmDetails(
            @Query("id") int id);

    @GET("contractor/fine/update/pre")
    Observable<String> getRewardpublishInfo(
            @Query("recruitId") int recruitId);

    /**
     * This returns CommonBean rather than BaseResponse, so callers read the reply through a
     * different type than most other update calls. A null id is dropped from the form.
     */
    @FormUrlEncoded
    @POST("contractor/update")
    Observable<CommonBean> publishBgDemand(
            @Field("id") Integer id,
            @Field("projectId") int projectId,
            @Field("name") String name,
            @Field("startDayStr") String startDayStr,
            @Field("endDayStr") String endDayStr,
            @Field("unitCode") String unitCode,
            @Field("workType") String workType,
            @Field("contractTypeCode") String contractTypeCode,
            @Field("contractLeafTypeCode") String contractLeafTypeCode,
            @Field("unitPriceStr") String unitPriceStr,
            @Field("quantityStr") String quantityStr,
            @Field("description") String description,
            @Field("imageUrl") String imageUrl);

    /**
     * A null id leaves only projectId in the query.
     */
    @GET("recruit/look/json")
    Observable<String> getDgDemandinfo(
            @Query("projectId") int projectId,
            @Query("id") Integer id);

    @GET("recruit/list/json")
    Observable<String> getDgDemandList(
            @Query("projectId") int projectId,
            @Query("pageIndex") int pageIndex);

    /**
     * Primitive fields such as gender, days, totalUserNum and the three temp… prices are always
     * sent. The doubles are formatted like 1200.0, and string fields that are null are left out.
     */
    @FormUrlEncoded
    @POST("recruit/update")
    Observable<CommonBean> saveDgDemandJson(
            @Field("id") Integer id,
            @Field("projectId") int projectId,
            @Field("startDate") String startDate,
            @Field("endDate") String endDate,
            @Field("aliasName") String aliasName,
            @Field("venue") String venue,
            @Field("recruitDetailListStr") String recruitDetailListStr,
            @Field("remark") String remark,
            @Field("startTime") String startTime,
            @Field("endTime") String endTime,
            @Field("startTime2") String startTime2,
            @Field("endTime2") String endTime2,
            @Field("ageRange") String ageRange,
            @Field("gender") int gender,
            @Field("trafficType") int trafficType,
            @Field("eatSleepType") int eatSleepType,
            @Field("days") int days,
            @Field("totalUserNum") int totalUserNum,
            @Field("tempSumPrice") double tempSumPrice,
            @Field("tempServicePrice") double tempServicePrice,
            @Field("tempPrePayAmount") double tempPrePayAmount,
            @Field("status") int status);

    /**
     * Both values are strings and are dropped when null.
     */
    @GET("recruit/workertype/price/json")
    Observable<WorktypePriceBean> getWorktypePriceJson(
            @Query("workerType") String workerType,
            @Query("workerLevel") String workerLevel);

    /**
     * Each payment call posts only the demand id. Which payment method is used depends solely on
     * the path: offline here, and the wxpay path below, whose reply decodes into
     * BgDemandWechatpayBean.
     */
    @FormUrlEncoded
    @POST("contractor/offline/payment/json")
    Observable<BaseResponse> payBgoffline(
            @Field("id") int id);

    @FormUrlEncoded
    @POST("contractor/wxpay/payment/json")
    Observable<BgDemandWechatpayBean> payBywechat(
            @Field("id") int id);

    /**
     * This is the recruit-side offline payment, and its reply decodes into CommonBean.
     */
    @FormUrlEncoded
    @POST("recruit/offline/payment/json")
    Observable<CommonBean> payDgDemand(
            @Field("id") int id);

    /**
     * This has the same id, status and auditRemark form as shenheBgSettlment, but posts to the
     * salary-apply status path.
     */
    @FormUrlEncoded
    @POST("contractor/salaryapply/update/status")
    Observable<BaseResponse> startShenhe(
            @Field("id") int id,
            @Field("status") int status,
            @Field("auditRemark") String auditRemark);

    /**
     * tempFineFee is a double and goes out as, for example, 50.0. fineType and the three ids are
     * always sent.
     */
    @FormUrlEncoded
    @POST("fine/update")
    Observable<BaseResponse> dgAdjustGongzi(
            @Field("projectId") int projectId,
            @Field("recruitId") int recruitId,
            @Field("workerId") int workerId,
            @Field("fineType") int fineType,
            @Field("tempFineFee") double tempFineFee,
            @Field("fineTime") String fineTime,
            @Field("remark") String remark);

    /**
     * All four keys are required; dateStr is passed through unformatted.
     */
    @GET("workermanhour/detail/json")
    Observable<RecordworkpointDetailsBean> getRecordworkpointJson(
            @Query("projectId") int projectId,
            @Query("recruitId") int recruitId,
            @Query("workerId") int workerId,
            @Query("dateStr") String dateStr);

    //考勤数据
    @GET("attend/stationrec/look/json")
    Observable<AttendrecordDetailsDgBean> getDgAttendrecordDetails(
            @Query("stationRecId") int stationRecId);

    /**
     * The history list for a recruitId arrives as text.
     */
    @GET("paycalc/manhour/confirmrec/list/json")
    Observable<String> getDgConfirmhistoryJson(
            @Query("recruitId") int recruitId);
}
