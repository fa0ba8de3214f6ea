/*
 * Sends money-split requests to the deal-invite service and returns the unwrapped result of each
 * call. The two listing calls turn a MoneySplitRequestDTO into form fields through postWrapper.
 * The amount and status calls build their form map by hand and leave out any null argument. Every
 * path ends in the base class post, which turns an unsuccessful WebResult, or any transport or
 * parsing failure, into a DealInviteMsException.
 */
package com.evmedor.dealinvite.ms.client;

import com.evmedor.dealinvite.ms.core.dto.moneysplit.MoneySplitDTO;
import com.evmedor.dealinvite.ms.core.dto.moneysplit.MoneySplitRequestDTO;
import com.evmedor.dealinvite.ms.core.exception.DealInviteMsException;
import com.evmedor.utils.microservice.EurekaTemplate;
import com.evmedor.utils.net.WebResult;
import com.evmedor.utils.sentinel.client.support.FallBackHandler;
import com.evmedor.utils.sentinel.client.support.SentinelResource4Client;
import com.evmedor.utils.serialize.JsonUtil;
import com.evmedor.utils.tool.PagelabVO;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;

public class B2BMoneySpliteClient extends BaseDealInviteHttpClient {

    /**
     * Ends with a slash so each endpoint suffix is appended directly: "/money/split/" +
     * "confirm/list" gives "/money/split/confirm/list", and postWrapper then puts API_HOST in
     * front.
     */
    private String CONTROLLER_REQUEST_MAPPING = "/money/split/";

    public B2BMoneySpliteClient(EurekaTemplate eurekaTemplate) {
        super(eurekaTemplate);
    }

    @SentinelResource4Client("ms_dinvite.moneySplitList")
    public PagelabVO<MoneySplitDTO> list(MoneySplitRequestDTO params, FallBackHandler fallBackHandler) throws DealInviteMsException {
        // Each non-null value returned by a public getter of params becomes a form field, so a
        // null filter field is simply not sent.
        return postWrapper(CONTROLLER_REQUEST_MAPPING + "list", params, new JsonUtil.AbstractJsonReference<WebResult<PagelabVO<MoneySplitDTO>>>() {
        });
    }

    @SentinelResource4Client("ms_dinvite.moneySplitConfirmList")
    public PagelabVO<MoneySplitDTO> confirmList(MoneySplitRequestDTO params, FallBackHandler fallBackHandler) throws DealInviteMsException {
        return postWrapper(CONTROLLER_REQUEST_MAPPING + "confirm/list", params, new JsonUtil.AbstractJsonReference<WebResult<PagelabVO<MoneySplitDTO>>>() {
        });
    }

    @SentinelResource4Client("ms_dinvite.moneySplitModifyAmount")
    public Integer modifyAmount(Integer id,
                                Integer amount,
                                Integer bdId,
                                Integer userId,
                                String userName, FallBackHandler fallBackHandler) throws DealInviteMsException {

        // Null arguments are skipped rather than sent as empty strings, and userName is also
        // skipped when blank, so the service sees the parameter as absent.
        Map<String, String> params = new HashMap<>();
        if (!Objects.isNull(id)) {
            params.put("id", id.toString());
        }

        if (!Objects.isNull(amount)) {
            params.put("amount", amount.toString());
        }

        if (!Objects.isNull(bdId)) {
            params.put("bdId", bdId.toString());
        }


        if (!Objects.isNull(userId)) {
            params.put("userId", userId.toString());
        }


        if (StringUtils.isNotBlank(userName)) {
            params.put("userName", userName);
        }
        return post(API_HOST + CONTROLLER_REQUEST_MAPPING + "modify/amount", params
                , new JsonUtil.AbstractJsonReference<WebResult<Integer>>() {
        });
    }

    @SentinelResource4Client("ms_dinvite.moneySplitChangeStatus")
    public Integer changeStatus(Integer auctionId, Integer status, Integer selfConfirmFlag, FallBackHandler fallBackHandler) throws DealInviteMsException {
        // Same null-skipping rule as modifyAmount: a null selfConfirmFlag, for example, leaves a
        // map holding only auctionId and status.
        Map<String, String> params = new HashMap<>();
        if (!Objects.isNull(auctionId)) {
            params.put("auctionId", auctionId.toString());
        }
        if (!Objects.isNull(status)) {
            params.put("status", status.toString());
        }
        if (!Objects.isNull(selfConfirmFlag)) {
            params.put("selfConfirmFlag", selfConfirmFlag.toString());
        }
        return post(API_HOST + CONTROLLER_REQUEST_MAPPING + "change/status", params
                , new JsonUtil.AbstractJsonReference<WebResult<Integer>>() {
        });
    }
}
