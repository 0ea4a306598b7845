/*
 * Request body holding the manager id, text and request id that the controller forwards.
 */
package com.rallevan.yrbt.wework.web.vo;

import lombok.Data;

@Data
public class MessageBusinessVO {
    private String managerId;
    private String content;
    private String requestId;
}
