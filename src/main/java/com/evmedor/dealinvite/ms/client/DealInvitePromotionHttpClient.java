/*
 * Reads and updates the ticket to give for an auction through the deal-invite promotion endpoints.
 * Both methods send the same two map parameters, auctionId and dealerFirstDeal, and both decode a
 * BossPromotionDTO from the WebResult envelope.
 */
package com.evmedor.dealinvite.ms.client;

import com.evmedor.dealinvite.ms.core.dto.BossPromotionDTO;
import com.evmedor.dealinvite.ms.core.exception.DealInviteMsException;
import com.evmedor.utils.microservice.EurekaTemplate;
import com.evmedor.utils.net.WebResult;
import com.evmedor.utils.sentinel.client.support.FallBackHandler;
import com.evmedor.utils.sentinel.client.support.SentinelResource4Client;
import com.evmedor.utils.serialize.JsonUtil;

import java.util.HashMap;
import java.util.Map;

public class DealInvitePromotionHttpClient extends BaseDealInviteHttpClient {

    public DealInvitePromotionHttpClient( EurekaTemplate eurekaTemplate ) {
        super( eurekaTemplate );
    }

    @SentinelResource4Client( "ms_dinvite.getTicketToGive" )
    public BossPromotionDTO getTicketToGive( Long auctionId, Integer dealerFirstDeal, FallBackHandler fallBackHandler )
            throws DealInviteMsException {
        Map<String, String> param = new HashMap<String, String>();
        param.put( "auctionId", auctionId == null ? null : auctionId.toString() );
        // dealerFirstDeal is sent as its decimal string, so 1 becomes "1". A null value stays a
        // null map entry rather than causing a NullPointerException.
        param.put( "dealerFirstDeal", dealerFirstDeal == null ? null : dealerFirstDeal.toString() );
        return post( "http://EVMEDOR-MS-DEALINVITE/dealInvite/promotion/getTicketToGive", param,
                new JsonUtil.AbstractJsonReference<WebResult<BossPromotionDTO>>() {} );
    }

    @SentinelResource4Client( "ms_dinvite.updatePromotionTicketToGive" )
    public BossPromotionDTO updatePromotionTicketToGive( Long auctionId, Integer dealerFirstDeal,
            FallBackHandler fallBackHandler ) throws DealInviteMsException {
        Map<String, String> param = new HashMap<String, String>();
        param.put( "auctionId", auctionId == null ? null : auctionId.toString() );
        param.put( "dealerFirstDeal", dealerFirstDeal == null ? null : dealerFirstDeal.toString() );
        // This differs from getTicketToGive only in its path and resource name, so both calls are
        // keyed by the same auctionId and dealerFirstDeal pair.
        return post( "http://EVMEDOR-MS-DEALINVITE/dealInvite/promotion/updatePromotionTicketToGive", param,
                new JsonUtil.AbstractJsonReference<WebResult<BossPromotionDTO>>() {} );
    }
}
