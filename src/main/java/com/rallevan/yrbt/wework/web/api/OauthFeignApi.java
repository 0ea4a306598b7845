/*
 * Declares a Feign client for the separate wework-oauth-service that turns a WeWork OAuth login
 * code into user details under /wework/oauth. Both calls take appCode and code. getuserinfo uses
 * GET and returns UserInfo, while findWeworkUserByCode uses POST and returns WeworkUserVo.
 */
package com.rallevan.yrbt.wework.web.api;

import com.picc.gz.platform.weworkapi.exceptions.ApiInvokeException;
import com.picc.gz.platform.weworkapi.vo.response.UserInfo;
import com.picc.gz.platform.weworkapi.vo.response.WeworkUserVo;
import com.piccgz.yrbt.model.common.vo.BaseResponse;

import java.io.IOException;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(name = "wework-oauth-service", path =  "/wework")
@RequestMapping("/oauth")
public interface OauthFeignApi {

    // oauth相关接口
    @GetMapping("/getuserinfo")
    BaseResponse<UserInfo> getuserinfo(@RequestParam("appCode") String appCode, @RequestParam("code") String code) throws ApiInvokeException, IOException;

    // 根据企微授权登录的code，获取登录人相关信息
    @PostMapping("/findWeworkUserByCode")
    BaseResponse<WeworkUserVo> findWeworkUserByCode(@RequestParam("appCode") String appCode, @RequestParam("code") String code) throws ApiInvokeException, IOException;
}
