/*
 * Client for the deal-invite service's activity endpoints. Each method packs its arguments into a
 * request, posts it to a hard-coded URL on host EVMEDOR-MS-DEALINVITE under /dealInvite/activity,
 * and gets back the payload type named by a JsonUtil type reference over WebResult. Lookups,
 * counts, lists and quota queries send string fields in a map. The audit actions send an
 * ActivityAuditDTO serialized to JSON through postJson, and the batch lookup sends a hand-built
 * repeated-key string. Nothing is held beyond what the constructor hands to the base class, so the
 * calls need no particular order.
 */
package com.evmedor.dealinvite.ms.client;

import com.evmedor.dealinvite.ms.core.dto.ActivityAmountDTO;
import com.evmedor.dealinvite.ms.core.dto.ActivityDTO;
import com.evmedor.dealinvite.ms.core.dto.activity.ActivityAuditDTO;
import com.evmedor.dealinvite.ms.core.dto.activity.ActivityConfirmDetailDTO;
import com.evmedor.dealinvite.ms.core.dto.activity.ActivityDetailDTO;
import com.evmedor.dealinvite.ms.core.dto.activity.ActivityHistoryDTO;
import com.evmedor.dealinvite.ms.core.dto.activity.ActivityHistoryProgressDTO;
import com.evmedor.dealinvite.ms.core.dto.activity.ActivityInfoForPricingDTO;
import com.evmedor.dealinvite.ms.core.dto.activity.ActivityQuotaCardDTO;
import com.evmedor.dealinvite.ms.core.dto.activity.BossSuccessActivityListDTO;
import com.evmedor.dealinvite.ms.core.dto.activity.BossSuccessActivityQuotaCurrentDTO;
import com.evmedor.dealinvite.ms.core.dto.activity.CityQuotaDetailDTO;
import com.evmedor.dealinvite.ms.core.dto.activity.CityQuotaReasonDTO;
import com.evmedor.dealinvite.ms.core.dto.activity.RegionQuotaAllDTO;
import com.evmedor.dealinvite.ms.core.dto.activity.RegionQuotaDTO;
import com.evmedor.dealinvite.ms.core.exception.DealInviteMsException;
import com.evmedor.rpc.route.RouteTemplate;
import com.evmedor.utils.net.WebResult;
import com.evmedor.utils.sentinel.client.support.FallBackHandler;
import com.evmedor.utils.sentinel.client.support.SentinelResource4Client;
import com.evmedor.utils.serialize.JsonUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.util.CollectionUtils;

/**
 * Only request building happens here; sending, decoding and use of the route template sit in
 * BaseDealInviteHttpClient's post, postJson, postAllResult and checkNullData.
 */
public class DealInviteActivityHttpClient extends BaseDealInviteHttpClient {

    /**
     * The route template goes straight to the base class; the contract and violate clients below
     * take an EurekaTemplate instead.
     */
    public DealInviteActivityHttpClient(RouteTemplate routeTemplate){
        super(routeTemplate);
    }

    @SentinelResource4Client("ms_dinvite.selectLatestActivityBySuccessAuctionId")
    public ActivityDTO selectLatestActivityBySuccessAuctionId(Integer successAuctionId, FallBackHandler fallBackHandler)throws DealInviteMsException {
        Map<String, String> param = new HashMap<String, String>();
        // A null id is stored as a null map value rather than left out, so the successAuctionId
        // key is always in the map; how it reaches the wire depends on the base class's post.
        param.put("successAuctionId", successAuctionId == null ? null: successAuctionId.toString());
        // The anonymous subclass keeps the full generic type WebResult<ActivityDTO> at runtime for
        // JsonUtil, while the method itself returns the bare ActivityDTO that post yields.
        return post("http://EVMEDOR-MS-DEALINVITE/dealInvite/activity/selectLatestActivityBySuccessAuctionId", param, new JsonUtil.AbstractJsonReference<WebResult<ActivityDTO>>() {});
    }

    /**
     * Same shape as selectLatestActivityBySuccessAuctionId but keyed by auctionId, with the same
     * null-as-null-value handling.
     */
    @SentinelResource4Client("ms_dinvite.selectActivityVOByAuctionId")
    public ActivityDTO selectActivityVOByAuctionId(Integer auctionId, FallBackHandler fallBackHandler) throws DealInviteMsException {
        Map<String, String> param = new HashMap<String, String>();
        param.put("auctionId", auctionId == null ? null: auctionId.toString());
        return post("http://EVMEDOR-MS-DEALINVITE/dealInvite/activity/selectActivityVOByAuctionId", param, new JsonUtil.AbstractJsonReference<WebResult<ActivityDTO>>() {});

    }

    /**
     * The Sentinel resource name (selectActivityVOBatch), the method name (selectBatch) and the
     * path (/select/batch) all differ, so trace this call by the annotation string when looking up
     * its rules.
     */
    @SentinelResource4Client("ms_dinvite.selectActivityVOBatch")
    public List<ActivityAmountDTO> selectBatch(List<Integer> auctionIds, FallBackHandler fallBackHandler) throws DealInviteMsException {
        // CollectionUtils.isEmpty is true for both null and an empty list, so either one throws
        // DealInviteMsException before any request is built or sent.
        if (CollectionUtils.isEmpty(auctionIds)) {
            throw new DealInviteMsException("车源id不能为空");
        }
        StringBuilder param = new StringBuilder();
        // Each id becomes one id= pair followed by '&', so [101, 202] gives the body
        // id=101&id=202&, trailing ampersand included; a null element is appended as the text
        // null.
        auctionIds.forEach(auctionId -> param.append("id=").append(auctionId).append("&"));
        // This uses the String overload of post rather than the Map overload the other methods
        // use, so the repeated id keys survive, which a map could not hold.
        return post("http://EVMEDOR-MS-DEALINVITE/dealInvite/activity/select/batch", param.toString(), new JsonUtil.AbstractJsonReference<WebResult<List<ActivityAmountDTO>>>() {});
    }

    /**
     * Every audit action follows one pattern: the whole ActivityAuditDTO is turned into JSON and
     * sent with postJson, returning an Integer. Manager and director each have EditPass, Pass,
     * Reject and Confirm; center has EditPass, Pass and Reject, with no Confirm method in this
     * class.
     */
    @SentinelResource4Client("ms_dinvite.saveManagerEditPass")
    public Integer saveManagerEditPass(ActivityAuditDTO dto, FallBackHandler fallBackHandler) throws DealInviteMsException {
        String paramJson = JsonUtil.toJson(dto);
        return postJson("http://EVMEDOR-MS-DEALINVITE/dealInvite/activity/saveManagerEditPass", paramJson, new JsonUtil.AbstractJsonReference<WebResult<Integer>>() {});
    }

    @SentinelResource4Client("ms_dinvite.saveManagerPass")
    public Integer saveManagerPass(ActivityAuditDTO dto, FallBackHandler fallBackHandler) throws DealInviteMsException {
        String paramJson = JsonUtil.toJson(dto);
        return postJson("http://EVMEDOR-MS-DEALINVITE/dealInvite/activity/saveManagerPass", paramJson, new JsonUtil.AbstractJsonReference<WebResult<Integer>>() {});
    }

    @SentinelResource4Client("ms_dinvite.saveManagerReject")
    public Integer saveManagerReject(ActivityAuditDTO dto, FallBackHandler fallBackHandler) throws DealInviteMsException {
        String paramJson = JsonUtil.toJson(dto);
        return postJson("http://EVMEDOR-MS-DEALINVITE/dealInvite/activity/saveManagerReject", paramJson, new JsonUtil.AbstractJsonReference<WebResult<Integer>>() {});
    }

    @SentinelResource4Client("ms_dinvite.saveManagerConfirm")
    public Integer saveManagerConfirm(ActivityAuditDTO dto, FallBackHandler fallBackHandler) throws DealInviteMsException {
        String paramJson = JsonUtil.toJson(dto);
        return postJson("http://EVMEDOR-MS-DEALINVITE/dealInvite/activity/saveManagerConfirm", paramJson, new JsonUtil.AbstractJsonReference<WebResult<Integer>>() {});
    }

    /**
     * Director-level versions of the four manager actions, with the same DTO and JSON body and
     * only the path and resource name changed.
     */
    @SentinelResource4Client("ms_dinvite.saveDirectorEditPass")
    public Integer saveDirectorEditPass(ActivityAuditDTO dto, FallBackHandler fallBackHandler) throws DealInviteMsException {
        String paramJson = JsonUtil.toJson(dto);
        return postJson("http://EVMEDOR-MS-DEALINVITE/dealInvite/activity/saveDirectorEditPass", paramJson, new JsonUtil.AbstractJsonReference<WebResult<Integer>>() {});
    }

    @SentinelResource4Client("ms_dinvite.saveDirectorPass")
    public Integer saveDirectorPass(ActivityAuditDTO dto, FallBackHandler fallBackHandler) throws DealInviteMsException {
        String paramJson = JsonUtil.toJson(dto);
        return postJson("http://EVMEDOR-MS-DEALINVITE/dealInvite/activity/saveDirectorPass", paramJson, new JsonUtil.AbstractJsonReference<WebResult<Integer>>() {});
    }

    @SentinelResource4Client("ms_dinvite.saveDirectorReject")
    public Integer saveDirectorReject(ActivityAuditDTO dto, FallBackHandler fallBackHandler) throws DealInviteMsException {
        String paramJson = JsonUtil.toJson(dto);
        return postJson("http://EVMEDOR-MS-DEALINVITE/dealInvite/activity/saveDirectorReject", paramJson, new JsonUtil.AbstractJsonReference<WebResult<Integer>>() {});
    }

    @SentinelResource4Client("ms_dinvite.saveDirectorConfirm")
    public Integer saveDirectorConfirm(ActivityAuditDTO dto, FallBackHandler fallBackHandler ) throws DealInviteMsException {
        String paramJson = JsonUtil.toJson(dto);
        return postJson("http://EVMEDOR-MS-DEALINVITE/dealInvite/activity/saveDirectorConfirm", paramJson, new JsonUtil.AbstractJsonReference<WebResult<Integer>>() {});
    }

    /**
     * Center-level actions; adding a confirm step at this level means adding both a method and its
     * resource name, since none exists here.
     */
    @SentinelResource4Client("ms_dinvite.saveCenterEditPass")
    public Integer saveCenterEditPass(ActivityAuditDTO dto, FallBackHandler fallBackHandler ) throws DealInviteMsException {
        String paramJson = JsonUtil.toJson(dto);
        return postJson("http://EVMEDOR-MS-DEALINVITE/dealInvite/activity/saveCenterEditPass", paramJson, new JsonUtil.AbstractJsonReference<WebResult<Integer>>() {});
    }

    @SentinelResource4Client("ms_dinvite.saveCenterPass")
    public Integer saveCenterPass(ActivityAuditDTO dto, FallBackHandler fallBackHandler ) throws DealInviteMsException {
        String paramJson = JsonUtil.toJson(dto);
        return postJson("http://EVMEDOR-MS-DEALINVITE/dealInvite/activity/saveCenterPass", paramJson, new JsonUtil.AbstractJsonReference<WebResult<Integer>>() {});
    }

    @SentinelResource4Client("ms_dinvite.saveCenterReject")
    public Integer saveCenterReject(ActivityAuditDTO dto, FallBackHandler fallBackHandler ) throws DealInviteMsException {
        String paramJson = JsonUtil.toJson(dto);
        return postJson("http://EVMEDOR-MS-DEALINVITE/dealInvite/activity/saveCenterReject", paramJson, new JsonUtil.AbstractJsonReference<WebResult<Integer>>() {});
    }

    @SentinelResource4Client("ms_dinvite.actConfirmDetail")
    public ActivityConfirmDetailDTO actConfirmDetail(Integer id, Integer progressId, FallBackHandler fallBackHandler) throws DealInviteMsException {
        Map<String, String> param = new HashMap<String, String>();
        // From here on, null handling is left to checkNullData in the base class instead of the
        // inline null check used by the first two lookups.
        param.put("id", checkNullData(id));
        param.put("progressId", checkNullData(progressId));
        return post("http://EVMEDOR-MS-DEALINVITE/dealInvite/activity/actConfirmDetail", param, new JsonUtil.AbstractJsonReference<WebResult<ActivityConfirmDetailDTO>>() {});
    }

    @SentinelResource4Client("ms_dinvite.historyProgress")
    public ActivityHistoryProgressDTO historyProgress(Integer id, FallBackHandler fallBackHandler) throws DealInviteMsException {
        Map<String, String> param = new HashMap<String, String>();
        param.put("id", checkNullData(id));
        return post("http://EVMEDOR-MS-DEALINVITE/dealInvite/activity/historyProgress", param, new JsonUtil.AbstractJsonReference<WebResult<ActivityHistoryProgressDTO>>() {});

    }

    @SentinelResource4Client("ms_dinvite.history")
    public List<ActivityHistoryDTO> history(Integer successAuctionId, Integer id, FallBackHandler fallBackHandler) throws DealInviteMsException {
        Map<String, String> param = new HashMap<String, String>();
        // Both successAuctionId and id are always put into the map, each through checkNullData,
        // whether or not the caller supplied them.
        param.put("successAuctionId", checkNullData(successAuctionId));
        param.put("id", checkNullData(id));
        return post("http://EVMEDOR-MS-DEALINVITE/dealInvite/activity/history", param, new JsonUtil.AbstractJsonReference<WebResult<List<ActivityHistoryDTO>>>() {});

    }

    @SentinelResource4Client("ms_dinvite.actDetail")
    public ActivityDetailDTO actDetail(Integer id, Integer progressId, Integer showOpinionStatus, FallBackHandler fallBackHandler) throws DealInviteMsException {
        Map<String, String> param = new HashMap<String, String>();
        param.put("id", checkNullData(id));
        param.put("progressId", checkNullData(progressId));
        // actDetail extends actConfirmDetail's id and progressId with showOpinionStatus and
        // decodes into ActivityDetailDTO instead.
        param.put("showOpinionStatus", checkNullData(showOpinionStatus));
        return post("http://EVMEDOR-MS-DEALINVITE/dealInvite/activity/actDetail", param, new JsonUtil.AbstractJsonReference<WebResult<ActivityDetailDTO>>() {});
    }

    /**
     * Keyed by cityId like quotaDetail, but posted to quotaDetailAudited and decoded as
     * CityQuotaReasonDTO rather than CityQuotaDetailDTO.
     */
    @SentinelResource4Client("ms_dinvite.quotaDetailAudited")
    public CityQuotaReasonDTO quotaDetailAudited(Integer cityId, FallBackHandler fallBackHandler) throws DealInviteMsException {
        Map<String, String> param = new HashMap<String, String>();
        param.put("cityId", checkNullData(cityId));
        return post("http://EVMEDOR-MS-DEALINVITE/dealInvite/activity/quotaDetailAudited", param, new JsonUtil.AbstractJsonReference<WebResult<CityQuotaReasonDTO>>() {});
    }

    /**
     * The region quota calls differ in their key: this one takes adminId with cityId,
     * quotaAllRegionDetail takes regionId with cityId and returns RegionQuotaAllDTO.
     */
    @SentinelResource4Client("ms_dinvite.quotaRegionDetail")
    public RegionQuotaDTO quotaRegionDetail(Integer adminId, Integer cityId, FallBackHandler fallBackHandler) throws DealInviteMsException {
        Map<String, String> param = new HashMap<String, String>();
        param.put("adminId", checkNullData(adminId));
        param.put("cityId", checkNullData(cityId));
        return post("http://EVMEDOR-MS-DEALINVITE/dealInvite/activity/quotaRegionDetail", param, new JsonUtil.AbstractJsonReference<WebResult<RegionQuotaDTO>>() {});

    }

    @SentinelResource4Client("ms_dinvite.quotaAllRegionDetail")
    public RegionQuotaAllDTO quotaAllRegionDetail(Integer regionId, Integer cityId, FallBackHandler fallBackHandler) throws DealInviteMsException {
        Map<String, String> param = new HashMap<String, String>();
        param.put("regionId", checkNullData(regionId));
        param.put("cityId", checkNullData(cityId));
        return post("http://EVMEDOR-MS-DEALINVITE/dealInvite/activity/quotaAllRegionDetail", param, new JsonUtil.AbstractJsonReference<WebResult<RegionQuotaAllDTO>>() {});
    }
    
    @SentinelResource4Client("ms_dinvite.quotaDetail")
    public CityQuotaDetailDTO quotaDetail(Integer cityId, FallBackHandler fallBackHandler) throws DealInviteMsException {
        Map<String, String> param = new HashMap<String, String>();
        param.put("cityId", checkNullData(cityId));
        return post("http://EVMEDOR-MS-DEALINVITE/dealInvite/activity/quotaDetail", param, new JsonUtil.AbstractJsonReference<WebResult<CityQuotaDetailDTO>>() {});
    }

    /**
     * The six filter fields match actList's, minus currentPage, so a count and a page built from
     * the same arguments describe the same filter; keep the two in step when adding a filter.
     */
    @SentinelResource4Client("ms_dinvite.actCount")
    public Integer actCount(Integer adminId, String search, Integer operateStatus, Integer operatorType, Integer cityId,
                                 Integer regionId, FallBackHandler fallBackHandler) throws DealInviteMsException {
        Map<String, String> param = new HashMap<String, String>();
        param.put("adminId", checkNullData(adminId));
        // checkNullData takes the String search here as well as the Integer fields around it.
        param.put("search", checkNullData(search));
        param.put("operateStatus", checkNullData(operateStatus));
        param.put("operatorType", checkNullData(operatorType));
        param.put("cityId", checkNullData(cityId));
        param.put("regionId", checkNullData(regionId));
        return post("http://EVMEDOR-MS-DEALINVITE/dealInvite/activity/actCount", param, new JsonUtil.AbstractJsonReference<WebResult<Integer>>() {});
    }

    @SentinelResource4Client("ms_dinvite.actList")
    public List<BossSuccessActivityListDTO> actList(Integer adminId, Integer currentPage, String search, Integer operateStatus,
                                                    Integer operatorType, Integer cityId, Integer regionId, FallBackHandler fallBackHandler)
            throws DealInviteMsException {
        Map<String, String> param = new HashMap<String, String>();
        param.put("adminId", checkNullData(adminId));
        // currentPage is the only field actList sends that actCount does not.
        param.put("currentPage", checkNullData(currentPage));
        param.put("search", checkNullData(search));
        param.put("operateStatus", checkNullData(operateStatus));
        param.put("operatorType", checkNullData(operatorType));
        param.put("cityId", checkNullData(cityId));
        param.put("regionId", checkNullData(regionId));
        return post("http://EVMEDOR-MS-DEALINVITE/dealInvite/activity/actList", param, new JsonUtil.AbstractJsonReference<WebResult<List<BossSuccessActivityListDTO>>>() {});
    }

    @SentinelResource4Client("ms_dinvite.totalQuota")
    public BossSuccessActivityQuotaCurrentDTO totalQuota(FallBackHandler fallBackHandler) throws DealInviteMsException {
        // An empty map is still passed so the map-based post overload is used; the endpoint gets
        // no fields.
        Map<String, String> param = new HashMap<String, String>();
        return post("http://EVMEDOR-MS-DEALINVITE/dealInvite/activity/totalQuota", param, new JsonUtil.AbstractJsonReference<WebResult<BossSuccessActivityQuotaCurrentDTO>>() {});
    }

    @SentinelResource4Client("ms_dinvite.quotaByDataAuthority")
    public ActivityQuotaCardDTO quotaByDataAuthority(Integer adminId, Integer cityId, FallBackHandler fallBackHandler) throws DealInviteMsException {
        Map<String, String> param = new HashMap<String, String>();
        param.put("adminId", checkNullData(adminId));
        param.put("cityId", checkNullData(cityId));
        return post("http://EVMEDOR-MS-DEALINVITE/dealInvite/activity/quotaByDataAuthority", param, new JsonUtil.AbstractJsonReference<WebResult<ActivityQuotaCardDTO>>() {});
    }

    /**
     * The method name differs from both the resource name and the path, which both say
     * selectActivityVOById.
     */
    @SentinelResource4Client("ms_dinvite.selectActivityVOById")
    public WebResult<ActivityInfoForPricingDTO> selectManagerProgressForPricingCenter (Integer id, FallBackHandler fallBackHandler) throws DealInviteMsException {
        Map<String, String> param = new HashMap<String, String>();
        param.put("id", checkNullData(id));
        // Unlike the rest of the class, postAllResult returns the whole WebResult envelope rather
        // than only the ActivityInfoForPricingDTO, so the caller must inspect the envelope itself.
        return postAllResult("http://EVMEDOR-MS-DEALINVITE/dealInvite/activity/selectActivityVOById", param,
                new JsonUtil.AbstractJsonReference<WebResult<ActivityInfoForPricingDTO>>() {
                });
    }
}
