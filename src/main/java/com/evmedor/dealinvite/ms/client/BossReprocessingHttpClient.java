/*
 * Calls the reprocessing endpoints of the deal-invite service: audit pass and reject, the bid list
 * of a successful auction, manager and director list queries, a detail lookup and an
 * inquiry-rehandle lookup. Methods that take a DTO serialise it with JsonUtil and send it through
 * postJson as a JSON body. Methods that take ids build a string map and send it through post or
 * postAllResult. The class adds no fields of its own, and each method is tagged with its own
 * resource name.
 */
package com.evmedor.dealinvite.ms.client;

import com.evmedor.dealinvite.ms.core.dto.inquiryrehandle.AuctionDealBidDTO;
import com.evmedor.dealinvite.ms.core.dto.inquiryrehandle.BossSuccessInquiryRehandleDTO;
import com.evmedor.dealinvite.ms.core.dto.inquiryrehandle.RehandleAuditDTO;
import com.evmedor.dealinvite.ms.core.dto.inquiryrehandle.RehandleQueryDTO;
import com.evmedor.dealinvite.ms.core.dto.inquiryrehandle.RehandleResponseDTO;
import com.evmedor.dealinvite.ms.core.dto.inquiryrehandle.ReprocessDetailDTO;
import com.evmedor.dealinvite.ms.core.exception.DealInviteMsException;
import com.evmedor.utils.lang.FluentMap;
import com.evmedor.utils.microservice.EurekaTemplate;
import com.evmedor.utils.net.WebResult;
import com.evmedor.utils.sentinel.client.support.FallBackHandler;
import com.evmedor.utils.sentinel.client.support.SentinelResource4Client;
import com.evmedor.utils.serialize.JsonUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class BossReprocessingHttpClient extends BaseDealInviteHttpClient {
    public BossReprocessingHttpClient(EurekaTemplate eurekaTemplate) {
        super(eurekaTemplate);
    }

    /**
     * Serialises the whole audit DTO, so every field set on it reaches the server; the Integer
     * returned is the payload the service puts in the WebResult envelope.
     */
    @SentinelResource4Client(value = "ms_dinvite.updateReprocessingAuditPass")
    public Integer updateReprocessingAuditPass(RehandleAuditDTO rehandleAuditDTO, FallBackHandler fallBackHandler) throws DealInviteMsException {
        String paramJson = JsonUtil.toJson(rehandleAuditDTO);
        return this.postJson("http://EVMEDOR-MS-DEALINVITE/dealInvite/reprocessing/updateReprocessingAuditPass", paramJson,
                new JsonUtil.AbstractJsonReference<WebResult<Integer>>() {
                });
    }

    /**
     * Takes the same RehandleAuditDTO body and returns the same Integer as the pass call; only the
     * endpoint path and the resource name differ.
     */
    @SentinelResource4Client(value = "ms_dinvite.updateReprocessingAuditReject")
    public Integer updateReprocessingAuditReject(RehandleAuditDTO rehandleAuditDTO, FallBackHandler fallBackHandler) throws DealInviteMsException {
        String paramJson = JsonUtil.toJson(rehandleAuditDTO);
        return this.postJson("http://EVMEDOR-MS-DEALINVITE/dealInvite/reprocessing/updateReprocessingAuditReject", paramJson,
                new JsonUtil.AbstractJsonReference<WebResult<Integer>>() {
                });
    }

    @SentinelResource4Client(value = "ms_dinvite.dealbidprice")
    public List<AuctionDealBidDTO> dealbidprice(Integer successAuctionId, FallBackHandler fallBackHandler) throws DealInviteMsException {
        // The successAuctionId is converted by checkNullData from the base class, so how a null is
        // encoded is decided there, not here.
        Map<String, String> param = FluentMap.create("successAuctionId", this.checkNullData(successAuctionId))
                .data();
        return this.post("http://EVMEDOR-MS-DEALINVITE/dealInvite/reprocessing/dealbidprice", param,
                new JsonUtil.AbstractJsonReference<WebResult<List<AuctionDealBidDTO>>>() {
                });
    }

    @SentinelResource4Client(value = "ms_dinvite.selectManagerRepAuctionList")
    public RehandleResponseDTO selectManagerRepAuctionList(RehandleQueryDTO rehandleQueryDTO, FallBackHandler fallBackHandler) throws DealInviteMsException {
        String paramJson = JsonUtil.toJson(rehandleQueryDTO);
        return this.postJson("http://EVMEDOR-MS-DEALINVITE/dealInvite/reprocessing/selectManagerRepAuctionList", paramJson,
                new JsonUtil.AbstractJsonReference<WebResult<RehandleResponseDTO>>() {
                });
    }

    /**
     * The manager and director list queries share one query DTO and one response type; only the
     * endpoint path and the resource name tell them apart.
     */
    @SentinelResource4Client(value = "ms_dinvite.selectDirectorRepAuctionList")
    public RehandleResponseDTO selectDirectorRepAuctionList(RehandleQueryDTO rehandleQueryDTO, FallBackHandler fallBackHandler) throws DealInviteMsException {
        String paramJson = JsonUtil.toJson(rehandleQueryDTO);
        return this.postJson("http://EVMEDOR-MS-DEALINVITE/dealInvite/reprocessing/selectDirectorRepAuctionList", paramJson,
                new JsonUtil.AbstractJsonReference<WebResult<RehandleResponseDTO>>() {
                });
    }

    /**
     * Sends rehandleId as a single form field and returns the detail payload for that one record.
     */
    @SentinelResource4Client(value = "ms_dinvite.selectQywxRepAuctionDetail")
    public ReprocessDetailDTO selectQywxRepAuctionDetail(Integer rehandleId, FallBackHandler fallBackHandler) throws DealInviteMsException {
        Map<String, String> param = FluentMap.create("rehandleId", this.checkNullData(rehandleId))
                .data();
        return this.post("http://EVMEDOR-MS-DEALINVITE/dealInvite/reprocessing/selectQywxRepAuctionDetail", param,
                new JsonUtil.AbstractJsonReference<WebResult<ReprocessDetailDTO>>() {
                });
    }

    /**
     * Unlike the other methods here, this one returns the whole WebResult from postAllResult, so
     * the caller gets the envelope and must read the payload from it.
     */
    @SentinelResource4Client(value = "ms_dinvite.selectReProcessInquiryRehandleByAuctionId")
    public WebResult<BossSuccessInquiryRehandleDTO> selectReProcessInquiryRehandleByAuctionId(Long auctionId, Integer successAuctionId, FallBackHandler fallBackHandler) throws DealInviteMsException {
        Map<String, String> param = new HashMap<>();
        // Nulls become empty strings through an explicit check instead of checkNullData, so both
        // keys are always sent. For example, auctionId 5 with a null successAuctionId yields
        // auctionId="5" and successAuctionId="".
        param.put("auctionId", Objects.isNull(auctionId) ? "" : auctionId.toString());
        param.put("successAuctionId", Objects.isNull(successAuctionId) ? "" : successAuctionId.toString());
        // The endpoint path ends in getInquiryRehandle, which does not match the method name, so
        // search by path when tracing this call to the server.
        return this.postAllResult("http://EVMEDOR-MS-DEALINVITE/dealInvite/reprocessing/getInquiryRehandle", param,
                new JsonUtil.AbstractJsonReference<WebResult<BossSuccessInquiryRehandleDTO>>() {
                }
        );
    }
}
