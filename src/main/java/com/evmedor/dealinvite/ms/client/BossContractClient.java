/*
 * Calls the deal-invite service's contract endpoints to reset a contract and to check whether the
 * dealer contracts are finished. Both calls build form fields with checkNullData, so null
 * arguments are sent as empty strings. Both go through the base post, which returns the unwrapped
 * WebResult result or throws DealInviteMsException.
 */
package com.evmedor.dealinvite.ms.client;

import com.evmedor.dealinvite.ms.core.exception.DealInviteMsException;
import com.evmedor.utils.lang.FluentMap;
import com.evmedor.utils.microservice.EurekaTemplate;
import com.evmedor.utils.net.WebResult;
import com.evmedor.utils.sentinel.client.support.FallBackHandler;
import com.evmedor.utils.sentinel.client.support.SentinelResource4Client;
import com.evmedor.utils.serialize.JsonUtil;

import java.util.Map;

public class BossContractClient extends BaseDealInviteHttpClient {

    public BossContractClient(EurekaTemplate eurekaTemplate) {
        super(eurekaTemplate);
    }

    /**
     * 重置合同--解约合同
     *
     * @param auctionId
     * @param userId
     * @param userName
     * @return
     */
    @SentinelResource4Client("ms_dinvite.deleteContractForReset")
    public String deleteContractForReset(Long auctionId, Integer userId, String userName, FallBackHandler fallBackHandler) throws DealInviteMsException {
        // All three keys are always present; a null userId, for example, puts userId= in the form.
        Map<String, String> param = FluentMap.<String, String>create("auctionId", checkNullData(auctionId))
                .put("userId", checkNullData(userId))
                .put("userName", checkNullData(userName))
                .data();

        return post(API_HOST + "/dealInvite/contract/deleteContractForReset", param, new JsonUtil.AbstractJsonReference<WebResult<String>>() {
        });
    }


    /**
     * 判断经销商合同是否全部完成
     *
     * @param auctionId
     * @return
     */
    @SentinelResource4Client("ms_dinvite.checkDealerContractFinish")
    public Boolean checkDealerContractFinish(Long auctionId, FallBackHandler fallBackHandler) throws DealInviteMsException {
        Map<String, String> param = FluentMap.<String, String>create("auctionId", checkNullData(auctionId)).data();

        // The Boolean is read from a successful WebResult; a failed reply throws instead of
        // returning false.
        return post(API_HOST + "/dealInvite/contract/checkDealerContractFinish", param, new JsonUtil.AbstractJsonReference<WebResult<Boolean>>() {
        });
    }

}
