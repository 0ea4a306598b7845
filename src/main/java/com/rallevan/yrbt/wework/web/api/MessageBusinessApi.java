/*
 * Declares, without a Feign client, a POST endpoint at message/sendMessageText that takes a
 * MessageBusinessVO JSON body and answers with a String response.
 */
package com.rallevan.yrbt.wework.web.api;

import com.rallevan.yrbt.wework.web.vo.MessageBusinessVO;
import com.piccgz.yrbt.model.common.vo.BaseResponse;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@RequestMapping("message")
public interface MessageBusinessApi {

    @PostMapping("/sendMessageText")
    BaseResponse<String> sendMessageText(@RequestBody MessageBusinessVO message);

}
