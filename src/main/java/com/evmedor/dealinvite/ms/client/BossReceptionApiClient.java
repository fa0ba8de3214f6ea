/*
 * Queries the deal-invite service's reception API: a local-licence check, the reception id for an
 * auction, the owner follow workflow and triple-contract presence. Each call turns a null numeric
 * id into "" inline with Objects.isNull, the same result checkNullData gives. It then posts the
 * form through the base post, which returns the unwrapped WebResult result or throws
 * DealInviteMsException.
 */
package com.evmedor.dealinvite.ms.client;

import com.evmedor.dealinvite.ms.core.dto.BossFollowWorkflowDTO;
import com.evmedor.dealinvite.ms.core.exception.DealInviteMsException;
import com.evmedor.utils.lang.FluentMap;
import com.evmedor.utils.microservice.EurekaTemplate;
import com.evmedor.utils.net.WebResult;
import com.evmedor.utils.sentinel.client.support.FallBackHandler;
import com.evmedor.utils.sentinel.client.support.SentinelResource4Client;
import com.evmedor.utils.serialize.JsonUtil;

import java.util.Map;
import java.util.Objects;

public class BossReceptionApiClient extends BaseDealInviteHttpClient {

    public BossReceptionApiClient(EurekaTemplate eurekaTemplate) {
        super(eurekaTemplate);
    }

    @SentinelResource4Client("ms_dinvite.receptionApiLocalLicenceNum")
    public Boolean isLocalLicenseNumberNew(Integer cityId, String licenseNum, FallBackHandler fallBackHandler) throws DealInviteMsException {
        // Unlike cityId, licenseNum is put unchanged; if a null value reaches post, filterNull
        // drops the key instead of sending it empty.
        Map<String, String> param = FluentMap.<String, String>create("cityId", Objects.isNull(cityId) ? "" : (cityId + "")).put("licenseNum", licenseNum).data();
        return post(API_HOST + "/api/reception/local/licence", param
                , new JsonUtil.AbstractJsonReference<WebResult<Boolean>>() {
        });
    }

    @SentinelResource4Client("ms_dinvite.receptionApiReceptionIdByAuctionId")
    public Integer getReceptionByAuctionId(Integer auctionId, FallBackHandler fallBackHandler) throws DealInviteMsException {
        // String concatenation turns the id into its decimal text, so 42 is sent as "42".
        Map<String, String> param = FluentMap.<String, String>create("auctionId", Objects.isNull(auctionId) ? "" : (auctionId + "")).data();
        return post(API_HOST + "/api/reception/by/auction/id", param
                , new JsonUtil.AbstractJsonReference<WebResult<Integer>>() {
        });
    }

    @SentinelResource4Client("ms_dinvite.receptionApiOwnerReceptionFollow")
    public BossFollowWorkflowDTO findFllowWorkFlowC(Integer successAuctionId, FallBackHandler fallBackHandler) throws DealInviteMsException {
        // Keyed by successAuctionId, not auctionId; a null id is sent as successAuctionId= with an
        // empty value.
        Map<String, String> param = FluentMap.<String, String>create("successAuctionId", Objects.isNull(successAuctionId) ? "" : (successAuctionId + "")).data();
        return post(API_HOST + "/api/reception/owner/follow", param
                , new JsonUtil.AbstractJsonReference<WebResult<BossFollowWorkflowDTO>>() {
        });
    }

    @SentinelResource4Client("ms_dinvite.receptionApiTripleContractNonNull")
    public Boolean tripleContractNonNull(Long auctionId, FallBackHandler fallBackHandler) throws DealInviteMsException {
        // auctionId is a Long here, while getReceptionByAuctionId takes an Integer; both are sent
        // as decimal text under the same key.
        Map<String, String> param = FluentMap.<String, String>create("auctionId", Objects.isNull(auctionId) ? "" : (auctionId + "")).data();
        return post(API_HOST + "/api/reception/triple/contract", param
                , new JsonUtil.AbstractJsonReference<WebResult<Boolean>>() {
        });
    }
}
