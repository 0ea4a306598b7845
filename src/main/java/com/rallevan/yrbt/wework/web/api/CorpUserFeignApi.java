/*
 * Declares a Feign client for the WEWORK-SERVER user endpoints under /wework/user. It creates,
 * reads, updates and deletes members, lists members and departments, and converts between user IDs
 * and open IDs. userCreate, userUpdate and userBatchDelete send a request DTO as the body. Every
 * other call passes an accessToken, such as one from AccessTokenFeignApi.get, plus identifiers as
 * query parameters.
 */
package com.rallevan.yrbt.wework.web.api;

import com.picc.gz.platform.weworkapi.exceptions.ApiInvokeException;
import com.picc.gz.platform.weworkapi.vo.response.BaseResponse;
import com.picc.gz.platform.weworkapi.vo.response.BaseWeworkResponse;
import com.picc.gz.platform.weworkapi.vo.response.OpenIdWeworkResponse;
import com.picc.gz.platform.weworkapi.vo.wework.WeworkDepartment;
import com.picc.gz.platform.weworkapi.vo.wework.WeworkUser;
import com.picc.gz.platform.weworkapi.vo.wework.WeworkUserBatchDeleteRequestDTO;
import com.picc.gz.platform.weworkapi.vo.wework.WeworkUserRequestDTO;
import com.picc.gz.platform.weworkapi.vo.wework.WeworkUserSimple;

import java.io.IOException;
import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Its own contextId lets this interface be registered beside the other WEWORK-SERVER clients
 * without their Feign beans clashing.
 */
@FeignClient(contextId = "CorpUserFeignApi",name = "WEWORK-SERVER", path = "/wework")
@RequestMapping("user")
public interface CorpUserFeignApi {


    @PostMapping("/userCreate")
    BaseWeworkResponse userCreate(@RequestBody WeworkUserRequestDTO request) throws ApiInvokeException, IOException;


    @GetMapping("/userGet")
    BaseResponse<WeworkUser> userGet(@RequestParam String accessToken, @RequestParam  String userId) throws ApiInvokeException, IOException;


    @PostMapping("/userUpdate")
    BaseWeworkResponse userUpdate(WeworkUserRequestDTO request) throws ApiInvokeException, IOException;


    @GetMapping("/userDelete")
    BaseWeworkResponse userDelete(@RequestParam String accessToken, @RequestParam String userId) throws ApiInvokeException, IOException;


    @PostMapping("/userBatchDelete")
    BaseWeworkResponse userBatchDelete(@RequestBody WeworkUserBatchDeleteRequestDTO request) throws ApiInvokeException, IOException;

    /**
     * Takes the same department query as userList below but returns WeworkUserSimple entries
     * instead of full WeworkUser records. fetchChild is passed through as a Boolean query
     * parameter.
     */
    @GetMapping("/userSimpleList")
    BaseResponse<List<WeworkUserSimple>> userSimpleList(@RequestParam String accessToken,@RequestParam  String departmentId, @RequestParam  Boolean fetchChild) throws ApiInvokeException, IOException;

    @GetMapping("/userList")
    BaseResponse<List<WeworkUser>> userList(@RequestParam  String accessToken,@RequestParam  String departmentId, @RequestParam Boolean fetchChild) throws ApiInvokeException, IOException;

    /**
     * Unlike the reverse lookup openId2UserId, this returns its own OpenIdWeworkResponse type
     * rather than a BaseResponse wrapper.
     */
    @GetMapping("/userId2OpenId")
    OpenIdWeworkResponse userId2OpenId(@RequestParam  String accessToken,@RequestParam  String userId) throws ApiInvokeException, IOException;

    @GetMapping("/openId2UserId")
    BaseResponse<String> openId2UserId(@RequestParam  String accessToken,@RequestParam  String openId) throws ApiInvokeException, IOException;

    @GetMapping("/userAuthSuccess")
    BaseWeworkResponse userAuthSuccess(@RequestParam  String accessToken,@RequestParam  String userId) throws ApiInvokeException, IOException;

    /**
     * Departments are listed through the /user path as well, keyed by accessToken and
     * departmentId.
     */
    @GetMapping("/listDepartments")
    BaseResponse<List<WeworkDepartment>> listDepartments(@RequestParam String accessToken,@RequestParam String departmentId) throws ApiInvokeException, IOException;

}
