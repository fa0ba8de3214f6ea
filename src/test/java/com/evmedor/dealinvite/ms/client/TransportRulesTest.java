/*
 * Checks the failure rules that the clients share, each test calling real clients against the
 * WireMock server from ServiceStub. A reply whose envelope code is not 0, an unreachable port, a
 * service name missing from the address map, a body that is not JSON and an HTTP status outside
 * 2xx must all surface as DealInviteMsException. It also checks that null arguments and null bean
 * fields are left out of form bodies, and that selectBatch rejects an empty or null id list
 * without sending anything.
 */
package com.evmedor.dealinvite.ms.client;

import static com.github.tomakehurst.wiremock.client.WireMock.any;
import static com.github.tomakehurst.wiremock.client.WireMock.anyRequestedFor;
import static com.github.tomakehurst.wiremock.client.WireMock.anyUrl;
import static com.github.tomakehurst.wiremock.client.WireMock.ok;
import static com.github.tomakehurst.wiremock.client.WireMock.serverError;
import static com.github.tomakehurst.wiremock.client.WireMock.urlPathEqualTo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.evmedor.dealinvite.ms.core.dto.UpdateRehandlePricingStatusDTO;
import com.evmedor.dealinvite.ms.core.dto.moneysplit.MoneySplitRequestDTO;
import com.evmedor.dealinvite.ms.core.dto.sysmsg.SysMsgTimeoutDto;
import com.evmedor.dealinvite.ms.core.exception.DealInviteMsException;
import com.evmedor.utils.microservice.EurekaTemplate;

import java.net.ServerSocket;
import java.util.Collections;

import org.junit.Test;

/** The rules of BaseDealInviteHttpClient that every client rests on. */
public class TransportRulesTest extends ServiceStub {

    @Test
    public void failedEnvelopeThrowsWithTheServiceMessageAndForJsonItsCode() {
        // Code 4001 is not 0, so the envelope is a failure even though HTTP status is 200.
        reply("/dealInvite/contract/checkDealerContractFinish", 4001, "no contract", "null");
        DealInviteMsException form = assertThrows(DealInviteMsException.class,
                () -> new BossContractClient(eureka()).checkDealerContractFinish(1001L, FB));
        assertEquals("no contract", form.getMessage());

        reply("/dealInvite/reprocessing/updateRehandlePricingStatus", 4002, "bad status", "null");
        DealInviteMsException json = assertThrows(DealInviteMsException.class, () -> new DealInviteHttpClient(eureka())
                .updateRehandlePricingStatus(new UpdateRehandlePricingStatusDTO(), FB));
        // Only the JSON client is checked for the code; for the form client above only the message
        // is asserted.
        assertEquals(4002, json.getCode());
        assertEquals("bad status", json.getMessage());
    }

    @Test
    public void unansweredOrUnknownServiceThrows() throws Exception {
        int closedPort;
        // Port 0 binds a free port, and try-with-resources closes it again, so a connection to it
        // should be refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        EurekaTemplate silent = new EurekaTemplate(
                Collections.singletonMap("EVMEDOR-MS-DEALINVITE", "http://127.0.0.1:" + closedPort));
        // With no EVMEDOR-MS-DEALINVITE entry, EurekaTemplate.resolve throws
        // IllegalArgumentException("unknown service"); the test expects the client to turn it into
        // DealInviteMsException.
        EurekaTemplate unknown = new EurekaTemplate(Collections.singletonMap("EVMEDOR-MS-OTHER", service.baseUrl()));
        for (EurekaTemplate template : new EurekaTemplate[] {silent, unknown}) {
            assertThrows(DealInviteMsException.class, () -> new DealInviteHttpStuffClient(template).submit(1001L, FB));
            assertThrows(DealInviteMsException.class,
                    () -> new SysMsgHttpClient(template).sendDelayRemind(new SysMsgTimeoutDto(), FB));
        }
    }

    @Test
    public void bodyThatIsNotJsonOrReplyThatIsNotSuccessThrows() {
        // Status 200 passes the 2xx check in HttpClient4Util.send, so the expected failure must
        // come from reading the HTML body.
        service.stubFor(any(urlPathEqualTo("/dealInvite/stuff/submit")).willReturn(ok("<html>down</html>")));
        assertThrows(DealInviteMsException.class, () -> new DealInviteHttpStuffClient(eureka()).submit(1001L, FB));

        // The body would read as a success envelope, but send throws IOException for status 500
        // before returning it, so the failure comes from the status alone.
        service.stubFor(any(urlPathEqualTo("/sysMsg/sendDelayRemind"))
                .willReturn(serverError().withBody("{\"code\":0,\"result\":\"sent\"}")));
        assertThrows(DealInviteMsException.class,
                () -> new SysMsgHttpClient(eureka()).sendDelayRemind(new SysMsgTimeoutDto(), FB));
    }

    @Test
    public void nullValuesAreLeftOutOfFormsAndBeanForms() throws Exception {
        reply("/superb/pai/prepayRepai", "'ok'");
        // Two of three arguments are null; since assertForm compares the whole field map, sending
        // them as empty fields would fail.
        new SuperBSuccessAuctionClient(eureka()).prepayRepai(null, "Sun", null, FB);
        assertForm("/superb/pai/prepayRepai", "bdName", "Sun");

        reply("/money/split/confirm/list", "{'items':[]}");
        new B2BMoneySpliteClient(eureka()).confirmList(new MoneySplitRequestDTO(), FB);
        // No field names means the body must hold no pairs at all.
        assertForm("/money/split/confirm/list");
    }

    @Test
    public void selectBatchOfNoIdsThrowsBeforeAnyRequest() {
        DealInviteActivityHttpClient client = new DealInviteActivityHttpClient(route());
        assertThrows(DealInviteMsException.class, () -> client.selectBatch(Collections.emptyList(), FB));
        assertThrows(DealInviteMsException.class, () -> client.selectBatch(null, FB));
        // No call to received() cleared the journal in this test, so zero requests proves both
        // checks fail before any HTTP call.
        assertEquals(0, service.findAll(anyRequestedFor(anyUrl())).size());
    }
}
