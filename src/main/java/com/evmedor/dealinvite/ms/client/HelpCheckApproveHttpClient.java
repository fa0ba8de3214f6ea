/*
 * Calls the deal-invite service's help-check approval endpoints, one method per endpoint under a
 * shared path prefix. Each method turns its arguments into a request body. It passes that body,
 * with a JSON type reference for the WebResult envelope, to a helper inherited from
 * BaseDealInviteHttpClient. list and page send a DTO to postWrapper with a path that has no host.
 * The other methods build a string map and call post or postAllResult with API_HOST in front.
 * Every endpoint method carries its own SentinelResource4Client resource name.
 */
package com.evmedor.dealinvite.ms.client;

import com.evmedor.dealinvite.ms.core.dto.HelpCheckApproveConditionDTO;
import com.evmedor.dealinvite.ms.core.dto.HelpCheckApproveDirectorPassResultDTO;
import com.evmedor.dealinvite.ms.core.dto.HelpCheckApproveListDTO;
import com.evmedor.dealinvite.ms.core.dto.HelpCheckApproveManagerPassResultDTO;
import com.evmedor.dealinvite.ms.core.dto.HelpCheckApprovePartDetailDTO;
import com.evmedor.dealinvite.ms.core.dto.HelpCheckApproveRejectResultDTO;
import com.evmedor.dealinvite.ms.core.dto.HelpCheckApproveSearchDTO;
import com.evmedor.dealinvite.ms.core.dto.HelpCheckAutoApproveResultDTO;
import com.evmedor.dealinvite.ms.core.dto.HelpCheckJudgeDTO;
import com.evmedor.dealinvite.ms.core.exception.DealInviteMsException;
import com.evmedor.utils.microservice.EurekaTemplate;
import com.evmedor.utils.net.WebResult;
import com.evmedor.utils.sentinel.client.support.FallBackHandler;
import com.evmedor.utils.sentinel.client.support.SentinelResource4Client;
import com.evmedor.utils.serialize.JsonUtil;
import com.evmedor.utils.tool.PagelabVO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class HelpCheckApproveHttpClient extends BaseDealInviteHttpClient{

    /**
     * Prefix joined to each endpoint name; it ends in a slash, so "list" becomes
     * /dealInvite/helpcheck/approve/list. Only the map-based calls put API_HOST before it, because
     * list and page go through postWrapper, which receives the path alone.
     */
    private final String CONTROLLER_REQUEST_MAPPING = "/dealInvite/helpcheck/approve/";

    /**
     * Passes the EurekaTemplate up to BaseDealInviteHttpClient; this class keeps no reference of
     * its own.
     */
    public HelpCheckApproveHttpClient(EurekaTemplate eurekaTemplate) {
            super(eurekaTemplate);
    }

    /*
     * @Description 获取帮检审批列表
     * @param params  
     * @param fallBackHandler 
     * @return java.util.List<com.evmedor.dealinvite.ms.core.dto.HelpCheckApproveListDTO>
     */
    @SentinelResource4Client("ms_dinvite.helpCheckApproveList")
    public List<HelpCheckApproveListDTO> list(HelpCheckApproveSearchDTO params, FallBackHandler fallBackHandler) throws DealInviteMsException{
        // The anonymous AbstractJsonReference subclass keeps the full generic type
        // WebResult<List<HelpCheckApproveListDTO>>, so the reply can be parsed into typed list
        // elements. postWrapper returns the payload type, which matches the List this method
        // returns.
        return this.postWrapper(CONTROLLER_REQUEST_MAPPING + "list", params
                , new JsonUtil.AbstractJsonReference<WebResult<List<HelpCheckApproveListDTO>>>() {});
    }

    /*
     * @Description 获取帮检审批分页列表
     * @param params
     * @param fallBackHandler
     * @return com.evmedor.utils.tool.PagelabVO
     */
    @SentinelResource4Client("ms_dinvite.helpCheckApprovePage")
    public PagelabVO page(HelpCheckApproveConditionDTO params, FallBackHandler fallBackHandler) throws DealInviteMsException{
        // Same pattern as list, but the payload is parsed as a PagelabVO, so this reference does
        // not fix the element type of the page rows.
        return this.postWrapper(CONTROLLER_REQUEST_MAPPING + "page", params
                , new JsonUtil.AbstractJsonReference<WebResult<PagelabVO>>() {});
    }

    /*
     * @Description 获取帮检审批部分详情
     * @param id
     * @param approvedId
     * @param fallBackHandler
     * @return com.evmedor.dealinvite.ms.core.dto.HelpCheckApprovePartDetailDTO
     */
    @SentinelResource4Client("ms_dinvite.helpCheckApprovePartDetail")
    public HelpCheckApprovePartDetailDTO partDetail(Integer id, Integer approvedId, FallBackHandler fallBackHandler) throws DealInviteMsException{
        // Both ids go through String.valueOf, so a null id is sent as the text "null" rather than
        // being left out. judge, by contrast, skips null arguments.
        Map<String, String> params = new HashMap<>();
        params.put("id", String.valueOf(id));
        params.put("approvedId", String.valueOf(approvedId));
        // The full URL is built here by putting API_HOST before the prefix, because post is given
        // an absolute address rather than a bare path.
        return this.post(API_HOST + CONTROLLER_REQUEST_MAPPING + "part/detail", params
                , new JsonUtil.AbstractJsonReference<WebResult<HelpCheckApprovePartDetailDTO>>() {});
    }

    /*
     * @Description 判断定价
     * @param skeletonStar
     * @param equipmentStar
     * @param registerDate
     * @param distance
     * @param fuel
     * @param bidPrice
     * @return com.evmedor.dealinvite.ms.core.dto.HelpCheckJudgeDTO
     */
    @SentinelResource4Client("ms_dinvite.helpCheckApproveJudge")
    public HelpCheckJudgeDTO judge(Integer skeletonStar, Integer equipmentStar, Long registerDate, Integer distance
        , Integer fuel, Integer bidPrice, FallBackHandler fallBackHandler) throws DealInviteMsException{
        // Only non-null arguments become parameters. For example, passing only skeletonStar=3 and
        // bidPrice=50000 yields a map with exactly those two keys, "3" and "50000".
        Map<String, String> params = new HashMap<>();
        if(!Objects.isNull(skeletonStar)){
            params.put("skeletonStar", String.valueOf(skeletonStar));
        }
        if(!Objects.isNull(equipmentStar)){
            params.put("equipmentStar", String.valueOf(equipmentStar));
        }
        if(!Objects.isNull(registerDate)){
            // registerDate is a Long and is sent as its decimal digits, e.g. 1500000000000 becomes
            // "1500000000000".
            params.put("registerDate", String.valueOf(registerDate));
        }
        if(!Objects.isNull(distance)){
            params.put("distance", String.valueOf(distance));
        }
        if(!Objects.isNull(fuel)){
            params.put("fuel", String.valueOf(fuel));
        }
        if(!Objects.isNull(bidPrice)){
            params.put("bidPrice", String.valueOf(bidPrice));
        }
        return this.post(API_HOST + CONTROLLER_REQUEST_MAPPING + "judge", params
                , new JsonUtil.AbstractJsonReference<WebResult<HelpCheckJudgeDTO>>() {});
    }

    /*
     * @Description 经理审批通过
     * @param id
     * @param adminId
     * @param adminName
     * @param fallBackHandler
     * @return com.evmedor.dealinvite.ms.core.dto.HelpCheckApproveManagerPassResultDTO
     */
    @SentinelResource4Client("ms_dinvite.helpCheckApproveManagerPass")
    public HelpCheckApproveManagerPassResultDTO managerPass(Integer id, Integer adminId, String adminName, FallBackHandler fallBackHandler) throws DealInviteMsException{
        // id and adminId are stringified with String.valueOf, while adminName is stored as given.
        // A null name therefore becomes a null map value, not the text "null".
        Map<String, String> params = new HashMap<>();
        params.put("id", String.valueOf(id));
        params.put("adminId", String.valueOf(adminId));
        params.put("adminName", adminName);

        // The payload is parsed as HelpCheckApproveManagerPassResultDTO. directorPass builds the
        // same three keys but targets director/pass and a different result type.
        return this.post(API_HOST + CONTROLLER_REQUEST_MAPPING + "manager/pass", params
                , new JsonUtil.AbstractJsonReference<WebResult<HelpCheckApproveManagerPassResultDTO>>() {});
    }

    /*
     * @Description 总监审批通过
     * @param id
     * @param adminId
     * @param adminName
     * @param fallBackHandler
     * @return com.evmedor.dealinvite.ms.core.dto.HelpCheckApproveDirectorPassResultDTO
     */
    @SentinelResource4Client("ms_dinvite.helpCheckApproveDirectorPass")
    public HelpCheckApproveDirectorPassResultDTO directorPass(Integer id, Integer adminId, String adminName, FallBackHandler fallBackHandler) throws DealInviteMsException{
        Map<String, String> params = new HashMap<>();
        params.put("id", String.valueOf(id));
        params.put("adminId", String.valueOf(adminId));
        params.put("adminName", adminName);
        return this.post(API_HOST + CONTROLLER_REQUEST_MAPPING + "director/pass", params
                , new JsonUtil.AbstractJsonReference<WebResult<HelpCheckApproveDirectorPassResultDTO>>() {});
    }

    /*
     * @Description 经理审批驳回
     * @param id
     * @param reason
     * @param adminId
     * @param adminName
     * @param fallBackHandler
     * @return com.evmedor.dealinvite.ms.core.dto.HelpCheckApproveRejectResultDTO
     */
    @SentinelResource4Client("ms_dinvite.helpCheckApproveManagerReject")
    public HelpCheckApproveRejectResultDTO managerReject(Integer id, String reason, Integer adminId, String adminName, FallBackHandler fallBackHandler) throws DealInviteMsException{
        // reason is added to the same id and admin fields used by the pass calls. manager/reject
        // and director/reject both parse their reply as HelpCheckApproveRejectResultDTO.
        Map<String, String> params = new HashMap<>();
        params.put("id", String.valueOf(id));
        params.put("adminId", String.valueOf(adminId));
        params.put("adminName", adminName);
        params.put("reason", reason);
        return this.post(API_HOST + CONTROLLER_REQUEST_MAPPING + "manager/reject", params
                , new JsonUtil.AbstractJsonReference<WebResult<HelpCheckApproveRejectResultDTO>>() {});
    }

    /*
     * @Description 总监审批驳回
     * @param id
     * @param reason
     * @param adminId
     * @param adminName
     * @param fallBackHandler
     * @return com.evmedor.dealinvite.ms.core.dto.HelpCheckApproveRejectResultDTO
     */
    @SentinelResource4Client("ms_dinvite.helpCheckApproveDirectorReject")
    public HelpCheckApproveRejectResultDTO directorReject(Integer id, String reason, Integer adminId, String adminName, FallBackHandler fallBackHandler) throws DealInviteMsException{
        // Mirrors managerReject and differs only in the director/reject path.
        Map<String, String> params = new HashMap<>();
        params.put("id", String.valueOf(id));
        params.put("adminId", String.valueOf(adminId));
        params.put("adminName", adminName);
        params.put("reason", reason);
        return this.post(API_HOST + CONTROLLER_REQUEST_MAPPING + "director/reject", params
                , new JsonUtil.AbstractJsonReference<WebResult<HelpCheckApproveRejectResultDTO>>() {});
    }

    /*
     * @Description 自动生成审批记录
     * @param successAuctionId
     * @param dealerId
     * @param applicantLink
     * @param dealerName
     * @param fallBackHandler
     * @return com.evmedor.dealinvite.ms.core.dto.HelpCheckAutoApproveResultDTO
     */
    @SentinelResource4Client("ms_dinvite.helpCheckApproveAutoApprove")
    public HelpCheckAutoApproveResultDTO autoApprove(Integer successAuctionId, Integer dealerId, Integer applicantLink, String dealerName, FallBackHandler fallBackHandler) throws DealInviteMsException{
        // The three integer ids are stringified, so a null becomes "null", while dealerName is put
        // in unchanged.
        Map<String, String> params = new HashMap<>();
        params.put("successAuctionId", String.valueOf(successAuctionId));
        params.put("dealerId", String.valueOf(dealerId));
        params.put("applicantLink", String.valueOf(applicantLink));
        params.put("dealerName", dealerName);
        return this.post(API_HOST + CONTROLLER_REQUEST_MAPPING + "auto/approve", params
                , new JsonUtil.AbstractJsonReference<WebResult<HelpCheckAutoApproveResultDTO>>() {});
    }

    /*
     * @Description 判断是否是帮检
     * @param auctionId
     * @param fallBackHandler
     * @return java.lang.Boolean
     */
    @SentinelResource4Client("ms_dinvite.helpCheckApproveIsHelpCheckAuction")
    public Boolean ifIs(Integer auctionId, FallBackHandler fallBackHandler) throws DealInviteMsException{
        // auctionId is omitted when null, so the request can go out with an empty map.
        Map<String, String> params = new HashMap<>();
        if(auctionId != null){
            params.put("auctionId", String.valueOf(auctionId));
        }
        return this.post(API_HOST + CONTROLLER_REQUEST_MAPPING + "ifIs", params
                , new JsonUtil.AbstractJsonReference<WebResult<Boolean>>() {});
    }

    /**
     * 新增帮检车商
     * @param helpId
     * @param dealerId
     * @param dealerName
     * @param phoneNum
     * @param fallBackHandler
     * @return
     * @throws DealInviteMsException
     */
    @SentinelResource4Client("ms_dinvite.insertHelpCheckDealer")
    public WebResult<Integer> insertHelpCheckDealer(Long helpId, Integer dealerId,
                                                 String dealerName, String phoneNum, FallBackHandler fallBackHandler) throws DealInviteMsException {
        // The explicit ternaries put null ids in as null values rather than the text "null" that
        // String.valueOf produces elsewhere in this class.
        Map<String,String> params = new HashMap<>();
        params.put("helpId", helpId==null ? null :helpId.toString());
        params.put("dealerId",dealerId==null?null:dealerId.toString());
        params.put("dealerName",dealerName);
        params.put("phoneNum",phoneNum);
        // postAllResult hands back the whole WebResult<Integer>, as the return type shows. The
        // caller gets the envelope, not just the unwrapped Integer that the post-based methods
        // return.
        return this.postAllResult(API_HOST + CONTROLLER_REQUEST_MAPPING + "insertHelpCheckDealer",params
                ,new JsonUtil.AbstractJsonReference<WebResult<Integer>>() {});
    }
}
