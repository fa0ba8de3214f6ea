/*
 * Runs a WireMock server on a free port and points the clients under test at it, so tests can stub
 * the service's replies and check exactly what the clients sent. addresses() maps the name
 * EVMEDOR-MS-DEALINVITE to the server's base URL, and both eureka() and route() resolve logical
 * URLs through that map. reply() stubs a path with a JSON envelope, and received() reads the
 * request journal and then clears it. assertForm() and assertJson() build on received(), so a test
 * stubs a reply, calls the client and then asserts, once per request.
 */
package com.evmedor.dealinvite.ms.client;

import static com.github.tomakehurst.wiremock.client.WireMock.any;
import static com.github.tomakehurst.wiremock.client.WireMock.anyRequestedFor;
import static com.github.tomakehurst.wiremock.client.WireMock.anyUrl;
import static com.github.tomakehurst.wiremock.client.WireMock.equalToJson;
import static com.github.tomakehurst.wiremock.client.WireMock.okJson;
import static com.github.tomakehurst.wiremock.client.WireMock.urlPathEqualTo;
import static com.github.tomakehurst.wiremock.core.WireMockConfiguration.options;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evmedor.rpc.route.RouteTemplate;
import com.evmedor.utils.microservice.EurekaTemplate;
import com.evmedor.utils.sentinel.client.support.FallBackHandler;
import com.github.tomakehurst.wiremock.junit.WireMockRule;
import com.github.tomakehurst.wiremock.verification.LoggedRequest;

import java.net.URLDecoder;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Rule;

/** A WireMock server on a free port stands in for the deal-invite service. */
public abstract class ServiceStub {
    /**
     * Shared by all tests; FallBackHandler has no members, so an empty body is enough.
     */
    static final FallBackHandler FB = new FallBackHandler() {
    };

    /**
     * As a JUnit rule, the server starts before each test and stops after it, so stubs and the
     * journal never carry over between tests; the port is only known at run time through
     * baseUrl().
     */
    @Rule
    public WireMockRule service = new WireMockRule(options().dynamicPort());

    Map<String, String> addresses() {
        return Collections.singletonMap("EVMEDOR-MS-DEALINVITE", service.baseUrl());
    }

    EurekaTemplate eureka() {
        return new EurekaTemplate(addresses());
    }

    RouteTemplate route() {
        return new RouteTemplate(addresses());
    }

    /** Replies with a success envelope; single quotes in the JSON stand for double quotes. */
    void reply(String path, String resultJson) {
        reply(path, 0, "ok", resultJson);
    }

    void reply(String path, int code, String message, String resultJson) {
        // any() matches every HTTP method and urlPathEqualTo ignores the query, so GET and POST
        // both hit the stub. The message is inserted as it is, so it must hold no double quote or
        // backslash; reply("/p", 4001, "no contract", "null") yields {"code":4001,"message":"no
        // contract","result":null}.
        service.stubFor(any(urlPathEqualTo(path)).willReturn(okJson(
                "{\"code\":" + code + ",\"message\":\"" + message + "\",\"result\":" + resultJson.replace('\'', '"') + "}")));
    }

    /** The one request received since the last check; the journal is then cleared. */
    LoggedRequest received(String method, String url) {
        List<LoggedRequest> all = service.findAll(anyRequestedFor(anyUrl()));
        // Cleared before the asserts, so the next check starts empty even if this one fails; stubs
        // are kept.
        service.resetRequests();
        assertEquals(1, all.size());
        assertEquals(method, all.get(0).getMethod().getName());
        // getUrl includes the query string, so url must match it as sent.
        assertEquals(url, all.get(0).getUrl());
        return all.get(0);
    }

    /** Asserts a form post to path with exactly these fields: name, value, name, value... */
    void assertForm(String path, String... fields) throws Exception {
        LoggedRequest request = received("POST", path);
        // startsWith allows a trailing parameter such as "; charset=UTF-8".
        assertTrue(request.getHeader("Content-Type").startsWith("application/x-www-form-urlencoded"));
        Map<String, String> expected = new HashMap<>();
        // Fields come in name/value pairs; an odd count throws ArrayIndexOutOfBoundsException, and
        // a repeated name keeps its last value.
        for (int i = 0; i < fields.length; i += 2) {
            expected.put(fields[i], fields[i + 1]);
        }
        Map<String, String> sent = new HashMap<>();
        for (String pair : request.getBodyAsString().split("&")) {
            // An empty body splits into one empty string, which is skipped, so assertForm(path)
            // with no fields expects no pairs at all.
            if (!pair.isEmpty()) {
                // Limit 2 keeps any '=' inside the value; a pair without '=' would make kv[1]
                // throw.
                String[] kv = pair.split("=", 2);
                sent.put(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(kv[1], "UTF-8"));
            }
        }
        assertEquals(expected, sent);
    }

    /** Asserts a JSON post to path whose body holds the given fields (single quotes allowed). */
    void assertJson(String path, String json) {
        LoggedRequest request = received("POST", path);
        assertTrue(request.getHeader("Content-Type").startsWith("application/json"));
        // ignoreExtraElements is true, so the body may carry fields beyond json; ignoreArrayOrder
        // is false, so arrays must match in order. On failure the body is shown as the message.
        assertTrue(request.getBodyAsString(), equalToJson(json.replace('\'', '"'), false, true)
                .match(request.getBodyAsString()).isExactMatch());
    }
}
