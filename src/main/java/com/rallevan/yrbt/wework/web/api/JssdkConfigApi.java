/*
 * Declares a Feign client that gets JS-SDK configuration from WEWORK-SERVER under
 * /wework/jssdkconfig. The corp endpoint returns a JssdkConfig and agentConfig returns a
 * JssdkAgentConfig, each built for an access token and page url passed as query parameters.
 */
package com.rallevan.yrbt.wework.web.api;

import com.picc.gz.platform.weworkapi.exceptions.ApiInvokeException;
import com.picc.gz.platform.weworkapi.vo.response.BaseResponse;
import com.picc.gz.platform.weworkapi.vo.wework.JssdkAgentConfig;
import com.picc.gz.platform.weworkapi.vo.wework.JssdkConfig;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(contextId = "JssdkConfigApi",name = "WEWORK-SERVER", path = "/wework")
@RequestMapping("jssdkconfig")
public interface JssdkConfigApi {

    @GetMapping("corp")
    public BaseResponse<JssdkConfig> get(@RequestParam String accessToken, @RequestParam String url) throws ApiInvokeException;

    /**
     * Takes the same parameters as get, and only the path and result type differ, so a page that
     * needs both configurations makes two calls.
     */
    @GetMapping("agentConfig")
    public BaseResponse<JssdkAgentConfig> getAgentConfig(@RequestParam String accessToken, @RequestParam String url) throws ApiInvokeException;
}
