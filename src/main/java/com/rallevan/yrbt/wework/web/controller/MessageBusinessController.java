/*
 * Serves the back end's text-message endpoint. It passes the manager id, content and request id
 * from the posted body to the message Feign client and returns that client's response unchanged.
 */
package com.rallevan.yrbt.wework.web.controller;

import com.rallevan.yrbt.wework.web.api.MessageBusinessApi;
import com.rallevan.yrbt.wework.web.api.MessageFeignApi;
import com.rallevan.yrbt.wework.web.vo.MessageBusinessVO;
import com.piccgz.yrbt.model.common.vo.BaseResponse;

import lombok.RequiredArgsConstructor;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequiredArgsConstructor
public class MessageBusinessController implements MessageBusinessApi {

    private final MessageFeignApi messageFeignApi;

    @Override
    public BaseResponse<String> sendMessageText(MessageBusinessVO message) {
        return messageFeignApi.sendMessageText(message.getManagerId(), message.getContent(), message.getRequestId());
    }
}
