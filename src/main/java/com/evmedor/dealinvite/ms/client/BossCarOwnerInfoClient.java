/*
 * Calls the deal-invite service's car-owner-info endpoints to look up an owner, save owner or bank
 * details, and add or delete reception pictures. The lookup and picture calls send form fields
 * built with checkNullData, so a null argument still goes out as an empty string instead of being
 * omitted. The two save calls serialize the whole DTO to JSON and go through postJson, which logs
 * a failure before raising it as DealInviteMsException.
 */
package com.evmedor.dealinvite.ms.client;

import com.evmedor.dealinvite.ms.core.dto.m.BossContractCarOwnerDTO;
import com.evmedor.dealinvite.ms.core.exception.DealInviteMsException;
import com.evmedor.utils.lang.FluentMap;
import com.evmedor.utils.microservice.EurekaTemplate;
import com.evmedor.utils.net.WebResult;
import com.evmedor.utils.sentinel.client.support.FallBackHandler;
import com.evmedor.utils.sentinel.client.support.SentinelResource4Client;
import com.evmedor.utils.serialize.JsonUtil;

import java.util.Map;

public class BossCarOwnerInfoClient extends BaseDealInviteHttpClient {

    public BossCarOwnerInfoClient(EurekaTemplate eurekaTemplate) {
        super(eurekaTemplate);
    }

    /**
     * 查询
     *
     * @param auctionId
     * @param successAuctionId
     * @param key
     * @return
     * @throws DealInviteMsException
     */
    @SentinelResource4Client("ms_dinvite.selectOwnerInfoBySuccessAuctionId")
    public BossContractCarOwnerDTO selectOwnerInfoBySuccessAuctionId(Long auctionId, Integer successAuctionId, String key, FallBackHandler fallBackHandler) throws DealInviteMsException {
        // Example: auctionId 123, successAuctionId null and key "k" give the form {auctionId=123,
        // successAuctionId=, key=k}; all three keys are always sent.
        Map<String, String> param = FluentMap.<String, String>create("auctionId", checkNullData(auctionId))
                .put("successAuctionId", checkNullData(successAuctionId))
                .put("key", checkNullData(key))
                .data();
        return post(API_HOST + "/carOwner/info/selectOwnerInfoBySuccessAuctionId", param, new JsonUtil.AbstractJsonReference<WebResult<BossContractCarOwnerDTO>>() {
        });
    }

    /**
     * 保存车主信息修改
     *
     * @param dto
     * @return
     * @throws DealInviteMsException
     */
    @SentinelResource4Client("ms_dinvite.saveCarOwnerInfo")
    public Integer saveCarOwnerInfo(BossContractCarOwnerDTO dto, FallBackHandler fallBackHandler) throws DealInviteMsException {
        // The DTO travels as a JSON request body instead of form fields, so the service receives
        // every property that the JSON serialization writes.
        String paramJson = JsonUtil.toJson(dto);
        return postJson(API_HOST + "/carOwner/info/saveCarOwnerInfo", paramJson, new JsonUtil.AbstractJsonReference<WebResult<Integer>>() {
        });
    }

    /**
     * 修改车主银行卡信息
     *
     * @param dto
     * @return
     * @throws DealInviteMsException
     */
    @SentinelResource4Client("ms_dinvite.saveCarOwnerBankInfo")
    public Integer saveCarOwnerBankInfo(BossContractCarOwnerDTO dto, FallBackHandler fallBackHandler) throws DealInviteMsException {
        String paramJson = JsonUtil.toJson(dto);
        // Same endpoint prefix and JSON body handling as saveCarOwnerInfo; only the path differs,
        // and the reply is read as WebResult<Integer>.
        return postJson(API_HOST + "/carOwner/info/saveCarOwnerBankInfo", paramJson, new JsonUtil.AbstractJsonReference<WebResult<Integer>>() {
        });
    }

    /**
     * 插入图片收档
     *
     * @param flowType
     * @param relateId
     * @param picPaths
     * @param limit
     * @return
     * @throws DealInviteMsException
     */
    @SentinelResource4Client("ms_dinvite.insertPicsReception")
    public Integer insertPicsReception(Integer flowType, Integer relateId, String picPaths, Integer limit, FallBackHandler fallBackHandler) throws DealInviteMsException {
        // picPaths is forwarded as a single string and is not split here; a null limit is sent as
        // an empty string like the other fields.
        Map<String, String> param = FluentMap.<String, String>create("flowType", checkNullData(flowType))
                .put("relateId", checkNullData(relateId))
                .put("picPaths", checkNullData(picPaths))
                .put("limit", checkNullData(limit))
                .data();
        return post(API_HOST + "/carOwner/info/insertPicsReception", param, new JsonUtil.AbstractJsonReference<WebResult<Integer>>() {
        });
    }

    /**
     * 删除图片
     *
     * @param pictureId
     * @param path
     * @return
     * @throws DealInviteMsException
     */
    @SentinelResource4Client("ms_dinvite.deleteImgReception")
    public Integer deleteImgReception(Integer pictureId, String path, FallBackHandler fallBackHandler) throws DealInviteMsException {
        // Both keys are sent even when their arguments are null, so the service receives
        // pictureId= and path= rather than missing parameters.
        Map<String, String> param = FluentMap.<String, String>create("pictureId", checkNullData(pictureId))
                .put("path", checkNullData(path))
                .data();
        return post(API_HOST + "/carOwner/info/deleteImgReception", param, new JsonUtil.AbstractJsonReference<WebResult<Integer>>() {
        });
    }

}
