/*
 * Client for the deal-invite service's contract endpoints, built on an EurekaTemplate passed
 * straight to the base class. Saving a dealer deposit sends the whole BossContractAddDTO as JSON
 * and gets a BossContractAddDTO back. Cancelling a deposit and looking up a pledge deduction send
 * form fields in a map. The methods share no state and can be called in any order.
 */
package com.evmedor.dealinvite.ms.client;

import com.evmedor.dealinvite.ms.core.dto.BossContractAddDTO;
import com.evmedor.dealinvite.ms.core.dto.contract.ContractPledgeDeductDTO;
import com.evmedor.dealinvite.ms.core.exception.DealInviteMsException;
import com.evmedor.utils.microservice.EurekaTemplate;
import com.evmedor.utils.net.WebResult;
import com.evmedor.utils.sentinel.client.support.FallBackHandler;
import com.evmedor.utils.sentinel.client.support.SentinelResource4Client;
import com.evmedor.utils.serialize.JsonUtil;

import java.util.HashMap;
import java.util.Map;

public class DealInviteContractHttpClient extends BaseDealInviteHttpClient {

    public DealInviteContractHttpClient(EurekaTemplate eurekaTemplate){
        super(eurekaTemplate);
    }

    @SentinelResource4Client("ms_dinvite.saveContractDealerDeposit")
    public BossContractAddDTO saveContractDealerDeposit(BossContractAddDTO dto, FallBackHandler fallBackHandler) throws DealInviteMsException {
        String json = JsonUtil.toJson(dto);
        return postJson("http://EVMEDOR-MS-DEALINVITE/dealInvite/contract/saveContractDealerDeposit", json, new JsonUtil.AbstractJsonReference<WebResult<BossContractAddDTO>>() {});
    }

    @SentinelResource4Client("ms_dinvite.cancelContractDealerDeposit")
    public Integer cancelContractDealerDeposit(Long auctionId, FallBackHandler fallBackHandler) throws DealInviteMsException {
        Map<String, String> param = new HashMap<String, String>();
        // The auctionId argument is sent under the key businessId, and a null id becomes a null
        // value under that key.
        param.put("businessId", auctionId == null ? null: auctionId.toString());
        return post("http://EVMEDOR-MS-DEALINVITE/dealInvite/contract/cancelContractDealerDeposit", param, new JsonUtil.AbstractJsonReference<WebResult<Integer>>() {});
    }

    @SentinelResource4Client("ms_dinvite.contractPledgeDeduct")
    public ContractPledgeDeductDTO pledgeDeduct(Integer auctionId, FallBackHandler fallBackHandler) throws DealInviteMsException {
        Map<String, String> params = new HashMap<String, String>();
        // Here a null auctionId drops the key entirely instead of storing a null value, so the
        // request carries no auctionId field at all.
        if (auctionId != null){
            params.put("auctionId", String.valueOf(auctionId));
        }
        return post("http://EVMEDOR-MS-DEALINVITE/dealInvite/contract/pledge/deduct", params, new JsonUtil.AbstractJsonReference<WebResult<ContractPledgeDeductDTO>>() {});
    }

}
