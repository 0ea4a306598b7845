/*
 * Declares a Feign client that fetches, or forces renewal of, a corporation's WeWork access token
 * from the WEWORK-SERVER service under /wework/token.
 */
package com.rallevan.yrbt.wework.web.api;

import com.picc.gz.platform.weworkapi.exceptions.ApiInvokeException;
import com.picc.gz.platform.weworkapi.vo.response.BaseResponse;
import com.picc.gz.platform.weworkapi.vo.wework.WeworkAccessToken;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The contextId keeps this client's Feign configuration apart from the other clients that share
 * the WEWORK-SERVER name.
 */
@FeignClient(contextId = "AccessTokenFeignApi",name = "WEWORK-SERVER", path = "/wework")
@RequestMapping("token")
public interface AccessTokenFeignApi {


    /**
     * The empty mapping serves get at /wework/token itself, with corpId as a query parameter.
     */
    @GetMapping("")
    public BaseResponse<WeworkAccessToken> get(@RequestParam String corpId) throws ApiInvokeException;

    @PostMapping("refresh")
    public BaseResponse<WeworkAccessToken> refresh(@RequestParam String corpId) throws ApiInvokeException;
}
