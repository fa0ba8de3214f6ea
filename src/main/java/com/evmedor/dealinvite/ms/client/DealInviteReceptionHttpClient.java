/*
 * Fetches reception data for an auction from the deal-invite service: the valid successful-auction
 * reception, follow-car details, contract car and signing records, the B2B final price, and deal
 * reception info used for checking. Five of the lookups send only an auctionId string through post
 * and return the payload alone. The last one takes a successful-auction id and a person type and
 * uses postAllResult, so its caller gets the whole WebResult rather than only its data.
 */
package com.evmedor.dealinvite.ms.client;

import com.evmedor.dealinvite.ms.core.dto.B2bRecepFinalPriceInfo;
import com.evmedor.dealinvite.ms.core.dto.BossContractCarDTO;
import com.evmedor.dealinvite.ms.core.dto.BossContractSignDTO;
import com.evmedor.dealinvite.ms.core.dto.BossReceptionForCheckDTO;
import com.evmedor.dealinvite.ms.core.dto.ReceptionDTO;
import com.evmedor.dealinvite.ms.core.dto.ReceptionFollowCarInfoDTO;
import com.evmedor.dealinvite.ms.core.exception.DealInviteMsException;
import com.evmedor.utils.microservice.EurekaTemplate;
import com.evmedor.utils.net.WebResult;
import com.evmedor.utils.sentinel.client.support.FallBackHandler;
import com.evmedor.utils.sentinel.client.support.SentinelResource4Client;
import com.evmedor.utils.serialize.JsonUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DealInviteReceptionHttpClient extends BaseDealInviteHttpClient {

    public DealInviteReceptionHttpClient( EurekaTemplate eurekaTemplate ) {
        super( eurekaTemplate );
    }

    @SentinelResource4Client( "ms_dinvite.selectValidBossSuccessAuctionVOByAuctionId" )
    public ReceptionDTO selectValidBossSuccessAuctionVOByAuctionId( Long auctionId, FallBackHandler fallBackHandler )
            throws DealInviteMsException {
        Map<String, String> param = new HashMap<String, String>();
        // A Long auctionId becomes its decimal string, and null is kept as a null map value; every
        // auction-keyed lookup in this class repeats this step.
        param.put( "auctionId", auctionId == null ? null : auctionId.toString() );
        return post( "http://EVMEDOR-MS-DEALINVITE/dealInvite/reception/selectValidBossSuccessAuctionVOByAuctionId", param,
                new JsonUtil.AbstractJsonReference<WebResult<ReceptionDTO>>() {} );
    }

    @SentinelResource4Client( "ms_dinvite.findReceptionFollowCarInfo" )
    public ReceptionFollowCarInfoDTO findReceptionFollowCarInfo( Long auctionId, FallBackHandler fallBackHandler )
            throws DealInviteMsException {
        Map<String, String> param = new HashMap<String, String>();
        param.put( "auctionId", auctionId == null ? null : auctionId.toString() );
        return post( "http://EVMEDOR-MS-DEALINVITE/dealInvite/reception/findReceptionFollowCarInfo", param,
                new JsonUtil.AbstractJsonReference<WebResult<ReceptionFollowCarInfoDTO>>() {} );
    }

    @SentinelResource4Client( "ms_dinvite.findReceptContractCarInfo" )
    public BossContractCarDTO findReceptContractCarInfo( Long auctionId, FallBackHandler fallBackHandler )
            throws DealInviteMsException {
        Map<String, String> param = new HashMap<String, String>();
        param.put( "auctionId", auctionId == null ? null : auctionId.toString() );
        return post( "http://EVMEDOR-MS-DEALINVITE/dealInvite/reception/findReceptContractCarInfo", param,
                new JsonUtil.AbstractJsonReference<WebResult<BossContractCarDTO>>() {} );
    }

    @SentinelResource4Client( "ms_dinvite.findReceptContractSignInfo" )
    public List<BossContractSignDTO> findReceptContractSignInfo( Long auctionId, FallBackHandler fallBackHandler )
            throws DealInviteMsException {
        Map<String, String> param = new HashMap<String, String>();
        param.put( "auctionId", auctionId == null ? null : auctionId.toString() );
        // The reference is typed WebResult<List<BossContractSignDTO>>. The anonymous subclass is
        // what keeps the element type through erasure, so the list can be filled with
        // BossContractSignDTO instances.
        return post( "http://EVMEDOR-MS-DEALINVITE/dealInvite/reception/findReceptContractSignInfo", param,
                new JsonUtil.AbstractJsonReference<WebResult<List<BossContractSignDTO>>>() {} );
    }

    @SentinelResource4Client( "ms_dinvite.findB2bRecepFinalPriceInfo" )
    public B2bRecepFinalPriceInfo findB2bRecepFinalPriceInfo( Long auctionId, FallBackHandler fallBackHandler ) throws
            DealInviteMsException {
        Map<String, String> param = new HashMap<String, String>();
        param.put( "auctionId", auctionId == null ? null : auctionId.toString() );
        // The B2B final price lookup follows the same single-auctionId pattern and decodes a
        // B2bRecepFinalPriceInfo.
        return post( "http://EVMEDOR-MS-DEALINVITE/dealInvite/reception/findB2bRecepFinalPriceInfo", param,
                new JsonUtil.AbstractJsonReference<WebResult<B2bRecepFinalPriceInfo>>() {} );
    }

    /**
     * Unlike the other methods, this one returns WebResult<BossReceptionForCheckDTO> itself to
     * match postAllResult, so whatever the envelope carries reaches the caller instead of being
     * unwrapped here.
     */
    @SentinelResource4Client( "ms_dinvite.findDealReceptionInfo" )
    public WebResult<BossReceptionForCheckDTO> findDealReceptionInfo( Integer successAuctionId, Integer personType,
            FallBackHandler fallBackHandler ) throws DealInviteMsException {
        Map<String, String> param = new HashMap<String, String>();
        param.put( "successAuctionId", successAuctionId == null ? null : successAuctionId.toString() );
        // personType is turned into a string like the id, so with successAuctionId 7 and
        // personType 2 the map holds "7" and "2".
        param.put( "personType", personType == null ? null : personType.toString() );
        return postAllResult( "http://EVMEDOR-MS-DEALINVITE/dealInvite/reception/findDealReceptionInfo", param,
                new JsonUtil.AbstractJsonReference<WebResult<BossReceptionForCheckDTO>>() {} );
    }
}
