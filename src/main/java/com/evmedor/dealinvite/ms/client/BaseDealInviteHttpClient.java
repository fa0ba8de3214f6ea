/*
 * Shared transport for the deal-invite clients. Subclasses build a URL from API_HOST plus a path
 * and pass a form map, bean or JSON string, and these helpers send it and unwrap the reply. Form
 * posts, string posts and get go through eurekaTemplate. postJson instead gives
 * eurekaTemplate.execute a callback that posts through httpClient4Util with a JSON content type.
 * Replies are parsed as a WebResult: success yields its result, and a failure, like any thrown
 * exception, becomes a DealInviteMsException, except in postAllResult, which returns the whole
 * body unchecked.
 */
package com.evmedor.dealinvite.ms.client;

import com.evmedor.dealinvite.ms.core.exception.DealInviteMsException;
import com.evmedor.utils.lang.Doitable;
import com.evmedor.utils.microservice.EurekaTemplate;
import com.evmedor.utils.net.ContentTypeEnum;
import com.evmedor.utils.net.HttpClient4Util;
import com.evmedor.utils.net.WebResult;
import com.evmedor.utils.sentinel.client.out.AbstractMsClient;
import com.evmedor.utils.serialize.JsonUtil;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class BaseDealInviteHttpClient extends AbstractMsClient {
    private static final Logger logger = LoggerFactory.getLogger(BaseDealInviteHttpClient.class);
    /**
     * Package-private so the subclasses in this package can prefix their endpoint paths with it.
     */
    final String API_HOST = "http://EVMEDOR-MS-DEALINVITE";
    private static final int TIMEOUT_CONNECTION = 3000;
    private static final int TIMEOUT_SOCKET = 20000;
    /**
     * Only postJson uses this client, so these connection and socket timeouts apply to the JSON
     * posts and not to the calls made through eurekaTemplate.
     */
    private HttpClient4Util httpClient4Util =
            HttpClient4Util.newInstance(TIMEOUT_CONNECTION, TIMEOUT_SOCKET);
    private EurekaTemplate eurekaTemplate;

    public BaseDealInviteHttpClient(EurekaTemplate eurekaTemplate) {
        this.eurekaTemplate = eurekaTemplate;
    }

    protected <T> T get(String msUrl, JsonUtil.AbstractJsonReference<WebResult<T>> type) throws DealInviteMsException {
        try {
            // Any exception here, including the DealInviteMsException that parseResult raises for
            // a failed WebResult, is caught below and wrapped in a new DealInviteMsException with
            // the caught message and the exception as cause.
            String jsonData = eurekaTemplate.get(msUrl);
            return parseResult(jsonData, type);
        } catch (Exception e) {
            throw new DealInviteMsException(e.getMessage(), e);
        }
    }

    protected <T> T post(String msUrl, Map<String, String> params, JsonUtil.AbstractJsonReference<WebResult<T>> type) throws DealInviteMsException {
        try {
            // Entries whose value is null are removed before sending; empty strings are kept and
            // sent.
            String jsonData = eurekaTemplate.post(msUrl, filterNull(params));
            return parseResult(jsonData, type);
        } catch (Exception e) {
            throw new DealInviteMsException(e.getMessage(), e);
        }
    }

    protected <T> T postAllResult(String msUrl, Map<String, String> params, JsonUtil.AbstractJsonReference<T> type) throws DealInviteMsException {
        try {
            String jsonData = eurekaTemplate.post(msUrl, filterNull(params));
            // Deserializes straight to T without a success check, so the caller gets the full
            // response, failed status included, and must inspect it itself.
            return JsonUtil.toObject(jsonData, type);
        } catch (Exception e) {
            throw new DealInviteMsException(e.getMessage(), e);
        }
    }


    protected <T> T post(String msUrl, String param, JsonUtil.AbstractJsonReference<WebResult<T>> type) throws DealInviteMsException {
        try {
            String jsonData = eurekaTemplate.post(msUrl, param);
            return parseResult(jsonData, type);
        } catch (Exception e) {
            throw new DealInviteMsException(e.getMessage(), e);
        }
    }

    protected <T> T postJson(String msUrl, String json, JsonUtil.AbstractJsonReference<WebResult<T>> type) throws DealInviteMsException {
        // The outer lambda ignores its input, which is why execute calls doit with null.
        return execute(input -> eurekaTemplate.execute(msUrl, realUrl -> {
            try {
                return httpClient4Util.post(realUrl, json, ContentTypeEnum.JSON);
            } catch (IOException e) {
                logger.error("", e);
                // Wrapping the checked IOException in a RuntimeException lets it leave the lambda;
                // execute then catches it and converts it to DealInviteMsException.
                throw new RuntimeException(e);
            }
        }), type);
    }

    private <T> T execute(Doitable<String, String> doitable, JsonUtil.AbstractJsonReference<WebResult<T>> type) throws DealInviteMsException {
        try {
            String result = doitable.doit(null);
            WebResult<T> webResult = JsonUtil.toObject(result, type);
            if (!webResult.success()) {
                throw new DealInviteMsException(webResult.getCode(), webResult.getMessage());
            }
            return webResult.getResult();
        } catch (DealInviteMsException e) {
            logger.error(e.getMessage(), e);
            throw e;
        } catch (Exception e) {
            logger.error("调用服务异常，调用参数：{}", e);
            throw new DealInviteMsException(e.getMessage(), e);
        }
    }


    private <T> T parseResult(String jsonData, JsonUtil.AbstractJsonReference<WebResult<T>> type) throws DealInviteMsException {
        WebResult<T> webResult = JsonUtil.toObject(jsonData, type);
        if (webResult.success()) {
            return webResult.getResult();
        } else {
            throw new DealInviteMsException(webResult.getCode(), webResult.getMessage());
        }
    }

    private Map<String, String> filterNull(Map<String, String> map) {
        Map<String, String> filtered = new HashMap<>();
        for (String key : map.keySet()) {
            if (null != map.get(key)) {
                filtered.put(key, map.get(key));
            }
        }
        return filtered;
    }


    /**
     * 用于数据当为null的时候，转为 "", 用于组装
     *
     * @param data
     * @return
     */
    protected String checkNullData(Object data) {
        // Lets callers put every argument into a form map as a string; a null becomes "", so the
        // key is still sent and filterNull does not drop it.
        if (data == null) return "";
        return data.toString();
    }


    /**
     * 自动将规则bean转成httpclient表单数据的map结构, 方法命名必需为标准javabean的.
     *
     * @param bean input
     * @return map
     */
    protected Map<String, String> paramBean2HttpFormMap(Object bean) {
        Class beanClazz = bean.getClass();
        Map<String, String> result = new HashMap<>();
        // getMethods lists public methods, inherited ones included, so public getters from
        // superclasses also become fields; getClass is excluded by name.
        for (Method m : beanClazz.getMethods()) {
            String mName = m.getName();
            if (!mName.startsWith("get") || "getClass".equals(mName))
                continue;
            Object value;
            try {
                value = m.invoke(bean);
            } catch (IllegalAccessException | InvocationTargetException e) {
                // A getter that cannot be accessed or that throws is skipped instead of failing
                // the whole conversion.
                continue;
            }
            if (!Objects.isNull(value)) {
                // Drops "get" and lowercases the next letter: getAuctionId gives auctionId, and a
                // four-letter name such as getX gives x.
                String key = Character.toLowerCase(mName.charAt(3)) + (mName.length() > 4 ? mName.substring(4) : "");
                result.put(key, String.valueOf(value));
            }
        }
        return result;
    }


    protected <T> T postWrapper(String uri, Object paramsBean, JsonUtil.AbstractJsonReference<WebResult<T>> typeReference) throws DealInviteMsException {
        // Prefixes API_HOST to uri and sends the bean's non-null getter values as form fields, so
        // bean-based calls need no manual map.
        return post(API_HOST + uri, paramBean2HttpFormMap(paramsBean), typeReference);
    }
}
