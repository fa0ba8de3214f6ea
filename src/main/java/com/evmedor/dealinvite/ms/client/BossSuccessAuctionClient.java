/*
 * Reads and updates successful-auction data on the deal-invite service: the latest car and deal
 * details of an auction, one success record, a dealer check, a member's manager ids and two owner
 * price confirmations. Every method builds a fresh HashMap of form fields and posts it. The type
 * reference names the WebResult envelope, while the method returns the payload inside it. Ids go
 * through checkNullData, except memberId, which is turned into text with String.valueOf.
 */
package com.evmedor.dealinvite.ms.client;

import com.evmedor.dealinvite.ms.core.dto.BossSuccessAuctionDTO;
import com.evmedor.dealinvite.ms.core.exception.DealInviteMsException;
import com.evmedor.utils.microservice.EurekaTemplate;
import com.evmedor.utils.net.WebResult;
import com.evmedor.utils.sentinel.client.support.FallBackHandler;
import com.evmedor.utils.sentinel.client.support.SentinelResource4Client;
import com.evmedor.utils.serialize.JsonUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BossSuccessAuctionClient extends BaseDealInviteHttpClient {
    public BossSuccessAuctionClient(EurekaTemplate eurekaTemplate) {
        super(eurekaTemplate);
    }

    @SentinelResource4Client(value = "ms_dinvite.selectMaxIdCarDetailByAuctionId")
    public BossSuccessAuctionDTO selectMaxIdCarDetailByAuctionId(Long auctionId, FallBackHandler fallBackHandler) throws DealInviteMsException {
        Map<String, String> param = new HashMap<>();
        // checkNullData in the base class decides how a null auctionId is encoded, so every
        // checkNullData call in this class sends the same form.
        param.put("auctionId", this.checkNullData(auctionId));

        return this.post("http://EVMEDOR-MS-DEALINVITE/dealInvite/successAuction/selectMaxIdCarDetailByAuctionId", param,
                new JsonUtil.AbstractJsonReference<WebResult<BossSuccessAuctionDTO>>() {
                }
        );
    }

    /**
     * Sends the same auctionId-only request as the car-detail call; only the path differs, so the
     * server decides which record comes back.
     */
    @SentinelResource4Client(value = "ms_dinvite.selectMaxIdDealDetailByAuctionId")
    public BossSuccessAuctionDTO selectMaxIdDealDetailByAuctionId(Long auctionId, FallBackHandler fallBackHandler) throws DealInviteMsException {
        Map<String, String> param = new HashMap<>();
        param.put("auctionId", this.checkNullData(auctionId));

        return this.post("http://EVMEDOR-MS-DEALINVITE/dealInvite/successAuction/selectMaxIdDealDetailByAuctionId", param,
                new JsonUtil.AbstractJsonReference<WebResult<BossSuccessAuctionDTO>>() {
                }
        );
    }

    /**
     * Needs both ids. HashMap.put adds each key even when its value is null, so a request always
     * carries both auctionId and successAuctionId.
     */
    @SentinelResource4Client(value = "ms_dinvite.selectCarSuccessAuctionInfo")
    public BossSuccessAuctionDTO selectCarSuccessAuctionInfo(Long auctionId, Integer successAuctionId, FallBackHandler fallBackHandler) throws DealInviteMsException {
        Map<String, String> param = new HashMap<>();
        param.put("auctionId", this.checkNullData(auctionId));
        param.put("successAuctionId", this.checkNullData(successAuctionId));

        return this.post("http://EVMEDOR-MS-DEALINVITE/dealInvite/successAuction/selectCarSuccessAuctionInfo", param,
                new JsonUtil.AbstractJsonReference<WebResult<BossSuccessAuctionDTO>>() {
                }
        );
    }

    /**
     * Posts auctionId and dealerId together; the Boolean returned is taken straight from the
     * response payload.
     */
    @SentinelResource4Client(value = "ms_dinvite.selectDealerDefaultByAuctionId")
    public Boolean selectDealerDefaultByAuctionId(Long auctionId, Integer dealerId, FallBackHandler fallBackHandler) throws DealInviteMsException {
        Map<String, String> param = new HashMap<>();
        param.put("auctionId", this.checkNullData(auctionId));
        param.put("dealerId", this.checkNullData(dealerId));

        return this.post("http://EVMEDOR-MS-DEALINVITE/dealInvite/successAuction/selectDealerDefaultByAuctionId", param,
                new JsonUtil.AbstractJsonReference<WebResult<Boolean>>() {
                }
        );
    }

    /**
     * Posts to the group controller rather than the successAuction controller used by every other
     * method in this class.
     */
    @SentinelResource4Client(value = "ms_dinvite.selectManagerId")
    public List<Long> selectManagerId(Long memberId, FallBackHandler fallBackHandler) throws DealInviteMsException {
        Map<String, String> param = new HashMap<>();
        // String.valueOf turns a null memberId into the text "null", so the server receives
        // memberId=null rather than the checkNullData form used elsewhere; memberId 77 is sent as
        // "77".
        param.put("memberId", String.valueOf(memberId));

        return this.post("http://EVMEDOR-MS-DEALINVITE/group/selectManagerId", param,
                new JsonUtil.AbstractJsonReference<WebResult<List<Long>>>() {
                }
        );
    }

    /**
     * Takes auctionId as an Integer, unlike the Long the read methods accept, so a caller holding
     * a Long id has to narrow it first.
     */
    @SentinelResource4Client(value = "ms_dinvite.saveMCarOwnerConfirmPricing")
    public Boolean saveMCarOwnerConfirmPricing(Integer auctionId, FallBackHandler fallBackHandler) throws DealInviteMsException {
        Map<String, String> param = new HashMap<>();
        param.put("auctionId", this.checkNullData(auctionId));

        return this.post("http://EVMEDOR-MS-DEALINVITE/dealInvite/successAuction/saveMCarOwnerConfirmPricing", param,
                new JsonUtil.AbstractJsonReference<WebResult<Boolean>>() {
                }
        );
    }

    /**
     * Builds the same single-field request as saveMCarOwnerConfirmPricing; only the endpoint path
     * and the resource name differ.
     */
    @SentinelResource4Client(value = "ms_dinvite.saveB2BCarOwnerConfirmPricing")
    public Boolean saveB2BCarOwnerConfirmPricing(Integer auctionId, FallBackHandler fallBackHandler) throws DealInviteMsException {
        Map<String, String> param = new HashMap<>();
        param.put("auctionId", this.checkNullData(auctionId));

        return this.post("http://EVMEDOR-MS-DEALINVITE/dealInvite/successAuction/saveB2BCarOwnerConfirmPricing", param,
                new JsonUtil.AbstractJsonReference<WebResult<Boolean>>() {
                }
        );
    }

}
