/*
 * Queries the deal-invite service for today's deals by dealer. A list call sends a
 * TodayDealDealerDTO as JSON, and a detail call for one auction, dealer and deal time sends map
 * parameters. Both return an untyped Map<String, Object> payload, so the keys and value types are
 * whatever the response JSON holds.
 */
package com.evmedor.dealinvite.ms.client;

import com.evmedor.dealinvite.ms.core.dto.TodayDealDealerDTO;
import com.evmedor.dealinvite.ms.core.exception.DealInviteMsException;
import com.evmedor.utils.microservice.EurekaTemplate;
import com.evmedor.utils.net.WebResult;
import com.evmedor.utils.sentinel.client.support.FallBackHandler;
import com.evmedor.utils.sentinel.client.support.SentinelResource4Client;
import com.evmedor.utils.serialize.JsonUtil;

import java.util.HashMap;
import java.util.Map;

public class DealInviteTodayDealDealerHttpClient extends BaseDealInviteHttpClient {

    public DealInviteTodayDealDealerHttpClient( EurekaTemplate eurekaTemplate ) {
        super( eurekaTemplate );
    }

    @SentinelResource4Client( "ms_dinvite.today.list" )
    public Map<String, Object> list( TodayDealDealerDTO dto, FallBackHandler fallBackHandler )
            throws DealInviteMsException {
        String paramJson = JsonUtil.toJson( dto );
        // Filters for the list travel inside the DTO, so adding one needs no change to this
        // method's signature.
        return postJson( "http://EVMEDOR-MS-DEALINVITE/dealInvite/today/list", paramJson,
                new JsonUtil.AbstractJsonReference<WebResult<Map<String, Object>>>() {} );
    }

    @SentinelResource4Client( "ms_dinvite.today.detail" )
    public Map<String, Object> detail( Long auctionId, Integer dealerId, String dealTime,
            FallBackHandler fallBackHandler ) throws DealInviteMsException {
        Map<String, String> param = new HashMap<String, String>();
        param.put( "auctionId", auctionId == null ? null : auctionId.toString() );
        param.put( "dealerId", dealerId == null ? null : dealerId.toString() );
        // dealTime is passed through as given, with no parsing or formatting here, so the caller
        // must supply it already in the form the endpoint expects.
        param.put( "dealTime", dealTime );
        return post( "http://EVMEDOR-MS-DEALINVITE/dealInvite/today/detail", param,
                new JsonUtil.AbstractJsonReference<WebResult<Map<String, Object>>>() {} );
    }
}
