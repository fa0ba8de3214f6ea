/*
 * Wraps calls to the deal API of the deal-invite service. Each public method turns its arguments
 * into a string map and posts it to one fixed endpoint through the post or postWrapper methods
 * inherited from BaseDealInviteHttpClient. It returns the payload type named inside the WebResult
 * type reference. The methods share no state beyond the EurekaTemplate given to the superclass,
 * and they can be called in any order. Each one carries its own SentinelResource4Client name.
 */
package com.evmedor.dealinvite.ms.client;

import com.evmedor.dealinvite.ms.core.dto.BossSuccessAuctionDTO;
import com.evmedor.dealinvite.ms.core.dto.outapi.ActivityPayRequestDTO;
import com.evmedor.dealinvite.ms.core.dto.outapi.AuctionContactManDTO;
import com.evmedor.dealinvite.ms.core.dto.outapi.BossAuctionInfoDTO;
import com.evmedor.dealinvite.ms.core.dto.outapi.BossSuccessActivityDTO;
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

import org.apache.commons.lang3.StringUtils;

/**
 * Client for the deal endpoints of EVMEDOR-MS-DEALINVITE. Each call sends its arguments as string
 * form fields through EurekaTemplate, and the host part of every URL is the Eureka service name
 * rather than a fixed address.
 */
public class DealApiClient extends BaseDealInviteHttpClient {


    /**
     * The EurekaTemplate goes straight to the superclass; this class declares no fields of its
     * own, so everything a request needs beyond its arguments comes from there.
     */
    public DealApiClient(EurekaTemplate eurekaTemplate) {
        super(eurekaTemplate);
    }


    /**
     * 获取违章原因
     */
    @SentinelResource4Client("ms_dinvite.dealApiSelectViolateReason")
    public String selectViolateReason(final Integer auctionId, FallBackHandler fallBackHandler) throws DealInviteMsException {
        // A null id becomes an empty string instead of the text "null" that plain concatenation
        // would give; a non-null id is concatenated with "", so 1024 is sent as "1024".
        Map<String, String> params = FluentMap.create("auctionId", Objects.isNull(auctionId) ? "" : (auctionId + "")).data();
        // The trailing {} creates an anonymous subclass of AbstractJsonReference, so the full
        // generic type WebResult<String> survives erasure and can be read at runtime; the method's
        // return type matches the type inside WebResult.
        return post("http://EVMEDOR-MS-DEALINVITE/api/deal/violate/reason", params, new JsonUtil.AbstractJsonReference<WebResult<String>>() {
        });
    }

    /**
     * 根据auctionId获取成交信息
     */
    @SentinelResource4Client("ms_dinvite.dealApiSelectAuctionInfoByAuctionId")
    public BossSuccessAuctionDTO selectAuctionInfoByAuctionId(final Integer auctionId, FallBackHandler fallBackHandler) throws DealInviteMsException {
        // Same null-to-empty conversion as selectViolateReason, but the reply is read as a
        // BossSuccessAuctionDTO.
        Map<String, String> params = FluentMap.create("auctionId", Objects.isNull(auctionId) ? "" : (auctionId + "")).data();
        return post("http://EVMEDOR-MS-DEALINVITE/api/deal/auction/info", params, new JsonUtil.AbstractJsonReference<WebResult<BossSuccessAuctionDTO>>() {
        });
    }


    /**
     * 获取成交单号 和 上传时间
     */
    @SentinelResource4Client("ms_dinvite.dealApiSelectDealNumAndDate")
    public BossAuctionInfoDTO selectDealNumAndDate(final Long auctionId, FallBackHandler fallBackHandler) throws DealInviteMsException {
        // auctionId is a Long here while the two calls above take Integer; both become the same
        // decimal text, so 5000000000L is sent as "5000000000".
        Map<String, String> params = FluentMap.create("auctionId", Objects.isNull(auctionId) ? "" : (auctionId + "")).data();
        return post("http://EVMEDOR-MS-DEALINVITE/api/deal/num/date", params, new JsonUtil.AbstractJsonReference<WebResult<BossAuctionInfoDTO>>() {
        });
    }

    /**
     * 更新成交资料审核状态
     */
    @SentinelResource4Client("ms_dinvite.dealApiUpdateDealStuffAudit")
    public Integer updateDealStuffAudit(final Integer successAuctionId,final Integer financeAudit ,FallBackHandler fallBackHandler) throws DealInviteMsException {
        // Both fields are filled independently: with successAuctionId 7 and a null financeAudit
        // the map holds successAuctionId="7" and financeAudit="", so the key is present even when
        // no value was given.
        Map<String, String> params = FluentMap.create("successAuctionId", Objects.isNull(successAuctionId) ? "" : (successAuctionId + ""))
                .put("financeAudit", Objects.isNull(financeAudit) ? "" : (financeAudit + "")).data();
        // The Integer returned is whatever payload the endpoint places in the WebResult; this
        // client does not interpret it.
        return post("http://EVMEDOR-MS-DEALINVITE/api/deal/update/stuffaudit", params, new JsonUtil.AbstractJsonReference<WebResult<Integer>>() {
        });
    }


    /**
     * 批量获取联系人名称
     */
    @SentinelResource4Client("ms_dinvite.dealApiSelectContactManByAuctionIds")
    public List<AuctionContactManDTO> selectContactManByAuctionIds(final String auctionIds, FallBackHandler fallBackHandler) throws DealInviteMsException {
        // auctionIds travels as one string and is not split here, so any separator format is left
        // to the server; null, empty or whitespace-only input such as "  " collapses to "".
        Map<String, String> params = FluentMap.create("auctionIds", StringUtils.isBlank(auctionIds) ? "" : auctionIds).data();
        return post("http://EVMEDOR-MS-DEALINVITE/api/deal/contact/man", params, new JsonUtil.AbstractJsonReference<WebResult<List<AuctionContactManDTO>>>() {
        });
    }


    /**
     * 支付活动初始化
     */
    @SentinelResource4Client("ms_dinvite.dealApiSetPayInit")
    public Integer setPayInit(final Long activityId, FallBackHandler fallBackHandler) throws DealInviteMsException {
        // Same null-to-empty rule, applied to activityId.
        Map<String, String> params = FluentMap.create("activityId", Objects.isNull(activityId) ? "" : (activityId + "")).data();
        return post("http://EVMEDOR-MS-DEALINVITE/api/deal/pay/init", params, new JsonUtil.AbstractJsonReference<WebResult<Integer>>() {
        });
    }


    /**
     * 根据Id获取活动信息
     */
    @SentinelResource4Client("ms_dinvite.dealApiSelectActivityVOById")
    public BossSuccessActivityDTO selectActivityVOById(final Long activityId, FallBackHandler fallBackHandler) throws DealInviteMsException {
        Map<String, String> params = FluentMap.create("activityId", Objects.isNull(activityId) ? "" : (activityId + "")).data();
        return post("http://EVMEDOR-MS-DEALINVITE/api/deal/select/activity", params, new JsonUtil.AbstractJsonReference<WebResult<BossSuccessActivityDTO>>() {
        });
    }

    /**
     * 根据auctionId查询支付活动
     */
    @SentinelResource4Client("ms_dinvite.dealApiSelectActivityNewByAuctionId")
    public BossSuccessActivityDTO selectActivityNewByAuctionId(final Long auctionId, FallBackHandler fallBackHandler) throws DealInviteMsException {
        // Unlike selectActivityVOById, this looks the activity up by auctionId and targets the
        // /new path, while reading the reply into the same BossSuccessActivityDTO.
        Map<String, String> params = FluentMap.create("auctionId", Objects.isNull(auctionId) ? "" : (auctionId + "")).data();
        return post("http://EVMEDOR-MS-DEALINVITE/api/deal/select/activity/new", params, new JsonUtil.AbstractJsonReference<WebResult<BossSuccessActivityDTO>>() {
        });
    }


    /**
     * 查询是否已经完成
     */
    @SentinelResource4Client("ms_dinvite.dealApiSelectIsFinished")
    public Boolean selectIsFinished(final Long auctionId, FallBackHandler fallBackHandler) throws DealInviteMsException {
        // Same auctionId conversion; the reply is read as WebResult<Boolean>.
        Map<String, String> params = FluentMap.create("auctionId", Objects.isNull(auctionId) ? "" : (auctionId + "")).data();
        return post("http://EVMEDOR-MS-DEALINVITE/api/deal/finished", params, new JsonUtil.AbstractJsonReference<WebResult<Boolean>>() {
        });
    }


    /**
     * 财务驳回，附带备注
     */
    @SentinelResource4Client("ms_dinvite.dealApiUpdateReceptionFinanceReject")
    public Integer updateReceptionFinanceReject(final Long auctionId,final String remark ,FallBackHandler fallBackHandler) throws DealInviteMsException {
        // A blank remark is normalised to "", so a remark of only spaces is not sent as is. A
        // non-blank remark goes unchanged, leading and trailing spaces included.
        Map<String, String> params = FluentMap.create("auctionId", Objects.isNull(auctionId) ? "" : (auctionId + ""))
                .put("remark", StringUtils.isBlank(remark) ? "" : remark).data();
        return post("http://EVMEDOR-MS-DEALINVITE/api/deal/finance/reject", params, new JsonUtil.AbstractJsonReference<WebResult<Integer>>() {
        });
    }

    /**
     * 将成交单置为无效单
     */
    @SentinelResource4Client("ms_dinvite.dealApiUpdateInvalidByAuctionId")
    public Integer updateInvalidByAuctionId(final Integer successAuctionId,final Integer auctionId,final Integer modelType ,FallBackHandler fallBackHandler) throws DealInviteMsException {
        // Three independent fields, each converted null-to-empty. The map is built with auctionId
        // first, but the parameter list starts with successAuctionId, so callers must pass values
        // in the signature's order.
        Map<String, String> params = FluentMap.create("auctionId", Objects.isNull(auctionId) ? "" : (auctionId + "")).put("successAuctionId", Objects.isNull(successAuctionId) ? "" : (successAuctionId + ""))
                .put("modelType", Objects.isNull(modelType) ? "" : (modelType + "")).data();
        return post("http://EVMEDOR-MS-DEALINVITE/api/deal/update/invalid", params, new JsonUtil.AbstractJsonReference<WebResult<Integer>>() {
        });
    }


    /**
     * 保存活动支付
     */
    @SentinelResource4Client("ms_dinvite.dealApiSaveActivityPay")
    public Integer saveActivityPay(final ActivityPayRequestDTO params, FallBackHandler fallBackHandler) throws DealInviteMsException {
        // This call uses postWrapper with a bare path and passes the ActivityPayRequestDTO whole
        // instead of building a string map, so how its fields are encoded and which host is
        // reached are decided in the superclass.
        return postWrapper("/api/deal/activity/pay", params, new JsonUtil.AbstractJsonReference<WebResult<Integer>>() {
        });
    }

}
