/*
 * Runs each HTTP client against helpers inherited from ServiceStub. A test first gives a path its
 * reply with reply, then makes the client call. It then checks what the service received with
 * assertForm, assertJson or received, and checks the returned object field by field. The order
 * matters: the checks read the request that the call made, so they must come after it. Most
 * clients are built from eureka(). CheckHttpClient and DealInviteActivityHttpClient are built from
 * route().
 */
package com.evmedor.dealinvite.ms.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evmedor.dealinvite.ms.core.dto.ActivityAmountDTO;
import com.evmedor.dealinvite.ms.core.dto.AuctionEventDTO;
import com.evmedor.dealinvite.ms.core.dto.BossContractAddDTO;
import com.evmedor.dealinvite.ms.core.dto.BossContractSignDTO;
import com.evmedor.dealinvite.ms.core.dto.BossDeptDTO;
import com.evmedor.dealinvite.ms.core.dto.BossReceptionForCheckDTO;
import com.evmedor.dealinvite.ms.core.dto.BossSuccessAuctionDTO;
import com.evmedor.dealinvite.ms.core.dto.DataLayerLabelDTO;
import com.evmedor.dealinvite.ms.core.dto.HelpCheckApproveConditionDTO;
import com.evmedor.dealinvite.ms.core.dto.HelpCheckApprovePartDetailDTO;
import com.evmedor.dealinvite.ms.core.dto.LookCarStoreDTO;
import com.evmedor.dealinvite.ms.core.dto.Pagination;
import com.evmedor.dealinvite.ms.core.dto.StuffSubmitItemDTO;
import com.evmedor.dealinvite.ms.core.dto.StuffSubmitItemRequestDTO;
import com.evmedor.dealinvite.ms.core.dto.TodayDealDealerDTO;
import com.evmedor.dealinvite.ms.core.dto.ZoneDTO;
import com.evmedor.dealinvite.ms.core.dto.activity.ActivityAuditDTO;
import com.evmedor.dealinvite.ms.core.dto.dealerviolate.DealerViolateRecordDTO;
import com.evmedor.dealinvite.ms.core.dto.inquiryrehandle.BossSuccessInquiryRehandleDTO;
import com.evmedor.dealinvite.ms.core.dto.inquiryrehandle.RehandleQueryDTO;
import com.evmedor.dealinvite.ms.core.dto.inquiryrehandle.RehandleResponseDTO;
import com.evmedor.dealinvite.ms.core.dto.m.BossContractCarOwnerDTO;
import com.evmedor.dealinvite.ms.core.dto.moneysplit.MoneySplitDTO;
import com.evmedor.dealinvite.ms.core.dto.moneysplit.MoneySplitRequestDTO;
import com.evmedor.dealinvite.ms.core.dto.outapi.ActivityPayRequestDTO;
import com.evmedor.dealinvite.ms.core.dto.outapi.BossContractDTO;
import com.evmedor.dealinvite.ms.core.dto.outapi.BossReceptionPictureDTO;
import com.evmedor.dealinvite.ms.core.dto.superb.SuperBOwnerViolateRequestDTO;
import com.evmedor.dealinvite.ms.core.dto.sysmsg.SysMsgTimeoutDto;
import com.evmedor.utils.net.WebResult;
import com.evmedor.utils.tool.PagelabVO;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/** One test a client: the request the service receives and the object the call returns. */
public class ClientJobsTest extends ServiceStub {

    /**
     * list sends the request as form fields. It reads the page's items and total into a PagelabVO:
     * here one item with amount 300 and a total of 1. modifyAmount is called with a null third
     * argument and a blank fifth one. The expected form lists only id 5, amount 300 and userId 7.
     */
    @Test
    public void moneySplitListsAndChangesAmount() throws Exception {
        B2BMoneySpliteClient client = new B2BMoneySpliteClient(eureka());
        reply("/money/split/list", "{'items':[{'id':5,'auctionId':1001,'amount':300}],'totalCount':1,'currentPage':2}");
        MoneySplitRequestDTO request = new MoneySplitRequestDTO();
        request.setAuctionId(1001);
        request.setCurrentPage(2);
        PagelabVO<MoneySplitDTO> page = client.list(request, FB);
        assertForm("/money/split/list", "auctionId", "1001", "currentPage", "2");
        assertEquals(Integer.valueOf(300), page.getItems().get(0).getAmount());
        assertEquals(Integer.valueOf(1), page.getTotalCount());

        reply("/money/split/modify/amount", "1");
        assertEquals(Integer.valueOf(1), client.modifyAmount(5, 300, null, 7, " ", FB));
        assertForm("/money/split/modify/amount", "id", "5", "amount", "300", "userId", "7");
    }

    /**
     * A null successAuctionId is expected as an empty form value, next to the key k1. The saved
     * owner then goes out as a JSON body, so the successAuctionId 88 set after the lookup reaches
     * the service.
     */
    @Test
    public void carOwnerInfoLookupAndSave() throws Exception {
        BossCarOwnerInfoClient client = new BossCarOwnerInfoClient(eureka());
        reply("/carOwner/info/selectOwnerInfoBySuccessAuctionId", "{'auctionId':1001,'ownerName':'Wang','mobile':'13800000000'}");
        BossContractCarOwnerDTO owner = client.selectOwnerInfoBySuccessAuctionId(1001L, null, "k1", FB);
        assertForm("/carOwner/info/selectOwnerInfoBySuccessAuctionId", "auctionId", "1001", "successAuctionId", "", "key", "k1");
        assertEquals("Wang", owner.getOwnerName());
        assertEquals("13800000000", owner.getMobile());

        reply("/carOwner/info/saveCarOwnerInfo", "1");
        owner.setSuccessAuctionId(88);
        assertEquals(Integer.valueOf(1), client.saveCarOwnerInfo(owner, FB));
        assertJson("/carOwner/info/saveCarOwnerInfo", "{'auctionId':1001,'successAuctionId':88,'ownerName':'Wang'}");
    }

    /**
     * saveLookCarInfo sends the DTO as JSON, with storeId 12 and actualPrice 98000. saveAuditClose
     * sends its four arguments as form fields. Its null utmSource is expected as an empty value,
     * and the service's 2 is returned unchanged.
     */
    @Test
    public void carOwnerPricingSavesLookCarInfoAndClosesAudit() throws Exception {
        BossCarOwnerPricingClient client = new BossCarOwnerPricingClient(eureka());
        reply("/carOwner/pricing/saveLookCarInfo", "1");
        LookCarStoreDTO dto = new LookCarStoreDTO();
        dto.setAuctionId(1001L);
        dto.setStoreId(12);
        dto.setActualPrice(98000);
        assertEquals(Integer.valueOf(1), client.saveLookCarInfo(dto, FB));
        assertJson("/carOwner/pricing/saveLookCarInfo", "{'auctionId':1001,'storeId':12,'actualPrice':98000}");

        reply("/carOwner/pricing/saveAuditClose", "2");
        assertEquals(Integer.valueOf(2), client.saveAuditClose(1001L, 88, null, 3, FB));
        assertForm("/carOwner/pricing/saveAuditClose", "auctionId", "1001", "successAuctionId", "88", "utmSource", "", "confirmType", "3");
    }

    /**
     * A quoted reply of reset comes back as the plain string reset. The null user name is expected
     * as an empty form field.
     */
    @Test
    public void contractResetSendsUserFields() throws Exception {
        reply("/dealInvite/contract/deleteContractForReset", "'reset'");
        assertEquals("reset", new BossContractClient(eureka()).deleteContractForReset(1001L, 7, null, FB));
        assertForm("/dealInvite/contract/deleteContractForReset", "auctionId", "1001", "userId", "7", "userName", "");
    }

    /**
     * The reply's JSON array maps to a list in the same order, so the second shop is West.
     */
    @Test
    public void shopsOfACity() throws Exception {
        reply("/dept/selectShopListByCityId", "[{'deptId':3,'deptName':'East'},{'deptId':4,'deptName':'West'}]");
        List<BossDeptDTO> shops = new BossDeptClient(eureka()).selectShopListByCityId(31, FB);
        assertForm("/dept/selectShopListByCityId", "cityId", "31");
        assertEquals(2, shops.size());
        assertEquals("West", shops.get(1).getDeptName());
    }

    /**
     * isLocalLicenseNumberNew gets a null second argument, and the expected form holds only cityId
     * 31. The body true maps to a Boolean, and getReceptionByAuctionId reads 55 as an Integer.
     */
    @Test
    public void receptionLookups() throws Exception {
        BossReceptionApiClient client = new BossReceptionApiClient(eureka());
        reply("/api/reception/local/licence", "true");
        assertTrue(client.isLocalLicenseNumberNew(31, null, FB));
        assertForm("/api/reception/local/licence", "cityId", "31");

        reply("/api/reception/by/auction/id", "55");
        assertEquals(Integer.valueOf(55), client.getReceptionByAuctionId(1001, FB));
        assertForm("/api/reception/by/auction/id", "auctionId", "1001");
    }

    /**
     * A null followType is expected as an empty form value. Picture 9 comes back with its path
     * /a.jpg.
     */
    @Test
    public void receptionPicturesOfAnAuction() throws Exception {
        reply("/api/reception/picture/list", "[{'pictureId':9,'auctionId':1001,'path':'/a.jpg'}]");
        List<BossReceptionPictureDTO> pictures = new BossReceptionPictureApiClient(eureka())
                .selectReceptionPictureListByAuctionId(1001L, null, FB);
        assertForm("/api/reception/picture/list", "auctionId", "1001", "followType", "");
        assertEquals(Integer.valueOf(9), pictures.get(0).getPictureId());
        assertEquals("/a.jpg", pictures.get(0).getPath());
    }

    /**
     * selectManagerRepAuctionList sends the query as JSON and reads auctionId 1001 as a Long. The
     * rehandle lookup returns the whole WebResult rather than only its result. So a reply given
     * only a body yields the message ok next to rehandleStatus 2.
     */
    @Test
    public void reprocessingListAndRehandleEnvelope() throws Exception {
        BossReprocessingHttpClient client = new BossReprocessingHttpClient(eureka());
        reply("/dealInvite/reprocessing/selectManagerRepAuctionList", "{'items':[{'id':4,'auctionId':1001}],'totalCount':1}");
        RehandleQueryDTO query = new RehandleQueryDTO();
        query.setAdminId(7);
        query.setCurrentPage(1);
        RehandleResponseDTO list = client.selectManagerRepAuctionList(query, FB);
        assertJson("/dealInvite/reprocessing/selectManagerRepAuctionList", "{'adminId':7,'currentPage':1}");
        assertEquals(Long.valueOf(1001), list.getItems().get(0).getAuctionId());
        assertEquals(Integer.valueOf(1), list.getTotalCount());

        reply("/dealInvite/reprocessing/getInquiryRehandle", "{'id':4,'rehandleStatus':2}");
        WebResult<BossSuccessInquiryRehandleDTO> envelope = client.selectReProcessInquiryRehandleByAuctionId(1001L, null, FB);
        assertForm("/dealInvite/reprocessing/getInquiryRehandle", "auctionId", "1001", "successAuctionId", "");
        assertEquals(Integer.valueOf(2), envelope.getResult().getRehandleStatus());
        assertEquals("ok", envelope.getMessage());
    }

    /**
     * The reply [3,4] comes back as the Longs 3 and 4. A null memberId is expected as the text
     * null, unlike the empty values that most other calls here send for null.
     */
    @Test
    public void successAuctionLookups() throws Exception {
        BossSuccessAuctionClient client = new BossSuccessAuctionClient(eureka());
        reply("/dealInvite/successAuction/selectCarSuccessAuctionInfo", "{'id':88,'auctionId':1001,'dealPrice':90000}");
        BossSuccessAuctionDTO auction = client.selectCarSuccessAuctionInfo(1001L, 88, FB);
        assertForm("/dealInvite/successAuction/selectCarSuccessAuctionInfo", "auctionId", "1001", "successAuctionId", "88");
        assertEquals(Integer.valueOf(90000), auction.getDealPrice());

        reply("/group/selectManagerId", "[3,4]");
        assertEquals(Arrays.asList(3L, 4L), client.selectManagerId(null, FB));
        assertForm("/group/selectManagerId", "memberId", "null");
    }

    /**
     * The reply carries code 3 and message busy, yet selectAllCreatedAuctions does not throw. The
     * envelope comes back with that code and message, and with its result [1,2] as Longs. The null
     * auctionId is expected as an empty form value.
     */
    @Test
    public void createdAuctionCheckHandsBackAFailedEnvelopeAsIs() throws Exception {
        reply("/dealInvite/helpcheck/approve/allCreatedAuctionTimes", 3, "busy", "[1,2]");
        WebResult<List<Long>> envelope = new CheckHttpClient(route()).selectAllCreatedAuctions(null, FB);
        assertForm("/dealInvite/helpcheck/approve/allCreatedAuctionTimes", "auctionId", "");
        assertEquals(3, envelope.getCode());
        assertEquals("busy", envelope.getMessage());
        assertEquals(Arrays.asList(1L, 2L), envelope.getResult());
    }

    /**
     * CommonClient uses GET with query parameters. zone(null) is expected to ask for zoneId=-1, so
     * a null zone id becomes -1 in the query string. selectDiffCount(9) asks for dealerId=9 and
     * reads diffCount 4.
     */
    @Test
    public void commonLookupsByGet() throws Exception {
        CommonClient client = new CommonClient(eureka());
        reply("/dealInvite/common/zone", "{'zoneId':-1,'zoneName':'none'}");
        ZoneDTO zone = client.zone(null, FB);
        received("GET", "/dealInvite/common/zone?zoneId=-1");
        assertEquals("none", zone.getZoneName());

        reply("/dealInvite/common/diff/count", "{'dealerId':9,'diffCount':4}");
        assertEquals(Integer.valueOf(4), client.selectDiffCount(9, FB).getDiffCount());
        received("GET", "/dealInvite/common/diff/count?dealerId=9");
    }

    /**
     * selectAllContracts reads contractType 2 from the first contract. selectContractDealerDeposit
     * is called with a null businessId, which is expected as an empty form value, and it returns
     * depositAmount 5000.
     */
    @Test
    public void contractsOfABusinessAndDealerDeposit() throws Exception {
        ContractApiClient client = new ContractApiClient(eureka());
        reply("/api/contract/all/contracts", "[{'id':1,'businessId':2002,'contractType':2}]");
        List<BossContractDTO> contracts = client.selectAllContracts(2002L, FB);
        assertForm("/api/contract/all/contracts", "businessId", "2002");
        assertEquals(Integer.valueOf(2), contracts.get(0).getContractType());

        reply("/api/contract/dealer/deposit", "{'dealerId':9,'depositAmount':5000}");
        assertEquals(Integer.valueOf(5000), client.selectContractDealerDeposit(null, FB).getDepositAmount());
        assertForm("/api/contract/dealer/deposit", "businessId", "");
    }

    /**
     * Both data layer calls are GETs with no query string. The count 12 maps to an Integer, and
     * the label list keeps the reply's order.
     */
    @Test
    public void dataLayerByGet() throws Exception {
        DataLayerClient client = new DataLayerClient(eureka());
        reply("/auction/data/layer/count", "12");
        assertEquals(Integer.valueOf(12), client.dataLayerCount(FB));
        received("GET", "/auction/data/layer/count");

        reply("/auction/data/layer/sorted/label", "[{'labelId':2,'labelName':'new','sort':1}]");
        List<DataLayerLabelDTO> labels = client.sortedLabelList(FB);
        received("GET", "/auction/data/layer/sorted/label");
        assertEquals("new", labels.get(0).getLabelName());
    }

    /**
     * updateInvalidByAuctionId takes successAuctionId 88 first and auctionId 1001 second, and its
     * null modelType is expected empty. saveActivityPay sends its DTO as form fields rather than
     * JSON, so the Long activityId 40 travels as text.
     */
    @Test
    public void dealApiInvalidatesAndSavesActivityPay() throws Exception {
        DealApiClient client = new DealApiClient(eureka());
        reply("/api/deal/update/invalid", "1");
        assertEquals(Integer.valueOf(1), client.updateInvalidByAuctionId(88, 1001, null, FB));
        assertForm("/api/deal/update/invalid", "successAuctionId", "88", "auctionId", "1001", "modelType", "");

        reply("/api/deal/activity/pay", "6");
        ActivityPayRequestDTO pay = new ActivityPayRequestDTO();
        pay.setActivityId(40L);
        pay.setAuctionId(1001L);
        pay.setPayAmount(200);
        assertEquals(Integer.valueOf(6), client.saveActivityPay(pay, FB));
        assertForm("/api/deal/activity/pay", "activityId", "40", "auctionId", "1001", "payAmount", "200");
    }

    /**
     * selectBatch posts each id as its own id parameter, giving the body id=3&id=7& with a
     * trailing ampersand. The amounts come back in order, so the second is 200. saveManagerPass
     * sends its audit DTO as JSON.
     */
    @Test
    public void activitiesBatchAndAudit() throws Exception {
        DealInviteActivityHttpClient client = new DealInviteActivityHttpClient(route());
        reply("/dealInvite/activity/select/batch", "[{'auctionId':3,'amount':100},{'auctionId':7,'amount':200}]");
        List<ActivityAmountDTO> amounts = client.selectBatch(Arrays.asList(3, 7), FB);
        assertEquals("id=3&id=7&", received("POST", "/dealInvite/activity/select/batch").getBodyAsString());
        assertEquals(Integer.valueOf(200), amounts.get(1).getAmount());

        reply("/dealInvite/activity/saveManagerPass", "1");
        ActivityAuditDTO audit = new ActivityAuditDTO();
        audit.setId(40);
        audit.setAdminName("Li");
        assertEquals(Integer.valueOf(1), client.saveManagerPass(audit, FB));
        assertJson("/dealInvite/activity/saveManagerPass", "{'id':40,'adminName':'Li'}");
    }

    /**
     * The deposit save returns the service's DTO, not the one sent, so depositAmount 6000 comes
     * from the reply. cancelContractDealerDeposit sends its Long argument under the name
     * businessId.
     */
    @Test
    public void dealerDepositContractSaveAndCancel() throws Exception {
        DealInviteContractHttpClient client = new DealInviteContractHttpClient(eureka());
        reply("/dealInvite/contract/saveContractDealerDeposit", "{'businessId':2002,'depositAmount':6000}");
        BossContractAddDTO dto = new BossContractAddDTO();
        dto.setBusinessId(2002L);
        dto.setDealerId(9);
        assertEquals(Integer.valueOf(6000), client.saveContractDealerDeposit(dto, FB).getDepositAmount());
        assertJson("/dealInvite/contract/saveContractDealerDeposit", "{'businessId':2002,'dealerId':9}");

        reply("/dealInvite/contract/cancelContractDealerDeposit", "1");
        assertEquals(Integer.valueOf(1), client.cancelContractDealerDeposit(1001L, FB));
        assertForm("/dealInvite/contract/cancelContractDealerDeposit", "businessId", "1001");
    }

    /**
     * violatePage gets a blank second argument and a null fourth. The expected form holds dealerId
     * 9 and currentPage 2. The page's total of 11 and its item's violateAmount 500 come back.
     */
    @Test
    public void dealerViolationPage() throws Exception {
        reply("/dealInvite/violate/page", "{'items':[{'id':1,'violateAmount':500}],'totalCount':11,'currentPage':2}");
        PagelabVO<DealerViolateRecordDTO> page = new DealInviteDealerViolateHttpClient(eureka()).violatePage(9, " ", 2, null, FB);
        assertForm("/dealInvite/violate/page", "dealerId", "9", "currentPage", "2");
        assertEquals(Integer.valueOf(500), page.getItems().get(0).getViolateAmount());
        assertEquals(Integer.valueOf(11), page.getTotalCount());
    }

    /**
     * selectProgressByOperatorType sends operatorType 2 and leaves the null second argument out of
     * the expected form. cancelActivity sends the event as JSON, with eventType 4.
     */
    @Test
    public void progressLookupAndCancelActivity() throws Exception {
        DealInviteHttpClient client = new DealInviteHttpClient(eureka());
        reply("/dealInvite/activityProgress/selectProgressByOperatorType", "{'id':3,'activityId':40,'operateStatus':1}");
        assertEquals(Integer.valueOf(1), client.selectProgressByOperatorType(2, null, FB).getOperateStatus());
        assertForm("/dealInvite/activityProgress/selectProgressByOperatorType", "operatorType", "2");

        reply("/dealInvite/activity/cancelActivity", "1");
        AuctionEventDTO event = new AuctionEventDTO();
        event.setAuctionId(1001L);
        event.setEventType(4);
        assertEquals(Integer.valueOf(1), client.cancelActivity(event, FB));
        assertJson("/dealInvite/activity/cancelActivity", "{'auctionId':1001,'eventType':4}");
    }

    /**
     * stuffSubmitList returns a Pagination rather than a PagelabVO and sends its request as JSON.
     * changeTransferStatus sends its second argument under the name transStatus.
     */
    @Test
    public void stuffSubmitListAndTransferStatus() throws Exception {
        DealInviteHttpStuffClient client = new DealInviteHttpStuffClient(eureka());
        reply("/dealInvite/stuff/stuffSubmitList", "{'items':[{'id':2,'auctionId':1001,'submitStatus':1}],'totalCount':1}");
        StuffSubmitItemRequestDTO request = new StuffSubmitItemRequestDTO();
        request.setCityId(31);
        request.setPageSize(20);
        Pagination<StuffSubmitItemDTO> page = client.stuffSubmitList(request, FB);
        assertJson("/dealInvite/stuff/stuffSubmitList", "{'cityId':31,'pageSize':20}");
        assertEquals(Long.valueOf(1001), page.getItems().get(0).getAuctionId());

        reply("/dealInvite/stuff/changeTransferStatus", "1");
        assertEquals(Integer.valueOf(1), client.changeTransferStatus(1001L, 2, FB));
        assertForm("/dealInvite/stuff/changeTransferStatus", "auctionId", "1001", "transStatus", "2");
    }

    /**
     * getTicketToGive sends both arguments as form fields, with dealerFirstDeal 1, and returns
     * ticketCount 2.
     */
    @Test
    public void promotionTickets() throws Exception {
        reply("/dealInvite/promotion/getTicketToGive", "{'auctionId':1001,'ticketCount':2}");
        assertEquals(Integer.valueOf(2), new DealInvitePromotionHttpClient(eureka()).getTicketToGive(1001L, 1, FB).getTicketCount());
        assertForm("/dealInvite/promotion/getTicketToGive", "auctionId", "1001", "dealerFirstDeal", "1");
    }

    /**
     * findReceptContractSignInfo returns the sign list itself. findDealReceptionInfo returns the
     * WebResult envelope, whose result holds receptionId 6.
     */
    @Test
    public void receptionSignsAndCheckEnvelope() throws Exception {
        DealInviteReceptionHttpClient client = new DealInviteReceptionHttpClient(eureka());
        reply("/dealInvite/reception/findReceptContractSignInfo", "[{'signerName':'Wang','signStatus':1}]");
        List<BossContractSignDTO> signs = client.findReceptContractSignInfo(1001L, FB);
        assertForm("/dealInvite/reception/findReceptContractSignInfo", "auctionId", "1001");
        assertEquals("Wang", signs.get(0).getSignerName());

        reply("/dealInvite/reception/findDealReceptionInfo", "{'successAuctionId':88,'receptionId':6}");
        WebResult<BossReceptionForCheckDTO> envelope = client.findDealReceptionInfo(88, 2, FB);
        assertForm("/dealInvite/reception/findDealReceptionInfo", "successAuctionId", "88", "personType", "2");
        assertEquals(Integer.valueOf(6), envelope.getResult().getReceptionId());
    }

    /**
     * The today-deal calls return untyped maps. list sends its DTO as JSON and reads the number 3
     * back as an Integer. detail leaves its null third argument out of the expected form.
     */
    @Test
    public void todayDealDealersListAndDetail() throws Exception {
        DealInviteTodayDealDealerHttpClient client = new DealInviteTodayDealDealerHttpClient(eureka());
        reply("/dealInvite/today/list", "{'total':3}");
        TodayDealDealerDTO dto = new TodayDealDealerDTO();
        dto.setDealerId(9);
        dto.setDealTime("2026-12-01");
        assertEquals(3, client.list(dto, FB).get("total"));
        assertJson("/dealInvite/today/list", "{'dealerId':9,'dealTime':'2026-12-01'}");

        reply("/dealInvite/today/detail", "{'dealerName':'Zhao'}");
        Map<String, Object> detail = client.detail(1001L, 9, null, FB);
        assertForm("/dealInvite/today/detail", "auctionId", "1001", "dealerId", "9");
        assertEquals("Zhao", detail.get("dealerName"));
    }

    /**
     * page sends its condition as form fields and keeps pageSize 10 in the returned PagelabVO.
     * partDetail's null approvedId is expected as the text null, as with selectManagerId and
     * unlike the empty values elsewhere.
     */
    @Test
    public void helpCheckPageAndPartDetail() throws Exception {
        HelpCheckApproveHttpClient client = new HelpCheckApproveHttpClient(eureka());
        reply("/dealInvite/helpcheck/approve/page", "{'items':[{'id':5}],'totalCount':1,'pageSize':10}");
        HelpCheckApproveConditionDTO condition = new HelpCheckApproveConditionDTO();
        condition.setCityId(31);
        condition.setPageSize(10);
        PagelabVO<?> page = client.page(condition, FB);
        assertForm("/dealInvite/helpcheck/approve/page", "cityId", "31", "pageSize", "10");
        assertEquals(Integer.valueOf(10), page.getPageSize());

        reply("/dealInvite/helpcheck/approve/part/detail", "{'id':5,'approveStatus':2}");
        HelpCheckApprovePartDetailDTO detail = client.partDetail(5, null, FB);
        assertForm("/dealInvite/helpcheck/approve/part/detail", "id", "5", "approvedId", "null");
        assertEquals(Integer.valueOf(2), detail.getApproveStatus());
    }

    /**
     * ownerViolate sends its request DTO as form fields. dealRepai's null second argument is left
     * out of the expected form, which has auctionId 1001 and adminName Li. Both calls return the
     * reply's quoted string without its quotes.
     */
    @Test
    public void superBOwnerViolateAndRepai() throws Exception {
        SuperBSuccessAuctionClient client = new SuperBSuccessAuctionClient(eureka());
        reply("/superb/owner/violate/invite", "'invited'");
        SuperBOwnerViolateRequestDTO request = new SuperBOwnerViolateRequestDTO();
        request.setAuctionId(1001L);
        request.setBdName("Sun");
        assertEquals("invited", client.ownerViolate(request, FB));
        assertForm("/superb/owner/violate/invite", "auctionId", "1001", "bdName", "Sun");

        reply("/superb/pai/dealRepai", "'done'");
        assertEquals("done", client.dealRepai(1001L, null, "Li", FB));
        assertForm("/superb/pai/dealRepai", "auctionId", "1001", "adminName", "Li");
    }

    /**
     * sendDelayRemind sends the DTO as JSON, with delayMinutes 30, and returns the string sent.
     */
    @Test
    public void delayReminder() throws Exception {
        reply("/sysMsg/sendDelayRemind", "'sent'");
        SysMsgTimeoutDto dto = new SysMsgTimeoutDto();
        dto.setAuctionId(1001L);
        dto.setDelayMinutes(30);
        assertEquals("sent", new SysMsgHttpClient(eureka()).sendDelayRemind(dto, FB));
        assertJson("/sysMsg/sendDelayRemind", "{'auctionId':1001,'delayMinutes':30}");
    }
}
