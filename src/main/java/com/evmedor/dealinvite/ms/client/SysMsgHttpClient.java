/*
 * Sends a delayed-reminder request to the deal-invite service. sendDelayRemind serialises a
 * SysMsgTimeoutDto with JsonUtil.toJson, posts the JSON text through the inherited postJson and
 * returns the String payload of the WebResult reply.
 */
package com.evmedor.dealinvite.ms.client;

import com.evmedor.dealinvite.ms.core.dto.sysmsg.SysMsgTimeoutDto;
import com.evmedor.dealinvite.ms.core.exception.DealInviteMsException;
import com.evmedor.utils.microservice.EurekaTemplate;
import com.evmedor.utils.net.WebResult;
import com.evmedor.utils.sentinel.client.support.FallBackHandler;
import com.evmedor.utils.sentinel.client.support.SentinelResource4Client;
import com.evmedor.utils.serialize.JsonUtil;

public class SysMsgHttpClient extends BaseDealInviteHttpClient{
    public SysMsgHttpClient(EurekaTemplate eurekaTemplate) {
        super(eurekaTemplate);
    }

    @SentinelResource4Client("ms_dinvite.sendDelayRemind")
    public String sendDelayRemind(SysMsgTimeoutDto dto, FallBackHandler fallBackHandler) throws DealInviteMsException {

        // The request body is the DTO's whole JSON text rather than the string parameter maps the
        // other clients build, so every serialised field of the DTO is sent.
        String paramJson = JsonUtil.toJson(dto);
        return postJson(API_HOST + "/sysMsg/sendDelayRemind",paramJson
                ,new JsonUtil.AbstractJsonReference<WebResult<String>>() {});
    }
}
