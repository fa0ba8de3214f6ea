/*
 * Calls the deal-invite service's car-owner pricing endpoints to pass or close an audit, report
 * the dealer price, save look-car information and read pricing details. The form-based calls put
 * each argument through checkNullData, so nulls go out as empty strings. saveLookCarInfo instead
 * serializes its LookCarStoreDTO to JSON and uses postJson. Each call returns the result of a
 * successful WebResult or throws DealInviteMsException.
 */
package com.evmedor.dealinvite.ms.client;

import com.evmedor.dealinvite.ms.core.dto.BossCarOwnerPricingDTO;
import com.evmedor.dealinvite.ms.core.dto.LookCarStoreDTO;
import com.evmedor.dealinvite.ms.core.exception.DealInviteMsException;
import com.evmedor.utils.lang.FluentMap;
import com.evmedor.utils.microservice.EurekaTemplate;
import com.evmedor.utils.net.WebResult;
import com.evmedor.utils.sentinel.client.support.FallBackHandler;
import com.evmedor.utils.sentinel.client.support.SentinelResource4Client;
import com.evmedor.utils.serialize.JsonUtil;

import java.util.Map;

public class BossCarOwnerPricingClient extends BaseDealInviteHttpClient {


    public BossCarOwnerPricingClient(EurekaTemplate eurekaTemplate) {
        super(eurekaTemplate);
    }


    /**
     * 定价拍卖【通过】
     *
     * @param auctionId        拍卖Id
     * @param successAuctionId 成交Id
     * @param utmSource        录入人
     * @return 1成功,其他失败
     * @throws DealInviteMsException
     */
    @SentinelResource4Client("ms_dinvite.saveAuditPass")
    public Integer saveAuditPass(Long auctionId, Integer successAuctionId, String utmSource, FallBackHandler fallBackHandler) throws DealInviteMsException {
        // auctionId is a Long while successAuctionId is an Integer; checkNullData turns both into
        // decimal text, so 9000000000L is sent as "9000000000".
        Map<String, String> param = FluentMap.<String, String>create("auctionId", checkNullData(auctionId))
                .put("successAuctionId", checkNullData(successAuctionId))
                .put("utmSource", checkNullData(utmSource))
                .data();
        // The Integer comes from a successful WebResult; a reply that reports failure is raised as
        // DealInviteMsException by the base post instead of being returned.
        return post(API_HOST + "/carOwner/pricing/saveAuditPass", param, new JsonUtil.AbstractJsonReference<WebResult<Integer>>() {
        });
    }


    /**
     * 定价拍卖【尾款关闭||跟踪中关闭】
     *
     * @param auctionId        拍卖Id
     * @param successAuctionId 成交Id
     * @param utmSource        溯源
     * @param confirmType      尾款关闭:0     跟踪中关闭:3
     * @return 1成功,其他失败
     * @throws DealInviteMsException
     */
    @SentinelResource4Client("ms_dinvite.saveAuditClose")
    public Integer saveAuditClose(Long auctionId, Integer successAuctionId, String utmSource, Integer confirmType, FallBackHandler fallBackHandler) throws DealInviteMsException {
        // confirmType is not checked locally: any integer given, or "" for null, is forwarded for
        // the service to interpret.
        Map<String, String> param = FluentMap.<String, String>create("auctionId", checkNullData(auctionId))
                .put("successAuctionId", checkNullData(successAuctionId))
                .put("utmSource", checkNullData(utmSource))
                .put("confirmType", checkNullData(confirmType))
                .data();
        return post(API_HOST + "/carOwner/pricing/saveAuditClose", param, new JsonUtil.AbstractJsonReference<WebResult<Integer>>() {
        });
    }

    /**
     * 上报经销商实际成交价
     *
     * @param auctionId        拍卖Id
     * @param successAuctionId 成交Id
     * @return 1成功,其他失败
     * @throws DealInviteMsException
     */
    @SentinelResource4Client("ms_dinvite.saveHandPrice")
    public Integer saveHandPrice(Long auctionId, Integer successAuctionId, FallBackHandler fallBackHandler) throws DealInviteMsException {
        // Only the two identifiers are sent; this call passes no price value.
        Map<String, String> param = FluentMap.<String, String>create("auctionId", checkNullData(auctionId))
                .put("successAuctionId", checkNullData(successAuctionId))
                .data();
        return post(API_HOST + "/carOwner/pricing/saveHandPrice", param, new JsonUtil.AbstractJsonReference<WebResult<Integer>>() {
        });
    }


    /**
     * 保存车主实际定价信息
     *
     * @param dto
     * @return
     * @throws DealInviteMsException
     */
    @SentinelResource4Client("ms_dinvite.saveLookCarInfo")
    public Integer saveLookCarInfo(LookCarStoreDTO dto, FallBackHandler fallBackHandler) throws DealInviteMsException {
        String paramJson = JsonUtil.toJson(dto);
        // The reply is parsed by execute, which logs a failed WebResult and rethrows that same
        // exception, so the service's code reaches the caller.
        return postJson(API_HOST + "/carOwner/pricing/saveLookCarInfo", paramJson, new JsonUtil.AbstractJsonReference<WebResult<Integer>>() {
        });
    }


    /**
     * 查询定价实际信息
     *
     * @param auctionId 拍卖ID
     * @return
     * @throws DealInviteMsException
     */
    @SentinelResource4Client("ms_dinvite.selectCarOwnerPricingByAuctionId")
    public BossCarOwnerPricingDTO selectCarOwnerPricingByAuctionId(Long auctionId, FallBackHandler fallBackHandler) throws DealInviteMsException {
        // A null auctionId still makes the request, with auctionId= sent as an empty value rather
        // than the call being skipped.
        Map<String, String> param = FluentMap.<String, String>create("auctionId", checkNullData(auctionId)).data();
        return post(API_HOST + "/carOwner/pricing/selectCarOwnerPricingByAuctionId", param, new JsonUtil.AbstractJsonReference<WebResult<BossCarOwnerPricingDTO>>() {
        });
    }


}
