/*
 * Looks up shop-level organization entries for a city through the deal-invite service's dept
 * endpoint, sending cityId as a form field. It returns the list from a successful WebResult, and
 * failures surface as DealInviteMsException.
 */
package com.evmedor.dealinvite.ms.client;

import com.evmedor.dealinvite.ms.core.dto.BossDeptDTO;
import com.evmedor.dealinvite.ms.core.exception.DealInviteMsException;
import com.evmedor.utils.lang.FluentMap;
import com.evmedor.utils.microservice.EurekaTemplate;
import com.evmedor.utils.net.WebResult;
import com.evmedor.utils.sentinel.client.support.FallBackHandler;
import com.evmedor.utils.sentinel.client.support.SentinelResource4Client;
import com.evmedor.utils.serialize.JsonUtil;

import java.util.List;
import java.util.Map;

public class BossDeptClient extends BaseDealInviteHttpClient {

    public BossDeptClient(EurekaTemplate eurekaTemplate) {
        super(eurekaTemplate);
    }


    /**
     * 组织架构查询 on cityCode
     *
     * @param cityId 城市code
     * @return 组织结构list
     */
    @SentinelResource4Client("ms_dinvite.selectShopListByCityId")
    public List<BossDeptDTO> selectShopListByCityId(Integer cityId, FallBackHandler fallBackHandler) throws DealInviteMsException {
        // A null cityId is sent as an empty cityId value, not omitted.
        Map<String, String> param = FluentMap.<String, String>create("cityId", checkNullData(cityId)).data();

        // The anonymous reference captures List<BossDeptDTO>, so each element is deserialized as a
        // BossDeptDTO rather than a generic map.
        return post(API_HOST + "/dept/selectShopListByCityId", param, new JsonUtil.AbstractJsonReference<WebResult<List<BossDeptDTO>>>() {
        });
    }

}
