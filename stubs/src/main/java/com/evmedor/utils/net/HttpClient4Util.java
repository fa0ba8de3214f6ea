// Stand-in for the company's utility library (com.evmedor.utils), which no registry serves.
package com.evmedor.utils.net;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.util.EntityUtils;

/** Posts a body of a given content type to a real URL, within a connect and a socket timeout. */
public class HttpClient4Util {
    private final CloseableHttpClient httpClient;

    private HttpClient4Util(int connectTimeoutMs, int socketTimeoutMs) {
        RequestConfig config = RequestConfig.custom()
                .setConnectTimeout(connectTimeoutMs)
                .setSocketTimeout(socketTimeoutMs)
                .build();
        this.httpClient = HttpClients.custom().setDefaultRequestConfig(config).build();
    }

    public static HttpClient4Util newInstance(int connectTimeoutMs, int socketTimeoutMs) {
        return new HttpClient4Util(connectTimeoutMs, socketTimeoutMs);
    }

    /** Returns the reply's body; a reply other than HTTP 2xx is an IOException. */
    public String post(String url, String body, ContentTypeEnum type) throws IOException {
        HttpPost post = new HttpPost(url);
        post.setEntity(new StringEntity(body, ContentType.create(type.getMimeType(), StandardCharsets.UTF_8)));
        return send(httpClient, post);
    }

    /** Sends the request and returns the reply's body; a reply other than HTTP 2xx is an IOException. */
    public static String send(CloseableHttpClient httpClient, HttpUriRequest request) throws IOException {
        try (CloseableHttpResponse response = httpClient.execute(request)) {
            int status = response.getStatusLine().getStatusCode();
            String reply = response.getEntity() == null ? ""
                    : EntityUtils.toString(response.getEntity(), StandardCharsets.UTF_8);
            if (status < 200 || status >= 300) {
                throw new IOException("HTTP " + status + " from " + request.getURI());
            }
            return reply;
        }
    }
}
