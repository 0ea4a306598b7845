/*
 * Declares a Feign client for the WEWORK-SERVER message endpoints under /wework/feign/message. It
 * sends a prepared request DTO, a text DTO, a robot message, or plain text addressed by manager
 * ID. Responses use the yrbt model BaseResponse, not the platform BaseResponse used by the token,
 * user and jssdk clients.
 */
package com.rallevan.yrbt.wework.web.api;

import com.picc.gz.platform.weworkapi.exceptions.ApiInvokeException;
import com.picc.gz.platform.weworkapi.vo.message.request.MessageBaseRequestDTO;
import com.picc.gz.platform.weworkapi.vo.message.request.MessageTextRequestDTO;
import com.picc.gz.platform.weworkapi.vo.message.request.RobotVo;
import com.picc.gz.platform.weworkapi.vo.message.response.MessageSendResp;
import com.piccgz.yrbt.model.common.vo.BaseResponse;

import java.io.IOException;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(contextId = "MessageFeignApi", name = "WEWORK-SERVER", path = "/wework")
@RequestMapping("/feign/message")
public interface MessageFeignApi {

    @PostMapping("/send")
    BaseResponse<MessageSendResp> send(@RequestBody MessageBaseRequestDTO request) throws ApiInvokeException, IOException;

    @PostMapping("/sendText")
    BaseResponse<MessageSendResp> sendText(@RequestBody MessageTextRequestDTO request) throws ApiInvokeException, IOException;

    /**
     * Unlike send and sendText, sendRobot and sendMessageText declare no checked exceptions.
     */
    @PostMapping("/sendRobot")

    BaseResponse<String> sendRobot(@RequestBody RobotVo robot);

    /**
     * All three values travel as query parameters on this POST rather than as a body, so the
     * message content becomes part of the URL.
     */
    @PostMapping("/sendMessageText")
     BaseResponse<String> sendMessageText(@RequestParam String managerId, @RequestParam String content, @RequestParam String requestId);

}
