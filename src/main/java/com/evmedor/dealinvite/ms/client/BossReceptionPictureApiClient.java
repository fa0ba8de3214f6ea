/*
 * Fetches the reception pictures of one auction from the deal-invite service, filtered by a follow
 * type. The single method turns its two nullable ids into form fields and posts them. The type
 * reference passed along names the WebResult envelope, while the method returns only the list
 * inside it.
 */
package com.evmedor.dealinvite.ms.client;

import com.evmedor.dealinvite.ms.core.dto.outapi.BossReceptionPictureDTO;
import com.evmedor.dealinvite.ms.core.exception.DealInviteMsException;
import com.evmedor.utils.lang.FluentMap;
import com.evmedor.utils.microservice.EurekaTemplate;
import com.evmedor.utils.net.WebResult;
import com.evmedor.utils.sentinel.client.support.FallBackHandler;
import com.evmedor.utils.sentinel.client.support.SentinelResource4Client;
import com.evmedor.utils.serialize.JsonUtil;

import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Client for the reception-picture endpoints of EVMEDOR-MS-DEALINVITE. The URL names the service,
 * not a host, and the EurekaTemplate is handed to the base class.
 */
public class BossReceptionPictureApiClient extends BaseDealInviteHttpClient {

    public BossReceptionPictureApiClient(EurekaTemplate eurekaTemplate) {
        super(eurekaTemplate);
    }

    @SentinelResource4Client(value = "ms_dinvite.receptionPictureApiReceptionPictureList")
    public List<BossReceptionPictureDTO> selectReceptionPictureListByAuctionId(Long auctionId, Integer followType, FallBackHandler fallBackHandler) throws DealInviteMsException {
        // A null id is sent as an empty string rather than left out, so both keys are always
        // present. For example, auctionId 1001 with a null followType gives auctionId="1001" and
        // followType="".
        Map<String, String> param = FluentMap.create("auctionId", Objects.isNull(auctionId) ? "" : auctionId + "")
                .put("followType", Objects.isNull(followType) ? "" : followType + "")
                .data();
        return this.post("http://EVMEDOR-MS-DEALINVITE/api/reception/picture/list", param,
                new JsonUtil.AbstractJsonReference<WebResult<List<BossReceptionPictureDTO>>>() {
                });
    }
}
