// SDK stand-in.
package com.picc.gz.platform.weworkapi.vo.message.response;

import lombok.Data;

@Data
public class MessageSendResp {
    private String msgid;
    private String invaliduser;
}
