/*
 * Reads reference data from the deal-invite service with GET requests: a source, a dealer's diff
 * count, a dealer's half-year bid and deal count, an account and a zone. Each method appends one
 * id as a query parameter to a fixed URL. It returns the payload of the WebResult that the type
 * reference describes. A null id is replaced by -1, instead of the text "null" that string
 * concatenation would otherwise put into the URL.
 */
package com.evmedor.dealinvite.ms.client;

import com.evmedor.dealinvite.ms.core.dto.BossAccountDTO;
import com.evmedor.dealinvite.ms.core.dto.BossDealerDiffCountDTO;
import com.evmedor.dealinvite.ms.core.dto.BossHalfYearBidDealCountDTO;
import com.evmedor.dealinvite.ms.core.dto.BossSourceDTO;
import com.evmedor.dealinvite.ms.core.dto.ZoneDTO;
import com.evmedor.dealinvite.ms.core.exception.DealInviteMsException;
import com.evmedor.utils.microservice.EurekaTemplate;
import com.evmedor.utils.net.WebResult;
import com.evmedor.utils.sentinel.client.support.FallBackHandler;
import com.evmedor.utils.sentinel.client.support.SentinelResource4Client;
import com.evmedor.utils.serialize.JsonUtil;

import java.util.Objects;

public class CommonClient extends BaseDealInviteHttpClient {
    public CommonClient(EurekaTemplate eurekaTemplate) {
        super(eurekaTemplate);
    }

    @SentinelResource4Client(value = "ms_dinvite.commonSource")
    public BossSourceDTO selectSourceById(Integer sourceId, FallBackHandler fallBackHandler) throws DealInviteMsException {
        // sourceId 12 gives the query ?id=12 and a null gives ?id=-1; how -1 is answered is up to
        // the server.
        return this.get("http://EVMEDOR-MS-DEALINVITE/dealInvite/common/source?id=" + (Objects.isNull(sourceId) ? -1 : sourceId),
                new JsonUtil.AbstractJsonReference<WebResult<BossSourceDTO>>() {
                }
        );
    }
    @SentinelResource4Client(value = "ms_dinvite.commonDiffCount")
    public BossDealerDiffCountDTO selectDiffCount(Integer dealerId, FallBackHandler fallBackHandler) throws DealInviteMsException {
        // The id goes into the query string without encoding; as an Integer it holds only digits
        // and an optional minus sign, so no escaping is needed.
        return this.get("http://EVMEDOR-MS-DEALINVITE/dealInvite/common/diff/count?dealerId=" + (Objects.isNull(dealerId) ? -1 : dealerId),
                new JsonUtil.AbstractJsonReference<WebResult<BossDealerDiffCountDTO>>() {
                }
        );
    }
    @SentinelResource4Client(value = "ms_dinvite.commonHalfYearBidDealCount")
    public BossHalfYearBidDealCountDTO selectHalfYearBidDealCount(Integer dealerId, FallBackHandler fallBackHandler) throws DealInviteMsException {
        // Handles dealerId the same way as selectDiffCount, against the biddeal/count path.
        return this.get("http://EVMEDOR-MS-DEALINVITE/dealInvite/common/biddeal/count?dealerId=" + (Objects.isNull(dealerId) ? -1 : dealerId),
                new JsonUtil.AbstractJsonReference<WebResult<BossHalfYearBidDealCountDTO>>() {
                }
        );
    }
    @SentinelResource4Client(value = "ms_dinvite.commonAccount")
    public BossAccountDTO account(Integer accountId, FallBackHandler fallBackHandler) throws DealInviteMsException {
        // A null accountId is sent as accountId=-1, following the same rule as the other lookups.
        return this.get("http://EVMEDOR-MS-DEALINVITE/dealInvite/common/account?accountId=" + (Objects.isNull(accountId) ? -1 : accountId),
                new JsonUtil.AbstractJsonReference<WebResult<BossAccountDTO>>() {
                }
        );
    }
    @SentinelResource4Client(value = "ms_dinvite.commonZone")
    public ZoneDTO zone(Integer zoneId, FallBackHandler fallBackHandler) throws DealInviteMsException {
        // zoneId 3 gives ?zoneId=3; a null gives ?zoneId=-1.
        return this.get("http://EVMEDOR-MS-DEALINVITE/dealInvite/common/zone?zoneId=" + (Objects.isNull(zoneId) ? -1 : zoneId),
                new JsonUtil.AbstractJsonReference<WebResult<ZoneDTO>>() {
                }
        );
    }
}
