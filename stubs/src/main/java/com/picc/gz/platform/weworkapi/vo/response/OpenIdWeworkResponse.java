// SDK stand-in.
package com.picc.gz.platform.weworkapi.vo.response;

import lombok.Data;

@Data
public class OpenIdWeworkResponse extends BaseWeworkResponse {
    private String openid;
}
