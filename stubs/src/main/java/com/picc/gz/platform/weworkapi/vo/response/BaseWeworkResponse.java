// SDK stand-in.
package com.picc.gz.platform.weworkapi.vo.response;

import lombok.Data;

@Data
public class BaseWeworkResponse {
    private Integer errcode;
    private String errmsg;
}
