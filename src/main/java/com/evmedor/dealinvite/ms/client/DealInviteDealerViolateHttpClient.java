/*
 * Client for the deal-invite service's dealer violation endpoints: a current violation amount for
 * an auction, a per-dealer summary, and a paged list of violation records. Each call fills a
 * string map and posts it through the base class, decoding a WebResult around the expected type.
 * The summary and page calls add a key only for arguments that are present, so an omitted filter
 * is absent from the request rather than sent empty.
 */
package com.evmedor.dealinvite.ms.client;

import com.evmedor.dealinvite.ms.core.dto.dealerviolate.DealerViolateRecordDTO;
import com.evmedor.dealinvite.ms.core.dto.dealerviolate.DealerViolateSummaryDTO;
import com.evmedor.dealinvite.ms.core.exception.DealInviteMsException;
import com.evmedor.utils.microservice.EurekaTemplate;
import com.evmedor.utils.net.WebResult;
import com.evmedor.utils.sentinel.client.support.FallBackHandler;
import com.evmedor.utils.sentinel.client.support.SentinelResource4Client;
import com.evmedor.utils.serialize.JsonUtil;
import com.evmedor.utils.tool.PagelabVO;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class DealInviteDealerViolateHttpClient extends BaseDealInviteHttpClient {

    public DealInviteDealerViolateHttpClient(EurekaTemplate eurekaTemplate){
        super(eurekaTemplate);
    }

    @SentinelResource4Client("ms_dinvite.selectCurrentViolateAmount")
    public Integer selectCurrentViolateAmount(Long auctionId, Long paiId, FallBackHandler fallBackHandler ) throws DealInviteMsException {
        Map<String, String> param = new HashMap<String, String>();
        // Both ids are always present as keys, with null stored as a null value, unlike the
        // optional keys in the two dealer calls below.
        param.put("auctionId", auctionId == null ? null: auctionId.toString());
        param.put("paiId", paiId == null ? null: paiId.toString());
        return post("http://EVMEDOR-MS-DEALINVITE/dealInvite/violate/selectCurrentViolateAmount", param, new JsonUtil.AbstractJsonReference<WebResult<Integer>>() {});
    }

    /**
     * The resource name says ViolateRecord and the path is /violate/record, yet the method is
     * violateSummary and decodes a DealerViolateSummaryDTO; endDate is forwarded as the caller's
     * string with no parsing or format check.
     */
    @SentinelResource4Client("ms_dinvite.dealInviteViolateRecord")
    public DealerViolateSummaryDTO violateSummary(Integer dealerId, String endDate, FallBackHandler fallBackHandler ) throws DealInviteMsException {
        Map<String, String> param = new HashMap<String, String>();
        if (dealerId != null) {
            param.put("dealerId", String.valueOf(dealerId));
        }
        // StringUtils.isBlank treats null, empty and whitespace-only strings alike, so an endDate
        // of "  " is dropped rather than sent.
        if (!StringUtils.isBlank(endDate)) {
            param.put("endDate", endDate);
        }
        return post("http://EVMEDOR-MS-DEALINVITE/dealInvite/violate/record", param, new JsonUtil.AbstractJsonReference<WebResult<DealerViolateSummaryDTO>>() {});
    }
    
    @SentinelResource4Client("ms_dinvite.dealInviteViolatePage")
    public PagelabVO<DealerViolateRecordDTO> violatePage(Integer dealerId, String endDate, Integer currentPage, Integer pageSize, FallBackHandler fallBackHandler ) throws DealInviteMsException {
        Map<String, String> param = new HashMap<String, String>();
        if (dealerId != null) {
            param.put("dealerId", String.valueOf(dealerId));
        }
        if (!StringUtils.isBlank(endDate)) {
            param.put("endDate", endDate);
        }
        if (currentPage != null) {
            param.put("currentPage", String.valueOf(currentPage));
        }
        if (pageSize != null) {
            param.put("pageSize", String.valueOf(pageSize));
        }
        return post("http://EVMEDOR-MS-DEALINVITE/dealInvite/violate/page", param, new JsonUtil.AbstractJsonReference<WebResult<PagelabVO<DealerViolateRecordDTO>>>() {});
    }

}
