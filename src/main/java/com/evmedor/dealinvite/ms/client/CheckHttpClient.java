/*
 * Posts one auction id to the deal-invite service's help-check approve endpoint and returns the
 * full WebResult holding a list of Long values. Unlike the sibling clients, it is built on a
 * RouteTemplate rather than a EurekaTemplate, so the base class accepts either.
 */
package com.evmedor.dealinvite.ms.client;

import com.evmedor.dealinvite.ms.core.exception.DealInviteMsException;
import com.evmedor.rpc.route.RouteTemplate;
import com.evmedor.utils.net.WebResult;
import com.evmedor.utils.sentinel.client.support.FallBackHandler;
import com.evmedor.utils.sentinel.client.support.SentinelResource4Client;
import com.evmedor.utils.serialize.JsonUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class CheckHttpClient extends BaseDealInviteHttpClient{
    public CheckHttpClient(RouteTemplate routeTemplate) {
        super(routeTemplate);
    }

    @SentinelResource4Client(value = "ms_dinvite.allCreatedAuctionTimes")
    public WebResult<List<Long>> selectAllCreatedAuctions(Long auctionId, FallBackHandler fallBackHandler) throws DealInviteMsException {
        Map<String,String> param=new HashMap<>();
        // A null auctionId is sent as an empty string, so the key is always present; auctionId 9
        // is sent as "9".
        param.put("auctionId", Objects.isNull(auctionId) ? "" :auctionId.toString());
        return this.postAllResult("http://EVMEDOR-MS-DEALINVITE/dealInvite/helpcheck/approve/allCreatedAuctionTimes",param,
                new JsonUtil.AbstractJsonReference<WebResult<List<Long>>>(){});
    }
}
