/*
 * Calls the deal-invite service's stuff endpoints. These cover a paged listing of submitted items,
 * page and detail lookups by id, auction id or successful-auction id, save-or-update of stuff and
 * submit records, a transfer-status change and a submit action. Request DTOs are serialized with
 * JsonUtil.toJson and sent with postJson, while scalar ids are turned into strings in a map and
 * sent with post. Each call passes an anonymous AbstractJsonReference typed as WebResult of the
 * expected payload, and the method returns that payload. All URLs share the host
 * EVMEDOR-MS-DEALINVITE and the path prefix /dealInvite/stuff.
 */
package com.evmedor.dealinvite.ms.client;

import com.evmedor.dealinvite.ms.core.dto.Pagination;
import com.evmedor.dealinvite.ms.core.dto.StuffDTO;
import com.evmedor.dealinvite.ms.core.dto.StuffPageDTO;
import com.evmedor.dealinvite.ms.core.dto.StuffSaveOrUpdateRequestDTO;
import com.evmedor.dealinvite.ms.core.dto.StuffSubmitItemDTO;
import com.evmedor.dealinvite.ms.core.dto.StuffSubmitItemRequestDTO;
import com.evmedor.dealinvite.ms.core.dto.StuffSubmitOutDTO;
import com.evmedor.dealinvite.ms.core.dto.StuffSubmitPageDTO;
import com.evmedor.dealinvite.ms.core.dto.StuffSubmitSaveOrUpdateRequestDTO;
import com.evmedor.dealinvite.ms.core.exception.DealInviteMsException;
import com.evmedor.utils.microservice.EurekaTemplate;
import com.evmedor.utils.net.WebResult;
import com.evmedor.utils.sentinel.client.support.FallBackHandler;
import com.evmedor.utils.sentinel.client.support.SentinelResource4Client;
import com.evmedor.utils.serialize.JsonUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Every annotation here uses a resource name under ms_dinvite.stuff, with one distinct name per
 * method, so these calls are kept apart from the plain ms_dinvite names used by the other clients.
 */
public class DealInviteHttpStuffClient extends BaseDealInviteHttpClient {

    public DealInviteHttpStuffClient( EurekaTemplate eurekaTemplate ) {
        super( eurekaTemplate );
    }

    @SentinelResource4Client( "ms_dinvite.stuff.stuffSubmitList" )
    public Pagination<StuffSubmitItemDTO> stuffSubmitList( StuffSubmitItemRequestDTO dto, FallBackHandler fallBackHandler )
            throws DealInviteMsException {
        // The paging criteria travel inside the request DTO. The result is typed
        // Pagination<StuffSubmitItemDTO>, a two-level generic that only the anonymous type
        // reference can carry through erasure to the deserializer.
        String paramJson = JsonUtil.toJson( dto );
        return postJson( "http://EVMEDOR-MS-DEALINVITE/dealInvite/stuff/stuffSubmitList", paramJson,
                new JsonUtil.AbstractJsonReference<WebResult<Pagination<StuffSubmitItemDTO>>>() {} );
    }

    @SentinelResource4Client( "ms_dinvite.stuff.stuffSubmitPageInfo" )
    public StuffSubmitPageDTO stuffSubmitPageInfo( Integer id, FallBackHandler fallBackHandler ) throws
            DealInviteMsException {
        Map<String, String> param = new HashMap<String, String>();
        // The key is the bare name id. Integer.toString gives the decimal form, so 42 becomes
        // "42", while a null id stays a null map value instead of throwing.
        param.put( "id", id == null ? null : id.toString() );
        return post( "http://EVMEDOR-MS-DEALINVITE/dealInvite/stuff/stuffSubmitPageInfo", param,
                new JsonUtil.AbstractJsonReference<WebResult<StuffSubmitPageDTO>>() {} );
    }

    @SentinelResource4Client( "ms_dinvite.stuff.findStuffSubmitOutInfo" )
    public StuffSubmitOutDTO findStuffSubmitOutInfo( Long auctionId, FallBackHandler fallBackHandler ) throws
            DealInviteMsException {
        Map<String, String> param = new HashMap<String, String>();
        // Unlike the two successful-auction lookups below, this one is keyed by a Long auctionId.
        // It decodes the same StuffSubmitOutDTO type that saveOrUpdateStuffSubmitInfo2 returns.
        param.put( "auctionId", auctionId == null ? null : auctionId.toString() );
        return post( "http://EVMEDOR-MS-DEALINVITE/dealInvite/stuff/findStuffSubmitOutInfo", param,
                new JsonUtil.AbstractJsonReference<WebResult<StuffSubmitOutDTO>>() {} );
    }

    @SentinelResource4Client( "ms_dinvite.stuff.findStuffPageInfo" )
    public StuffPageDTO findStuffPageInfo( Integer successAuctionId, FallBackHandler fallBackHandler ) throws
            DealInviteMsException {
        Map<String, String> param = new HashMap<String, String>();
        // findStuffPageInfo and findStuffInfo send the same successAuctionId parameter to
        // different paths and differ only in the payload type they decode.
        param.put( "successAuctionId", successAuctionId == null ? null : successAuctionId.toString() );
        return post( "http://EVMEDOR-MS-DEALINVITE/dealInvite/stuff/findStuffPageInfo", param,
                new JsonUtil.AbstractJsonReference<WebResult<StuffPageDTO>>() {} );
    }

    @SentinelResource4Client( "ms_dinvite.stuff.findStuffInfo" )
    public StuffDTO findStuffInfo( Integer successAuctionId, FallBackHandler fallBackHandler ) throws
            DealInviteMsException {
        Map<String, String> param = new HashMap<String, String>();
        param.put( "successAuctionId", successAuctionId == null ? null : successAuctionId.toString() );
        return post( "http://EVMEDOR-MS-DEALINVITE/dealInvite/stuff/findStuffInfo", param,
                new JsonUtil.AbstractJsonReference<WebResult<StuffDTO>>() {} );
    }

    @SentinelResource4Client( "ms_dinvite.stuff.saveOrUpdateStuffInfo" )
    public Integer saveOrUpdateStuffInfo( StuffSaveOrUpdateRequestDTO dto, FallBackHandler fallBackHandler ) throws
            DealInviteMsException {
        String paramJson = JsonUtil.toJson( dto );
        return postJson( "http://EVMEDOR-MS-DEALINVITE/dealInvite/stuff/saveOrUpdateStuffInfo", paramJson,
                new JsonUtil.AbstractJsonReference<WebResult<Integer>>() {} );
    }

    @SentinelResource4Client( "ms_dinvite.stuff.saveOrUpdateStuffSubmitInfo" )
    public Integer saveOrUpdateStuffSubmitInfo( StuffSubmitSaveOrUpdateRequestDTO dto, FallBackHandler fallBackHandler )
            throws DealInviteMsException {
        // The first save-or-update variant for submit records decodes only an Integer from the
        // envelope.
        String paramJson = JsonUtil.toJson( dto );
        return postJson( "http://EVMEDOR-MS-DEALINVITE/dealInvite/stuff/saveOrUpdateStuffSubmitInfo", paramJson,
                new JsonUtil.AbstractJsonReference<WebResult<Integer>>() {} );
    }

    @SentinelResource4Client( "ms_dinvite.stuff.saveOrUpdateStuffSubmitInfo2" )
    public StuffSubmitOutDTO saveOrUpdateStuffSubmitInfo2( StuffSubmitSaveOrUpdateRequestDTO dto,
            FallBackHandler fallBackHandler ) throws DealInviteMsException {
        // This takes the same request DTO type as saveOrUpdateStuffSubmitInfo but decodes a
        // StuffSubmitOutDTO, so the caller receives a structured object instead of a bare Integer.
        String paramJson = JsonUtil.toJson( dto );
        return postJson( "http://EVMEDOR-MS-DEALINVITE/dealInvite/stuff/saveOrUpdateStuffSubmitInfo2", paramJson,
                new JsonUtil.AbstractJsonReference<WebResult<StuffSubmitOutDTO>>() {} );
    }

    @SentinelResource4Client( "ms_dinvite.stuff.changeTransferStatus" )
    public Integer changeTransferStatus( Long auctionId, Integer transStatus, FallBackHandler fallBackHandler )
            throws DealInviteMsException {
        Map<String, String> param = new HashMap<String, String>();
        // The two values are converted independently, so a set auctionId with a null transStatus
        // still yields the auctionId string plus a null transStatus entry.
        param.put( "auctionId", auctionId == null ? null : auctionId.toString() );
        param.put( "transStatus", transStatus == null ? null : transStatus.toString() );
        return post( "http://EVMEDOR-MS-DEALINVITE/dealInvite/stuff/changeTransferStatus", param,
                new JsonUtil.AbstractJsonReference<WebResult<Integer>>() {} );
    }

    @SentinelResource4Client( "ms_dinvite.stuff.submit" )
    public Integer submit( Long auctionId, FallBackHandler fallBackHandler ) throws DealInviteMsException {
        Map<String, String> param = new HashMap<String, String>();
        // Only the auction id is sent, with the same null-safe conversion, and an Integer is
        // decoded from the response.
        param.put( "auctionId", auctionId == null ? null : auctionId.toString() );
        return post( "http://EVMEDOR-MS-DEALINVITE/dealInvite/stuff/submit", param,
                new JsonUtil.AbstractJsonReference<WebResult<Integer>>() {} );
    }

}
