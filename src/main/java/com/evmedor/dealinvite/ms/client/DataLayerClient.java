/*
 * Reads a count and a sorted label list from the data-layer controller of the deal-invite service
 * with GET requests that carry no parameters. Both methods join a shared base URL with a relative
 * path. Each returns the payload of the WebResult the type reference names.
 */
package com.evmedor.dealinvite.ms.client;

import com.evmedor.dealinvite.ms.core.dto.DataLayerLabelDTO;
import com.evmedor.dealinvite.ms.core.exception.DealInviteMsException;
import com.evmedor.utils.microservice.EurekaTemplate;
import com.evmedor.utils.net.WebResult;
import com.evmedor.utils.sentinel.client.support.FallBackHandler;
import com.evmedor.utils.sentinel.client.support.SentinelResource4Client;
import com.evmedor.utils.serialize.JsonUtil;

import java.util.List;

public class DataLayerClient extends BaseDealInviteHttpClient {
    /**
     * Ends with a slash so that appending "count" or "sorted/label" gives a complete path such as
     * .../layer/count; without it the segments would run together.
     */
    private final String CONTROLLER_REQUEST_MAPPING = "http://EVMEDOR-MS-DEALINVITE/auction/data/layer/";

    public DataLayerClient(EurekaTemplate eurekaTemplate) {
        super(eurekaTemplate);
    }

    @SentinelResource4Client(value = "ms_dinvite.dataLayerCount")
    public Integer dataLayerCount(FallBackHandler fallBackHandler) throws DealInviteMsException {
        // The Integer count is taken from the response payload; no filter is sent, so the server
        // decides what is counted.
        return this.get(CONTROLLER_REQUEST_MAPPING + "count",
                new JsonUtil.AbstractJsonReference<WebResult<Integer>>() {
                }
        );
    }

    @SentinelResource4Client(value = "ms_dinvite.dataLayerSortedLabelList")
    public List<DataLayerLabelDTO> sortedLabelList(FallBackHandler fallBackHandler) throws DealInviteMsException {
        // No parameters are sent, so the order of the labels is set only by the server.
        return this.get(CONTROLLER_REQUEST_MAPPING + "sorted/label",
                new JsonUtil.AbstractJsonReference<WebResult<List<DataLayerLabelDTO>>>() {
                }
        );
    }


}
