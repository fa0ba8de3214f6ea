/*
 * Wraps remote calls to the deal-invite service for rehandle pricing, activity progress,
 * successful-auction lookups, activity cancellation and account lookup by mobile number, with one
 * public method per endpoint. Each method builds its request in one of two ways: scalar arguments
 * are turned into strings in a map and sent with the inherited post, and DTO arguments are
 * serialized with JsonUtil.toJson and sent with postJson. Both helpers receive an anonymous
 * AbstractJsonReference typed as WebResult of the expected payload, and the method returns that
 * payload type directly. The class keeps no state of its own; everything it needs is handed to the
 * base class by the constructor.
 */
package com.evmedor.dealinvite.ms.client;

import com.evmedor.dealinvite.ms.core.dto.ActivityProgressDTO;
import com.evmedor.dealinvite.ms.core.dto.AuctionEventDTO;
import com.evmedor.dealinvite.ms.core.dto.InquiryRehandleDTO;
import com.evmedor.dealinvite.ms.core.dto.OwnerCallAccountInfo;
import com.evmedor.dealinvite.ms.core.dto.Update4PricingDTO;
import com.evmedor.dealinvite.ms.core.dto.UpdateRehandlePricingStatusDTO;
import com.evmedor.dealinvite.ms.core.exception.DealInviteMsException;
import com.evmedor.utils.microservice.EurekaTemplate;
import com.evmedor.utils.net.WebResult;
import com.evmedor.utils.sentinel.client.support.FallBackHandler;
import com.evmedor.utils.sentinel.client.support.SentinelResource4Client;
import com.evmedor.utils.serialize.JsonUtil;

import java.util.HashMap;
import java.util.Map;

public class DealInviteHttpClient extends BaseDealInviteHttpClient {

    /**
     * The EurekaTemplate is only forwarded to BaseDealInviteHttpClient, and every request below
     * goes through helpers inherited from that base.
     */
    public DealInviteHttpClient( EurekaTemplate eurekaTemplate ) {
        super( eurekaTemplate );
    }

    @SentinelResource4Client( "ms_dinvite.selectRehandleByAuctionId" )
    public InquiryRehandleDTO selectRehandleByAuctionId( Long auctionId, FallBackHandler fallBackHandler )
            throws DealInviteMsException {
        Map<String, String> param = new HashMap<String, String>();
        // The Long id is sent as its decimal string, so 123456789012 becomes "123456789012". The
        // ternary stores a null id as a null map value, because calling toString on null would
        // throw NullPointerException.
        param.put( "auctionId", auctionId == null ? null : auctionId.toString() );
        // The empty braces create an anonymous subclass. That keeps WebResult<InquiryRehandleDTO>
        // as a type argument that can be read at runtime, which a plain class literal cannot
        // express for a generic type.
        return post( "http://EVMEDOR-MS-DEALINVITE/dealInvite/reprocessing/selectRehandleByAuctionId", param,
                new JsonUtil.AbstractJsonReference<WebResult<InquiryRehandleDTO>>() {} );
    }

    @SentinelResource4Client( "ms_dinvite.updateRehandlePricingStatus" )
    public Integer updateRehandlePricingStatus( UpdateRehandlePricingStatusDTO dto, FallBackHandler fallBackHandler )
            throws DealInviteMsException {
        // The whole DTO is sent as one JSON body instead of separate parameters, so fields added
        // to the DTO need no change in this method.
        String paramJson = JsonUtil.toJson( dto );
        return postJson( "http://EVMEDOR-MS-DEALINVITE/dealInvite/reprocessing/updateRehandlePricingStatus", paramJson,
                new JsonUtil.AbstractJsonReference<WebResult<Integer>>() {} );
    }

    @SentinelResource4Client( "ms_dinvite.updateInquiryNotValidByFinance" )
    public Integer updateInquiryNotValidByFinance( Integer auctionId, FallBackHandler fallBackHandler )
            throws DealInviteMsException {
        Map<String, String> param = new HashMap<String, String>();
        // This uses the same null-safe conversion as the Long lookups, applied here to an Integer
        // id.
        param.put( "auctionId", auctionId == null ? null : auctionId.toString() );
        return post( "http://EVMEDOR-MS-DEALINVITE/dealInvite/reprocessing/updateInquiryNotValidByFinance", param,
                new JsonUtil.AbstractJsonReference<WebResult<Integer>>() {} );
    }

    @SentinelResource4Client( "ms_dinvite.selectProgressByOperatorType" )
    public ActivityProgressDTO selectProgressByOperatorType( Integer operatorType, Integer activityId,
            FallBackHandler fallBackHandler ) throws DealInviteMsException {
        Map<String, String> param = new HashMap<String, String>();
        // The map always holds both keys, operatorType and activityId. Each is converted
        // independently, so either one may map to null while the other carries a value.
        param.put( "operatorType", operatorType == null ? null : operatorType.toString() );
        param.put( "activityId", activityId == null ? null : activityId.toString() );
        return post( "http://EVMEDOR-MS-DEALINVITE/dealInvite/activityProgress/selectProgressByOperatorType", param,
                new JsonUtil.AbstractJsonReference<WebResult<ActivityProgressDTO>>() {} );
    }

    @SentinelResource4Client( "ms_dinvite.updateFinishPricingCenterProgress" )
    public Integer updateFinishPricingCenterProgress( Update4PricingDTO dto, FallBackHandler fallBackHandler )
            throws DealInviteMsException {
        String paramJson = JsonUtil.toJson( dto );
        return postJson( "http://EVMEDOR-MS-DEALINVITE/dealInvite/activityProgress/updateFinishPricingCenterProgress",
                paramJson, new JsonUtil.AbstractJsonReference<WebResult<Integer>>() {} );
    }

    @SentinelResource4Client( "ms_dinvite.insertProgress" )
    public Integer insertProgress( ActivityProgressDTO dto, FallBackHandler fallBackHandler ) throws
            DealInviteMsException {
        String paramJson = JsonUtil.toJson( dto );
        return postJson( "http://EVMEDOR-MS-DEALINVITE/dealInvite/activityProgress/insertProgress", paramJson,
                new JsonUtil.AbstractJsonReference<WebResult<Integer>>() {} );
    }

    @SentinelResource4Client( "ms_dinvite.selectFieldIdByAuctionId" )
    public Integer selectFieldIdByAuctionId( Long auctionId, FallBackHandler fallBackHandler )
            throws DealInviteMsException {
        Map<String, String> param = new HashMap<String, String>();
        param.put( "auctionId", auctionId == null ? null : auctionId.toString() );
        return post( "http://EVMEDOR-MS-DEALINVITE/dealInvite/successAuction/selectFieldIdByAuctionId", param,
                new JsonUtil.AbstractJsonReference<WebResult<Integer>>() {} );
    }

    @SentinelResource4Client( "ms_dinvite.cancelActivity" )
    public Integer cancelActivity( AuctionEventDTO dto, FallBackHandler fallBackHandler ) throws DealInviteMsException {
        // Cancelling an activity follows the JSON-body pattern: the AuctionEventDTO is serialized
        // whole and an Integer is decoded from the response envelope.
        String paramJson = JsonUtil.toJson( dto );
        return postJson( "http://EVMEDOR-MS-DEALINVITE/dealInvite/activity/cancelActivity", paramJson,
                new JsonUtil.AbstractJsonReference<WebResult<Integer>>() {} );
    }

    @SentinelResource4Client( "ms_dinvite.selectAccountByMobile" )
    public OwnerCallAccountInfo selectAccountByMobile( String mobile, FallBackHandler fallBackHandler )
            throws DealInviteMsException {
        Map<String, String> param = new HashMap<String, String>();
        // A String needs no conversion, so the mobile number goes into the map unchanged,
        // including when it is null.
        param.put( "mobile", mobile );
        return post( "http://EVMEDOR-MS-DEALINVITE/dealInvite/successAuction/selectAccountByMobile", param,
                new JsonUtil.AbstractJsonReference<WebResult<OwnerCallAccountInfo>>() {} );
    }
}
