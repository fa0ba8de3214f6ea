/*
 * Calls the deal-invite service's SuperB endpoints for dealRepai and prepayRepai and their check
 * calls, owner violation, receptionist info, dealer price and inquiry status. Each method either
 * puts its ids into a string map or passes a DTO, then sends it through an inherited helper. post
 * gets API_HOST plus a fixed path, while ownerViolate uses postWrapper with the path alone. Paths
 * are literal strings written in each method rather than a shared prefix. Each method returns the
 * payload type named in its WebResult type reference.
 */
package com.evmedor.dealinvite.ms.client;

import com.evmedor.dealinvite.ms.core.dto.DealerPriceDTO;
import com.evmedor.dealinvite.ms.core.dto.superb.BossSuccessReceptionistDTO;
import com.evmedor.dealinvite.ms.core.dto.superb.RepaiStatusDTO;
import com.evmedor.dealinvite.ms.core.dto.superb.SuperBInquiryStatusDTO;
import com.evmedor.dealinvite.ms.core.dto.superb.SuperBOwnerViolateRequestDTO;
import com.evmedor.dealinvite.ms.core.exception.DealInviteMsException;
import com.evmedor.utils.lang.FluentMap;
import com.evmedor.utils.microservice.EurekaTemplate;
import com.evmedor.utils.net.WebResult;
import com.evmedor.utils.sentinel.client.support.FallBackHandler;
import com.evmedor.utils.sentinel.client.support.SentinelResource4Client;
import com.evmedor.utils.serialize.JsonUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class SuperBSuccessAuctionClient extends BaseDealInviteHttpClient {

    public SuperBSuccessAuctionClient(EurekaTemplate eurekaTemplate) {
        super(eurekaTemplate);
    }

    /**
     * 发起失败
     * @param auctionId
     * @param adminId
     * @param adminName
     * @param fallBackHandler
     * @return
     * @throws DealInviteMsException
     */
    @SentinelResource4Client("ms_dinvite.dealRepai")
    public String dealRepai(Long auctionId,Long adminId,String adminName,FallBackHandler fallBackHandler) throws DealInviteMsException{
        // auctionId and adminId are added only when non-null, but adminName is always put, so a
        // null name becomes a key with a null value.
        Map<String, String> params = new HashMap<>();
        if(!Objects.isNull(auctionId)){
            params.put("auctionId", auctionId.toString());
        }
        if(!Objects.isNull(adminId)){
            params.put("adminId", adminId.toString());
        }
        params.put("adminName",adminName);
        // The String payload of the WebResult envelope is what this method returns.
        return this.post(API_HOST + "/superb/pai/dealRepai", params, new JsonUtil.AbstractJsonReference<WebResult<String>>() {});
    }

    /**
     * bd负责人邀约
     * @param auctionId
     * @param bdName
     * @param bdId
     * @param fallBackHandler
     * @return
     * @throws DealInviteMsException
     */
    @SentinelResource4Client("ms_dinvite.receptioncDefaults")
    public String receptioncDefaults(Long auctionId, String bdName, Integer bdId, FallBackHandler fallBackHandler) throws DealInviteMsException {
        Map<String,String> param = new HashMap<>();
        // Through the ternaries, nulls are kept as null map values instead of being dropped, so
        // all three keys are always present.
        param.put("auctionId",auctionId == null ? null :auctionId.toString());
        param.put("bdName",bdName);
        param.put("bdId",bdId==null?null:bdId.toString());
        return this.post(API_HOST + "/superb/owner/violate/defaults/receptionc",param,new JsonUtil.AbstractJsonReference<WebResult<String>>() {});
    }

    @SentinelResource4Client("ms_dinvite.superBInviteOwnerViolate")
    public String ownerViolate(SuperBOwnerViolateRequestDTO params, FallBackHandler fallBackHandler) throws DealInviteMsException{
        // Passes the DTO itself with a path that has no API_HOST, since postWrapper receives only
        // the path, as with list and page in the help-check client.
        return this.postWrapper("/superb/owner/violate/invite", params
                , new JsonUtil.AbstractJsonReference<WebResult<String>>() {});
    }

    /**
     * 预发起
     * @param auctionId
     * @param bdName
     * @param bdId
     * @param fallBackHandler
     * @return
     * @throws DealInviteMsException
     */
    @SentinelResource4Client("ms_dinvite.prepayRepai")
    public String prepayRepai(Long auctionId, String bdName, Integer bdId, FallBackHandler fallBackHandler) throws DealInviteMsException {
        Map<String,String> param = new HashMap<>();
        // Builds the same three keys as receptioncDefaults but posts to /superb/pai/prepayRepai.
        param.put("auctionId",auctionId == null ? null :auctionId.toString());
        param.put("bdName",bdName);
        param.put("bdId",bdId==null?null:bdId.toString());
        return this.post(API_HOST + "/superb/pai/prepayRepai",param,new JsonUtil.AbstractJsonReference<WebResult<String>>() {});
    }

    /**
     * 发起判断是否需要发起
     * @param auctionId
     * @param fallBackHandler
     * @return
     * @throws DealInviteMsException
     */
    @SentinelResource4Client("ms_dinvite.checkdealRepaiPass")
    public RepaiStatusDTO checkdealRepaiPass(Long auctionId, FallBackHandler fallBackHandler) throws DealInviteMsException {
        Map<String,String> param = new HashMap<>();
        // The map always holds auctionId, with a null value when the argument is null. The reply
        // is parsed as a RepaiStatusDTO rather than the plain String that dealRepai returns.
        param.put("auctionId",auctionId == null ? null :auctionId.toString());
        return this.post(API_HOST + "/superb/pai/checkdealRepaiPass",param,new JsonUtil.AbstractJsonReference<WebResult<RepaiStatusDTO>>() {});
    }

    /**
     * 发起判断是否需要预发起
     * @param auctionId
     * @param fallBackHandler
     * @return
     * @throws DealInviteMsException
     */
    @SentinelResource4Client("ms_dinvite.checkPrepayRepaiPass")
    public RepaiStatusDTO checkPrepayRepaiPass(Long auctionId, FallBackHandler fallBackHandler) throws DealInviteMsException {
        Map<String,String> param = new HashMap<>();
        // Same request shape as checkdealRepaiPass, sent to checkPrepayRepaiPass.
        param.put("auctionId",auctionId == null ? null :auctionId.toString());
        return this.post(API_HOST + "/superb/pai/checkPrepayRepaiPass",param,new JsonUtil.AbstractJsonReference<WebResult<RepaiStatusDTO>>() {});
    }

    /**
     * 判断备注中是否有 前台任意车
     * @param auctionId
     * @param fallBackHandler
     * @return
     * @throws DealInviteMsException
     */
    @SentinelResource4Client("ms_dinvite.selectReceptionistInfo")
    public BossSuccessReceptionistDTO selectReceptionistInfo(Long auctionId,Integer modelType, FallBackHandler fallBackHandler) throws DealInviteMsException{
        // FluentMap chains the two entries and data() yields the Map. Each value first passes
        // through the inherited checkNullData, so its handling of null decides what a missing
        // auctionId or modelType sends.
        Map<String, String> param = FluentMap.create("auctionId", checkNullData(auctionId))
                .put("modelType",checkNullData(modelType))
                .data();
        // Unqualified post resolves to the same inherited helper the other methods call with this.
        return post(API_HOST + "/superb/successAcition/selectReceptionistInfo", param
                ,  new JsonUtil.AbstractJsonReference<WebResult<BossSuccessReceptionistDTO>>() {});
    }

    @SentinelResource4Client("ms_dinvite.superbDealerPrice")
    public DealerPriceDTO dealerPrice(Integer auctionId, FallBackHandler fallBackHandler) throws DealInviteMsException{
        // A single-entry map; auctionId is an Integer here, while dealRepai and the check methods
        // take Long ids.
        Map<String, String> param = FluentMap.create("auctionId", checkNullData(auctionId))
                .data();
        return post(API_HOST + "/superb/dealer/price/query", param
                ,  new JsonUtil.AbstractJsonReference<WebResult<DealerPriceDTO>>() {});
    }

    @SentinelResource4Client("ms_dinvite.queryInquiryStatus")
    public SuperBInquiryStatusDTO queryInquiryStatus(Integer auctionId , FallBackHandler fallBackHandler) throws DealInviteMsException {
        // Same one-key request as dealerPrice, parsed into a SuperBInquiryStatusDTO instead.
        Map<String, String> param = FluentMap.create("auctionId", checkNullData(auctionId))
                .data();
        return post(API_HOST + "/superb/reserved/price/invite/inquiry", param
                ,  new JsonUtil.AbstractJsonReference<WebResult<SuperBInquiryStatusDTO>>() {});
    }
}
