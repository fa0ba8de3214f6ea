/*
 * Fetches contract data from the api/contract endpoints of the deal-invite service: all contracts
 * of a business id, transfer-contract info of an auction, and a dealer deposit record of a
 * business id. Each method puts its one id into a single-entry map built with FluentMap and posts
 * it as form fields. It returns the payload inside the WebResult named by the type reference.
 */
package com.evmedor.dealinvite.ms.client;

import com.evmedor.dealinvite.ms.core.dto.BossContractAddDTO;
import com.evmedor.dealinvite.ms.core.dto.outapi.BossContractDTO;
import com.evmedor.dealinvite.ms.core.dto.outapi.TransferContractInfoDTO;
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

public class ContractApiClient extends BaseDealInviteHttpClient {
    public ContractApiClient(EurekaTemplate eurekaTemplate) {
        super(eurekaTemplate);
    }

    @SentinelResource4Client(value = "ms_dinvite.contractApiAllContract")
    public List<BossContractDTO> selectAllContracts(Long businessId, FallBackHandler fallBackHandler) throws DealInviteMsException {
        // A null businessId becomes an empty string; 300 becomes "300" through string
        // concatenation.
        Map<String, String> param = FluentMap.create("businessId", Objects.isNull(businessId) ? "" : businessId + "")
                .data();

        return this.post("http://EVMEDOR-MS-DEALINVITE/api/contract/all/contracts", param,
                new JsonUtil.AbstractJsonReference<WebResult<List<BossContractDTO>>>() {
                }
        );
    }

    /**
     * Keyed by auctionId rather than businessId, unlike the other two calls, and returns a list of
     * transfer-contract records.
     */
    @SentinelResource4Client(value = "ms_dinvite.contractApiTransferContract")
    public List<TransferContractInfoDTO> transferContract(Long auctionId, FallBackHandler fallBackHandler) throws DealInviteMsException {
        Map<String, String> param = FluentMap.create("auctionId", Objects.isNull(auctionId) ? "" : auctionId + "")
                .data();

        return this.post("http://EVMEDOR-MS-DEALINVITE/api/contract/transfer/contract", param,
                new JsonUtil.AbstractJsonReference<WebResult<List<TransferContractInfoDTO>>>() {
                }
        );
    }
    @SentinelResource4Client(value = "ms_dinvite.contractApiSelectContractDealerDeposit")
    public BossContractAddDTO selectContractDealerDeposit(Long businessId, FallBackHandler fallBackHandler) throws DealInviteMsException {
        // Sends the same single-field body as selectAllContracts, but the payload is one
        // BossContractAddDTO rather than a list.
        Map<String, String> param = FluentMap.create("businessId", Objects.isNull(businessId) ? "" : businessId + "")
                .data();
        return this.post("http://EVMEDOR-MS-DEALINVITE/api/contract/dealer/deposit", param,
                new JsonUtil.AbstractJsonReference<WebResult<BossContractAddDTO>>() {
                }
        );
    }
}
