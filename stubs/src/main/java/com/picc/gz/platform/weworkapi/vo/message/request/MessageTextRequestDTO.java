// SDK stand-in.
package com.picc.gz.platform.weworkapi.vo.message.request;

import lombok.Data;

@Data
public class MessageTextRequestDTO extends MessageBaseRequestDTO {
    private String content;
}
