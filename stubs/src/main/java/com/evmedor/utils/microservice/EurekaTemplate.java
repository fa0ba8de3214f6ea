// Stand-in for the company's utility library (com.evmedor.utils), which no registry serves.
package com.evmedor.utils.microservice;

import com.evmedor.utils.net.HttpClient4Util;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import org.apache.http.HttpEntity;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.message.BasicNameValuePair;

/**
 * Calls a service by its logical URL, http://SERVICE-NAME/path?query, sent to the base address
 * that the setting maps SERVICE-NAME to (for example EVMEDOR-MS-DEALINVITE to
 * http://127.0.0.1:8089).
 */
public class EurekaTemplate {
    private static final String SCHEME = "http://";
    private final Map<String, String> serviceAddresses;
    private final CloseableHttpClient httpClient = HttpClients.createDefault();

    public EurekaTemplate(Map<String, String> serviceAddresses) {
        this.serviceAddresses = new HashMap<>(serviceAddresses);
    }

    /** Turns a logical URL into the real one; an unknown service name is an error. */
    private String resolve(String url) {
        if (url == null || !url.startsWith(SCHEME)) {
            throw new IllegalArgumentException("not a service URL: " + url);
        }
        int end = SCHEME.length();
        while (end < url.length() && url.charAt(end) != '/' && url.charAt(end) != '?') {
            end++;
        }
        String base = serviceAddresses.get(url.substring(SCHEME.length(), end));
        if (base == null) {
            throw new IllegalArgumentException("unknown service: " + url.substring(SCHEME.length(), end));
        }
        return (base.endsWith("/") ? base.substring(0, base.length() - 1) : base) + url.substring(end);
    }

    public String get(String url) throws IOException {
        return HttpClient4Util.send(httpClient, new HttpGet(resolve(url)));
    }

    /** Sends the map as application/x-www-form-urlencoded fields. */
    public String post(String url, Map<String, String> form) throws IOException {
        List<NameValuePair> fields = new ArrayList<>();
        form.forEach((name, value) -> fields.add(new BasicNameValuePair(name, value)));
        return post(url, new UrlEncodedFormEntity(fields, StandardCharsets.UTF_8));
    }

    /** Sends the string as the form body, as it is. */
    public String post(String url, String body) throws IOException {
        return post(url, new StringEntity(body,
                ContentType.create("application/x-www-form-urlencoded", StandardCharsets.UTF_8)));
    }

    /** Hands the real URL to the callback and returns what it returns. */
    public <T> T execute(String url, Function<String, T> callback) {
        return callback.apply(resolve(url));
    }

    private String post(String url, HttpEntity entity) throws IOException {
        HttpPost post = new HttpPost(resolve(url));
        post.setEntity(entity);
        return HttpClient4Util.send(httpClient, post);
    }
}
