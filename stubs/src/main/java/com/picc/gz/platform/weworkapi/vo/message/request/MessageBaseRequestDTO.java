// SDK stand-in.
package com.picc.gz.platform.weworkapi.vo.message.request;

import lombok.Data;

@Data
public class MessageBaseRequestDTO {
    private String touser;
    private String msgtype;
}
